package com.quavelor.common.models;

/**
 * Tracks each local entity's state against the remote copy. The comments below describe each
 * value.
 */
public enum SyncStatus {
    // When the instance of the entity is new and has not been persisted yet.
    UNKNOWN,
    // When the instance of the entity is locally modified and needs to be remotely persisted.
    NEEDS_SYNCED,
    // When the instance of the entity is in sync with the remote data.
    OK,
    // When the instance of the entity isn't present remotely anymore and needs to be deleted.
    NEEDS_REMOVED
}
