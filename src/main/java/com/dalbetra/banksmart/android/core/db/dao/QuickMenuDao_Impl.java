/*
 * Reads and writes QuickMenu rows in the quickmenu table through Room. insert binds each field of
 * a QuickMenu to a prepared INSERT and runs it in its own transaction, returning the new row id.
 * getQuickMenus wraps a SELECT in a Flowable that Room runs again whenever the quickmenu table is
 * reported changed, rebuilding the whole list each time. Both paths use the one RoomDatabase held
 * in __db. They map hasTint the same way: true, false and null become 1, 0 and NULL on write and
 * turn back into those three states on read.
 */
package com.dalbetra.banksmart.android.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.dalbetra.banksmart.android.core.db.model.QuickMenu;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuickMenuDao_Impl implements QuickMenuDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter<QuickMenu> __insertionAdapterOfQuickMenu;

  public QuickMenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuickMenu = new EntityInsertionAdapter<QuickMenu>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a QuickMenu built with id 0 lets SQLite pick
        // the key when id is an integer primary key. OR ABORT makes a constraint clash fail the
        // statement, and the resulting exception propagates out of insert.
        return "INSERT OR ABORT INTO `QuickMenu` (`id`,`name`,`feature_code`,`type`,`icon`,`icon_id`,`hasTint`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, QuickMenu value) {
        // Placeholder indices follow the column list in createQuery, from 1 for id to 7 for
        // hasTint, so reordering one means reordering the other.
        statement.bindLong(1, value.getId());
        // Absent strings are bound explicitly as SQL NULL rather than passed to bindString.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getFeatureCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFeatureCode());
        }
        if (value.getFeatureType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFeatureType());
        }
        if (value.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIcon());
        }
        statement.bindLong(6, value.getIconId());
        // true binds 1, false binds 0 and null binds NULL, so all three states survive the round
        // trip through an integer column.
        final Integer _tmp;
        if (value.getHasTint() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHasTint() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
      }
    };
  }

  @Override
  public Flowable<List<QuickMenu>> getQuickMenus() {
    final String _sql = "SELECT * FROM quickmenu";
    // The pooled query has no bind arguments. It is returned to the pool only in finalize below,
    // so it stays valid for every re-run of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. The table-name array tells Room which
    // table changes trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"quickmenu"}, new Callable<List<QuickMenu>>() {
      @Override
      public List<QuickMenu> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. A missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFeatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_code");
          final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_id");
          final int _cursorIndexOfHasTint = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTint");
          // Presized to the row count. An empty table yields an empty list, not null.
          final List<QuickMenu> _result = new ArrayList<QuickMenu>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final QuickMenu _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFeatureCode;
            if (_cursor.isNull(_cursorIndexOfFeatureCode)) {
              _tmpFeatureCode = null;
            } else {
              _tmpFeatureCode = _cursor.getString(_cursorIndexOfFeatureCode);
            }
            final String _tmpFeatureType;
            if (_cursor.isNull(_cursorIndexOfFeatureType)) {
              _tmpFeatureType = null;
            } else {
              _tmpFeatureType = _cursor.getString(_cursorIndexOfFeatureType);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final int _tmpIconId;
            _tmpIconId = _cursor.getInt(_cursorIndexOfIconId);
            final Boolean _tmpHasTint;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasTint)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasTint);
            }
            // Any nonzero stored value reads as true, so 1 or 2 gives true, 0 gives false, and
            // NULL stays null.
            _tmpHasTint = _tmp == null ? null : _tmp != 0;
            _item = new QuickMenu(_tmpId,_tmpName,_tmpFeatureCode,_tmpFeatureType,_tmpIcon,_tmpIconId,_tmpHasTint);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a getter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage collected, handing the pooled query back.
        _statement.release();
      }
    });
  }

  @Override
  public long insert(final QuickMenu quickMenu) {
    // The begin, setTransactionSuccessful and end sequence commits only if insertAndReturnId
    // returns normally. endTransaction in finally rolls back on any exception.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The SQLite rowid of the inserted row.
      final long _result = __insertionAdapterOfQuickMenu.insertAndReturnId(quickMenu);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every QuickMenu field maps straight to a column type with no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
