/*
 * Converts a tracked LocationReportEvent into the outgoing entity, adding fixed platform and app
 * values and the account's tracker id.
 */
package com.quavelor.data.mapper;

import com.quavelor.account.models.Account;
import com.quavelor.data.entity.LocationReportEventEntity;
import com.quavelor.tracking.models.LocationReportEvent;

public class LocationReportEventEntityMapper {

    public LocationReportEventEntity map(LocationReportEvent event, Account account) {
        LocationReportEventEntity entity = new LocationReportEventEntity();
        // Converts milliseconds to seconds; for example, 1500000000123 becomes 1500000000, and the
        // int cast keeps only values that fit in a signed int.
        entity.timestamp = (int) (event.timestamp / 1000);
        entity.latitude = event.latitude;
        entity.longitude = event.longitude;
        entity.altitude = event.altitude;
        entity.accuracy = event.accuracy;
        entity.speed = event.speed;
        entity.heading = event.bearing;
        // An accuracy of 30 or less counts as gps; for example, 12 gives "gps" and 45 gives
        // "network".
        entity.sourceType = event.accuracy <= 30 ? "gps" : "network";
        entity.numSatellites = -1;
        entity.platform = "android";
        entity.appVersion = "3.0.1";

        // A null account or tracker id leaves trackerId null.
        if(account != null && account.appTrackerId != null) {
            entity.trackerId = account.appTrackerId;
        }

        return entity;
    }

}
