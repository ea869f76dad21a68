/*
 * Maps each supported country to its international dialing code, which StringUtils reads through
 * getValue.
 */
package com.quavelor.common.utils;

public enum CountryCode {
    US(1),
    BR(55);

    private int value;

    CountryCode(int value) {
        this.value = value;
    }

    int getValue() {
        return value;
    }
}
