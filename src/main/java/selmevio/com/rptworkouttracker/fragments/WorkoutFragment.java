/*
 * Runs a workout session screen. It turns the chosen workout's exercises into a queue of sets,
 * where later sets are lighter and have more reps, and shows the head set. The queue advances as
 * the user confirms a set or reports fewer reps, with a rest countdown between sets. Session state
 * lives in an activity-scoped ShareViewModel, so the queue, the started and finished flags, the
 * rest time and the elapsed clock outlive a rebuilt view. onCreateView picks the layout and binds
 * the views. onActivityCreated injects, observes the exercises and resumes a saved rest. update
 * builds the queue once, and updateUI wires the buttons that drive updateWorkoutset and confTimer.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.anastr.flattimelib.CountDownTimerView;
import com.github.anastr.flattimelib.intf.OnTimeFinish;

import dagger.android.support.AndroidSupportInjection;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import selmevio.com.rptworkouttracker.R;
import selmevio.com.rptworkouttracker.database.entity.Exercise;
import selmevio.com.rptworkouttracker.utils.WorkoutSet;
import selmevio.com.rptworkouttracker.utils.absolvedSet;
import selmevio.com.rptworkouttracker.utils.sharedPrefHelper;
import selmevio.com.rptworkouttracker.viewmodels.ShareViewModel;
import selmevio.com.rptworkouttracker.viewmodels.WorkoutViewModel;

public class WorkoutFragment extends Fragment {

    /**
     * Factory for both view models; it is assigned by AndroidSupportInjection.inject in
     * onActivityCreated.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ShareViewModel shareViewModel;
    private WorkoutViewModel workoutViewModel;
    /**
     * Length in milliseconds of the rest most recently passed to confTimer.
     */
    private long time;
    /**
     * Text countdown for the current rest; confTimer replaces it, and the plus, minus, skip,
     * cancel and onDestroyView paths cancel it.
     */
    private CountDownTimer textTimer;
    /**
     * Shared-preferences key for the chosen rest length; the timer choice panel saves it and
     * onCreateView reads it back.
     */
    private static final String PREF_TIMER = "TIMER";



    @BindView(R.id.imageHeader)
    ImageView imageHeader;
    @BindView(R.id.tv_header)
    TextView tv_header;
    @BindView(R.id.quantity)
    TextView tv_quantity;
    @BindView(R.id.weight)
    TextView tv_weight;
    @BindView(R.id.tv_exercise_name)
    TextView tv_exercise_name;
    @BindView(R.id.tv_next_exercise)
    TextView tv_next_exercise;
    @BindView(R.id.chronometer)
    Chronometer tv_zeit;
    @BindView(R.id.cancel_fab)
    FloatingActionButton cancel_fab;
    @BindView(R.id.timer_fab)
    FloatingActionButton timer_fab;
    @BindView(R.id.success_btn)
    Button success_btn;
    @BindView(R.id.less_btn)
    Button less_btn;
    @BindView(R.id.mCountDownTimer)
    CountDownTimerView timerView;



    public WorkoutFragment() {}



    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to the activity, so the session state it holds outlives this
        // fragment's view.
        shareViewModel = ViewModelProviders.of(getActivity(),viewModelFactory).get(ShareViewModel.class);
        // A saved rest length wins; with none saved, the view model's current value is kept as the
        // default.
        shareViewModel.setTime(sharedPrefHelper.getSharedPreferenceLong(getContext(),PREF_TIMER,shareViewModel.getTime()));

        View view;

        // A workout name of "notselected" means no workout was chosen; only the workout layout
        // gets its views bound.
        if(!"notselected".equals(shareViewModel.getSelectedWorkout().getName())){
            view = inflater.inflate(R.layout.fragment_workout, container, false);
            ButterKnife.bind(this,view);
            // anfangszeit angeben
            tv_zeit.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // Each tick copies the clock's base and shown text into the view model, so
                    // updateUI can restart the clock from the same base after the view is rebuilt.
                    shareViewModel.setStartedAt(chronometer.getBase());
                    shareViewModel.setTimeelapsed((String) tv_zeit.getText());
                }
            });

        }
        else{
            // No views are bound for this layout, so the bound fields stay null.
            view = inflater.inflate(R.layout.notselected, container, false);
        }




        return view;
    }

    /**
     * Observer for the workout's exercises; it may run on every emission, but it builds the queue
     * only once per session and otherwise just refreshes the screen.
     */
    private void update(List<Exercise> exercises){
        // Any exception is swallowed: with an empty exercise list, updateUI's get(0) throws,
        // started stays false, and the next emission tries again.
        try {

            // Nur wenn Mann nicht gestartet hat!
            // sonst triggert mann das nach Orientierungswechsel!
            if(!shareViewModel.getStarted()){
                // loop through all the exercises
                List<WorkoutSet> workoutSets = new ArrayList<>();
                // Each exercise adds getSets() sets in a row, so the queue is grouped by exercise.
                // For example, 8 reps at 100 with three sets gives 8 at 100, then 10 at 90.0, then
                // 12 at 80.0; a fourth set would repeat 8 at 100.
                for (Exercise exercise : exercises) {
                    for(int i=0;i<exercise.getSets();i++){
                        // datenbank template
                        WorkoutSet set = new WorkoutSet(exercise.getId(), exercise.getName(), exercise.getGoal(),exercise.getWeight());
                        switch (i){
                            case 1:
                                // zweiter Satz: mehr Wiederholungen, 10% weniger Gewicht
                                set.setReps(set.getReps()+2);
                                set.setWeight(set.getWeight()*0.9);
                                break;
                            case 2:
                                // dritter Satz: mehr Wiederholungen, 20% weniger Gewicht
                                set.setReps(set.getReps()+4);
                                set.setWeight(set.getWeight()*0.8);
                                break;
                            default:
                                // standard
                                break;
                        }

                        workoutSets.add(set);
                    }

                }


                // started is set only after updateUI returns, so a failure inside updateUI leaves
                // it false.
                shareViewModel.setWorkoutSets(workoutSets);
                tv_zeit.setBase(SystemClock.elapsedRealtime());
                updateUI();
                shareViewModel.setStarted(true);
            }
            else{
                updateUI();
            }

        }
        catch (Exception exc){

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A running rest is saved with its remaining time, and its flag is kept true, so
        // onActivityCreated can resume it for the new view.
        if(shareViewModel.getTimerstarted()){
            textTimer.cancel();
            shareViewModel.saveTimer(shareViewModel.getResttime(),1000);
            shareViewModel.setTimerstarted(true);

        }
    }


    /**
     * Records the head set as done and advances the queue. Operation 0 stores the planned reps and
     * 1 stores the reps chosen in the fewer-reps dialog; any other value stores the all-zero
     * placeholder.
     */
    private void updateWorkoutset(int operation){
        List<WorkoutSet> workoutSets = shareViewModel.getWorkoutSets();
        WorkoutSet workoutSet = workoutSets.get(0);
        absolvedSet absolvedSet = new absolvedSet(0,0,0.0);

        switch (operation){
            // 0 for fulfilled
            case 0:
                // copy the values to a new object
                absolvedSet = new absolvedSet(workoutSet.getId(),workoutSet.getReps(),workoutSet.getWeight());
                break;
            // 1 for korrigiert
            case 1:
                // copy the values and mark them with realReps
                absolvedSet = new absolvedSet(workoutSet.getId(),shareViewModel.getRealReps(),workoutSet.getWeight());
        }




        // The queue list is changed in place and then stored back.
        if(shareViewModel.getWorkoutSets().size()>1){
            // copy the object in the absolvedlist
            shareViewModel.getAbsolvedSets().add(absolvedSet);

            // remove the element from the list
            workoutSets.remove(0);
            shareViewModel.setWorkoutSets(workoutSets);
            // update UI
            updateUI();

            tv_next_exercise.setText(shareViewModel.getWorkoutSets().get(0).getName());

        }
        else{
            // The last set is recorded but never removed, so the queue keeps one element that the
            // buttons can still read.
            if(!shareViewModel.getFinished()){
                // nur am schluss um nicht zwei mal wenn man drückt!

                shareViewModel.getAbsolvedSets().add(absolvedSet);
                shareViewModel.setFinished(true);
            }



        }
    }

    /**
     * Shows the rest panel and runs two countdowns of time milliseconds: the text one here and the
     * circular timerView. Each call sets the plus, minus and skip listeners again, replacing the
     * old ones, and each of them restarts the rest through confTimer.
     */
    private void confTimer(long time){
        getActivity().findViewById(R.id.cv_timer).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.cv_setview).setVisibility(View.INVISIBLE);
        getActivity().findViewById(R.id.cv_optionview).setVisibility(View.INVISIBLE);
        getActivity().findViewById(R.id.cv_nextview).setVisibility(View.VISIBLE);

        getActivity().findViewById(R.id.btn_plus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textTimer.cancel();
                confTimer(shareViewModel.getResttime()+10000);
            }
        });
        getActivity().findViewById(R.id.btn_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textTimer.cancel();
                // Minus takes off ten seconds only while more than 11000 remain: 15000 left gives
                // confTimer(5000), while 11000 or less gives confTimer(0).
                if(shareViewModel.getResttime()>11000) {
                    confTimer(shareViewModel.getResttime()-10000 );
                }else{
                    confTimer(0);
                }
            }
        });
        getActivity().findViewById(R.id.btn_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textTimer.cancel();
                confTimer(0);
            }
        });


        this.time = time;

        // resttime starts one second above time and drops by 1000 on each tick, so onDestroyView
        // saves about what is left.
        shareViewModel.setResttime(this.time+1000);
        // plus eine Sekunde
        if(this.time>0){

            textTimer = new CountDownTimer(this.time+1000, 1000) {
                public void onTick(long millisUntilFinished) {

                    shareViewModel.setResttime(shareViewModel.getResttime()-1000);
                    ((TextView) getActivity().findViewById(R.id.tv_timer)).setText(displayTime(millisUntilFinished));

                }
                public void onFinish() {
                    shareViewModel.setTimerstarted(false);
                }
            };
            textTimer.start();
        }
        else{
            // With zero time no new text countdown starts, and the earlier one is cancelled.
            textTimer.cancel();
        }


        // The flag is set even for zero time; timerView's finish callback or the text countdown's
        // onFinish clears it.
        shareViewModel.setTimerstarted(true);
        timerView.start(this.time);

        timerView.setOnTimeFinish(new OnTimeFinish() {
            @Override
            public void onFinish() {

                // When the circle ends, the rest panel hides and the set and option cards come
                // back.
                getActivity().findViewById(R.id.cv_timer).setVisibility(View.INVISIBLE);
                getActivity().findViewById(R.id.cv_nextview).setVisibility(View.INVISIBLE);
                getActivity().findViewById(R.id.cv_setview).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.cv_optionview).setVisibility(View.VISIBLE);
                shareViewModel.setTimerstarted(false);
            }
        });
    }

    /**
     * Shows the head of the queue and wires every button; it needs a non-empty queue, since each
     * get(0) throws on an empty one.
     */
    private void updateUI(){
        // update UI
        // anfangszeit angeben
        tv_zeit.setBase(shareViewModel.getStartedAt());
        tv_zeit.start();

        tv_quantity.setText(shareViewModel.getWorkoutSets().get(0).getReps()+" ");

        DecimalFormat format = new DecimalFormat(",##0");
        // Weights on a half step print with Double.toString, so 67.5 shows as "67.5"; other
        // weights are rounded to a whole number with grouping, so 72.7 shows as "73".
        if(shareViewModel.getWorkoutSets().get(0).getWeight() % 0.5 == 0){
            tv_weight.setText(shareViewModel.getWorkoutSets().get(0).getWeight().toString()+" ");
        }
        else{
            tv_weight.setText(format.format(shareViewModel.getWorkoutSets().get(0).getWeight()) + " ");

        }
        tv_exercise_name.setText(shareViewModel.getWorkoutSets().get(0).getName());

        // The next name comes from the second element, so it is left as it was when only one set
        // remains.
        if(shareViewModel.getWorkoutSets().size()>1){
            tv_next_exercise.setText(shareViewModel.getWorkoutSets().get(1).getName());
        }
        // click listener for success button
        success_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // set the active workoutlist to those without with the first item deleted
                updateWorkoutset(0);

                // A finished session sets fragment id 4 instead of starting a rest.
                if(!shareViewModel.getFinished())
                    confTimer(shareViewModel.getTime());
                else
                    shareViewModel.setFragmentId(4);


            }
        });

        less_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getString(R.string.lessreptitle));
                // The choices run from 0 to reps minus one, so the dialog's index equals the reps
                // done: 10 planned reps list 0 to 9.
                String[] arrayReps = new String[shareViewModel.getWorkoutSets().get(0).getReps()];
                for(int i=0;i<shareViewModel.getWorkoutSets().get(0).getReps();i++){
                    arrayReps[i] = String.valueOf(i);
                }
                builder.setItems(arrayReps, (dialog, which) -> {
                    shareViewModel.setRealReps(which);
                    // set the active workoutlist to those without with the first item deleted
                    updateWorkoutset(1);
                    if(!shareViewModel.getFinished())
                        confTimer(shareViewModel.getTime());
                    else
                        shareViewModel.setFragmentId(4);
                });

                builder.create().show();
            }
        });

        timer_fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer choice panel changes the rest length used for later rests.
                getActivity().findViewById(R.id.cv_setview).setVisibility(View.INVISIBLE);
                getActivity().findViewById(R.id.timerchoice).setVisibility(View.VISIBLE);
                TextView textView = getActivity().findViewById(R.id.tv_tchoice);
                textView.setText(displayTime(shareViewModel.getTime()));

                getActivity().findViewById(R.id.tchoice_minus).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Minus keeps the length at ten seconds or more: 20000 becomes 10000, and
                        // 10000 stays.
                        if(shareViewModel.getTime()-10000>=10000){
                            shareViewModel.setTime(shareViewModel.getTime()-10000);
                        }
                        textView.setText(displayTime(shareViewModel.getTime()));

                    }
                });
                getActivity().findViewById(R.id.tchoice_plus).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Plus and minus change the view model at once, so the next rest uses the
                        // new length even without save; save only stores it in the preferences.
                        shareViewModel.setTime(shareViewModel.getTime()+10000);
                        textView.setText(displayTime(shareViewModel.getTime()));

                    }
                });

                getActivity().findViewById(R.id.tchoice_save).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sharedPrefHelper.setSharedPreferenceLong(getContext(),PREF_TIMER,shareViewModel.getTime());
                        getActivity().findViewById(R.id.timerchoice).setVisibility(View.INVISIBLE);
                        getActivity().findViewById(R.id.cv_setview).setVisibility(View.VISIBLE);
                    }
                });


            }
        });

        cancel_fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming cancels the session through the view model and stops the text
                // countdown; the try covers the case where no rest has started and textTimer is
                // still null.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(getString(R.string.cancelworkout)+" ?");
                builder.setPositiveButton(R.string.cancelworkout, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shareViewModel.cancelWorkout();
                        try{
                            textTimer.cancel();
                        }
                        catch (Exception e){

                        }

                    }
                });
                builder.setNegativeButton(getString(R.string.backtowork), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builder.show();
            }
        });

    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModelFactory is set here by injection.
        AndroidSupportInjection.inject(this);

        // A finished session goes straight to fragment id 4.
        if(shareViewModel.getFinished())
            shareViewModel.setFragmentId(4);


        int selectWorkout = shareViewModel.getSelectedWorkout().getId();

        // The Workoutseten des Workouts laden
        workoutViewModel = ViewModelProviders.of(this,viewModelFactory).get(WorkoutViewModel.class);
        workoutViewModel.init();
        // update runs on each emission of the exercise list, for as long as this fragment's
        // lifecycle allows.
        workoutViewModel.getExercisesByWorkoutId(selectWorkout).observe(this,this::update);

        // Only ids 1, 2 and 3 set a header image and title; any other id keeps the layout's
        // defaults.
        switch(selectWorkout){
            case 1:
                imageHeader.setBackground(getActivity().
                        getDrawable(R.drawable.push));
                tv_header.setText(getString(R.string.push));
                break;
            case 2:
                imageHeader.setBackground(getActivity().
                        getDrawable(R.drawable.pull));
                tv_header.setText(getString(R.string.pull));

                break;
            case 3:
                imageHeader.setBackground(getActivity().
                        getDrawable(R.drawable.beine));
                tv_header.setText(getString(R.string.legs));
                break;

        }

        // Resumes a rest timer saved in onDestroyView from its remaining time; a rest with no time
        // left is over.
        if(shareViewModel.getTimerstarted()){
            if(shareViewModel.getResttime()>0)
                confTimer(shareViewModel.getResttime());
            else
                shareViewModel.setTimerstarted(false);
        }

    }

    /**
     * The milliseconds are formatted as a UTC date, so they read the same in every time zone. At
     * 60 minutes or more, the minutes wrap.
     */
    private String displayTime(long milliseconds){
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // For example, 75000 ms gives "01:15", and 3660000 ms gives "01:00".
        return sdf.format(milliseconds);
    }
}
