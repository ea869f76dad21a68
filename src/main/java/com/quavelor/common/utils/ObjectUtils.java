/*
 * Null-safe equality: two nulls are equal, and a null never equals a non-null.
 */
package com.quavelor.common.utils;

public class ObjectUtils {
    public static boolean bothNullOrEqual(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }
}
