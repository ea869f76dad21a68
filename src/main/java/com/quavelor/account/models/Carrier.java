package com.quavelor.account.models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * The driver's carrier, stored in Realm. The MC number is a string, so leading zeros are kept.
 */
@RealmClass
public class Carrier implements RealmModel {

    @PrimaryKey
    public String id;
    public String name;
    public String mcNumber;
}
