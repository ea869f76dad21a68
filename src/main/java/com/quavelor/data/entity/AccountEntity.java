/*
 * Plain holder of an account's contact details, tracker id and avatar URL.
 */
package com.quavelor.data.entity;

public class AccountEntity {

    public String email;
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String appTrackerId;
    public String avatarUrl;

}
