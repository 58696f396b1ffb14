package selmevio.com.rptworkouttracker.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import selmevio.com.rptworkouttracker.database.dao.AbsolvedDao;
import selmevio.com.rptworkouttracker.database.dao.ExerciseDao;
import selmevio.com.rptworkouttracker.database.dao.WorkoutDao;
import selmevio.com.rptworkouttracker.database.entity.Absolved;
import selmevio.com.rptworkouttracker.database.entity.Exercise;
import selmevio.com.rptworkouttracker.database.entity.Workout;

/**
 * The app's Room database; AppDatabase_Impl is what Room generated for it, and absolved.date is
 * stored there as milliseconds since the epoch.
 */
@Database(entities = {Workout.class, Exercise.class, Absolved.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // One DAO per table. Each call returns the same instance for as long as the database exists.
    public abstract ExerciseDao exerciseDao();

    public abstract WorkoutDao workoutDao();

    public abstract AbsolvedDao absolvedDao();
}
