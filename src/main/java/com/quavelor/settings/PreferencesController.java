/*
 * Stores the user's own phone number in a private SharedPreferences file, reached through the
 * application singleton so callers never pass a Context.
 */
package com.quavelor.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavelor.LoadsmartApplication;

public class PreferencesController {
    /**
     * Looked up again on every call from the application instance, so that instance must exist
     * before either accessor runs.
     */
    private static SharedPreferences getPreferences() {
        Context context = LoadsmartApplication.getInstance();
        return context.getSharedPreferences("loadsmart.settings", Context.MODE_PRIVATE);
    }

    private static final String MY_PHONE_NUMBER = "MY_PHONE_NUMBER";

    public static String getMyPhoneNumber() {
        SharedPreferences preferences = getPreferences();
        // Returns null when no number has been stored yet.
        return preferences.getString(MY_PHONE_NUMBER, null);
    }

    public static void setMyPhoneNumber(String phoneNumber) {
        SharedPreferences preferences = getPreferences();
        // apply() commits to memory at once and writes to disk in the background, so an immediate
        // read sees the new value.
        preferences.edit().putString(MY_PHONE_NUMBER, phoneNumber).apply();
    }
}
