/*
 * Supplies WorkoutRepository to the dependency graph. It keeps one Provider per constructor
 * dependency and resolves all four again inside each get call. create is a static shortcut that
 * only stores the providers. Because get builds a new repository every time, a single shared
 * instance has to come from the component's scoping.
 */
package selmevio.com.rptworkouttracker.repositories;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import selmevio.com.rptworkouttracker.database.dao.AbsolvedDao;
import selmevio.com.rptworkouttracker.database.dao.ExerciseDao;
import selmevio.com.rptworkouttracker.database.dao.WorkoutDao;

public final class WorkoutRepository_Factory implements Factory<WorkoutRepository> {
  private final Provider<WorkoutDao> workoutDaoProvider;

  private final Provider<AbsolvedDao> absolvedDaoProvider;

  private final Provider<ExerciseDao> exerciseDaoProvider;

  private final Provider<Executor> executorProvider;

  public WorkoutRepository_Factory(
      Provider<WorkoutDao> workoutDaoProvider,
      Provider<AbsolvedDao> absolvedDaoProvider,
      Provider<ExerciseDao> exerciseDaoProvider,
      Provider<Executor> executorProvider) {
    this.workoutDaoProvider = workoutDaoProvider;
    this.absolvedDaoProvider = absolvedDaoProvider;
    this.exerciseDaoProvider = exerciseDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public WorkoutRepository get() {
    // The providers are read in constructor order, so a new repository dependency needs a provider
    // added here in the same position.
    return new WorkoutRepository(
        workoutDaoProvider.get(),
        absolvedDaoProvider.get(),
        exerciseDaoProvider.get(),
        executorProvider.get());
  }

  public static Factory<WorkoutRepository> create(
      Provider<WorkoutDao> workoutDaoProvider,
      Provider<AbsolvedDao> absolvedDaoProvider,
      Provider<ExerciseDao> exerciseDaoProvider,
      Provider<Executor> executorProvider) {
    return new WorkoutRepository_Factory(
        workoutDaoProvider, absolvedDaoProvider, exerciseDaoProvider, executorProvider);
  }
}
