/*
 * Mutable holder for a driver's id, name and phone, referenced from Shipment.
 */
package com.quavelor.domain.model;

public class Driver {

	public String id;
	public String name;
	public String phoneNumber;

}
