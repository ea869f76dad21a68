/*
 * Declares storage for entities of type T: lookup of all rows, the first row or a row by int id,
 * removal, and create-or-update of one or many.
 */
package com.quavelor.common.repository;

import java.util.List;

public interface Repository<T> {
    List<T> getAll();
    T getFirst();
    T getById(int id);
    void removeAll();
    void remove(T entity);
    void removeNotInList(List<T> entities);
    T createOrUpdate(T entity);
    List<T> createOrUpdateAll(List<T> entities);
}
