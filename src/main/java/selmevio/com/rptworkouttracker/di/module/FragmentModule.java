/*
 * Lists the fragments that can be injected. Each @ContributesAndroidInjector method gives one
 * fragment class its own injector subcomponent, bound into a map keyed by that class so an
 * injector can find it at runtime. The module is installed both in the root component and in
 * MainActivity's subcomponent, and a fragment must be added here before it can be injected.
 */
package selmevio.com.rptworkouttracker.di.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import selmevio.com.rptworkouttracker.fragments.DetailListFragment;
import selmevio.com.rptworkouttracker.fragments.FinishFragment;
import selmevio.com.rptworkouttracker.fragments.FirstFragment;
import selmevio.com.rptworkouttracker.fragments.MainFragment;
import selmevio.com.rptworkouttracker.fragments.StatisticDetailFragment;
import selmevio.com.rptworkouttracker.fragments.StatisticFragment;
import selmevio.com.rptworkouttracker.fragments.WorkoutFragment;

@Module
public abstract class FragmentModule {
    @ContributesAndroidInjector
    abstract MainFragment contributeMainFragment();

    @ContributesAndroidInjector
    abstract FirstFragment contributeFirstFragment();

    @ContributesAndroidInjector
    abstract DetailListFragment contributeDetailListFragment();

    @ContributesAndroidInjector
    abstract WorkoutFragment contributeWorkoutFragment();

    @ContributesAndroidInjector
    abstract StatisticFragment contributeStatisticFragment();

    @ContributesAndroidInjector
    abstract StatisticDetailFragment contributeStatisticDetailFragment();

    @ContributesAndroidInjector
    abstract FinishFragment contributeFinishFragment();

}
