package selmevio.com.rptworkouttracker.utils;

/**
 * One planned set of a running workout: the exercise's id and name, the reps and the weight.
 */
public class WorkoutSet {

    private int id;
    private String name;
    private int reps;
    /**
     * Boxed, so it can be null, and == compares identity rather than value.
     */
    private Double weight;

    public WorkoutSet(int id, String name, int reps, Double weight) {
        this.id = id;
        this.name = name;
        this.reps = reps;
        this.weight = weight;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getReps() {
        return reps;
    }

    /**
     * Reps and weight can change after construction; id and name cannot.
     */
    public void setReps(int reps) {
        this.reps = reps;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
