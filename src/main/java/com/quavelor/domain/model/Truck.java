/*
 * Mutable holder for a truck's numeric id, type and name.
 */
package com.quavelor.domain.model;

public class Truck {

	public long id;
	public TruckType type;
	public String name;

}
