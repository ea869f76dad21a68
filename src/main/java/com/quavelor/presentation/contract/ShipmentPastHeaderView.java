/*
 * Header view contract for past shipments, given a count of missing PODs.
 */
package com.quavelor.presentation.contract;

public interface ShipmentPastHeaderView {

    void setMissingPODs(int amount);
}
