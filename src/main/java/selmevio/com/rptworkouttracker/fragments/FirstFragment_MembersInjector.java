/*
 * Sets the view model factory field of a FirstFragment from a Provider, either through an injector
 * instance that holds the provider or through the static helper. Each call asks the provider
 * again, so whether fragments share one factory depends on how the provider is bound.
 */
package selmevio.com.rptworkouttracker.fragments;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstFragment_MembersInjector implements MembersInjector<FirstFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FirstFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FirstFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FirstFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FirstFragment instance) {
    // A null instance is rejected at once with a clear message instead of failing later on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * This static form writes the same field from a given provider without building an injector.
   */
  public static void injectViewModelFactory(
      FirstFragment instance, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
