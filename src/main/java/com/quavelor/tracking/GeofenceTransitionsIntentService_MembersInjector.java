/*
 * Assigns the shipmentRepository field of GeofenceTransitionsIntentService from a
 * ShipmentRepository provider, through either the instance method or the static helper.
 */
package com.quavelor.tracking;

import com.quavelor.data.source.shipment.ShipmentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceTransitionsIntentService_MembersInjector
    implements MembersInjector<GeofenceTransitionsIntentService> {
  private final Provider<ShipmentRepository> shipmentRepositoryProvider;

  public GeofenceTransitionsIntentService_MembersInjector(
      Provider<ShipmentRepository> shipmentRepositoryProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
  }

  public static MembersInjector<GeofenceTransitionsIntentService> create(
      Provider<ShipmentRepository> shipmentRepositoryProvider) {
    return new GeofenceTransitionsIntentService_MembersInjector(shipmentRepositoryProvider);
  }

  @Override
  public void injectMembers(GeofenceTransitionsIntentService instance) {
    // A null instance fails immediately with this explicit message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.shipmentRepository = shipmentRepositoryProvider.get();
  }

  public static void injectShipmentRepository(
      GeofenceTransitionsIntentService instance,
      Provider<ShipmentRepository> shipmentRepositoryProvider) {
    // Unlike injectMembers, this has no null check, so a null instance raises a plain
    // NullPointerException at the assignment.
    instance.shipmentRepository = shipmentRepositoryProvider.get();
  }
}
