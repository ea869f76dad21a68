/*
 * Realm-persisted contact details for a stop, linked from RealmStop through its contact field.
 */
package com.quavelor.data.cache.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmContact implements RealmModel {

    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String companyName;
    public String email;
    public String instructions;
}
