/*
 * Dagger members injector that fills the two public use-case fields of TrackingBootService from
 * their providers.
 */
package com.quavelor.device;

import com.quavelor.domain.use_case.FetchShipmentsList;
import com.quavelor.domain.use_case.UpdateLocationTrackingStatus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackingBootService_MembersInjector implements MembersInjector<TrackingBootService> {
  private final Provider<FetchShipmentsList> fetchShipmentsListProvider;

  private final Provider<UpdateLocationTrackingStatus> updateLocationTrackingStatusProvider;

  public TrackingBootService_MembersInjector(
      Provider<FetchShipmentsList> fetchShipmentsListProvider,
      Provider<UpdateLocationTrackingStatus> updateLocationTrackingStatusProvider) {
    this.fetchShipmentsListProvider = fetchShipmentsListProvider;
    this.updateLocationTrackingStatusProvider = updateLocationTrackingStatusProvider;
  }

  /**
   * Static factory that takes the same two providers and only wraps them in a new injector.
   */
  public static MembersInjector<TrackingBootService> create(
      Provider<FetchShipmentsList> fetchShipmentsListProvider,
      Provider<UpdateLocationTrackingStatus> updateLocationTrackingStatusProvider) {
    return new TrackingBootService_MembersInjector(
        fetchShipmentsListProvider, updateLocationTrackingStatusProvider);
  }

  @Override
  public void injectMembers(TrackingBootService instance) {
    // Rejects a null target up front with a NullPointerException instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so whether two services share a use case depends on
    // the providers' scoping.
    instance.fetchShipmentsList = fetchShipmentsListProvider.get();
    instance.updateLocationTrackingStatus = updateLocationTrackingStatusProvider.get();
  }
}
