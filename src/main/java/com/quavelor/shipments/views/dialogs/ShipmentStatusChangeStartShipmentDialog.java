/*
 * Supplies the start-shipment confirmation content to ShipmentStatusChangeDialog, whose final
 * onCreateDialog calls these five getters to fill the title, icon, message and button labels. Each
 * getter reads an app resource through getContext(), so it only works while the fragment is
 * attached.
 */
package com.quavelor.shipments.views.dialogs;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.quavelor.R;

public class ShipmentStatusChangeStartShipmentDialog extends ShipmentStatusChangeDialog implements ShipmentStatusChangeDialogInterface {

    @Override
    public String getTitle() {
        return getContext().getResources().getString(R.string.shipment_timeline_confirmation_dialog_title_start_shipment);
    }

    @Override
    public Drawable getImageDrawable() {
        // The en-route image matches the status that the fragment's confirm callback moves the
        // shipment to, through updateShipmentStatusToEnRoute.
        return ContextCompat.getDrawable(getContext(), R.drawable.shipment_status_confirmation_dialog_en_route);
    }

    @Override
    public String getMessage() {
        return getContext().getResources().getString(R.string.shipment_timeline_confirmation_dialog_message_start_shipment);
    }

    @Override
    public String getConfirmButtonTitle() {
        return getContext().getResources().getString(R.string.shipment_timeline_confirmation_dialog_confirm_button_text_start_shipment);
    }

    @Override
    public String getCancelButtonTitle() {
        return getContext().getResources().getString(R.string.shipment_timeline_confirmation_dialog_cancel_button_text_start_shipment);
    }
}
