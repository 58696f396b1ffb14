/*
 * Shows the result of a workout session: the workout's name, the elapsed time, the total volume
 * lifted, and three buttons colored by whether the first set of each exercise met its rep goal.
 * onActivityCreated gets the activity-wide ShareViewModel, which holds the session's sets, and a
 * MainViewModel local to this fragment for storage. It stores each set as an Absolved row, and
 * whenever the exercise list arrives it checks each exercise's first set against the goal and
 * raises the stored weight of each exercise that succeeded. The shared resultsSaved flag stops a
 * recreated screen from storing again, and finishedUpdate stops the goal pass from being repeated
 * within this screen.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import selmevio.com.rptworkouttracker.R;
import selmevio.com.rptworkouttracker.database.entity.Absolved;
import selmevio.com.rptworkouttracker.database.entity.Exercise;
import selmevio.com.rptworkouttracker.utils.absolvedSet;
import selmevio.com.rptworkouttracker.viewmodels.MainViewModel;
import selmevio.com.rptworkouttracker.viewmodels.ShareViewModel;

public class FinishFragment extends Fragment {


     /**
      * Injected by configureDagger, before either view model is fetched.
      */
     @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.tv_totalweight)
    TextView tv_totalweight;

    @BindView(R.id.tv_duration)
    TextView tv_duration;

    @BindView(R.id.tv_workoutname)
    TextView tv_workoutname;

    @BindView(R.id.extwo_fab)
    FloatingActionButton exercise_two_fab;

    @BindView(R.id.exthree_fab)
    FloatingActionButton exercise_three_fab;

    @BindView(R.id.exone_fab)
    FloatingActionButton exercise_one_fab;

    @BindView(R.id.end_btn)
    TextView end_btn;

    /**
     * After a full goal pass this is true, so checkGoals skips the pass; success has just been
     * cleared by then, so no button changes and each keeps its earlier color.
     */
    private Boolean finishedUpdate = false;
    /**
     * True when this session's results were already stored by an earlier finish screen, e.g.
     * before a rotation: they are shown again but neither stored nor raised twice.
     */
    private Boolean resultsSaved;
    /**
     * Holds one entry per first set, in getFirstSets order; entries 0 to 2 color the three
     * buttons.
     */
    private List<Boolean> success;
    private List<Exercise> exercises;
    /**
     * Exercises matched to the first sets, in set order; a button tap shows the name at its index.
     */
    private List<Exercise> absolvedExercises;
    private MainViewModel mainViewModel;
    /**
     * Activity-scoped and shared with the other screens; it supplies the sets, elapsed time,
     * selected workout and the resultsSaved flag.
     */
    private ShareViewModel shareViewModel;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finish, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        configureDagger();
        shareViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ShareViewModel.class);
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        mainViewModel.init();
        // The flag is read before the next line sets it; with the two lines swapped, every screen,
        // the first one included, would see true and store nothing.
        resultsSaved = shareViewModel.getResultsSaved();
        shareViewModel.setResultsSaved(true);
        // updateGoals runs again on each emission of the exercise list.
        mainViewModel.getAllExercises().observe(this, this::updateGoals);
        success = new ArrayList<>();
        tv_workoutname.setText(shareViewModel.getSelectedWorkout().getName());
        // Shows the elapsed-time text from the shared model unchanged.
        tv_duration.setText(shareViewModel.getTimeelapsed());

        fabConfig();

        end_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping end only cancels the workout through the shared model; this fragment
                // does nothing else.
                shareViewModel.cancelWorkout();
            }
        });

        // Volume is the sum of weight times reps over all sets; for example, 5 reps at 60 plus 3
        // at 70 gives 510.0. Every set is also stored with the current time, once a session.
        if(shareViewModel.getAbsolvedSets().size() > 0){
            List<Absolved> absolved = new ArrayList<>();
            Double total = 0d;
            for(absolvedSet set: shareViewModel.getAbsolvedSets()){
                total = total + set.getWeight() * set.getReps();
                absolved.add(new Absolved(set.getId(), set.getReps(), set.getWeight(), new Date()));
            }
            // Uses Double's toString, so a total of 510 shows as 510.0.
            tv_totalweight.setText(String.valueOf(total));
            if(!resultsSaved) {
                for(Absolved data: absolved){
                    mainViewModel.saveAbsolved(data);
                }
            }
        }

    }

    /**
     * Tapping a button shows the name of the matched exercise at index 0, 1 or 2; before the list
     * arrives, or when fewer exercises matched, the tap shows nothing.
     */
    private void fabConfig(){
            exercise_one_fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Snackbar.make(getView(), absolvedExercises.get(0).getName(), Snackbar.LENGTH_SHORT).show();
                    }catch(Exception e){

                    }
                }
            });

            exercise_two_fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Snackbar.make(getView(), absolvedExercises.get(1).getName(), Snackbar.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            });

            exercise_three_fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Snackbar.make(getView(), absolvedExercises.get(2).getName(), Snackbar.LENGTH_SHORT).show();
                    }catch(Exception e){

                    }
                }
            });

    }

    /**
     * Writes each Absolved row's id, exercise id, reps, weight and date to the log at error level,
     * one log entry per row.
     */
    private void logAbsolved(List<Absolved> absolveds) {
        for (Absolved absolved : absolveds) {
            Log.e("Absolved DB", "ID: " + absolved.getId() +
                    "\nExercise ID: " +
                    absolved.getExercise_id() + "\nReps: " + absolved.getReps() +
                    "\nWeight: " + absolved.getWeight() + "\nDate: " + absolved.getDate());
        }
    }

    private void updateGoals(List<Exercise> exercises) {
        this.exercises = new ArrayList<>();
        this.exercises = exercises;
        // Goals are checked only against the first set logged for each exercise.
        checkGoals(getFirstSets(shareViewModel.getAbsolvedSets()));
    }

    /**
     * Keeps the first set seen for each id and drops later ones, preserving order; for example,
     * ids 3,3,3,7,7 keep the sets at positions 0 and 3.
     */
    private List<absolvedSet> getFirstSets(List<absolvedSet> absolvedSets) {
        List<absolvedSet> modifiedList = new ArrayList<>();
        List<Integer> processedIds = new ArrayList<>();
        for (absolvedSet absolvedSet : absolvedSets) {
            if (!processedIds.contains(absolvedSet.getId())) {
                processedIds.add(absolvedSet.getId());
                modifiedList.add(absolvedSet);
            }
        }
        return modifiedList;
    }

    /**
     * Pairs each first set with the exercise of the same id, then marks a success where the set's
     * reps equal that exercise's goal.
     */
    private void checkGoals(List<absolvedSet> absolvedSets) {
        List<Integer> goals = new ArrayList<>();
        List<Exercise> exercisesModfiables = new ArrayList<>();
        absolvedExercises = new ArrayList<>();
        success.clear();

        // For each set in order, every exercise with the same id is appended, so the three lists
        // line up index by index with the sets when each id matches exactly one exercise.
        for (int i = 0; i < absolvedSets.size(); i++) {
            for (int a = 0; a < exercises.size(); a++) {
                if (exercises.get(a).getId() == absolvedSets.get(i).getId()) {
                    absolvedExercises.add(exercises.get(a));
                    goals.add(exercises.get(a).getGoal());
                    exercisesModfiables.add(exercises.get(a));
                }
            }
        }

        // The loop always runs through all the sets; afterwards finishedUpdate is true unless the
        // list was empty, because both a miss and a hit at the last index set it.
        if(!finishedUpdate) {
            for (int i = 0; i < absolvedSets.size(); i++) {
                // Reps must equal the goal exactly: with a goal of 8, 8 reps succeeds, while 7 or
                // 9 fails.
                if (goals.get(i) == absolvedSets.get(i).getReps()) {
                    success.add(true);
                    // When the first set hits the goal reps, the exercise gets 2.5 more weight and
                    // is saved, once a session.
                    if(!resultsSaved) {
                        exercisesModfiables.get(i).setWeight(exercisesModfiables.get(i).getWeight() + 2.5);
                        // The modified object is the same reference held in exercises, so the
                        // raised weight shows there too until the next emission.
                        mainViewModel.saveExercise(exercisesModfiables.get(i));
                    }
                    if(i == absolvedSets.size()-1){
                        finishedUpdate = true;
                    }
                } else {
                    success.add(false);
                    finishedUpdate = true;
                }
            }
        }

        // Entries 0 to 2 set each button to green with the success drawable or red with the x
        // drawable; when an entry is missing, that button stays as it was.
        try {
            if (success.get(0)) {
                exercise_one_fab.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
                exercise_one_fab.setImageResource(R.drawable.success);
            } else {
                exercise_one_fab.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                exercise_one_fab.setImageResource(R.drawable.x);
            }
        }catch(Exception e){

        }
        try {
            if (success.get(1)) {
                exercise_two_fab.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
                exercise_two_fab.setImageResource(R.drawable.success);
            } else {
                exercise_two_fab.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                exercise_two_fab.setImageResource(R.drawable.x);
            }
        }catch(Exception e){

        }
        try {
            if (success.get(2)) {
                exercise_three_fab.setBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
                exercise_three_fab.setImageResource(R.drawable.success);
            } else {
                exercise_three_fab.setBackgroundTintList(ColorStateList.valueOf(Color.RED));
                exercise_three_fab.setImageResource(R.drawable.x);
            }
        }catch(Exception e){

        }

    }

    /**
     * Fills viewModelFactory; must run before the view models are fetched.
     */
    private void configureDagger() {
        AndroidSupportInjection.inject(this);
    }
}
