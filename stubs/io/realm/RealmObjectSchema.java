// Stand-in for Realm's RealmObjectSchema (Realm's native library runs on Android devices only).
package io.realm;

public interface RealmObjectSchema {
    boolean hasField(String fieldName);

    RealmObjectSchema removeField(String fieldName);
}
