/*
 * Shows three difficulty buttons and, on a press, saves a fixed plan of nine exercises for that
 * level into the database, each with a starting result record. It then sets the fragment id to 1
 * in the view model shared by the activity. The view is bound in onCreateView, while injection and
 * view model setup run in onActivityCreated before the click listeners are attached, so a click
 * can reach both view models. MainViewModel belongs to this fragment, while ShareViewModel is
 * scoped to the host activity, so other fragments see the change.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import selmevio.com.rptworkouttracker.App;
import selmevio.com.rptworkouttracker.R;
import selmevio.com.rptworkouttracker.database.entity.Absolved;
import selmevio.com.rptworkouttracker.database.entity.Exercise;
import selmevio.com.rptworkouttracker.viewmodels.MainViewModel;
import selmevio.com.rptworkouttracker.viewmodels.ShareViewModel;

public class FirstFragment extends Fragment {

    @BindView(R.id.select_beginner_btn)
    Button beginner;

    @BindView(R.id.select_better_btn)
    Button medium;

    @BindView(R.id.select_profi_select)
    Button advanced;

    /**
     * This model is scoped to this fragment and created in configureViewModel; it saves both the
     * exercises and their results.
     */
    private MainViewModel mainViewModel;
    /**
     * This model is obtained from the activity, so every fragment of that activity shares this
     * instance and the fragment id it holds.
     */
    private ShareViewModel shareViewModel;

    /**
     * Dagger sets this field in configureDagger; it must be set before configureViewModel reads
     * it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.select_layout, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to run first, because configureViewModel passes viewModelFactory to
        // ViewModelProviders.
        configureDagger();
        configureViewModel();

        // set onclick listener

        beginner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values 1, 2 and 3 select the beginner, medium and advanced plans in
                // saveAndChange.
                saveAndChange(1);
            }
        });

        medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndChange(2);
            }
        });

        advanced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndChange(3);
            }
        });
    }

    /*
    *               CALCULATIONS:
    *
    *              ADVANCED NUTZER ==> MAX 100 KG
    *              MEDIUM NUTZER ==> MAX 70 KG
    *               BEGINNER NUTZER ==> MAX 40 KG
    * */

    private void saveAndChange(int diff) {
        // Each level has the same nine exercises, and only the fourth constructor argument changes
        // with the level. For example, deadlift gets 40.0, 70.0 or 100.0, matching the maxima in
        // the comment above. A diff outside 1 to 3 leaves the list empty, so nothing is saved, but
        // the fragment id still changes to 1.
        List<Exercise> list = new ArrayList<>();
        switch (diff) {
            case 1: {
                // The last argument is shared by three exercises: 1 for bench press, overhead
                // press and triceps, 2 for deadlift, row and biceps, and 3 for squat, chin-up and
                // calves. The argument before it runs 1 to 3 inside each trio.
                list.add(new Exercise(App.context.getString(R.string.deadlift), 2, 6, 40.0, 1, 2));
                list.add(new Exercise(App.context.getString(R.string.row), 3, 8, 15.0, 2, 2));
                list.add(new Exercise(App.context.getString(R.string.biceps), 2, 10, 10.0, 3, 2));

                list.add(new Exercise(App.context.getString(R.string.benchpress), 3, 8, 40.0, 1, 1));
                list.add(new Exercise(App.context.getString(R.string.ovpress), 3, 8, 10.0, 2, 1));
                list.add(new Exercise(App.context.getString(R.string.triceps), 2, 10, 15.0, 3, 1));

                list.add(new Exercise(App.context.getString(R.string.squat), 3, 10, 40.0, 1, 3));
                list.add(new Exercise(App.context.getString(R.string.chinup), 3, 8, 0.0, 2, 3));
                list.add(new Exercise(App.context.getString(R.string.calves), 2, 10, 20.0, 3, 3));
            }
            // Without this break, the beginner plan would fall through and also receive the medium
            // exercises.
            break;
            case 2: {
                list.add(new Exercise(App.context.getString(R.string.deadlift), 2, 6, 70.0, 1, 2));
                list.add(new Exercise(App.context.getString(R.string.row), 3, 8, 20.0, 2, 2));
                list.add(new Exercise(App.context.getString(R.string.biceps), 2, 10, 15.0, 3, 2));

                list.add(new Exercise(App.context.getString(R.string.benchpress), 3, 8, 70.0, 1, 1));
                list.add(new Exercise(App.context.getString(R.string.ovpress), 3, 8, 15.0, 2, 1));
                list.add(new Exercise(App.context.getString(R.string.triceps), 2, 10, 15.0, 3, 1));

                list.add(new Exercise(App.context.getString(R.string.squat), 3, 10, 70.0, 1, 3));
                list.add(new Exercise(App.context.getString(R.string.chinup), 3, 8, 5.0, 2, 3));
                list.add(new Exercise(App.context.getString(R.string.calves), 2, 10, 40.0, 3, 3));
            }
                    break;
            case 3: {
                list.add(new Exercise(App.context.getString(R.string.deadlift), 2, 6, 100.0, 1, 2));
                list.add(new Exercise(App.context.getString(R.string.row), 3, 8, 25.0, 2, 2));
                list.add(new Exercise(App.context.getString(R.string.biceps), 2, 10, 20.0, 3, 2));

                list.add(new Exercise(App.context.getString(R.string.benchpress), 3, 8, 100.0, 1, 1));
                list.add(new Exercise(App.context.getString(R.string.ovpress), 3, 8, 20.0, 2, 1));
                list.add(new Exercise(App.context.getString(R.string.triceps), 2, 10, 20.0, 3, 1));

                list.add(new Exercise(App.context.getString(R.string.squat), 3, 10, 100.0, 1, 3));
                list.add(new Exercise(App.context.getString(R.string.chinup), 3, 8, 10.0, 2, 3));
                list.add(new Exercise(App.context.getString(R.string.calves), 2, 10, 60.0, 3, 3));
            }
                    break;
        }

        // save exercises
        for (Exercise e : list) {
            // The table is empty at the first start: each exercise gets its place in the list, 1
            // to 9, as its id before it is saved, and the result below is stored under that id.
            e.setId(list.indexOf(e) + 1);
            // The exercise is saved before its result, and the result below reads the id that was
            // just set.
            mainViewModel.saveExercise(e);

            // create a absolved (last) because exercise is not started yet!
            Absolved a = new Absolved(e.getId(), e.getGoal(), e.getWeight(), new Date());
            // The first result copies the exercise's goal and weight with the current date, so
            // every exercise has a result record before any session runs.
            mainViewModel.saveAbsolved(a);
        }
        // change fragment -> main fragment

        shareViewModel.setFragmentId(1);

    }

    private void configureViewModel() {
        // The share model is scoped to the activity, while the main model below is scoped to this
        // fragment and needs init before use.
        this.shareViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ShareViewModel.class);

        this.mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        this.mainViewModel.init();
    }

    private void configureDagger() {
        // This call fills the @Inject field viewModelFactory.
        AndroidSupportInjection.inject(this);
    }

}
