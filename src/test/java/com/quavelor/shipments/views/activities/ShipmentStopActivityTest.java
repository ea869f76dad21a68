/*
 * Opens a stop's detail screen from the map icon on the timeline and checks what the stop card
 * shows. It covers the city, address, contact, the accessorial icons, and the single map marker at
 * the stop's coordinates. It also checks the instructions dialog and that the card's button
 * shrinks the card without hiding it. Both tests reach the screen the same way, through
 * openFirstStopOf.
 */
package com.quavelor.shipments.views.activities;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.quavelor.Backend;
import com.quavelor.R;
import com.quavelor.presentation.view.activity.ShipmentTimelineActivity;
import com.quavelor.shipments.views.AccessorialsLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ShipmentStopActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheStopFromTheTimelinesMapIcon() {
        // Uses shp-101, whose first stop is the Dallas pickup.
        ShipmentStopActivity stop = openFirstStopOf("shp-101");

        assertEquals("Dallas, TX", text(stop, R.id.shipment_stop_activity_card_city));
        assertEquals("2200 Commerce St", text(stop, R.id.shipment_stop_activity_card_address));
        assertEquals("North Texas Cold Storage", text(stop, R.id.shipment_stop_activity_card_contact_company));
        assertEquals("Ana Reyes", text(stop, R.id.shipment_stop_activity_card_contact_name));
        // One icon per accessorial; those the stop lacks are dimmed (lumper and pallet jack it has).
        AccessorialsLayout accessorials = stop.findViewById(R.id.shipment_stop_activity_card_accessorials);
        // Seven icons are expected, and the opacity separates the accessorials the stop has from
        // those it lacks.
        assertEquals(7, accessorials.getChildCount());
        assertEquals(1f, accessorials.getChildAt(3).getAlpha(), 0);
        assertEquals(1f, accessorials.getChildAt(4).getAlpha(), 0);
        assertEquals(0.3f, accessorials.getChildAt(0).getAlpha(), 0);

        SupportMapFragment map = (SupportMapFragment) stop.getSupportFragmentManager().findFragmentById(R.id.shipment_stop_map);
        List<Marker> markers = new ArrayList<>();
        // getMapAsync delivers the map in a callback, so the markers are collected into a list
        // that idling the main looper fills.
        map.getMapAsync(googleMap -> markers.addAll(googleMap.getMarkers()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, markers.size());
        // The marker must sit at the stop's coordinates within 1e-9 degrees.
        assertEquals(32.7767, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(-96.7970, markers.get(0).getPosition().longitude, 1e-9);
    }

    @Test
    public void showsTheInstructionsAndCollapsesTheCard() {
        ShipmentStopActivity stop = openFirstStopOf("shp-101");

        stop.findViewById(R.id.shipment_stop_activity_view_instructions).performClick();
        AlertDialog instructions = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Dock 4. Check in at the guard house.",
                ((TextView) instructions.findViewById(android.R.id.message)).getText().toString());
        instructions.dismiss();

        ViewGroup card = stop.findViewById(R.id.shipment_stop_activity_card);
        // The height is measured while the card is expanded, to compare against after the
        // collapse.
        int expandedHeight = card.getHeight();
        // One second of idling lets earlier layout and animation work settle before the card
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        stop.findViewById(R.id.shipment_stop_activity_card_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds the card is shorter yet still has height, so it is collapsed rather
        // than gone.
        assertTrue(card.getHeight() < expandedHeight);
        assertTrue(card.getHeight() > 0);
    }

    private ShipmentStopActivity openFirstStopOf(String shipmentId) {
        ShipmentTimelineActivity timeline = backend.openTimeline(Backend.MARIA, shipmentId);
        RecyclerView rows = timeline.findViewById(R.id.shipment_timeline_recycler_view);
        // Row 1 of the timeline is the first stop's check-in row, and its map icon starts the stop
        // screen.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.shipment_timeline_list_item_map_icon).performClick();
        return (ShipmentStopActivity) Backend.next(timeline);
    }

    private static String text(ShipmentStopActivity stop, int id) {
        return ((TextView) stop.findViewById(id)).getText().toString();
    }
}
