package com.quavelor.common.utils;

import android.content.Context;

public class Converter {

    /**
     * Density-independent pixels to pixels on this screen, e.g. 13 dp is 39 px at density 3.
     */
    public static float dpToPx(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
