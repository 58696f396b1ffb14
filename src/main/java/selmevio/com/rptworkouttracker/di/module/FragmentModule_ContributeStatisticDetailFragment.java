/*
 * Makes StatisticDetailFragment injectable by Dagger. It defines a subcomponent for that fragment
 * type and maps the StatisticDetailFragment class key to the subcomponent's builder. When
 * injection is requested for that fragment, the builder from this entry creates the injector.
 */
package selmevio.com.rptworkouttracker.di.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import selmevio.com.rptworkouttracker.fragments.StatisticDetailFragment;

@Module(subcomponents = FragmentModule_ContributeStatisticDetailFragment.StatisticDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeStatisticDetailFragment {

    /**
     * Without this entry, injecting a StatisticDetailFragment would find no factory under its
     * class key.
     */
    @Binds
    @IntoMap
    @FragmentKey(StatisticDetailFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            StatisticDetailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface StatisticDetailFragmentSubcomponent extends AndroidInjector<StatisticDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StatisticDetailFragment> {
        }
    }

    /**
     * The private constructor makes sure nothing creates an instance of this abstract binding
     * holder.
     */
    private FragmentModule_ContributeStatisticDetailFragment() {
    }
}
