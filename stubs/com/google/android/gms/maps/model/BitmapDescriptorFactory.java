// Stand-in for Google Maps' BitmapDescriptorFactory (Maps is a renderer of Play services, which
// Robolectric lacks).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
