// Stand-in for Realm Java's RealmResults (Realm 4.x is not served on Maven Central): the stored objects a query found, taken when the query ran.
package io.realm;

import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> items;

    RealmResults(Realm realm, List<E> items) {
        this.realm = realm;
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean isLoaded() {
        // Always true, while Realm gives false for async results not yet loaded.
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(items.size() - 1);
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        if (items.isEmpty()) {
            return false;
        }
        for (E item : items) {
            if (RealmObject.isValid(item)) {
                RealmObject.deleteFromRealm(item);
            }
        }
        return true;
    }

    public Flowable<RealmResults<E>> asFlowable() {
        // Emits once, while Realm emits again on each change.
        return Flowable.just(this);
    }

    static <T> void sortBy(List<T> list, final String fieldName, Sort sortOrder) {
        final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
        Collections.sort(list, new Comparator<T>() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public int compare(T o1, T o2) {
                Object a = RealmQuery.valueOf(o1, fieldName);
                Object b = RealmQuery.valueOf(o2, fieldName);
                if (a == null || b == null) {
                    return sign * ((a == null ? 0 : 1) - (b == null ? 0 : 1));
                }
                if (a instanceof Number && b instanceof Number) {
                    return sign * Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
                }
                return sign * ((Comparable) a).compareTo(b);
            }
        });
    }
}
