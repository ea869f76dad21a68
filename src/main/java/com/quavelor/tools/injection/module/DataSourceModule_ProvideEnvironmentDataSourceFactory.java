/*
 * Resolves EnvironmentDataSource for Dagger: get() asks dataSourceProvider for the
 * SharedPreferencesEnvironmentDataSource and passes it through
 * DataSourceModule.provideEnvironmentDataSource(), which returns the same object typed as the
 * interface.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.source.common.EnvironmentDataSource;
import com.quavelor.data.source.common.sharedPreferences.SharedPreferencesEnvironmentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideEnvironmentDataSourceFactory implements Factory<EnvironmentDataSource> {
  private final DataSourceModule module;

  /**
   * Read only inside get(), so the concrete data source is not built until an
   * EnvironmentDataSource is requested.
   */
  private final Provider<SharedPreferencesEnvironmentDataSource> dataSourceProvider;

  public DataSourceModule_ProvideEnvironmentDataSourceFactory(
      DataSourceModule module, Provider<SharedPreferencesEnvironmentDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public EnvironmentDataSource get() {
    // Throws NullPointerException if the module hands back null; this factory stores nothing
    // between calls.
    return Preconditions.checkNotNull(
        module.provideEnvironmentDataSource(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnvironmentDataSource> create(
      DataSourceModule module, Provider<SharedPreferencesEnvironmentDataSource> dataSourceProvider) {
    return new DataSourceModule_ProvideEnvironmentDataSourceFactory(module, dataSourceProvider);
  }

  /** Proxies {@link DataSourceModule#provideEnvironmentDataSource(SharedPreferencesEnvironmentDataSource)}. */
  public static EnvironmentDataSource proxyProvideEnvironmentDataSource(
      DataSourceModule instance, SharedPreferencesEnvironmentDataSource dataSource) {
    // Bypasses the provider and null check, passing the given data source straight to the module.
    return instance.provideEnvironmentDataSource(dataSource);
  }
}
