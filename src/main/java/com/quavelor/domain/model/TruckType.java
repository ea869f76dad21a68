/*
 * Truck body types, with UNKNOWN as a separate value.
 */
package com.quavelor.domain.model;

public enum TruckType {

	DRY_VAN,
	FLATBED,
	REEFER,
	UNKNOWN

}
