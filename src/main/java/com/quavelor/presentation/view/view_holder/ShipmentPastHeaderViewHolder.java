/*
 * Shows the header row of the past shipments section, with a count of missing proofs of delivery.
 * create inflates the row and the constructor binds missingProofsTextView; setMissingPODs then
 * sets or clears its text each time the header is bound.
 */
package com.quavelor.presentation.view.view_holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.R;
import com.quavelor.presentation.contract.ShipmentPastHeaderView;

public class ShipmentPastHeaderViewHolder extends RecyclerView.ViewHolder implements ShipmentPastHeaderView {

    @BindView(R.id.missing_proofs_text_view) TextView missingProofsTextView;

    private ShipmentPastHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static ShipmentPastHeaderViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_holder_past_shipment_header, parent, false);
        return new ShipmentPastHeaderViewHolder(view);
    }

    @Override
    public void setMissingPODs(int missingPODs) {
        // Zero clears the text instead of using a plural form; for 3, getQuantityString picks the
        // form for quantity 3 and also inserts 3 as the format argument. Negative counts take the
        // plural path.
        if (missingPODs == 0) {
            missingProofsTextView.setText("");
        } else {
            String text = itemView.getContext().getResources().getQuantityString(R.plurals.missing_pods, missingPODs, missingPODs);
            missingProofsTextView.setText(text);
        }
    }
}
