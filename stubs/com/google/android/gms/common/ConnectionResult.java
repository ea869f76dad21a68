// Stand-in for Google Play services' ConnectionResult (Play services is a service of the device that
// Robolectric lacks).
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
