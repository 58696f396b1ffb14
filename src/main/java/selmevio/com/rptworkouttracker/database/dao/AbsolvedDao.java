/*
 * Declares the reads and writes on the absolved table. The list and single-row queries return
 * LiveData that refreshes when the table changes, while countAbsolved answers at once on the
 * calling thread.
 */
package selmevio.com.rptworkouttracker.database.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import selmevio.com.rptworkouttracker.database.entity.Absolved;

@Dao
public interface AbsolvedDao {

    /**
     * With REPLACE, saving a row whose id already exists overwrites it, and an id of 0 inserts a
     * new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Absolved absolved);

    @Query("SELECT * FROM absolved")
    LiveData<List<Absolved>> getAll();

    @Query("SELECT * FROM absolved WHERE id = :id")
    LiveData<Absolved> getById(String id);

    /**
     * All results of one exercise, by its id.
     */
    @Query("SELECT * FROM absolved WHERE exercise_id = :exercise_id")
    LiveData<List<Absolved>> getListById(String exercise_id);

    @Query("SELECT COUNT(*) from absolved")
    int countAbsolved();
}
