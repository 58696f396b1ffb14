/*
 * Implements WorkoutDao on a Room database. save writes one Workout inside a transaction. Three
 * query methods return LiveData that re-runs its SELECT whenever the workout table changes, and
 * countWorkouts runs a one-off blocking count. Each LiveData query binds its argument once into a
 * pooled RoomSQLiteQuery and maps each row to a Workout built from name and day, with the id set
 * afterwards.
 */
package selmevio.com.rptworkouttracker.database.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import selmevio.com.rptworkouttracker.database.entity.Workout;

@SuppressWarnings("unchecked")
public class WorkoutDao_Impl implements WorkoutDao {
  /**
   * Database handle used for transactions, queries and the invalidation tracker; every method
   * depends on it.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every save.
   */
  private final EntityInsertionAdapter workoutInsertionAdapter;

  public WorkoutDao_Impl(RoomDatabase db) {
    this.db = db;
    this.workoutInsertionAdapter = new EntityInsertionAdapter<Workout>(db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved Workout with id 0 leaves the key to the
        // database. Because of OR REPLACE, a Workout with id 5 replaces any existing row with id
        // 5.
        return "INSERT OR REPLACE INTO `workout`(`id`,`name`,`day`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Workout value) {
        // Parameter positions follow the column list above: 1 is id, 2 is name and 3 is day. A
        // null name is bound as SQL NULL instead of calling bindString.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getDay());
      }
    };
  }

  @Override
  public void save(Workout workout) {
    // setTransactionSuccessful must run before endTransaction for the write to commit. If insert
    // throws, the finally block ends the transaction without that call and the write is rolled
    // back.
    db.beginTransaction();
    try {
      workoutInsertionAdapter.insert(workout);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<Workout> getById(String id) {
    final String _sql = "SELECT * FROM workout WHERE id = ?";
    // The statement is bound here once and reused by every recompute of the LiveData below. It
    // goes back to Room's pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and NULL compares unequal to everything. The query then
    // returns no rows and the LiveData emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return new ComputableLiveData<Workout>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Workout compute() {
        // The observer is created on the first compute and held in this field. addWeakObserver
        // keeps only a weak reference, so without this field the observer could be collected.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("workout") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to the workout table marks this LiveData stale, so compute runs again
              // and emits fresh data.
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final Workout _result;
          // Only the first row is read; with no matching row the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            // The constructor takes only name and day, so the id is set separately afterwards.
            _result = new Workout(_tmpName,_tmpDay);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this LiveData source is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Workout>> getAll() {
    final String _sql = "SELECT * FROM workout";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Workout>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Workout> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("workout") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          // getCount sizes the list up front; an empty table yields an empty list, never null.
          final List<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Workout _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item = new Workout(_tmpName,_tmpDay);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Workout>> getByDay(String day) {
    final String _sql = "SELECT * FROM workout WHERE day = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in getById, a null day binds SQL NULL and matches no rows, giving an empty list.
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    return new ComputableLiveData<List<Workout>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Workout> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("workout") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final List<Workout> _result = new ArrayList<Workout>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Workout _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item = new Workout(_tmpName,_tmpDay);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public int countWorkouts() {
    final String _sql = "SELECT COUNT(*) from workout";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread and registers no observer, so the count reflects
    // the table only at call time.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // COUNT(*) without grouping returns one row; the 0 fallback covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, the statement is released right after use because nothing
      // reuses it.
      _statement.release();
    }
  }
}
