/*
 * Encodes a shipment and one of its stops as a colon-joined geofence request id. The field order
 * must match the indexes ShipmentGeofenceDeserializer reads.
 */
package com.quavelor.shipments.utils.geofence;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.Stop;

class ShipmentGeofenceSerializer {

    private final ShipmentGeofence geofence;

    private ShipmentGeofenceSerializer(ShipmentGeofence geofence) {
        this.geofence = geofence;
    }

    ShipmentGeofenceSerializer(@NonNull Shipment shipment, @NonNull Stop stop) {
        this(new ShipmentGeofence(shipment.id, stop.city, stop.state, stop.latitude, stop.longitude));
    }

    String serialize() {
        // Each value is joined through its string form, e.g. id 42, Austin, TX, 30.27 and -97.74
        // give "42:Austin:TX:30.27:-97.74".
        return TextUtils.join(":", new Object[]{
                geofence.shipmentId,
                geofence.city,
                geofence.state,
                geofence.latitude,
                geofence.longitude
        });
    }
}
