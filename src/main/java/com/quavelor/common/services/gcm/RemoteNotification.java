/*
 * Base class for notifications built from a push message Bundle, which it keeps for subclasses to
 * read.
 */
package com.quavelor.common.services.gcm;

import android.os.Bundle;

abstract public class RemoteNotification extends BasicNotification {
    private final Bundle bundleData;

    public RemoteNotification(Bundle data) {
        bundleData = data;
    }

    public Bundle getBundleData() {
        return bundleData;
    }
}
