/*
 * Supplies a ShipmentRepository to Dagger by combining three inputs: a ShipmentAPI, a
 * ShipmentEntityMapper and a RealmShipmentMapper. Each get call draws one of each from its
 * provider and hands them to RepositoryModule.provideShipmentRepository. The static proxy calls
 * the same module method with values supplied by the caller.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.cache.mapper.RealmShipmentMapper;
import com.quavelor.data.mapper.ShipmentEntityMapper;
import com.quavelor.data.source.shipment.ShipmentAPI;
import com.quavelor.data.source.shipment.ShipmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideShipmentRepositoryFactory
    implements Factory<ShipmentRepository> {
  private final RepositoryModule module;

  private final Provider<ShipmentAPI> shipmentAPIProvider;

  private final Provider<ShipmentEntityMapper> shipmentEntityMapperProvider;

  private final Provider<RealmShipmentMapper> realmShipmentMapperProvider;

  public RepositoryModule_ProvideShipmentRepositoryFactory(
      RepositoryModule module,
      Provider<ShipmentAPI> shipmentAPIProvider,
      Provider<ShipmentEntityMapper> shipmentEntityMapperProvider,
      Provider<RealmShipmentMapper> realmShipmentMapperProvider) {
    this.module = module;
    this.shipmentAPIProvider = shipmentAPIProvider;
    this.shipmentEntityMapperProvider = shipmentEntityMapperProvider;
    this.realmShipmentMapperProvider = realmShipmentMapperProvider;
  }

  @Override
  public ShipmentRepository get() {
    // Providers are read in argument order (API, entity mapper, Realm mapper) on every call, so
    // scoping is left entirely to the providers. A null result from the module method becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideShipmentRepository(
            shipmentAPIProvider.get(),
            shipmentEntityMapperProvider.get(),
            realmShipmentMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and the three providers as given, without calling any of them yet.
   */
  public static Factory<ShipmentRepository> create(
      RepositoryModule module,
      Provider<ShipmentAPI> shipmentAPIProvider,
      Provider<ShipmentEntityMapper> shipmentEntityMapperProvider,
      Provider<RealmShipmentMapper> realmShipmentMapperProvider) {
    return new RepositoryModule_ProvideShipmentRepositoryFactory(
        module, shipmentAPIProvider, shipmentEntityMapperProvider, realmShipmentMapperProvider);
  }

  /** Proxies {@link RepositoryModule#provideShipmentRepository(ShipmentAPI, ShipmentEntityMapper, RealmShipmentMapper)}. */
  public static ShipmentRepository proxyProvideShipmentRepository(
      RepositoryModule instance,
      ShipmentAPI shipmentAPI,
      ShipmentEntityMapper shipmentEntityMapper,
      RealmShipmentMapper realmShipmentMapper) {
    // Passes the caller's values straight through, without the null check that get applies.
    return instance.provideShipmentRepository(shipmentAPI, shipmentEntityMapper, realmShipmentMapper);
  }
}
