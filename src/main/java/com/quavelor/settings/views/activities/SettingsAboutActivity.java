/*
 * Shows a two-row About list and starts the tapped row's intent. onCreate sets the layout first,
 * then setupView binds views, adds the up button and attaches the adapter, so the list is ready
 * before any click can arrive.
 */
package com.quavelor.settings.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.quavelor.R;
import com.quavelor.common.adapters.NavigationItem;
import com.quavelor.common.adapters.NavigationListAdapter;
import com.quavelor.common.utils.Constants;
import com.quavelor.common.views.NavigationListView;
import com.quavelor.presentation.view.activity.BaseActivity;

public class SettingsAboutActivity extends BaseActivity {
    /**
     * Filled in by ButterKnife.bind in setupView; it stays null until then.
     */
    @BindView(R.id.settings_about_activity_list_view)
    NavigationListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_about_activity);
        setupView();
    }

    @OnItemClick(R.id.settings_about_activity_list_view)
    void goToScreen(int position) {
        NavigationItem item = (NavigationItem) listView.getItemAtPosition(position);
        // A row with no intent is ignored, so the tap does nothing.
        if (item.intent != null) {
            startActivity(item.intent);
        }
    }

    private void setupView() {
        // Binding must run before listView is used two lines below.
        ButterKnife.bind(this);
        setupUpButton();
        listView.setAdapter(new SettingsAboutAdapter(this));
    }

    private class SettingsAboutAdapter extends NavigationListAdapter {
        SettingsAboutAdapter(Context context) {
            // Array order is display order: position 0 opens Constants.PLAY_STORE_URL with
            // ACTION_VIEW, and position 1 opens SettingsLegalActivity.
            super(context, 0, new NavigationItem[]{
                    new NavigationItem(0, R.string.settings_rate_our_app, new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_URL))),
                    new NavigationItem(0, R.string.settings_legal_activity_title, new Intent(context, SettingsLegalActivity.class))
            });
        }
    }
}
