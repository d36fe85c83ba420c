/*
 * Maps the PayListBean model onto a Realm table with five columns, four nullable strings and the
 * required integer item_type, and moves data between Java objects and that table. A
 * PayListBeanRealmProxy instance is a managed view of one row: realm$injectObjectContext fills
 * columnInfo and proxyState from the thread's object context, and each accessor then reads or
 * writes that row at a column index held in PayListBeanColumnInfo. The static methods describe the
 * schema, build managed objects from a JSONObject or a JsonReader stream, copy unmanaged objects
 * in, write rows directly through native table calls, and produce detached unmanaged copies.
 * Equality and hashing come from Realm path, table name and row index, not from field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.PayListBean;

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

/**
 * Subclass of the model whose overridden accessors go to the database row instead of the inherited
 * Java fields; an instance is usable only once proxyState has been set.
 */
public class PayListBeanRealmProxy extends PayListBean
    implements RealmObjectProxy, PayListBeanRealmProxyInterface {

    /**
     * Holds the native column index of each of the five properties, so accessors do not look
     * columns up by name on every call.
     */
    public static final class PayListBeanColumnInfo extends ColumnInfo {
        public long pay_iconIndex;
        public long pay_modeIndex;
        public long pay_textIndex;
        public long isSelectedIndex;
        public long item_typeIndex;

        public PayListBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the superclass is the number of columns registered below; adding a
            // property means raising it along with a new addColumnDetails call.
            super(5);
            // Indexes are resolved against the live schema of the "PayListBean" table, so they
            // follow the actual column positions in the opened file rather than the order of
            // declaration here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PayListBean");
            this.pay_iconIndex = addColumnDetails("pay_icon", objectSchemaInfo);
            this.pay_modeIndex = addColumnDetails("pay_mode", objectSchemaInfo);
            this.pay_textIndex = addColumnDetails("pay_text", objectSchemaInfo);
            this.isSelectedIndex = addColumnDetails("isSelected", objectSchemaInfo);
            this.item_typeIndex = addColumnDetails("item_type", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass copies its own state, then
         * copy(src, this) fills the five index fields.
         */
        public PayListBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the five index fields would stay 0 and every accessor would hit
            // the first column.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Delegates to the copy constructor, so the returned object carries the same five
            // indexes and the requested mutability.
            return new PayListBeanColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two arguments are PayListBeanColumnInfo; any other ColumnInfo
            // subclass makes these lines throw ClassCastException.
            final PayListBeanColumnInfo src = (PayListBeanColumnInfo) rawSrc;
            final PayListBeanColumnInfo dst = (PayListBeanColumnInfo) rawDst;
            dst.pay_iconIndex = src.pay_iconIndex;
            dst.pay_modeIndex = src.pay_modeIndex;
            dst.pay_textIndex = src.pay_textIndex;
            dst.isSelectedIndex = src.isSelectedIndex;
            dst.item_typeIndex = src.item_typeIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PayListBean", 5, 0);
        // The three flags on each property are false here and on the next three strings, so these
        // columns accept null; item_type is the only one with the final flag true, and it is also
        // the only field the JSON readers refuse null for.
        builder.addPersistedProperty("pay_icon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pay_mode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pay_text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSelected", RealmFieldType.STRING, false, false, false);
        // item_type is stored as INTEGER, which holds a long; the int accessors narrow on read and
        // widen on write.
        builder.addPersistedProperty("item_type", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads its column indexes from here.
     */
    public PayListBeanColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row; null until realm$injectObjectContext runs.
     */
    public ProxyState<PayListBean> proxyState;
    /**
     * Same names and order as the schema builder above; wrapped as unmodifiable so callers of
     * getFieldNames cannot change the shared list.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("pay_icon");
        fieldNames.add("pay_mode");
        fieldNames.add("pay_text");
        fieldNames.add("isSelected");
        fieldNames.add("item_type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public PayListBeanRealmProxy() {
        // The body dereferences proxyState, so a ProxyState must already be in place when it runs
        // or this line throws NullPointerException; realm$injectObjectContext is the member here
        // that creates one. Marking construction finished switches the setters from the
        // default-value branch to normal writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless and keeps the first Realm and row bound
        // to this proxy.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context stored for the current thread, so this must run on the thread that
        // prepared that context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PayListBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PayListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied into proxyState so the setters can tell, while construction is still unfinished,
        // whether to store or drop values assigned during construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$pay_icon() {
        // checkIfValid runs before the row is touched, so a read on a closed Realm or a wrong
        // thread fails there instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pay_iconIndex);
    }

    /**
     * Two paths: while the object is still under construction, values come from construction-time
     * assignments and go straight to the table; afterwards, it is a normal checked write to the
     * row.
     */
    public void realmSet$pay_icon(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values assigned during construction are dropped and
            // the column keeps whatever the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table with the row index instead of through the Row; the
                // trailing true is passed only on this construction-time path.
                row.getTable().setNull(columnInfo.pay_iconIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pay_iconIndex, row.getIndex(), value, true);
            }
            return;
        }

        // No validity check is made in the construction branch above; it is made only here, for
        // writes after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pay_iconIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pay_iconIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$pay_mode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pay_modeIndex);
    }

    /**
     * Same two-path logic as realmSet$pay_icon, applied to the pay_mode column.
     */
    public void realmSet$pay_mode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pay_modeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pay_modeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pay_modeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pay_modeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$pay_text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pay_textIndex);
    }

    /**
     * Same two-path logic as realmSet$pay_icon, applied to the pay_text column.
     */
    public void realmSet$pay_text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pay_textIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pay_textIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pay_textIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pay_textIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isSelectedIndex);
    }

    /**
     * Same two-path logic as realmSet$pay_icon; the value is kept as text in a nullable string
     * column, not as a boolean.
     */
    public void realmSet$isSelected(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSelectedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.isSelectedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSelectedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.isSelectedIndex, value);
        }
    }

    public int realmGet$item_type() {
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, keeping only its low 32 bits; for example 4294967297
        // (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.item_typeIndex);
    }

    /**
     * No null branch, since an int cannot be null and the column is required; otherwise the same
     * construction and normal paths as the string setters.
     */
    public void realmSet$item_type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int widens to long on this write, so every int value is stored exactly.
            row.getTable().setLong(columnInfo.item_typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.item_typeIndex, value);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh index table each call; the constructor looks every column up in the given
     * schema.
     */
    public static PayListBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PayListBeanColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static PayListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // A managed object is created first and filled field by field; the true here differs from
        // the false passed by copy, and only the setters' construction branch reads such a flag.
        PayListBean obj = realm.createObjectInternal(PayListBean.class, true, excludeFields);

        // A key missing from the JSON leaves that column at whatever the new row holds, while a
        // key present with JSON null stores null.
        if (json.has("pay_icon")) {
            if (json.isNull("pay_icon")) {
                ((PayListBeanRealmProxyInterface) obj).realmSet$pay_icon(null);
            } else {
                ((PayListBeanRealmProxyInterface) obj).realmSet$pay_icon((String) json.getString("pay_icon"));
            }
        }
        if (json.has("pay_mode")) {
            if (json.isNull("pay_mode")) {
                ((PayListBeanRealmProxyInterface) obj).realmSet$pay_mode(null);
            } else {
                ((PayListBeanRealmProxyInterface) obj).realmSet$pay_mode((String) json.getString("pay_mode"));
            }
        }
        if (json.has("pay_text")) {
            if (json.isNull("pay_text")) {
                ((PayListBeanRealmProxyInterface) obj).realmSet$pay_text(null);
            } else {
                ((PayListBeanRealmProxyInterface) obj).realmSet$pay_text((String) json.getString("pay_text"));
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                ((PayListBeanRealmProxyInterface) obj).realmSet$isSelected(null);
            } else {
                ((PayListBeanRealmProxyInterface) obj).realmSet$isSelected((String) json.getString("isSelected"));
            }
        }
        // item_type may be missing from the JSON, but a present null is rejected because the
        // column is required.
        if (json.has("item_type")) {
            // Thrown after the object has already been created in the Realm, so the caller's
            // transaction still contains a partly filled row.
            if (json.isNull("item_type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'item_type' to null.");
            } else {
                ((PayListBeanRealmProxyInterface) obj).realmSet$item_type((int) json.getInt("item_type"));
            }
        }
        // Fields set before an exception are already written to the row; this return is reached
        // only when every present key was accepted.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PayListBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Built as a plain unmanaged object, so the setters below store values on the Java object;
        // nothing reaches the database until copyToRealm at the end.
        PayListBean obj = new PayListBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pay_icon")) {
                // A JSON null must still be consumed with skipValue, otherwise the reader would
                // stay on the value and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PayListBeanRealmProxyInterface) obj).realmSet$pay_icon(null);
                } else {
                    ((PayListBeanRealmProxyInterface) obj).realmSet$pay_icon((String) reader.nextString());
                }
            } else if (name.equals("pay_mode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PayListBeanRealmProxyInterface) obj).realmSet$pay_mode(null);
                } else {
                    ((PayListBeanRealmProxyInterface) obj).realmSet$pay_mode((String) reader.nextString());
                }
            } else if (name.equals("pay_text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PayListBeanRealmProxyInterface) obj).realmSet$pay_text(null);
                } else {
                    ((PayListBeanRealmProxyInterface) obj).realmSet$pay_text((String) reader.nextString());
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((PayListBeanRealmProxyInterface) obj).realmSet$isSelected(null);
                } else {
                    ((PayListBeanRealmProxyInterface) obj).realmSet$isSelected((String) reader.nextString());
                }
            } else if (name.equals("item_type")) {
                // The null is skipped before throwing, leaving the reader positioned after the
                // value; the object is not yet in the Realm, so nothing is written.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'item_type' to null.");
                } else {
                    ((PayListBeanRealmProxyInterface) obj).realmSet$item_type((int) reader.nextInt());
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only a complete parse reaches the database; the managed copy is returned, not the parsed
        // object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the same object when it is already managed by a Realm at the same path, a previously
     * made copy when the cache holds one, and otherwise a new managed copy from copy.
     */
    public static PayListBean copyOrUpdate(Realm realm, PayListBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so an object from another thread throws even
                // when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object already lives in this Realm file, so it is returned
                // as is and no row is added.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The fetched context is not used by the code that follows.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation; for
        // example passing the same unmanaged bean twice yields the single proxy made the first
        // time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PayListBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static PayListBean copy(Realm realm, PayListBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again here because copy can also be called directly without going through
        // copyOrUpdate.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (PayListBean) realmObjectProxy;
        }

        final List<String> excludeFields = Collections.emptyList();
        // Always adds a new row; the false here contrasts with the true in
        // createOrUpdateUsingJsonObject.
        PayListBean realmObject = realm.createObjectInternal(PayListBean.class, false, excludeFields);
        // Registered before the fields are copied so any lookup of this source during the rest of
        // the operation returns this object instead of making another row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((PayListBeanRealmProxyInterface) realmObject).realmSet$pay_icon(((PayListBeanRealmProxyInterface) newObject).realmGet$pay_icon());
        ((PayListBeanRealmProxyInterface) realmObject).realmSet$pay_mode(((PayListBeanRealmProxyInterface) newObject).realmGet$pay_mode());
        ((PayListBeanRealmProxyInterface) realmObject).realmSet$pay_text(((PayListBeanRealmProxyInterface) newObject).realmGet$pay_text());
        ((PayListBeanRealmProxyInterface) realmObject).realmSet$isSelected(((PayListBeanRealmProxyInterface) newObject).realmGet$isSelected());
        ((PayListBeanRealmProxyInterface) realmObject).realmSet$item_type(((PayListBeanRealmProxyInterface) newObject).realmGet$item_type());
        // The returned object is the managed proxy, not newObject; later changes to newObject do
        // not reach the row.
        return realmObject;
    }

    /**
     * Writes one object as a new row with direct native calls and returns its row index, or
     * returns the existing row index when the object is already managed by a Realm at the same
     * path; no proxy object is built.
     */
    public static long insert(Realm realm, PayListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Compares only the file path; unlike copyOrUpdate there is no thread check here.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PayListBean.class);
        long tableNativePtr = table.getNativePtr();
        PayListBeanColumnInfo columnInfo = (PayListBeanColumnInfo) realm.getSchema().getColumnInfo(PayListBean.class);
        // Creates the row first and records its index in the cache, so callers can map the source
        // object to its row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$pay_icon = ((PayListBeanRealmProxyInterface) object).realmGet$pay_icon();
        // A null string is not written, so the column keeps the value the new row was created
        // with; insertOrUpdate writes an explicit null instead.
        if (realmGet$pay_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pay_iconIndex, rowIndex, realmGet$pay_icon, false);
        }
        String realmGet$pay_mode = ((PayListBeanRealmProxyInterface) object).realmGet$pay_mode();
        if (realmGet$pay_mode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pay_modeIndex, rowIndex, realmGet$pay_mode, false);
        }
        String realmGet$pay_text = ((PayListBeanRealmProxyInterface) object).realmGet$pay_text();
        if (realmGet$pay_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pay_textIndex, rowIndex, realmGet$pay_text, false);
        }
        String realmGet$isSelected = ((PayListBeanRealmProxyInterface) object).realmGet$isSelected();
        if (realmGet$isSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, realmGet$isSelected, false);
        }
        // Written unconditionally, since an int is never null.
        Table.nativeSetLong(tableNativePtr, columnInfo.item_typeIndex, rowIndex, ((PayListBeanRealmProxyInterface) object).realmGet$item_type(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: resolves table, native pointer and column indexes once, then writes
     * each object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PayListBean.class);
        long tableNativePtr = table.getNativePtr();
        PayListBeanColumnInfo columnInfo = (PayListBeanColumnInfo) realm.getSchema().getColumnInfo(PayListBean.class);
        PayListBean object = null;
        while (objects.hasNext()) {
            object = (PayListBean) objects.next();
            // Objects already in the cache, including ones repeated in the same iterator, are
            // skipped so each gets at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed by a Realm at this path gets no new row; its
                        // existing row index is recorded and the loop moves on.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Every other object gets a new row, even when an equal object was inserted
                // earlier, because only the cache is checked for duplicates.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$pay_icon = ((PayListBeanRealmProxyInterface) object).realmGet$pay_icon();
                if (realmGet$pay_icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pay_iconIndex, rowIndex, realmGet$pay_icon, false);
                }
                String realmGet$pay_mode = ((PayListBeanRealmProxyInterface) object).realmGet$pay_mode();
                if (realmGet$pay_mode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pay_modeIndex, rowIndex, realmGet$pay_mode, false);
                }
                String realmGet$pay_text = ((PayListBeanRealmProxyInterface) object).realmGet$pay_text();
                if (realmGet$pay_text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pay_textIndex, rowIndex, realmGet$pay_text, false);
                }
                String realmGet$isSelected = ((PayListBeanRealmProxyInterface) object).realmGet$isSelected();
                if (realmGet$isSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, realmGet$isSelected, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.item_typeIndex, rowIndex, ((PayListBeanRealmProxyInterface) object).realmGet$item_type(), false);
            }
        }
    }

    /**
     * Like insert, but each nullable string column is written explicitly, with null when the Java
     * value is null, instead of being left alone.
     */
    public static long insertOrUpdate(Realm realm, PayListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(PayListBean.class);
        long tableNativePtr = table.getNativePtr();
        PayListBeanColumnInfo columnInfo = (PayListBeanColumnInfo) realm.getSchema().getColumnInfo(PayListBean.class);
        // A new row is created on every call; nothing here looks for an existing row holding the
        // same values.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$pay_icon = ((PayListBeanRealmProxyInterface) object).realmGet$pay_icon();
        if (realmGet$pay_icon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pay_iconIndex, rowIndex, realmGet$pay_icon, false);
        } else {
            // Explicit null write, so a null field leaves no other value in this column.
            Table.nativeSetNull(tableNativePtr, columnInfo.pay_iconIndex, rowIndex, false);
        }
        String realmGet$pay_mode = ((PayListBeanRealmProxyInterface) object).realmGet$pay_mode();
        if (realmGet$pay_mode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pay_modeIndex, rowIndex, realmGet$pay_mode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pay_modeIndex, rowIndex, false);
        }
        String realmGet$pay_text = ((PayListBeanRealmProxyInterface) object).realmGet$pay_text();
        if (realmGet$pay_text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pay_textIndex, rowIndex, realmGet$pay_text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pay_textIndex, rowIndex, false);
        }
        String realmGet$isSelected = ((PayListBeanRealmProxyInterface) object).realmGet$isSelected();
        if (realmGet$isSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, realmGet$isSelected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.item_typeIndex, rowIndex, ((PayListBeanRealmProxyInterface) object).realmGet$item_type(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules and the same cache-based
     * skipping of repeats.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PayListBean.class);
        long tableNativePtr = table.getNativePtr();
        PayListBeanColumnInfo columnInfo = (PayListBeanColumnInfo) realm.getSchema().getColumnInfo(PayListBean.class);
        PayListBean object = null;
        while (objects.hasNext()) {
            object = (PayListBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Created only after the cache and same-Realm checks above have passed for this
                // object.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$pay_icon = ((PayListBeanRealmProxyInterface) object).realmGet$pay_icon();
                if (realmGet$pay_icon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pay_iconIndex, rowIndex, realmGet$pay_icon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pay_iconIndex, rowIndex, false);
                }
                String realmGet$pay_mode = ((PayListBeanRealmProxyInterface) object).realmGet$pay_mode();
                if (realmGet$pay_mode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pay_modeIndex, rowIndex, realmGet$pay_mode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pay_modeIndex, rowIndex, false);
                }
                String realmGet$pay_text = ((PayListBeanRealmProxyInterface) object).realmGet$pay_text();
                if (realmGet$pay_text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pay_textIndex, rowIndex, realmGet$pay_text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pay_textIndex, rowIndex, false);
                }
                String realmGet$isSelected = ((PayListBeanRealmProxyInterface) object).realmGet$isSelected();
                if (realmGet$isSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, realmGet$isSelected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.item_typeIndex, rowIndex, ((PayListBeanRealmProxyInterface) object).realmGet$item_type(), false);
            }
        }
    }

    /**
     * Builds an unmanaged PayListBean holding the row's current values; depth limits and the cache
     * decide whether a new object is made, an existing one is reused, or null is returned.
     */
    public static PayListBean createDetachedCopy(PayListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 with currentDepth 1 returns null, and a null input always returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PayListBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PayListBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PayListBean) cachedObject.object;
            }
            unmanagedObject = (PayListBean) cachedObject.object;
            // Lowered before the fields are copied so the stored depth always matches the
            // shallowest request that filled this object.
            cachedObject.minDepth = currentDepth;
        }
        ((PayListBeanRealmProxyInterface) unmanagedObject).realmSet$pay_icon(((PayListBeanRealmProxyInterface) realmObject).realmGet$pay_icon());
        ((PayListBeanRealmProxyInterface) unmanagedObject).realmSet$pay_mode(((PayListBeanRealmProxyInterface) realmObject).realmGet$pay_mode());
        ((PayListBeanRealmProxyInterface) unmanagedObject).realmSet$pay_text(((PayListBeanRealmProxyInterface) realmObject).realmGet$pay_text());
        ((PayListBeanRealmProxyInterface) unmanagedObject).realmSet$isSelected(((PayListBeanRealmProxyInterface) realmObject).realmGet$isSelected());
        ((PayListBeanRealmProxyInterface) unmanagedObject).realmSet$item_type(((PayListBeanRealmProxyInterface) realmObject).realmGet$item_type());
        // The result is a plain Java object; later changes to the row are not reflected in it.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first because the getters below call checkIfValid, which would throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: PayListBean =
        // proxy[{pay_icon:a},{pay_mode:null},{pay_text:b},{isSelected:1},{item_type:2}]; a stored
        // null and the text "null" print the same.
        StringBuilder stringBuilder = new StringBuilder("PayListBean = proxy[");
        stringBuilder.append("{pay_icon:");
        stringBuilder.append(realmGet$pay_icon() != null ? realmGet$pay_icon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pay_mode:");
        stringBuilder.append(realmGet$pay_mode() != null ? realmGet$pay_mode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pay_text:");
        stringBuilder.append(realmGet$pay_text() != null ? realmGet$pay_text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected() != null ? realmGet$isSelected() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item_type:");
        stringBuilder.append(realmGet$item_type());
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
        // Combines Realm path, table name and row index, the same three values equals compares, so
        // equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR with its high half; for example 5 stays
        // 5, while 4294967297 becomes 4294967296, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so a plain PayListBean or another subclass is never equal to a
        // proxy, even with the same field values.
        if (PayListBeanRealmProxy.class != o.getClass()) return false;

        PayListBeanRealmProxy aObj = (PayListBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aObj.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, and a null on one side only does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies on the same row of the same table and file are equal even when they are
        // separate Java objects.
        if (proxyState.getRow$realm().getIndex() != aObj.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Returns the model name used for the schema table, not the proxy class name.
        return "PayListBean";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list built in the static block, in schema order.
        return FIELD_NAMES;
    }
}
