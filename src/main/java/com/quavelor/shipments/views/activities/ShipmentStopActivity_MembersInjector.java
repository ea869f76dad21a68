/*
 * Sets the activity's two @Inject fields from providers. injectMembers fills both fields, while
 * the static injectShipmentRepository and injectTrackEvent each fill one. Every call asks the
 * provider again, so whether instances are shared depends on the provider's scope.
 */
package com.quavelor.shipments.views.activities;

import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.domain.use_case.TrackEvent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShipmentStopActivity_MembersInjector implements MembersInjector<ShipmentStopActivity> {
  private final Provider<ShipmentRepository> shipmentRepositoryProvider;

  private final Provider<TrackEvent> trackEventProvider;

  public ShipmentStopActivity_MembersInjector(
      Provider<ShipmentRepository> shipmentRepositoryProvider,
      Provider<TrackEvent> trackEventProvider) {
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.trackEventProvider = trackEventProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ShipmentStopActivity> create(
      Provider<ShipmentRepository> shipmentRepositoryProvider,
      Provider<TrackEvent> trackEventProvider) {
    return new ShipmentStopActivity_MembersInjector(shipmentRepositoryProvider, trackEventProvider);
  }

  @Override
  public void injectMembers(ShipmentStopActivity instance) {
    // A null target is rejected with a NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.shipmentRepository = shipmentRepositoryProvider.get();
    instance.trackEvent = trackEventProvider.get();
  }

  public static void injectShipmentRepository(ShipmentStopActivity instance,
      Provider<ShipmentRepository> shipmentRepositoryProvider) {
    instance.shipmentRepository = shipmentRepositoryProvider.get();
  }

  public static void injectTrackEvent(ShipmentStopActivity instance,
      Provider<TrackEvent> trackEventProvider) {
    instance.trackEvent = trackEventProvider.get();
  }
}
