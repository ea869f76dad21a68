/*
 * Wraps one String in a Realm object, and compares instances by that string.
 */
package com.quavelor.common.models;

import io.realm.RealmObject;

public class RealmString extends RealmObject {
    public String value;

    public RealmString() {
    }

    public RealmString(String value) {
        this.value = value;
    }

    /**
     * Matches only a RealmString, stored or not, with an equal value.
     */
    public boolean equals(Object obj) {
        if (obj == null) return false;

        if (!(obj instanceof RealmString)) return false;

        if (obj instanceof String) {
            return this.value.equals(obj);
        } else {
            RealmString rs = (RealmString) obj;
            // Uses String.equals, so a difference in letter case makes two wrappers unequal.
            return this.value.equals(rs.value);
        }
    }
}
