/*
 * Plain holder of a stop contact's company, name, email, phone and instructions.
 */
package com.quavelor.data.entity;

public class ContactEntity {

    public String companyName;
    public String email;
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String instructions;

}
