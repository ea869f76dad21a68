package com.quavelor.presentation.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.quavelor.R;
import com.quavelor.shipments.views.dialogs.ShipmentStatusChangeDialog;

/**
 * Carries an already formatted time text into the detention stopped message.
 */
public class DetentionStoppedDialog extends ShipmentStatusChangeDialog {

    private String timeFormat;

    /**
     * With this constructor timeFormat stays null, and the message is formatted with a null
     * argument.
     */
    public DetentionStoppedDialog() {

    }

    @SuppressLint("ValidFragment")
    public DetentionStoppedDialog(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    @Override
    public Drawable getImageDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_detention_clock);
    }

    @Override
    public String getMessage() {
        // timeFormat is inserted as given; no time formatting happens in this class.
        return String.format(getResources().getString(R.string.detention_stopped), timeFormat);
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
