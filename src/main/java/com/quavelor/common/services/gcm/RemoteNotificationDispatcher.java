/*
 * Keeps a set of RemoteNotification subclasses and turns an incoming push Bundle into an instance
 * of the class whose getType matches the bundle's notification_type.
 */
package com.quavelor.common.services.gcm;

import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;

public class RemoteNotificationDispatcher {

    private Set<Class> dispatchingMap = new HashSet<>();

    public void addMapping(Class[] classes) {
        for (Class cls : classes) {
            // Classes that don't extend RemoteNotification are skipped without any error.
            if (RemoteNotification.class.isAssignableFrom(cls)) {
                dispatchingMap.add(cls);
            }
        }
    }

    public void removeMapping(Class[] classes) {
        for (Class cls : classes) {
            if (RemoteNotification.class.isAssignableFrom(cls)) {
                dispatchingMap.remove(cls);
            }
        }
    }

    public RemoteNotification fromBundle(Bundle bundle) {
        String type = bundle.getString("notification_type");
        // Each candidate is built through its public Bundle constructor before its type is
        // checked. HashSet order is unspecified, so if two classes report the same type, either
        // may win. Classes that can't be built are skipped, and null is returned when nothing
        // matches.
        for (Class cls : dispatchingMap) {
            try {
                Constructor<RemoteNotification> constructor = cls.getConstructor(Bundle.class);
                RemoteNotification notification = constructor.newInstance(bundle);
                if (notification.getType().equals(type)) {
                    return notification;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
