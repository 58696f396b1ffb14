/*
 * Fills DetailListFragment's viewModelFactory field from a Provider when the fragment is injected.
 * injectMembers rejects a null fragment by throwing NullPointerException, while the static
 * injectViewModelFactory makes the same assignment without that check.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailListFragment_MembersInjector implements MembersInjector<DetailListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetailListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetailListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on the provider for each injection; whether every call returns the same factory
    // depends on how that provider is bound.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(DetailListFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
