// Stand-in for Google Maps' OnMapReadyCallback (Maps is a renderer of Play services, which
// Robolectric lacks).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
