// Stand-in for Google Play services' Geofence (Play services is a service of the device that
// Robolectric lacks): a circular region and the transitions watched on it.
package com.google.android.gms.location;

import android.os.SystemClock;

/**
 * Collects a fence's request id, circle, lifetime and transitions for GeofencingClient; unlike the
 * library, build() checks nothing, a negative duration (the library's never-expire) expires at
 * once, and responsiveness and loitering delay are ignored.
 */
public interface Geofence {

    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;

    String getRequestId();

    class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private long expirationDuration;
        private int transitionTypes;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDuration(long durationMillis) {
            this.expirationDuration = durationMillis;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        public Builder setNotificationResponsiveness(int responsivenessMillis) {
            return this;
        }

        public Builder setLoiteringDelay(int loiteringDelayMillis) {
            return this;
        }

        public Geofence build() {
            return new Region(this);
        }
    }

    class Region implements Geofence {
        final String requestId;
        final double latitude;
        final double longitude;
        final float radius;
        final long expiresAt;
        final int transitionTypes;

        private Region(Builder builder) {
            requestId = builder.requestId;
            latitude = builder.latitude;
            longitude = builder.longitude;
            radius = builder.radius;
            expiresAt = SystemClock.elapsedRealtime() + builder.expirationDuration;
            transitionTypes = builder.transitionTypes;
        }

        @Override
        public String getRequestId() {
            return requestId;
        }
    }
}
