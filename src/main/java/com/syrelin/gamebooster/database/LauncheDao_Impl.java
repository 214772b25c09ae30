/*
 * Implements each LauncheDao operation on the app table through the Room database it is given.
 * Writes go through three statement adapters built once in the constructor, and each runs in a
 * transaction that commits only if every record was written. Reads take a pooled query, bind any
 * argument and copy each cursor row into a new Launche, then close the cursor and release the
 * query even on failure. Flags are stored as 1 or 0, and any non-zero value reads back as true.
 */
package com.syrelin.gamebooster.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.syrelin.gamebooster.Launche;

import java.util.ArrayList;
import java.util.List;

public class LauncheDao_Impl extends LauncheDao {
  /**
   * The database every statement and query in this class runs on, and whose transactions the write
   * methods open.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter pairs one SQL statement with a bind method that fills its numbered placeholders
   * from a Launche.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLaunche;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLaunche;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLaunche;

  public LauncheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a record whose app key already exists overwrites that row instead of
    // failing.
    this.__insertionAdapterOfLaunche = new EntityInsertionAdapter<Launche>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `app`(`name`,`app`,`count`,`white`,`active`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Launche value) {
        // A null name binds SQL NULL, which the nullable name column accepts.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getApp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApp());
        }
        stmt.bindLong(3, value.getCount());
        final int _tmp;
        // true binds 1 and false binds 0, so a white record puts 1 in the fourth placeholder.
        _tmp = value.isWhite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__deletionAdapterOfLaunche = new EntityDeletionOrUpdateAdapter<Launche>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on the primary key alone, so only getApp of each record passed in
        // matters.
        return "DELETE FROM `app` WHERE `app` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Launche value) {
        if (value.getApp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApp());
        }
      }
    };
    this.__updateAdapterOfLaunche = new EntityDeletionOrUpdateAdapter<Launche>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 set every column, and placeholder 6 picks the row by its app key.
        // Both take getApp, so an update never changes the key, and a record with no matching row
        // changes nothing. OR ABORT undoes this statement on a constraint error.
        return "UPDATE OR ABORT `app` SET `name` = ?,`app` = ?,`count` = ?,`white` = ?,`active` = ? WHERE `app` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Launche value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getApp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApp());
        }
        stmt.bindLong(3, value.getCount());
        final int _tmp;
        _tmp = value.isWhite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getApp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApp());
        }
      }
    };
  }

  @Override
  public void insert(Launche... launches) {
    // The transaction makes a multi-record insert all-or-nothing. If any record throws,
    // endTransaction runs without the success mark and the rows already written are rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLaunche.insert(launches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Launche... launches) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once for each record.
      __deletionAdapterOfLaunche.handleMultiple(launches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Launche... launches) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLaunche.handleMultiple(launches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Launche> getAll() {
    final String _sql = "SELECT * FROM app ORDER BY count DESC";
    // acquire takes a pooled query object sized for 0 arguments. The finally block must release it
    // so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // here.
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfApp = _cursor.getColumnIndexOrThrow("app");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfWhite = _cursor.getColumnIndexOrThrow("white");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      // The list is sized from the row count, so an empty table gives an empty list rather than
      // null.
      final List<Launche> _result = new ArrayList<Launche>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Launche _item;
        _item = new Launche();
        // A NULL name comes back as null from getString.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setApp(_cursor.getString(_cursorIndexOfApp));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        final boolean _tmpWhite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWhite);
        // Any non-zero integer reads as true, so a stored 1 gives true and 0 gives false.
        _tmpWhite = _tmp != 0;
        _item.setWhite(_tmpWhite);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Launche> getActive(boolean active) {
    // The SQL matches the annotation except that ? stands in for :active.
    final String _sql = "SELECT * FROM app WHERE active =? ORDER BY count DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The argument is bound as 1 or 0 to match how flags are stored, so getActive(true) selects
    // rows with active = 1.
    _tmp = active ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfApp = _cursor.getColumnIndexOrThrow("app");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfWhite = _cursor.getColumnIndexOrThrow("white");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final List<Launche> _result = new ArrayList<Launche>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Launche _item;
        _item = new Launche();
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setApp(_cursor.getString(_cursorIndexOfApp));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        final boolean _tmpWhite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWhite);
        _tmpWhite = _tmp_1 != 0;
        _item.setWhite(_tmpWhite);
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Launche> getWhite(boolean white) {
    // The same mapping as getActive, filtered on white instead. getWhite(true) is what the
    // white-list screen loads on each resume.
    final String _sql = "SELECT * FROM app WHERE white =? ORDER BY count DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = white ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfApp = _cursor.getColumnIndexOrThrow("app");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfWhite = _cursor.getColumnIndexOrThrow("white");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final List<Launche> _result = new ArrayList<Launche>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Launche _item;
        _item = new Launche();
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setApp(_cursor.getString(_cursorIndexOfApp));
        _item.setCount(_cursor.getInt(_cursorIndexOfCount));
        final boolean _tmpWhite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWhite);
        _tmpWhite = _tmp_1 != 0;
        _item.setWhite(_tmpWhite);
        final boolean _tmpActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_2 != 0;
        _item.setActive(_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Launche getItem(String app) {
    final String _sql = "SELECT * FROM app  WHERE app =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null app binds NULL. `app = NULL` matches no row in SQL, so the result is null.
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfApp = _cursor.getColumnIndexOrThrow("app");
      final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
      final int _cursorIndexOfWhite = _cursor.getColumnIndexOrThrow("white");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final Launche _result;
      // Only the first row is read. app is the primary key, so there is at most one match.
      if(_cursor.moveToFirst()) {
        _result = new Launche();
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setApp(_cursor.getString(_cursorIndexOfApp));
        _result.setCount(_cursor.getInt(_cursorIndexOfCount));
        final boolean _tmpWhite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWhite);
        _tmpWhite = _tmp != 0;
        _result.setWhite(_tmpWhite);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _result.setActive(_tmpActive);
      } else {
        // When no row matches, the method returns null instead of throwing, so callers must check
        // for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
