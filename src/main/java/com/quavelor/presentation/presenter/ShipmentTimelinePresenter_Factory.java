/*
 * Supplies ShipmentTimelinePresenter instances to Dagger by holding one Provider for each of the
 * presenter's thirteen dependencies: nine use cases and mappers for loading, starting, checking in
 * and out, geofencing, facility lookup, detention time and event tracking, plus four further model
 * mappers. get() asks every provider for a value and passes the values positionally to the
 * presenter constructor, so each call builds a new presenter. create() only wraps the providers,
 * and newShipmentTimelinePresenter() skips providers entirely when the caller already holds the
 * instances. No state is shared between calls beyond the providers themselves.
 */
package com.quavelor.presentation.presenter;

import com.quavelor.domain.use_case.CheckFacilityAround;
import com.quavelor.domain.use_case.CheckInAtStop;
import com.quavelor.domain.use_case.CheckOngoingDetentionTime;
import com.quavelor.domain.use_case.CheckOutFromStop;
import com.quavelor.domain.use_case.FetchShipmentById;
import com.quavelor.domain.use_case.StartGeofenceMonitoringIfNeeded;
import com.quavelor.domain.use_case.StartShipment;
import com.quavelor.domain.use_case.TrackEvent;
import com.quavelor.presentation.mapper.CheckOutModelMapper;
import com.quavelor.presentation.mapper.EnRouteModelMapper;
import com.quavelor.presentation.mapper.ShipmentInfoModelMapper;
import com.quavelor.presentation.mapper.ShipmentReferenceModelMapper;
import com.quavelor.presentation.mapper.StopModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShipmentTimelinePresenter_Factory implements Factory<ShipmentTimelinePresenter> {
  /**
   * Each field is set once in the constructor and only read in get(), so the factory can be reused
   * for any number of presenters.
   */
  private final Provider<FetchShipmentById> fetchShipmentByIdProvider;

  private final Provider<StartShipment> startShipmentProvider;

  private final Provider<CheckInAtStop> checkInAtStopProvider;

  private final Provider<CheckOutFromStop> checkOutFromStopProvider;

  private final Provider<StartGeofenceMonitoringIfNeeded>
      startGeofenceMonitoringIfNeededProvider;

  private final Provider<CheckFacilityAround> checkFacilityAroundProvider;

  private final Provider<CheckOngoingDetentionTime> checkOngoingDetentionTimeProvider;

  private final Provider<TrackEvent> trackEventProvider;

  private final Provider<ShipmentInfoModelMapper> infoModelMapperProvider;

  private final Provider<ShipmentReferenceModelMapper> referenceModelMapperProvider;

  private final Provider<EnRouteModelMapper> enRouteModelMapperProvider;

  private final Provider<CheckOutModelMapper> checkOutModelMapperProvider;

  private final Provider<StopModelMapper> stopModelMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs; a
   * null provider would only surface as a NullPointerException inside get().
   */
  public ShipmentTimelinePresenter_Factory(
      Provider<FetchShipmentById> fetchShipmentByIdProvider,
      Provider<StartShipment> startShipmentProvider,
      Provider<CheckInAtStop> checkInAtStopProvider,
      Provider<CheckOutFromStop> checkOutFromStopProvider,
      Provider<StartGeofenceMonitoringIfNeeded> startGeofenceMonitoringIfNeededProvider,
      Provider<CheckFacilityAround> checkFacilityAroundProvider,
      Provider<CheckOngoingDetentionTime> checkOngoingDetentionTimeProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<ShipmentInfoModelMapper> infoModelMapperProvider,
      Provider<ShipmentReferenceModelMapper> referenceModelMapperProvider,
      Provider<EnRouteModelMapper> enRouteModelMapperProvider,
      Provider<CheckOutModelMapper> checkOutModelMapperProvider,
      Provider<StopModelMapper> stopModelMapperProvider) {
    this.fetchShipmentByIdProvider = fetchShipmentByIdProvider;
    this.startShipmentProvider = startShipmentProvider;
    this.checkInAtStopProvider = checkInAtStopProvider;
    this.checkOutFromStopProvider = checkOutFromStopProvider;
    this.startGeofenceMonitoringIfNeededProvider = startGeofenceMonitoringIfNeededProvider;
    this.checkFacilityAroundProvider = checkFacilityAroundProvider;
    this.checkOngoingDetentionTimeProvider = checkOngoingDetentionTimeProvider;
    this.trackEventProvider = trackEventProvider;
    this.infoModelMapperProvider = infoModelMapperProvider;
    this.referenceModelMapperProvider = referenceModelMapperProvider;
    this.enRouteModelMapperProvider = enRouteModelMapperProvider;
    this.checkOutModelMapperProvider = checkOutModelMapperProvider;
    this.stopModelMapperProvider = stopModelMapperProvider;
  }

  /**
   * Calls all thirteen providers on every invocation, so whether two presenters share a use case
   * or mapper depends on how each provider is scoped, not on this factory.
   */
  @Override
  public ShipmentTimelinePresenter get() {
    // Arguments are passed by position in the same order as the constructor's parameters; every
    // parameter has a distinct type here, so a reordering here would fail to compile rather than
    // silently swap dependencies.
    return new ShipmentTimelinePresenter(
        fetchShipmentByIdProvider.get(),
        startShipmentProvider.get(),
        checkInAtStopProvider.get(),
        checkOutFromStopProvider.get(),
        startGeofenceMonitoringIfNeededProvider.get(),
        checkFacilityAroundProvider.get(),
        checkOngoingDetentionTimeProvider.get(),
        trackEventProvider.get(),
        infoModelMapperProvider.get(),
        referenceModelMapperProvider.get(),
        enRouteModelMapperProvider.get(),
        checkOutModelMapperProvider.get(),
        stopModelMapperProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it returns the interface type so
   * callers depend only on Factory and not on this concrete class.
   */
  public static Factory<ShipmentTimelinePresenter> create(
      Provider<FetchShipmentById> fetchShipmentByIdProvider,
      Provider<StartShipment> startShipmentProvider,
      Provider<CheckInAtStop> checkInAtStopProvider,
      Provider<CheckOutFromStop> checkOutFromStopProvider,
      Provider<StartGeofenceMonitoringIfNeeded> startGeofenceMonitoringIfNeededProvider,
      Provider<CheckFacilityAround> checkFacilityAroundProvider,
      Provider<CheckOngoingDetentionTime> checkOngoingDetentionTimeProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<ShipmentInfoModelMapper> infoModelMapperProvider,
      Provider<ShipmentReferenceModelMapper> referenceModelMapperProvider,
      Provider<EnRouteModelMapper> enRouteModelMapperProvider,
      Provider<CheckOutModelMapper> checkOutModelMapperProvider,
      Provider<StopModelMapper> stopModelMapperProvider) {
    return new ShipmentTimelinePresenter_Factory(
        fetchShipmentByIdProvider,
        startShipmentProvider,
        checkInAtStopProvider,
        checkOutFromStopProvider,
        startGeofenceMonitoringIfNeededProvider,
        checkFacilityAroundProvider,
        checkOngoingDetentionTimeProvider,
        trackEventProvider,
        infoModelMapperProvider,
        referenceModelMapperProvider,
        enRouteModelMapperProvider,
        checkOutModelMapperProvider,
        stopModelMapperProvider);
  }

  /**
   * Builds a presenter straight from ready instances, bypassing the providers, for callers that
   * resolve dependencies themselves; the argument order again mirrors the constructor.
   */
  public static ShipmentTimelinePresenter newShipmentTimelinePresenter(
      FetchShipmentById fetchShipmentById,
      StartShipment startShipment,
      CheckInAtStop checkInAtStop,
      CheckOutFromStop checkOutFromStop,
      StartGeofenceMonitoringIfNeeded startGeofenceMonitoringIfNeeded,
      CheckFacilityAround checkFacilityAround,
      CheckOngoingDetentionTime checkOngoingDetentionTime,
      TrackEvent trackEvent,
      ShipmentInfoModelMapper infoModelMapper,
      ShipmentReferenceModelMapper referenceModelMapper,
      EnRouteModelMapper enRouteModelMapper,
      CheckOutModelMapper checkOutModelMapper,
      StopModelMapper stopModelMapper) {
    return new ShipmentTimelinePresenter(
        fetchShipmentById,
        startShipment,
        checkInAtStop,
        checkOutFromStop,
        startGeofenceMonitoringIfNeeded,
        checkFacilityAround,
        checkOngoingDetentionTime,
        trackEvent,
        infoModelMapper,
        referenceModelMapper,
        enRouteModelMapper,
        checkOutModelMapper,
        stopModelMapper);
  }
}
