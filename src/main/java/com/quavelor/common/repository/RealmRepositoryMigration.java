package com.quavelor.common.repository;

import android.support.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

/**
 * Repository migration class. Add migration steps that should be followed every time
 * the db schema changes.
 *
 * Note that every time that something is changed on a RealmObject class, the SCHEMA_VERSION
 * constant should be bumped up. Otherwise the persistence layer won't recognize the changes once
 * the app is installed.
 */
public class RealmRepositoryMigration implements RealmMigration {
    public static final int SCHEMA_VERSION = 6;

    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // Steps run in order and each raises oldVersion by one, so a database at any older version
        // passes through every later step.
        if (oldVersion < 1) {

            // The class and field are checked first, so the step does nothing on schemas that
            // never had them.
            RealmObjectSchema shipmentSchema = schema.get("Shipment");
            if (shipmentSchema != null && shipmentSchema.hasField("chatRoom")) {
                shipmentSchema.removeField("chatRoom");
            }
            ++oldVersion;
        }

        if (oldVersion < 2) {

            RealmObjectSchema accessTokenSchema = schema.get("AccessToken");
            if (accessTokenSchema != null && accessTokenSchema.hasField("singleActiveShipmentId")) {
                accessTokenSchema.removeField("singleActiveShipmentId");
            }
            ++oldVersion;
        }

        if (oldVersion < 3) {
            RealmObjectSchema accountSchema = schema.get("Account");
            if (accountSchema != null && accountSchema.hasField("role")) {
                accountSchema.removeField("role");
            }
            ++oldVersion;
        }

        // Versions 4 and 5 need no schema change. The increments keep later checks aligned with
        // the version number.
        if (oldVersion < 4) {
            ++oldVersion;
        }

        if (oldVersion < 5) {
            ++oldVersion;
        }

        // Version 6 changes nothing here either. A step for version 7 goes after this block, along
        // with raising SCHEMA_VERSION.
        if (oldVersion < 6) {
        }
    }
}
