// Stand-in for Realm: an in-memory store, one list of objects per class, shared by every instance in the process.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class y {
    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();

    /** A unit of work run by a(a_2) (Realm.Transaction). */
    public interface a_2 {
        /** Does the work (execute). */
        void a();
    }

    /** Sets the store up (init); an in-memory store needs nothing. */
    public static void a(Context context) {
    }

    /** An instance over the shared store (getDefaultInstance). */
    public static y k() {
        return new y();
    }

    /** Runs the transaction (executeTransaction). */
    public void a(a_2 transaction) {
        transaction.a();
    }

    /** A query over the stored objects of the class (where). */
    public <E> RealmQuery<E> a(Class<E> clazz) {
        return new RealmQuery<>(rows(clazz));
    }

    /** Deletes every stored object of the class (delete). */
    public void b(Class<?> clazz) {
        rows(clazz).clear();
    }

    /** Stores every object (insert). */
    public <E> void a(Collection<E> objects) {
        for (E object : objects) {
            c(object);
        }
    }

    /** A new list holding the given objects (copyFromRealm). */
    public <E> List<E> a(Iterable<E> objects) {
        List<E> copy = new ArrayList<>();
        for (E object : objects) {
            copy.add(object);
        }
        return copy;
    }

    /** Stores the object (insert). */
    public void c(Object object) {
        rows(object.getClass()).add(object);
    }

    /** Closes the instance; the shared store stays. */
    public void close() {
    }

    /** The stored objects of the class. */
    private static List<Object> rows(Class<?> clazz) {
        List<Object> rows = STORE.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            STORE.put(clazz, rows);
        }
        return rows;
    }
}
