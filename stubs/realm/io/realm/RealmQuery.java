// Stand-in for Realm Java's RealmQuery (Realm 4.x is not served on Maven Central): filters the stored objects of one class by field values.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private interface Condition {
        boolean matches(Object object);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<Condition>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqual(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqual(fieldName, value, true);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        valueOf(clazz, fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<E>(realm, run());
    }

    /**
     * Runs at once on the calling thread, while Realm returns at once and fills the results later.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * A query with no match gives a new instance tied to this realm's store.
     */
    @SuppressWarnings("unchecked")
    public E findFirstAsync() {
        E found = findFirst();
        if (found == null) {
            found = (E) Realm.Store.newInstance(clazz);
            if (found instanceof RealmObject) {
                ((RealmObject) found).realm$store = realm.store;
            }
        }
        return found;
    }

    private RealmQuery<E> addEqual(final String fieldName, final Object value, final boolean equal) {
        valueOf(clazz, fieldName);
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object object) {
                return same(valueOf(object, fieldName), value) == equal;
            }
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    private List<E> run() {
        List<E> found = new ArrayList<E>();
        for (RealmModel object : realm.store.all(clazz)) {
            boolean ok = true;
            for (Condition condition : conditions) {
                if (!condition.matches(object)) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                found.add((E) object);
            }
        }
        if (sortField != null) {
            RealmResults.sortBy(found, sortField, sortOrder);
        }
        return found;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    static Object valueOf(Object target, String path) {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        Object value = target instanceof Class ? null : target;
        for (String name : path.split("\\.")) {
            java.lang.reflect.Field field = Realm.Store.field(type, name);
            type = field.getType();
            if (value != null) {
                value = Realm.Store.read(field, value);
            }
        }
        return value;
    }
}
