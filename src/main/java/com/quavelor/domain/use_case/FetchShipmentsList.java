/*
 * Fetches shipments from the repository, removes the canceled ones and gives the callback the list
 * or the error. Unlike the cache-based use case, the work is subscribed on the io scheduler and
 * the result is delivered on the ui scheduler. Its constructor is public, unlike the others in
 * this package.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.ShipmentStatus;
import com.quavelor.tools.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FetchShipmentsList extends UseCase<List<Shipment>, Void> {
    private final ShipmentRepository shipmentRepository;
    private final SchedulerProvider schedulerProvider;

    @Inject
    public FetchShipmentsList(ShipmentRepository shipmentRepository, SchedulerProvider schedulerProvider) {
        this.shipmentRepository = shipmentRepository;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void execute(final Callback<List<Shipment>> callback, Void void_) {
        Disposable disposable = shipmentRepository.fetch()
                .flatMapObservable(Observable::fromIterable)
                .filter(shipment -> shipment.status != ShipmentStatus.CANCELED)
                .toList()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(result -> {
                    if (callback != null) callback.onComplete(result);
                }, throwable -> {
                    if (callback != null) callback.onError(throwable);
                });
        this.disposable.add(disposable);
    }
}
