// Stand-in for Google Maps' Marker (Maps is a renderer of Play services, which Robolectric lacks).
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }
}
