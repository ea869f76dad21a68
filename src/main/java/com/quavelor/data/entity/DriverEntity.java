/*
 * Plain holder of a driver's id, name and phone number as strings.
 */
package com.quavelor.data.entity;

public class DriverEntity {

    public String id;
    public String name;
    public String phoneNumber;

}
