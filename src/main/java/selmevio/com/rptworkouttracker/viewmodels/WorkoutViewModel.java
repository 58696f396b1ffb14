/*
 * Serves exercise and absolved data from WorkoutRepository to observers. init caches the
 * all-exercises stream, the all-absolved stream and one exercises-by-workout stream, and the
 * getters return those cached streams. Lookups by id or by workout query the repository on each
 * call and store the newest result in a field, replacing the previous one. exerciseList is a plain
 * holder that is set and read from outside.
 */
package selmevio.com.rptworkouttracker.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import selmevio.com.rptworkouttracker.database.entity.Absolved;
import selmevio.com.rptworkouttracker.database.entity.Exercise;
import selmevio.com.rptworkouttracker.repositories.WorkoutRepository;

public class WorkoutViewModel extends ViewModel {

    private WorkoutRepository workoutRepository;

    private LiveData<List<Exercise>> exercisesLiveDataList;
    private LiveData<Exercise> exerciseLiveData;
    private List<Exercise> exerciseList;
    private LiveData<List<Exercise>> exercisesLiveDataListByWorkout;

    private LiveData<List<Absolved>> absolvedLiveDataList;
    private LiveData<Absolved> absolvedLiveData;

    @Inject
    public WorkoutViewModel(WorkoutRepository workoutRepository) {
        this.workoutRepository = workoutRepository;
    }

    /**
     * Returns early once either stream is set, so repeated calls keep the first streams.
     */
    public void init(){
        if(this.exercisesLiveDataList !=null){
            return;
        }
        if(this.absolvedLiveDataList !=null){
            return;
        }
        this.exercisesLiveDataList = workoutRepository.getAllExercises();
        this.absolvedLiveDataList = workoutRepository.getAllAbsolved();
        // The initial by-workout stream is for workout id 1. getExercisesByWorkoutId replaces it
        // for another workout.
        this.exercisesLiveDataListByWorkout = workoutRepository.getExercisesByWorkout(1);

        return;
    }

    //exercises
    public LiveData<List<Exercise>> getAllExercises(){
        return this.exercisesLiveDataList;
    }

    public LiveData<Exercise> getExerciseById(String exer_id){
        this.exerciseLiveData = workoutRepository.getExerciseById(exer_id);
        return this.exerciseLiveData;
    }

    /**
     * A null Integer throws a NullPointerException when it is unboxed to the int that the
     * repository takes.
     */
    public LiveData<List<Exercise>> getExercisesByWorkoutId(Integer workout){
        this.exercisesLiveDataListByWorkout = workoutRepository.getExercisesByWorkout(workout);
        return this.exercisesLiveDataListByWorkout;
    }

    public List<Exercise> getExerciseList() {
        return exerciseList;
    }
    public void setExerciseList(List<Exercise> exerciseList) {
        this.exerciseList = exerciseList;
    }

    //absolved
    public LiveData<List<Absolved>> getAllAbsolved(){
        return this.absolvedLiveDataList;
    }
    public LiveData<Absolved> getAbsolvedById(String absolved){
        this.absolvedLiveData = workoutRepository.getAbsolvedById(absolved);
        return this.absolvedLiveData;
    }


}
