package com.quavelor.device.exception;

/***
 * Custom exception thrown when GPS provider is disabled or location permission is denied
 */
public class GpsDisabledException extends Exception {

	/**
	 * This is a checked exception. LocationController hands it over through Single.error instead
	 * of throwing it.
	 */
	public GpsDisabledException(String detailMessage) {
		super(detailMessage);
	}
}
