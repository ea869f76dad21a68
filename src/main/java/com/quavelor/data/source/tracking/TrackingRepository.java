/*
 * Abstraction for sending a location report, tied to an account, as a Completable.
 */
package com.quavelor.data.source.tracking;

import com.quavelor.account.models.Account;
import com.quavelor.tracking.models.LocationReportEvent;

import io.reactivex.Completable;

public interface TrackingRepository {

	Completable sendLocationReportEvent(LocationReportEvent locationReportEvent, Account account);

}
