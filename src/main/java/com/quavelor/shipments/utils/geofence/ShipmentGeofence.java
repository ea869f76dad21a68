/*
 * Immutable value holding the five parts of a geofence request id: shipment id, stop city and
 * state, and the stop's coordinates.
 */
package com.quavelor.shipments.utils.geofence;

public class ShipmentGeofence {

    /**
     * Radius of each stop's circular region; Geofence.Builder reads it in meters.
     */
    static final int DEFAULT_RADIUS = 500;

    public final String shipmentId;
    public final String city;
    public final String state;
    public final double latitude;
    public final double longitude;

    ShipmentGeofence(String shipmentId, String city, String state, double latitude, double longitude) {
        this.shipmentId = shipmentId;
        this.city = city;
        this.state = state;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
