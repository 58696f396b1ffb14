/*
 * Room data access for the workout table: one upsert, three reads returned as LiveData that
 * re-emit whenever the table changes, and a blocking row count.
 */
package selmevio.com.rptworkouttracker.database.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import selmevio.com.rptworkouttracker.database.entity.Workout;

@Dao
public interface WorkoutDao {

    /**
     * REPLACE: saving a workout whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Workout workout);

    @Query("SELECT * FROM workout WHERE id = :id")
    LiveData<Workout> getById(String id);

    @Query("SELECT * FROM workout")
    LiveData<List<Workout>> getAll();

    @Query("SELECT * FROM workout WHERE day = :day")
    LiveData<List<Workout>> getByDay(String day);

    @Query("SELECT COUNT(*) from workout")
    int countWorkouts();
}
