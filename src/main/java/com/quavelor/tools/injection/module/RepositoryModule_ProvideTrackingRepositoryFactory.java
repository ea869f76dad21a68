/*
 * Supplies a TrackingRepository to Dagger. Each get call passes a TrackingAPI and a
 * LocationReportEventEntityMapper, both taken from providers, to
 * RepositoryModule.provideTrackingRepository.
 */
package com.quavelor.tools.injection.module;

import com.quavelor.data.mapper.LocationReportEventEntityMapper;
import com.quavelor.data.source.tracking.TrackingAPI;
import com.quavelor.data.source.tracking.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTrackingRepositoryFactory
    implements Factory<TrackingRepository> {
  private final RepositoryModule module;

  private final Provider<TrackingAPI> trackingAPIProvider;

  private final Provider<LocationReportEventEntityMapper> mapperProvider;

  public RepositoryModule_ProvideTrackingRepositoryFactory(
      RepositoryModule module,
      Provider<TrackingAPI> trackingAPIProvider,
      Provider<LocationReportEventEntityMapper> mapperProvider) {
    this.module = module;
    this.trackingAPIProvider = trackingAPIProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TrackingRepository get() {
    // Both providers are consulted again on each call. If the module method returns null,
    // checkNotNull throws a NullPointerException instead of handing null to the graph.
    return Preconditions.checkNotNull(
        module.provideTrackingRepository(trackingAPIProvider.get(), mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackingRepository> create(
      RepositoryModule module,
      Provider<TrackingAPI> trackingAPIProvider,
      Provider<LocationReportEventEntityMapper> mapperProvider) {
    return new RepositoryModule_ProvideTrackingRepositoryFactory(module, trackingAPIProvider, mapperProvider);
  }

  /** Proxies {@link RepositoryModule#provideTrackingRepository(TrackingAPI, LocationReportEventEntityMapper)}. */
  public static TrackingRepository proxyProvideTrackingRepository(
      RepositoryModule instance, TrackingAPI trackingAPI, LocationReportEventEntityMapper mapper) {
    // Direct call into the module with caller-supplied values and no null check.
    return instance.provideTrackingRepository(trackingAPI, mapper);
  }
}
