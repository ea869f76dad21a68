// Stand-in for Google Play services' LocationServices (Play services is a service of the device that
// Robolectric lacks).
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public class LocationServices {

    public static final Api<Void> API = new Api<>();

    public static GeofencingClient getGeofencingClient(Context context) {
        return new GeofencingClient(context);
    }
}
