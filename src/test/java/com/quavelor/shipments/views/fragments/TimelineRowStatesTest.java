/*
 * Checks the timeline presenter on its own, without views. It gets the presenter by injecting a
 * detached ShipmentTimelineFragment through the DI component. It feeds that presenter built
 * two-stop shipments and reads back the state bound to each row and the row view types. The states
 * follow from the shipment status and from how many stops have check-in and check-out times.
 */
package com.quavelor.shipments.views.fragments;

import com.quavelor.Backend;
import com.quavelor.LoadsmartApplication;
import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.ShipmentStatus;
import com.quavelor.domain.model.Stop;
import com.quavelor.presentation.model.StopStateViewModel;
import com.quavelor.presentation.presenter.ShipmentTimelinePresenter;
import com.quavelor.tools.injection.component.ShipmentDIComponent;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.quavelor.presentation.model.StopStateViewModel.CURRENT;
import static com.quavelor.presentation.model.StopStateViewModel.FUTURE;
import static com.quavelor.presentation.model.StopStateViewModel.NEXT;
import static com.quavelor.presentation.model.StopStateViewModel.PAST;
import static org.junit.Assert.assertEquals;

/**
 * The state each timeline row takes for a two-stop shipment, row by row: en route, check-in and
 * check-out of the first stop, check-in and check-out of the last stop.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineRowStatesTest {

    @Rule
    public Backend backend = new Backend();

    private ShipmentTimelinePresenter presenter;

    @Before
    public void injectPresenter() {
        ShipmentTimelineFragment fragment = new ShipmentTimelineFragment();
        ShipmentDIComponent.Loader.component(LoadsmartApplication.getInstance()).inject(fragment);
        // The fragment is never attached; only the presenter it received from injection is used.
        presenter = fragment.presenter;
    }

    @Test
    public void rowsFollowTheShipmentAndItsStops() {
        // Rows read as a progression. Done rows are PAST, the last done row is CURRENT, the next
        // one is NEXT, and the rest are FUTURE. For ONGOING with 1 in and 0 out, en route is PAST,
        // the first check-in is CURRENT and the first check-out is NEXT.
        assertRows(ShipmentStatus.UPCOMING, 0, 0, NEXT, FUTURE, FUTURE, FUTURE, FUTURE);
        assertRows(ShipmentStatus.ONGOING, 0, 0, CURRENT, NEXT, FUTURE, FUTURE, FUTURE);
        assertRows(ShipmentStatus.ONGOING, 1, 0, PAST, CURRENT, NEXT, FUTURE, FUTURE);
        assertRows(ShipmentStatus.ONGOING, 1, 1, PAST, PAST, CURRENT, NEXT, FUTURE);
        assertRows(ShipmentStatus.ONGOING, 2, 1, PAST, PAST, PAST, CURRENT, NEXT);
        assertRows(ShipmentStatus.ONGOING, 2, 2, PAST, PAST, PAST, PAST, CURRENT);
        // Proof pending marks every row PAST, while canceled leaves every row FUTURE whatever was
        // visited.
        assertRows(ShipmentStatus.PROOF_PENDING, 2, 2, PAST, PAST, PAST, PAST, PAST);
        assertRows(ShipmentStatus.CANCELED, 0, 0, FUTURE, FUTURE, FUTURE, FUTURE, FUTURE);
    }

    @Test
    public void eachStopGetsACheckInAndACheckOutRowBetweenEnRouteAndDocuments() {
        presenter.setCurrentShipment(shipment(ShipmentStatus.ONGOING, 0, 0));

        // Six rows: en route, then a check-in and a check-out for each of the two stops, then
        // document upload.
        assertEquals(6, presenter.getRowsCount());
        int[] types = new int[6];
        for (int position = 0; position < types.length; position++) {
            types[position] = presenter.getViewTypeAtPosition(position);
        }
        // The types are compared as strings, so a failure prints the whole order at once.
        assertEquals(Arrays.toString(new int[]{ShipmentTimelinePresenter.EN_ROUTE, ShipmentTimelinePresenter.CHECK_IN,
                ShipmentTimelinePresenter.CHECK_OUT, ShipmentTimelinePresenter.CHECK_IN, ShipmentTimelinePresenter.CHECK_OUT,
                ShipmentTimelinePresenter.UPLOAD_DOCUMENTS}), Arrays.toString(types));
    }

    /**
     * Binds the en route row and then positions 1 to 4, with odd positions as check-ins and even
     * ones as check-outs. It collects each bound state in order, and the failure message names the
     * status and the counts.
     */
    private void assertRows(ShipmentStatus status, int checkedIn, int checkedOut, StopStateViewModel... expected) {
        presenter.setCurrentShipment(shipment(status, checkedIn, checkedOut));
        List<StopStateViewModel> states = new ArrayList<>();
        presenter.onBindEnRouteRowView(model -> states.add(model.state));
        for (int position = 1; position <= 4; position++) {
            if (position % 2 == 1) {
                presenter.onBindCheckInRowViewAtPosition(stop -> states.add(stop.state), position);
            } else {
                presenter.onBindCheckOutRowViewAtPosition(model -> states.add(model.state), position);
            }
        }
        assertEquals(status + ", " + checkedIn + " in, " + checkedOut + " out", Arrays.asList(expected), states);
    }

    /** Two stops, the first checkedIn (and checkedOut) of them visited. */
    private static Shipment shipment(ShipmentStatus status, int checkedIn, int checkedOut) {
        Shipment shipment = new Shipment();
        shipment.id = "shp-1";
        shipment.status = status;
        shipment.stops = new ArrayList<>();
        for (int index = 0; index < 2; index++) {
            Stop stop = new Stop();
            stop.index = index;
            stop.city = "Austin";
            stop.state = "TX";
            stop.timezone = "America/Chicago";
            // Each stop's window opens one more day from now than the previous one and lasts two
            // hours. A visited stop is checked in at the window start and out one hour later.
            stop.windowStart = new DateTime().plusDays(index);
            stop.windowEnd = stop.windowStart.plusHours(2);
            // Only the first checkedIn stops get a check-in time and the first checkedOut a
            // check-out time, so counts of 0 to 2 select how far along the shipment is.
            stop.checkedInAt = index < checkedIn ? stop.windowStart : null;
            stop.checkedOutAt = index < checkedOut ? stop.windowStart.plusHours(1) : null;
            shipment.stops.add(stop);
        }
        return shipment;
    }
}
