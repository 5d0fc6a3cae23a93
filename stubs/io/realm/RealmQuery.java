// Stand-in for Realm's RealmQuery: reads the stored objects of one class.
package io.realm;

import java.util.List;

public class RealmQuery<E> {
    private final List<Object> rows;

    /** A query over the given stored objects. */
    RealmQuery(List<Object> rows) {
        this.rows = rows;
    }

    /** The number of stored objects. */
    public long count() {
        return rows.size();
    }

    /** The stored objects as they are now. */
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        return new RealmResults<>((List<E>) rows);
    }
}
