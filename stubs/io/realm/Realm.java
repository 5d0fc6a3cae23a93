// Stand-in for Realm: an in-memory store, one list of objects per class, shared by every instance in the process.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();

    /** A unit of work run by executeTransaction. */
    public interface Transaction {
        /** Does the work. */
        void execute(Realm realm);
    }

    /** Sets the store up; an in-memory store needs nothing. */
    public static void init(Context context) {
    }

    /** An instance over the shared store. */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /** Runs the transaction. */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    /** A query over the stored objects of the class. */
    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(rows(clazz));
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<?> clazz) {
        rows(clazz).clear();
    }

    /** Stores every object. */
    public <E> void insert(Collection<E> objects) {
        for (E object : objects) {
            insert(object);
        }
    }

    /** A new list holding the given objects. */
    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copy = new ArrayList<>();
        for (E object : objects) {
            copy.add(object);
        }
        return copy;
    }

    /** Stores the object. */
    public void insert(Object object) {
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
