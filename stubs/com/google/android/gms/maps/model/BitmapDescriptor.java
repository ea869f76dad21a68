// Stand-in for Google Maps' BitmapDescriptor (Maps is a renderer of Play services, which Robolectric
// lacks): the image a marker shows.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
