/*
 * Plain holder of one stop as strings; StopEntityMapper parses its coordinates and times into
 * typed values.
 */
package com.quavelor.data.entity;

import java.util.List;

public class StopEntity {

    public int index;
    public String address;
    public String city;
    public String zipcode;
    public String state;
    public String timezone;
    /**
     * Must be non-null decimal text, because the mapper parses it with Double.valueOf.
     */
    public String latitude;
    public String longitude;
    /**
     * Must be present in the mapper's UTC pattern; only the check-in and check-out times may be
     * null.
     */
    public String windowStart;
    public String windowEnd;
    public String checkedInAt;
    public String checkedOutAt;
    public ContactEntity contact;
    public List<ProofEntity> proofs;
    public List<String> accessorials;
    public boolean isEligibleForDetention;
    public Integer freeDetentionMinutes;

}
