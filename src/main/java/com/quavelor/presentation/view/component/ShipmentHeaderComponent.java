/*
 * Compound view that inflates a header layout holding a shipment info component and a shipment
 * reference component, and fills both from one call. setupShipmentHeader hands each view model to
 * its own child, so both children must already be bound before it is called. Every constructor
 * does that binding through setup.
 */
package com.quavelor.presentation.view.component;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavelor.R;
import com.quavelor.presentation.model.ShipmentInfoViewModel;
import com.quavelor.presentation.model.ShipmentReferenceViewModel;

public class ShipmentHeaderComponent extends FrameLayout {

    @BindView(R.id.shipment_info_component)
    ShipmentInfoComponent shipmentInfoComponent;

    @BindView(R.id.shipment_reference_component)
    ShipmentReferenceComponent shipmentReferenceComponent;

    public ShipmentHeaderComponent(@NonNull Context context) {
        super(context);
        setup(context);
    }

    public ShipmentHeaderComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    /**
     * Each model goes only to its matching child. The info model fills the date, cities and
     * pending-POD flag, and the reference model fills the document, commodity and temperature.
     */
    public void setupShipmentHeader(ShipmentInfoViewModel shipmentInfo,
                                    ShipmentReferenceViewModel referenceViewModel) {
        shipmentInfoComponent.setShipment(shipmentInfo);
        shipmentReferenceComponent.setShipment(referenceViewModel);
    }

    private void setup(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.component_shipment_header, this, true);
        ButterKnife.bind(this, view);
    }
}
