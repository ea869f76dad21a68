/*
 * Holder of a single proof type name, given to the constructor.
 */
package com.quavelor.data.entity;

public class ProofTypeEntity {

    public String name;

    public ProofTypeEntity(String name) {
        this.name = name;
    }

}
