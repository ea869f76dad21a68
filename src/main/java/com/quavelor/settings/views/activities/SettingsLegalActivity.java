/*
 * Lists two legal documents, terms and conditions followed by the privacy policy, and opens the
 * matching web-view screen when a row is tapped. onCreate sets the layout and calls setupView,
 * which binds views, adds the up button and keeps the adapter in a field. goToScreen then reads
 * the tapped item from that adapter by position.
 */
package com.quavelor.settings.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.quavelor.R;
import com.quavelor.common.adapters.NavigationItem;
import com.quavelor.common.adapters.NavigationListAdapter;
import com.quavelor.presentation.view.activity.BaseActivity;

public class SettingsLegalActivity extends BaseActivity {

    @BindView(R.id.settings_legal_activity_list_view)
    ListView listView;

    /**
     * goToScreen reads rows from here, so it must not be null; it is set only in setupView.
     */
    private SettingsLegalAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_legal_activity);
        setupView();
    }

    @OnItemClick(R.id.settings_legal_activity_list_view)
    void goToScreen(int position) {
        NavigationItem item = adapter.getItem(position);
        // A tap on a missing item or on an item without an intent does nothing.
        if (item != null && item.intent != null) {
            startActivity(item.intent);
        }
    }

    private void setupView() {
        ButterKnife.bind(this);
        setupUpButton();
        adapter = new SettingsLegalAdapter(this);
        listView.setAdapter(adapter);
    }

    private class SettingsLegalAdapter extends NavigationListAdapter {

        SettingsLegalAdapter(Context context) {
            // The adapter is created empty and filled by addAll, so rows appear in the order of
            // the array below.
            super(context);

            NavigationItem[] items = new NavigationItem[]{
                    new NavigationItem(0, R.string.settings_terms_and_conditions_activity_title, getTermsAndConditionIntent()),
                    new NavigationItem(0, R.string.settings_privacy_policy_activity_title, getPrivacyPolicyIntent())
            };

            addAll(items);
        }

        /**
         * Uses the outer activity as the Context; setupView passes that same activity to the
         * constructor, so both are equal.
         */
        private Intent getTermsAndConditionIntent() {
            return new Intent(SettingsLegalActivity.this, TermsAndConditionsActivity.class);
        }

        private Intent getPrivacyPolicyIntent() {
            return new Intent(SettingsLegalActivity.this, PrivacyPolicyActivity.class);
        }
    }
}
