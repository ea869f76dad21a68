/*
 * Builds SaveShipments for Dagger by taking a ShipmentRepository from its provider, constructing
 * the use case, and then running the members injector on it before returning it.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveShipments_Factory implements Factory<SaveShipments> {
  private final MembersInjector<SaveShipments> saveShipmentsMembersInjector;
  private final Provider<ShipmentRepository> shipmentsRepositoryProvider;

  public SaveShipments_Factory(
      MembersInjector<SaveShipments> saveShipmentsMembersInjector,
      Provider<ShipmentRepository> shipmentsRepositoryProvider) {
    this.saveShipmentsMembersInjector = saveShipmentsMembersInjector;
    this.shipmentsRepositoryProvider = shipmentsRepositoryProvider;
  }

  @Override
  public SaveShipments get() {
    // Each call yields a new SaveShipments; whether the repository is shared between them depends
    // on its provider's scope.
    return MembersInjectors.injectMembers(
        saveShipmentsMembersInjector, new SaveShipments(shipmentsRepositoryProvider.get()));
  }

  /**
   * Only stores the providers, so no dependency is fetched until get() is called.
   */
  public static Factory<SaveShipments> create(
      MembersInjector<SaveShipments> saveShipmentsMembersInjector,
      Provider<ShipmentRepository> shipmentsRepositoryProvider) {
    return new SaveShipments_Factory(saveShipmentsMembersInjector, shipmentsRepositoryProvider);
  }
}
