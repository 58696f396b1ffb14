/*
 * Assigns the fragment's view model factory from a provider and asks the provider again on each
 * call, so whether fragments share one factory depends on what the provider returns.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutFragment_MembersInjector implements MembersInjector<WorkoutFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WorkoutFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WorkoutFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WorkoutFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WorkoutFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Does the same assignment as injectMembers, but without the null check.
   */
  public static void injectViewModelFactory(WorkoutFragment instance,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
