/*
 * A horizontal row that bind refills from a NavigationItem, so one view can show different items
 * in turn. The text takes whatever width the icon and the accessory leave. An accessory view that
 * is already attached elsewhere is moved into this row.
 */
package com.quavelor.common.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavelor.common.adapters.NavigationItem;
import com.quavelor.common.utils.Converter;

/**
 * One navigation row: the item's icon (none for 0), its text, and its accessory view when it has
 * one.
 */
public class NavigationListItemView extends LinearLayout {

    private final ImageView iconView;
    private final TextView textView;
    private View accessoryView;

    public NavigationListItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) Converter.dpToPx(context, 16);
        setPadding(padding, padding, padding, padding);

        iconView = new ImageView(context);
        textView = new TextView(context);
        addView(iconView);
        // Width 0 with weight 1 makes the text fill the space left over, which pushes any
        // accessory added after it to the right end.
        addView(textView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public void bind(NavigationItem item) {
        // GONE rather than INVISIBLE, so the text moves left into the space the icon would use.
        iconView.setVisibility(item.iconResourceId == 0 ? GONE : VISIBLE);
        if (item.iconResourceId != 0) {
            iconView.setImageResource(item.iconResourceId);
        }
        textView.setText(item.textResId);

        // Removes the previous item's accessory before adding the new one, so a reused row never
        // collects several accessories.
        removeView(accessoryView);
        accessoryView = item.accessoryView;
        if (accessoryView != null) {
            // A view can have only one parent, and addView throws if it is still attached
            // elsewhere, for example to another row, so it is detached first.
            if (accessoryView.getParent() != null) {
                ((ViewGroup) accessoryView.getParent()).removeView(accessoryView);
            }
            addView(accessoryView);
        }
    }
}
