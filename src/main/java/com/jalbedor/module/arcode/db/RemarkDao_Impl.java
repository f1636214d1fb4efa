/*
 * Reads and writes Remark rows through the Room database it is given. Two statement adapters,
 * built once in the constructor, bind a Remark's text, time and id, with time turned into a long
 * by DateConverter. insert and update each run one statement in their own transaction. select
 * pages through the rows, newest first, and rebuilds Remark objects with the same converter. exist
 * counts rows whose text matches exactly.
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RemarkDao_Impl implements RemarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Remark> __insertionAdapterOfRemark;

  private final DateConverter __dateConverter = new DateConverter();

  private final EntityDeletionOrUpdateAdapter<Remark> __updateAdapterOfRemark;

  public RemarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemark = new EntityInsertionAdapter<Remark>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that already has the same id. nullif turns an id of 0
        // into NULL, so SQLite assigns the next id and a new Remark can be inserted with id 0.
        return "INSERT OR REPLACE INTO `Remark` (`text`,`time`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Remark value) {
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        // time is stored as the long that DateConverter produces, and select turns it back with
        // revertDate.
        stmt.bindLong(2, __dateConverter.converterDate(value.getTime()));
        stmt.bindLong(3, value.getId());
      }
    };
    this.__updateAdapterOfRemark = new EntityDeletionOrUpdateAdapter<Remark>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by its current id (bound twice, as the new and the old id). OR IGNORE
        // skips the row on a constraint conflict instead of failing, and an id with no row changes
        // nothing.
        return "UPDATE OR IGNORE `Remark` SET `text` = ?,`time` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Remark value) {
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        stmt.bindLong(2, __dateConverter.converterDate(value.getTime()));
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public long insert(Remark data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the insert produced, which is the assigned id when an id of 0 was
      // passed.
      long _result = __insertionAdapterOfRemark.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Remark data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRemark.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Remark> select(int limit, int offset) {
    // Newest first by stored time. For example, limit 20 with offset 40 returns the 41st to 60th
    // most recent remarks, and an offset past the end gives an empty list.
    final String _sql = "select * from Remark order by time desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the cursor's row count; an empty table gives an empty list, not null.
      final List<Remark> _result = new ArrayList<Remark>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Remark _item;
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final Date _tmpTime;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfTime);
        _tmpTime = __dateConverter.revertDate(_tmp);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Remark(_tmpText,_tmpTime,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long exist(String text) {
    // An exact, case-sensitive text match. A null argument binds NULL, and "text = NULL" is never
    // true in SQL, so it counts 0.
    final String _sql = "select count(*) from Remark where text =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) always yields one row, so the 0 fallback only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
