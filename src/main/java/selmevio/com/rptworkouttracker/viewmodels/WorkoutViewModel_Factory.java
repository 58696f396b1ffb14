/*
 * Builds a WorkoutViewModel for Dagger on each get(): it takes a WorkoutRepository from the
 * provider, passes it to the constructor, then runs the members injector on the new object.
 */
package selmevio.com.rptworkouttracker.viewmodels;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import selmevio.com.rptworkouttracker.repositories.WorkoutRepository;

public final class WorkoutViewModel_Factory implements Factory<WorkoutViewModel> {
  private final MembersInjector<WorkoutViewModel> workoutViewModelMembersInjector;

  private final Provider<WorkoutRepository> workoutRepositoryProvider;

  public WorkoutViewModel_Factory(
      MembersInjector<WorkoutViewModel> workoutViewModelMembersInjector,
      Provider<WorkoutRepository> workoutRepositoryProvider) {
    this.workoutViewModelMembersInjector = workoutViewModelMembersInjector;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
  }

  @Override
  public WorkoutViewModel get() {
    // Field injection runs only after the constructor, since the injector needs an existing
    // instance. Nothing is cached, so each call yields a new view model.
    return MembersInjectors.injectMembers(
        workoutViewModelMembersInjector,
        new WorkoutViewModel(workoutRepositoryProvider.get()));
  }

  /**
   * Static entry point that keeps both dependencies for later get() calls.
   */
  public static Factory<WorkoutViewModel> create(
      MembersInjector<WorkoutViewModel> workoutViewModelMembersInjector,
      Provider<WorkoutRepository> workoutRepositoryProvider) {
    return new WorkoutViewModel_Factory(workoutViewModelMembersInjector, workoutRepositoryProvider);
  }
}
