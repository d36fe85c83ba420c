/*
 * Maps the ComMsgExtData model onto a Realm table with three columns: msg_type and nickname_color
 * as nullable strings, and dicePoint as a required integer. Column indexes are looked up once per
 * schema into ComMsgExtDataColumnInfo. A managed proxy gets its realm, row and column info from
 * BaseRealm.objectContext in realm$injectObjectContext, then reads and writes its row through
 * those indexes. Static helpers build the expected schema, create objects from a JSONObject or a
 * JsonReader, copy unmanaged objects into a Realm, insert rows directly through native table
 * calls, and build detached unmanaged copies. Each copy and insert path records every source
 * object in a cache the caller supplies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.msg.ComMsgExtData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ComMsgExtDataRealmProxy extends ComMsgExtData
    implements RealmObjectProxy, ComMsgExtDataRealmProxyInterface {

    /**
     * Holds one column index per persisted field, each resolved by name from the "ComMsgExtData"
     * object schema; the accessors and the native insert helpers address cells only through these
     * indexes.
     */
    public static final class ComMsgExtDataColumnInfo extends ColumnInfo {
        public long msg_typeIndex;
        public long dicePointIndex;
        public long nickname_colorIndex;

        public ComMsgExtDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base matches the three addColumnDetails calls below; adding
            // a field means raising it and adding a lookup.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ComMsgExtData");
            this.msg_typeIndex = addColumnDetails("msg_type", objectSchemaInfo);
            this.dicePointIndex = addColumnDetails("dicePoint", objectSchemaInfo);
            this.nickname_colorIndex = addColumnDetails("nickname_color", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the index fields are filled by copy(src, this)
         * after the base has taken the mutable flag.
         */
        public ComMsgExtDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ComMsgExtDataColumnInfo(this, mutable);
        }

        /**
         * Copies only the three index fields, so a new persisted field needs a line here as well
         * or copies would keep a stale index.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ComMsgExtDataColumnInfo src = (ComMsgExtDataColumnInfo) rawSrc;
            final ComMsgExtDataColumnInfo dst = (ComMsgExtDataColumnInfo) rawDst;
            dst.msg_typeIndex = src.msg_typeIndex;
            dst.dicePointIndex = src.dicePointIndex;
            dst.nickname_colorIndex = src.nickname_colorIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public ComMsgExtDataColumnInfo columnInfo;
    public ProxyState<ComMsgExtData> proxyState;

    /**
     * Lists the field names in the same order as the schema properties; it is wrapped unmodifiable
     * so callers of getFieldNames cannot change it.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("msg_type");
        fieldNames.add("dicePoint");
        fieldNames.add("nickname_color");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Ends the under-construction phase, so later setter calls write through the row with validity
     * checks. proxyState is dereferenced here, so realm$injectObjectContext must already have set
     * it before this body runs.
     */
    public ComMsgExtDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * current BaseRealm object context into a fresh ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent: a second call keeps the first context instead of
        // rebinding the proxy to whatever context is current then.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ComMsgExtDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ComMsgExtData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$msg_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msg_typeIndex);
    }

    /**
     * Has two modes. While the proxy is under construction, it writes through the table with a
     * final true flag, and only if the context accepts default values. Afterwards, it checks realm
     * validity and writes through the row.
     */
    public void realmSet$msg_type(String value) {
        if (proxyState.isUnderConstruction()) {
            // Values assigned during construction are dropped unless the context accepts default
            // values, so the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // msg_type is a nullable column, so null becomes an explicit setNull rather than a
            // string write.
            if (value == null) {
                row.getTable().setNull(columnInfo.msg_typeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.msg_typeIndex, row.getIndex(), value, true);
            return;
        }

        // The normal path for a finished proxy: validity is checked first, and then the write goes
        // to the current row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.msg_typeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.msg_typeIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$dicePoint() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only the low 32 bits, so a stored value
        // above Integer.MAX_VALUE would come back changed.
        return (int) proxyState.getRow$realm().getLong(columnInfo.dicePointIndex);
    }

    public void realmSet$dicePoint(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // There is no null branch here because dicePoint is a primitive int.
            row.getTable().setLong(columnInfo.dicePointIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dicePointIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$nickname_color() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nickname_colorIndex);
    }

    /**
     * Mirrors realmSet$msg_type for the nickname_color column, including the null handling and the
     * default-value gate during construction.
     */
    public void realmSet$nickname_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickname_colorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nickname_colorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickname_colorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nickname_colorIndex, value);
    }

    /**
     * Declares three persisted properties. Only dicePoint passes true as the last flag, matching
     * it being the one field the JSON readers refuse to set to null.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ComMsgExtData", 3, 0);
        builder.addPersistedProperty("msg_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dicePoint", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("nickname_color", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static ComMsgExtDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ComMsgExtDataColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static ComMsgExtData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        ComMsgExtData obj = realm.createObjectInternal(ComMsgExtData.class, true, Collections.<String>emptyList());
        if (json.has("msg_type")) {
            if (json.isNull("msg_type")) {
                ((ComMsgExtDataRealmProxyInterface) obj).realmSet$msg_type(null);
            } else {
                ((ComMsgExtDataRealmProxyInterface) obj).realmSet$msg_type((String) json.getString("msg_type"));
            }
        }
        if (json.has("dicePoint")) {
            if (json.isNull("dicePoint")) {
                // dicePoint cannot hold null, so an explicit JSON null fails here; by this point
                // the object has already been created in the Realm.
                throw new IllegalArgumentException("Trying to set non-nullable field 'dicePoint' to null.");
            } else {
                ((ComMsgExtDataRealmProxyInterface) obj).realmSet$dicePoint((int) json.getInt("dicePoint"));
            }
        }
        if (json.has("nickname_color")) {
            if (json.isNull("nickname_color")) {
                ((ComMsgExtDataRealmProxyInterface) obj).realmSet$nickname_color(null);
            } else {
                ((ComMsgExtDataRealmProxyInterface) obj).realmSet$nickname_color((String) json.getString("nickname_color"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ComMsgExtData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        ComMsgExtData obj = new ComMsgExtData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("msg_type")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before moving on, or the next nextName call
                    // would find a value where it expects a name.
                    reader.skipValue();
                    ((ComMsgExtDataRealmProxyInterface) obj).realmSet$msg_type(null);
                } else {
                    ((ComMsgExtDataRealmProxyInterface) obj).realmSet$msg_type((String) reader.nextString());
                }
            } else if (name.equals("dicePoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is skipped before throwing, but the reader is then left inside the
                    // object, and endObject is never reached.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dicePoint' to null.");
                } else {
                    ((ComMsgExtDataRealmProxyInterface) obj).realmSet$dicePoint((int) reader.nextInt());
                }
            } else if (name.equals("nickname_color")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComMsgExtDataRealmProxyInterface) obj).realmSet$nickname_color(null);
                } else {
                    ((ComMsgExtDataRealmProxyInterface) obj).realmSet$nickname_color((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, including any nested objects or arrays, so extra JSON
                // fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The stored copy is returned, not the unmanaged object that was filled from the stream.
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the object itself if it is already managed by a Realm with the same path, and throws
     * if its Realm belongs to another thread. Otherwise it returns an earlier copy from the cache,
     * or copies the object into a new row.
     */
    public static ComMsgExtData copyOrUpdate(Realm realm, ComMsgExtData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so even an object from the
                // same file is rejected when its Realm lives on a different thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ComMsgExtData) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and registers it in the cache before copying the fields, so any lookup of
     * the same source during the copy finds this row. The returned value is a managed proxy whose
     * setters write straight to that row.
     */
    public static ComMsgExtData copy(Realm realm, ComMsgExtData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ComMsgExtData) realmObjectProxy;
        } else {
            ComMsgExtData realmObject = realm.createObjectInternal(ComMsgExtData.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ((ComMsgExtDataRealmProxyInterface) realmObject).realmSet$msg_type(((ComMsgExtDataRealmProxyInterface) newObject).realmGet$msg_type());
            ((ComMsgExtDataRealmProxyInterface) realmObject).realmSet$dicePoint(((ComMsgExtDataRealmProxyInterface) newObject).realmGet$dicePoint());
            ((ComMsgExtDataRealmProxyInterface) realmObject).realmSet$nickname_color(((ComMsgExtDataRealmProxyInterface) newObject).realmGet$nickname_color());
            return realmObject;
        }
    }

    /**
     * Returns the existing row index for an object already managed by this Realm's path. Otherwise
     * it appends a row and writes the fields through native calls, skipping null strings so those
     * cells stay as created. dicePoint is always written.
     */
    public static long insert(Realm realm, ComMsgExtData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ComMsgExtData.class);
        long tableNativePtr = table.getNativePtr();
        ComMsgExtDataColumnInfo columnInfo = (ComMsgExtDataColumnInfo) realm.getSchema().getColumnInfo(ComMsgExtData.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached with its new row index before any field is written, matching the
        // order used in copy.
        cache.put(object, rowIndex);
        String realmGet$msg_type = ((ComMsgExtDataRealmProxyInterface) object).realmGet$msg_type();
        if (realmGet$msg_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msg_typeIndex, rowIndex, realmGet$msg_type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dicePointIndex, rowIndex, ((ComMsgExtDataRealmProxyInterface) object).realmGet$dicePoint(), false);
        String realmGet$nickname_color = ((ComMsgExtDataRealmProxyInterface) object).realmGet$nickname_color();
        if (realmGet$nickname_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickname_colorIndex, rowIndex, realmGet$nickname_color, false);
        }
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are resolved once for the whole batch. Objects
     * already in the cache are skipped, and objects managed by this Realm are cached under their
     * existing row without writing anything.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ComMsgExtData.class);
        long tableNativePtr = table.getNativePtr();
        ComMsgExtDataColumnInfo columnInfo = (ComMsgExtDataColumnInfo) realm.getSchema().getColumnInfo(ComMsgExtData.class);
        ComMsgExtData object = null;
        while (objects.hasNext()) {
            object = (ComMsgExtData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$msg_type = ((ComMsgExtDataRealmProxyInterface) object).realmGet$msg_type();
                if (realmGet$msg_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msg_typeIndex, rowIndex, realmGet$msg_type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dicePointIndex, rowIndex, ((ComMsgExtDataRealmProxyInterface) object).realmGet$dicePoint(), false);
                String realmGet$nickname_color = ((ComMsgExtDataRealmProxyInterface) object).realmGet$nickname_color();
                if (realmGet$nickname_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickname_colorIndex, rowIndex, realmGet$nickname_color, false);
                }
            }
        }
    }

    /**
     * Works like the single insert, except that a null string is written as an explicit null
     * instead of being skipped. For example, an object with msg_type null and dicePoint 2 gets
     * nativeSetNull on msg_type and 2 in dicePoint. Unmanaged objects always get a newly created
     * row.
     */
    public static long insertOrUpdate(Realm realm, ComMsgExtData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ComMsgExtData.class);
        long tableNativePtr = table.getNativePtr();
        ComMsgExtDataColumnInfo columnInfo = (ComMsgExtDataColumnInfo) realm.getSchema().getColumnInfo(ComMsgExtData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$msg_type = ((ComMsgExtDataRealmProxyInterface) object).realmGet$msg_type();
        if (realmGet$msg_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msg_typeIndex, rowIndex, realmGet$msg_type, false);
        } else {
            // The explicit null write is the difference from insert, which leaves a null field's
            // cell as the row was created.
            Table.nativeSetNull(tableNativePtr, columnInfo.msg_typeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dicePointIndex, rowIndex, ((ComMsgExtDataRealmProxyInterface) object).realmGet$dicePoint(), false);
        String realmGet$nickname_color = ((ComMsgExtDataRealmProxyInterface) object).realmGet$nickname_color();
        if (realmGet$nickname_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickname_colorIndex, rowIndex, realmGet$nickname_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickname_colorIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * This is the batch form of insertOrUpdate, with the same caching and skip rules as the batch
     * insert and the explicit null writes of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ComMsgExtData.class);
        long tableNativePtr = table.getNativePtr();
        ComMsgExtDataColumnInfo columnInfo = (ComMsgExtDataColumnInfo) realm.getSchema().getColumnInfo(ComMsgExtData.class);
        ComMsgExtData object = null;
        while (objects.hasNext()) {
            object = (ComMsgExtData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$msg_type = ((ComMsgExtDataRealmProxyInterface) object).realmGet$msg_type();
                if (realmGet$msg_type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msg_typeIndex, rowIndex, realmGet$msg_type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.msg_typeIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dicePointIndex, rowIndex, ((ComMsgExtDataRealmProxyInterface) object).realmGet$dicePoint(), false);
                String realmGet$nickname_color = ((ComMsgExtDataRealmProxyInterface) object).realmGet$nickname_color();
                if (realmGet$nickname_color != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickname_colorIndex, rowIndex, realmGet$nickname_color, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickname_colorIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth; for example, depth 2 with maxDepth 1 gives null. The cache
     * records the shallowest depth at which each source was copied. If an object was first reached
     * at depth 3 and is now reached at depth 1, its fields are refilled and minDepth becomes 1,
     * and a later visit at depth 2 returns the cached copy as it is.
     */
    public static ComMsgExtData createDetachedCopy(ComMsgExtData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ComMsgExtData unmanagedObject;
        if (cachedObject == null) {
            // Reuse cache entry if present. Otherwise create new object and update cache.
            unmanagedObject = new ComMsgExtData();
            // The cache entry is added before the fields are copied, so a reentrant visit to the
            // same source reuses this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ComMsgExtData)cachedObject.object;
            } else {
                unmanagedObject = (ComMsgExtData)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ((ComMsgExtDataRealmProxyInterface) unmanagedObject).realmSet$msg_type(((ComMsgExtDataRealmProxyInterface) realmObject).realmGet$msg_type());
        ((ComMsgExtDataRealmProxyInterface) unmanagedObject).realmSet$dicePoint(((ComMsgExtDataRealmProxyInterface) realmObject).realmGet$dicePoint());
        ((ComMsgExtDataRealmProxyInterface) unmanagedObject).realmSet$nickname_color(((ComMsgExtDataRealmProxyInterface) realmObject).realmGet$nickname_color());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ComMsgExtData = proxy[");
        stringBuilder.append("{msg_type:");
        stringBuilder.append(realmGet$msg_type() != null ? realmGet$msg_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dicePoint:");
        stringBuilder.append(realmGet$dicePoint());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname_color:");
        stringBuilder.append(realmGet$nickname_color() != null ? realmGet$nickname_color() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half into its low half; a
        // small index such as 5 contributes 5 unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ComMsgExtDataRealmProxy.class != o.getClass()) return false;

        ComMsgExtDataRealmProxy aComMsgExtData = (ComMsgExtDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aComMsgExtData.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComMsgExtData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aComMsgExtData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        return "ComMsgExtData";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }
}
