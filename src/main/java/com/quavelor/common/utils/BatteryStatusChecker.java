/*
 * Reads the battery level and charging state from the sticky battery-changed broadcast.
 */
package com.quavelor.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryStatusChecker {

    private Context context;

    public BatteryStatusChecker(Context context) {
        this.context = context;
    }

    private Intent getBatteryStatus() {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Passing a null receiver registers nothing and just returns the last sticky battery
        // intent.
        return context.registerReceiver(null, ifilter);
    }

    public float getPercentage() {
        Intent batteryStatus = getBatteryStatus();
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Returns a fraction, not a percent: level 45 on scale 100 gives 0.45.
        return level / (float) scale;
    }

    public boolean isCharging() {
        int status = getBatteryStatus().getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery also counts as charging.
        return status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
