package com.quavelor.data.cache.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

// Wraps an int so it can be stored in a RealmList.
@RealmClass
public class RealmInteger implements RealmModel {
    private int value;

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public RealmInteger() {}

    public RealmInteger(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
