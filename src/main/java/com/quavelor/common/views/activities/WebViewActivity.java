/*
 * Base screen that loads the page a subclass supplies through getURL into a bound web view and
 * titles the bar with getToolbarTitle. Views are bound only after the layout is set, so webView is
 * not usable before setupView has run.
 */
package com.quavelor.common.views.activities;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.R;
import com.quavelor.presentation.view.activity.BaseActivity;

public abstract class WebViewActivity extends BaseActivity {

    @BindView(R.id.web_view_activity_web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activitiy);

        setupView();
    }

    private void setupView() {
        ButterKnife.bind(this);

        // A null URL leaves the web view empty. getURL is called twice here, so it should return
        // the same value each time.
        if (getURL() != null) {
            webView.loadUrl(getURL());
        }

        setActionBarTitle(getToolbarTitle());
        setupUpButton();
    }

    public abstract String getURL();

    public abstract String getToolbarTitle();

}
