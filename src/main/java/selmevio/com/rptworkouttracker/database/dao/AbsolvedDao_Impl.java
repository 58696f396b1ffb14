/*
 * Turns each absolved query into SQL run against the shared RoomDatabase. Writes go through one
 * insertion adapter inside a transaction. Each LiveData query keeps a pooled statement, reruns it
 * whenever the invalidation tracker reports a change to absolved, and maps every cursor row into
 * an Absolved, rebuilding its date from milliseconds. countAbsolved is the one read that runs once
 * and releases its statement straight away.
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
import java.util.Date;
import java.util.List;
import java.util.Set;

import selmevio.com.rptworkouttracker.database.entity.Absolved;

@SuppressWarnings("unchecked")
public class AbsolvedDao_Impl implements AbsolvedDao {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every save; it binds an Absolved into the INSERT
   * OR REPLACE statement below.
   */
  private final EntityInsertionAdapter absolvedInsertionAdapter;

  public AbsolvedDao_Impl(RoomDatabase db) {
    this.db = db;
    this.absolvedInsertionAdapter = new EntityInsertionAdapter<Absolved>(db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next autoincrement id: saving
        // an Absolved with id 0 adds a row, while one with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `absolved`(`id`,`exercise_id`,`reps`,`weight`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Absolved value) {
        // Binding positions follow the column list above: 1 id, 2 exercise_id, 3 reps, 4 weight, 5
        // date.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExercise_id());
        stmt.bindLong(3, value.getReps());
        stmt.bindDouble(4, value.getWeight());
        // The date is stored as milliseconds since the epoch.
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDate().getTime());
        }
      }
    };
  }

  @Override
  public void save(Absolved absolved) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back; otherwise endTransaction commits it.
    db.beginTransaction();
    try {
      absolvedInsertionAdapter.insert(absolved);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Absolved>> getAll() {
    final String _sql = "SELECT * FROM absolved";
    // Acquired once per call and bound outside compute, so every rerun of this LiveData reuses the
    // same statement until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Absolved>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Absolved> compute() {
        // The observer is created and registered on the first compute only, and later runs reuse
        // it. It is added as a weak observer, so the tracker does not keep this LiveData alive,
        // and its invalidate call schedules compute to run again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("absolved") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          // Indexes are looked up by name once per run, so the column order of the result does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfExerciseId = _cursor.getColumnIndexOrThrow("exercise_id");
          final int _cursorIndexOfReps = _cursor.getColumnIndexOrThrow("reps");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<Absolved> _result = new ArrayList<Absolved>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Absolved _item;
            final int _tmpExercise_id;
            _tmpExercise_id = _cursor.getInt(_cursorIndexOfExerciseId);
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final Date _tmpDate;
            // A NULL date becomes a null Date, not one at epoch zero.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = new Date(_cursor.getLong(_cursorIndexOfDate));
            }
            // The constructor takes no id, so the id is set afterwards from its own column.
            _item = new Absolved(_tmpExercise_id,_tmpReps,_tmpWeight,_tmpDate);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once this LiveData object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<Absolved> getById(String id) {
    final String _sql = "SELECT * FROM absolved WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches no row, so the LiveData holds null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The id is bound as text; because the id column has INTEGER affinity, SQLite converts text
      // such as "5" to a number before comparing, so it matches row 5.
      _statement.bindString(_argIndex, id);
    }
    return new ComputableLiveData<Absolved>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Absolved compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("absolved") {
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
          final int _cursorIndexOfExerciseId = _cursor.getColumnIndexOrThrow("exercise_id");
          final int _cursorIndexOfReps = _cursor.getColumnIndexOrThrow("reps");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final Absolved _result;
          // Only the first row is read; with no match, the result is null.
          if(_cursor.moveToFirst()) {
            final int _tmpExercise_id;
            _tmpExercise_id = _cursor.getInt(_cursorIndexOfExerciseId);
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final Date _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = new Date(_cursor.getLong(_cursorIndexOfDate));
            }
            _result = new Absolved(_tmpExercise_id,_tmpReps,_tmpWeight,_tmpDate);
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
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Absolved>> getListById(String exercise_id) {
    final String _sql = "SELECT * FROM absolved WHERE exercise_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (exercise_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exercise_id);
    }
    return new ComputableLiveData<List<Absolved>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Absolved> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("absolved") {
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
          final int _cursorIndexOfExerciseId = _cursor.getColumnIndexOrThrow("exercise_id");
          final int _cursorIndexOfReps = _cursor.getColumnIndexOrThrow("reps");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final List<Absolved> _result = new ArrayList<Absolved>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Absolved _item;
            final int _tmpExercise_id;
            _tmpExercise_id = _cursor.getInt(_cursorIndexOfExerciseId);
            final int _tmpReps;
            _tmpReps = _cursor.getInt(_cursorIndexOfReps);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final Date _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = new Date(_cursor.getLong(_cursorIndexOfDate));
            }
            _item = new Absolved(_tmpExercise_id,_tmpReps,_tmpWeight,_tmpDate);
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

  /**
   * Runs synchronously on the calling thread and returns a plain int instead of LiveData, so it
   * does not follow later changes.
   */
  @Override
  public int countAbsolved() {
    final String _sql = "SELECT COUNT(*) from absolved";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // COUNT(*) returns one row even for an empty table, giving 0; the else branch only covers a
      // cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after use, since no LiveData holds this statement for reruns.
      _statement.release();
    }
  }
}
