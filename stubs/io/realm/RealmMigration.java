// Stand-in for Realm's RealmMigration (Realm's native library runs on Android devices only).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
