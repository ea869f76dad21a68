/*
 * Converts a StopEntity into a domain Stop: coordinates are parsed from strings, time fields are
 * parsed as UTC timestamps, the contact is mapped through ContactEntityMapper, and accessorial
 * codes become Accessorial values. The list overload maps each stop in order.
 */
package com.quavelor.data.mapper;

import com.quavelor.data.entity.StopEntity;
import com.quavelor.domain.model.Accessorial;
import com.quavelor.domain.model.Stop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class StopEntityMapper {

    /**
     * Matches text with a literal T and a trailing literal Z, so the zone comes from withZoneUTC
     * rather than from the text.
     */
    private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private final ContactEntityMapper contactEntityMapper;

    @Inject
    public StopEntityMapper(ContactEntityMapper contactEntityMapper) {
        this.contactEntityMapper = contactEntityMapper;
    }

    public Stop map(StopEntity entity) {
        Stop stop = new Stop();
        stop.index = entity.index;
        stop.address = entity.address;
        stop.city = entity.city;
        stop.zipcode = entity.zipcode;
        stop.state = entity.state;
        stop.timezone = entity.timezone;
        // Latitude and longitude must be non-null numeric text, or Double.valueOf throws.
        stop.latitude = Double.valueOf(entity.latitude);
        stop.longitude = Double.valueOf(entity.longitude);

        // Built on each call; text that does not match the pattern makes parseDateTime throw, and
        // windowStart and windowEnd must be present while check-in and check-out may be null.
        DateTimeFormatter fmt = DateTimeFormat.forPattern(ISO_FORMAT).withZoneUTC();
        stop.windowStart = fmt.parseDateTime(entity.windowStart);
        stop.windowEnd = fmt.parseDateTime(entity.windowEnd);
        if (entity.checkedInAt != null) {
            stop.checkedInAt = fmt.parseDateTime(entity.checkedInAt);
        }
        if (entity.checkedOutAt != null) {
            stop.checkedOutAt = fmt.parseDateTime(entity.checkedOutAt);
        }

        if (entity.contact != null) {
            stop.contact = contactEntityMapper.map(entity.contact);
        }

        // The list and each code must be non-null; unrecognised codes are skipped without error,
        // so the result can be shorter than the input.
        List<Accessorial> accessorials = new ArrayList<>(entity.accessorials.size());
        for (String accessorialEntity : entity.accessorials) {
            switch (accessorialEntity) {
                case "airport":
                    accessorials.add(Accessorial.AIRPORT);
                    break;
                case "cfs":
                    accessorials.add(Accessorial.CFS);
                    break;
                case "lift_gate":
                    accessorials.add(Accessorial.LIFT_GATE);
                    break;
                case "lumper":
                    accessorials.add(Accessorial.LUMPER);
                    break;
                case "pallet_jack":
                    accessorials.add(Accessorial.PALLET_JACK);
                    break;
                case "tsa":
                    accessorials.add(Accessorial.TSA);
                    break;
                case "tarp":
                    accessorials.add(Accessorial.TARP);
                    break;
            }
        }
        stop.accessorials = accessorials;

        stop.isEligibleForDetention = entity.isEligibleForDetention;
        // Copied as is and may be null.
        stop.freeDetentionMinutes = entity.freeDetentionMinutes;

        return stop;
    }

    public List<Stop> map(List<StopEntity> stops) {
        // Keeps input order; a null list throws.
        List<Stop> stopList = new ArrayList<>(stops.size());
        for (StopEntity stopEntity : stops) {
            stopList.add(map(stopEntity));
        }
        return stopList;
    }

}
