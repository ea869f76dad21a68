/*
 * Dagger factory for FetchShipmentById. Each get() takes a ShipmentRepository from its provider
 * and builds a new use case with it. It then runs the members injector on that use case and
 * returns it.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FetchShipmentById_Factory implements Factory<FetchShipmentById> {
  private final MembersInjector<FetchShipmentById> fetchShipmentByIdMembersInjector;

  private final Provider<ShipmentRepository> shipmentRepositoryProvider;

  public FetchShipmentById_Factory(
      MembersInjector<FetchShipmentById> fetchShipmentByIdMembersInjector,
      Provider<ShipmentRepository> shipmentRepositoryProvider) {
    this.fetchShipmentByIdMembersInjector = fetchShipmentByIdMembersInjector;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
  }

  @Override
  public FetchShipmentById get() {
    // Builds a new object on every call. The provider is queried each time, so whether the
    // repository is shared depends on that provider.
    return MembersInjectors.injectMembers(
        fetchShipmentByIdMembersInjector, new FetchShipmentById(shipmentRepositoryProvider.get()));
  }

  /**
   * Static helper that only wraps the constructor, taking the same arguments in the same order.
   */
  public static Factory<FetchShipmentById> create(
      MembersInjector<FetchShipmentById> fetchShipmentByIdMembersInjector,
      Provider<ShipmentRepository> shipmentRepositoryProvider) {
    return new FetchShipmentById_Factory(
        fetchShipmentByIdMembersInjector, shipmentRepositoryProvider);
  }
}
