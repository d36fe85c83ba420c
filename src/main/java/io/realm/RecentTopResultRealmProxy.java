/*
 * Backs the RecentTopResult model with a database row holding two link lists: headers points at
 * RecentHeaderInfo rows and top_list at RecentTopInfo rows. The nested column-info class looks up
 * each list's column index in the schema once, and the proxy's getters and setters use those
 * indices on the row kept in proxyState. Static helpers build the expected schema, create objects
 * from a JSONObject or a JsonReader, copy unmanaged object graphs into a Realm, bulk-insert rows
 * and make detached copies. Each of these helpers recurses into the two element proxies for list
 * items. Identity caches passed through the recursion map an object already handled to its result,
 * so shared or cyclic references are written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.RecentHeaderInfo;
import com.dalretec.modellib.data.model.RecentTopInfo;
import com.dalretec.modellib.data.model.RecentTopResult;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of RecentTopResult whose accessors read and write the row held in proxyState
 * instead of Java fields. realm$injectObjectContext must have set proxyState and columnInfo before
 * any accessor runs.
 */
@SuppressWarnings("all")
public class RecentTopResultRealmProxy extends RecentTopResult
        implements RealmObjectProxy, RecentTopResultRealmProxyInterface {

    /**
     * Holds the column indices of the two list properties of RecentTopResult, resolved by property
     * name from the object schema.
     */
    public static final class RecentTopResultColumnInfo extends ColumnInfo {
        public long headersIndex;
        public long top_listIndex;

        public RecentTopResultColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 sizes the base column map for the headers and top_list columns registered just
            // below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecentTopResult");
            this.headersIndex = addColumnDetails("headers", objectSchemaInfo);
            this.top_listIndex = addColumnDetails("top_list", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). After the base class copies its own state,
         * copy(src, this) transfers the two index fields, so the new info points at the same
         * columns.
         */
        public RecentTopResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new RecentTopResultColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be RecentTopResultColumnInfo instances; any other ColumnInfo
            // subtype fails with a ClassCastException here.
            final RecentTopResultColumnInfo src = (RecentTopResultColumnInfo) rawSrc;
            final RecentTopResultColumnInfo dst = (RecentTopResultColumnInfo) rawDst;
            dst.headersIndex = src.headersIndex;
            dst.top_listIndex = src.top_listIndex;
        }
    }

    /**
     * Built once at class load. It describes the table as two link-list properties, and
     * getExpectedObjectSchemaInfo hands out this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public static final List<String> FIELD_NAMES;
    static {
        // Names are listed in the same order as the schema builder. The list is wrapped as
        // unmodifiable, so callers of getFieldNames cannot change it.
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("headers");
        fieldNames.add("top_list");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Filled by realm$injectObjectContext from the thread's object context; every accessor reads
     * its column index through it.
     */
    public RecentTopResultColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields for this proxy; the
     * static helpers read it to tell whether an object is managed and by which Realm.
     */
    public ProxyState<RecentTopResult> proxyState;
    /**
     * Lazily created wrappers around the row's native lists. They are cached so that repeated
     * getter calls return the same RealmList instance.
     */
    public RealmList<RecentHeaderInfo> headersRealmList;
    public RealmList<RecentTopInfo> top_listRealmList;

    public RecentTopResultRealmProxy() {
        // Ends the construction phase. After this call the setters skip the default-value and
        // excluded-field checks and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs only once per instance; a later call keeps the state that is already set.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info, default-value flag and excluded fields all come from the
        // thread-local context, which the creating code must fill before it constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecentTopResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecentTopResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<RecentHeaderInfo> realmGet$headers() {
        // Validates the owning Realm before the list is touched, so access through an invalid
        // instance fails up front.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (headersRealmList != null) {
            return headersRealmList;
        } else {
            // The first call wraps the native list at headersIndex. The managed wrapper is live,
            // so later changes to the row show through it without fetching it again.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.headersIndex);
            headersRealmList = new RealmList<RecentHeaderInfo>(RecentHeaderInfo.class, osList, proxyState.getRealm$realm());
            return headersRealmList;
        }
    }

    /**
     * Replaces the stored headers list with the elements of value, keeping their order.
     */
    public void realmSet$headers(RealmList<RecentHeaderInfo> value) {
        // While the object is being constructed, a value counts as a default. It is dropped when
        // defaults are not accepted or when headers is in the exclude list, which lets
        // createOrUpdateUsingJsonObject reserve a field that the JSON will fill.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("headers")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged element is first copied into
            // this Realm; null and already managed elements are kept as they are. Example:
            // [managed A, unmanaged B] becomes [A, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RecentHeaderInfo> original = value;
                value = new RealmList<RecentHeaderInfo>();
                for (RecentHeaderInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.headersIndex);
        // When the sizes are equal, each slot is overwritten in place. Example: writing 3 items
        // onto a stored list of 3 makes three setRow calls and removes nothing.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Nothing to delete/reorder. Just set object in the current position.
            long objKey;
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each element before its row index is read, so an
                // element it rejects stops the write at that position.
                this.proxyState.checkValidObject(linkedObject);
                objKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                osList.setRow(i, objKey);
            }
        } else {
            // there are objects to delete or reorder
            osList.removeAll();
            // The list was cleared just before this check, so a null value leaves the stored list
            // empty rather than absent.
            if (value == null) {
                return;
            }
            long objKey;
            // Items are appended in the order of value, so the stored list ends up mirroring it
            // exactly.
            for (RealmModel linkedObject : value) {
                this.proxyState.checkValidObject(linkedObject);
                objKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                osList.addRow(objKey);
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RecentTopInfo> realmGet$top_list() {
        // Same validation and caching as realmGet$headers, applied to the column at top_listIndex.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (top_listRealmList != null) {
            return top_listRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.top_listIndex);
            top_listRealmList = new RealmList<RecentTopInfo>(RecentTopInfo.class, osList, proxyState.getRealm$realm());
            return top_listRealmList;
        }
    }

    /**
     * Mirrors realmSet$headers for the top_list column, with RecentTopInfo elements and top_list
     * as the exclude key.
     */
    public void realmSet$top_list(RealmList<RecentTopInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("top_list")) {
                return;
            }
            // Unmanaged RecentTopInfo elements are copied into the Realm first; null and managed
            // elements pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RecentTopInfo> original = value;
                value = new RealmList<RecentTopInfo>();
                for (RecentTopInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.top_listIndex);
        // Equal sizes overwrite the slots in place. Otherwise the list is cleared and refilled in
        // order, and a null value leaves it empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // Nothing to delete/reorder. Just set object in the current position.
            long objKey;
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                objKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                osList.setRow(i, objKey);
            }
        } else {
            // there are objects to delete or reorder
            osList.removeAll();
            if (value == null) {
                return;
            }
            long objKey;
            for (RealmModel linkedObject : value) {
                this.proxyState.checkValidObject(linkedObject);
                objKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                osList.addRow(objKey);
            }
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares capacity for two persisted properties and no computed ones. The property names
        // here must match the strings looked up in RecentTopResultColumnInfo and in FIELD_NAMES.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecentTopResult", 2, 0);
        builder.addPersistedLinkProperty("headers", RealmFieldType.LIST, "RecentHeaderInfo");
        builder.addPersistedLinkProperty("top_list", RealmFieldType.LIST, "RecentTopInfo");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the opened Realm's schema info; the constructor looks up the column indices of
     * both lists there.
     */
    public static RecentTopResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RecentTopResultColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RecentTopResult";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object from a JSONObject. A key that is present replaces that list, and a
     * key that is absent leaves whatever the new row received during construction. The update flag
     * is passed on only to the element proxies.
     */
    @SuppressWarnings("cast")
    public static RecentTopResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Keys present in the JSON go into the exclude list, so the setters ignore any default
        // value for them while the object is being constructed; the JSON content is then written
        // below. A capacity of 2 covers both keys.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("headers")) {
            excludeFields.add("headers");
        }
        if (json.has("top_list")) {
            excludeFields.add("top_list");
        }
        // true accepts default values for every field that is not in the exclude list.
        RecentTopResult obj = realm.createObjectInternal(RecentTopResult.class, true, excludeFields);

        if (json.has("headers")) {
            // A JSON null goes through the setter, which clears the list and leaves it empty.
            if (json.isNull("headers")) {
                obj.realmSet$headers(null);
            } else {
                // The list is cleared first, so it ends up holding exactly the array's entries in
                // array order. Each entry is created or updated through the element proxy with the
                // same update flag.
                obj.realmGet$headers().clear();
                JSONArray array = json.getJSONArray("headers");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an entry is not an object, which
                    // aborts the whole call partway through.
                    RecentHeaderInfo item = RecentHeaderInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$headers().add(item);
                }
            }
        }
        if (json.has("top_list")) {
            if (json.isNull("top_list")) {
                obj.realmSet$top_list(null);
            } else {
                obj.realmGet$top_list().clear();
                JSONArray array = json.getJSONArray("top_list");
                for (int i = 0; i < array.length(); i++) {
                    RecentTopInfo item = RecentTopInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$top_list().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged RecentTopResult. It then copies that
     * object into the Realm with copyToRealm and returns the managed result.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RecentTopResult createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final RecentTopResult obj = new RecentTopResult();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("headers")) {
                // A JSON null is consumed with skipValue, and the list is set to null on the
                // unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$headers(null);
                } else {
                    // A fresh list is set before the array is read, so an empty array gives an
                    // empty list rather than null.
                    obj.realmSet$headers(new RealmList<RecentHeaderInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecentHeaderInfo item = RecentHeaderInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$headers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("top_list")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$top_list(null);
                } else {
                    obj.realmSet$top_list(new RealmList<RecentTopInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RecentTopInfo item = RecentTopInfoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$top_list().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON fields do not
                // stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object. That is either the same instance if it already
     * belongs to a Realm at this path, a copy already made in this operation, or a new copy.
     */
    public static RecentTopResult copyOrUpdate(Realm realm, RecentTopResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects managed on another thread are rejected before any copying starts.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object is already stored here, so it is returned without a
            // copy. An object from a Realm at a different path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.objectContext.get();
        // Within one copy operation, the cache maps source objects to their copies, so an object
        // that is reached twice yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecentTopResult) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and fills both lists from newObject. It recurses into the element proxies
     * for items that have not been copied yet.
     */
    public static RecentTopResult copy(Realm realm, RecentTopResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecentTopResult) cachedRealmObject;
        }
        // false with an empty exclude list means setter calls made during construction are
        // ignored; the lists are filled afterwards through the getters.
        RecentTopResult realmObject = realm.createObjectInternal(RecentTopResult.class, false, Collections.<String>emptyList());
        // The copy is registered before the lists are walked, so an element graph that leads back
        // to newObject reuses this row instead of recursing forever.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RealmList<RecentHeaderInfo> headersList = newObject.realmGet$headers();
        // A null source list leaves the new row's list untouched.
        if (headersList != null) {
            RealmList<RecentHeaderInfo> headersRealmList = realmObject.realmGet$headers();
            // The target list is cleared, so only the source's items remain, in source order.
            headersRealmList.clear();
            for (int i = 0; i < headersList.size(); i++) {
                RecentHeaderInfo headersItem = headersList.get(i);
                // Items already copied in this operation are linked directly. Other items go
                // through copyOrUpdate, which also returns items already managed at this path
                // unchanged.
                RecentHeaderInfo cacheheaders = (RecentHeaderInfo) cache.get(headersItem);
                if (cacheheaders != null) {
                    headersRealmList.add(cacheheaders);
                } else {
                    headersRealmList.add(RecentHeaderInfoRealmProxy.copyOrUpdate(realm, headersItem, update, cache));
                }
            }
        }

        RealmList<RecentTopInfo> top_listList = newObject.realmGet$top_list();
        // Same rule for top_list: a null source list is skipped, and otherwise the list is cleared
        // and refilled in order.
        if (top_listList != null) {
            RealmList<RecentTopInfo> top_listRealmList = realmObject.realmGet$top_list();
            top_listRealmList.clear();
            for (int i = 0; i < top_listList.size(); i++) {
                RecentTopInfo top_listItem = top_listList.get(i);
                RecentTopInfo cachetop_list = (RecentTopInfo) cache.get(top_listItem);
                if (cachetop_list != null) {
                    top_listRealmList.add(cachetop_list);
                } else {
                    top_listRealmList.add(RecentTopInfoRealmProxy.copyOrUpdate(realm, top_listItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object as a new row without building a proxy and returns the row index. An object
     * already managed at this path just returns its existing index.
     */
    public static long insert(Realm realm, RecentTopResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RecentTopResult.class);
        table.getNativePtr();
        RecentTopResultColumnInfo columnInfo = (RecentTopResultColumnInfo) realm.getSchema().getColumnInfo(RecentTopResult.class);
        // The row is cached before its lists are filled, so list items that refer back to object
        // resolve to this index.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        RealmList<RecentHeaderInfo> headersList = object.realmGet$headers();
        // A null list writes nothing for that column.
        if (headersList != null) {
            OsList headersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.headersIndex);
            for (RecentHeaderInfo headersItem : headersList) {
                // Items cached earlier reuse their row index. Other items are inserted
                // recursively, and the index they return is appended.
                Long cacheItemIndexheaders = cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insert(realm, headersItem, cache);
                }
                headersOsList.addRow(cacheItemIndexheaders);
            }
        }

        RealmList<RecentTopInfo> top_listList = object.realmGet$top_list();
        if (top_listList != null) {
            // Same handling for top_list, through the RecentTopInfo proxy.
            OsList top_listOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.top_listIndex);
            for (RecentTopInfo top_listItem : top_listList) {
                Long cacheItemIndextop_list = cache.get(top_listItem);
                if (cacheItemIndextop_list == null) {
                    cacheItemIndextop_list = RecentTopInfoRealmProxy.insert(realm, top_listItem, cache);
                }
                top_listOsList.addRow(cacheItemIndextop_list);
            }
        }

        return objKey;
    }

    /**
     * Applies the single-object insert logic to each object from the iterator, looking up the
     * table and column info only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RecentTopResult.class);
        table.getNativePtr();
        RecentTopResultColumnInfo columnInfo = (RecentTopResultColumnInfo) realm.getSchema().getColumnInfo(RecentTopResult.class);
        RecentTopResult object;
        while (objects.hasNext()) {
            object = (RecentTopResult) objects.next();
            // Objects already written earlier in this call are skipped, including ones written as
            // list items of another object.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object at this path is recorded with its existing index and is not
                // inserted again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<RecentHeaderInfo> headersList = ((RecentTopResultRealmProxyInterface) object).realmGet$headers();
            if (headersList != null) {
                OsList headersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.headersIndex);
                for (RecentHeaderInfo headersItem : headersList) {
                    Long cacheItemIndexheaders = cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insert(realm, headersItem, cache);
                    }
                    headersOsList.addRow(cacheItemIndexheaders);
                }
            }

            RealmList<RecentTopInfo> top_listList = ((RecentTopResultRealmProxyInterface) object).realmGet$top_list();
            if (top_listList != null) {
                OsList top_listOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.top_listIndex);
                for (RecentTopInfo top_listItem : top_listList) {
                    Long cacheItemIndextop_list = cache.get(top_listItem);
                    if (cacheItemIndextop_list == null) {
                        cacheItemIndextop_list = RecentTopInfoRealmProxy.insert(realm, top_listItem, cache);
                    }
                    top_listOsList.addRow(cacheItemIndextop_list);
                }
            }

        }
    }

    /**
     * Works like insert, but each list is written with the same rule the setters use: overwrite in
     * place when the sizes match, otherwise clear and append. Elements go through the element
     * proxies' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, RecentTopResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RecentTopResult.class);
        table.getNativePtr();
        RecentTopResultColumnInfo columnInfo = (RecentTopResultColumnInfo) realm.getSchema().getColumnInfo(RecentTopResult.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The list wrapper is created before the size check, because the decision compares the
        // source size with the row's current list size.
        OsList headersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.headersIndex);
        RealmList<RecentHeaderInfo> headersList = object.realmGet$headers();
        // Example: 2 source items against a stored list of 2 give setRow at 0 and 1; against 0
        // stored items they give removeAll and then two addRow calls.
        if (headersList != null && headersList.size() == headersOsList.size()) {
            // Same length: overwrite each element in place.
            int objects = headersList.size();
            for (int i = 0; i < objects; i++) {
                RecentHeaderInfo headersItem = headersList.get(i);
                Long cacheItemIndexheaders = cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insertOrUpdate(realm, headersItem, cache);
                }
                headersOsList.setRow(i, cacheItemIndexheaders);
            }
        } else {
            // Clearing first also means a null source list ends as an empty list.
            headersOsList.removeAll();
            if (headersList != null) {
                for (RecentHeaderInfo headersItem : headersList) {
                    Long cacheItemIndexheaders = cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insertOrUpdate(realm, headersItem, cache);
                    }
                    headersOsList.addRow(cacheItemIndexheaders);
                }
            }
        }

        // Same overwrite or clear-and-append rule for top_list, with the RecentTopInfo proxy for
        // elements.
        OsList top_listOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.top_listIndex);
        RealmList<RecentTopInfo> top_listList = object.realmGet$top_list();
        if (top_listList != null && top_listList.size() == top_listOsList.size()) {
            // Same length: overwrite each element in place.
            int objects = top_listList.size();
            for (int i = 0; i < objects; i++) {
                RecentTopInfo top_listItem = top_listList.get(i);
                Long cacheItemIndextop_list = cache.get(top_listItem);
                if (cacheItemIndextop_list == null) {
                    cacheItemIndextop_list = RecentTopInfoRealmProxy.insertOrUpdate(realm, top_listItem, cache);
                }
                top_listOsList.setRow(i, cacheItemIndextop_list);
            }
        } else {
            top_listOsList.removeAll();
            if (top_listList != null) {
                for (RecentTopInfo top_listItem : top_listList) {
                    Long cacheItemIndextop_list = cache.get(top_listItem);
                    if (cacheItemIndextop_list == null) {
                        cacheItemIndextop_list = RecentTopInfoRealmProxy.insertOrUpdate(realm, top_listItem, cache);
                    }
                    top_listOsList.addRow(cacheItemIndextop_list);
                }
            }
        }

        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate. It skips objects already in the cache and records same-path
     * managed objects without writing them.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecentTopResult.class);
        table.getNativePtr();
        RecentTopResultColumnInfo columnInfo = (RecentTopResultColumnInfo) realm.getSchema().getColumnInfo(RecentTopResult.class);
        RecentTopResult object;
        while (objects.hasNext()) {
            object = (RecentTopResult) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList headersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.headersIndex);
            RealmList<RecentHeaderInfo> headersList = ((RecentTopResultRealmProxyInterface) object).realmGet$headers();
            // Equal sizes overwrite in place; otherwise the list is cleared and appended in source
            // order, and null leaves it empty.
            if (headersList != null && headersList.size() == headersOsList.size()) {
                // Same length: overwrite each element in place.
                int objectsthreads = headersList.size();
                for (int i = 0; i < objectsthreads; i++) {
                    RecentHeaderInfo headersItem = headersList.get(i);
                    Long cacheItemIndexheaders = cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insertOrUpdate(realm, headersItem, cache);
                    }
                    headersOsList.setRow(i, cacheItemIndexheaders);
                }
            } else {
                headersOsList.removeAll();
                if (headersList != null) {
                    for (RecentHeaderInfo headersItem : headersList) {
                        Long cacheItemIndexheaders = cache.get(headersItem);
                        if (cacheItemIndexheaders == null) {
                            cacheItemIndexheaders = RecentHeaderInfoRealmProxy.insertOrUpdate(realm, headersItem, cache);
                        }
                        headersOsList.addRow(cacheItemIndexheaders);
                    }
                }
            }

            OsList top_listOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.top_listIndex);
            RealmList<RecentTopInfo> top_listList = ((RecentTopResultRealmProxyInterface) object).realmGet$top_list();
            // Same rule for top_list.
            if (top_listList != null && top_listList.size() == top_listOsList.size()) {
                // Same length: overwrite each element in place.
                int objectsthreads = top_listList.size();
                for (int i = 0; i < objectsthreads; i++) {
                    RecentTopInfo top_listItem = top_listList.get(i);
                    Long cacheItemIndextop_list = cache.get(top_listItem);
                    if (cacheItemIndextop_list == null) {
                        cacheItemIndextop_list = RecentTopInfoRealmProxy.insertOrUpdate(realm, top_listItem, cache);
                    }
                    top_listOsList.setRow(i, cacheItemIndextop_list);
                }
            } else {
                top_listOsList.removeAll();
                if (top_listList != null) {
                    for (RecentTopInfo top_listItem : top_listList) {
                        Long cacheItemIndextop_list = cache.get(top_listItem);
                        if (cacheItemIndextop_list == null) {
                            cacheItemIndextop_list = RecentTopInfoRealmProxy.insertOrUpdate(realm, top_listItem, cache);
                        }
                        top_listOsList.addRow(cacheItemIndextop_list);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. Depth is counted
     * from the caller's starting value, and the cache is shared with the element proxies.
     */
    public static RecentTopResult createDetachedCopy(RecentTopResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null when past the depth limit or when there is no object to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the shallowest depth at which an object was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecentTopResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RecentTopResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at depth 1 and met now at depth 2, the copy is reused as it is.
                // Cached at depth 2 and met now at depth 1, the same instance is refilled below,
                // because it can now go one level deeper.
                return (RecentTopResult) cachedObject.object;
            }
            unmanagedObject = (RecentTopResult) cachedObject.object;
            // Lowering minDepth stops a later visit at the same or a greater depth from refilling
            // the lists again.
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of headers
        if (currentDepth == maxDepth) {
            // At the limit both lists are set to null rather than empty, so null marks a list that
            // was not followed. Example: with maxDepth 0 both lists come out null.
            unmanagedObject.realmSet$headers(null);
        } else {
            RealmList<RecentHeaderInfo> managedheadersList = ((RecentTopResultRealmProxyInterface) realmObject).realmGet$headers();
            RealmList<RecentHeaderInfo> unmanagedheadersList = new RealmList<RecentHeaderInfo>();
            // The new list is attached before its items are copied. Each item is copied at
            // currentDepth + 1 through the element proxy.
            unmanagedObject.realmSet$headers(unmanagedheadersList);
            int nextDepth = currentDepth + 1;
            int size = managedheadersList.size();
            for (int i = 0; i < size; i++) {
                RecentHeaderInfo item = RecentHeaderInfoRealmProxy.createDetachedCopy(managedheadersList.get(i), nextDepth, maxDepth, cache);
                unmanagedheadersList.add(item);
            }
        }

        // Deep copy of top_list
        if (currentDepth == maxDepth) {
            // Same cut-off rule for top_list.
            unmanagedObject.realmSet$top_list(null);
        } else {
            RealmList<RecentTopInfo> managedtop_listList = ((RecentTopResultRealmProxyInterface) realmObject).realmGet$top_list();
            RealmList<RecentTopInfo> unmanagedtop_listList = new RealmList<RecentTopInfo>();
            unmanagedObject.realmSet$top_list(unmanagedtop_listList);
            int nextDepth = currentDepth + 1;
            int size = managedtop_listList.size();
            for (int i = 0; i < size; i++) {
                RecentTopInfo item = RecentTopInfoRealmProxy.createDetachedCopy(managedtop_listList.get(i), nextDepth, maxDepth, cache);
                unmanagedtop_listList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted one or one whose Realm is closed, prints a fixed
        // marker instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown by size only. Example with 3 headers and no top items: RecentTopResult =
        // proxy[{headers:RealmList<RecentHeaderInfo>[3]},{top_list:RealmList<RecentTopInfo>[0]}].
        StringBuilder stringBuilder = new StringBuilder("RecentTopResult = proxy[");
        stringBuilder.append("{headers:");
        stringBuilder.append("RealmList<RecentHeaderInfo>[").append(realmGet$headers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{top_list:");
        stringBuilder.append("RealmList<RecentTopInfo>[").append(realmGet$top_list().size()).append("]");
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
        // The hash follows row identity, consistent with equals: two proxies for the same row in
        // the same file hash alike whatever their contents.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Index 5 adds 5, and index 2^32 adds 1, because the
        // high word is XORed into the low word before truncation.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Uses an exact class comparison, so an unmanaged RecentTopResult is never equal to a
        // proxy.
        if (RecentTopResultRealmProxy.class != o.getClass()) return false;
        RecentTopResultRealmProxy aRecentTopResult = (RecentTopResultRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRecentTopResult.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; otherwise the paths must match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecentTopResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies are equal only when Realm path, table name and row index all match.
        if (proxyState.getRow$realm().getIndex() != aRecentTopResult.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
