/*
 * Dagger factory for CheckInAtStop. Each get() takes a ShipmentRepository and a SchedulerProvider
 * from its providers and builds a new use case with them. It then applies the members injector to
 * that use case and returns it.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.tools.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CheckInAtStop_Factory implements Factory<CheckInAtStop> {
  private final MembersInjector<CheckInAtStop> checkInAtStopMembersInjector;

  private final Provider<ShipmentRepository> shipmentRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public CheckInAtStop_Factory(
      MembersInjector<CheckInAtStop> checkInAtStopMembersInjector,
      Provider<ShipmentRepository> shipmentRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.checkInAtStopMembersInjector = checkInAtStopMembersInjector;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CheckInAtStop get() {
    // Builds a new object on every call. The providers are queried each time, so whether
    // dependencies are shared is decided by the providers, not by this factory.
    return MembersInjectors.injectMembers(
        checkInAtStopMembersInjector,
        new CheckInAtStop(shipmentRepositoryProvider.get(), schedulerProvider.get()));
  }

  /**
   * Static helper that only wraps the constructor, taking the same arguments in the same order.
   */
  public static Factory<CheckInAtStop> create(
      MembersInjector<CheckInAtStop> checkInAtStopMembersInjector,
      Provider<ShipmentRepository> shipmentRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CheckInAtStop_Factory(
        checkInAtStopMembersInjector, shipmentRepositoryProvider, schedulerProvider);
  }
}
