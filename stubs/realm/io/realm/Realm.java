// Stand-in for Realm Java's Realm (Realm 4.x is not served on Maven Central, Realm 10's native library is Android-only): an in-process object store kept per configuration name; managed objects are the stored model instances, copies go in and out by reflection over the model fields; async transactions run at once on the calling thread.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<String, Store>();

    final Store store;
    private final RealmSchema schema;

    Realm(RealmConfiguration configuration, Store store) {
        super(configuration);
        this.store = store;
        this.schema = new RealmSchema(this);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // Realm keeps context.getApplicationContext(); this stub keeps the context exactly as
        // passed.
        if (applicationContext == null) {
            applicationContext = context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /**
     * Each call opens a new instance; Realm hands back the cached instance for the thread and
     * configuration, counting references so that each close() balances one open.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        Store store;
        synchronized (STORES) {
            store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new Store();
                STORES.put(configuration.getPath(), store);
            }
        }
        return new Realm(configuration, store);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.end(false);
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.end(true);
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns nothing; Realm returns a RealmAsyncTask that can cancel the pending transaction.
     */
    public void executeTransactionAsync(Transaction transaction) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Realm background = getInstance(configuration);
        try {
            background.executeTransaction(transaction);
        } finally {
            background.close();
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        checkNotNull(object);
        store.checkInTransaction();
        return store.copyIn(object, false, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<E>();
        for (E object : objects) {
            result.add(copyToRealm(object));
        }
        return result;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        checkNotNull(object);
        store.checkInTransaction();
        if (Store.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copyIn(object, true, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> result = new ArrayList<E>();
        for (E object : objects) {
            result.add(copyToRealmOrUpdate(object));
        }
        return result;
    }

    public void insert(RealmModel object) {
        checkIfValid();
        checkNotNull(object);
        store.checkInTransaction();
        store.copyIn(object, false, new IdentityHashMap<Object, Object>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insert(object);
        }
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        checkNotNull(object);
        store.checkInTransaction();
        store.copyIn(object, true, new IdentityHashMap<Object, Object>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insertOrUpdate(object);
        }
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        checkNotNull(object);
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return Store.detach(object, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        // Unlike Realm, these items are not checked to be valid managed objects, and a null item
        // gives null rather than an exception.
        List<E> result = new ArrayList<E>();
        IdentityHashMap<Object, Object> cache = new IdentityHashMap<Object, Object>();
        for (E object : objects) {
            result.add(Store.detach(object, cache));
        }
        return result;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.checkInTransaction();
        store.removeAll(clazz);
    }

    public void deleteAll() {
        checkIfValid();
        store.checkInTransaction();
        store.clear();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        store.checkInTransaction();
        E object = (E) Store.newInstance(clazz);
        store.add(object);
        return object;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return Table.forClass(getPath(), clazz.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        List<RealmModel> rows = store.all(clazz);
        return rowIndex >= 0 && rowIndex < rows.size() ? (E) rows.get((int) rowIndex) : null;
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    /**
     * The data of one configuration: the stored instances of each model class, and the write lock.
     */
    static final class Store {
        private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<Class<?>, List<Field>>();
        private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<Class<?>, List<RealmModel>>();
        private final ReentrantLock writeLock = new ReentrantLock();
        private Map<Class<?>, List<RealmModel>> snapshot;

        void begin() {
            writeLock.lock();
            synchronized (this) {
                snapshot = new HashMap<Class<?>, List<RealmModel>>();
                for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
                    snapshot.put(e.getKey(), new ArrayList<RealmModel>(e.getValue()));
                }
            }
        }

        void end(boolean rollback) {
            synchronized (this) {
                // Rollback only restores which objects each table holds; field values written on
                // stored objects during the transaction stay, whereas Realm's cancelTransaction
                // undoes every change.
                if (rollback && snapshot != null) {
                    tables.clear();
                    tables.putAll(snapshot);
                }
                snapshot = null;
            }
            writeLock.unlock();
        }

        void checkInTransaction() {
            if (!writeLock.isHeldByCurrentThread()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        synchronized List<RealmModel> all(Class<?> clazz) {
            List<RealmModel> rows = tables.get(clazz);
            return rows == null ? new ArrayList<RealmModel>() : new ArrayList<RealmModel>(rows);
        }

        synchronized boolean contains(Object object) {
            List<RealmModel> rows = tables.get(object.getClass());
            if (rows != null) {
                for (RealmModel row : rows) {
                    if (row == object) {
                        return true;
                    }
                }
            }
            return false;
        }

        synchronized void add(RealmModel object) {
            List<RealmModel> rows = tables.get(object.getClass());
            if (rows == null) {
                rows = new ArrayList<RealmModel>();
                tables.put(object.getClass(), rows);
            }
            rows.add(object);
            if (object instanceof RealmObject) {
                ((RealmObject) object).realm$store = this;
            }
        }

        synchronized boolean remove(Object object) {
            List<RealmModel> rows = tables.get(object.getClass());
            if (rows != null) {
                for (int i = 0; i < rows.size(); i++) {
                    if (rows.get(i) == object) {
                        rows.remove(i);
                        return true;
                    }
                }
            }
            return false;
        }

        synchronized void removeAll(Class<?> clazz) {
            tables.remove(clazz);
        }

        synchronized void clear() {
            tables.clear();
        }

        @SuppressWarnings("unchecked")
        <E> E copyIn(E source, boolean update, Map<Object, Object> cache) {
            if (source instanceof RealmObject && ((RealmObject) source).realm$store == this && contains(source)) {
                return source;
            }
            Object cached = cache.get(source);
            if (cached != null) {
                return (E) cached;
            }
            Class<?> clazz = source.getClass();
            Field primaryKey = primaryKey(clazz);
            Object target = null;
            if (primaryKey != null) {
                Object key = read(primaryKey, source);
                for (RealmModel row : all(clazz)) {
                    if (key == null ? read(primaryKey, row) == null : key.equals(read(primaryKey, row))) {
                        target = row;
                        break;
                    }
                }
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key);
                }
            }
            boolean created = target == null;
            if (created) {
                target = newInstance(clazz);
            }
            cache.put(source, target);
            for (Field field : fields(clazz)) {
                write(field, target, copyValueIn(read(field, source), update, cache));
            }
            if (created) {
                add((RealmModel) target);
            }
            return (E) target;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Object copyValueIn(Object value, boolean update, Map<Object, Object> cache) {
            if (value instanceof RealmModel) {
                return copyIn(value, update, cache);
            }
            if (value instanceof RealmList) {
                RealmList copy = new RealmList();
                copy.store = this;
                for (Object element : (RealmList) value) {
                    copy.add(copyValueIn(element, update, cache));
                }
                return copy;
            }
            return value;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        static <E> E detach(E source, Map<Object, Object> cache) {
            if (source == null) {
                return null;
            }
            Object cached = cache.get(source);
            if (cached != null) {
                return (E) cached;
            }
            Object copy = newInstance(source.getClass());
            cache.put(source, copy);
            for (Field field : fields(source.getClass())) {
                Object value = read(field, source);
                if (value instanceof RealmModel) {
                    value = detach(value, cache);
                } else if (value instanceof RealmList) {
                    RealmList list = new RealmList();
                    for (Object element : (RealmList) value) {
                        list.add(element instanceof RealmModel ? detach(element, cache) : element);
                    }
                    value = list;
                }
                write(field, copy, value);
            }
            return (E) copy;
        }

        static synchronized List<Field> fields(Class<?> clazz) {
            List<Field> result = FIELDS.get(clazz);
            if (result == null) {
                result = new ArrayList<Field>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int mod = field.getModifiers();
                        if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                                || field.isAnnotationPresent(Ignore.class)) {
                            continue;
                        }
                        field.setAccessible(true);
                        result.add(field);
                    }
                }
                FIELDS.put(clazz, result);
            }
            return result;
        }

        static Field field(Class<?> clazz, String name) {
            for (Field field : fields(clazz)) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
        }

        static Field primaryKey(Class<?> clazz) {
            for (Field field : fields(clazz)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return null;
        }

        static Object read(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static void write(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static Object newInstance(Class<?> clazz) {
            try {
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Could not create an instance of " + clazz.getName(), e);
            }
        }
    }
}
