/*
 * Lists the five content pieces that ShipmentStatusChangeDialog.onCreateDialog reads to build
 * every confirmation dialog.
 */
package com.quavelor.shipments.views.dialogs;

import android.graphics.drawable.Drawable;

public interface ShipmentStatusChangeDialogInterface {

    Drawable getImageDrawable();

    String getTitle();

    String getMessage();

    String getConfirmButtonTitle();

    String getCancelButtonTitle();

}
