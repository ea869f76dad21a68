/*
 * Lists the marker pin colors and maps each one to its pin drawable resource.
 */
package com.quavelor.googlemaps;

import com.quavelor.R;

public enum MapViewMarkerColor {
    BLUE, PINK, GREEN, YELLOW, ORANGE;

    public int getDrawable() {
        switch (this) {
            case BLUE:
                return R.drawable.pin_blue;
            case GREEN:
                return R.drawable.pin_green;
            case ORANGE:
                return R.drawable.pin_orange;
            case PINK:
                return R.drawable.pin_pink;
            case YELLOW:
                return R.drawable.pin_yellow;
            // None of the five constants reaches this branch; blue is the fallback.
            default:
                return R.drawable.pin_blue;
        }
    }

    /**
     * Builds a new array on every call, in declaration order, so a caller can change it without
     * affecting other callers.
     */
    public static MapViewMarkerColor[] ALL_COLORS() {
        return new MapViewMarkerColor[]{
                BLUE, PINK, GREEN, YELLOW, ORANGE
        };
    }
}
