/*
 * Builds the Room database holding the Remark and TempModel tables and hands out their DAOs.
 * createOpenHelper wires a RoomOpenHelper delegate at version 1. The delegate creates the tables,
 * drops them on destructive migration, and checks on open that the on-disk schema matches the
 * entities; it also stores an identity hash that Room compares on each open. remarkDao() and
 * tempDao() lazily create one DAO each. clearAllTables empties both tables and then compacts the
 * file.
 */
package com.jalbedor.module.arcode.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class RemarkDataBase_Impl extends RemarkDataBase {
  /**
   * Cached DAOs, created on first request. Volatile, so a DAO set under the lock in remarkDao() or
   * tempDao() is seen by other threads without locking.
   */
  private volatile RemarkDao _remarkDao;

  private volatile TempModelDao _tempModelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The database is copied from assets/remark.db (tools/remark-db.py writes it with this schema).
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, and id is an autoincrement key. This must match
        // onValidateSchema below, or the first open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Remark` (`text` TEXT NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TempModel` (`pic` TEXT NOT NULL, `swh` TEXT NOT NULL, `ewh` TEXT NOT NULL, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room keeps the schema's identity hash in this single-row table (id 42) and compares it
        // with the expected hash on each open to detect a schema change without a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9d3886b66d11313ba445fba896c705f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration, which deletes all stored remarks and templates; each
        // registered callback is then told.
        _db.execSQL("DROP TABLE IF EXISTS `Remark`");
        _db.execSQL("DROP TABLE IF EXISTS `TempModel`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database must be stored and the invalidation tracker set up before the
        // callbacks run, so observers of Remark and TempModel work from the first query.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // No FTS tables are declared here, so this finds no triggers to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected Remark columns: name, SQL type, NOT NULL, and position in the primary key (0
        // when not part of it). TableInfo.equals compares these with what TableInfo.read finds in
        // the file.
        final HashMap<String, TableInfo.Column> _columnsRemark = new HashMap<String, TableInfo.Column>(3);
        _columnsRemark.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemark.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemark.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemark = new TableInfo("Remark", _columnsRemark, _foreignKeysRemark, _indicesRemark);
        final TableInfo _existingRemark = TableInfo.read(_db, "Remark");
        // A mismatch returns a failed result holding both descriptions, and Room reports that as
        // an error. A database copied in from the assets must therefore have exactly these tables
        // and columns.
        if (! _infoRemark.equals(_existingRemark)) {
          return new RoomOpenHelper.ValidationResult(false, "Remark(com.jalbedor.module.arcode.db.Remark).\n"
                  + " Expected:\n" + _infoRemark + "\n"
                  + " Found:\n" + _existingRemark);
        }
        // Same check for TempModel: four NOT NULL text columns plus the integer key id.
        final HashMap<String, TableInfo.Column> _columnsTempModel = new HashMap<String, TableInfo.Column>(5);
        _columnsTempModel.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempModel.put("swh", new TableInfo.Column("swh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempModel.put("ewh", new TableInfo.Column("ewh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTempModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempModel = new TableInfo("TempModel", _columnsTempModel, _foreignKeysTempModel, _indicesTempModel);
        final TableInfo _existingTempModel = TableInfo.read(_db, "TempModel");
        if (! _infoTempModel.equals(_existingTempModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TempModel(com.jalbedor.module.arcode.db.TempModel).\n"
                  + " Expected:\n" + _infoTempModel + "\n"
                  + " Found:\n" + _existingTempModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c9d3886b66d11313ba445fba896c705f", "4279581d0fc13867ab2204a201b4d85a");
    // Uses the database file name and the open-helper factory from Room's configuration, with the
    // callback above handling create, open, migrate and validate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked, so observers of either one are notified after writes to it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Remark","TempModel");
  }

  @Override
  public void clearAllTables() {
    // Both deletes run in one transaction, so either both tables are emptied or neither is. The
    // finally block then forces a full WAL checkpoint.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Remark`");
      _db.execSQL("DELETE FROM `TempModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open; the space freed by the deletes is then not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RemarkDao remarkDao() {
    // Same double-checked pattern for both DAOs, locking on the database object, so each DAO is
    // constructed at most once.
    if (_remarkDao != null) {
      return _remarkDao;
    } else {
      synchronized(this) {
        if(_remarkDao == null) {
          _remarkDao = new RemarkDao_Impl(this);
        }
        return _remarkDao;
      }
    }
  }

  @Override
  public TempModelDao tempDao() {
    if (_tempModelDao != null) {
      return _tempModelDao;
    } else {
      synchronized(this) {
        if(_tempModelDao == null) {
          _tempModelDao = new TempModelDao_Impl(this);
        }
        return _tempModelDao;
      }
    }
  }
}
