/*
 * Reads the shipment id from the launching intent and adds a ShipmentTimelineFragment for it as
 * the whole window content, with no layout of its own. As the fragment's listener, it opens the
 * phone dialer or the stop screen, passing the shipment id and stop index along.
 */
package com.quavelor.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.quavelor.shipments.views.activities.ShipmentStopActivity;
import com.quavelor.shipments.views.fragments.ShipmentTimelineFragment;

/**
 * Hosts the timeline of the shipment named by EXTRA_KEY_SHIPMENT_ID and opens the screens the
 * timeline asks for.
 */
public class ShipmentTimelineActivity extends BaseActivity implements ShipmentTimelineFragment.ShipmentTimelineFragmentListener {

    /**
     * MainActivity.showShipmentDetails puts the id under this key.
     */
    public static final String EXTRA_KEY_SHIPMENT_ID = "shipmentId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupUpButton();

        // After recreation the restored fragment already holds its shipment id, so the intent is
        // read only on a fresh start.
        if (savedInstanceState == null) {
            // getStringExtra returns null when the extra is absent, and that null is passed on to
            // newInstance unchanged.
            String shipmentId = getIntent().getStringExtra(EXTRA_KEY_SHIPMENT_ID);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ShipmentTimelineFragment.newInstance(shipmentId))
                    .commit();
        }
    }

    @Override
    public void presentDialerScreen() {
        // ACTION_DIAL with no data opens the dialer with no number filled in.
        startActivity(new Intent(Intent.ACTION_DIAL));
    }

    @Override
    public void presentShipmentStopScreen(String shipmentId, int stopIndex) {
        Intent intent = new Intent(this, ShipmentStopActivity.class);
        intent.putExtra(ShipmentStopActivity.EXTRA_KEY_SHIPMENT_ID, shipmentId);
        intent.putExtra(ShipmentStopActivity.EXTRA_KEY_SHIPMENT_STOP_INDEX, stopIndex);
        startActivity(intent);
    }
}
