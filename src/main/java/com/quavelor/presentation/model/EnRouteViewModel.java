/*
 * Mutable data for the en-route display: a description plus a stop state.
 */
package com.quavelor.presentation.model;

public class EnRouteViewModel {
    public String description;
    public StopStateViewModel state;
}
