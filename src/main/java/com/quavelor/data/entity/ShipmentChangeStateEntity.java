/*
 * Holder of a shipment's target state, which is "en_route" unless reassigned.
 */
package com.quavelor.data.entity;

public class ShipmentChangeStateEntity {

    public String state = "en_route";

}
