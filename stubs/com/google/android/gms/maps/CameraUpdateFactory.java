// Stand-in for Google Maps' CameraUpdateFactory (Maps is a renderer of Play services, which
// Robolectric lacks).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding, null);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, 0, zoom);
    }
}
