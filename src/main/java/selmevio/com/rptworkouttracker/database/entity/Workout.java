package selmevio.com.rptworkouttracker.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One of the three workouts; day is the weekday it was seeded for.
 */
@Entity(tableName = "workout")
public class Workout {

    /**
     * The seeded workouts get ids 1 to 3 in insert order: Push 1, Pull 2, Legs 3.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private int day;

    public Workout(String name, int day) {
        this.name = name;
        this.day = day;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getDay() {
        return day;
    }
}
