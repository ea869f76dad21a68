/*
 * Possible shipment states, including a separate UNKNOWN value.
 */
package com.quavelor.domain.model;

public enum ShipmentStatus {

	UPCOMING,
	ONGOING,
	PROOF_PENDING,
	PROOF_SUBMITTED,
	PROOF_APPROVED,
	PAID,
	CANCELED,
	UNKNOWN

}
