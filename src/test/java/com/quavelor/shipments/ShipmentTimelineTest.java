/*
 * Drives the shipment timeline screen through its status changes against the test backend. It
 * covers starting a trip, checking in at a stop after a location check, confirming delivery, being
 * too far from the facility, the detention dialogs and timer, and location being turned off. Each
 * step taps a row's status button, answers the latest AlertDialog, and then waits for the
 * ProgressActivity intent the timeline starts for a result. The test then reads the Realm cache to
 * confirm what was stored. The helpers idle the main looper before they read dialogs or rows, so
 * that posted UI work has run first.
 */
package com.quavelor.shipments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quavelor.Backend;
import com.quavelor.LoadsmartApplication;
import com.quavelor.R;
import com.quavelor.common.views.activities.ProgressActivity;
import com.quavelor.data.cache.model.RealmShipment;
import com.quavelor.presentation.view.activity.ShipmentTimelineActivity;
import com.quavelor.presentation.view.component.DetentionTimer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ShipmentTimelineTest {

    /**
     * A position the tests treat as inside the facility range of the checked stops, while DALLAS
     * is used as a position outside it.
     */
    private static final double[] HOUSTON = {29.7604, -95.3698};
    private static final double[] DALLAS = {32.7767, -96.7970};

    @Rule
    public Backend backend = new Backend();

    /**
     * Set by open() and read by every helper, so each test must call open() first.
     */
    private ShipmentTimelineActivity timeline;

    @Test
    public void startingTheTripPutsTheShipmentOnTheRoad() {
        open(Backend.MARIA, "shp-101");
        // For an upcoming shipment only the en route row offers its button; row 1 stays hidden
        // until the trip starts.
        assertEquals(View.VISIBLE, button(0).getVisibility());
        assertEquals(View.GONE, button(1).getVisibility());

        button(0).performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        awaitProgress(ProgressActivity.State.SUCCESS);

        // The cache shows the new status once the progress screen reports success, and the buttons
        // move on to the next row.
        assertEquals("ongoing", cached("shp-101").status);
        assertEquals(View.GONE, button(0).getVisibility());
        assertEquals(View.VISIBLE, button(1).getVisibility());
    }

    @Test
    public void checkInAtADetentionStopChecksTheDistanceThenDeliveryEndsTheShipment() {
        open(Backend.MARIA, "shp-102");

        // Rows: en route, check-in and check-out of the first stop, then of the last stop.
        button(3).performClick();
        // The position check passes at Houston, and only then is the check-in confirmation shown.
        passLocationCheck(HOUSTON);
        confirm(DialogInterface.BUTTON_POSITIVE);
        awaitProgress(ProgressActivity.State.SUCCESS);
        // Row 3 is the check-in of the second stop, so stop index 1 is the one that gains a
        // check-in time.
        assertNotNull(cached("shp-102").stops.get(1).checkedInAt);

        // After that check-in, row 4, the last check-out, offers delivery confirmation instead of
        // a plain check-out.
        assertEquals(timeline.getString(R.string.shipment_timeline_button_confirm_delivery), button(4).getText().toString());
        button(4).performClick();
        assertEquals(timeline.getString(R.string.shipment_timeline_confirmation_dialog_message_delivery), message());
        confirm(DialogInterface.BUTTON_POSITIVE);
        awaitProgress(ProgressActivity.State.SUCCESS);

        // Confirming delivery moves the shipment to waiting for its proof of delivery.
        assertEquals("proof_pending", cached("shp-102").status);
    }

    @Test
    public void tooFarFromTheFacilityToCheckInOffersACall() {
        open(Backend.MARIA, "shp-102");

        button(3).performClick();
        passLocationCheck(DALLAS);

        // Out of range, the dialog explains it and nothing is cached for the stop; its positive
        // button starts a dial intent.
        assertEquals(timeline.getString(R.string.facility_out_of_range), message());
        assertEquals(null, cached("shp-102").stops.get(1).checkedInAt);
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_DIAL, shadowOf(timeline).getNextStartedActivity().getAction());
    }

    @Test
    public void stayingAtTheFacilityStartsTheDetentionTimer() {
        // James's shp-202 opens with the prompt asking whether the driver is still in the
        // facility.
        open(Backend.JAMES, "shp-202");
        assertEquals(timeline.getString(R.string.still_in_facility), message());

        // Answering that the driver is staying starts detention, which the next dialog announces.
        confirm(DialogInterface.BUTTON_POSITIVE);

        assertTrue(message().startsWith("Detention time has started"));
        // Advances the main looper 20 ms on each poll until the options menu holds its single
        // item, the timer's action view.
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ShadowActivity activity = shadowOf(timeline);
            return activity.getOptionsMenu() != null && activity.getOptionsMenu().size() == 1;
        });
        DetentionTimer timer = shadowOf(timeline).getOptionsMenu().getItem(0).getActionView().findViewById(R.id.detention_timer);
        // The timer reads as at least two digits, a colon, then two digits.
        assertTrue(((TextView) timer.findViewById(R.id.timer_text_view)).getText().toString().matches("\\d\\d+:\\d\\d"));
        // Turning the device re-creates the detention dialog with its hours.
        assertTrue(messagesAfterRecreation().stream().anyMatch(message -> message.matches("Detention time has started after \\d+ hours.*")));
    }

    @Test
    public void leavingDuringDetentionChecksOutAndReportsTheDetention() {
        open(Backend.JAMES, "shp-202");

        // Answering that the driver is leaving goes through the location check and then the
        // check-out confirmation.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        passLocationCheck(HOUSTON);
        assertEquals(timeline.getString(R.string.shipment_timeline_confirmation_dialog_message_confirm_check_out), message());
        confirm(DialogInterface.BUTTON_POSITIVE);
        awaitProgress(ProgressActivity.State.SUCCESS);
        // Lets four seconds of delayed main-thread work run before the stop message is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertNotNull(cached("shp-202").stops.get(0).checkedOutAt);
        String stopped = message();
        assertTrue(stopped.startsWith("Detention stopped. Total time: "));
        // After recreation the same detention-stopped message is shown again.
        assertTrue(messagesAfterRecreation().contains(stopped));
    }

    @Test
    public void locationTurnedOffAsksToTurnItOn() {
        LocationManager locationManager = LoadsmartApplication.getInstance().getSystemService(LocationManager.class);
        // With both providers off, opening the timeline asks the driver to turn location on.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        open(Backend.MARIA, "shp-101");

        assertEquals(timeline.getString(R.string.gps_is_not_enabled), message());
    }

    private void open(String phoneNumber, String shipmentId) {
        timeline = backend.openTimeline(phoneNumber, shipmentId);
    }

    /**
     * Returns the status button of a timeline row after a 50 ms idle lets pending updates bind. If
     * the row is not laid out, the view holder is null and the call throws.
     */
    private TextView button(int row) {
        RecyclerView rows = timeline.findViewById(R.id.shipment_timeline_recycler_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.shipment_timeline_list_item_status_button);
    }

    private static String message() {
        // Idles first so that a dialog posted by the last action is already shown.
        shadowOf(Looper.getMainLooper()).idle();
        return message(ShadowDialog.getLatestDialog());
    }

    /** Re-creates the timeline as a turn of the device does, and reads the dialogs it then shows. */
    private List<String> messagesAfterRecreation() {
        // Counts the dialogs shown before recreation, so that only the ones shown afterwards are
        // read.
        int shown = ShadowDialog.getShownDialogs().size();
        timeline.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())
                .stream().map(ShipmentTimelineTest::message).collect(Collectors.toList());
    }

    /**
     * Confirmation dialogs keep their text in a custom view; other alerts use the platform message
     * view, which is the fallback.
     */
    private static String message(Dialog dialog) {
        TextView message = dialog.findViewById(R.id.shipment_status_change_confirmation_dialog_message);
        return (message != null ? message : (TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Idles before the click so the dialog exists, and again after so its click handling and any
     * follow-up work run.
     */
    private static void confirm(int button) {
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends the device's fix until the facility check asks to close the progress screen, then runs
     * that screen the way the device does, which hands the result to the timeline.
     */
    private void passLocationCheck(double[] position) {
        // The fix is given 10 m accuracy, and it is sent again on each poll until the DISMISS
        // progress intent appears.
        LocationManager locationManager = timeline.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(position[0]);
        fix.setLongitude(position[1]);
        fix.setAccuracy(10);
        Intent dismiss = awaitProgress(ProgressActivity.State.DISMISS, () -> shadowOf(locationManager).simulateLocation(fix));
        // Runs the progress screen from creation to destruction with that intent, which returns
        // the check's result to the timeline.
        Robolectric.buildActivity(ProgressActivity.class, dismiss).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent awaitProgress(ProgressActivity.State state) {
        return awaitProgress(state, () -> { });
    }

    private Intent awaitProgress(ProgressActivity.State state, Runnable meanwhile) {
        // A one-slot array, since the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        Backend.waitFor(() -> {
            meanwhile.run();
            ShadowActivity.IntentForResult started;
            // Drains every intent started for a result on each poll and keeps the last one whose
            // state matches; the enum is compared by identity.
            while ((started = shadowOf(timeline).getNextStartedActivityForResult()) != null) {
                if (started.intent.getSerializableExtra(ProgressActivity.STATE_KEY) == state) {
                    found[0] = started.intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static RealmShipment cached(String shipmentId) {
        // Reads the first cached shipment with that id from the default Realm, as stored by the
        // app.
        return Realm.getDefaultInstance().where(RealmShipment.class).equalTo("id", shipmentId).findFirst();
    }
}
