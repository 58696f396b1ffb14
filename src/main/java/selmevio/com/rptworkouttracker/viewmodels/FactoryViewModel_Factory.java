/*
 * Creates FactoryViewModel from a map that links each ViewModel class to the Provider that builds
 * it. The map is fetched from its own Provider each time get runs, so the new instance receives
 * the bindings the component holds at that moment.
 */
package selmevio.com.rptworkouttracker.viewmodels;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class FactoryViewModel_Factory implements Factory<FactoryViewModel> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public FactoryViewModel_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public FactoryViewModel get() {
    return new FactoryViewModel(creatorsProvider.get());
  }

  public static Factory<FactoryViewModel> create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new FactoryViewModel_Factory(creatorsProvider);
  }
}
