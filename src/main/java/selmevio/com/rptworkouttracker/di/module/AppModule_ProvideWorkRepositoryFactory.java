/*
 * Dagger factory for WorkoutRepository that resolves the workout, absolved and exercise DAOs and
 * an Executor from four providers, then calls AppModule.provideWorkRepository. Because only the
 * providers are held, every get() fetches the dependencies anew and returns a newly built
 * repository. create mirrors the constructor's argument order.
 */
package selmevio.com.rptworkouttracker.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import selmevio.com.rptworkouttracker.database.dao.AbsolvedDao;
import selmevio.com.rptworkouttracker.database.dao.ExerciseDao;
import selmevio.com.rptworkouttracker.database.dao.WorkoutDao;
import selmevio.com.rptworkouttracker.repositories.WorkoutRepository;

public final class AppModule_ProvideWorkRepositoryFactory implements Factory<WorkoutRepository> {
  private final AppModule module;

  private final Provider<WorkoutDao> workoutDaoProvider;

  private final Provider<AbsolvedDao> absolvedDaoProvider;

  private final Provider<ExerciseDao> exerciseDaoProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Only the module and providers are stored; nothing is resolved at construction time.
   */
  public AppModule_ProvideWorkRepositoryFactory(AppModule module, Provider<WorkoutDao> workoutDaoProvider, Provider<AbsolvedDao> absolvedDaoProvider, Provider<ExerciseDao> exerciseDaoProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.workoutDaoProvider = workoutDaoProvider;
    this.absolvedDaoProvider = absolvedDaoProvider;
    this.exerciseDaoProvider = exerciseDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public WorkoutRepository get() {
    // Providers are called in parameter order: workout, absolved, exercise, executor. Only the
    // module's result is checked, and a null result throws a NullPointerException with this
    // message, because the binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideWorkRepository(workoutDaoProvider.get(), absolvedDaoProvider.get(), exerciseDaoProvider.get(), executorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkoutRepository> create(
      AppModule module,
      Provider<WorkoutDao> workoutDaoProvider,
      Provider<AbsolvedDao> absolvedDaoProvider,
      Provider<ExerciseDao> exerciseDaoProvider,
      Provider<Executor> executorProvider) {
    // Equivalent to calling the constructor, returned as a Factory.
    return new AppModule_ProvideWorkRepositoryFactory(module, workoutDaoProvider, absolvedDaoProvider, exerciseDaoProvider, executorProvider);
  }

  /**
   * Proxies {@link AppModule#provideWorkRepository(WorkoutDao, AbsolvedDao, ExerciseDao,
   * Executor)}.
   */
  public static WorkoutRepository proxyProvideWorkRepository(
      AppModule instance,
      WorkoutDao workoutDao,
      AbsolvedDao absolvedDao,
      ExerciseDao exerciseDao,
      Executor executor) {
    // Bypasses the providers and the null check, passing dependencies the caller already holds
    // straight to the module.
    return instance.provideWorkRepository(workoutDao, absolvedDao, exerciseDao, executor);
  }
}
