/*
 * Room DAO implementation that stores tag/value pairs in the AutoCompleteFields table and reads
 * them back by tag. Inserts go through a prepared insertion adapter inside one transaction. Reads
 * return an RxJava Flowable that re-runs the query whenever Room reports a change to that table,
 * so newly inserted values reach existing subscribers.
 */
package com.dalbetra.banksmart.android.core.helper.autocomplete;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AutoCompleteDao_Impl implements AutoCompleteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AutoCompleteFields> __insertionAdapterOfAutoCompleteFields;

  public AutoCompleteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAutoCompleteFields = new EntityInsertionAdapter<AutoCompleteFields>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, which lets SQLite choose the key when id is an
        // integer primary key. INSERT OR ABORT makes a constraint conflict throw instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `AutoCompleteFields` (`id`,`field_tag`,`field_value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutoCompleteFields value) {
        stmt.bindLong(1, value.getId());
        if (value.getTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTag());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
  }

  @Override
  public Flowable<List<AutoCompleteFields>> getByTag(final String tag) {
    final String _sql = "SELECT * FROM autocompletefields WHERE field_tag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds NULL, and field_tag=NULL is never true in SQL, so the result is an empty
    // list rather than the rows that have a null tag.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    // The table name list tells Room which table's invalidations should trigger a fresh call() and
    // a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"autocompletefields"}, new Callable<List<AutoCompleteFields>>() {
      @Override
      @SuppressWarnings("unchecked")
      public List<AutoCompleteFields> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "field_tag");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "field_value");
          // The list is sized to the row count, and the cursor is closed in finally even if a
          // column lookup throws for a missing column.
          final List<AutoCompleteFields> _result = new ArrayList<AutoCompleteFields>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AutoCompleteFields _item;
            _item = new AutoCompleteFields();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _item.setTag(_tmpTag);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item.setValue(_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage-collected, because the
        // Flowable may run it many times.
        _statement.release();
      }
    });
  }

  @Override
  public Long[] insert(final List<AutoCompleteFields> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of the input list. If any row aborts, setTransactionSuccessful
      // is skipped and endTransaction rolls back the whole batch.
      final Long[] _result = __insertionAdapterOfAutoCompleteFields.insertAndReturnIdsArrayBox(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
