/*
 * Builds the Room database behind AppDatabase. It creates the SQLite open helper whose callback
 * creates, drops, opens and checks the app table, sets up change tracking for that table, empties
 * it on request and hands out one shared DAO. Room calls createOpenHelper and
 * createInvalidationTracker while building the database. onOpen stores the opened database and
 * starts invalidation tracking before it notifies any registered callbacks.
 */
package com.syrelin.gamebooster.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  private volatile LauncheDao _launcheDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 2. The two hash strings after it are what RoomOpenHelper
    // checks against the hash kept in room_master_table when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app` (`name` TEXT, `app` TEXT NOT NULL, `count` INTEGER NOT NULL, `white` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`app`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writing the expected hash under the fixed row id lets every later open read it back and
        // compare.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cd3d7c295e3a7d662211bd039baee55d\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `app`");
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
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // After a migration, the expected app table is compared with what SQLite reports, and any
        // difference throws. That table has five columns, app as the only primary-key column
        // (position 1), and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsApp = new HashMap<String, TableInfo.Column>(5);
        _columnsApp.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsApp.put("app", new TableInfo.Column("app", "TEXT", true, 1));
        _columnsApp.put("count", new TableInfo.Column("count", "INTEGER", true, 0));
        _columnsApp.put("white", new TableInfo.Column("white", "INTEGER", true, 0));
        _columnsApp.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApp = new TableInfo("app", _columnsApp, _foreignKeysApp, _indicesApp);
        final TableInfo _existingApp = TableInfo.read(_db, "app");
        if (! _infoApp.equals(_existingApp)) {
          throw new IllegalStateException("Migration didn't properly handle app(com.syrelin.gamebooster.Launche).\n"
                  + " Expected:\n" + _infoApp + "\n"
                  + " Found:\n" + _existingApp);
        }
      }
    }, "cd3d7c295e3a7d662211bd039baee55d", "7d82696846c9bc786e1c8045a2dafeba");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "app");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row in one transaction. It throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `app`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run only after the transaction has ended, because VACUUM cannot
      // run inside one. If an outer transaction is still open, VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LauncheDao getLauncheDao() {
    // The DAO is built lazily, at most once. The volatile field lets the unlocked read see a fully
    // built instance, and the second null check under the lock stops two threads from each
    // creating one.
    if (_launcheDao != null) {
      return _launcheDao;
    } else {
      synchronized(this) {
        if(_launcheDao == null) {
          _launcheDao = new LauncheDao_Impl(this);
        }
        return _launcheDao;
      }
    }
  }
}
