/*
 * Builds MainRepository instances for the dependency graph by pulling each of the four
 * dependencies from its Provider at the moment get is called. The static create method only stores
 * the providers, so nothing is resolved until get. Because get constructs a new repository on
 * every call, any sharing of one instance has to come from how the component scopes this factory.
 */
package selmevio.com.rptworkouttracker.repositories;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import selmevio.com.rptworkouttracker.database.dao.AbsolvedDao;
import selmevio.com.rptworkouttracker.database.dao.ExerciseDao;
import selmevio.com.rptworkouttracker.database.dao.WorkoutDao;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<WorkoutDao> workoutDaoProvider;

  private final Provider<AbsolvedDao> absolvedDaoProvider;

  private final Provider<ExerciseDao> exerciseDaoProvider;

  private final Provider<Executor> executorProvider;

  public MainRepository_Factory(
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
  public MainRepository get() {
    // The argument order must match the MainRepository constructor: workout DAO, absolved DAO,
    // exercise DAO, then executor.
    return new MainRepository(
        workoutDaoProvider.get(),
        absolvedDaoProvider.get(),
        exerciseDaoProvider.get(),
        executorProvider.get());
  }

  public static Factory<MainRepository> create(
      Provider<WorkoutDao> workoutDaoProvider,
      Provider<AbsolvedDao> absolvedDaoProvider,
      Provider<ExerciseDao> exerciseDaoProvider,
      Provider<Executor> executorProvider) {
    return new MainRepository_Factory(
        workoutDaoProvider, absolvedDaoProvider, exerciseDaoProvider, executorProvider);
  }
}
