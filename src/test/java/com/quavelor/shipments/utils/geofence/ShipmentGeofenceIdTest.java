/*
 * Checks that the request id built from a shipment and one of its stops decodes back to the same
 * shipment id, city, state and coordinates. It also checks that the deserializer throws its own
 * exception for an id whose last field is not a number.
 */
package com.quavelor.shipments.utils.geofence;

import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.Stop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShipmentGeofenceIdTest {

    @Test
    public void requestIdRoundTripsShipmentAndStop() {
        Shipment shipment = new Shipment();
        shipment.id = "shp-1";
        Stop stop = new Stop();
        stop.city = "Austin";
        stop.state = "TX";
        stop.latitude = 30.2672;
        stop.longitude = -97.7431;

        // The id produced by the serializer is the only input the deserializer gets, so every
        // field must travel inside that string.
        String id = new ShipmentGeofenceSerializer(shipment, stop).serialize();
        ShipmentGeofence geofence = new ShipmentGeofenceDeserializer(id).deserialize();

        assertEquals("shp-1", geofence.shipmentId);
        assertEquals("Austin", geofence.city);
        assertEquals("TX", geofence.state);
        // A delta of 0 demands that the coordinates come back exactly, with no loss from
        // formatting or parsing.
        assertEquals(30.2672, geofence.latitude, 0);
        assertEquals(-97.7431, geofence.longitude, 0);
    }

    @Test(expected = ShipmentGeofenceDeserializer.DeserializerException.class)
    public void malformedRequestIdIsRejected() {
        // The coordinate field is not numeric, so deserialize must throw DeserializerException
        // rather than return a geofence.
        new ShipmentGeofenceDeserializer("shp-1:Austin:TX:not-a-number").deserialize();
    }
}
