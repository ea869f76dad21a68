/*
 * Builds StartShipment for Dagger by resolving a ShipmentRepository and a SchedulerProvider from
 * their providers, constructing the use case with them, and then running the members injector on
 * it.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.tools.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StartShipment_Factory implements Factory<StartShipment> {
  /**
   * Applied to each new instance after its constructor has run.
   */
  private final MembersInjector<StartShipment> startShipmentMembersInjector;
  private final Provider<ShipmentRepository> shipmentRepositoryProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public StartShipment_Factory(
      MembersInjector<StartShipment> startShipmentMembersInjector,
      Provider<ShipmentRepository> shipmentRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.startShipmentMembersInjector = startShipmentMembersInjector;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StartShipment get() {
    // Returns a new StartShipment on each call; whether the dependencies are shared depends on the
    // providers' scopes.
    return MembersInjectors.injectMembers(
        startShipmentMembersInjector,
        new StartShipment(shipmentRepositoryProvider.get(), schedulerProvider.get()));
  }

  /**
   * Only captures the providers; nothing is resolved until get() is called.
   */
  public static Factory<StartShipment> create(
      MembersInjector<StartShipment> startShipmentMembersInjector,
      Provider<ShipmentRepository> shipmentRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new StartShipment_Factory(
        startShipmentMembersInjector, shipmentRepositoryProvider, schedulerProvider);
  }
}
