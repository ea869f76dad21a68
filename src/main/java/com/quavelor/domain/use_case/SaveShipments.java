/*
 * Saves a list of shipments through ShipmentRepository and reports completion or failure to an
 * optional callback, with no result value.
 */
package com.quavelor.domain.use_case;

import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.domain.model.Shipment;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SaveShipments extends UseCase<Void, SaveShipments.SaveShipmentsParams> {

  private final ShipmentRepository shipmentsRepository;

  @Inject
  SaveShipments(ShipmentRepository shipmentsRepository) {
    this.shipmentsRepository = shipmentsRepository;
  }

  @Override
  public void execute(Callback<Void> callback, SaveShipmentsParams params){
    // No scheduler is applied here, so the callbacks run on whatever thread the repository's
    // stream signals on.
    Disposable disposable = shipmentsRepository.save(params.shipments)
      .subscribe(
        () -> {
          if(callback != null) {
            callback.onComplete(null);
          }
        },
        (e) -> {
          if(callback != null) {
            callback.onError(e);
          }
        }

      );
    // Kept in the inherited composite so that dispose() on the use case cancels a save still in
    // flight.
    this.disposable.add(disposable);
  }

  public static class SaveShipmentsParams {

    private List<Shipment> shipments;

    public SaveShipmentsParams(List<Shipment> shipments) {
      this.shipments = shipments;
    }
  }
}
