/*
 * Adapts ApplicationModule.provideSchedulerProvider to Dagger's Factory interface. get() passes on
 * the module's SchedulerProvider and throws a NullPointerException with the message below if the
 * module returns null. proxyProvideSchedulerProvider reaches the same method without that null
 * check.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.tools.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again; this factory keeps no SchedulerProvider of its own.
 */
public final class ApplicationModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulerProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // The check stops a null SchedulerProvider from reaching the code that later asks it for io or
    // ui schedulers.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This only wraps the module, so nothing is built until get() is called.
   */
  public static Factory<SchedulerProvider> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulerProviderFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideSchedulerProvider()}. */
  public static SchedulerProvider proxyProvideSchedulerProvider(ApplicationModule instance) {
    return instance.provideSchedulerProvider();
  }
}
