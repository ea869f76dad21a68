/*
 * Mutable domain model of a shipment with its status, stops, reference numbers, load details,
 * truck and driver.
 */
package com.quavelor.domain.model;

import java.util.List;

public class Shipment {

	public String id;

	public ShipmentStatus status;

	public List<Stop> stops;

	public String bolNumber;
	public String refNumber;

	public int weight;
	public String commodity;
	/**
	 * Boxed Integer, so it can be null, while the primitive weight defaults to zero.
	 */
	public Integer temperature;

	public Truck truck;
	public Driver driver;

}
