/*
 * Gives one shared entry point to the workout, exercise and absolved DAOs. Reads return the DAO's
 * LiveData directly, and each save is handed to the injected Executor instead of running in the
 * caller. init seeds three default workouts when the workout table is empty. The view models in
 * this document reach stored data only through these methods.
 */
package selmevio.com.rptworkouttracker.repositories;

import android.arch.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import selmevio.com.rptworkouttracker.App;
import selmevio.com.rptworkouttracker.R;
import selmevio.com.rptworkouttracker.database.dao.AbsolvedDao;
import selmevio.com.rptworkouttracker.database.dao.ExerciseDao;
import selmevio.com.rptworkouttracker.database.dao.WorkoutDao;
import selmevio.com.rptworkouttracker.database.entity.Absolved;
import selmevio.com.rptworkouttracker.database.entity.Exercise;
import selmevio.com.rptworkouttracker.database.entity.Workout;

@Singleton
public class MainRepository {

    private final WorkoutDao workoutDao;
    private final AbsolvedDao absolvedDao;
    private final ExerciseDao exerciseDao;
    private final Executor executor;


    @Inject
    public MainRepository(WorkoutDao workoutDao, AbsolvedDao absolvedDao, ExerciseDao exerciseDao, Executor executor) {
        this.workoutDao = workoutDao;
        this.absolvedDao = absolvedDao;
        this.exerciseDao = exerciseDao;
        this.executor = executor;
    }

    /**
     * The whole body runs as one executor task. It counts workouts, and only when the count is
     * zero or less does it build push, pull and legs with second arguments 1, 3 and 5. A table
     * that already has rows is left as it is.
     */
    public void init(){
        executor.execute(() -> {
            Integer workoutsCount = workoutDao.countWorkouts();
            if (workoutsCount<=0){
                List<Workout> workouts = new ArrayList();
                // The names come from App.context string resources, so App.context must already be
                // set when this task runs.
                workouts.add(new Workout(App.context.getString(R.string.push), 1));
                workouts.add(new Workout(App.context.getString(R.string.pull), 3));
                workouts.add(new Workout(App.context.getString(R.string.legs), 5));
                for(Workout workout:workouts) {
                    // saveWorkout queues each insert as a further executor task rather than
                    // running it inside this one.
                    saveWorkout(workout);
                }
            }
            absolvedDao.countAbsolved();
        });
    }
    // methods
    //workoutdao
    public LiveData<List<Workout>> getAllWorkouts(){
        // Query results reach observers of the returned LiveData, not the caller directly.
        return workoutDao.getAll();
    }
    public LiveData<Workout> getWorkoutById(String exer_id){
        return workoutDao.getById(exer_id);
    }

    /**
     * Returns before the insert happens, and no result or error comes back to the caller.
     */
    public void saveWorkout(Workout w){
        executor.execute(() -> workoutDao.save(w));
    }
    //exercisedao
    public LiveData<List<Exercise>> getAllExercises(){
        return exerciseDao.getAll();
    }
    public LiveData<Exercise> getExerciseById(String exer_id){
        return exerciseDao.getById(exer_id);
    }
    public void saveExersice(Exercise e){
        executor.execute(() -> exerciseDao.save(e));
    }
    //absolveddao
    public LiveData<List<Absolved>> getAllAbsolved(){
        return absolvedDao.getAll();
    }
    public LiveData<List<Absolved>> getListAbsolvedById(String exer_id){
        return absolvedDao.getListById(exer_id);
    }
    public LiveData<Absolved> getAbsolvedById(String absolved_id){
        return absolvedDao.getById(absolved_id);
    }
    public void saveAbsolved(Absolved a){
        executor.execute(() -> absolvedDao.save(a));
    }

}
