/*
 * Declares a Dagger subcomponent that injects MainFragment and enters its builder in the map of
 * injector factories under the MainFragment class key. When the fragment asks to be injected, this
 * entry is what supplies its injector.
 */
package selmevio.com.rptworkouttracker.di.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import selmevio.com.rptworkouttracker.fragments.MainFragment;

@Module(subcomponents = FragmentModule_ContributeMainFragment.MainFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeMainFragment {

    /**
     * The Builder doubles as the AndroidInjector.Factory, so the map can hold it directly without
     * another wrapper.
     */
    @Binds
    @IntoMap
    @FragmentKey(MainFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            MainFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainFragment> {
        }
    }

    /**
     * The private constructor keeps this holder of abstract bindings from being instantiated.
     */
    private FragmentModule_ContributeMainFragment() {
    }
}
