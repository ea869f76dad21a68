/*
 * Supplies the content of a shipment status dialog shown when the user is far from the facility: a
 * phone icon, the far_from_facility message, and the same confirm and cancel labels as
 * FacilityOutOfRangeDialog. No title is given, and nothing is stored between calls.
 */
package com.quavelor.presentation.view.dialog;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.quavelor.R;
import com.quavelor.shipments.views.dialogs.ShipmentStatusChangeDialog;

public class NotInFacilityAnymoreDialog extends ShipmentStatusChangeDialog {
    @Override
    public Drawable getImageDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_phone);
    }

    @Override
    public String getMessage() {
        return getResources().getString(R.string.far_from_facility);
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
