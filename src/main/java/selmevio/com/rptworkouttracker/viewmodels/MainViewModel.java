/*
 * Exposes repository data to observers. init asks the repository to seed and caches the three
 * all-items LiveData streams, which the getters then hand out unchanged. By-id lookups query the
 * repository again on every call. Saves are forwarded to the repository, which queues them on its
 * executor, and workoutList is a plain holder that the caller sets and reads.
 */
package selmevio.com.rptworkouttracker.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import selmevio.com.rptworkouttracker.database.entity.Absolved;
import selmevio.com.rptworkouttracker.database.entity.Exercise;
import selmevio.com.rptworkouttracker.database.entity.Workout;
import selmevio.com.rptworkouttracker.repositories.MainRepository;

public class MainViewModel extends ViewModel {

    private MainRepository mainRepository;

    private LiveData<List<Exercise>> exercisesLiveDataList;
    private LiveData<Exercise> exerciseLiveData;
    private List<Exercise> exerciseList;

    private LiveData<List<Workout>> workoutsLiveDataList;
    private LiveData<Workout> workoutLiveData;
    private List<Workout> workoutList;

    private LiveData<List<Absolved>> absolvedLiveDataList;
    private LiveData<Absolved> absolvedLiveData;

    @Inject
    public MainViewModel(MainRepository mainRepository) {
        this.mainRepository = mainRepository;
    }

    /**
     * Once any stream is assigned, later calls return early. A reused view model therefore asks
     * the repository to seed only on its first init.
     */
    public void init(){
        if(this.exercisesLiveDataList !=null){
            return;
        }
        if(this.workoutsLiveDataList !=null){
            return;
        }
        if(this.absolvedLiveDataList !=null){
            return;
        }
        this.mainRepository.init();
        this.exercisesLiveDataList = mainRepository.getAllExercises();
        this.workoutsLiveDataList = mainRepository.getAllWorkouts();
        this.absolvedLiveDataList = mainRepository.getAllAbsolved();
        return;
    }

    //exercises
    public LiveData<List<Exercise>> getAllExercises(){
        return this.exercisesLiveDataList;
    }

    /**
     * Each call builds a new LiveData and overwrites exerciseLiveData, so only the most recent
     * lookup is kept.
     */
    public LiveData<Exercise> getExerciseById(String exer_id){
        this.exerciseLiveData = mainRepository.getExerciseById(exer_id);
        return this.exerciseLiveData;
    }

    public void saveExercise(Exercise exercise){
        mainRepository.saveExersice(exercise);
    }

    //absolved
    public void saveAbsolved(Absolved absolved){
        mainRepository.saveAbsolved(absolved);
    }
    //workouts
    public LiveData<List<Workout>> getAllWorkouts(){
        return this.workoutsLiveDataList;
    }

    public List<Workout> getWorkoutList() {
        return workoutList;
    }

    public void setWorkoutList(List<Workout> workoutList) {
        this.workoutList = workoutList;
    }
    //absolved
    public LiveData<List<Absolved>> getAllAbsolved(){
        return this.absolvedLiveDataList;
    }

    /**
     * The entries of one exercise; the list that getAllAbsolved returns stays as it is.
     */
    public LiveData<List<Absolved>> getListAbsolvedById(String absolved){
        return mainRepository.getListAbsolvedById(absolved);
    }


}
