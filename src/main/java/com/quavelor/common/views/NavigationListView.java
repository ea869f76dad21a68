package com.quavelor.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List of navigation entries, each row a NavigationListItemView made by NavigationListAdapter.
 */
public class NavigationListView extends ListView {

    public NavigationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
