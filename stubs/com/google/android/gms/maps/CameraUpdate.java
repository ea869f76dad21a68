// Stand-in for Google Maps' CameraUpdate (Maps is a renderer of Play services, which Robolectric
// lacks): the bounds to fit, or the zoom level to set.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdate {
    final LatLngBounds bounds;
    final int padding;
    final Float zoom;

    CameraUpdate(LatLngBounds bounds, int padding, Float zoom) {
        this.bounds = bounds;
        this.padding = padding;
        this.zoom = zoom;
    }
}
