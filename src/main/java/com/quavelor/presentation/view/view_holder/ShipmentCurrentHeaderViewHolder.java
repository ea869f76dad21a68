/*
 * Holds the static header row of the current shipments section and binds no data. The private
 * constructor makes create the only way in; inflating with attachToRoot false leaves adding the
 * row to the RecyclerView.
 */
package com.quavelor.presentation.view.view_holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavelor.R;

public class ShipmentCurrentHeaderViewHolder extends RecyclerView.ViewHolder {

    private ShipmentCurrentHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static ShipmentCurrentHeaderViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_holder_current_shipment_header, parent, false);
        return new ShipmentCurrentHeaderViewHolder(view);
    }
}
