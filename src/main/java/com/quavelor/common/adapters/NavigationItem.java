/*
 * Describes one navigation row: an icon and a text resource id, plus either an Intent or an
 * accessory View. Which one is set depends on the constructor used, and the other stays null.
 */
package com.quavelor.common.adapters;

import android.content.Intent;
import android.view.View;

public class NavigationItem {
    public int iconResourceId;
    public int textResId;
    public View accessoryView;
    public Intent intent;

    public NavigationItem(int iconResourceId, int textResId, Intent intent) {
        this.iconResourceId = iconResourceId;
        this.textResId = textResId;
        this.intent = intent;
    }

    public NavigationItem(int iconResourceId, int textResId, View accessoryView) {
        this.iconResourceId = iconResourceId;
        this.textResId = textResId;
        this.accessoryView = accessoryView;
    }
}
