package selmevio.com.rptworkouttracker.utils;

/**
 * One set done in the running workout: the exercise's id, the reps done and the weight.
 */
public class absolvedSet {

    private int id;
    /**
     * Both values are boxed and may be null. Unboxing a null into int or double throws
     * NullPointerException.
     */
    private Integer reps;
    private Double weight;

    public absolvedSet(int id, Integer reps, Double weight) {
        this.id = id;
        this.reps = reps;
        this.weight = weight;
    }

    public int getId() {
        return id;
    }

    public Integer getReps() {
        return reps;
    }

    public Double getWeight() {
        return weight;
    }
}
