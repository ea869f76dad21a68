/*
 * Looks up one shipment by id through the repository and hands the result or the error to the
 * callback. No subscribeOn or observeOn is applied. Both the repository work and the callback
 * therefore run on whatever thread the repository's stream uses.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.domain.model.Shipment;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FetchShipmentById extends UseCase<Shipment, FetchShipmentById.Params> {
    private final ShipmentRepository shipmentRepository;

    @Inject
    FetchShipmentById(ShipmentRepository shipmentRepository) {
        this.shipmentRepository = shipmentRepository;
    }

    @Override
    public void execute(final Callback<Shipment> callback, Params params) {
        // A null callback is allowed; the lookup still runs, but its outcome is dropped.
        Disposable disposable = shipmentRepository.fetchById(params.shipmentId).subscribe(result -> {
            if (callback != null) callback.onComplete(result);
        }, throwable -> {
            if (callback != null) callback.onError(throwable);
        });

        this.disposable.add(disposable);
    }

    public static class Params {
        private String shipmentId;

        public Params(String shipmentId) {
            this.shipmentId = shipmentId;
        }

        /**
         * Returns the id exactly as passed in. Nothing here checks it for null or empty.
         */
        public String getShipmentId() {
            return shipmentId;
        }
    }
}
