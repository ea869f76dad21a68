/*
 * Supplies the content of a shipment status dialog asking whether the user is still in the
 * facility, with the detention clock icon and the still_in_facility message. The confirm and
 * cancel buttons carry the yes_start_detention and no_check_me_out labels, so the two buttons are
 * the two answers; no title is given.
 */
package com.quavelor.presentation.view.dialog;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.quavelor.R;
import com.quavelor.shipments.views.dialogs.ShipmentStatusChangeDialog;

public class StillInFacilityDialog extends ShipmentStatusChangeDialog {
    @Override
    public Drawable getImageDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_detention_clock);
    }

    @Override
    public String getMessage() {
        return getResources().getString(R.string.still_in_facility);
    }

    @Override
    public String getConfirmButtonTitle() {
        return getResources().getString(R.string.yes_start_detention);
    }

    @Override
    public String getCancelButtonTitle() {
        return getResources().getString(R.string.no_check_me_out);
    }

    @Override
    public String getTitle() {
        return null;
    }
}
