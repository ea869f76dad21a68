// Stand-in for Google Play services' OnSuccessListener (Play services is a service of the device
// that Robolectric lacks).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
