package selmevio.com.rptworkouttracker.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import selmevio.com.rptworkouttracker.database.AppDatabase;
import selmevio.com.rptworkouttracker.database.dao.ExerciseDao;

/**
 * Dagger factory that supplies an ExerciseDao by fetching the database from its provider and
 * calling AppModule.provideExerciseDao. Each get() repeats both calls, since nothing is stored
 * except the module and the provider.
 */
public final class AppModule_ProvideExerciseDaoFactory implements Factory<ExerciseDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideExerciseDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ExerciseDao get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideExerciseDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExerciseDao> create(
      AppModule module, Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideExerciseDaoFactory(module, databaseProvider);
  }

  /** Proxies {@link AppModule#provideExerciseDao(AppDatabase)}. */
  public static ExerciseDao proxyProvideExerciseDao(AppModule instance, AppDatabase appDatabase) {
    // Calls the module directly with a database already in hand, skipping the null check.
    return instance.provideExerciseDao(appDatabase);
  }
}
