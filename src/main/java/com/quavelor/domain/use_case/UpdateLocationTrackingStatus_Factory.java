/*
 * Builds UpdateLocationTrackingStatus for Dagger. get() resolves a ShipmentRepository, a
 * SchedulerProvider and a LiveTrackerAlarm from their providers and passes them to the constructor
 * in that order. It then applies the members injector to the new object before returning it.
 * create() merely wraps the four arguments, so no dependency is resolved until get() runs.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.tools.SchedulerProvider;
import com.quavelor.tracking.LiveTrackerAlarm;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UpdateLocationTrackingStatus_Factory
    implements Factory<UpdateLocationTrackingStatus> {
  /**
   * Runs after the constructor, so any field injection finds the constructor-set dependencies
   * already in place.
   */
  private final MembersInjector<UpdateLocationTrackingStatus>
      updateLocationTrackingStatusMembersInjector;
  private final Provider<ShipmentRepository> shipmentRepositoryProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<LiveTrackerAlarm> liveTrackerAlarmProvider;

  public UpdateLocationTrackingStatus_Factory(
      MembersInjector<UpdateLocationTrackingStatus> updateLocationTrackingStatusMembersInjector,
      Provider<ShipmentRepository> shipmentRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LiveTrackerAlarm> liveTrackerAlarmProvider) {
    this.updateLocationTrackingStatusMembersInjector = updateLocationTrackingStatusMembersInjector;
    this.shipmentRepositoryProvider = shipmentRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.liveTrackerAlarmProvider = liveTrackerAlarmProvider;
  }

  @Override
  public UpdateLocationTrackingStatus get() {
    // Each call builds a new use case; whether they share one LiveTrackerAlarm or repository
    // depends entirely on how those providers are scoped, since this factory caches nothing.
    return MembersInjectors.injectMembers(
        updateLocationTrackingStatusMembersInjector,
        new UpdateLocationTrackingStatus(
            shipmentRepositoryProvider.get(),
            schedulerProvider.get(),
            liveTrackerAlarmProvider.get()));
  }

  public static Factory<UpdateLocationTrackingStatus> create(
      MembersInjector<UpdateLocationTrackingStatus> updateLocationTrackingStatusMembersInjector,
      Provider<ShipmentRepository> shipmentRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LiveTrackerAlarm> liveTrackerAlarmProvider) {
    return new UpdateLocationTrackingStatus_Factory(
        updateLocationTrackingStatusMembersInjector,
        shipmentRepositoryProvider,
        schedulerProvider,
        liveTrackerAlarmProvider);
  }
}
