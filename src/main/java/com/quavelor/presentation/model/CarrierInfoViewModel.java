/*
 * Read-only holder for a carrier's display name, set once through the constructor.
 */
package com.quavelor.presentation.model;

public class CarrierInfoViewModel {
    private String name;

    public CarrierInfoViewModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
