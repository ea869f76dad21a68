/*
 * Plain holder of one location fix with its tracker and app details.
 */
package com.quavelor.data.entity;

public class LocationReportEventEntity {

    /**
     * Whole seconds, since the mapper divides the event's milliseconds by 1000.
     */
    public int timestamp;
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
    public float speed;
    public float heading;
    public int numSatellites;
    public String sourceType;
    public String trackerId;
    public String platform;
    public String appVersion;

}
