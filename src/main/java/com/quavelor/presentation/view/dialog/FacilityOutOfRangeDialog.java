/*
 * Supplies the content of a shipment status dialog for a facility that is out of range: an
 * out-of-range icon, a fixed message, a call-action confirm label and a cancel label, each read
 * from resources when asked for. No title is given, and the class keeps no state or arguments.
 */
package com.quavelor.presentation.view.dialog;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.quavelor.R;
import com.quavelor.shipments.views.dialogs.ShipmentStatusChangeDialog;

public class FacilityOutOfRangeDialog extends ShipmentStatusChangeDialog {
    @Override
    public Drawable getImageDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_out_of_range);
    }

    @Override
    public String getMessage() {
        return getResources().getString(R.string.facility_out_of_range);
    }

    @Override
    public String getConfirmButtonTitle() {
        return getResources().getString(R.string.call_loadsmart);
    }

    @Override
    public String getCancelButtonTitle() {
        return getResources().getString(R.string.cancel);
    }

    @Override
    public String getTitle() {
        return null;
    }
}
