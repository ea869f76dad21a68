/*
 * Supplies a MobileDeviceTokenRepository to Dagger. Each get call asks its two providers for a
 * MobileDeviceTokenAPI and a MobileDeviceTokenEntityDataMapper, then passes both to
 * RepositoryModule.provideMobileDeviceTokenRepository. The static proxy reaches the same module
 * method with values the caller already holds.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.mapper.MobileDeviceTokenEntityDataMapper;
import com.quavelor.data.source.account.MobileDeviceTokenAPI;
import com.quavelor.data.source.account.MobileDeviceTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMobileDeviceTokenRepositoryFactory
    implements Factory<MobileDeviceTokenRepository> {
  private final RepositoryModule module;

  private final Provider<MobileDeviceTokenAPI> mobileDeviceTokenAPIProvider;

  private final Provider<MobileDeviceTokenEntityDataMapper> mapperProvider;

  public RepositoryModule_ProvideMobileDeviceTokenRepositoryFactory(
      RepositoryModule module,
      Provider<MobileDeviceTokenAPI> mobileDeviceTokenAPIProvider,
      Provider<MobileDeviceTokenEntityDataMapper> mapperProvider) {
    this.module = module;
    this.mobileDeviceTokenAPIProvider = mobileDeviceTokenAPIProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MobileDeviceTokenRepository get() {
    // The API provider is queried before the mapper provider, in the module method's argument
    // order. A null repository is turned into a NullPointerException by checkNotNull.
    return Preconditions.checkNotNull(
        module.provideMobileDeviceTokenRepository(
            mobileDeviceTokenAPIProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call, holding only the references given, so factories built from
   * one module share that module instance.
   */
  public static Factory<MobileDeviceTokenRepository> create(
      RepositoryModule module,
      Provider<MobileDeviceTokenAPI> mobileDeviceTokenAPIProvider,
      Provider<MobileDeviceTokenEntityDataMapper> mapperProvider) {
    return new RepositoryModule_ProvideMobileDeviceTokenRepositoryFactory(
        module, mobileDeviceTokenAPIProvider, mapperProvider);
  }

  /** Proxies {@link RepositoryModule#provideMobileDeviceTokenRepository(MobileDeviceTokenAPI, MobileDeviceTokenEntityDataMapper)}. */
  public static MobileDeviceTokenRepository proxyProvideMobileDeviceTokenRepository(
      RepositoryModule instance,
      MobileDeviceTokenAPI mobileDeviceTokenAPI,
      MobileDeviceTokenEntityDataMapper mapper) {
    // Unlike get, this makes no null check on the returned repository.
    return instance.provideMobileDeviceTokenRepository(mobileDeviceTokenAPI, mapper);
  }
}
