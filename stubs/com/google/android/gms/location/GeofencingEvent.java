// Stand-in for Google Play services' GeofencingEvent (Play services is a service of the device that
// Robolectric lacks): reads back the transition and the triggering fences that GeofencingClient put
// on the intent it fired.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {

    static final String EXTRA_TRANSITION = "com.google.android.gms.location.EXTRA_TRANSITION";
    static final String EXTRA_REQUEST_IDS = "com.google.android.gms.location.EXTRA_REQUEST_IDS";
    /** GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE: the intent carries no geofencing data. */
    private static final int GEOFENCE_NOT_AVAILABLE = 1000;

    private final int transition;
    private final List<String> requestIds;

    private GeofencingEvent(int transition, List<String> requestIds) {
        this.transition = transition;
        this.requestIds = requestIds;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        List<String> requestIds = intent.getStringArrayListExtra(EXTRA_REQUEST_IDS);
        return new GeofencingEvent(intent.getIntExtra(EXTRA_TRANSITION, -1),
                requestIds == null ? new ArrayList<>() : requestIds);
    }

    public boolean hasError() {
        return transition == -1;
    }

    public int getErrorCode() {
        return hasError() ? GEOFENCE_NOT_AVAILABLE : -1;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        List<Geofence> geofences = new ArrayList<>();
        for (String requestId : requestIds) {
            geofences.add(new Geofence.Builder().setRequestId(requestId).build());
        }
        return geofences;
    }
}
