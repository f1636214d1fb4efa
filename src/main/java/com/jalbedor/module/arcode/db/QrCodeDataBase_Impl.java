/*
 * Room database implementation backing one table, qrcode, and one lazily created DAO.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops, opens and validates the
 * schema, then asks the configured factory for the SQLite helper. createInvalidationTracker
 * registers qrcode so that observers of that table hear about writes. clearAllTables empties the
 * table inside a transaction and then compacts the file. The Room base class owns mDatabase and
 * mCallbacks, which the delegate reads and sets as the database opens.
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
public final class QrCodeDataBase_Impl extends QrCodeDataBase {
  /**
   * Declared volatile so the unlocked read in dataDao sees a fully built instance that another
   * thread wrote under the lock.
   */
  private volatile QrDataDao _qrDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) gives the schema version; RoomOpenHelper checks the two hash strings passed
    // after the delegate against the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // data is the integer primary key and type is NOT NULL; path and str0 through str7 are
        // nullable TEXT. IF NOT EXISTS lets this run against a file that already has the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `qrcode` (`type` INTEGER NOT NULL, `path` TEXT, `str0` TEXT, `str1` TEXT, `str2` TEXT, `str3` TEXT, `str4` TEXT, `str5` TEXT, `str6` TEXT, `str7` TEXT, `data` INTEGER NOT NULL, PRIMARY KEY(`data`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity hash that is passed to RoomOpenHelper below; the two must match
        // for the check on open to pass.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36c6955aa2c05f91fd790545367003d8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped; after the drop, every registered callback is told
        // through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `qrcode`");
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
        // Records the open database on the base class and sets up invalidation tracking before the
        // user callbacks run, so those callbacks find tracking already in place.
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
        // Removes FTS sync triggers before migrating; this schema declares no FTS tables, since
        // the shadow table map below is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of qrcode, mirroring createAllTables: true marks NOT NULL, which holds
        // for type and data only, and the 1 on data marks it as the first primary-key column while
        // 0 elsewhere means not part of the key.
        final HashMap<String, TableInfo.Column> _columnsQrcode = new HashMap<String, TableInfo.Column>(11);
        _columnsQrcode.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("str0", new TableInfo.Column("str0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("str1", new TableInfo.Column("str1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("str2", new TableInfo.Column("str2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("str3", new TableInfo.Column("str3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("str4", new TableInfo.Column("str4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("str5", new TableInfo.Column("str5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("str6", new TableInfo.Column("str6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("str7", new TableInfo.Column("str7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQrcode.put("data", new TableInfo.Column("data", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQrcode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQrcode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQrcode = new TableInfo("qrcode", _columnsQrcode, _foreignKeysQrcode, _indicesQrcode);
        final TableInfo _existingQrcode = TableInfo.read(_db, "qrcode");
        // Compares with the table as read from the file; a difference in columns, types,
        // nullability, keys or indices fails validation, and the message carries both
        // descriptions.
        if (! _infoQrcode.equals(_existingQrcode)) {
          return new RoomOpenHelper.ValidationResult(false, "qrcode(com.jalbedor.module.arcode.db.QrCodeData).\n"
                  + " Expected:\n" + _infoQrcode + "\n"
                  + " Found:\n" + _existingQrcode);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "36c6955aa2c05f91fd790545367003d8", "bf133a2bcf1f11f2d13d0806bea0d304");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The helper comes from the factory in the configuration, so the open callback above is what
    // drives table creation, migration and validation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The empty maps mean no FTS shadow tables and no database views; qrcode is the only table
    // observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "qrcode");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `qrcode`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the checkpoint and VACUUM happen outside this transaction;
      // VACUUM cannot run inside one, so the inTransaction check skips it if an enclosing
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public QrDataDao dataDao() {
    // Double-checked locking: once the DAO exists, the fast path skips the lock, and the second
    // null check under the lock stops two threads from each building a QrDataDao_Impl.
    if (_qrDataDao != null) {
      return _qrDataDao;
    } else {
      synchronized(this) {
        if(_qrDataDao == null) {
          _qrDataDao = new QrDataDao_Impl(this);
        }
        return _qrDataDao;
      }
    }
  }
}
