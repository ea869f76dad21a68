/*
 * Holder of a stop's target state string, null until assigned.
 */
package com.quavelor.data.entity;

public class StopChangeStateEntity {

    public String state;

}
