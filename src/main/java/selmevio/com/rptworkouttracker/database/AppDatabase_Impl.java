/*
 * Opens the SQLite file through the configured open-helper factory, using a RoomOpenHelper
 * delegate that creates, drops and checks the workout, exercise and absolved tables. Changes to
 * those three tables are tracked so the DAOs' LiveData queries rerun. Each DAO is built on first
 * request and then reused, with a lock on this database. clearAllTables empties all three tables
 * in one transaction, away from the main thread.
 */
package selmevio.com.rptworkouttracker.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

import selmevio.com.rptworkouttracker.database.dao.AbsolvedDao;
import selmevio.com.rptworkouttracker.database.dao.AbsolvedDao_Impl;
import selmevio.com.rptworkouttracker.database.dao.ExerciseDao;
import selmevio.com.rptworkouttracker.database.dao.ExerciseDao_Impl;
import selmevio.com.rptworkouttracker.database.dao.WorkoutDao;
import selmevio.com.rptworkouttracker.database.dao.WorkoutDao_Impl;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a DAO written inside the synchronized block is seen fully built by threads
   * that read it without the lock.
   */
  private volatile ExerciseDao _exerciseDao;

  private volatile WorkoutDao _workoutDao;

  private volatile AbsolvedDao _absolvedDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must equal the version in the @Database annotation; the hash strings passed
    // at the end are checked against the stored one when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workout` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `day` INTEGER NOT NULL)");
        // workout_id has no foreign key, so an exercise links to a workout by value alone and
        // nothing cascades between the tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `sets` INTEGER NOT NULL, `goal` INTEGER NOT NULL, `weight` REAL NOT NULL, `position` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL)");
        // date is the only nullable numeric column; a null Date is stored as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `absolved` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `exercise_id` INTEGER NOT NULL, `reps` INTEGER NOT NULL, `weight` REAL NOT NULL, `date` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key combined with INSERT OR REPLACE keeps a single row in room_master_table,
        // holding the same hash that is passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ff9de490f283e167764a5c82065df704\")");
      }

      // Drops only the three entity tables; room_master_table stays.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `workout`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise`");
        _db.execSQL("DROP TABLE IF EXISTS `absolved`");
      }

      // Forwards creation to each callback registered on the database, in list order; if none are
      // registered, nothing more happens.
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
        // The database reference and the invalidation tracker are set up before any callback runs,
        // so a callback that queries finds the database open and tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Reads each table's real schema from SQLite and compares it with the expected columns. The
      // Column arguments are name, declared type, not-null flag and primary-key position, so id is
      // key column 1 and every other column is 0. Any difference throws with both descriptions and
      // stops the open.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsWorkout = new HashMap<String, TableInfo.Column>(3);
        _columnsWorkout.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWorkout.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsWorkout.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        final TableInfo _infoWorkout = new TableInfo("workout", _columnsWorkout, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingWorkout = TableInfo.read(_db, "workout");
        if (! _infoWorkout.equals(_existingWorkout)) {
          throw new IllegalStateException("Migration didn't properly handle workout(selmevio.com.rptworkouttracker.database.entity.Workout).\n"
                  + " Expected:\n" + _infoWorkout + "\n"
                  + " Found:\n" + _existingWorkout);
        }
        final HashMap<String, TableInfo.Column> _columnsExercise = new HashMap<String, TableInfo.Column>(7);
        _columnsExercise.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsExercise.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsExercise.put("sets", new TableInfo.Column("sets", "INTEGER", true, 0));
        _columnsExercise.put("goal", new TableInfo.Column("goal", "INTEGER", true, 0));
        _columnsExercise.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        _columnsExercise.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsExercise.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 0));
        final TableInfo _infoExercise = new TableInfo("exercise", _columnsExercise, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingExercise = TableInfo.read(_db, "exercise");
        if (! _infoExercise.equals(_existingExercise)) {
          throw new IllegalStateException("Migration didn't properly handle exercise(selmevio.com.rptworkouttracker.database.entity.Exercise).\n"
                  + " Expected:\n" + _infoExercise + "\n"
                  + " Found:\n" + _existingExercise);
        }
        final HashMap<String, TableInfo.Column> _columnsAbsolved = new HashMap<String, TableInfo.Column>(5);
        _columnsAbsolved.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAbsolved.put("exercise_id", new TableInfo.Column("exercise_id", "INTEGER", true, 0));
        _columnsAbsolved.put("reps", new TableInfo.Column("reps", "INTEGER", true, 0));
        _columnsAbsolved.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        _columnsAbsolved.put("date", new TableInfo.Column("date", "INTEGER", false, 0));
        final TableInfo _infoAbsolved = new TableInfo("absolved", _columnsAbsolved, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAbsolved = TableInfo.read(_db, "absolved");
        if (! _infoAbsolved.equals(_existingAbsolved)) {
          throw new IllegalStateException("Migration didn't properly handle absolved(selmevio.com.rptworkouttracker.database.entity.Absolved).\n"
                  + " Expected:\n" + _infoAbsolved + "\n"
                  + " Found:\n" + _existingAbsolved);
        }
      }
    }, "ff9de490f283e167764a5c82065df704", "ff9de490f283e167764a5c82065df704");
    // The file name comes from the configuration, and the callback above drives create, open and
    // check.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the tables the DAO observers subscribe to, or their LiveData would
    // not refresh after writes.
    return new InvalidationTracker(this, "workout","exercise","absolved");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure part-way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `workout`");
      _db.execSQL("DELETE FROM `exercise`");
      _db.execSQL("DELETE FROM `absolved`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended. The checkpoint flushes the write-ahead log, and
      // VACUUM is skipped while an outer transaction is still open, since SQLite refuses VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ExerciseDao exerciseDao() {
    if (_exerciseDao != null) {
      return _exerciseDao;
    } else {
      synchronized(this) {
        if(_exerciseDao == null) {
          _exerciseDao = new ExerciseDao_Impl(this);
        }
        return _exerciseDao;
      }
    }
  }

  @Override
  public WorkoutDao workoutDao() {
    if (_workoutDao != null) {
      return _workoutDao;
    } else {
      synchronized(this) {
        if(_workoutDao == null) {
          _workoutDao = new WorkoutDao_Impl(this);
        }
        return _workoutDao;
      }
    }
  }

  @Override
  public AbsolvedDao absolvedDao() {
    if (_absolvedDao != null) {
      return _absolvedDao;
    } else {
      synchronized(this) {
        if(_absolvedDao == null) {
          _absolvedDao = new AbsolvedDao_Impl(this);
        }
        return _absolvedDao;
      }
    }
  }
}
