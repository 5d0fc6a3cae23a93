// Stand-in for Realm's RealmResults: the objects a query found.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    /** Results holding the given objects. */
    RealmResults(Collection<E> objects) {
        super(objects);
    }
}
