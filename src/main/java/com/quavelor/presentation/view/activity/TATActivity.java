package com.quavelor.presentation.view.activity;

import android.os.Bundle;

import com.quavelor.LoadsmartApplication;
import com.quavelor.presentation.presenter.TATPresenter;
import com.quavelor.tools.injection.component.TATDIComponent;

import javax.inject.Inject;

/**
 * The TAT screen, reached from the main screen's menu. Every visit is recorded as a "TAT" event.
 */
public class TATActivity extends BaseActivity {

    @Inject
    TATPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TATDIComponent.Loader.component((LoadsmartApplication) getApplication()).inject(this);
        setupUpButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }
}
