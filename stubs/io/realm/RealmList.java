// Stand-in for Realm's RealmList (Realm's native library runs on Android devices only): an ordered
// list of linked objects, kept with the object that holds it.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
