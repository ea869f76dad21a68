// Stand-in for Google Maps' LatLng (Maps is a renderer of Play services, which Robolectric lacks).
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
