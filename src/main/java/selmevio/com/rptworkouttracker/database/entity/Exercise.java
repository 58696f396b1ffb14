package selmevio.com.rptworkouttracker.database.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * An exercise of a workout: how many sets, the goal reps of the first set and its weight. position
 * is its place 1 to 3 within its workout, workout_id the workout it belongs to.
 */
@Entity(tableName = "exercise")
public class Exercise {

    /**
     * Left at 0 by the constructor, so Room assigns it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private int sets;
    /**
     * Target reps of the first set. The starting result of each exercise is this goal at its
     * weight, e.g. 6 reps at 70 for Deadlift.
     */
    private int goal;
    private double weight;
    private int position;
    /**
     * Refers to Workout.id; in the seeded data Bench press belongs to workout 1.
     */
    private int workout_id;

    public Exercise(String name, int sets, int goal, double weight, int position, int workout_id) {
        this.name = name;
        this.sets = sets;
        this.goal = goal;
        this.weight = weight;
        this.position = position;
        this.workout_id = workout_id;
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

    public int getSets() {
        return sets;
    }

    public int getGoal() {
        return goal;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Weight is the only field besides id that can change after construction.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getPosition() {
        return position;
    }

    public int getWorkout_id() {
        return workout_id;
    }
}
