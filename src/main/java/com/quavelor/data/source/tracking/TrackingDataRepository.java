/*
 * Implements TrackingRepository by mapping a domain location report and its account into a request
 * entity, then handing that entity to the tracking API and returning the API's Completable.
 */
package com.quavelor.data.source.tracking;

import com.quavelor.account.models.Account;
import com.quavelor.data.entity.LocationReportEventEntity;
import com.quavelor.data.mapper.LocationReportEventEntityMapper;
import com.quavelor.tracking.models.LocationReportEvent;

import io.reactivex.Completable;

import javax.inject.Inject;

public class TrackingDataRepository implements TrackingRepository {

	private final TrackingAPI trackingAPI;
	private final LocationReportEventEntityMapper mapper;


	@Inject
	public TrackingDataRepository(TrackingAPI trackingAPI, LocationReportEventEntityMapper mapper) {
		this.trackingAPI = trackingAPI;
		this.mapper = mapper;
	}

	@Override
	public Completable sendLocationReportEvent(LocationReportEvent locationReportEvent, Account account) {
		// The mapping runs eagerly when this method is called, not when the returned Completable
		// is subscribed.
		LocationReportEventEntity entity = mapper.map(locationReportEvent, account);
		return trackingAPI.sendLocationReportEvent(entity);
	}

}
