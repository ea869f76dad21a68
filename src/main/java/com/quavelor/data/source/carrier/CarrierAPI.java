package com.quavelor.data.source.carrier;

import com.quavelor.data.entity.CarrierEntity;
import com.quavelor.data.entity.DataEnvelope;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface CarrierAPI {

    /**
     * The carrier of the driver the request's access token belongs to.
     */
    @GET("/api/v2/me/carrier")
    Single<DataEnvelope<CarrierEntity>> fetch();
}
