/*
 * Holds the state of one workout session that callers read and change: the chosen workout and
 * exercise index, rep count, time values, planned and completed sets, and the started, finished
 * and saved flags. fragment_id is the only observable field, and setFragmentId pushes new values
 * to its observers. cancelWorkout returns the session to an unselected state. saveTimer runs a
 * CountDownTimer that lowers resttime and clears timerstarted when it ends. init must run first,
 * because it creates the lists and the LiveData.
 */
package selmevio.com.rptworkouttracker.viewmodels;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import selmevio.com.rptworkouttracker.database.entity.Workout;
import selmevio.com.rptworkouttracker.utils.WorkoutSet;
import selmevio.com.rptworkouttracker.utils.absolvedSet;

public class ShareViewModel extends ViewModel {

    /**
     * This field is package-private and stays null until saveTimer first runs.
     */
    CountDownTimer countDownTimer;
    /**
     * Stays null until init runs, so calling setFragmentId before init throws a
     * NullPointerException and getFragment_id returns null.
     */
    private MutableLiveData<Integer> fragment_id;
    private Workout selectedWorkout;
    private int realReps;
    private int selectedExercise;
    private long time;
    private Boolean started;
    private String timeelapsed;
    private long startedAt;
    private long resttime;
    private Boolean timerstarted;
    private Boolean finished;
    private Boolean resultsSaved;
    List<WorkoutSet> workoutSets;
    List<absolvedSet> absolvedSets;

    @Inject
    public ShareViewModel() {
    }

    /**
     * Resets every session value: time starts at 150000, the workout is a placeholder named
     * notselected with 0, and fragment_id starts at 1. It uses LiveData.setValue, so init must be
     * called on the main thread.
     */
    public void init(){
        time= 150000;
        selectedExercise = 0;
        this.selectedWorkout = new Workout("notselected", 0);
        setStarted(false);
        setTimeelapsed("");
        resttime=0;
        realReps=0;
        finished=false;
        resultsSaved = false;
        timerstarted = false;
        workoutSets = new ArrayList<>();
        absolvedSets = new ArrayList<>();
        fragment_id = new MutableLiveData<>();
        fragment_id.setValue(1);
    }

    public int getSelectedExercise() {
        return selectedExercise;
    }

    public void setSelectedExercise(int selectedExercise) {
        this.selectedExercise = selectedExercise;
    }

    public String getTimeelapsed() {
        return timeelapsed;
    }

    public void setTimeelapsed(String timeelapsed) {
        this.timeelapsed = timeelapsed;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getRealReps() {
        return realReps;
    }

    public void setRealReps(int realReps) {
        this.realReps = realReps;
    }

    //getters & setters
    public Workout getSelectedWorkout() {
        return selectedWorkout;
    }

    public LiveData<Integer> getFragment_id() {
        return fragment_id;
    }
    public void setSelectedWorkout(Workout selectedWorkout) {
        this.selectedWorkout = selectedWorkout;
    }
    /**
     * setValue must be called on the main thread; calling it from another thread throws.
     */
    public void setFragmentId(Integer fragmentId) {
        this.fragment_id.setValue(fragmentId);
    }
    public Boolean getStarted() {
        return started;
    }
    public void setStarted(Boolean started) {
        this.started = started;
    }

    public List<WorkoutSet> getWorkoutSets() {
        return workoutSets;
    }

    public void setWorkoutSets(List<WorkoutSet> workoutSets) {
        this.workoutSets = workoutSets;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    public long getResttime() {
        return resttime;
    }

    public void setResttime(long resttime) {
        this.resttime = resttime;
    }

    public Boolean getTimerstarted() {
        return timerstarted;
    }

    public void setTimerstarted(Boolean timerstarted) {
        this.timerstarted = timerstarted;
    }

    public List<absolvedSet> getAbsolvedSets() {
        return absolvedSets;
    }

    public void setAbsolvedSets(List<absolvedSet> absolvedSets) {
        this.absolvedSets = absolvedSets;
    }

    public Boolean getFinished() {
        return finished;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

    public Boolean getResultsSaved() {
        return resultsSaved;
    }

    public void setResultsSaved(Boolean resultsSaved) {
        this.resultsSaved = resultsSaved;
    }
    //methods
    public void cancelWorkout(){
        setStarted(false);
        timerstarted = false;
        resttime = 0;
        absolvedSets.clear();
        finished = false;
        resultsSaved = false;
        setSelectedWorkout(new Workout("notselected", 0));
        setFragmentId(1);
    }

    /**
     * Replaces any earlier countdown with a new one lasting millisFuture that ticks every
     * countDownInterval. resttime has to be set separately, because the timer only lowers it.
     */
    public void saveTimer(long millisFuture, long countDownInterval) {
        // On the first call countDownTimer is still null. The empty catch absorbs the resulting
        // exception, so the new timer is still created.
        try{
            countDownTimer.cancel();
        }catch (Exception ex){
        }
        countDownTimer = new CountDownTimer(millisFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example with resttime 3000 and an interval of 1000: the ticks give 2000, then
                // 1000, then 0, because 1000 is not above 1000. With resttime 1500 the ticks give
                // 500 and then 0.
                if(resttime>1000){
                    resttime = resttime - countDownInterval;
                }else{
                    resttime=0;
                }
            }

            @Override
            public void onFinish() {
                // Only timerstarted is cleared here; resttime keeps whatever value the last tick
                // left.
                timerstarted = false;
            }
        };
        countDownTimer.start();
    }

    /**
     * Stops a rest countdown that is still running when the screen owning this view model closes.
     */
    @Override
    protected void onCleared() {
        // Uses the same catch as saveTimer, for the case where no timer was ever started and the
        // field is still null.
        try{
            countDownTimer.cancel();
        }catch (Exception ex){
        }
    }
}
