/*
 * Wraps an incoming Uri, checks that it uses this app's scheme and has a host, and exposes its
 * query parameters as a map.
 */
package com.quavelor.common.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DeepLink {
    private static final String SCHEME = "loadsmart";
    private Uri uri;

    public DeepLink(Uri uri) {
        this.uri = uri;
    }

    public boolean isValid() {
        // The scheme must equal SCHEME exactly, including letter case.
        return (uri != null && SCHEME.equals(uri.getScheme()) && uri.getHost() != null);
    }

    public Map<String, String> getParams() {
        Map<String, String> resultMap = new HashMap<>();

        if (uri != null) {
            Set<String> args = uri.getQueryParameterNames();
            for (String arg : args) {
                // If a parameter name repeats, only its first value is kept.
                resultMap.put(arg, uri.getQueryParameter(arg));
            }
        }

        return resultMap;
    }

    public String getParameter(String paramName) {
        // Rebuilds the map on each call, and returns null when the parameter is absent.
        return getParams().get(paramName);
    }
}
