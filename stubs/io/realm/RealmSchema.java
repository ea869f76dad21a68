// Stand-in for Realm's RealmSchema (Realm's native library runs on Android devices only).
package io.realm;

public interface RealmSchema {
    /** Null when the schema holds no class of that name. */
    RealmObjectSchema get(String className);
}
