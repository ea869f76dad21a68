/*
 * A TextView that bind fills with an Environment's name(), so one instance can show different
 * environments in turn.
 */
package com.quavelor.common.views;

import android.content.Context;
import android.widget.TextView;

import com.quavelor.common.models.Environment;
import com.quavelor.common.utils.Converter;

/**
 * One row of the environment list, showing the environment's name.
 */
public class EnvironmentListViewItem extends TextView {

    public EnvironmentListViewItem(Context context) {
        super(context);
        // The float from dpToPx is truncated to whole pixels, e.g. 16 dp at density 1.5 gives 24
        // px.
        int padding = (int) Converter.dpToPx(context, 16);
        setPadding(padding, padding, padding, padding);
    }

    public void bind(Environment environment) {
        setText(environment.name());
    }
}
