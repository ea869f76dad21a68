/*
 * Parses a geofence request id of the form shipmentId:city:state:latitude:longitude, as
 * ShipmentGeofenceSerializer writes it, back into a ShipmentGeofence.
 */
package com.quavelor.shipments.utils.geofence;

import android.support.annotation.NonNull;

public class ShipmentGeofenceDeserializer {

    /**
     * Unchecked because it extends IllegalStateException, so callers are not forced to catch it.
     */
    public static class DeserializerException extends IllegalStateException {

        DeserializerException(String detail) {
            super(detail);
        }
    }

    private final String requestId;

    public ShipmentGeofenceDeserializer(@NonNull String requestId) {
        this.requestId = requestId;
    }

    public ShipmentGeofence deserialize() throws DeserializerException {
        // Example: "42:Austin:TX:30.27:-97.74" splits into five parts. With fewer parts, indexing
        // throws; a non-numeric coordinate fails parseDouble; the catch turns both into
        // DeserializerException. Parts after the fifth are ignored.
        String[] components = requestId.split(":");

        try {
            String shipmentId = components[0];
            String city = components[1];
            String state = components[2];
            double latitude = Double.parseDouble(components[3]);
            double longitude = Double.parseDouble(components[4]);

            return new ShipmentGeofence(shipmentId, city, state, latitude, longitude);

        } catch (Exception e) {
            throw new DeserializerException(requestId + " could not be deserialized");
        }
    }
}
