/*
 * Plain holder of a truck's numeric id, name and type code.
 */
package com.quavelor.data.entity;

public class TruckEntity {

    public long id;
    public String name;
    public String type;

}
