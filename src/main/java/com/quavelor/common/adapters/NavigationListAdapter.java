/*
 * Turns NavigationItem objects into NavigationListItemView rows. A recycled view is reused when
 * one is offered, and each row is bound to the item at its position.
 */
package com.quavelor.common.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quavelor.common.views.NavigationListItemView;

/**
 * {@link ArrayAdapter} that manages the navigation list items
 */
public class NavigationListAdapter extends ArrayAdapter<NavigationItem> {

    public NavigationListAdapter(Context context) {
        super(context, 0);
    }

    /**
     * ArrayAdapter wraps this array in a fixed-size list, so add and remove then throw
     * UnsupportedOperationException. The resource id is never used, because getView creates its
     * views in code.
     */
    public NavigationListAdapter(Context context, int resource, NavigationItem[] objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NavigationListItemView view;

        if (convertView == null) {
            view = new NavigationListItemView(getContext());
        } else {
            view = (NavigationListItemView) convertView;
        }

        NavigationItem item = getItem(position);
        view.bind(item);

        return view;
    }
}
