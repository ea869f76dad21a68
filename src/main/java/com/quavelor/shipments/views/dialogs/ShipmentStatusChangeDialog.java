/*
 * Builds a two-button confirmation AlertDialog inside a DialogFragment whose content comes from
 * the subclass through ShipmentStatusChangeDialogInterface. Because onCreateDialog is final,
 * subclasses can change only those five values. Callers attach behaviour by setting the confirm
 * and cancel callbacks before calling show. The icon and message go into an inflated layout bound
 * with ButterKnife, while the title and button labels go to the builder.
 */
package com.quavelor.shipments.views.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.R;

public abstract class ShipmentStatusChangeDialog extends DialogFragment implements ShipmentStatusChangeDialogInterface {

    /**
     * Both fields are filled by ButterKnife.bind in onCreateDialog and stay null before it runs.
     */
    @BindView(R.id.shipment_status_change_confirmation_dialog_icon) ImageView imageView;
    @BindView(R.id.shipment_status_change_confirmation_dialog_message) TextView textView;

    /**
     * Both callbacks are optional and live only in these fields. A dialog that the framework
     * re-creates therefore has none, and the button handlers skip a null callback.
     */
    private OnConfirmCallback onConfirmCallback;
    private OnCancelCallback onCancelCallback;

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The parent is null because the AlertDialog, not a layout, hosts this view.
        View dialogView = inflater.inflate(R.layout.shipment_status_change_confirmation_dialog, null);
        // Binding must come before the two setters below, which would otherwise hit null fields.
        ButterKnife.bind(this, dialogView);

        imageView.setImageDrawable(getImageDrawable());
        textView.setText(getMessage());

        builder.setTitle(getTitle())
                .setView(dialogView)
                .setPositiveButton(getConfirmButtonTitle(), (dialog, id) -> {
            // Confirming without a callback only closes the dialog.
            if (getOnConfirmCallback() != null) {
                getOnConfirmCallback().onConfirm();
            }
        }).setNegativeButton(getCancelButtonTitle(), (dialog, id) -> {
            if (getOnCancelCallback() != null) {
                getOnCancelCallback().onCancel();
            }
            // cancel() runs the dialog's cancel path, which DialogFragment listens on, so closing
            // by the negative button is handled as a cancel and not as a plain dismiss.
            getDialog().cancel();
        });

        return builder.create();
    }

    public final void show(FragmentManager manager) {
        // The tag is the subclass's simple name, for example
        // ShipmentStatusChangeConfirmCheckInDialog.
        show(manager, getClass().getSimpleName());
    }

    public OnConfirmCallback getOnConfirmCallback() {
        return onConfirmCallback;
    }

    public void setOnConfirmCallback(OnConfirmCallback onConfirmCallback) {
        this.onConfirmCallback = onConfirmCallback;
    }

    public OnCancelCallback getOnCancelCallback() {
        return onCancelCallback;
    }

    public void setOnCancelCallback(OnCancelCallback onCancelCallback) {
        this.onCancelCallback = onCancelCallback;
    }

    public interface OnConfirmCallback {
        void onConfirm();
    }

    public interface OnCancelCallback {
        void onCancel();
    }
}
