/*
 * Fixed set of accessorial services that a Stop can list.
 */
package com.quavelor.domain.model;

public enum Accessorial {

	AIRPORT,
	CFS,
	LIFT_GATE,
	LUMPER,
	PALLET_JACK,
	TSA,
	TARP

}
