/*
 * Declares the reads and the single write for the exercise table; every query returns LiveData
 * that refreshes when exercise changes.
 */
package selmevio.com.rptworkouttracker.database.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import selmevio.com.rptworkouttracker.database.entity.Exercise;

@Dao
public interface ExerciseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Exercise exercise);

    @Query("SELECT * FROM exercise")
    LiveData<List<Exercise>> getAll();

    @Query("SELECT * FROM exercise WHERE id = :id")
    LiveData<Exercise> getById(String id);

    /**
     * Sorted by position ascending, so a workout's exercises come back in position order; rows
     * with equal positions have no fixed order.
     */
    @Query("SELECT * FROM exercise WHERE workout_id = :workout_id ORDER BY position")
    LiveData<List<Exercise>> getExercisesByWorkId(int workout_id);
}
