/*
 * Plain holder of a proof's id, name, URL, state and type strings.
 */
package com.quavelor.data.entity;

public class ProofEntity {

    public String id;
    public String name;
    public String url;
    public String state;
    public String type;

}
