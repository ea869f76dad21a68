// Stand-in for Google Play services' OnFailureListener (Play services is a service of the device
// that Robolectric lacks).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
