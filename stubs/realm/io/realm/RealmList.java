// Stand-in for Realm Java's RealmList (Realm 4.x is not served on Maven Central): a plain list; the copy held by a stored object is managed.
package io.realm;

import io.realm.internal.OsList;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    transient Realm.Store store;
    private final List<E> items = new ArrayList<E>();

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    /**
     * Ignores clazz and osList, so the list starts empty; Realm's list reads the given OsList.
     */
    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        if (realm instanceof Realm) {
            store = ((Realm) realm).store;
        }
    }

    public boolean isManaged() {
        return store != null;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, object);
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, object);
    }

    @Override
    public E remove(int location) {
        return items.remove(location);
    }

    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        if (items.isEmpty()) {
            return false;
        }
        for (E item : new ArrayList<E>(items)) {
            if (item instanceof RealmModel && RealmObject.isManaged((RealmModel) item) && RealmObject.isValid((RealmModel) item)) {
                RealmObject.deleteFromRealm((RealmModel) item);
            }
        }
        items.clear();
        return true;
    }
}
