/*
 * Compound view showing a shipment's document number, commodity and an optional temperature. Every
 * constructor inflates and binds its layout, and setShipment copies a ShipmentReferenceViewModel
 * onto the three text views.
 */
package com.quavelor.presentation.view.component;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.R;
import com.quavelor.presentation.model.ShipmentReferenceViewModel;

public class ShipmentReferenceComponent extends FrameLayout {

    @BindView(R.id.document_number_text_view)
    TextView documentNumberTextView;

    @BindView(R.id.commodity_text_view)
    TextView commodityTextView;

    @BindView(R.id.temperature_text_view)
    TextView temperatureTextView;

    public ShipmentReferenceComponent(@NonNull Context context) {
        super(context);
        setup(context);
    }

    public ShipmentReferenceComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public void setShipment(ShipmentReferenceViewModel shipmentReferenceInfo) {
        documentNumberTextView.setText(shipmentReferenceInfo.documentNumber);
        commodityTextView.setText(shipmentReferenceInfo.commodity);
        // A null temperature hides the view with GONE and leaves its old text in place, while a
        // non-null one is written and shown. Both branches set visibility, so repeated calls on
        // one view follow the latest model.
        if (shipmentReferenceInfo.temperature != null) {
            temperatureTextView.setText(shipmentReferenceInfo.temperature);
            temperatureTextView.setVisibility(VISIBLE);
        } else {
            temperatureTextView.setVisibility(GONE);
        }
    }

    private void setup(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.component_shipment_reference, this, true);
        ButterKnife.bind(this, view);
    }
}
