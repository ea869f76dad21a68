/*
 * String constants used as analytics event names, with Params holding the property keys for the
 * maps passed to trackEvent. The values are the exact strings handed to each provider, so changing
 * one changes what gets recorded under that event or key.
 */
package com.quavelor.analytics;

public class Events {

	public static final String LOGIN = "Login";

	public static final String SHIPMENTS_LIST = "Shipments List";
	public static final String SHIPMENT_DETAILS = "Shipment Details";
	public static final String STOP_DETAILS = "Stop Details";

	public static final String EN_ROUTE = "En Route";
	public static final String TOO_FAR_TO_CHECK_IN = "Too Far To Check In";
	public static final String CHECK_IN = "Check In";
	public static final String TOO_FAR_TO_CHECK_OUT = "Too Far To Check Out";
	public static final String CHECK_OUT = "Check Out";
	public static final String TAT = "TAT";

	public static final String DETENTION_STARTED = "Detention Started";
	public static final String DETENTION_STOPPED = "Detention Stopped";

	public static final String TRACKING_FAILED = "Tracking Failed";
	public static final String TRACKING_SUCCEEDED = "Tracking Succeeded";

	public static final String LOCATION_SERVICE_DENIED = "Location Service Denied";
	public static final String LOCATION_SERVICE_REQUEST = "Location Service Request";

	/**
	 * Keys for event property maps; their values, such as coordinates or distance, must go in as
	 * strings because the maps are Map<String, String>.
	 */
	public static class Params {

		public static final String REF_NUMBER = "Ref Number";
		public static final String FACILITY = "Facility";
		public static final String LATITUDE = "Latitude";
		public static final String LONGITUDE = "Longitude";
		public static final String DISTANCE = "Distance";
		public static final String ACCURACY = "Accuracy";
		public static final String ERROR_MESSAGE = "Error Message";
	}
}
