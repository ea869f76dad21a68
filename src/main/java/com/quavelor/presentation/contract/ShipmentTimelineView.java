/*
 * View contract for a shipment's timeline screen. It updates the header, opens dialogs for
 * check-in, check-out, delivery and detention, shows or removes a detention timer, and switches
 * between progress, success and error states. Dialogs tied to a stop take that stop's index so the
 * chosen action can be matched back to it.
 */
package com.quavelor.presentation.contract;

import com.quavelor.common.views.activities.ProgressActivity;
import com.quavelor.presentation.model.ShipmentInfoViewModel;
import com.quavelor.presentation.model.ShipmentReferenceViewModel;

public interface ShipmentTimelineView {

    void updateShipmentHeader(ShipmentInfoViewModel infoModel, ShipmentReferenceViewModel referenceModel);

    void presentDeliverDialog(int stopIndex);

    void presentCheckInDialog(int stopIndex);

    /**
     * detentionTimeInSeconds is a boxed Long and may be null.
     */
    void presentStillInFacilityDialog(int stopIndex, boolean isLastStop, Long detentionTimeInSeconds);

    void presentNotInFacilityAnymoreDialog();

    void presentFacilityOutOfRangeDialog();

    void presentCheckOutDialog(int stopIndex);

    /**
     * Elapsed time here is in whole hours, while the detention-stopped dialog takes minutes.
     */
    void presentDetentionStartingDialog(int elapsedHours);

    void presentDetentionStoppedDialog(long detentionMinutes);

    /**
     * detentionTimeInSeconds is a boxed Long and may be null.
     */
    void presentDetentionTimer(Long detentionTimeInSeconds);

    void removeDetentionTimer();

    void presentErrorScreen();

    void presentSuccessScreen();

    void handleFetchShipmentError();

    void presentInProgressView();

    void dismissInProgressView(ProgressActivity.ProgressActivityListener listener);

    void reloadShipmentData();

    void presentShipmentStopScreen(String shipmentId, int stopIndex);

    void presentStartShipmentDialog();

}
