/*
 * Dagger factory that supplies a WorkoutDao by fetching the database from its provider and calling
 * AppModule.provideWorkoutDao. Nothing is cached, so each get() runs both calls again.
 */
package selmevio.com.rptworkouttracker.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import selmevio.com.rptworkouttracker.database.AppDatabase;
import selmevio.com.rptworkouttracker.database.dao.WorkoutDao;

public final class AppModule_ProvideWorkoutDaoFactory implements Factory<WorkoutDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideWorkoutDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WorkoutDao get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideWorkoutDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkoutDao> create(
      AppModule module, Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideWorkoutDaoFactory(module, databaseProvider);
  }

  /** Proxies {@link AppModule#provideWorkoutDao(AppDatabase)}. */
  public static WorkoutDao proxyProvideWorkoutDao(AppModule instance, AppDatabase appDatabase) {
    // Direct module call with a caller-supplied database, without the null check.
    return instance.provideWorkoutDao(appDatabase);
  }
}
