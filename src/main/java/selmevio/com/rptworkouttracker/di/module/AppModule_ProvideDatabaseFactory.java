/*
 * Dagger factory that obtains the Application from its provider and passes it to
 * AppModule.provideDatabase. Nothing is cached here, so each get() builds a new database through
 * the module.
 */
package selmevio.com.rptworkouttracker.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import selmevio.com.rptworkouttracker.database.AppDatabase;

public final class AppModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // Throws a NullPointerException with this message if provideDatabase returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideDatabase(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDatabase> create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  /** Proxies {@link AppModule#provideDatabase(Application)}. */
  public static AppDatabase proxyProvideDatabase(AppModule instance, Application application) {
    // Calls the module directly with an Application the caller supplies, without the null check.
    return instance.provideDatabase(application);
  }
}
