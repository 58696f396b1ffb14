/*
 * Lets Dagger inject FirstFragment by declaring a subcomponent for it and entering that
 * subcomponent's builder in the map of injector factories keyed by fragment class.
 * AndroidSupportInjection.inject on a FirstFragment looks its factory up in that map.
 */
package selmevio.com.rptworkouttracker.di.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import selmevio.com.rptworkouttracker.fragments.FirstFragment;

@Module(subcomponents = FragmentModule_ContributeFirstFragment.FirstFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeFirstFragment {

    /**
     * The builder is the factory in the map entry; each use of it builds a new subcomponent that
     * fills one fragment's fields.
     */
    @Binds
    @IntoMap
    @FragmentKey(FirstFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            FirstFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface FirstFragmentSubcomponent extends AndroidInjector<FirstFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FirstFragment> {
        }
    }

    /**
     * With a private constructor the abstract module can never be instantiated; it only carries
     * binding declarations.
     */
    private FragmentModule_ContributeFirstFragment() {
    }
}
