/*
 * Supplies ShipmentsListPresenter instances to Dagger from five providers covering remote fetch,
 * cache fetch, saving, event tracking and the row mapper. get() asks each provider for a value and
 * passes the values positionally to the presenter constructor, producing a new presenter per call.
 * create() only wraps the providers, and newShipmentsListPresenter() builds from instances the
 * caller already holds.
 */
package com.quavelor.presentation.presenter;

import com.quavelor.domain.use_case.FetchShipmentsCache;
import com.quavelor.domain.use_case.FetchShipmentsList;
import com.quavelor.domain.use_case.SaveShipments;
import com.quavelor.domain.use_case.TrackEvent;
import com.quavelor.presentation.mapper.ShipmentInfoModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShipmentsListPresenter_Factory implements Factory<ShipmentsListPresenter> {
  private final Provider<FetchShipmentsList> fetchShipmentsListProvider;

  private final Provider<FetchShipmentsCache> fetchShipmentsCacheProvider;

  private final Provider<SaveShipments> saveShipmentsProvider;

  private final Provider<TrackEvent> trackEventProvider;

  private final Provider<ShipmentInfoModelMapper> mapperProvider;

  public ShipmentsListPresenter_Factory(
      Provider<FetchShipmentsList> fetchShipmentsListProvider,
      Provider<FetchShipmentsCache> fetchShipmentsCacheProvider,
      Provider<SaveShipments> saveShipmentsProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<ShipmentInfoModelMapper> mapperProvider) {
    this.fetchShipmentsListProvider = fetchShipmentsListProvider;
    this.fetchShipmentsCacheProvider = fetchShipmentsCacheProvider;
    this.saveShipmentsProvider = saveShipmentsProvider;
    this.trackEventProvider = trackEventProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Calls every provider on each invocation, so whether presenters share a use case depends on
   * each provider's scope; the argument order matches the constructor's parameter order.
   */
  @Override
  public ShipmentsListPresenter get() {
    return new ShipmentsListPresenter(
        fetchShipmentsListProvider.get(),
        fetchShipmentsCacheProvider.get(),
        saveShipmentsProvider.get(),
        trackEventProvider.get(),
        mapperProvider.get());
  }

  public static Factory<ShipmentsListPresenter> create(
      Provider<FetchShipmentsList> fetchShipmentsListProvider,
      Provider<FetchShipmentsCache> fetchShipmentsCacheProvider,
      Provider<SaveShipments> saveShipmentsProvider,
      Provider<TrackEvent> trackEventProvider,
      Provider<ShipmentInfoModelMapper> mapperProvider) {
    return new ShipmentsListPresenter_Factory(
        fetchShipmentsListProvider,
        fetchShipmentsCacheProvider,
        saveShipmentsProvider,
        trackEventProvider,
        mapperProvider);
  }

  /**
   * Bypasses the providers and builds the presenter straight from ready instances, in the same
   * argument order as get().
   */
  public static ShipmentsListPresenter newShipmentsListPresenter(
      FetchShipmentsList fetchShipmentsList,
      FetchShipmentsCache fetchShipmentsCache,
      SaveShipments saveShipments,
      TrackEvent trackEvent,
      ShipmentInfoModelMapper mapper) {
    return new ShipmentsListPresenter(
        fetchShipmentsList, fetchShipmentsCache, saveShipments, trackEvent, mapper);
  }
}
