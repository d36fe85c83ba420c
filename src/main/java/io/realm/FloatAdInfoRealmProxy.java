/*
 * Backs the FloatAdInfo model with a database row: each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using the index stored in columnInfo, so a
 * managed instance keeps no field values of its own. Static helpers move data in and out of the
 * database: JSON object and stream parsers build managed objects, copy/copyOrUpdate copy an
 * unmanaged graph into a Realm, insert/insertOrUpdate write rows straight through the native table
 * pointer, and createDetachedCopy builds an unmanaged copy down to a chosen depth. When the two
 * IconInfo links (iconInfo and bgImge) need a new object or row, the work is handed to
 * IconInfoRealmProxy. Each graph walk carries an identity cache, so an object reached twice maps
 * to one row or one copy. The column indexes are resolved against the schema built by
 * createExpectedObjectSchemaInfo, so its property names must match FIELD_NAMES and
 * FloatAdInfoColumnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.FloatAdInfo;
import com.dalretec.modellib.data.model.IconInfo;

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

public class FloatAdInfoRealmProxy extends FloatAdInfo
        implements RealmObjectProxy, FloatAdInfoRealmProxyInterface {

    /**
     * Maps each persisted property to its column index in the FloatAdInfo table; the indexes are
     * resolved once from the schema and then used by every accessor and insert helper.
     */
    public static final class FloatAdInfoColumnInfo extends ColumnInfo {
        public long adIdIndex;
        public long allowCloseIndex;
        public long targetIndex;
        public long iconInfoIndex;
        public long bgImgeIndex;
        public long callbackIndex;

        public FloatAdInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // The count given to the base class matches the six addColumnDetails calls below and
            // has to change with them.
            super(6);
            // The name looked up here must be the same class name used in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FloatAdInfo");
            this.adIdIndex = addColumnDetails("adId", objectSchemaInfo);
            this.allowCloseIndex = addColumnDetails("allowClose", objectSchemaInfo);
            this.targetIndex = addColumnDetails("target", objectSchemaInfo);
            this.iconInfoIndex = addColumnDetails("iconInfo", objectSchemaInfo);
            this.bgImgeIndex = addColumnDetails("bgImge", objectSchemaInfo);
            this.callbackIndex = addColumnDetails("callback", objectSchemaInfo);
        }

        /**
         * The base constructor handles the shared details; copy(src, this) then fills the six
         * index fields, which exist only in this subclass.
         */
        public FloatAdInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FloatAdInfoColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FloatAdInfoColumnInfo src = (FloatAdInfoColumnInfo) rawSrc;
            final FloatAdInfoColumnInfo dst = (FloatAdInfoColumnInfo) rawDst;
            dst.adIdIndex = src.adIdIndex;
            dst.allowCloseIndex = src.allowCloseIndex;
            dst.targetIndex = src.targetIndex;
            dst.iconInfoIndex = src.iconInfoIndex;
            dst.bgImgeIndex = src.bgImgeIndex;
            dst.callbackIndex = src.callbackIndex;
        }
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext and read by every accessor to find the right column.
     */
    public FloatAdInfoColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row and the construction flags; it is null until
     * realm$injectObjectContext runs, and that null check is what makes the injection run only
     * once.
     */
    public ProxyState<FloatAdInfo> proxyState;
    /**
     * Property names in schema order; the list is wrapped unmodifiable so callers of getFieldNames
     * cannot change the shared copy.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("adId");
        fieldNames.add("allowClose");
        fieldNames.add("target");
        fieldNames.add("iconInfo");
        fieldNames.add("bgImge");
        fieldNames.add("callback");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public FloatAdInfoRealmProxy() {
        // From here on the setters take their normal path (Realm check, direct row write) instead
        // of the under-construction branch.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries FloatAdInfoColumnInfo; any other ColumnInfo type
        // throws ClassCastException here.
        this.columnInfo = (FloatAdInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FloatAdInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Read by every realmSet$ method to decide whether a value assigned during construction is
        // written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Only the two link setters consult this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$adId() {
        // Every getter checks the Realm before touching the row; an empty string cell comes back
        // as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adIdIndex);
    }

    public void realmSet$adId(String value) {
        // Setters have two paths. During construction a value is written only when default values
        // are accepted, and it goes through the table with true as the last argument; after
        // construction the Realm is checked and the row is written directly. Null clears the cell
        // rather than storing an empty string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted the assigned value is silently dropped and the
                // cell keeps what the create call gave it.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.adIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction a write requires a valid Realm before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.adIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$allowClose() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.allowCloseIndex);
    }

    public void realmSet$allowClose(String value) {
        // Same two-path write as realmSet$adId, aimed at allowCloseIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowCloseIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.allowCloseIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowCloseIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.allowCloseIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$target() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetIndex);
    }

    public void realmSet$target(String value) {
        // Same two-path write as realmSet$adId, aimed at targetIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.targetIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.targetIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public IconInfo realmGet$iconInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null before getLink is asked for a row index.
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconInfoIndex)) {
            return null;
        }
        // The row index stored in the link is passed to the Realm, which supplies the IconInfo
        // object for that row; this lookup is repeated on every call.
        return (IconInfo) proxyState.getRealm$realm().get(IconInfo.class, proxyState.getRow$realm().getLink(columnInfo.iconInfoIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$iconInfo(IconInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction a link named in the exclude list is skipped, so the caller can
            // set it itself afterwards; createOrUpdateUsingJsonObject relies on this for links
            // present in its JSON.
            if (proxyState.getExcludeFields$realm().contains("iconInfo")) {
                return;
            }
            // A link can only point at a row, so an unmanaged IconInfo is first copied into this
            // Realm and the copy is what gets linked; the caller's object stays unmanaged, and
            // later changes to it are not stored. The cast assumes the owning Realm is a Realm
            // instance.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconInfoIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's row index, read from that object's own proxy state.
                row.getTable().setLink(columnInfo.iconInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link removes only the reference; the IconInfo row itself is not deleted
            // here.
            proxyState.getRow$realm().nullifyLink(columnInfo.iconInfoIndex);
        } else {
            proxyState.checkValidObject(value);
            // Unlike the construction path there is no copyToRealm step here, so value has to be a
            // proxy already; the cast to RealmObjectProxy is what reads its row index.
            proxyState.getRow$realm().setLink(columnInfo.iconInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public IconInfo realmGet$bgImge() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty bgImge link is reported as null before getLink is asked for a row index.
        if (proxyState.getRow$realm().isNullLink(columnInfo.bgImgeIndex)) {
            return null;
        }
        return (IconInfo) proxyState.getRealm$realm().get(IconInfo.class, proxyState.getRow$realm().getLink(columnInfo.bgImgeIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$bgImge(IconInfo value) {
        // Same logic as realmSet$iconInfo, aimed at bgImgeIndex and using "bgImge" as the
        // exclude-list key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bgImge")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.bgImgeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.bgImgeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.bgImgeIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.bgImgeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$callback() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.callbackIndex);
    }

    public void realmSet$callback(String value) {
        // Same two-path write as realmSet$adId, aimed at callbackIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.callbackIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.callbackIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.callbackIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.callbackIndex, value);
        }
    }

    /**
     * Declares the four string properties and the two object links in the same order as
     * FIELD_NAMES; both links target the IconInfo class, so IconInfo must also be part of the
     * schema.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FloatAdInfo", 6, 0);
        builder.addPersistedProperty("adId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("allowClose", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("target", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("iconInfo", RealmFieldType.OBJECT, "IconInfo");
        builder.addPersistedLinkProperty("bgImge", RealmFieldType.OBJECT, "IconInfo");
        builder.addPersistedProperty("callback", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a fresh FloatAdInfoColumnInfo by resolving the indexes from the given
     * schema.
     */
    public static FloatAdInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FloatAdInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FloatAdInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed FloatAdInfo and writes only the keys present in json: an absent key keeps
     * the value set at creation, and a JSON null clears the field. Nested link objects are built
     * by IconInfoRealmProxy with the same update flag, which is not otherwise used here. Example:
     * {"adId":"a1","iconInfo":null} sets adId to "a1", clears the iconInfo link and leaves the
     * other four fields untouched.
     */
    public static FloatAdInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Link fields are set below, so they are kept out of the default values
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("iconInfo")) {
            excludeFields.add("iconInfo");
        }
        if (json.has("bgImge")) {
            excludeFields.add("bgImge");
        }
        // Excluded links are not given default values, so a link present in json is set only by
        // the code further down.
        FloatAdInfo obj = realm.createObjectInternal(FloatAdInfo.class, true, excludeFields);

        if (json.has("adId")) {
            // isNull is checked before getString so a JSON null clears the field instead of being
            // read as a value.
            if (json.isNull("adId")) {
                obj.realmSet$adId(null);
            } else {
                obj.realmSet$adId(json.getString("adId"));
            }
        }
        if (json.has("allowClose")) {
            if (json.isNull("allowClose")) {
                obj.realmSet$allowClose(null);
            } else {
                obj.realmSet$allowClose(json.getString("allowClose"));
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                obj.realmSet$target(null);
            } else {
                obj.realmSet$target(json.getString("target"));
            }
        }
        if (json.has("iconInfo")) {
            if (json.isNull("iconInfo")) {
                obj.realmSet$iconInfo(null);
            } else {
                // The nested object is created before it is linked, so a JSONException inside it
                // is thrown before this link changes.
                IconInfo iconInfoObj = IconInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("iconInfo"), update);
                obj.realmSet$iconInfo(iconInfoObj);
            }
        }
        if (json.has("bgImge")) {
            if (json.isNull("bgImge")) {
                obj.realmSet$bgImge(null);
            } else {
                IconInfo bgImgeObj = IconInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bgImge"), update);
                obj.realmSet$bgImge(bgImgeObj);
            }
        }
        if (json.has("callback")) {
            if (json.isNull("callback")) {
                obj.realmSet$callback(null);
            } else {
                obj.realmSet$callback(json.getString("callback"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged FloatAdInfo and copies it into the Realm only at the
     * end, so the FloatAdInfo row is created only after parsing finishes. JsonReader needs API
     * level 11.
     */
    @TargetApi(11)
    public static FloatAdInfo createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final FloatAdInfo obj = new FloatAdInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("adId")) {
                // A JSON null is consumed with skipValue so the reader moves past it before the
                // field is cleared; otherwise the next nextName call would fail on the unread
                // value.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$adId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$adId(null);
                }
            } else if (name.equals("allowClose")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$allowClose(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$allowClose(null);
                }
            } else if (name.equals("target")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$target(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$target(null);
                }
            } else if (name.equals("iconInfo")) {
                // For links the null test is checked first; any other token is handed to the
                // nested parser, which consumes the whole nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$iconInfo(null);
                } else {
                    IconInfo iconInfoObj = IconInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$iconInfo(iconInfoObj);
                }
            } else if (name.equals("bgImge")) {
                // Same handling as iconInfo: a null is skipped and clears the link, anything else
                // is parsed by IconInfoRealmProxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bgImge(null);
                } else {
                    IconInfo bgImgeObj = IconInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$bgImge(bgImgeObj);
                }
            } else if (name.equals("callback")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$callback(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$callback(null);
                }
            } else {
                // Unknown keys are skipped whole, nested objects and arrays included, so extra
                // JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned value is the managed copy, not obj; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when it already belongs to a Realm at the same path, throws when it
     * belongs to a Realm on another thread, returns the earlier copy when cache already holds one,
     * and otherwise copies it through copy. A managed object from a Realm at a different path on
     * the same thread falls through and is copied.
     */
    public static FloatAdInfo copyOrUpdate(Realm realm, FloatAdInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so an object from another thread is
            // rejected even when the paths match.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache makes an object that appears twice in one graph map to a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FloatAdInfo) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a fresh row, records it in cache, then copies the strings and links field by field.
     * The update flag is only forwarded to IconInfoRealmProxy.copyOrUpdate for the links.
     */
    public static FloatAdInfo copy(Realm realm, FloatAdInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (FloatAdInfo) realmObjectProxy;
        }

        FloatAdInfo realmObject = realm.createObjectInternal(FloatAdInfo.class, false, Collections.<String>emptyList());
        // The mapping is stored before the links are walked, so a later reference back to
        // newObject during this copy reuses this row instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        FloatAdInfo realmObjectSource = (FloatAdInfo) newObject;
        FloatAdInfo realmObjectCopy = (FloatAdInfo) realmObject;

        realmObjectCopy.realmSet$adId(realmObjectSource.realmGet$adId());
        realmObjectCopy.realmSet$allowClose(realmObjectSource.realmGet$allowClose());
        realmObjectCopy.realmSet$target(realmObjectSource.realmGet$target());

        IconInfo iconInfoObj = realmObjectSource.realmGet$iconInfo();
        if (iconInfoObj == null) {
            realmObjectCopy.realmSet$iconInfo(null);
        } else {
            // An IconInfo already copied earlier in this call is reused, so two links to the same
            // unmanaged object end up pointing at one row.
            IconInfo iconInfoCache = (IconInfo) cache.get(iconInfoObj);
            if (iconInfoCache != null) {
                realmObjectCopy.realmSet$iconInfo(iconInfoCache);
            } else {
                realmObjectCopy.realmSet$iconInfo(IconInfoRealmProxy.copyOrUpdate(realm, iconInfoObj, update, cache));
            }
        }

        IconInfo bgImgeObj = realmObjectSource.realmGet$bgImge();
        if (bgImgeObj == null) {
            realmObjectCopy.realmSet$bgImge(null);
        } else {
            // Same reuse check as iconInfo; if both links hold the same IconInfo, the second one
            // finds the first one's copy here.
            IconInfo bgImgeCache = (IconInfo) cache.get(bgImgeObj);
            if (bgImgeCache != null) {
                realmObjectCopy.realmSet$bgImge(bgImgeCache);
            } else {
                realmObjectCopy.realmSet$bgImge(IconInfoRealmProxy.copyOrUpdate(realm, bgImgeObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$callback(realmObjectSource.realmGet$callback());
        return realmObject;
    }

    /**
     * Writes object into a new row through native table calls without building a proxy, and
     * returns the row index. An object already managed by this Realm returns its existing index
     * and writes nothing. Null strings and null links are skipped, so those cells keep whatever
     * the new row starts with.
     */
    public static long insert(Realm realm, FloatAdInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FloatAdInfo.class);
        long tableNativePtr = table.getNativePtr();
        FloatAdInfoColumnInfo columnInfo = (FloatAdInfoColumnInfo) realm.getSchema().getColumnInfo(FloatAdInfo.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the links are walked, so a later reference to the same object in this
        // walk reuses rowIndex.
        cache.put(object, rowIndex);

        String realmGet$adId = object.realmGet$adId();
        if (realmGet$adId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.adIdIndex, rowIndex, realmGet$adId, false);
        }

        String realmGet$allowClose = object.realmGet$allowClose();
        if (realmGet$allowClose != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.allowCloseIndex, rowIndex, realmGet$allowClose, false);
        }

        String realmGet$target = object.realmGet$target();
        if (realmGet$target != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        }

        IconInfo realmGet$iconInfo = object.realmGet$iconInfo();
        if (realmGet$iconInfo != null) {
          Long cacheiconInfo = cache.get(realmGet$iconInfo);
          if (cacheiconInfo == null) {
            // A linked IconInfo not yet written in this walk is inserted first so that its row
            // index exists before the link is set.
            cacheiconInfo = IconInfoRealmProxy.insert(realm, realmGet$iconInfo, cache);
          }
          // The stored value is a row index in the IconInfo table, not in this one.
          Table.nativeSetLink(tableNativePtr, columnInfo.iconInfoIndex, rowIndex, cacheiconInfo, false);
        }

        IconInfo realmGet$bgImge = object.realmGet$bgImge();
        if (realmGet$bgImge != null) {
          Long cachebgImge = cache.get(realmGet$bgImge);
          if (cachebgImge == null) {
            // Same as iconInfo: the bgImge target is inserted first when it has no row yet in this
            // walk.
            cachebgImge = IconInfoRealmProxy.insert(realm, realmGet$bgImge, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.bgImgeIndex, rowIndex, cachebgImge, false);
        }

        String realmGet$callback = object.realmGet$callback();
        if (realmGet$callback != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.callbackIndex, rowIndex, realmGet$callback, false);
        }
        return rowIndex;
    }

    /**
     * Same flow as insert, except every null field is written explicitly, with nativeSetNull for
     * strings and nativeNullifyLink for links, and linked objects go through
     * IconInfoRealmProxy.insertOrUpdate. No key is looked up, so each object not managed by this
     * Realm still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, FloatAdInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FloatAdInfo.class);
        long tableNativePtr = table.getNativePtr();
        FloatAdInfoColumnInfo columnInfo = (FloatAdInfoColumnInfo) realm.getSchema().getColumnInfo(FloatAdInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGet$adId = object.realmGet$adId();
        if (realmGet$adId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.adIdIndex, rowIndex, realmGet$adId, false);
        } else {
          // Unlike insert, a null value clears the cell explicitly instead of leaving the new
          // row's starting value.
          Table.nativeSetNull(tableNativePtr, columnInfo.adIdIndex, rowIndex, false);
        }

        String realmGet$allowClose = object.realmGet$allowClose();
        if (realmGet$allowClose != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.allowCloseIndex, rowIndex, realmGet$allowClose, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.allowCloseIndex, rowIndex, false);
        }

        String realmGet$target = object.realmGet$target();
        if (realmGet$target != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
        }

        IconInfo realmGet$iconInfo = object.realmGet$iconInfo();
        if (realmGet$iconInfo != null) {
          Long cacheiconInfo = cache.get(realmGet$iconInfo);
          if (cacheiconInfo == null) {
            cacheiconInfo = IconInfoRealmProxy.insertOrUpdate(realm, realmGet$iconInfo, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.iconInfoIndex, rowIndex, cacheiconInfo, false);
        } else {
          // A null link is cleared explicitly rather than skipped.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.iconInfoIndex, rowIndex);
        }

        IconInfo realmGet$bgImge = object.realmGet$bgImge();
        if (realmGet$bgImge != null) {
          Long cachebgImge = cache.get(realmGet$bgImge);
          if (cachebgImge == null) {
            cachebgImge = IconInfoRealmProxy.insertOrUpdate(realm, realmGet$bgImge, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.bgImgeIndex, rowIndex, cachebgImge, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.bgImgeIndex, rowIndex);
        }

        String realmGet$callback = object.realmGet$callback();
        if (realmGet$callback != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.callbackIndex, rowIndex, realmGet$callback, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.callbackIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once, then handles each object in
     * iterator order. Objects already in cache are skipped, so duplicates in the iterator, or
     * objects written earlier in the same walk, produce one row. Objects managed by this Realm are
     * only recorded with their existing index. The iterator must yield FloatAdInfo; any other
     * model type throws ClassCastException at the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FloatAdInfo.class);
        long tableNativePtr = table.getNativePtr();
        FloatAdInfoColumnInfo columnInfo = (FloatAdInfoColumnInfo) realm.getSchema().getColumnInfo(FloatAdInfo.class);
        FloatAdInfo object = null;
        while (objects.hasNext()) {
            object = (FloatAdInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing index is cached so later links to this object point at its
                    // current row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                String realmGet$adId = ((FloatAdInfoRealmProxyInterface) object).realmGet$adId();
                if (realmGet$adId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adIdIndex, rowIndex, realmGet$adId, false);
                }

                String realmGet$allowClose = ((FloatAdInfoRealmProxyInterface) object).realmGet$allowClose();
                if (realmGet$allowClose != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowCloseIndex, rowIndex, realmGet$allowClose, false);
                }

                String realmGet$target = ((FloatAdInfoRealmProxyInterface) object).realmGet$target();
                if (realmGet$target != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
                }

                IconInfo realmGet$iconInfo = ((FloatAdInfoRealmProxyInterface) object).realmGet$iconInfo();
                if (realmGet$iconInfo != null) {
                    Long cacheiconInfo = cache.get(realmGet$iconInfo);
                    if (cacheiconInfo == null) {
                        // A linked IconInfo not yet in cache is inserted first, and its returned
                        // row index is then used for the link.
                        cacheiconInfo = IconInfoRealmProxy.insert(realm, realmGet$iconInfo, cache);
                    }
                    // The link is written through the Table object instead of the native pointer;
                    // column, row and target index are the same as in the single-object insert.
                    table.setLink(columnInfo.iconInfoIndex, rowIndex, cacheiconInfo, false);
                }

                IconInfo realmGet$bgImge = ((FloatAdInfoRealmProxyInterface) object).realmGet$bgImge();
                if (realmGet$bgImge != null) {
                    Long cachebgImge = cache.get(realmGet$bgImge);
                    if (cachebgImge == null) {
                        cachebgImge = IconInfoRealmProxy.insert(realm, realmGet$bgImge, cache);
                    }
                    table.setLink(columnInfo.bgImgeIndex, rowIndex, cachebgImge, false);
                }

                String realmGet$callback = ((FloatAdInfoRealmProxyInterface) object).realmGet$callback();
                if (realmGet$callback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callbackIndex, rowIndex, realmGet$callback, false);
                }
            }
        }
    }

    /**
     * Same loop as the bulk insert, with the insertOrUpdate rule that null strings and null links
     * are cleared explicitly and linked objects go through IconInfoRealmProxy.insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FloatAdInfo.class);
        long tableNativePtr = table.getNativePtr();
        FloatAdInfoColumnInfo columnInfo = (FloatAdInfoColumnInfo) realm.getSchema().getColumnInfo(FloatAdInfo.class);
        FloatAdInfo object = null;
        while (objects.hasNext()) {
            object = (FloatAdInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                String realmGet$adId = ((FloatAdInfoRealmProxyInterface) object).realmGet$adId();
                if (realmGet$adId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adIdIndex, rowIndex, realmGet$adId, false);
                } else {
                    // Explicit null, where the bulk insert would leave the cell unwritten.
                    Table.nativeSetNull(tableNativePtr, columnInfo.adIdIndex, rowIndex, false);
                }

                String realmGet$allowClose = ((FloatAdInfoRealmProxyInterface) object).realmGet$allowClose();
                if (realmGet$allowClose != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.allowCloseIndex, rowIndex, realmGet$allowClose, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowCloseIndex, rowIndex, false);
                }

                String realmGet$target = ((FloatAdInfoRealmProxyInterface) object).realmGet$target();
                if (realmGet$target != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
                }

                IconInfo realmGet$iconInfo = ((FloatAdInfoRealmProxyInterface) object).realmGet$iconInfo();
                if (realmGet$iconInfo != null) {
                    Long cacheiconInfo = cache.get(realmGet$iconInfo);
                    if (cacheiconInfo == null) {
                        cacheiconInfo = IconInfoRealmProxy.insertOrUpdate(realm, realmGet$iconInfo, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.iconInfoIndex, rowIndex, cacheiconInfo, false);
                } else {
                    // A null link is cleared explicitly rather than skipped.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.iconInfoIndex, rowIndex);
                }

                IconInfo realmGet$bgImge = ((FloatAdInfoRealmProxyInterface) object).realmGet$bgImge();
                if (realmGet$bgImge != null) {
                    Long cachebgImge = cache.get(realmGet$bgImge);
                    if (cachebgImge == null) {
                        cachebgImge = IconInfoRealmProxy.insertOrUpdate(realm, realmGet$bgImge, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bgImgeIndex, rowIndex, cachebgImge, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bgImgeIndex, rowIndex);
                }

                String realmGet$callback = ((FloatAdInfoRealmProxyInterface) object).realmGet$callback();
                if (realmGet$callback != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.callbackIndex, rowIndex, realmGet$callback, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.callbackIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links only down to maxDepth and giving
     * null for anything deeper or for null input. The cache maps each managed object to its copy
     * and the smallest depth it was seen at. Example with maxDepth 1: the root at depth 0 is
     * copied, its iconInfo at depth 1 is copied, and any links inside that IconInfo, which would
     * sit at depth 2, become null.
     */
    public static FloatAdInfo createDetachedCopy(FloatAdInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FloatAdInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FloatAdInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth, the existing copy already reaches at
                // least as far down, so it is returned as is.
                return (FloatAdInfo)cachedObject.object;
            } else {
                // Met at a smaller depth, the same unmanaged instance is filled again from this
                // depth so its links reach further. Example with maxDepth 2: an object first seen
                // at depth 2 had its links cut; seen again at depth 1, minDepth drops to 1 and its
                // links are copied down to depth 2.
                unmanagedObject = (FloatAdInfo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Deep copy of all fields
        FloatAdInfoRealmProxyInterface unmanagedCopy = (FloatAdInfoRealmProxyInterface) unmanagedObject;
        // The casts through the interface let the same calls work for the proxy source and the
        // unmanaged copy.
        FloatAdInfoRealmProxyInterface realmSource = (FloatAdInfoRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$adId(realmSource.realmGet$adId());
        unmanagedCopy.realmSet$allowClose(realmSource.realmGet$allowClose());
        unmanagedCopy.realmSet$target(realmSource.realmGet$target());

        // Deep copy of iconInfo
        unmanagedCopy.realmSet$iconInfo(IconInfoRealmProxy.createDetachedCopy(realmSource.realmGet$iconInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bgImge
        unmanagedCopy.realmSet$bgImge(IconInfoRealmProxy.createDetachedCopy(realmSource.realmGet$bgImge(), currentDepth + 1, maxDepth, cache));
        // Scalar fields need no depth check; only the two links above consume depth.
        unmanagedCopy.realmSet$callback(realmSource.realmGet$callback());

        // The copy returned is the one stored in cache, so other references in the same walk share
        // it.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first so the getters below are not run on an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FloatAdInfo = proxy[");
        stringBuilder.append("{adId:");
        // Each non-null getter runs twice, once for the test and once for the value. Example
        // output: FloatAdInfo =
        // proxy[{adId:a1},{allowClose:null},{target:null},{iconInfo:IconInfo},{bgImge:null},{callback:null}].
        stringBuilder.append(realmGet$adId() != null ? realmGet$adId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowClose:");
        stringBuilder.append(realmGet$allowClose() != null ? realmGet$allowClose() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(realmGet$target() != null ? realmGet$target() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconInfo:");
        // Links print only the type name or "null", never the linked object's contents, so
        // printing does not walk into linked objects.
        stringBuilder.append(realmGet$iconInfo() != null ? "IconInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgImge:");
        stringBuilder.append(realmGet$bgImge() != null ? "IconInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callback:");
        stringBuilder.append(realmGet$callback() != null ? realmGet$callback() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null if realm$injectObjectContext has not run yet.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, table name and row index, the same three values equals
        // compares, so equal proxies always hash alike; field values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for rowIndex 5 this adds 5, while for rowIndex
        // 4294967297 the shift gives 1, the XOR gives 4294967296, and the cast yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class matches, so an unmanaged FloatAdInfo never equals a proxy,
        // even with the same field values.
        if (o == null || FloatAdInfoRealmProxy.class != o.getClass()) return false;

        FloatAdInfoRealmProxy aFloatAdInfo = (FloatAdInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFloatAdInfo.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFloatAdInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm path and table but a different row means a different object, whatever the
        // stored values.
        if (proxyState.getRow$realm().getIndex() != aFloatAdInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
