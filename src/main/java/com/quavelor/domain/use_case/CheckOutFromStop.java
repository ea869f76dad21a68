/*
 * Asks the shipment repository to check the given shipment out of the given stop. The call is
 * subscribed on the io scheduler, and the returned Shipment or the error reaches the callback on
 * the ui scheduler. The subscription is kept in the disposable field inherited from UseCase.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.Stop;
import com.quavelor.tools.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheckOutFromStop extends UseCase<Shipment, CheckOutFromStop.Params> {
    private final ShipmentRepository shipmentRepository;
    private final SchedulerProvider schedulerProvider;

    @Inject
    CheckOutFromStop(ShipmentRepository shipmentRepository, SchedulerProvider schedulerProvider) {
        this.shipmentRepository = shipmentRepository;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void execute(final Callback<Shipment> callback, Params params) {
        Disposable disposable = shipmentRepository.checkOut(params.shipment, params.stop)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(result -> {
                    // A null callback is allowed. The repository call still runs, but its result
                    // and any error are silently dropped.
                    if (callback != null) callback.onComplete(result);
                }, throwable -> {
                    if (callback != null) callback.onError(throwable);
                });

        this.disposable.add(disposable);
    }

    /**
     * Both fields are private, yet execute reads them directly. Java allows this because Params is
     * nested inside CheckOutFromStop.
     */
    public static class Params {
        private final Shipment shipment;
        private final Stop stop;

        public Params(Shipment shipment, Stop stop) {
            this.shipment = shipment;
            this.stop = stop;
        }
    }
}
