/*
 * Dagger factory that builds a TrackingDataRepository from two providers, one for the tracking API
 * and one for the entity mapper.
 */
package com.quavelor.data.source.tracking;

import com.quavelor.data.mapper.LocationReportEventEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingDataRepository_Factory implements Factory<TrackingDataRepository> {
  private final Provider<TrackingAPI> trackingAPIProvider;

  private final Provider<LocationReportEventEntityMapper> mapperProvider;

  public TrackingDataRepository_Factory(
      Provider<TrackingAPI> trackingAPIProvider,
      Provider<LocationReportEventEntityMapper> mapperProvider) {
    this.trackingAPIProvider = trackingAPIProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TrackingDataRepository get() {
    // Each call asks both providers again and constructs a new repository, so any sharing of
    // instances depends on what the providers return.
    return new TrackingDataRepository(trackingAPIProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get is called.
   */
  public static Factory<TrackingDataRepository> create(
      Provider<TrackingAPI> trackingAPIProvider,
      Provider<LocationReportEventEntityMapper> mapperProvider) {
    return new TrackingDataRepository_Factory(trackingAPIProvider, mapperProvider);
  }
}
