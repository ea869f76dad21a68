/*
 * Supplies a CarrierRepository to Dagger by taking a CarrierAPI from its provider and passing it
 * to RepositoryModule.provideCarrierRepository on each get call.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.source.carrier.CarrierAPI;
import com.quavelor.data.source.carrier.CarrierRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCarrierRepositoryFactory implements Factory<CarrierRepository> {
  private final RepositoryModule module;

  private final Provider<CarrierAPI> carrierAPIProvider;

  public RepositoryModule_ProvideCarrierRepositoryFactory(
      RepositoryModule module, Provider<CarrierAPI> carrierAPIProvider) {
    this.module = module;
    this.carrierAPIProvider = carrierAPIProvider;
  }

  @Override
  public CarrierRepository get() {
    // The provider is asked for an API on every call, and a null repository from the module method
    // makes checkNotNull throw a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(
        module.provideCarrierRepository(carrierAPIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CarrierRepository> create(
      RepositoryModule module, Provider<CarrierAPI> carrierAPIProvider) {
    return new RepositoryModule_ProvideCarrierRepositoryFactory(module, carrierAPIProvider);
  }

  /** Proxies {@link RepositoryModule#provideCarrierRepository(CarrierAPI)}. */
  public static CarrierRepository proxyProvideCarrierRepository(
      RepositoryModule instance, CarrierAPI carrierAPI) {
    // Calls the module method directly with no null check, so a null result reaches the caller
    // unchanged.
    return instance.provideCarrierRepository(carrierAPI);
  }
}
