// Stand-in for Realm (Realm's native library runs on Android devices only): a process-wide,
// thread-safe, in-memory object store. Objects are kept as they are handed in, one list per class;
// copyToRealmOrUpdate replaces the stored object with the same @PrimaryKey value or adds it, and
// objects handed back stay usable after close(), so copyFromRealm's detached copy is the object
// itself. A transaction holds the store's lock, so writes of one thread do not interleave with
// another's.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();
    private static final ReentrantLock LOCK = new ReentrantLock();
    private static RealmConfiguration defaultConfiguration;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        // Realm.init sets no configuration in this stub, unlike Realm, where init installs a
        // default one, so this throws until setDefaultConfiguration is called.
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.setDefaultConfiguration() before Realm.getDefaultInstance()");
        }
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        LOCK.lock();
    }

    public void commitTransaction() {
        LOCK.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // Commits even when the transaction throws, so earlier writes stay, unlike Realm,
            // which cancels the transaction before rethrowing.
            commitTransaction();
        }
    }

    /** Runs at once on the calling thread, so callers see its result when it returns. */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    public void close() {
    }

    /**
     * No transaction is needed here or in deleteAll, unlike Realm, which throws
     * IllegalStateException for writes outside one.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        Field key = primaryKey(object.getClass());
        LOCK.lock();
        try {
            List<Object> objects = STORE.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            Object value = read(key, object);
            for (int i = 0; i < objects.size(); i++) {
                // A null key never matches, so the object is added again, unlike Realm, which
                // updates the stored object whose key is null.
                if (value != null && value.equals(read(key, objects.get(i)))) {
                    objects.set(i, object);
                    return object;
                }
            }
            objects.add(object);
            return object;
        } finally {
            LOCK.unlock();
        }
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return object;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> detached = new ArrayList<>();
        objects.forEach(detached::add);
        return detached;
    }

    public void deleteAll() {
        LOCK.lock();
        try {
            STORE.clear();
        } finally {
            LOCK.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> stored(Class<E> clazz) {
        LOCK.lock();
        try {
            List<Object> objects = STORE.get(clazz);
            return objects == null ? new ArrayList<>() : new ArrayList<>((List<E>) objects);
        } finally {
            LOCK.unlock();
        }
    }

    static void delete(Object object) {
        LOCK.lock();
        try {
            List<Object> objects = STORE.get(object.getClass());
            if (objects != null) {
                objects.removeIf(stored -> stored == object);
            }
        } finally {
            LOCK.unlock();
        }
    }

    static Field field(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist on " + clazz.getSimpleName());
        }
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
    }
}
