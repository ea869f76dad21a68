/*
 * Row of icons with one icon for every Accessorial value, in declaration order. Icons for
 * accessorials absent from the given list are drawn faded. Each call rebuilds the whole row.
 */
package com.quavelor.shipments.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavelor.domain.model.Accessorial;

import java.util.List;

public class AccessorialsLayout extends LinearLayout {

    private static final float DIMMED_ACCESSORIAL_ALPHA = 0.3f;

    public AccessorialsLayout(Context context) {
        super(context);
    }

    public AccessorialsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Entries must be lowercase enum names, because each value's name is lowercased before the
     * contains check; the list must not be null.
     */
    public void setAccessorials(List<String> accessorials) {
        // Clearing first makes a repeated call replace the icons instead of appending a second
        // set.
        this.removeAllViews();

        for (int i = 0; i < Accessorial.values().length; i++) {
            String accessorial = Accessorial.values()[i].name().toLowerCase();
            ImageView imageView = new ImageView(this.getContext());

            // The drawable is looked up by name at runtime as accessorial_ plus the lowercase
            // name, so each enum value needs a drawable of that name.
            String resourceName = "accessorial_" + accessorial.toString();
            Resources resources  = this.getContext().getResources();
            int resId = resources.getIdentifier(resourceName, "drawable", this.getContext().getPackageName());
            imageView.setImageResource(resId);

            if (!accessorials.contains(accessorial)) {
                imageView.setAlpha(DIMMED_ACCESSORIAL_ALPHA);
            }

            // Correcting imageView size and margins.
            final float scale = getResources().getDisplayMetrics().density;
            // Icons are 22dp squares with a 4dp gap before every icon except the first. At density
            // 2.0 that gives 44px icons and 8px margins.
            LayoutParams imageViewLP = new LayoutParams(
                    Math.round(22 * scale),
                    Math.round(22 * scale));
            imageViewLP.setMargins(
                    i == 0 ? 0 : Math.round(4 * scale),
                    0,
                    0,
                    0
            );
            this.addView(imageView, imageViewLP);
        }
    }
}
