/*
 * Receives the route points from a directions request as a single array.
 */
package com.quavelor.googlemaps;

import com.google.android.gms.maps.model.LatLng;

public interface MapViewDirectionsCallback {
    void onComplete(LatLng[] routes);
}
