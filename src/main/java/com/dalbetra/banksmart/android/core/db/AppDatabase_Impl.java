/*
 * Implements the Room database for a single QuickMenu table. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates the version 5 schema and validates the table after a
 * migration. The delegate also forwards create, open and destructive-migration events to the
 * registered callbacks. The helper itself comes from the factory in the configuration, and the
 * invalidation tracker watches QuickMenu so observing queries learn of writes. The DAO is built
 * lazily and only once, and clearAllTables empties the table, then checkpoints and vacuums the
 * file.
 */
package com.dalbetra.banksmart.android.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalbetra.banksmart.android.core.db.dao.QuickMenuDao;
import com.dalbetra.banksmart.android.core.db.dao.QuickMenuDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation of AppDatabase that Room finds by name (Room.databaseBuilder): it creates the
 * version 5 schema, checks a migrated database against it and hands out the DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /** Stored in room_master_table; a database written with another schema fails to open. */
  private static final String IDENTITY_HASH = "689f42912bd70c5150c9d979d196a51e";

  /**
   * Volatile so that a DAO published inside the lock in quickMenuDao is seen fully built by
   * threads that read it without the lock.
   */
  private volatile QuickMenuDao _quickMenuDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 5 here must match the @Database version. The identity hash is passed both as the
    // expected hash and as the legacy hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // icon_id is NOT NULL because the entity field is a Kotlin Int, while hasTint is a
        // nullable INTEGER holding a nullable Boolean.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuickMenu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `feature_code` TEXT, `type` TEXT, `icon` TEXT, `icon_id` INTEGER NOT NULL, `hasTint` INTEGER)");
        // The unique index makes a second row with the same feature_code fail its insert. Rows
        // with a null feature_code do not clash, because SQLite treats nulls as distinct in unique
        // indexes.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_QuickMenu_feature_code` ON `QuickMenu` (`feature_code`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema hash that RoomOpenHelper compares on each later open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration; the callbacks are told only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `QuickMenu`");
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
        // Stores the connection and sets up change tracking before the user callbacks run, so a
        // callback that queries through this database sees it open.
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
        // Drops Room's FTS sync triggers before a migration; this schema declares no FTS entity.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /** After a migration the QuickMenu table must have the entity's columns and index. */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table from the entity: names, types, NOT NULL flags and primary-key
        // position (1 for id, 0 for the others). It then compares that with what TableInfo.read
        // finds in the file. For example, an icon_id column that allowed nulls would make the two
        // unequal, and validation would fail with both descriptions in the message.
        final HashMap<String, TableInfo.Column> _columnsQuickMenu = new HashMap<String, TableInfo.Column>(7);
        _columnsQuickMenu.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickMenu.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickMenu.put("feature_code", new TableInfo.Column("feature_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickMenu.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickMenu.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickMenu.put("icon_id", new TableInfo.Column("icon_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickMenu.put("hasTint", new TableInfo.Column("hasTint", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickMenu = new HashSet<TableInfo.Index>(1);
        _indicesQuickMenu.add(new TableInfo.Index("index_QuickMenu_feature_code", true, Arrays.asList("feature_code")));
        final TableInfo _infoQuickMenu = new TableInfo("QuickMenu", _columnsQuickMenu, _foreignKeysQuickMenu, _indicesQuickMenu);
        final TableInfo _existingQuickMenu = TableInfo.read(_db, "QuickMenu");
        if (!_infoQuickMenu.equals(_existingQuickMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "QuickMenu(com.dalbetra.banksmart.android.core.db.model.QuickMenu).\n"
                  + " Expected:\n" + _infoQuickMenu + "\n"
                  + " Found:\n" + _existingQuickMenu);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only QuickMenu is tracked; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QuickMenu");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, since the work below writes and vacuums the file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction; if it throws, endTransaction in the finally block rolls
      // it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuickMenu`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the changes back to the main
      // file. VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
      // is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // QuickMenuDao_Impl reports the type converters it needs, so Room can check that the builder
    // supplies each one.
    _typeConvertersMap.put(QuickMenuDao.class, QuickMenuDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public QuickMenuDao quickMenuDao() {
    // Double-checked: the unlocked read serves the common case, and the recheck inside the lock
    // keeps two threads from each creating a DAO.
    if (_quickMenuDao != null) {
      return _quickMenuDao;
    } else {
      synchronized(this) {
        if(_quickMenuDao == null) {
          _quickMenuDao = new QuickMenuDao_Impl(this);
        }
        return _quickMenuDao;
      }
    }
  }
}
