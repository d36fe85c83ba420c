// Stand-in for Realm Java's RealmObject (Realm 4.x is not served on Maven Central): base of the models; a managed object is the stored instance itself.
package io.realm;

import io.reactivex.Flowable;

public abstract class RealmObject implements RealmModel {
    transient Realm.Store realm$store;

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isLoaded() {
        return isLoaded(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        // Emits this object once and completes; Realm emits again on each change.
        return Flowable.just((E) this);
    }

    static Realm.Store storeOf(RealmModel object) {
        return object instanceof RealmObject ? ((RealmObject) object).realm$store : null;
    }

    public static boolean isManaged(RealmModel object) {
        return storeOf(object) != null;
    }

    public static boolean isValid(RealmModel object) {
        Realm.Store store = storeOf(object);
        return store == null || store.contains(object);
    }

    public static boolean isLoaded(RealmModel object) {
        return true;
    }

    public static void deleteFromRealm(RealmModel object) {
        Realm.Store store = storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        if (!store.remove(object)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
    }
}
