/*
 * Reads the cached shipments from the repository, drops the canceled ones and passes the remaining
 * list to the callback. If the cache read fails, the callback gets the error instead. No
 * schedulers are set, so all of this runs on the thread the repository's stream uses.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.ShipmentStatus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FetchShipmentsCache extends UseCase<List<Shipment>, Void> {
    private final ShipmentRepository shipmentRepository;

    @Inject
    FetchShipmentsCache(ShipmentRepository shipmentRepository) {
        this.shipmentRepository = shipmentRepository;
    }

    @Override
    public void execute(final Callback<List<Shipment>> callback, Void params) {
        Disposable disposable = shipmentRepository.fetchCache()
                .flatMapObservable(Observable::fromIterable)
                .filter(shipment -> shipment.status != ShipmentStatus.CANCELED)
                .toList()
                .subscribe(result -> {
                    if (callback != null) callback.onComplete(result);
                }, throwable -> {
                    if (callback != null) callback.onError(throwable);
                });

        this.disposable.add(disposable);
    }
}
