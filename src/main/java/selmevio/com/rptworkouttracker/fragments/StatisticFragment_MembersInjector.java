/*
 * Sets the viewModelFactory field of a StatisticFragment from a Provider. This happens either
 * through a MembersInjector instance made by create or through the static injectViewModelFactory.
 * Every call requests a value from the provider with get, and the fragment needs the field set
 * before configureViewModel runs.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticFragment_MembersInjector implements MembersInjector<StatisticFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StatisticFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StatisticFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StatisticFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatisticFragment instance) {
    // Rejects a null fragment up front with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectViewModelFactory(
      StatisticFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
