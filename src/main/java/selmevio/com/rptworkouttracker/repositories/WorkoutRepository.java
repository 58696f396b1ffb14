/*
 * Acts as a singleton gateway to the same three DAOs: reads return LiveData for workouts,
 * exercises and absolved records, and each save is queued on the injected Executor. Unlike
 * MainRepository it has no seeding step. It adds a query for the exercises that belong to one
 * workout id, which WorkoutViewModel uses.
 */
package selmevio.com.rptworkouttracker.repositories;

import android.arch.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import selmevio.com.rptworkouttracker.database.dao.AbsolvedDao;
import selmevio.com.rptworkouttracker.database.dao.ExerciseDao;
import selmevio.com.rptworkouttracker.database.dao.WorkoutDao;
import selmevio.com.rptworkouttracker.database.entity.Absolved;
import selmevio.com.rptworkouttracker.database.entity.Exercise;
import selmevio.com.rptworkouttracker.database.entity.Workout;

@Singleton
public class WorkoutRepository {

    private final WorkoutDao workoutDao;
    private final AbsolvedDao absolvedDao;
    private final ExerciseDao exerciseDao;
    private final Executor executor;

    @Inject
    public WorkoutRepository(WorkoutDao workoutDao, AbsolvedDao absolvedDao, ExerciseDao exerciseDao, Executor executor) {
        this.workoutDao = workoutDao;
        this.absolvedDao = absolvedDao;
        this.exerciseDao = exerciseDao;
        this.executor = executor;
    }

    // methods
    //workoutdao
    public LiveData<List<Workout>> getAllWorkouts(){
        return workoutDao.getAll();
    }
    public LiveData<Workout> getWorkoutById(String exer_id){
        return workoutDao.getById(exer_id);
    }
    /**
     * The save methods return at once and the DAO write happens later on the executor, so a read
     * made right after the call may not yet show the new row.
     */
    public void saveWorkout(Workout w){
        executor.execute(() -> workoutDao.save(w));
    }
    //exercisedao
    public LiveData<List<Exercise>> getAllExercises(){
        return exerciseDao.getAll();
    }
    /**
     * Filters by an int workout id, unlike the other lookups here, which take String ids.
     */
    public LiveData<List<Exercise>> getExercisesByWorkout(int workout_id){
        return exerciseDao.getExercisesByWorkId(workout_id);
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
    public LiveData<Absolved> getAbsolvedById(String absolved_id){
        return absolvedDao.getById(absolved_id);
    }
    public void saveAbsolved(Absolved a){
        executor.execute(() -> absolvedDao.save(a));
    }
}
