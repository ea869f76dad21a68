/*
 * Checks the driver's main shipments list against the test backend: which shipments are grouped as
 * current or past, what the past header reports, and which shipment id a tapped row opens. The
 * list must also keep cached rows and show an error when the server is stopped, and show a
 * no-shipments message for a driver who has none. Each test opens MainActivity through the Backend
 * rule. It then polls with Backend.waitFor until the asynchronous load has reached the views, and
 * only then asserts on them.
 */
package com.quavelor.presentation.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavelor.Backend;
import com.quavelor.R;
import com.quavelor.presentation.presenter.ShipmentsListPresenter;
import com.quavelor.presentation.view.activity.MainActivity;
import com.quavelor.presentation.view.activity.ShipmentTimelineActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen qualifier gives the RecyclerView room to lay out all six rows, because
 * findViewHolderForAdapterPosition returns null for rows that are not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ShipmentsListTest {

    /**
     * The view type the adapter is expected to report for a shipment row, next to the presenter's
     * two header types.
     */
    private static final int SHIPMENT = 2;

    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsCurrentThenPastShipmentsAndOpensTheTappedOne() {
        MainActivity main = backend.openMain(Backend.MARIA);
        RecyclerView list = awaitList(main);

        // Upcoming and ongoing are current; the proof-pending and paid ones are past; the canceled
        // one is left out.
        assertEquals(6, list.getAdapter().getItemCount());
        // Expected layout: the current header, two current shipments, the past header, two past
        // shipments, which is the six items counted above.
        int[] types = {ShipmentsListPresenter.HEADER_CURRENT, SHIPMENT, SHIPMENT, ShipmentsListPresenter.HEADER_PAST, SHIPMENT, SHIPMENT};
        for (int position = 0; position < types.length; position++) {
            assertEquals(types[position], list.getAdapter().getItemViewType(position));
        }
        // Position 3 is the past header, which holds the count of past shipments still lacking a
        // proof; the one proof-pending shipment gives the singular wording.
        TextView missingProofs = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.missing_proofs_text_view);
        assertEquals("1 shipment is missing its proof of delivery", missingProofs.getText().toString());

        // Position 2 is the second current shipment; tapping it must start the timeline activity
        // with that shipment's id as an extra.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("shp-102", shadowOf(main).getNextStartedActivity().getStringExtra(ShipmentTimelineActivity.EXTRA_KEY_SHIPMENT_ID));
    }

    @Test
    public void cachedShipmentsStayWhenTheServiceCannotBeReached() {
        awaitList(backend.openMain(Backend.MARIA));
        // The first open fills the local cache; stopping the server afterwards makes the next load
        // fail while the cache stays.
        backend.server.stop();

        // A fresh MainActivity shows the error message but still lists the six cached shipments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView message = main.findViewById(R.id.main_message_text_view);
        Backend.waitFor(() -> message.getVisibility() == View.VISIBLE);

        assertEquals(main.getString(R.string.main_shipments_error), message.getText().toString());
        assertEquals(6, ((RecyclerView) main.findViewById(R.id.shipments_list_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void driverWithoutShipmentsIsToldSo() {
        MainActivity main = backend.openMain(Backend.LEE);
        TextView message = main.findViewById(R.id.main_message_text_view);
        Backend.waitFor(() -> message.getVisibility() == View.VISIBLE);

        assertEquals(main.getString(R.string.main_no_shipments), message.getText().toString());
        // Lee has no shipments, so the adapter stays empty while the message is shown.
        assertTrue(((RecyclerView) main.findViewById(R.id.shipments_list_recycler_view)).getAdapter().getItemCount() == 0);
    }

    private static RecyclerView awaitList(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.shipments_list_recycler_view);
        // Waits both for items and for the row at position 3 to be laid out, since callers read
        // that view holder right after.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(3) != null);
        return list;
    }
}
