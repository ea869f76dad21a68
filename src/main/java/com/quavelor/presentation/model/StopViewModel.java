/*
 * Mutable display data for one stop in a route: position, date, place, time window and state.
 */
package com.quavelor.presentation.model;

public class StopViewModel {
    public int index;
    public String date;
    public String city;
    public String address;
    public String timeRange;
    public StopStateViewModel state;
}
