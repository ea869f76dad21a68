/*
 * Asks ShipmentRepository to start the given shipment and passes the resulting Shipment, or the
 * error, to an optional callback.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.domain.model.Shipment;
import com.quavelor.tools.SchedulerProvider;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class StartShipment extends UseCase<Shipment, StartShipment.Params> {

  private final ShipmentRepository shipmentRepository;
  private final SchedulerProvider schedulerProvider;

  @Inject
  StartShipment(ShipmentRepository shipmentRepository, SchedulerProvider schedulerProvider) {
    this.shipmentRepository = shipmentRepository;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public void execute(Callback<Shipment> callback, Params params){
    // The repository work is subscribed on the io scheduler and the results are observed on the ui
    // scheduler, so onComplete and onError reach the caller through the ui scheduler.
    Disposable disposable = shipmentRepository.startShipment(params.shipment)
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .subscribe(shipment -> {
        if (callback != null) {
          callback.onComplete(shipment);
        }
      }, e -> {
        if (callback != null) {
          callback.onError(e);
        }
      });

    // Added to the shared composite so that dispose() on the use case drops a pending result.
    this.disposable.add(disposable);
  }

  public static class Params {
    private final Shipment shipment;

    public Params(Shipment shipment) {
      this.shipment = shipment;
    }
  }
}
