/*
 * Turns geofence transitions from the location service into shipment check-in and check-out
 * notifications. onCreate creates the disposable container and injects the ShipmentRepository.
 * onHandleIntent decodes each triggering geofence's request id into a ShipmentGeofence.
 * presentNotificationForGeofence then loads that shipment, finds the stop at the geofence's
 * coordinates and picks a notification by stop kind and transition. Subscriptions are collected so
 * onDestroy can dispose them.
 */
package com.quavelor.tracking;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.quavelor.LoadsmartApplication;
import com.quavelor.common.services.gcm.BasicNotification;
import com.quavelor.data.source.shipment.ShipmentRepository;
import com.quavelor.domain.model.Shipment;
import com.quavelor.shipments.notifications.CheckInAtDeliveryNotification;
import com.quavelor.shipments.notifications.CheckInAtPickUpNotification;
import com.quavelor.shipments.notifications.CheckOutFromDeliveryNotification;
import com.quavelor.shipments.notifications.CheckOutFromPickUpNotification;
import com.quavelor.shipments.utils.geofence.ShipmentGeofence;
import com.quavelor.shipments.utils.geofence.ShipmentGeofenceDeserializer;
import com.quavelor.tools.injection.component.ServiceDIComponent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class GeofenceTransitionsIntentService extends IntentService {

  private static final String TAG = "GEOFENCE_SERVICE";

  private CompositeDisposable disposables;

  @Inject
  ShipmentRepository shipmentRepository;

  public GeofenceTransitionsIntentService() {
    super(TAG);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Created before injection and before any intent is handled. onDestroy dereferences it without
    // a null check.
    this.disposables = new CompositeDisposable();
    ServiceDIComponent.Loader
        .component((LoadsmartApplication) getApplication())
        .inject(this);
  }

  @Override
  public void onDestroy() {
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
    super.onDestroy();
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    GeofencingEvent event = GeofencingEvent.fromIntent(intent);
    // An event read with an error is logged with its code and dropped as a whole.
    if (event.hasError()) {
      Log.e(TAG, "Found error reading GeofencingEvent from intent. Error code: " + event.getErrorCode());
      return;
    }
    for (Geofence geofence : event.getTriggeringGeofences()) {
      String identifier = geofence.getRequestId();
      ShipmentGeofence shipmentGeofence;
      try {
        // The request id carries the shipment and coordinates in encoded form. An id that fails to
        // decode is logged and skipped, and the event's other geofences are still handled.
        shipmentGeofence = new ShipmentGeofenceDeserializer(identifier).deserialize();
      } catch (ShipmentGeofenceDeserializer.DeserializerException ex) {
        Log.e(TAG, ex.getMessage());
        continue;
      }
      Log.i(TAG, "Triggered geofence: " + identifier);
      presentNotificationForGeofence(shipmentGeofence, identifier, event.getGeofenceTransition());
    }
  }

  /**
   * Loads the shipment asynchronously. Any of these ends the chain silently: an invalid shipment,
   * no stop at the exact coordinates, or a transition other than enter or exit. Errors are only
   * logged. For example, EXIT at a stop with index 2 yields CheckOutFromDeliveryNotification.
   */
  private void presentNotificationForGeofence(ShipmentGeofence geofence, String identifier, int transition) {
    // The geofence's stop is found by its coordinates; the stop with index 0 is the pick-up
    Disposable disposable = shipmentRepository.fetchById(geofence.shipmentId)
        .filter(this::isValidShipment)
        .flattenAsObservable(shipment -> shipment.stops)
        .filter(stop -> stop.latitude == geofence.latitude && stop.longitude == geofence.longitude)
        .firstElement()
        .map(stop -> stop.index == 0)
        .map(isPickUp -> getNotificationForGeofence(transition, isPickUp))
        .filter(notification -> notification != null)
        .subscribe(notification -> {
          // The notification id is the hash of the notification's type, so every notification of
          // one type is posted with the same id.
          notification.presentFromContext(this, notification.getType().hashCode());
          Log.i(TAG, "Geofence notification posted: " + identifier);
        }, e -> Log.e(TAG, "Not posting geofence notification"));
    // Added to the container so onDestroy can dispose a fetch still running when the service is
    // destroyed.
    disposables.add(disposable);
  }

  private boolean isValidShipment(Shipment shipment) {
    // Rejecting a null or empty stop list here keeps the later flattening step from receiving
    // null.
    return shipment != null && shipment.stops != null && !shipment.stops.isEmpty();
  }

  /**
   * DWELL or any other transition code falls through to null, which the caller's filter discards.
   */
  private BasicNotification getNotificationForGeofence(int transition, boolean isPickUp) {
    if (isPickUp) {
      if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
        return new CheckInAtPickUpNotification();
      } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
        return new CheckOutFromPickUpNotification();
      }
    } else {
      if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
        return new CheckInAtDeliveryNotification();
      } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
        return new CheckOutFromDeliveryNotification();
      }
    }
    return null;
  }
}
