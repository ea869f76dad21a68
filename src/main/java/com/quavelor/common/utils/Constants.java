/*
 * Holds app-wide constants: the 10-digit US phone length, a GCM registration-complete string and
 * the app's store page address.
 */
package com.quavelor.common.utils;

public class Constants {
    public final static int US_PHONE_FORMAT_LENGTH = 10;
    public final static String GCM_REGISTRATION_COMPLETE = "registrationComplete";
    public final static String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.quavelor.loadsmart";
}
