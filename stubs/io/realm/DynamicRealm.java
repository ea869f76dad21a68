// Stand-in for Realm's DynamicRealm (Realm's native library runs on Android devices only): what a
// RealmMigration reads the stored schema through.
package io.realm;

public interface DynamicRealm {
    RealmSchema getSchema();
}
