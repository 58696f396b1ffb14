/*
 * Runs the exercise queries against the shared RoomDatabase. save writes one Exercise through a
 * reusable INSERT OR REPLACE adapter inside a transaction. Each of the three reads returns
 * LiveData that keeps its bound statement, subscribes to changes in the exercise table on first
 * computation, and rebuilds Exercise objects from the cursor on every rerun. Statements go back to
 * the pool only when their LiveData object is finalized.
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

import selmevio.com.rptworkouttracker.database.entity.Exercise;

@SuppressWarnings("unchecked")
public class ExerciseDao_Impl implements ExerciseDao {
  private final RoomDatabase db;

  /**
   * One adapter, made in the constructor, serves every save call.
   */
  private final EntityInsertionAdapter exerciseInsertionAdapter;

  public ExerciseDao_Impl(RoomDatabase db) {
    this.db = db;
    this.exerciseInsertionAdapter = new EntityInsertionAdapter<Exercise>(db) {
      @Override
      public String createQuery() {
        // A zero id is turned into NULL so SQLite picks a fresh autoincrement id: id 0 adds a new
        // exercise, while id 3 overwrites exercise 3 with all seven columns.
        return "INSERT OR REPLACE INTO `exercise`(`id`,`name`,`sets`,`goal`,`weight`,`position`,`workout_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        // Positions 1 to 7 follow the column list: id, name, sets, goal, weight, position,
        // workout_id.
        stmt.bindLong(1, value.getId());
        // name is the only column that may be NULL, so a null name is bound as NULL instead of
        // being passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSets());
        stmt.bindLong(4, value.getGoal());
        stmt.bindDouble(5, value.getWeight());
        stmt.bindLong(6, value.getPosition());
        stmt.bindLong(7, value.getWorkout_id());
      }
    };
  }

  @Override
  public void save(Exercise exercise) {
    // A throw from insert skips setTransactionSuccessful, so endTransaction rolls back instead of
    // committing.
    db.beginTransaction();
    try {
      exerciseInsertionAdapter.insert(exercise);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Exercise>> getAll() {
    final String _sql = "SELECT * FROM exercise";
    // There are no arguments to bind; the statement is acquired once and shared by every
    // recomputation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Exercise>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Exercise> compute() {
        // Registering only on the first run avoids adding a new tracker observer each time the
        // query repeats; the weak registration lets the LiveData be collected once nothing
        // references it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("exercise") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          // Indexes come from column names and are resolved once per run instead of per row;
          // getColumnIndexOrThrow fails if a column is absent.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSets = _cursor.getColumnIndexOrThrow("sets");
          final int _cursorIndexOfGoal = _cursor.getColumnIndexOrThrow("goal");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfWorkoutId = _cursor.getColumnIndexOrThrow("workout_id");
          final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Exercise _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSets;
            _tmpSets = _cursor.getInt(_cursorIndexOfSets);
            final int _tmpGoal;
            _tmpGoal = _cursor.getInt(_cursorIndexOfGoal);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpWorkout_id;
            _tmpWorkout_id = _cursor.getInt(_cursorIndexOfWorkoutId);
            // Every field except id goes through the constructor; id is set afterwards from the id
            // column.
            _item = new Exercise(_tmpName,_tmpSets,_tmpGoal,_tmpWeight,_tmpPosition,_tmpWorkout_id);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor on each run frees the result; the statement is kept for the next
          // run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this LiveData is finalized.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<Exercise> getById(String id) {
    final String _sql = "SELECT * FROM exercise WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since id = NULL is never true, the LiveData value becomes null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound as text, then compared with the integer id column; SQLite applies numeric affinity
      // to the text, so "3" finds exercise 3.
      _statement.bindString(_argIndex, id);
    }
    return new ComputableLiveData<Exercise>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Exercise compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("exercise") {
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
          final int _cursorIndexOfSets = _cursor.getColumnIndexOrThrow("sets");
          final int _cursorIndexOfGoal = _cursor.getColumnIndexOrThrow("goal");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfWorkoutId = _cursor.getColumnIndexOrThrow("workout_id");
          final Exercise _result;
          // At most one row can match the primary key; an empty cursor yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSets;
            _tmpSets = _cursor.getInt(_cursorIndexOfSets);
            final int _tmpGoal;
            _tmpGoal = _cursor.getInt(_cursorIndexOfGoal);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpWorkout_id;
            _tmpWorkout_id = _cursor.getInt(_cursorIndexOfWorkoutId);
            _result = new Exercise(_tmpName,_tmpSets,_tmpGoal,_tmpWeight,_tmpPosition,_tmpWorkout_id);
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
  public LiveData<List<Exercise>> getExercisesByWorkId(int workout_id) {
    // Results are ordered by position ascending, so a list comes back as, for example, positions
    // 1, 2, 3, whatever order the rows were inserted in.
    final String _sql = "SELECT * FROM exercise WHERE workout_id = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int workout id is bound as a long, so there is no null case here; an id with no
    // exercises gives an empty list.
    _statement.bindLong(_argIndex, workout_id);
    return new ComputableLiveData<List<Exercise>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Exercise> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("exercise") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // This observer watches the whole exercise table, so saving an exercise of any workout
          // reruns this query.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfSets = _cursor.getColumnIndexOrThrow("sets");
          final int _cursorIndexOfGoal = _cursor.getColumnIndexOrThrow("goal");
          final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
          final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
          final int _cursorIndexOfWorkoutId = _cursor.getColumnIndexOrThrow("workout_id");
          final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Exercise _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpSets;
            _tmpSets = _cursor.getInt(_cursorIndexOfSets);
            final int _tmpGoal;
            _tmpGoal = _cursor.getInt(_cursorIndexOfGoal);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final int _tmpWorkout_id;
            _tmpWorkout_id = _cursor.getInt(_cursorIndexOfWorkoutId);
            _item = new Exercise(_tmpName,_tmpSets,_tmpGoal,_tmpWeight,_tmpPosition,_tmpWorkout_id);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            // Rows are appended in cursor order, which keeps the position ordering.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here ties the statement's lifetime to this LiveData.
        _statement.release();
      }
    }.getLiveData();
  }
}
