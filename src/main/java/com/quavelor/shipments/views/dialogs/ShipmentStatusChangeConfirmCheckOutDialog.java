/*
 * Supplies the check-out confirmation content to ShipmentStatusChangeDialog, whose final
 * onCreateDialog calls these five getters to fill the title, icon, message and button labels. Each
 * getter reads an app resource through getContext(), so it works only while the fragment is
 * attached, which holds during onCreateDialog.
 */
package com.quavelor.shipments.views.dialogs;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.quavelor.R;

public class ShipmentStatusChangeConfirmCheckOutDialog extends ShipmentStatusChangeDialog implements ShipmentStatusChangeDialogInterface {

    @Override
    public String getTitle() {
        return getContext().getResources().getString(R.string.shipment_timeline_confirmation_dialog_title_confirm_check_out);
    }

    @Override
    public Drawable getImageDrawable() {
        // Uses the same pick-up image as the check-in dialog; the title, message and button
        // strings are what differ.
        return ContextCompat.getDrawable(getContext(), R.drawable.shipment_status_confirmation_dialog_pick_up);
    }

    @Override
    public String getMessage() {
        return getContext().getResources().getString(R.string.shipment_timeline_confirmation_dialog_message_confirm_check_out);
    }

    @Override
    public String getConfirmButtonTitle() {
        return getContext().getResources().getString(R.string.shipment_timeline_confirmation_dialog_confirm_button_text_confirm_check_out);
    }

    @Override
    public String getCancelButtonTitle() {
        return getContext().getResources().getString(R.string.shipment_timeline_confirmation_dialog_cancel_button_text_confirm_check_out);
    }
}
