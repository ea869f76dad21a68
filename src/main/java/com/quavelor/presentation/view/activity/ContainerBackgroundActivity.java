package com.quavelor.presentation.view.activity;

import android.app.Dialog;

/**
 * Base of the login screens, which hide the action bar.
 */
public abstract class ContainerBackgroundActivity extends BaseActivity {

    /**
     * The dialog the screen shows at the moment, if any; subclasses dismiss it when they pause.
     */
    protected Dialog visibleDialog;
}
