/*
 * Mutable display fields for a shipment summary, with the date split into separate day and month
 * strings.
 */
package com.quavelor.presentation.model;

public class ShipmentInfoViewModel {
    public String id;
    public String day;
    public String month;
    public String startCity;
    public String endCity;
    public boolean hasPendingPOD;
}
