/*
 * Decides whether the live tracker alarm should run. It counts the shipments not yet ended on the
 * io scheduler. Then, on the ui scheduler, it starts the alarm when the count is above zero and
 * stops it otherwise, before completing the callback.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.tools.SchedulerProvider;
import com.quavelor.tracking.LiveTrackerAlarm;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class UpdateLocationTrackingStatus extends UseCase<Void, Void> {

  private final ShipmentRepository shipmentRepository;
  private final SchedulerProvider schedulerProvider;
  private final LiveTrackerAlarm liveTrackerAlarm;

  @Inject
  UpdateLocationTrackingStatus(ShipmentRepository shipmentRepository,
                               SchedulerProvider schedulerProvider,
                               LiveTrackerAlarm liveTrackerAlarm){
    this.shipmentRepository = shipmentRepository;
    this.schedulerProvider = schedulerProvider;
    this.liveTrackerAlarm = liveTrackerAlarm;
  }

  @Override
  public void execute(Callback<Void> callback, Void parameters) {
    Disposable disposable = shipmentRepository.fetchNotEndedShipmentsCount()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                    totalOfShipments -> handleSuccess(totalOfShipments, callback),
                    e -> handleFailure(e, callback)
            );
    this.disposable.add(disposable);
  }

  /**
   * For example, a count of 3 starts the alarm and a count of 0 stops it; the callback completes
   * in both cases.
   */
  private void handleSuccess(Long totalOfShipments, Callback<Void> callback){
    if(totalOfShipments > 0)
      liveTrackerAlarm.start();
    else
      liveTrackerAlarm.stop();
    if (callback != null) {
      callback.onComplete(null);
    }
  }

  /**
   * When the count fails, the alarm is left as it was and only the error is reported.
   */
  private void handleFailure(Throwable e, Callback<Void> callback){
    if(callback != null) {
      callback.onError(e);
    }
  }

}
