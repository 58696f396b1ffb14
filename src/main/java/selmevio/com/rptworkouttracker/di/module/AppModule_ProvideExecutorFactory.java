package selmevio.com.rptworkouttracker.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

/**
 * Factory for the Executor; unscoped, so every get asks the module for a new executor.
 */
public final class AppModule_ProvideExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  public AppModule_ProvideExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    // A null from provideExecutor fails here with NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Executor> create(AppModule module) {
    return new AppModule_ProvideExecutorFactory(module);
  }

  /** Proxies {@link AppModule#provideExecutor()}. */
  public static Executor proxyProvideExecutor(AppModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideExecutor();
  }
}
