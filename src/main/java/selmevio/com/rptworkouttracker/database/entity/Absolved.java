/*
 * Room entity for the absolved table; each row ties one done set to an exercise through
 * exercise_id, with no foreign key declared.
 */
package selmevio.com.rptworkouttracker.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.util.Date;

/**
 * One completed set of an exercise: the reps done, the weight and when.
 */
@Entity(tableName = "absolved")
public class Absolved {

    /**
     * With autoGenerate an id of 0 counts as unset, so Room assigns the next id on insert; rows
     * built by the constructor start at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int exercise_id;
    private int reps;
    private double weight;
    /**
     * Held in the column as epoch milliseconds, as the statistics test's raw insert of a long
     * shows.
     */
    private Date date;

    public Absolved(int exercise_id, int reps, double weight, Date date) {
        this.exercise_id = exercise_id;
        this.reps = reps;
        this.weight = weight;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExercise_id() {
        return exercise_id;
    }

    public int getReps() {
        return reps;
    }

    public double getWeight() {
        return weight;
    }

    public Date getDate() {
        return date;
    }
}
