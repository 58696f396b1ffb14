/*
 * Shows the history of one exercise: a title with its name and a line chart of the recorded
 * weight, one point per day. onCreateView inflates the layout and binds the views.
 * onActivityCreated then injects the ViewModel factory, gets a ShareViewModel scoped to the
 * activity and a MainViewModel scoped to this fragment, and observes two queries keyed by the
 * exercise id held in the shared model. The button only stores fragment id 6 in the shared model;
 * nothing in this class reacts to it.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import org.eazegraph.lib.charts.ValueLineChart;
import org.eazegraph.lib.models.ValueLinePoint;
import org.eazegraph.lib.models.ValueLineSeries;

public class StatisticDetailFragment extends Fragment {

    @BindView(R.id.tv_detailtitle)
    TextView tv_title;
    @BindView(R.id.linechart)
    ValueLineChart lineChart;
    @BindView(R.id.aslist_btn)
    Button asList_Btn;

    /**
     * Null until configureDagger runs, and configureViewModel needs it, so injection has to come
     * first.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private MainViewModel mainViewModel;
    private ShareViewModel shareViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_detailstatistic, container, false);
        // Binding right after inflation gives the annotated fields their views before
        // onActivityCreated attaches listeners and observers.
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters: without injection first, ViewModelProviders would receive a null
        // factory.
        configureDagger();
        configureViewModel();

        asList_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value goes into the activity-scoped model, so other components of the same
                // activity that use it see the change.
                shareViewModel.setFragmentId(6);
            }
        });

    }

    private void updateUI(Exercise exercise){

        // Runs on each delivery of the observed exercise: the string resource and the exercise
        // name are joined with one space.
        tv_title.setText(getString(R.string.statisticof)+" "+exercise.getName());
    }

    /**
     * Each call replaces the chart's series with one drawn from the observed list.
     */
    private void updateChart(List<Absolved> listAbsolved){

        ValueLineSeries series = new ValueLineSeries();
        series.setColor(ContextCompat.getColor(App.context,R.color.colorLightPrimary));

        // keep only the first entry of each day
        List<Absolved> uniqueList = new ArrayList<>();
        List<String> dateList = new ArrayList<>();
        for(Absolved absolved: listAbsolved){
            // Days are compared as short-format date strings in the default locale, so entries on
            // the same calendar day collapse to whichever comes first in the list; with entries at
            // 9:00 and 18:00 on one day and 9:00 listed first, only 9:00 is charted.
            String date = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(absolved.getDate());

            if(!dateList.contains(date)){
                dateList.add(date);
                uniqueList.add(absolved);
            }
        }

        for(Absolved absolved: uniqueList) {

            // The weight is narrowed to float for the chart point, and the x-label is the same
            // short date string used for de-duplication above.
            float absolvedValue = (float) absolved.getWeight();
            String date = SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(absolved.getDate());

            series.addPoint(new ValueLinePoint(date, absolvedValue));
        }

        // Clearing first stops older series from piling up each time the observer fires again.
        lineChart.clearChart();
        lineChart.addSeries(series);
        lineChart.startAnimation();


    }


    private void configureViewModel(){
        // Scoped to the activity, so this is the same instance StatisticFragment wrote the
        // selection into.
        shareViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ShareViewModel.class);
        mainViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        mainViewModel.init();
        // The selected id is read once here and turned into a String key, so a later change to the
        // selection does not re-key these two queries.
        mainViewModel.getExerciseById(String.valueOf(shareViewModel.getSelectedExercise())).observe(this, this::updateUI);
        mainViewModel.getListAbsolvedById(String.valueOf(shareViewModel.getSelectedExercise())).observe(this, this::updateChart);
    }

    private void configureDagger(){
        AndroidSupportInjection.inject(this);
    }

}
