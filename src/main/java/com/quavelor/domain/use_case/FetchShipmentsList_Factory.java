/*
 * Dagger factory for FetchShipmentsList. Each get() takes a ShipmentRepository and a
 * SchedulerProvider from its providers and builds a new use case with them. It then runs the
 * members injector on that use case and returns it.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.tools.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FetchShipmentsList_Factory implements Factory<FetchShipmentsList> {
  private final MembersInjector<FetchShipmentsList> fetchShipmentsListMembersInjector;

  private final Provider<ShipmentRepository> shipmentRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FetchShipmentsList_Factory(
      MembersInjector<FetchShipmentsList> fetchShipmentsListMembersInjector,
      Provider<ShipmentRepository> shipmentRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.fetchShipmentsListMembersInjector = fetchShipmentsListMembersInjector;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FetchShipmentsList get() {
    // Builds a new object on every call. The providers are queried each time, so whether
    // dependencies are shared is decided by the providers, not by this factory.
    return MembersInjectors.injectMembers(
        fetchShipmentsListMembersInjector,
        new FetchShipmentsList(shipmentRepositoryProvider.get(), schedulerProvider.get()));
  }

  /**
   * Static helper that only wraps the constructor, taking the same arguments in the same order.
   */
  public static Factory<FetchShipmentsList> create(
      MembersInjector<FetchShipmentsList> fetchShipmentsListMembersInjector,
      Provider<ShipmentRepository> shipmentRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FetchShipmentsList_Factory(
        fetchShipmentsListMembersInjector, shipmentRepositoryProvider, schedulerProvider);
  }
}
