/*
 * Hides the soft keyboard when the user touches the activity outside the given text fields.
 */
package com.quavelor.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    public static void dismissKeyboardIfTouchedOutside(final Activity activity, final EditText... editTextFields) {
        if (activity == null) return;

        View parent = activity.getWindow().getDecorView().getRootView();
        // Replaces any touch listener already set on the root view. Only touches that no child
        // view consumes reach this listener, so taps on the fields themselves leave the keyboard
        // up.
        parent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

                for (EditText field : editTextFields) {
                    if (field.hasFocus()) {
                        inputMethodManager.hideSoftInputFromWindow(field.getWindowToken(), 0);
                        break;
                    }
                }

                // Returning false lets the touch continue to normal handling.
                return false;
            }
        });
    }
}
