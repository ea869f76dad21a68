package com.quavelor.presentation.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.quavelor.R;
import com.quavelor.shipments.views.dialogs.ShipmentStatusChangeDialog;

/**
 * Carries an already formatted time text into the detention stopped message.
 */
public class DetentionStoppedDialog extends ShipmentStatusChangeDialog {

    /**
     * Argument key of the time text. The arguments outlive re-creation.
     */
    private static final String TIME_FORMAT_KEY = "timeFormat";

    /**
     * Used by the system to re-create the dialog, which keeps its arguments.
     */
    public DetentionStoppedDialog() {

    }

    @SuppressLint("ValidFragment")
    public DetentionStoppedDialog(String timeFormat) {
        Bundle arguments = new Bundle();
        arguments.putString(TIME_FORMAT_KEY, timeFormat);
        setArguments(arguments);
    }

    @Override
    public Drawable getImageDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_detention_clock);
    }

    @Override
    public String getMessage() {
        // The time text is inserted as given; no time formatting happens in this class.
        return String.format(getResources().getString(R.string.detention_stopped), getArguments().getString(TIME_FORMAT_KEY));
    }

    @Override
    public String getConfirmButtonTitle() {
        return getResources().getString(R.string.ok);
    }

    @Override
    public String getCancelButtonTitle() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }
}
