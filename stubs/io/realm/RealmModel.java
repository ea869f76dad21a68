// Stand-in for Realm's RealmModel (Realm's native library runs on Android devices only): the marker
// interface of objects that the in-memory store in Realm keeps.
package io.realm;

public interface RealmModel {
}
