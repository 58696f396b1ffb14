/*
 * Shows the stored sets of the exercise that is selected in the activity-wide ShareViewModel. The
 * title gives the exercise name, and the list has one row per stored set with its date-time, reps
 * and weight. After the layout is inflated and bound, onActivityCreated first injects the factory,
 * then gets both view models and observes two MainViewModel queries, whose results fill the title
 * and the list. The button only writes fragment id 5 to the shared model.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import selmevio.com.rptworkouttracker.App;
import selmevio.com.rptworkouttracker.R;
import selmevio.com.rptworkouttracker.database.entity.Absolved;
import selmevio.com.rptworkouttracker.database.entity.Exercise;
import selmevio.com.rptworkouttracker.viewmodels.MainViewModel;
import selmevio.com.rptworkouttracker.viewmodels.ShareViewModel;

public class DetailListFragment extends Fragment {

    /**
     * Set by configureDagger; configureViewModel uses it, so injection has to happen first.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.tv_title_list)
    TextView tv_title;

    @BindView(R.id.asGraph_btn)
    Button asGraph_btn;

    @BindView(R.id.lv_sets)
    ListView listView;

    /**
     * Scoped to the activity, so it carries the exercise selection made on another screen.
     */
    private ShareViewModel shareViewModel;
    /**
     * Scoped to this fragment alone.
     */
    private MainViewModel mainViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detaillist, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before configureViewModel, which reads viewModelFactory.
        configureDagger();
        configureViewModel();


        asGraph_btn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Only records 5 in the shared model; this fragment does not change screens
                // itself.
                shareViewModel.setFragmentId(5);
            }
        });

    }

    private void updateUI(Exercise exercise){
        tv_title.setText(getString(R.string.statisticof) + " " + exercise.getName());
    }

    private void updateList(List<Absolved> absolveds){
        try {
            ArrayList<String> adapterItem = new ArrayList<>();
            for (Absolved absolved : absolveds) {
                // Cast to float before printing, so a weight of 60 shows as 60.0 and 62.5 stays
                // 62.5.
                float weight = (float) absolved.getWeight() ;
                // Each row is a block padded by newlines: the date-time in the device's default
                // locale format, then reps x weight, for example 8 x 60.0.
                adapterItem.add("\n" + SimpleDateFormat.getDateTimeInstance().format(absolved.getDate()) +
                        "\n" + absolved.getReps() + " x " + weight + "\n");
            }
            // A new adapter is built on every emission, so the list always shows the latest result
            // set whole.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(App.context, android.R.layout.simple_list_item_1, adapterItem);
            listView.setAdapter(adapter);
        }catch(Exception e){

        }
    }

    private void configureViewModel() {
        shareViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ShareViewModel.class);
        // Scoped to this fragment, so init runs on a model private to this screen.
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        mainViewModel.init();
        // The selected id is read once, here, and turned into a String for both queries; if the
        // selection changes later, nothing is queried again.
        mainViewModel.getExerciseById(String.valueOf(shareViewModel.getSelectedExercise())).observe(this, this::updateUI);
        mainViewModel.getListAbsolvedById(String.valueOf(shareViewModel.getSelectedExercise())).observe(this, this::updateList);
    }

    private void configureDagger() {
        // Fills the @Inject fields through the injector registered for this fragment class.
        AndroidSupportInjection.inject(this);
    }
}
