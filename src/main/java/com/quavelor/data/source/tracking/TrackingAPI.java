/*
 * Retrofit interface with one POST call that sends a location report entity as the request body.
 */
package com.quavelor.data.source.tracking;

import com.quavelor.data.entity.LocationReportEventEntity;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackingAPI {

	@POST("/api/v2/tracking/location")
	Completable sendLocationReportEvent(@Body LocationReportEventEntity locationReportEventEntity);

}
