// Stand-in for Realm's RealmQuery (Realm's native library runs on Android devices only): filters the
// stored objects of one class by named fields.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addCondition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addCondition(fieldName, value);
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E object : Realm.stored(clazz)) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> addCondition(String fieldName, Object value) {
        fields.add(Realm.field(clazz, fieldName));
        values.add(value);
        return this;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fields.size(); i++) {
            // A long field never equals an Integer here, since Objects.equals compares the boxed
            // types, while Realm compares an Integer with any integer field by value.
            if (!Objects.equals(Realm.read(fields.get(i), object), values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
