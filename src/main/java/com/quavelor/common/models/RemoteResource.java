/*
 * Lets a type supply the GsonBuilder that sets up its JSON mapping.
 */
package com.quavelor.common.models;

import com.google.gson.GsonBuilder;

public interface RemoteResource {

    GsonBuilder getGsonBuilder();
}
