// Stand-in for Google Maps' MarkerOptions (Maps is a renderer of Play services, which Robolectric
// lacks).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    BitmapDescriptor icon;
    LatLng position;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
