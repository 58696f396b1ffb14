/*
 * Lists all exercises by name and, on a tap, records the choice in the activity-scoped
 * ShareViewModel that StatisticDetailFragment reads. onCreateView binds the list view.
 * onActivityCreated injects the factory, builds both view models and observes the exercise list,
 * rebuilding the adapter on each delivery. A tap stores the row position plus one as the selected
 * exercise and then sets fragment id 5.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import selmevio.com.rptworkouttracker.App;
import selmevio.com.rptworkouttracker.R;
import selmevio.com.rptworkouttracker.database.entity.Exercise;
import selmevio.com.rptworkouttracker.viewmodels.MainViewModel;
import selmevio.com.rptworkouttracker.viewmodels.ShareViewModel;

public class StatisticFragment extends Fragment {

    @BindView(R.id.lv_workoutlist)
    ListView lv_workouts;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private MainViewModel mainViewModel;
    private ShareViewModel shareViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_statistic, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        configureDagger();
        configureViewModel();
    }

    private void updateUI(List<Exercise> listExercise){
        // Names are copied in list order, so each adapter position matches the same position in
        // listExercise.
        List<String> exerciseName = new ArrayList<>();
        for(Exercise exercise:listExercise){
            exerciseName.add(exercise.getName());
        }

        // Each delivery builds a new adapter and a new click listener, replacing the previous ones
        // on the same ListView.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(App.context,android.R.layout.simple_list_item_1, exerciseName);
        lv_workouts.setAdapter(adapter);

        lv_workouts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is zero-based, so tapping the third row stores 3;
                // StatisticDetailFragment turns this number into the id string it queries.
                shareViewModel.setSelectedExercise(position+1);
                // The selection is written first, so anything reacting to the fragment id finds
                // the new exercise already stored.
                shareViewModel.setFragmentId(5);
            }
        });

    }


    private void configureViewModel(){
        // Activity scope lets this instance be shared with the detail fragment; MainViewModel
        // below is per fragment.
        shareViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ShareViewModel.class);
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        mainViewModel.init();
        mainViewModel.getAllExercises().observe(this, this::updateUI);
    }

    private void configureDagger(){
        AndroidSupportInjection.inject(this);
    }

}
