/*
 * Builds and shows the alert in one call; its positive button opens the system location-source
 * settings, and its negative button only closes it.
 */
package com.quavelor.common.views;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.quavelor.R;

/**
 * Tells the driver that location is off and offers the device's location settings.
 */
public class GPSIsNotEnabledDialog {

    public static void showInContext(Context context) {
        // The context must be able to host a dialog, such as an Activity. The button's
        // startActivity uses the same context.
        new AlertDialog.Builder(context)
                .setMessage(R.string.gps_is_not_enabled)
                .setPositiveButton(R.string.gps_open_settings, (dialog, which) ->
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
