/*
 * Mutable holder of a shipment's commodity, temperature and document number as display strings.
 */
package com.quavelor.presentation.model;

public class ShipmentReferenceViewModel {
    public String commodity;
    public String temperature;
    public String documentNumber;
}
