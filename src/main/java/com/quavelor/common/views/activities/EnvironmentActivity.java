/*
 * Fills its list from EnvironmentOptionsListAdapter. A tap saves the chosen Environment through
 * EnvironmentManager, returns RESULT_OK to the caller and closes the screen.
 */
package com.quavelor.common.views.activities;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.quavelor.R;
import com.quavelor.common.EnvironmentManager;
import com.quavelor.common.adapters.EnvironmentOptionsListAdapter;
import com.quavelor.common.models.Environment;
import com.quavelor.presentation.view.activity.BaseActivity;

/**
 * Lists the backend environments; the one tapped is stored as the current environment.
 */
public class EnvironmentActivity extends BaseActivity {

    @BindView(R.id.environment_activity_list_view)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.environment_activity);
        // Must come after setContentView, because it finds listView in the inflated layout; the
        // field is null before this.
        ButterKnife.bind(this);
        setupUpButton();
        listView.setAdapter(new EnvironmentOptionsListAdapter(this));
    }

    @OnItemClick(R.id.environment_activity_list_view)
    void environmentSelected(int position) {
        // The cast assumes that the adapter's items are Environment objects.
        Environment environment = (Environment) listView.getItemAtPosition(position);
        new EnvironmentManager().setCurrentEnvironment(environment);
        // Leaving with Back gives the caller the default RESULT_CANCELED instead, so the caller
        // can tell whether a choice was made.
        setResult(RESULT_OK);
        finish();
    }
}
