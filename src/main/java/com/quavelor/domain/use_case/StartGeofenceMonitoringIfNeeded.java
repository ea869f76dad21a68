/*
 * Starts or stops geofence monitoring for one shipment, but only while an access token is present.
 * It builds the shipment's geofences and hands them to a new GeofenceManager. Monitoring starts
 * when the list is non-empty and is stopped otherwise. Everything runs synchronously on the
 * caller's thread, and any exception, including one from null params, goes to the callback's
 * onError.
 */
package com.quavelor.domain.use_case;

import android.content.Context;

import com.google.android.gms.location.Geofence;
import com.quavelor.auth.models.AccessToken;
import com.quavelor.device.PermissionsController;
import com.quavelor.domain.model.Shipment;
import com.quavelor.shipments.utils.geofence.ShipmentGeofenceCreator;
import com.quavelor.tracking.GeofenceManager;

import java.util.List;

import javax.inject.Inject;

public class StartGeofenceMonitoringIfNeeded extends
  UseCase<Void, StartGeofenceMonitoringIfNeeded.Params> {

  private final Context context;
  private final PermissionsController permissionsController;

  @Inject
  StartGeofenceMonitoringIfNeeded(Context context, PermissionsController permissionsController) {
    this.context = context;
    this.permissionsController = permissionsController;
  }

  @Override
  public void execute(Callback<Void> callback, Params params) {
    try {
      // With no current token the call still completes successfully and leaves the geofences
      // untouched.
      if(!shouldBeTracked()) {
        if (callback != null) {
          callback.onComplete(null);
        }

        return;
      }

      List<Geofence> geofences = ShipmentGeofenceCreator.geofencesFor(params.getShipment());
      GeofenceManager geofenceManager = new GeofenceManager(context, geofences, permissionsController);

      // An empty geofence list goes to stopMonitoring rather than starting with nothing to watch.
      if(!geofences.isEmpty()) {
        geofenceManager.startMonitoring();
      } else{
        geofenceManager.stopMonitoring();
      }

      if(callback != null) {
        callback.onComplete(null);
      }
    } catch (Exception e) {
      if(callback != null) {
        callback.onError(e);
      }
    }
  }

  // Only a logged-in user is tracked
  private boolean shouldBeTracked() {
    return AccessToken.getCurrentAccessToken() != null;
  }

  public static class Params {

    private Shipment shipment;

    public Params(Shipment shipment) {
      this.shipment = shipment;
    }

    public Shipment getShipment() {
      return shipment;
    }
  }
}
