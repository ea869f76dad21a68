// Stand-in for Google Play services' GeofencingRequest (Play services is a service of the device that
// Robolectric lacks).
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class GeofencingRequest {

    public static final int INITIAL_TRIGGER_ENTER = 1;
    public static final int INITIAL_TRIGGER_DWELL = 4;

    final int initialTrigger;
    final List<Geofence> geofences;

    private GeofencingRequest(Builder builder) {
        initialTrigger = builder.initialTrigger;
        geofences = builder.geofences;
    }

    public static class Builder {
        private int initialTrigger = INITIAL_TRIGGER_ENTER | INITIAL_TRIGGER_DWELL;
        private final List<Geofence> geofences = new ArrayList<>();

        public Builder setInitialTrigger(int initialTrigger) {
            this.initialTrigger = initialTrigger;
            return this;
        }

        public Builder addGeofences(List<Geofence> geofences) {
            this.geofences.addAll(geofences);
            return this;
        }

        /**
         * Unlike Play services, whose build throws IllegalArgumentException when no geofence was
         * added, this stub builds an empty request.
         */
        public GeofencingRequest build() {
            return new GeofencingRequest(this);
        }
    }
}
