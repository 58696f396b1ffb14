/*
 * Provides MainViewModel to the graph. get builds the view model with a repository taken from its
 * Provider, then runs the members injector over the new object, so any field or method injection
 * is applied after construction. create only stores the two collaborators.
 */
package selmevio.com.rptworkouttracker.viewmodels;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import selmevio.com.rptworkouttracker.repositories.MainRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final MembersInjector<MainViewModel> mainViewModelMembersInjector;

  private final Provider<MainRepository> mainRepositoryProvider;

  public MainViewModel_Factory(
      MembersInjector<MainViewModel> mainViewModelMembersInjector,
      Provider<MainRepository> mainRepositoryProvider) {
    this.mainViewModelMembersInjector = mainViewModelMembersInjector;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return MembersInjectors.injectMembers(
        mainViewModelMembersInjector, new MainViewModel(mainRepositoryProvider.get()));
  }

  public static Factory<MainViewModel> create(
      MembersInjector<MainViewModel> mainViewModelMembersInjector,
      Provider<MainRepository> mainRepositoryProvider) {
    return new MainViewModel_Factory(mainViewModelMembersInjector, mainRepositoryProvider);
  }
}
