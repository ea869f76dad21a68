/*
 * Mutable data for a stop's check-out display, including the stop's position, its state and
 * whether it is the last stop.
 */
package com.quavelor.presentation.model;

public class CheckOutViewModel {
    public String title;
    public String description;
    public String buttonText;
    public StopStateViewModel state;
    public int stopIndex;
    public boolean isLastStop;
}
