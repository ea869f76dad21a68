package com.quavelor.presentation.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.quavelor.R;
import com.quavelor.shipments.views.dialogs.ShipmentStatusChangeDialog;

/**
 * Lint warns about fragments with a constructor that takes arguments; it is suppressed here and on
 * the constructor.
 */
@SuppressLint("ValidFragment")
public class DetentionStartedDialog extends ShipmentStatusChangeDialog {

    /**
     * Argument key of the hours, set only by the constructor and substituted into the detention
     * start warning as its single int format argument. The arguments outlive re-creation.
     */
    private static final String ELAPSED_HOURS_KEY = "elapsedHours";

    /**
     * Used by the system to re-create the dialog, which keeps its arguments.
     */
    public DetentionStartedDialog() {
    }

    @SuppressLint("ValidFragment")
    public DetentionStartedDialog(int elapsedHours) {
        Bundle arguments = new Bundle();
        arguments.putInt(ELAPSED_HOURS_KEY, elapsedHours);
        setArguments(arguments);
    }

    @Override
    public Drawable getImageDrawable() {
        return ContextCompat.getDrawable(getActivity(), R.drawable.ic_detention_clock);
    }

    @Override
    public String getMessage() {
        // Uses the default locale, so the resource string needs exactly one placeholder that
        // accepts an int.
        return String.format(getResources().getString(R.string.detention_start_warning), getArguments().getInt(ELAPSED_HOURS_KEY));
    }

    @Override
    public String getConfirmButtonTitle() {
        return getResources().getString(R.string.ok);
    }

    @Override
    public String getCancelButtonTitle() {
        // Returns null instead of a label; ShipmentStatusChangeDialog decides what null means for
        // the cancel button.
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
