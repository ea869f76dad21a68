// Stand-in for Google Maps' MapsInitializer (Maps is a renderer of Play services, which Robolectric
// lacks): nothing needs setting up.
package com.google.android.gms.maps;

import android.content.Context;

public class MapsInitializer {
    public static int initialize(Context context) {
        return 0;
    }
}
