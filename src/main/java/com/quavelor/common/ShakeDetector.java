package com.quavelor.common;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Detects shakes of the device and reports how many happened in a row.
 */
public class ShakeDetector implements SensorEventListener {
    /**
     * Receives the number of shakes in the current run, starting at 1.
     */
    public interface OnShakeListener {
        void onShake(final int count);
    }

    /*
     * The following constants are for getting the right sensibility on the shaking
     */
    /** the gravity acceleration for shake detection */
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7F;
    /** the waiting time between the first and the second shake action to not count two close shake actions as two shake actions */
    private static final int SHAKE_SLOP_TIME_MS        = 500;
    /** the time after which the shake count starts over */
    private static final int SHAKE_COUNT_RESET_TIME_MS = 3000;

    private OnShakeListener onShakeListener;
    private long shakeTimestamp;
    private int shakeCount;

    public void setOnShakeListener(final OnShakeListener listener) {
        this.onShakeListener = listener;
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        // With no listener set, events are dropped and nothing is counted.
        if (onShakeListener == null) {
            return;
        }

        // Assumes at least three values in m/s², one per axis.
        final float x = event.values[0];
        final float y = event.values[1];
        final float z = event.values[2];

        final float gX = x / SensorManager.GRAVITY_EARTH;
        final float gY = y / SensorManager.GRAVITY_EARTH;
        final float gZ = z / SensorManager.GRAVITY_EARTH;

        // gForce will be close to 1 when there is no movement.
        final double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);

        // Example: values (0, 0, 29.4) give about 3.0 g, which counts. A device at rest reads
        // about 1 g.
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            final long now = System.currentTimeMillis();

            // A spike within 500 ms of the last counted shake is ignored, and the timestamp is
            // left unchanged. So a single long shake counts only once.
            if (shakeTimestamp + SHAKE_SLOP_TIME_MS > now) {
                return;
            }

            // More than 3000 ms after the last counted shake, the run restarts at 1. Because
            // shakeTimestamp starts at 0, the very first shake also takes this path.
            if (shakeTimestamp + SHAKE_COUNT_RESET_TIME_MS < now) {
                shakeCount = 0;
            }

            shakeTimestamp = now;
            shakeCount++;

            onShakeListener.onShake(shakeCount);
        }
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int accuracy) {
        // ignored
    }
}
