/*
 * RelativeLayout with only the attribute-set constructor, so it can be inflated from XML but not
 * built in code.
 */
package com.quavelor.shipments.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShipmentStopCardView extends RelativeLayout {

    public ShipmentStopCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
