/*
 * Retrofit interface for the shipment endpoints. Reads return a DataEnvelope that wraps the
 * payload. Shipment and stop state changes are POSTs returning Completable, so any response body
 * is ignored. Proof upload sends a multipart request and returns the created proof.
 */
package com.quavelor.data.source.shipment;

import com.quavelor.data.entity.DataEnvelope;
import com.quavelor.data.entity.ProofEntity;
import com.quavelor.data.entity.ShipmentChangeStateEntity;
import com.quavelor.data.entity.ShipmentEntity;
import com.quavelor.data.entity.StopChangeStateEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ShipmentAPI {

    @GET("/api/v2/shipments/{id}")
    Single<DataEnvelope<ShipmentEntity>> fetchById(@Path("id") String id);

    @GET("/api/v2/shipments")
    Single<DataEnvelope<List<ShipmentEntity>>> fetch();

    /**
     * Each state change is posted to a "states" sub-resource of the shipment, with the body type
     * choosing what to send.
     */
    @POST("/api/v2/shipments/{shipment_id}/states")
    Completable startShipment(@Path("shipment_id") String shipmentId, @Body ShipmentChangeStateEntity shipmentChangeState);

    /**
     * The stop is addressed by its integer index inside the shipment, not by an id.
     */
    @POST("/api/v2/shipments/{shipment_id}/stops/{stop_index}/states")
    Completable changeStopState(@Path("shipment_id") String shipmentId, @Path("stop_index") int stopIndex, @Body StopChangeStateEntity stopChangeState);

    @Multipart
    @POST("/api/v2/shipments/{shipment_id}/stops/{stop_index}/proofs")
    Single<DataEnvelope<ProofEntity>> uploadProof(@Path("shipment_id") String shipmentId, @Path("stop_index") int stopIndex, @Part MultipartBody.Part file, @Part MultipartBody.Part content);

}
