/*
 * Provider of the current Environment. It combines the debug flag and EnvironmentDataSource, taken
 * from two providers, through ApplicationModule.provideCurrentEnvironment. No result is stored
 * here, so each get() makes the choice again.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.Environment;
import com.quavelor.data.source.common.EnvironmentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCurrentEnvironmentFactory
    implements Factory<Environment> {
  private final ApplicationModule module;

  /**
   * Boxed Boolean, because providers hold object types; it is unboxed when passed to the module.
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<EnvironmentDataSource> environmentDataSourceProvider;

  public ApplicationModule_ProvideCurrentEnvironmentFactory(
      ApplicationModule module,
      Provider<Boolean> isDebugProvider,
      Provider<EnvironmentDataSource> environmentDataSourceProvider) {
    this.module = module;
    this.isDebugProvider = isDebugProvider;
    this.environmentDataSourceProvider = environmentDataSourceProvider;
  }

  @Override
  public Environment get() {
    // Both dependencies are resolved before the module decides, so EnvironmentDataSource is still
    // obtained when isDebug is false and the module never reads it.
    return Preconditions.checkNotNull(
        module.provideCurrentEnvironment(
            isDebugProvider.get(), environmentDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Environment> create(
      ApplicationModule module,
      Provider<Boolean> isDebugProvider,
      Provider<EnvironmentDataSource> environmentDataSourceProvider) {
    return new ApplicationModule_ProvideCurrentEnvironmentFactory(
        module, isDebugProvider, environmentDataSourceProvider);
  }

  /**
   * Takes a primitive flag and a resolved data source and calls the module with them directly,
   * with no null check on the result.
   */
  public static Environment proxyProvideCurrentEnvironment(
      ApplicationModule instance, boolean isDebug, EnvironmentDataSource environmentDataSource) {
    return instance.provideCurrentEnvironment(isDebug, environmentDataSource);
  }
}
