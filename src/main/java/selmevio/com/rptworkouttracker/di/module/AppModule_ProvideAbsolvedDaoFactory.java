/*
 * Dagger factory that supplies an AbsolvedDao by fetching the database from its provider and
 * calling AppModule.provideAbsolvedDao. Nothing is cached here, so each get() runs the module
 * method again.
 */
package selmevio.com.rptworkouttracker.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import selmevio.com.rptworkouttracker.database.AppDatabase;
import selmevio.com.rptworkouttracker.database.dao.AbsolvedDao;

public final class AppModule_ProvideAbsolvedDaoFactory implements Factory<AbsolvedDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideAbsolvedDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AbsolvedDao get() {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideAbsolvedDao(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbsolvedDao> create(
      AppModule module, Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideAbsolvedDaoFactory(module, databaseProvider);
  }

  /** Proxies {@link AppModule#provideAbsolvedDao(AppDatabase)}. */
  public static AbsolvedDao proxyProvideAbsolvedDao(AppModule instance, AppDatabase appDatabase) {
    // Calls the module directly with a database the caller supplies, skipping the null check done
    // in get().
    return instance.provideAbsolvedDao(appDatabase);
  }
}
