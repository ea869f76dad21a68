/*
 * Mutable domain model of one shipment stop: address, time window, check-in and check-out times,
 * coordinates, detention settings, accessorials and contact.
 */
package com.quavelor.domain.model;

import java.util.List;

import org.joda.time.DateTime;

public class Stop {

	public String city;
	public String address;
	public String state;
	public String zipcode;

	public DateTime windowStart;
	public DateTime windowEnd;
	public DateTime checkedInAt;
	public DateTime checkedOutAt;

	public int index;
	public double latitude;
	public double longitude;
	public String timezone;

	public boolean isEligibleForDetention;
	/**
	 * Boxed Integer, so it may be null, unlike the primitive fields here.
	 */
	public Integer freeDetentionMinutes;
	public List<Accessorial> accessorials;

	public Contact contact;

}
