// Stand-in for Realm Java's ProxyUtils (Realm 4.x is not served on Maven Central): the value-list JSON helpers, and the work the generated proxies share, done on the in-process store by reflection over the model fields.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class ProxyUtils {

    @SuppressWarnings("unchecked")
    static <E> void setRealmListWithJsonObject(RealmList<E> realmList, JSONObject json, String fieldName) throws JSONException {
        if (!json.has(fieldName)) {
            return;
        }
        realmList.clear();
        if (json.isNull(fieldName)) {
            return;
        }
        JSONArray array = json.getJSONArray(fieldName);
        for (int i = 0; i < array.length(); i++) {
            // Elements go in just as org.json gives them; Realm converts each one to the list's
            // element type, such as a Long from a JSON int.
            realmList.add(array.isNull(i) ? null : (E) array.get(i));
        }
    }

    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RealmList<E> list = new RealmList<E>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(elementClass.cast(fromJson(elementClass, reader)));
        }
        reader.endArray();
        return list;
    }

    static <E extends RealmModel> ProxyState<E> createProxyState(E proxy) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        ProxyState<E> proxyState = new ProxyState<E>(proxy);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        return proxyState;
    }

    static OsObjectSchemaInfo createExpectedObjectSchemaInfo(Class<? extends RealmModel> clazz) {
        List<Field> fields = Realm.Store.fields(clazz);
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(clazz.getSimpleName(), fields.size(), 0);
        for (Field field : fields) {
            Class<?> type = field.getType();
            if (RealmModel.class.isAssignableFrom(type)) {
                builder.addPersistedLinkProperty(field.getName(), RealmFieldType.OBJECT, type.getSimpleName());
            } else if (type == RealmList.class && RealmModel.class.isAssignableFrom(elementClass(field))) {
                builder.addPersistedLinkProperty(field.getName(), RealmFieldType.LIST, elementClass(field).getSimpleName());
            } else if (type == RealmList.class) {
                builder.addPersistedValueListProperty(field.getName(), RealmFieldType.valueOf(fieldType(elementClass(field)) + "_LIST"), false);
            } else {
                // Nothing is ever marked indexed here, not even the primary key, and only
                // primitives count as required; Realm's generated proxies index @Index and
                // @PrimaryKey fields and honour @Required.
                builder.addPersistedProperty(field.getName(), fieldType(type), field.isAnnotationPresent(PrimaryKey.class), false, type.isPrimitive());
            }
        }
        return builder.build();
    }

    static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo, Class<? extends RealmModel> clazz) {
        return new FieldColumnInfo(schemaInfo, clazz);
    }

    static List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        List<String> names = new ArrayList<String>();
        for (Field field : Realm.Store.fields(clazz)) {
            names.add(field.getName());
        }
        return Collections.unmodifiableList(names);
    }

    static <E extends RealmModel> E createOrUpdateUsingJsonObject(Realm realm, Class<E> clazz, JSONObject json, boolean update) throws JSONException {
        return copyOrUpdate(realm, clazz.cast(fromJson(clazz, json)), update);
    }

    static <E extends RealmModel> E createUsingJsonStream(Realm realm, Class<E> clazz, JsonReader reader) throws IOException {
        return realm.copyToRealm(clazz.cast(fromJson(clazz, reader)));
    }

    static <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update) {
        realm.checkIfValid();
        realm.store.checkInTransaction();
        return realm.store.copyIn(object, update, new IdentityHashMap<Object, Object>());
    }

    static long insert(Realm realm, RealmModel object, boolean update) {
        RealmModel stored = copyOrUpdate(realm, object, update);
        List<RealmModel> rows = realm.store.all(stored.getClass());
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == stored) {
                return i;
            }
        }
        return -1;
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, boolean update) {
        while (objects.hasNext()) {
            insert(realm, objects.next(), update);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E extends RealmModel> E createDetachedCopy(E realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        E unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = (E) Realm.Store.newInstance(realmObject.getClass());
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (E) cachedObject.object;
            }
            unmanagedObject = (E) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        for (Field field : Realm.Store.fields(realmObject.getClass())) {
            Object value = Realm.Store.read(field, realmObject);
            if (value instanceof RealmModel) {
                value = createDetachedCopy((RealmModel) value, currentDepth + 1, maxDepth, cache);
            } else if (value instanceof RealmList && RealmModel.class.isAssignableFrom(elementClass(field))) {
                RealmList list = null;
                if (currentDepth < maxDepth) {
                    list = new RealmList();
                    for (Object item : (RealmList) value) {
                        list.add(createDetachedCopy((RealmModel) item, currentDepth + 1, maxDepth, cache));
                    }
                }
                value = list;
            } else if (value instanceof RealmList) {
                RealmList list = new RealmList();
                list.addAll((RealmList) value);
                value = list;
            }
            Realm.Store.write(field, unmanagedObject, value);
        }
        return unmanagedObject;
    }

    private static Class<?> elementClass(Field field) {
        return (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
    }

    private static RealmFieldType fieldType(Class<?> type) {
        if (type == String.class) {
            return RealmFieldType.STRING;
        } else if (type == boolean.class || type == Boolean.class) {
            return RealmFieldType.BOOLEAN;
        } else if (type == float.class || type == Float.class) {
            return RealmFieldType.FLOAT;
        } else if (type == double.class || type == Double.class) {
            return RealmFieldType.DOUBLE;
        } else if (type == java.util.Date.class) {
            return RealmFieldType.DATE;
        } else if (type == byte[].class) {
            return RealmFieldType.BINARY;
        }
        return RealmFieldType.INTEGER;
    }

    private static Object read(JsonReader reader) throws IOException, JSONException {
        JsonToken token = reader.peek();
        if (token == JsonToken.BEGIN_OBJECT) {
            JSONObject object = new JSONObject();
            reader.beginObject();
            while (reader.hasNext()) {
                object.put(reader.nextName(), read(reader));
            }
            reader.endObject();
            return object;
        } else if (token == JsonToken.BEGIN_ARRAY) {
            JSONArray array = new JSONArray();
            reader.beginArray();
            while (reader.hasNext()) {
                array.put(read(reader));
            }
            reader.endArray();
            return array;
        } else if (token == JsonToken.NULL) {
            reader.nextNull();
            return JSONObject.NULL;
        } else if (token == JsonToken.BOOLEAN) {
            return reader.nextBoolean();
        }
        return reader.nextString();
    }

    private static Object fromJson(Type type, JsonReader reader) throws IOException {
        try {
            return fromJson(type, read(reader));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromJson(Type type, Object value) throws JSONException {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (RealmModel.class.isAssignableFrom(raw)) {
            JSONObject json = (JSONObject) value;
            Object object = Realm.Store.newInstance(raw);
            for (Field field : Realm.Store.fields(raw)) {
                if (json.has(field.getName())) {
                    Object fieldValue = fromJson(field.getGenericType(), json.get(field.getName()));
                    if (fieldValue == null && field.getType().isPrimitive()) {
                        throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
                    }
                    Realm.Store.write(field, object, fieldValue);
                }
            }
            return object;
        } else if (raw == RealmList.class) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) value;
            RealmList list = new RealmList();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(elementType, array.get(i)));
            }
            return list;
        } else if (raw == String.class) {
            return String.valueOf(value);
        } else if (raw == boolean.class || raw == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(String.valueOf(value));
        }
        Number number = value instanceof Number ? (Number) value : new BigDecimal(String.valueOf(value));
        if (raw == int.class || raw == Integer.class) {
            return number.intValue();
        } else if (raw == long.class || raw == Long.class) {
            return number.longValue();
        } else if (raw == float.class || raw == Float.class) {
            return number.floatValue();
        } else if (raw == double.class || raw == Double.class) {
            return number.doubleValue();
        }
        throw new IllegalArgumentException("Unsupported field type in JSON: " + type);
    }

    private static final class FieldColumnInfo extends ColumnInfo {
        private final Map<String, Long> indices = new HashMap<String, Long>();

        FieldColumnInfo(OsSchemaInfo schemaInfo, Class<? extends RealmModel> clazz) {
            super(Realm.Store.fields(clazz).size());
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(clazz.getSimpleName());
            for (Field field : Realm.Store.fields(clazz)) {
                indices.put(field.getName(), addColumnDetails(field.getName(), objectSchemaInfo));
            }
        }

        FieldColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected ColumnInfo copy(boolean mutable) {
            return new FieldColumnInfo(this, mutable);
        }

        @Override
        protected void copy(ColumnInfo src, ColumnInfo dst) {
            ((FieldColumnInfo) dst).indices.clear();
            ((FieldColumnInfo) dst).indices.putAll(((FieldColumnInfo) src).indices);
        }
    }
}
