/*
 * Ties the bottom navigation and saved preferences to the fragment id held in the shared view
 * model. Menu taps write the id, the observer set in onCreate reads it back and swaps the fragment
 * in the container, and ids 1, 2 and 4 also write preference values on the way. The view model
 * must exist before the listener and observer are attached.
 */
package selmevio.com.rptworkouttracker.activities;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import selmevio.com.rptworkouttracker.R;
import selmevio.com.rptworkouttracker.fragments.DetailListFragment;
import selmevio.com.rptworkouttracker.fragments.FinishFragment;
import selmevio.com.rptworkouttracker.fragments.FirstFragment;
import selmevio.com.rptworkouttracker.fragments.MainFragment;
import selmevio.com.rptworkouttracker.fragments.StatisticDetailFragment;
import selmevio.com.rptworkouttracker.fragments.StatisticFragment;
import selmevio.com.rptworkouttracker.fragments.WorkoutFragment;
import selmevio.com.rptworkouttracker.utils.sharedPrefHelper;
import selmevio.com.rptworkouttracker.viewmodels.ShareViewModel;

/**
 * Hosts every screen: shows the fragment for each value of the shared fragment id, and the bottom
 * navigation sets 1 (main), 2 (workout) and 3 (statistics). Until a level has been picked, the app
 * starts with the intro and the level picker (0). It stores the start date of each workout and,
 * when one is finished, its id as the last workout done.
 */
public class MainActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    /**
     * Returned from supportFragmentInjector, so fragments hosted here are injected through this
     * activity.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Read with a default of 0, so a fresh install counts as no level picked; showing the main
     * screen writes 1.
     */
    private static final String PREF_LEVEL = "LEVELPICKED";
    private static final String PREF_NEXT = "NEXTWORKOUT";
    /**
     * Indexed by workout id minus one: id 1 uses LASTPUSH, id 2 LASTPULL and id 3 LASTLEG.
     */
    private static final String[] PREF_LAST = {"LASTPUSH", "LASTPULL", "LASTLEG"};

    private ShareViewModel shareViewModel;
    private BottomNavigationView navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the factory is already set when restored
        // fragments ask for injection or for the view model.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Scoped to this activity, so the same ShareViewModel instance comes back after a
        // configuration change.
        shareViewModel = ViewModelProviders.of(this, viewModelFactory).get(ShareViewModel.class);
        // The view model outlives a rotation; it is set up only when it is new.
        if (shareViewModel.getFragment_id() == null) {
            shareViewModel.init();
            // The intro opens on top of this activity while the picker id 0 is set underneath it,
            // so closing the intro reveals the level picker.
            if (sharedPrefHelper.getSharedPreferenceInt(this, PREF_LEVEL, 0) == 0) {
                startActivity(new Intent(this, IntroActivity.class));
                shareViewModel.setFragmentId(0);
            }
        }
        navigation = findViewById(R.id.navigation);
        // Returning true shows the tapped item as selected; any other item id returns false and
        // leaves the selection unchanged.
        navigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_main:
                    shareViewModel.setFragmentId(1);
                    return true;
                case R.id.navigation_workout:
                    shareViewModel.setFragmentId(2);
                    return true;
                case R.id.navigation_statistic:
                    shareViewModel.setFragmentId(3);
                    return true;
            }
            return false;
        });
        // Attached last because showFragment reads navigation; with this activity as lifecycle
        // owner, the current id is delivered again after recreation.
        shareViewModel.getFragment_id().observe(this, this::showFragment);
    }

    private void showFragment(Integer fragmentId) {
        // The picker is left only by picking a level, which leads to the main screen (1).
        navigation.setVisibility(fragmentId == 0 ? View.GONE : View.VISIBLE);
        if (fragmentId == 1) {
            sharedPrefHelper.setSharedPreferenceInt(this, PREF_LEVEL, 1);
        }
        int workoutId = shareViewModel.getSelectedWorkout().getId();
        Fragment fragment;
        // Screens by id: 0 picker, 2 workout, 3 statistics, 4 finish, 5 statistic detail, 6 detail
        // list; 1 and any other value fall through to the main screen.
        switch (fragmentId) {
            case 0:
                fragment = new FirstFragment();
                break;
            case 2:
                // Written only for a positive id and a workout not yet started, so coming back to
                // the tab mid-workout keeps the first date; for example, id 2 stores today's short
                // locale date under LASTPULL.
                if (workoutId > 0 && !shareViewModel.getStarted()) {
                    sharedPrefHelper.setSharedPreferenceString(this, PREF_LAST[workoutId - 1],
                            SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT).format(new Date()));
                }
                fragment = new WorkoutFragment();
                break;
            case 3:
                fragment = new StatisticFragment();
                break;
            case 4:
                sharedPrefHelper.setSharedPreferenceInt(this, PREF_NEXT, workoutId);
                fragment = new FinishFragment();
                break;
            case 5:
                fragment = new StatisticDetailFragment();
                break;
            case 6:
                fragment = new DetailListFragment();
                break;
            default:
                fragment = new MainFragment();
        }
        // replace drops whatever fragment the container held; commit schedules the change instead
        // of running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
