/*
 * Registers DetailListFragment for Dagger Android injection. The fragment's subcomponent builder
 * is bound into a multibound map under the DetailListFragment key, so a lookup for that class
 * yields a factory that builds the subcomponent and injects the fragment.
 */
package selmevio.com.rptworkouttracker.di.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import selmevio.com.rptworkouttracker.fragments.DetailListFragment;

@Module(subcomponents = FragmentModule_ContributeDetailListFragment.DetailListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeDetailListFragment {
  /**
   * The class only carries binding declarations and is never instantiated.
   */
  private FragmentModule_ContributeDetailListFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(DetailListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DetailListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DetailListFragmentSubcomponent extends AndroidInjector<DetailListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailListFragment> {}
  }
}
