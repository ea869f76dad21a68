/*
 * Plain holder of one shipment: cargo details, a status string, an optional driver and truck, and
 * its stops.
 */
package com.quavelor.data.entity;

import java.util.List;

public class ShipmentEntity {

    public String id;
    public int weight;
    /**
     * Nullable, unlike weight.
     */
    public Integer temperature;
    public String commodity;
    public String refNumber;
    public String bolNumber;
    public String status;
    public DriverEntity driver;
    public TruckEntity truck;
    public List<StopEntity> stops;

}
