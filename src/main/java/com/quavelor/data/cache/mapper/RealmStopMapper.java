/*
 * Converts a stop between its Realm form and the domain Stop. Times are stored as UTC strings in
 * the ISO_FORMAT pattern and are parsed or printed with Joda-Time. Accessorials are stored as a
 * list of RealmInteger ordinals, and the contact is handled by RealmContactMapper. Window start
 * and end are converted unconditionally, while check-in, check-out and contact may be null.
 */
package com.quavelor.data.cache.mapper;

import com.quavelor.data.cache.model.RealmInteger;
import com.quavelor.data.cache.model.RealmStop;
import com.quavelor.domain.model.Accessorial;
import com.quavelor.domain.model.Stop;

import io.realm.RealmList;

import java.util.ArrayList;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class RealmStopMapper {

    /**
     * T and Z are quoted literals, not zone fields. The zone comes from withZoneUTC, so a stored
     * string is read as UTC whatever the device zone is. Text with fractional seconds or a numeric
     * offset does not match this pattern.
     */
    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private final RealmContactMapper realmContactMapper;

    public RealmStopMapper(RealmContactMapper realmContactMapper) {
        this.realmContactMapper = realmContactMapper;
    }

    public Stop map(RealmStop realmStop) {

        Stop stop = new Stop();
        stop.index = realmStop.index;
        stop.address = realmStop.address;
        stop.city = realmStop.city;
        stop.zipcode = realmStop.zipcode;
        stop.state = realmStop.state;
        stop.timezone = realmStop.timezone;
        stop.latitude = realmStop.latitude;
        stop.longitude = realmStop.longitude;

        // A new formatter is built on each call. A window string that does not match the pattern
        // makes parseDateTime throw IllegalArgumentException.
        DateTimeFormatter isoParser = DateTimeFormat.forPattern(ISO_FORMAT).withZoneUTC();

        stop.windowStart = isoParser.parseDateTime(realmStop.windowStart);
        stop.windowEnd = isoParser.parseDateTime(realmStop.windowEnd);

        if (realmStop.checkedInAt != null) {
            stop.checkedInAt = isoParser.parseDateTime(realmStop.checkedInAt);
        }

        if (realmStop.checkedOutAt != null) {
            stop.checkedOutAt = isoParser.parseDateTime(realmStop.checkedOutAt);
        }

        if (realmStop.contact != null) {
            stop.contact = realmContactMapper.map(realmStop.contact);
        }

        stop.accessorials = new ArrayList<>(realmStop.accessorials.size());

        // Each stored integer is an index into Accessorial.values(). A value outside that range
        // throws ArrayIndexOutOfBoundsException, and reordering the enum changes what the stored
        // values mean.
        for (RealmInteger realmInteger : realmStop.accessorials) {
            stop.accessorials.add(Accessorial.values()[realmInteger.getValue()]);
        }

        stop.isEligibleForDetention = realmStop.isEligibleForDetention;

        stop.freeDetentionMinutes = realmStop.freeDetentionMinutes;

        return stop;
    }

    public RealmStop map(Stop stop) {
        RealmStop realmStop = new RealmStop();

        realmStop.index = stop.index;
        realmStop.address = stop.address;
        realmStop.city = stop.city;
        realmStop.zipcode = stop.zipcode;
        realmStop.state = stop.state;
        realmStop.timezone = stop.timezone;
        realmStop.latitude = stop.latitude;
        realmStop.longitude = stop.longitude;

        // Printing converts each time to UTC first, so the stored text is UTC. The pattern has
        // whole seconds only, so milliseconds are dropped and do not survive a round trip.
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(ISO_FORMAT).withZoneUTC();
        realmStop.windowStart = dateTimeFormatter.print(stop.windowStart);
        realmStop.windowEnd = dateTimeFormatter.print(stop.windowEnd);

        if (stop.checkedInAt != null) {
            realmStop.checkedInAt = dateTimeFormatter.print(stop.checkedInAt);
        }

        if (stop.checkedOutAt != null) {
            realmStop.checkedOutAt = dateTimeFormatter.print(stop.checkedOutAt);
        }

        if (stop.contact != null) {
            realmStop.contact = realmContactMapper.map(stop.contact);
        }

        realmStop.accessorials = new RealmList<>();
        for (Accessorial accessorial : stop.accessorials) {
            // ordinal() is the inverse of the values() lookup in the reverse method, so an
            // accessorial list round-trips with the same entries in the same order.
            realmStop.accessorials.add(new RealmInteger(accessorial.ordinal()));
        }

        realmStop.isEligibleForDetention = stop.isEligibleForDetention;

        realmStop.freeDetentionMinutes = stop.freeDetentionMinutes;

        return realmStop;
    }

}
