/*
 * Compound view showing one shipment's month, day, start and end city and a pending-POD marker.
 * The constructors inflate its layout into itself and bind the five text views. After that,
 * setShipment copies a ShipmentInfoViewModel onto them and shows or hides the marker.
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
import com.quavelor.presentation.model.ShipmentInfoViewModel;

public class ShipmentInfoComponent extends FrameLayout {

    @BindView(R.id.shipment_month_text_view)
    TextView shipmentMonthTextView;

    @BindView(R.id.shipment_day_text_view)
    TextView shipmentDayTextView;

    @BindView(R.id.shipment_start_city_text_view)
    TextView shipmentStartCityTextView;

    @BindView(R.id.shipment_end_city_text_view)
    TextView shipmentEndCityTextView;

    /**
     * Shown only while the shipment has a pending POD, hidden otherwise.
     */
    @BindView(R.id.missing_pod_text_view)
    TextView missingPODImageView;

    public ShipmentInfoComponent(@NonNull Context context) {
        super(context);
        setup(context);
    }

    public ShipmentInfoComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public void setShipment(ShipmentInfoViewModel shipmentInfo) {
        shipmentMonthTextView.setText(shipmentInfo.month);
        shipmentDayTextView.setText(shipmentInfo.day);
        shipmentStartCityTextView.setText(shipmentInfo.startCity);
        shipmentEndCityTextView.setText(shipmentInfo.endCity);
        // GONE rather than INVISIBLE removes the marker from layout so it takes no space. Setting
        // visibility in both branches matters when setShipment is called again on the same view
        // with a different shipment.
        if (shipmentInfo.hasPendingPOD) {
            missingPODImageView.setVisibility(VISIBLE);
        } else {
            missingPODImageView.setVisibility(GONE);
        }
    }

    private void setup(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.component_shipment_info, this, true);
        ButterKnife.bind(this, view);
    }
}
