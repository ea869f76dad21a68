// Stand-in for Realm's RealmObject (Realm's native library runs on Android devices only): base class
// of stored objects; deleteFromRealm removes one from the in-memory store in Realm.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Realm.delete(object);
    }
}
