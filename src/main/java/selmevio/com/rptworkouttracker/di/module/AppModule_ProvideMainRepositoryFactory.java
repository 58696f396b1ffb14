/*
 * Dagger factory for MainRepository. get() resolves the workout, absolved and exercise DAOs and an
 * Executor from four providers and passes them to AppModule.provideMainRepository. The providers
 * are stored rather than their values, so each get() pulls the dependencies again and constructs a
 * new repository. The constructor and create take the same arguments in the same order.
 */
package selmevio.com.rptworkouttracker.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import selmevio.com.rptworkouttracker.database.dao.AbsolvedDao;
import selmevio.com.rptworkouttracker.database.dao.ExerciseDao;
import selmevio.com.rptworkouttracker.database.dao.WorkoutDao;
import selmevio.com.rptworkouttracker.repositories.MainRepository;

public final class AppModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  private final AppModule module;

  private final Provider<WorkoutDao> workoutDaoProvider;

  private final Provider<AbsolvedDao> absolvedDaoProvider;

  private final Provider<ExerciseDao> exerciseDaoProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Providers are only stored here; no dependency is resolved until get() is called.
   */
  public AppModule_ProvideMainRepositoryFactory(AppModule module, Provider<WorkoutDao> workoutDaoProvider, Provider<AbsolvedDao> absolvedDaoProvider, Provider<ExerciseDao> exerciseDaoProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.workoutDaoProvider = workoutDaoProvider;
    this.absolvedDaoProvider = absolvedDaoProvider;
    this.exerciseDaoProvider = exerciseDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MainRepository get() {
    // Arguments are fetched in the module's parameter order: workout, absolved, exercise,
    // executor. Only the returned repository is null-checked, and a null result raises a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMainRepository(workoutDaoProvider.get(), absolvedDaoProvider.get(), exerciseDaoProvider.get(), executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainRepository> create(
      AppModule module, Provider<WorkoutDao> workoutDaoProvider, Provider<AbsolvedDao> absolvedDaoProvider, Provider<ExerciseDao> exerciseDaoProvider, Provider<Executor> executorProvider) {
    // Static entry point equivalent to the constructor, returning the instance typed as Factory.
    return new AppModule_ProvideMainRepositoryFactory(module, workoutDaoProvider, absolvedDaoProvider, exerciseDaoProvider, executorProvider);
  }

  /** Proxies {@link AppModule#provideMainRepository(WorkoutDao, AbsolvedDao, ExerciseDao, Executor)}. */
  public static MainRepository proxyProvideMainRepository(AppModule instance, WorkoutDao workoutDao, AbsolvedDao absolvedDao, ExerciseDao exerciseDao, Executor executor) {
    // Direct call for callers that already hold the four dependencies, with no provider lookup and
    // no null check.
    return instance.provideMainRepository(workoutDao, absolvedDao, exerciseDao, executor);
  }
}
