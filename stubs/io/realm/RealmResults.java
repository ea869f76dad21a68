// Stand-in for Realm's RealmResults (Realm's native library runs on Android devices only): a snapshot
// of the objects a query matched; deleteAllFromRealm removes exactly those from the store.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        for (E object : objects) {
            Realm.delete(object);
        }
        return !objects.isEmpty();
    }
}
