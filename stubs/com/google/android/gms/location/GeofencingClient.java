// Stand-in for Google Play services' GeofencingClient (Play services is a service of the device that
// Robolectric lacks): geofencing done on the framework LocationManager. The registered fences of
// the process are checked against every location fix; entering or leaving one fires the
// PendingIntent it was registered with, carrying what GeofencingEvent.fromIntent reads back.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps registrations in a static map by request id, starts listening to GPS and network fixes
 * when the first is added and stops when the last is removed; unlike the library, the per-app
 * limit of 100 fences is not enforced.
 */
public class GeofencingClient {

    private static final Map<String, Registration> FENCES = new LinkedHashMap<>();
    private static final LocationListener LISTENER = GeofencingClient::onLocationChanged;
    private static Context context;

    /** The fences live with the application: a new application instance starts with none. */
    GeofencingClient(Context context) {
        synchronized (FENCES) {
            if (context.getApplicationContext() != GeofencingClient.context) {
                FENCES.clear();
                GeofencingClient.context = context.getApplicationContext();
            }
        }
    }

    /** Fences with a request id already registered replace the earlier ones. */
    @SuppressLint("MissingPermission")
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (FENCES) {
            try {
                if (FENCES.isEmpty()) {
                    LocationManager manager = context.getSystemService(LocationManager.class);
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, LISTENER, Looper.getMainLooper());
                    manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, LISTENER, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                return new Task<>(null, e);
            }
            for (Geofence geofence : request.geofences) {
                FENCES.put(geofence.getRequestId(), new Registration((Geofence.Region) geofence, request.initialTrigger, pendingIntent));
            }
        }
        return new Task<>(null, null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (FENCES) {
            FENCES.values().removeIf(registration -> registration.pendingIntent.equals(pendingIntent));
            if (FENCES.isEmpty()) {
                context.getSystemService(LocationManager.class).removeUpdates(LISTENER);
            }
        }
        return new Task<>(null, null);
    }

    private static void onLocationChanged(Location fix) {
        synchronized (FENCES) {
            for (Iterator<Registration> it = FENCES.values().iterator(); it.hasNext(); ) {
                Registration registration = it.next();
                Geofence.Region region = registration.region;
                if (SystemClock.elapsedRealtime() > region.expiresAt) {
                    it.remove();
                    continue;
                }
                float[] distance = new float[1];
                Location.distanceBetween(fix.getLatitude(), fix.getLongitude(), region.latitude, region.longitude, distance);
                boolean inside = distance[0] <= region.radius;

                int transition = 0;
                // Unlike the library, INITIAL_TRIGGER_EXIT is not acted on: a device already
                // outside on the first fix gets no EXIT.
                if (registration.inside == null) {
                    // The first fix after registration: a device already inside gets ENTER when the
                    // request asked for it.
                    if (inside && (registration.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0) {
                        transition = Geofence.GEOFENCE_TRANSITION_ENTER;
                    }
                } else if (inside != registration.inside) {
                    transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
                }
                registration.inside = inside;

                if ((region.transitionTypes & transition) != 0) {
                    // Each event carries a single request id and no triggering location, whereas
                    // the library's GeofencingEvent can list several fences that fired together
                    // and reports the location.
                    Intent event = new Intent()
                            .putExtra(GeofencingEvent.EXTRA_TRANSITION, transition)
                            .putStringArrayListExtra(GeofencingEvent.EXTRA_REQUEST_IDS,
                                    new ArrayList<>(Collections.singletonList(region.requestId)));
                    try {
                        registration.pendingIntent.send(context, 0, event);
                    } catch (PendingIntent.CanceledException e) {
                        it.remove();
                    }
                }
            }
        }
    }

    private static class Registration {
        final Geofence.Region region;
        final int initialTrigger;
        final PendingIntent pendingIntent;
        Boolean inside;

        Registration(Geofence.Region region, int initialTrigger, PendingIntent pendingIntent) {
            this.region = region;
            this.initialTrigger = initialTrigger;
            this.pendingIntent = pendingIntent;
        }
    }
}
