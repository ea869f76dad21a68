/*
 * Provider of the @Debug flag: each get() calls ApplicationModule.provideIsDebug and boxes the
 * result.
 */
package com.quavelor.tools.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideIsDebugFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIsDebugFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The boxed value from a primitive method is never null, so this check always passes.
    return Preconditions.checkNotNull(
        module.provideIsDebug(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(ApplicationModule module) {
    return new ApplicationModule_ProvideIsDebugFactory(module);
  }

  /**
   * Returns the primitive directly, without the boxing that get() does.
   */
  public static boolean proxyProvideIsDebug(ApplicationModule instance) {
    return instance.provideIsDebug();
  }
}
