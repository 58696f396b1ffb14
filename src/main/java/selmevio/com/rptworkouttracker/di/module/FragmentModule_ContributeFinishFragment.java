/*
 * Registers FinishFragment for Dagger Android injection by binding its subcomponent builder into
 * the fragment-keyed injector factory map.
 */
package selmevio.com.rptworkouttracker.di.module;

import android.support.v4.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import selmevio.com.rptworkouttracker.fragments.FinishFragment;

@Module(subcomponents = FragmentModule_ContributeFinishFragment.FinishFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeFinishFragment {
  private FragmentModule_ContributeFinishFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(FinishFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FinishFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface FinishFragmentSubcomponent extends AndroidInjector<FinishFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FinishFragment> {}
  }
}
