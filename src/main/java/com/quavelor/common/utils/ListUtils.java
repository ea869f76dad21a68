package com.quavelor.common.utils;

import java.util.List;

public class ListUtils {

    /**
     * The element after item, or null when item is the last one or not in the list.
     */
    public static <T> T getNext(List<T> list, T item) {
        int index = list.indexOf(item);
        return index < 0 || index == list.size() - 1 ? null : list.get(index + 1);
    }

    /**
     * The element before item, or null when item is the first one or not in the list.
     */
    public static <T> T getPrevious(List<T> list, T item) {
        int index = list.indexOf(item);
        return index <= 0 ? null : list.get(index - 1);
    }
}
