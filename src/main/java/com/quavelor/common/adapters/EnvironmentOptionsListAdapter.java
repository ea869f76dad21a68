/*
 * Shows a fixed list of three environments in this order: staging, QA and production. Each row is
 * an EnvironmentListViewItem created in code and bound to the environment at its position.
 */
package com.quavelor.common.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quavelor.common.models.Environment;
import com.quavelor.common.views.EnvironmentListViewItem;

/**
 * Adapter that displays the possible {@link Environment}s that the app can switch to.
 */
public class EnvironmentOptionsListAdapter extends ArrayAdapter<Environment> {

    public EnvironmentOptionsListAdapter(Context context) {
        // Resource 0 is passed because getView builds every row itself, so ArrayAdapter never
        // inflates a layout.
        super(context, 0);
        // Show the environments the app can switch to
        addAll(
                Environment.STAGING,
                Environment.QA,
                Environment.PRODUCTION
        );
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        final EnvironmentListViewItem view;
        if (convertView == null) {
            view = new EnvironmentListViewItem(getContext());
        } else {
            view = (EnvironmentListViewItem) convertView;
        }
        // Binds on both new and recycled views, so a reused row never keeps the previous
        // environment.
        view.bind(getItem(position));
        return view;
    }
}
