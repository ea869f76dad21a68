/*
 * Dagger factory for FetchShipmentsCache. Each get() takes a ShipmentRepository from its provider
 * and builds a new use case with it. It then runs the members injector on that use case and
 * returns it.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FetchShipmentsCache_Factory implements Factory<FetchShipmentsCache> {
  private final MembersInjector<FetchShipmentsCache> fetchShipmentsCacheMembersInjector;

  private final Provider<ShipmentRepository> shipmentRepositoryProvider;

  public FetchShipmentsCache_Factory(
      MembersInjector<FetchShipmentsCache> fetchShipmentsCacheMembersInjector,
      Provider<ShipmentRepository> shipmentRepositoryProvider) {
    this.fetchShipmentsCacheMembersInjector = fetchShipmentsCacheMembersInjector;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
  }

  @Override
  public FetchShipmentsCache get() {
    // Builds a new object on every call. The provider is queried each time, so whether the
    // repository is shared depends on that provider.
    return MembersInjectors.injectMembers(
        fetchShipmentsCacheMembersInjector, new FetchShipmentsCache(shipmentRepositoryProvider.get()));
  }

  /**
   * Static helper that only wraps the constructor, taking the same arguments in the same order.
   */
  public static Factory<FetchShipmentsCache> create(
      MembersInjector<FetchShipmentsCache> fetchShipmentsCacheMembersInjector,
      Provider<ShipmentRepository> shipmentRepositoryProvider) {
    return new FetchShipmentsCache_Factory(
        fetchShipmentsCacheMembersInjector, shipmentRepositoryProvider);
  }
}
