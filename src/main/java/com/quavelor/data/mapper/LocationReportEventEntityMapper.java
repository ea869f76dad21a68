package com.quavelor.data.mapper;

import com.quavelor.account.models.Account;
import com.quavelor.data.entity.LocationReportEventEntity;
import com.quavelor.tracking.models.LocationReportEvent;

public class LocationReportEventEntityMapper {

    public LocationReportEventEntity map(LocationReportEvent event, Account account) {
        LocationReportEventEntity entity = new LocationReportEventEntity();
        // Milliseconds are truncated to whole seconds, e.g. 12345678 ms becomes 12345 s.
        entity.timestamp = (int) (event.realmGet$timestamp() / 1000);
        entity.latitude = event.realmGet$latitude();
        entity.longitude = event.realmGet$longitude();
        entity.altitude = event.realmGet$altitude();
        entity.accuracy = event.realmGet$accuracy();
        entity.speed = event.realmGet$speed();
        entity.heading = event.realmGet$bearing();
        // An accuracy of 30 or less is reported as gps; anything above counts as network.
        entity.sourceType = event.realmGet$accuracy() <= 30 ? "gps" : "network";
        // The event has no satellite count, so -1 is sent instead.
        entity.numSatellites = -1;
        entity.platform = "android";
        entity.appVersion = "3.0.1";

        // Without an account or tracker id, trackerId stays null.
        if(account != null && account.realmGet$appTrackerId() != null) {
            entity.trackerId = account.realmGet$appTrackerId();
        }

        return entity;
    }

}
