/*
 * Shows the bundled terms-and-conditions HTML page in the shared web-view screen, titled "Terms &
 * Conditions".
 */
package com.quavelor.settings.views.activities;

import com.quavelor.common.views.activities.WebViewActivity;

public class TermsAndConditionsActivity extends WebViewActivity {
    @Override
    public String getToolbarTitle() {
        return "Terms & Conditions";
    }

    @Override
    public String getURL() {
        // Loads from local assets, not the network.
        return "file:///android_asset/terms-and-conditions.html";
    }
}
