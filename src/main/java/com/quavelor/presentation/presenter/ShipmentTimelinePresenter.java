/*
 * Drives a shipment timeline screen. It loads a shipment through use cases and keeps it in
 * currentShipment, then exposes it to the view as a flat list of rows: one en-route row, a
 * check-in row and a check-out row per stop, and a final upload-documents row, each bound by
 * position with a computed state. Button handlers choose which dialog the view shows, sometimes
 * only after an asynchronous facility-proximity check. Confirm actions run the start, check-in or
 * check-out use cases, whose returned shipment replaces currentShipment before the view reloads.
 * setView must be called before initialize because the callbacks report to view, and destroy
 * disposes every use case and drops the view.
 */
package com.quavelor.presentation.presenter;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.quavelor.common.utils.ListUtils;
import com.quavelor.domain.model.Shipment;
import com.quavelor.domain.model.Stop;
import com.quavelor.domain.use_case.CheckFacilityAround;
import com.quavelor.domain.use_case.CheckInAtStop;
import com.quavelor.domain.use_case.CheckOngoingDetentionTime;
import com.quavelor.domain.use_case.CheckOutFromStop;
import com.quavelor.domain.use_case.FetchShipmentById;
import com.quavelor.domain.use_case.StartGeofenceMonitoringIfNeeded;
import com.quavelor.domain.use_case.StartShipment;
import com.quavelor.domain.use_case.TrackEvent;
import com.quavelor.domain.use_case.UseCase;
import com.quavelor.domain.utils.ShipmentUtils;
import com.quavelor.domain.utils.StopUtils;
import com.quavelor.presentation.contract.ShipmentTimelineCheckInRowView;
import com.quavelor.presentation.contract.ShipmentTimelineCheckOutRowView;
import com.quavelor.presentation.contract.ShipmentTimelineEnRouteRowView;
import com.quavelor.presentation.contract.ShipmentTimelineView;
import com.quavelor.presentation.mapper.CheckOutModelMapper;
import com.quavelor.presentation.mapper.EnRouteModelMapper;
import com.quavelor.presentation.mapper.ShipmentInfoModelMapper;
import com.quavelor.presentation.mapper.ShipmentReferenceModelMapper;
import com.quavelor.presentation.mapper.StopModelMapper;
import com.quavelor.presentation.model.CheckOutViewModel;
import com.quavelor.presentation.model.EnRouteViewModel;
import com.quavelor.presentation.model.ShipmentInfoViewModel;
import com.quavelor.presentation.model.ShipmentReferenceViewModel;
import com.quavelor.presentation.model.StopStateViewModel;
import com.quavelor.presentation.model.StopViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class ShipmentTimelinePresenter {

    /**
     * Row view types returned by getViewTypeAtPosition; callers compare against these values to
     * pick which row to inflate and which onBind method to call.
     */
    public static final int EN_ROUTE = 0;
    public static final int CHECK_IN = 1;
    public static final int CHECK_OUT = 2;
    public static final int UPLOAD_DOCUMENTS = 3;

    private final FetchShipmentById fetchShipmentById;
    private final StartShipment startShipment;
    private final CheckInAtStop checkInAtStop;
    private final CheckOutFromStop checkOutFromStop;
    private final StartGeofenceMonitoringIfNeeded startGeofenceMonitoringIfNeeded;
    private final CheckFacilityAround checkFacilityAround;
    private final CheckOngoingDetentionTime checkOngoingDetentionTime;
    private final TrackEvent trackEvent;

    private final ShipmentInfoModelMapper infoModelMapper;
    private final ShipmentReferenceModelMapper referenceModelMapper;
    private final EnRouteModelMapper enRouteModelMapper;
    private final CheckOutModelMapper checkOutModelMapper;
    private final StopModelMapper stopModelMapper;

    /**
     * Cleared by destroy; the use-case callbacks below dereference it directly.
     */
    private ShipmentTimelineView view;
    /**
     * Null until the first fetch succeeds, then replaced by the shipment each successful start,
     * check-in or check-out returns, so later row binding reads the newest returned state.
     */
    private Shipment currentShipment;

    @Inject
    ShipmentTimelinePresenter(FetchShipmentById fetchShipmentById,
                              StartShipment startShipment,
                              CheckInAtStop checkInAtStop,
                              CheckOutFromStop checkOutFromStop,
                              StartGeofenceMonitoringIfNeeded startGeofenceMonitoringIfNeeded,
                              CheckFacilityAround checkFacilityAround,
                              CheckOngoingDetentionTime checkOngoingDetentionTime,
                              TrackEvent trackEvent,
                              ShipmentInfoModelMapper infoModelMapper,
                              ShipmentReferenceModelMapper referenceModelMapper,
                              EnRouteModelMapper enRouteModelMapper,
                              CheckOutModelMapper checkOutModelMapper,
                              StopModelMapper stopModelMapper) {

        this.fetchShipmentById = fetchShipmentById;
        this.startShipment = startShipment;
        this.checkInAtStop = checkInAtStop;
        this.checkOutFromStop = checkOutFromStop;
        this.startGeofenceMonitoringIfNeeded = startGeofenceMonitoringIfNeeded;
        this.checkFacilityAround = checkFacilityAround;
        this.checkOngoingDetentionTime = checkOngoingDetentionTime;
        this.trackEvent = trackEvent;

        this.infoModelMapper = infoModelMapper;
        this.referenceModelMapper = referenceModelMapper;
        this.enRouteModelMapper = enRouteModelMapper;
        this.checkOutModelMapper = checkOutModelMapper;
        this.stopModelMapper = stopModelMapper;
    }

    public void setView(ShipmentTimelineView view) {
        this.view = view;
    }

    /**
     * Public, but also called from every success callback before the view reloads.
     */
    public void setCurrentShipment(Shipment currentShipment) {
        this.currentShipment = currentShipment;
    }

    /**
     * Only starts the asynchronous fetch; the header and rows appear when its callback completes.
     */
    public void initialize(String shipmentId) {
        fetchShipmentById(shipmentId);
    }

    /**
     * Disposes each of the eight use cases the presenter holds, then drops the view reference.
     */
    public void destroy() {
        fetchShipmentById.dispose();
        startShipment.dispose();
        checkInAtStop.dispose();
        checkOutFromStop.dispose();
        startGeofenceMonitoringIfNeeded.dispose();
        checkFacilityAround.dispose();
        checkOngoingDetentionTime.dispose();
        trackEvent.dispose();

        view = null;
    }

    public int getRowsCount() {
        // Two fixed rows (en route and upload documents) plus two rows per stop; for example, 3
        // stops give 8 rows. Returns 0 until a shipment with stops is loaded.
        if (currentShipment != null && currentShipment.stops != null) return 2 + (2 * currentShipment.stops.size());
        else return 0;
    }

    public int getViewTypeAtPosition(int position) {
        // Default for the even positions between the first and last row, which are the check-out
        // rows.
        int type = CHECK_OUT;

        // The last index, 2n+1, is always odd, so the upload test must run before the odd test or
        // the last row would become CHECK_IN. With 3 stops: 0 en route, 1/3/5 check in, 2/4/6
        // check out, 7 upload.
        if        (position == 0)               type = EN_ROUTE;
        else if   (position == getRowsCount()-1) type = UPLOAD_DOCUMENTS;
        else if   (position % 2 == 1)           type = CHECK_IN;

        return type;
    }

    // From here on, everything is about binding current shipment data to each view

    public void onBindEnRouteRowView(ShipmentTimelineEnRouteRowView view) {
        // The first stop is the origin, so binding this row needs at least one stop in the list.
        Stop origin = currentShipment.stops.get(0);
        EnRouteViewModel model = enRouteModelMapper.map(currentShipment, origin);

        // Branch order matters: an upcoming shipment is NEXT; a happening one is CURRENT until the
        // origin is checked in; a canceled one is FUTURE. Everything else, including a happening
        // shipment after origin check-in, is PAST.
        if (ShipmentUtils.isUpcoming(currentShipment)) {
            model.state = StopStateViewModel.NEXT;

        } else if (ShipmentUtils.isHappening(currentShipment) && !StopUtils.isCheckedIn(origin)) {
            model.state = StopStateViewModel.CURRENT;

        } else if (ShipmentUtils.isCanceled(currentShipment)) {
            model.state = StopStateViewModel.FUTURE;

        } else {
            model.state = StopStateViewModel.PAST;
        }

        view.setModel(model);
    }

    public void onBindCheckInRowViewAtPosition(ShipmentTimelineCheckInRowView view, int position) {
        // Check-in rows sit at odd positions, so position 5 maps to (5-1)/2 = 2, the third stop.
        int stopIndex = (position-1) / 2;
        Stop currentStop = currentShipment.stops.get(stopIndex);
        // A null previous stop is what marks this as the first stop below.
        Stop nextStop = ListUtils.getNext(currentShipment.stops, currentStop);
        Stop previousStop = ListUtils.getPrevious(currentShipment.stops, currentStop);

        boolean isFirstStop = previousStop == null;

        // The mapper's state is overwritten only by the status checks below; if the shipment
        // matches none of them, the mapped state is kept.
        StopViewModel model = stopModelMapper.map(currentStop);

        // These status blocks are not chained with else, so a later matching block overrides an
        // earlier assignment.
        if (ShipmentUtils.isUpcoming(currentShipment) || ShipmentUtils.isCanceled(currentShipment)) {
            model.state = StopStateViewModel.FUTURE;
        }

        if (ShipmentUtils.isFinished(currentShipment)) {
            model.state = StopStateViewModel.PAST;
        }

        // For a running shipment the state comes from this stop's own check-in and check-out
        // flags, and, for unvisited stops, from its neighbours.
        if (ShipmentUtils.isHappening(currentShipment)) {
            // Checked Out stop
            if (StopUtils.isCheckedOut(currentStop)) {
                model.state = StopStateViewModel.PAST;
            }

            // Checked In but not Checked Out yet stop
            if (StopUtils.isCheckedIn(currentStop) && !StopUtils.isCheckedOut(currentStop)) {
                model.state = StopStateViewModel.CURRENT;
            }

            // Unvisited stop
            if (!StopUtils.isCheckedIn(currentStop) && !StopUtils.isCheckedOut(currentStop)) {
                if (isFirstStop) {
                    // First unvisited and next stop is also unvisited => it's the first one to be checked in
                    if ((nextStop != null) && (!StopUtils.isCheckedIn(nextStop)) && (!StopUtils.isCheckedOut(nextStop)))
                        model.state = StopStateViewModel.NEXT;
                    // No next stop, or next stop already visited => PAST
                    else model.state = StopStateViewModel.PAST;
                } else {
                    // If previous one is not checked out, this one is still in the future
                    model.state = StopStateViewModel.FUTURE;
                    // If previous one is already checked out, bring me forward
                    if (StopUtils.isCheckedOut(previousStop)) model.state = StopStateViewModel.NEXT;
                }
            }
        }

        view.setStop(model);
    }

    public void onBindCheckOutRowViewAtPosition(ShipmentTimelineCheckOutRowView view, int position) {
        // Check-out rows sit at even positions, so position 6 maps to (6-2)/2 = 2, the third stop.
        int stopIndex = (position - 2) / 2;
        Stop currentStop = currentShipment.stops.get(stopIndex);
        Stop nextStop = ListUtils.getNext(currentShipment.stops, currentStop);
        // The same last-stop flag feeds both the mapper and the state rules below.
        boolean isLastStop = (nextStop == null);
        CheckOutViewModel model = checkOutModelMapper.map(currentStop, isLastStop);

        if (ShipmentUtils.isUpcoming(currentShipment) || ShipmentUtils.isCanceled(currentShipment)) {
            model.state = StopStateViewModel.FUTURE;
        }

        if (ShipmentUtils.isFinished(currentShipment)) {
            model.state = StopStateViewModel.PAST;
        }

        // The three checks below cover unvisited, checked-in-only and checked-out stops.
        if (ShipmentUtils.isHappening(currentShipment)) {
            // Unvisited stop
            if (!StopUtils.isCheckedIn(currentStop) && !StopUtils.isCheckedOut(currentStop)) {
                model.state = StopStateViewModel.FUTURE;
            }

            // Checked In but not Checked Out yet stop
            if (StopUtils.isCheckedIn(currentStop) && !StopUtils.isCheckedOut(currentStop)) {
                model.state = StopStateViewModel.NEXT;
            }

            // Checked Out stop
            if (StopUtils.isCheckedOut(currentStop)) {
                // Checked out last stop => always CURRENT
                if (isLastStop) {
                    model.state = StopStateViewModel.CURRENT;
                } else {
                    // Example: stop 0 is checked out and stop 1 is not yet checked in, so stop 0's
                    // check-out row stays CURRENT while the driver is between stops. Once stop 1
                    // is checked in, this row becomes PAST.
                    model.state = StopStateViewModel.CURRENT;
                    // If the next one is also Checked In or Checked Out => PAST
                    if      (StopUtils.isCheckedIn(nextStop) || StopUtils.isCheckedOut(nextStop)) model.state = StopStateViewModel.PAST;
                }
            }
        }

        view.setModel(model);
    }

    // From here on, everything is about defining and executing button clicks response

    public void onStartJourneyButtonClicked() {
        // Only shows the dialog; the start itself runs through updateShipmentStatusToEnRoute.
        view.presentStartShipmentDialog();
    }

    public void onCheckInButtonClicked(int stopIndex) {
        // Stops that are not eligible for detention don't require the facility to be around, so present the dialog immediately
        if (!currentShipment.stops.get(stopIndex).isEligibleForDetention) {
            view.presentCheckInDialog(stopIndex);

        } else {
            // Check if the user is close enough to the facility
            checkIfFacilityIsAround(stopIndex, new UseCase.Callback<CheckFacilityAround.TooFarResult> () {
                @Override
                public void onComplete(CheckFacilityAround.TooFarResult tooFarResult) {
                    // checkIfFacilityIsAround has shown a progress view, so the dialog choice is
                    // passed to dismissInProgressView instead of running directly.
                    view.dismissInProgressView(() ->  {
                        if (tooFarResult.isAround()) view.presentCheckInDialog(stopIndex);
                        else {
                            view.presentFacilityOutOfRangeDialog();
                            trackTooFarToCheckInEvent(stopIndex, tooFarResult.getDistance(), tooFarResult.getAccuracy());
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    // On failure only the progress view is dismissed; no dialog is shown and no
                    // event is tracked.
                    view.dismissInProgressView(null);
                }
            });
        }
    }

    public void onCheckOutButtonClicked(int stopIndex, boolean isLastStop) {
        Stop currentStop = currentShipment.stops.get(stopIndex);
        // Read from the stop as currently held; this alone decides whether the proximity check is
        // required.
        boolean isDetentionHappening = StopUtils.isDetentionHappeningOnStop(currentStop);

        if (!isDetentionHappening) {
            // No ongoing detention => present the dialog immediately
            if (isLastStop) view.presentDeliverDialog(stopIndex);
            else view.presentCheckOutDialog(stopIndex);

        } else {
            // Ongoing detention => the user has to be within the facility's range
            checkIfFacilityIsAround(stopIndex, new UseCase.Callback<CheckFacilityAround.TooFarResult> () {
                @Override
                public void onComplete(CheckFacilityAround.TooFarResult tooFarResult) {
                    view.dismissInProgressView(() -> {
                        if (tooFarResult.isAround()) {
                            // The last stop gets the deliver dialog instead of the check-out
                            // dialog, in both branches of this method.
                            if (isLastStop) view.presentDeliverDialog(stopIndex);
                            else view.presentCheckOutDialog(stopIndex);
                        }
                        else {
                            // Unlike the check-in path, this uses the not-in-facility-anymore
                            // dialog.
                            view.presentNotInFacilityAnymoreDialog();
                            trackTooFarToCheckOutEvent(stopIndex, tooFarResult.getDistance(), tooFarResult.getAccuracy());
                        }
                    });
                }

                @Override
                public void onError(Throwable e) {
                    // As in check-in, a failed proximity check only dismisses the progress view.
                    view.dismissInProgressView(null);
                }
            });
        }
    }

    public void onStopDetailsViewClicked(int stopIndex) {
        // Navigates by shipment id and stop index, not by passing the Stop object.
        view.presentShipmentStopScreen(currentShipment.id, stopIndex);
    }

    public void updateShipmentStatusToEnRoute() {
        // currentShipment is replaced before the view reloads, so the reload binds rows from the
        // returned shipment.
        UseCase.Callback<Shipment> callback = new UseCase.Callback<Shipment>() {
            @Override
            public void onComplete(Shipment shipment) {
                setCurrentShipment(shipment);
                trackEnRouteEvent(shipment);
                view.reloadShipmentData();
                view.presentSuccessScreen();
            }

            @Override
            public void onError(Throwable e) {
                view.presentErrorScreen();
            }
        };

        // Built from currentShipment, so a shipment must already be loaded.
        StartShipment.Params params = new StartShipment.Params(currentShipment);

        startShipment.execute(callback, params);
    }

    public void checkInStop(int stopIndex) {
        UseCase.Callback<Shipment> callback = new UseCase.Callback<Shipment>() {
            @Override
            public void onComplete(Shipment shipment) {
                setCurrentShipment(shipment);
                // The tracking helper reads currentShipment, which at this point is already the
                // returned shipment.
                trackCheckInEventForStop(stopIndex);
                view.reloadShipmentData();
                view.presentSuccessScreen();
            }

            @Override
            public void onError(Throwable e) {
                view.presentErrorScreen();
            }
        };

        // stopIndex indexes currentShipment.stops, in the same order as the row positions.
        Stop stop = currentShipment.stops.get(stopIndex);

        CheckInAtStop.Params params = new CheckInAtStop.Params(currentShipment, stop);

        checkInAtStop.execute(callback, params);
    }

    public void checkOutStop(int stopIndex) {
        // Kept before the check out so its checked in date time can be compared against "now" for the detention time
        Stop currentStop = currentShipment.stops.get(stopIndex);
        // Evaluated on the stop before the check-out use case runs, and captured for the callback.
        boolean isDetentionHappening = StopUtils.isDetentionHappeningOnStop(currentStop);

        UseCase.Callback<Shipment> callback = new UseCase.Callback<Shipment>() {
            @Override
            public void onComplete(Shipment shipment) {
                setCurrentShipment(shipment);
                trackCheckOutEventForStop(stopIndex);
                view.reloadShipmentData();
                view.presentSuccessScreen();

                if (isDetentionHappening) {
                    DateTime now = new DateTime();
                    // getStandardMinutes truncates. For example, a check-in 150 minutes ago with
                    // freeDetentionMinutes 120 gives 150 - 120 = 30 billable minutes in the
                    // dialog.
                    long totalDetentionElapsed = new Duration(currentStop.checkedInAt, now).getStandardMinutes();
                    long billableDetention = totalDetentionElapsed - currentStop.freeDetentionMinutes.intValue();
                    view.presentDetentionStoppedDialog(billableDetention);
                    // The detention timer is removed only after the stopped dialog has been
                    // presented.
                    view.removeDetentionTimer();
                    trackDetentionStoppedEventForStop(stopIndex);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.presentErrorScreen();
            }
        };

        CheckOutFromStop.Params params = new CheckOutFromStop.Params(currentShipment, currentStop);

        checkOutFromStop.execute(callback, params);
    }

    public void onStartDetentionButtonClicked(int stopIndex, Long detentionTimeInSeconds) {
        Stop stop = currentShipment.stops.get(stopIndex);
        DateTime now = new DateTime();
        // Truncated to whole hours: a check-in 2 h 59 min ago gives 2, which is then narrowed to
        // int for the dialog.
        long elapsedHours = new Duration(stop.checkedInAt, now).getStandardHours();

        view.presentDetentionStartingDialog((int) elapsedHours);
        // The seconds value is passed to the timer unchanged.
        view.presentDetentionTimer(detentionTimeInSeconds);

        trackDetentionStartedEventForStop(stopIndex);
    }

    // From here on, everything is about fetching a shipment and tracking events against analytics

    private void fetchShipmentById(String shipmentId) {
        UseCase.Callback<Shipment> callback = new UseCase.Callback<Shipment>() {
            @Override
            public void onComplete(Shipment shipment) {
                // Stored first because the detention callback reads currentShipment.stops to find
                // the next stop.
                setCurrentShipment(shipment);

                ShipmentInfoViewModel infoModel = infoModelMapper.map(shipment);
                ShipmentReferenceViewModel referenceModel = referenceModelMapper.map(shipment);
                view.updateShipmentHeader(infoModel, referenceModel);

                // These three are started one after another without waiting on each other's
                // results.
                checkOngoingDetentionTime(shipment);
                startGeofenceMonitoringIfNeeded(shipment);
                trackEventForShipment(shipment);
            }

            @Override
            public void onError(Throwable e) {
                view.handleFetchShipmentError();
            }
        };

        FetchShipmentById.Params params = new FetchShipmentById.Params(shipmentId);

        fetchShipmentById.execute(callback, params);
    }

    private void checkIfFacilityIsAround(int stopIndex, UseCase.Callback<CheckFacilityAround.TooFarResult>callback) {
        // The progress view is shown before the asynchronous check; both callbacks in the callers
        // dismiss it.
        CheckFacilityAround.Params params = new CheckFacilityAround.Params(currentShipment.stops.get(stopIndex));
        view.presentInProgressView();
        checkFacilityAround.execute(callback, params);
    }

    private void startGeofenceMonitoringIfNeeded(Shipment shipment) {
        // Runs with a null callback, so neither its result nor its errors are observed here.
        startGeofenceMonitoringIfNeeded.execute(null, new StartGeofenceMonitoringIfNeeded.Params(shipment));
    }

    private void checkOngoingDetentionTime(Shipment shipment) {
        UseCase.Callback<Pair<Stop, Long>> callback = new UseCase.Callback<Pair<Stop, Long>> () {

            @Override
            public void onComplete(Pair<Stop, Long> stopAndTimer) {
                Stop stopOngoingDetention = stopAndTimer.first;
                Long detentionTimeInSeconds = stopAndTimer.second;
                // The still-in-facility dialog is shown only when both the stop and the billable
                // time are present.
                if (stopOngoingDetention != null && detentionTimeInSeconds != null) {
                    // Uses the same last-stop test as the check-out row binding and the check-out
                    // button.
                    Stop nextStop = ListUtils.getNext(currentShipment.stops, stopOngoingDetention);
                    boolean isLastStop = (nextStop == null);
                    view.presentStillInFacilityDialog(stopOngoingDetention.index, isLastStop, detentionTimeInSeconds);
                }
            }

            // Errors are ignored, so no still-in-facility dialog appears when the check fails.
            @Override
            public void onError(Throwable e) {
                // Do nothing
            }
        };

        CheckOngoingDetentionTime.Params params = new CheckOngoingDetentionTime.Params(shipment);

        checkOngoingDetentionTime.execute(callback, params);
    }

    private void trackEventForShipment(Shipment shipment) {
        // A single-entry map with the shipment's reference number; the event name tells the events
        // apart.
        HashMap<String, String> info = new HashMap<>(1);
        info.put("Ref Number", shipment.refNumber);
        trackEvent.execute(null, new TrackEvent.Params("Shipment Details", info));
    }

    private void trackEnRouteEvent(Shipment shipment) {
        HashMap<String, String> info = new HashMap<>(1);
        info.put("Ref Number", shipment.refNumber);
        trackEvent.execute(null, new TrackEvent.Params("En Route", info));
    }

    private void trackCheckInEventForStop(int stopIndex) {
        // The params can be null when no shipment is loaded, and they are passed to the use case
        // as they are.
        trackEvent.execute(null, getTrackingParamsForStop("Check In", stopIndex));
    }

    private void trackCheckOutEventForStop(int stopIndex) {
        trackEvent.execute(null, getTrackingParamsForStop("Check Out", stopIndex));
    }

    private void trackDetentionStartedEventForStop(int stopIndex) {
        trackEvent.execute(null, getTrackingParamsForStop("Detention Started", stopIndex));
    }

    private void trackDetentionStoppedEventForStop(int stopIndex) {
        trackEvent.execute(null, getTrackingParamsForStop("Detention Stopped", stopIndex));
    }

    private void trackTooFarToCheckInEvent(int stopIndex, float distance, float accuracy) {
        trackEvent.execute(null, getTrackingParamsForOutOfRange("Too Far To Check In", stopIndex, distance, accuracy));
    }

    private void trackTooFarToCheckOutEvent(int stopIndex, float distance, float accuracy) {
        trackEvent.execute(null, getTrackingParamsForOutOfRange("Too Far To Check Out", stopIndex, distance, accuracy));
    }

    @Nullable
    private TrackEvent.Params getTrackingParamsForStop(String eventName, int stopIndex) {
        // Returns null instead of throwing when no shipment is loaded.
        if (currentShipment == null) return null;

        HashMap<String, String> info = new HashMap<>(2);
        info.put("Ref Number", currentShipment.refNumber);
        info.put("Facility", getFacilityParamForStop(stopIndex));
        return new TrackEvent.Params(eventName, info);
    }

    @Nullable
    private TrackEvent.Params getTrackingParamsForOutOfRange(String eventName, int stopIndex, float distance, float accuracy) {
        if (currentShipment == null) return null;

        // Distance and accuracy come straight from TooFarResult and are sent as decimal strings
        // via String.valueOf.
        HashMap<String, String> info = new HashMap<>(4);
        info.put("Ref Number", currentShipment.refNumber);
        info.put("Facility", getFacilityParamForStop(stopIndex));
        info.put("Distance", String.valueOf(distance));
        info.put("Accuracy", String.valueOf(accuracy));
        return new TrackEvent.Params(eventName, info);
    }

    /**
     * Falls back to an empty string when there is no shipment, no stop list, or the index is not
     * below the list size.
     */
    private String getFacilityParamForStop(int stopIndex) {
        String facility = "";

        if (currentShipment != null) {
            if ((currentShipment.stops != null) && (currentShipment.stops.size() > stopIndex)) {
                Stop stop = currentShipment.stops.get(stopIndex);
                // For example, city "Reno" and state "NV" give "Reno, NV".
                facility = String.format("%s, %s", stop.city, stop.state);
            }
        }

        return facility;
    }
}
