/*
 * Holder of the phone number for an SMS request, given to the constructor.
 */
package com.quavelor.data.entity;

public class SMSRequestEntity {

    public String phoneNumber;

    public SMSRequestEntity(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
