/*
 * Registers a fixed list of geofences with Google Play location services and removes them again.
 * startMonitoring checks location permission, stops any earlier monitoring, then connects a new
 * GoogleApiClient whose onConnected callback adds the geofences. The registration pairs a request
 * built from the list with a PendingIntent aimed at GeofenceTransitionsIntentService.
 * stopMonitoring removes the geofences registered under that cached PendingIntent and disconnects
 * the client, so both calls refer to the same registration.
 */
package com.quavelor.tracking;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.quavelor.device.PermissionsController;

import java.util.List;

public class GeofenceManager {

  private static final String TAG = "GEOFENCE_MANAGER";

  private final Context context;

  private final List<Geofence> geofences;

  private final PermissionsController permissionsController;

  private GoogleApiClient googleApiClient;

  private PendingIntent pendingIntent;

  public GeofenceManager(
      Context context,
      List<Geofence> geofences,
      PermissionsController permissionsController
  ) {
    this.context = context;
    this.geofences = geofences;
    this.permissionsController = permissionsController;
  }

  @SuppressLint("MissingPermission")
  public void startMonitoring() {
    // Without location permission the call returns early, leaving any existing client and its
    // geofences as they are.
    if (!permissionsController.hasLocationPermission()) return;
    // Removes the geofences of an earlier client that is still connected before the field is
    // overwritten by a new client.
    stopMonitoring();
    Log.i(TAG, "Starting monitoring geofences...");
    googleApiClient = new GoogleApiClient.Builder(context)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
          @Override
          public void onConnected(Bundle connectionHint) {
            Log.i(TAG, "Connected to GoogleApiClient");
            // Geofences are added only after the client reports a connection, and a failure is
            // only logged.
            LocationServices.getGeofencingClient(context)
                .addGeofences(getRequest(), getPendingIntent())
                .addOnFailureListener(e -> Log.e(TAG, "Failed starting monitoring geofences"))
                .addOnSuccessListener(result -> Log.i(TAG, "Started monitoring geofences"));
          }

          @Override
          public void onConnectionSuspended(int cause) {
            Log.e(TAG, "GoogleApiClient was suspended");
          }
        })
        .build();
    googleApiClient.connect();
  }

  public void stopMonitoring() {
    synchronized (this) {
      // Removal happens only through a client that is currently connected, which is then
      // disconnected. Otherwise this does nothing.
      if (context != null && googleApiClient != null && googleApiClient.isConnected()) {
        LocationServices.getGeofencingClient(context)
            .removeGeofences(pendingIntent)
            .addOnSuccessListener(
                result -> Log.i(TAG, "Stopped monitoring geofences")
            );
        googleApiClient.disconnect();
      }
    }
  }

  /**
   * With the ENTER and DWELL initial triggers, geofences the device is already inside at
   * registration fire at once instead of waiting for a boundary crossing.
   */
  private GeofencingRequest getRequest() {
    GeofencingRequest.Builder builder = new GeofencingRequest.Builder()
        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER | GeofencingRequest.INITIAL_TRIGGER_DWELL)
        .addGeofences(geofences);
    for (Geofence geofence : geofences) {
      Log.i(TAG, "Geofence registered: " + geofence.getRequestId());
    }
    return builder.build();
  }

  private PendingIntent getPendingIntent() {
    if (pendingIntent != null) {
      return pendingIntent;
    }
    Intent intent = new Intent(context, GeofenceTransitionsIntentService.class);
    // The result is cached in the field so that the removal in stopMonitoring targets the same
    // PendingIntent that was used to add the geofences.
    pendingIntent = PendingIntent.getService(
        context,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT
    );
    return pendingIntent;
  }
}
