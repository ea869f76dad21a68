/*
 * Builds one Play Services geofence for each stop of a shipment that still needs a check-in or a
 * check-out. geofencesFor picks the transitions for each stop. geofenceFor then encodes the
 * shipment and stop into the request id through ShipmentGeofenceSerializer, so
 * ShipmentGeofenceDeserializer can map a triggered geofence back to its stop.
 */
package com.quavelor.shipments.utils.geofence;

import com.google.android.gms.location.Geofence;
import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.Stop;
import com.quavelor.domain.utils.StopUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ShipmentGeofenceCreator {

    public static List<Geofence> geofencesFor(Shipment shipment) {
        List<Geofence> geofences = new ArrayList<>();

        // A null shipment yields an empty, mutable list rather than null.
        if (shipment == null) {
            return geofences;
        }

        for (Stop stop : shipment.stops) {
            // Transition bits: ENTER while the stop is not checked in, EXIT while it is not
            // checked out. A stop checked in but not out gets EXIT only; a stop with both done
            // keeps 0 and gets no geofence.
            int transitionType = 0;

            if (!StopUtils.isCheckedIn(stop)) {
                transitionType |= Geofence.GEOFENCE_TRANSITION_ENTER;
            }

            if (!StopUtils.isCheckedOut(stop)) {
                transitionType |= Geofence.GEOFENCE_TRANSITION_EXIT;
            }

            if (transitionType > 0) {
                Geofence geofence = geofenceFor(shipment, stop, transitionType);
                geofences.add(geofence);
            }
        }

        return geofences;
    }

    private static Geofence geofenceFor(Shipment shipment, Stop stop, int transitionType) {
        ShipmentGeofenceSerializer serializer = new ShipmentGeofenceSerializer(shipment, stop);
        String id = serializer.serialize();
        double latitude = stop.latitude;
        double longitude = stop.longitude;

        // Circle of DEFAULT_RADIUS around the stop that expires 24 hours after registration
        // (1000*60*60*24 = 86,400,000 ms).
        return new Geofence.Builder()
                .setRequestId(id)
                .setCircularRegion(latitude, longitude, ShipmentGeofence.DEFAULT_RADIUS)
                .setExpirationDuration(1000L * 60 * 60 * 24) // 24 hours
                .setTransitionTypes(transitionType)
                .setNotificationResponsiveness(getDefaultNotificationResponsiveness())
                .setLoiteringDelay(getDefaultLoiteringDelay())
                .build();
    }

    /**
     * 5 minutes in milliseconds: 1000*60*5 = 300,000.
     */
    private static int getDefaultLoiteringDelay() {
        return 1000 * 60 * 5; // 5 minutes
    }

    private static int getDefaultNotificationResponsiveness() {
        return 1000 * 60 * 5; // 5 minutes
    }
}
