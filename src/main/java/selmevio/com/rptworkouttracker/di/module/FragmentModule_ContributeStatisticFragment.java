/*
 * Registers StatisticFragment with Dagger's fragment injection. A subcomponent is declared for it,
 * and its builder goes into the fragment-class-keyed map of injector factories, under the
 * StatisticFragment key, for use when the fragment requests injection.
 */
package selmevio.com.rptworkouttracker.di.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import selmevio.com.rptworkouttracker.fragments.StatisticFragment;

@Module(subcomponents = FragmentModule_ContributeStatisticFragment.StatisticFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeStatisticFragment {

    /**
     * Binds the subcomponent builder as the factory, so each request creates a fresh subcomponent
     * for the fragment instance being injected.
     */
    @Binds
    @IntoMap
    @FragmentKey(StatisticFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            StatisticFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface StatisticFragmentSubcomponent extends AndroidInjector<StatisticFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StatisticFragment> {
        }
    }

    /**
     * The private constructor prevents instances; the module only holds declarations.
     */
    private FragmentModule_ContributeStatisticFragment() {
    }
}
