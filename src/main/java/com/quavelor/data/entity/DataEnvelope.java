/*
 * Generic wrapper whose single data field holds a payload of any type.
 */
package com.quavelor.data.entity;

public class DataEnvelope<T> {

    public T data;

}
