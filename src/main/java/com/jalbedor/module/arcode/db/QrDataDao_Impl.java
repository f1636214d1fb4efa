/*
 * Stores and reads QrCodeData records in the SQLite table qrcode through Room. Each write runs
 * inside an explicit transaction that commits only if setTransactionSuccessful is reached. Each
 * read binds its arguments to a pooled RoomSQLiteQuery, walks the resulting cursor, and closes the
 * cursor and releases the query in finally. Two converter instances are shared by the adapters and
 * the row-reading queries: one maps the record type to the integer type column and back, the other
 * maps the Date to the long data column and back. Deletes find rows only by that converted date
 * column.
 */
package com.jalbedor.module.arcode.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalbedor.module.arcode.db.converter.DateConverter;
import com.jalbedor.module.arcode.db.converter.DataTypeConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so new code added here will
 * not report those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QrDataDao_Impl implements QrDataDao {
  // All adapters and queries run against this database, and every public method first asserts that
  // it is not called inside a suspending transaction on it.
  private final RoomDatabase __db;

  // Batch insert adapter using OR ABORT, used by both insertAll overloads. A conflicting row makes
  // the statement fail instead of overwriting the stored row.
  private final EntityInsertionAdapter<QrCodeData> __insertionAdapterOfQrCodeData;

  // Single-row adapter using OR REPLACE, used only by insert. It uses the same column list and
  // binding order as the abort adapter, so a change to one bind method has to be copied to the
  // other.
  private final EntityInsertionAdapter<QrCodeData> __insertionAdapterOfQrCodeData_1;

  // Delete adapter whose WHERE clause matches only the data column. Every row sharing the
  // converted date value is removed, not just one.
  private final EntityDeletionOrUpdateAdapter<QrCodeData> __deletionAdapterOfQrCodeData;

  // Maps the record type to and from the integer stored in the type column. Both insert bindings
  // and every row-reading query use it.
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  // Maps a Date to and from the long stored in the data column. Inserts, deletes, the range bounds
  // of from, and row reading all use it.
  private final DateConverter __dateConverter = new DateConverter();

  // The adapters are built once here and reused for every call, each preparing its statement
  // against the given database.
  public QrDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQrCodeData = new EntityInsertionAdapter<QrCodeData>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders match the eleven columns in order, and bind below fills indexes
        // 1 to 11 in exactly this sequence, so adding a column means editing both.
        return "INSERT OR ABORT INTO `qrcode` (`type`,`path`,`str0`,`str1`,`str2`,`str3`,`str4`,`str5`,`str6`,`str7`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QrCodeData value) {
        // The type is always bound with bindLong, so every inserted row gets a number in the type
        // column, unlike the string columns below, which may be NULL.
        stmt.bindLong(1, __dataTypeConverter.converterType(value.getType()));
        // Each nullable string gets an explicit bindNull because bindString does not accept a null
        // value. This lets path and str0 to str7 be absent on the entity.
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getStr0() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStr0());
        }
        if (value.getStr1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStr1());
        }
        if (value.getStr2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStr2());
        }
        if (value.getStr3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStr3());
        }
        if (value.getStr4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStr4());
        }
        if (value.getStr5() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStr5());
        }
        if (value.getStr6() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStr6());
        }
        if (value.getStr7() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStr7());
        }
        // The date always goes through converterDate. The long it returns becomes the key that
        // del, delAll and the range query later compare against.
        stmt.bindLong(11, __dateConverter.converterDate(value.getData()));
      }
    };
    this.__insertionAdapterOfQrCodeData_1 = new EntityInsertionAdapter<QrCodeData>(__db) {
      @Override
      public String createQuery() {
        // Same statement as the first adapter except for REPLACE: when the new row conflicts with
        // an existing one, the existing row is removed and this one is inserted instead of the
        // call failing.
        return "INSERT OR REPLACE INTO `qrcode` (`type`,`path`,`str0`,`str1`,`str2`,`str3`,`str4`,`str5`,`str6`,`str7`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QrCodeData value) {
        stmt.bindLong(1, __dataTypeConverter.converterType(value.getType()));
        if (value.getPath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath());
        }
        if (value.getStr0() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStr0());
        }
        if (value.getStr1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStr1());
        }
        if (value.getStr2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStr2());
        }
        if (value.getStr3() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStr3());
        }
        if (value.getStr4() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStr4());
        }
        if (value.getStr5() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStr5());
        }
        if (value.getStr6() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStr6());
        }
        if (value.getStr7() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStr7());
        }
        // Must stay identical to the binding in the abort adapter, so both insert paths store
        // dates in the same form that the delete and range queries compare against.
        stmt.bindLong(11, __dateConverter.converterDate(value.getData()));
      }
    };
    this.__deletionAdapterOfQrCodeData = new EntityDeletionOrUpdateAdapter<QrCodeData>(__db) {
      @Override
      public String createQuery() {
        // Only one placeholder, the converted date, so rows with equal data values cannot be told
        // apart by this delete.
        return "DELETE FROM `qrcode` WHERE `data` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QrCodeData value) {
        // Example: if converterDate yields 1000 for the entity's date, every row whose data column
        // is 1000 is deleted, whatever its type or strings.
        stmt.bindLong(1, __dateConverter.converterDate(value.getData()));
      }
    };
  }

  @Override
  public void insertAll(List<QrCodeData> entities) {
    // Rejects the call if a suspending transaction is active, before any statement runs.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row aborts on a conflict, the exception
    // skips setTransactionSuccessful, and endTransaction rolls back the rows already inserted from
    // the same list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQrCodeData.insert(entities);
      // Marks the batch for commit; this line is reached only when every row was inserted.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike. It commits if the batch was marked successful and
      // rolls back otherwise, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(QrCodeData... qrCodeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs form behaves like the list form: all rows commit together or, on the first
      // conflict, none do. An empty array inserts nothing.
      __insertionAdapterOfQrCodeData.insert(qrCodeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(QrCodeData qrCodeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, unlike insertAll, so inserting a record that conflicts with a
      // stored row overwrites it instead of throwing.
      __insertionAdapterOfQrCodeData_1.insert(qrCodeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(QrCodeData qrCodeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete once for this record. A record whose converted date matches no row
      // deletes nothing and raises no error.
      __deletionAdapterOfQrCodeData.handle(qrCodeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAll(List<QrCodeData> qrCodeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this single transaction. If one
      // delete fails partway through the list, the deletes already made are rolled back.
      __deletionAdapterOfQrCodeData.handleMultiple(qrCodeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delAll(QrCodeData... qrCodeData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the list form. Passing two records with the same date deletes the matching rows on
      // the first and finds nothing left on the second.
      __deletionAdapterOfQrCodeData.handleMultiple(qrCodeData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countType(int type) {
    // The argument is compared against the stored converted value, so it has to be the integer the
    // type converter produces for the wanted type.
    final String _sql = "SELECT count(*) From qrcode WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null gives no cancellation signal. The cursor is closed
    // in finally before the pooled statement is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, but an empty cursor or a NULL value still falls back to 0
      // instead of throwing.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // Example: with stored types 1, 1 and 2, countType(1) reads 2 here.
        _result = _tmp == null ? 0 : _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countUnType(int type) {
    // Counts the rows that countType leaves out: with stored types 1, 1 and 2, countUnType(1)
    // returns 1. A row whose type is NULL is counted by neither method, since != never matches
    // NULL.
    final String _sql = "SELECT count(*) From qrcode WHERE type != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? 0 : _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QrCodeData> selectAll() {
    // Each column is aliased to its own name so the index lookups below find it. ORDER BY data
    // DESC returns the largest converted date first: rows with data 300, 100 and 200 come back as
    // 300, 200, 100.
    final String _sql = "SELECT `qrcode`.`type` AS `type`, `qrcode`.`path` AS `path`, `qrcode`.`str0` AS `str0`, `qrcode`.`str1` AS `str1`, `qrcode`.`str2` AS `str2`, `qrcode`.`str3` AS `str3`, `qrcode`.`str4` AS `str4`, `qrcode`.`str5` AS `str5`, `qrcode`.`str6` AS `str6`, `qrcode`.`str7` AS `str7`, `qrcode`.`data` AS `data` From qrcode ORDER BY data DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfStr0 = CursorUtil.getColumnIndexOrThrow(_cursor, "str0");
      final int _cursorIndexOfStr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "str1");
      final int _cursorIndexOfStr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "str2");
      final int _cursorIndexOfStr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "str3");
      final int _cursorIndexOfStr4 = CursorUtil.getColumnIndexOrThrow(_cursor, "str4");
      final int _cursorIndexOfStr5 = CursorUtil.getColumnIndexOrThrow(_cursor, "str5");
      final int _cursorIndexOfStr6 = CursorUtil.getColumnIndexOrThrow(_cursor, "str6");
      final int _cursorIndexOfStr7 = CursorUtil.getColumnIndexOrThrow(_cursor, "str7");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // The list is pre-sized to the row count. An empty table yields an empty list, not null.
      final List<QrCodeData> _result = new ArrayList<QrCodeData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // ends when the rows run out.
      while(_cursor.moveToNext()) {
        final DATA_TYPE _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        // The stored integer is turned back into the type through the same converter instance that
        // produced it on insert.
        _tmpType = __dataTypeConverter.revertType(_tmp);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpStr0;
        _tmpStr0 = _cursor.getString(_cursorIndexOfStr0);
        final String _tmpStr1;
        _tmpStr1 = _cursor.getString(_cursorIndexOfStr1);
        final String _tmpStr2;
        _tmpStr2 = _cursor.getString(_cursorIndexOfStr2);
        final String _tmpStr3;
        _tmpStr3 = _cursor.getString(_cursorIndexOfStr3);
        final String _tmpStr4;
        _tmpStr4 = _cursor.getString(_cursorIndexOfStr4);
        final String _tmpStr5;
        _tmpStr5 = _cursor.getString(_cursorIndexOfStr5);
        final String _tmpStr6;
        _tmpStr6 = _cursor.getString(_cursorIndexOfStr6);
        final String _tmpStr7;
        _tmpStr7 = _cursor.getString(_cursorIndexOfStr7);
        final Date _tmpData;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfData);
        // The stored long is converted back to a Date, so the entity carries the value that
        // converterDate produced on insert.
        _tmpData = __dateConverter.revertDate(_tmp_1);
        final QrCodeData _item;
        // The constructor's argument order must match the eleven values read above. Two swapped
        // string columns would still compile and would quietly put data in the wrong fields.
        _item = new QrCodeData(_tmpType,_tmpPath,_tmpStr0,_tmpStr1,_tmpStr2,_tmpStr3,_tmpStr4,_tmpStr5,_tmpStr6,_tmpStr7,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, on every path including exceptions.
      _statement.release();
    }
  }

  @Override
  public List<QrCodeData> selectType(int type) {
    // Same row mapping as selectAll, limited to rows whose type equals the given integer, largest
    // data value first.
    final String _sql = "SELECT `qrcode`.`type` AS `type`, `qrcode`.`path` AS `path`, `qrcode`.`str0` AS `str0`, `qrcode`.`str1` AS `str1`, `qrcode`.`str2` AS `str2`, `qrcode`.`str3` AS `str3`, `qrcode`.`str4` AS `str4`, `qrcode`.`str5` AS `str5`, `qrcode`.`str6` AS `str6`, `qrcode`.`str7` AS `str7`, `qrcode`.`data` AS `data` From qrcode WHERE type = ? ORDER BY data DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfStr0 = CursorUtil.getColumnIndexOrThrow(_cursor, "str0");
      final int _cursorIndexOfStr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "str1");
      final int _cursorIndexOfStr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "str2");
      final int _cursorIndexOfStr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "str3");
      final int _cursorIndexOfStr4 = CursorUtil.getColumnIndexOrThrow(_cursor, "str4");
      final int _cursorIndexOfStr5 = CursorUtil.getColumnIndexOrThrow(_cursor, "str5");
      final int _cursorIndexOfStr6 = CursorUtil.getColumnIndexOrThrow(_cursor, "str6");
      final int _cursorIndexOfStr7 = CursorUtil.getColumnIndexOrThrow(_cursor, "str7");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<QrCodeData> _result = new ArrayList<QrCodeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DATA_TYPE _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = __dataTypeConverter.revertType(_tmp);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpStr0;
        _tmpStr0 = _cursor.getString(_cursorIndexOfStr0);
        final String _tmpStr1;
        _tmpStr1 = _cursor.getString(_cursorIndexOfStr1);
        final String _tmpStr2;
        _tmpStr2 = _cursor.getString(_cursorIndexOfStr2);
        final String _tmpStr3;
        _tmpStr3 = _cursor.getString(_cursorIndexOfStr3);
        final String _tmpStr4;
        _tmpStr4 = _cursor.getString(_cursorIndexOfStr4);
        final String _tmpStr5;
        _tmpStr5 = _cursor.getString(_cursorIndexOfStr5);
        final String _tmpStr6;
        _tmpStr6 = _cursor.getString(_cursorIndexOfStr6);
        final String _tmpStr7;
        _tmpStr7 = _cursor.getString(_cursorIndexOfStr7);
        final Date _tmpData;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfData);
        _tmpData = __dateConverter.revertDate(_tmp_1);
        final QrCodeData _item;
        _item = new QrCodeData(_tmpType,_tmpPath,_tmpStr0,_tmpStr1,_tmpStr2,_tmpStr3,_tmpStr4,_tmpStr5,_tmpStr6,_tmpStr7,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QrCodeData> selectUnType(int type) {
    // Returns rows whose type differs from the argument, in the same order. Together, selectType
    // and this method cover every row whose type is not NULL.
    final String _sql = "SELECT `qrcode`.`type` AS `type`, `qrcode`.`path` AS `path`, `qrcode`.`str0` AS `str0`, `qrcode`.`str1` AS `str1`, `qrcode`.`str2` AS `str2`, `qrcode`.`str3` AS `str3`, `qrcode`.`str4` AS `str4`, `qrcode`.`str5` AS `str5`, `qrcode`.`str6` AS `str6`, `qrcode`.`str7` AS `str7`, `qrcode`.`data` AS `data` From qrcode WHERE type != ? ORDER BY data DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfStr0 = CursorUtil.getColumnIndexOrThrow(_cursor, "str0");
      final int _cursorIndexOfStr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "str1");
      final int _cursorIndexOfStr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "str2");
      final int _cursorIndexOfStr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "str3");
      final int _cursorIndexOfStr4 = CursorUtil.getColumnIndexOrThrow(_cursor, "str4");
      final int _cursorIndexOfStr5 = CursorUtil.getColumnIndexOrThrow(_cursor, "str5");
      final int _cursorIndexOfStr6 = CursorUtil.getColumnIndexOrThrow(_cursor, "str6");
      final int _cursorIndexOfStr7 = CursorUtil.getColumnIndexOrThrow(_cursor, "str7");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<QrCodeData> _result = new ArrayList<QrCodeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DATA_TYPE _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = __dataTypeConverter.revertType(_tmp);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpStr0;
        _tmpStr0 = _cursor.getString(_cursorIndexOfStr0);
        final String _tmpStr1;
        _tmpStr1 = _cursor.getString(_cursorIndexOfStr1);
        final String _tmpStr2;
        _tmpStr2 = _cursor.getString(_cursorIndexOfStr2);
        final String _tmpStr3;
        _tmpStr3 = _cursor.getString(_cursorIndexOfStr3);
        final String _tmpStr4;
        _tmpStr4 = _cursor.getString(_cursorIndexOfStr4);
        final String _tmpStr5;
        _tmpStr5 = _cursor.getString(_cursorIndexOfStr5);
        final String _tmpStr6;
        _tmpStr6 = _cursor.getString(_cursorIndexOfStr6);
        final String _tmpStr7;
        _tmpStr7 = _cursor.getString(_cursorIndexOfStr7);
        final Date _tmpData;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfData);
        _tmpData = __dateConverter.revertDate(_tmp_1);
        final QrCodeData _item;
        _item = new QrCodeData(_tmpType,_tmpPath,_tmpStr0,_tmpStr1,_tmpStr2,_tmpStr3,_tmpStr4,_tmpStr5,_tmpStr6,_tmpStr7,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QrCodeData> from(Date start, Date end) {
    // BETWEEN includes both ends and compares the converted longs. If start converts to 100 and
    // end to 200, rows with data 100 and 200 are both included. If start converts above end, the
    // list is empty.
    final String _sql = "SELECT `qrcode`.`type` AS `type`, `qrcode`.`path` AS `path`, `qrcode`.`str0` AS `str0`, `qrcode`.`str1` AS `str1`, `qrcode`.`str2` AS `str2`, `qrcode`.`str3` AS `str3`, `qrcode`.`str4` AS `str4`, `qrcode`.`str5` AS `str5`, `qrcode`.`str6` AS `str6`, `qrcode`.`str7` AS `str7`, `qrcode`.`data` AS `data` From qrcode WHERE data BETWEEN ? AND ? ORDER BY data DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both bounds go through converterDate, the mapping used on insert, so the comparison is made
    // on stored values, not on the Date objects.
    _statement.bindLong(_argIndex, __dateConverter.converterDate(start));
    _argIndex = 2;
    _statement.bindLong(_argIndex, __dateConverter.converterDate(end));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfStr0 = CursorUtil.getColumnIndexOrThrow(_cursor, "str0");
      final int _cursorIndexOfStr1 = CursorUtil.getColumnIndexOrThrow(_cursor, "str1");
      final int _cursorIndexOfStr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "str2");
      final int _cursorIndexOfStr3 = CursorUtil.getColumnIndexOrThrow(_cursor, "str3");
      final int _cursorIndexOfStr4 = CursorUtil.getColumnIndexOrThrow(_cursor, "str4");
      final int _cursorIndexOfStr5 = CursorUtil.getColumnIndexOrThrow(_cursor, "str5");
      final int _cursorIndexOfStr6 = CursorUtil.getColumnIndexOrThrow(_cursor, "str6");
      final int _cursorIndexOfStr7 = CursorUtil.getColumnIndexOrThrow(_cursor, "str7");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // The mapping below matches selectAll, so results within the range come back ordered by data
      // descending.
      final List<QrCodeData> _result = new ArrayList<QrCodeData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DATA_TYPE _tmpType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfType);
        _tmpType = __dataTypeConverter.revertType(_tmp);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        final String _tmpStr0;
        _tmpStr0 = _cursor.getString(_cursorIndexOfStr0);
        final String _tmpStr1;
        _tmpStr1 = _cursor.getString(_cursorIndexOfStr1);
        final String _tmpStr2;
        _tmpStr2 = _cursor.getString(_cursorIndexOfStr2);
        final String _tmpStr3;
        _tmpStr3 = _cursor.getString(_cursorIndexOfStr3);
        final String _tmpStr4;
        _tmpStr4 = _cursor.getString(_cursorIndexOfStr4);
        final String _tmpStr5;
        _tmpStr5 = _cursor.getString(_cursorIndexOfStr5);
        final String _tmpStr6;
        _tmpStr6 = _cursor.getString(_cursorIndexOfStr6);
        final String _tmpStr7;
        _tmpStr7 = _cursor.getString(_cursorIndexOfStr7);
        final Date _tmpData;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfData);
        _tmpData = __dateConverter.revertDate(_tmp_1);
        final QrCodeData _item;
        _item = new QrCodeData(_tmpType,_tmpPath,_tmpStr0,_tmpStr1,_tmpStr2,_tmpStr3,_tmpStr4,_tmpStr5,_tmpStr6,_tmpStr7,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
