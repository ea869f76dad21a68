/*
 * Looks up the timer text view by id, assigns it into a DetentionTimer, and clears that field
 * again on unbind. A binder can be unbound only once.
 */
package com.quavelor.presentation.view.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavelor.R;

public class DetentionTimer_ViewBinding implements Unbinder {
    private DetentionTimer target;

    @UiThread
    public DetentionTimer_ViewBinding(DetentionTimer target) {
        // Uses the timer itself as the root to search, since its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public DetentionTimer_ViewBinding(DetentionTimer target, View source) {
        this.target = target;

        target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timer_text_view, "field 'timerTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetentionTimer target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timerTextView = null;
    }
}
