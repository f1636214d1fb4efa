/*
 * Reads, writes and deletes TempModel rows through the Room database it is given. insert binds the
 * four text fields and id in its own transaction and returns the row id. del removes a row matched
 * by id alone. select and selectIds both page through rows of one type, newest id first, using the
 * shared query() helper. query() tolerates missing columns, so the id-only query still yields
 * TempModel objects.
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

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TempModelDao_Impl implements TempModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TempModel> __insertionAdapterOfTempModel;

  // Matches rows by primary key only; the other fields of the object passed to del are ignored.
  private final EntityDeletionOrUpdateAdapter<TempModel> __deletionAdapterOfTempModel;

  public TempModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTempModel = new EntityInsertionAdapter<TempModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL, so SQLite assigns the next id and insert returns it.
        return "INSERT OR REPLACE INTO `TempModel` (`pic`,`swh`,`ewh`,`type`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempModel value) {
        if (value.getPic() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPic());
        }
        if (value.getSwh() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSwh());
        }
        if (value.getEwh() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEwh());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfTempModel = new EntityDeletionOrUpdateAdapter<TempModel>(__db) {
      @Override
      public String createQuery() {
        // An id with no row deletes nothing and raises no error.
        return "DELETE FROM `TempModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insert(TempModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With an id of 0 this is the new id SQLite assigned; otherwise it is the given id, whose
      // old row the REPLACE overwrote.
      long _result = __insertionAdapterOfTempModel.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(TempModel data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTempModel.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TempModel> select(String type, int limit, int offset) {
    // Rows of the given type, highest id first, so the most recent inserts come first. For
    // example, with ids 3, 7 and 9 of type "bg", limit 2 and offset 0 return 9 and 7. SQLite
    // treats the lowercase table name the same as TempModel.
    final String _sql = "SELECT * FROM tempmodel where type = ? ORDER BY id DESC limit ?  offset ?";
    return query(_sql, type, limit, offset);
  }

  @Override
  public List<TempModel> selectIds(String type, int limit, int offset) {
    final String _sql = "SELECT id FROM tempmodel where type = ? ORDER BY id DESC limit ?  offset ?";
    // Only id is selected; query() fills in the rest as described there.
    return query(_sql, type, limit, offset);
  }

  // Columns the query does not return (selectIds reads only id) are left empty.
  private List<TempModel> query(String _sql, String type, int limit, int offset) {
    // Three arguments in order: type, then limit, then offset, matching the placeholders in both
    // SQL strings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndex returns -1 for a column the query did not select. Only id uses the throwing
      // variant, since both queries return it.
      final int _cursorIndexOfPic = CursorUtil.getColumnIndex(_cursor, "pic");
      final int _cursorIndexOfSwh = CursorUtil.getColumnIndex(_cursor, "swh");
      final int _cursorIndexOfEwh = CursorUtil.getColumnIndex(_cursor, "ewh");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the cursor's row count; no matching rows give an empty list.
      final List<TempModel> _result = new ArrayList<TempModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TempModel _item;
        final String _tmpPic = _cursorIndexOfPic == -1 ? "" : _cursor.getString(_cursorIndexOfPic);
        final String _tmpSwh = _cursorIndexOfSwh == -1 ? "" : _cursor.getString(_cursorIndexOfSwh);
        final String _tmpEwh = _cursorIndexOfEwh == -1 ? "" : _cursor.getString(_cursorIndexOfEwh);
        // Missing type falls back to the requested type. So selectIds("bg", 2, 0) over ids 9 and 7
        // yields TempModel("", "", "", "bg", 9) and TempModel("", "", "", "bg", 7).
        final String _tmpType = _cursorIndexOfType == -1 ? type : _cursor.getString(_cursorIndexOfType);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new TempModel(_tmpPic,_tmpSwh,_tmpEwh,_tmpType,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
