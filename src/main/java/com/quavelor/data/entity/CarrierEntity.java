/*
 * Plain holder of a carrier's id, name, mcNumber and dotNumber strings.
 */
package com.quavelor.data.entity;

public class CarrierEntity {

    public String id;
    public String name;
    public String mcNumber;
    public String dotNumber;

}
