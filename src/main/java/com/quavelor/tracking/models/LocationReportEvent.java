/*
 * Holds one location report as a Realm object whose fields copy a Location's position, motion and
 * accuracy, stamped with the time the report is built.
 */
package com.quavelor.tracking.models;

import android.annotation.SuppressLint;
import android.location.Location;

import io.realm.RealmObject;

import java.util.Date;

public class LocationReportEvent extends RealmObject {

    public long timestamp;
    public double latitude;
    public double longitude;
    public float speed;
    public double altitude;
    public float accuracy;
    public float bearing;

    /**
     * No-argument constructor needed by Realm to create instances; all fields stay zero.
     */
    public LocationReportEvent() { }

    public LocationReportEvent(Location location) {
        // Wall-clock milliseconds at construction, not location.getTime().
        this.timestamp = new Date().getTime();
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.speed = location.getSpeed();
        this.altitude = location.getAltitude();
        this.accuracy = location.getAccuracy();
        this.bearing = location.getBearing();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        // Rounds coordinates to four decimals and accuracy to three, using the default locale's
        // number format.
        return String.format(
            "%d lat=%.4f lng=%.4f acc=%.3f speed=%.2f altitude=%.2f bearing=%.2f",
            timestamp, latitude, longitude, accuracy, speed, altitude, bearing);
    }
}
