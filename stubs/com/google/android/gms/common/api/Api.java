// Stand-in for Google Play services' Api (Play services is a service of the device that Robolectric
// lacks): names an API that a GoogleApiClient connects to.
package com.google.android.gms.common.api;

public class Api<O> {
}
