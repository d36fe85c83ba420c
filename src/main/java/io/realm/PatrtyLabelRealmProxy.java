/*
 * Maps the PatrtyLabel model onto a Realm table whose two fields, giftInfo and label, are lists of
 * links to PartyGiftInfo and LabelEntity rows. PatrtyLabelColumnInfo resolves the column indices
 * from the schema. The instance getters and setters read and write those link lists on the row
 * held in proxyState, which realm$injectObjectContext fills from the current thread's object
 * context. The static methods build the expected schema, create objects from JSON (tree or
 * stream), copy unmanaged graphs into a Realm, bulk-insert rows, and make detached copies down to
 * a depth limit. Every recursive path passes one identity map (cache) along, so an object reached
 * twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.LabelEntity;
import com.dalretec.modellib.data.model.PartyGiftInfo;
import com.dalretec.modellib.data.model.PatrtyLabel;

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

public class PatrtyLabelRealmProxy extends PatrtyLabel
    implements RealmObjectProxy, PatrtyLabelRealmProxyInterface {

    /**
     * Holds the column index of each of the two link-list fields, so accessors address cells by
     * index instead of by field name on each call.
     */
    public static final class PatrtyLabelColumnInfo extends ColumnInfo {
        public long giftInfoIndex;
        public long labelIndex;

        public PatrtyLabelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PatrtyLabel");
            // addColumnDetails looks the named property up in the object schema and returns its
            // column index; these indices are later passed to getModelList and to the OsList
            // constructor.
            this.giftInfoIndex = addColumnDetails("giftInfo", objectSchemaInfo);
            this.labelIndex = addColumnDetails("label", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass constructor handles the shared state, and the copy
         * call then fills the two index fields that only this subclass knows about.
         */
        public PatrtyLabelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PatrtyLabelColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PatrtyLabelColumnInfo src = (PatrtyLabelColumnInfo) rawSrc;
            final PatrtyLabelColumnInfo dst = (PatrtyLabelColumnInfo) rawDst;
            dst.giftInfoIndex = src.giftInfoIndex;
            dst.labelIndex = src.labelIndex;
        }
    }

    /**
     * Column indices for the Realm this proxy belongs to. They are set in
     * realm$injectObjectContext and read by every list accessor.
     */
    public PatrtyLabelColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, its row and its construction flags. It stays null until
     * realm$injectObjectContext runs, and that method uses the null check to run its body once
     * only.
     */
    public ProxyState<PatrtyLabel> proxyState;
    /**
     * Lazily created wrapper around the row's giftInfo list, returned again by later
     * realmGet$giftInfo calls instead of building a new one.
     */
    public RealmList<PartyGiftInfo> giftInfoRealmList;
    /**
     * Lazily created wrapper around the row's label list, reused in the same way by
     * realmGet$label.
     */
    public RealmList<LabelEntity> labelRealmList;

    public PatrtyLabelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context comes from a per-thread holder, so injection must happen on the thread that
        // creates the object, while that context still describes this row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PatrtyLabelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PatrtyLabel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list set here are what the setters consult while
        // the proxy is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<PartyGiftInfo> realmGet$giftInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (giftInfoRealmList != null) {
            return giftInfoRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.giftInfoIndex);
            giftInfoRealmList = new RealmList<PartyGiftInfo>(PartyGiftInfo.class, osList, proxyState.getRealm$realm());
            return giftInfoRealmList;
        }
    }

    @Override
    public void realmSet$giftInfo(RealmList<PartyGiftInfo> value) {
        // While the object is being constructed, values arrive from the model's own
        // initialisation. They are written only when the creating call accepts default values and
        // has not excluded giftInfo, so fields the caller will fill itself are not overwritten.
        if (proxyState.isUnderConstruction()) {
            // ignore the value unless default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // the field is excluded
            if (proxyState.getExcludeFields$realm().contains("giftInfo")) {
                return;
            }

            // check if the list contains unmanaged RealmObjects
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PartyGiftInfo> original = value;
                value = new RealmList<PartyGiftInfo>();
                for (PartyGiftInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList targetList = proxyState.getRow$realm().getModelList(columnInfo.giftInfoIndex);
        // When the sizes match, each slot is overwritten in place instead of being cleared and
        // refilled, so handing the row's own list back to the setter does not empty it before it
        // is read. Example: a stored list of 3 and a value of 3 give three setRow calls, while a
        // value of 2 clears the list and adds 2 rows.
        if (value != null && value.size() == targetList.size()) {
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects an item that cannot be linked from this Realm before
                // its row index is read. The following cast relies on the item being a managed
                // proxy.
                proxyState.checkValidObject(linkedObject);
                targetList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // On a length mismatch or a null value the stored list is emptied first, so null
            // leaves the row with an empty giftInfo list rather than no list.
            targetList.removeAll();
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                targetList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<LabelEntity> realmGet$label() {
        proxyState.getRealm$realm().checkIfValid();
        if (labelRealmList != null) {
            return labelRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.labelIndex);
            labelRealmList = new RealmList<LabelEntity>(LabelEntity.class, osList, proxyState.getRealm$realm());
            return labelRealmList;
        }
    }

    @Override
    public void realmSet$label(RealmList<LabelEntity> value) {
        if (proxyState.isUnderConstruction()) {
            // ignore the value unless default values are accepted
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // the field is excluded
            if (proxyState.getExcludeFields$realm().contains("label")) {
                return;
            }

            // check if the list contains unmanaged RealmObjects
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LabelEntity> original = value;
                value = new RealmList<LabelEntity>();
                for (LabelEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList targetList = proxyState.getRow$realm().getModelList(columnInfo.labelIndex);
        // Example: a stored label list of 0 and a value of 0 skip both loops and change nothing; a
        // value of 1 takes the clear-and-append branch and adds one row.
        if (value != null && value.size() == targetList.size()) {
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                targetList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            targetList.removeAll();
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                targetList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built once when the class is loaded; it is declared before the static block, so it is
     * initialised first.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    public static final List<String> FIELD_NAMES;

    static {
        // Field names in schema order, wrapped read-only so that callers of getFieldNames cannot
        // alter the shared list.
        List<String> fieldNames = new ArrayList<String>(2);
        fieldNames.add("giftInfo");
        fieldNames.add("label");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is sized for 2 persisted properties and 0 computed ones, matching the two
        // properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PatrtyLabel", 2, 0);
        // Both fields are stored as LIST links to the named target classes, so PartyGiftInfo and
        // LabelEntity must be in the same schema.
        builder.addPersistedLinkProperty("giftInfo", RealmFieldType.LIST, "PartyGiftInfo");
        builder.addPersistedLinkProperty("label", RealmFieldType.LIST, "LabelEntity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The indices are looked up by name in the given schema rather than fixed, so a proxy always
     * uses the layout of the Realm it is bound to.
     */
    public static PatrtyLabelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PatrtyLabelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PatrtyLabel";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static PatrtyLabel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every key found in the JSON goes on the exclude list, so createObjectInternal does not
        // put the model's defaults into those fields. The JSON values are then written once the
        // row exists.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("giftInfo")) {
            excludeFields.add("giftInfo");
        }
        if (json.has("label")) {
            excludeFields.add("label");
        }
        // The true argument accepts default values for the fields not excluded, so a JSON without
        // a label key keeps whatever label list the model sets by default.
        PatrtyLabel obj = realm.createObjectInternal(PatrtyLabel.class, true, excludeFields);
        final PatrtyLabelRealmProxyInterface objProxy = (PatrtyLabelRealmProxyInterface) obj;
        if (json.has("giftInfo")) {
            // An explicit JSON null goes through the setter, which clears the stored list; an
            // absent key leaves the list untouched.
            if (json.isNull("giftInfo")) {
                objProxy.realmSet$giftInfo(null);
            } else {
                // The list is cleared and then filled with one child per array element, in array
                // order. Example: giftInfo with two objects yields two PartyGiftInfo rows linked
                // at positions 0 and 1.
                objProxy.realmGet$giftInfo().clear();
                JSONArray array = json.getJSONArray("giftInfo");
                for (int i = 0; i < array.length(); i++) {
                    PartyGiftInfo item = PartyGiftInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$giftInfo().add(item);
                }
            }
        }
        if (json.has("label")) {
            if (json.isNull("label")) {
                objProxy.realmSet$label(null);
            } else {
                // Same clear-then-append handling as giftInfo, using LabelEntity children.
                objProxy.realmGet$label().clear();
                JSONArray array = json.getJSONArray("label");
                for (int i = 0; i < array.length(); i++) {
                    LabelEntity item = LabelEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$label().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PatrtyLabel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is unmanaged, so the setters below store plain Java lists rather than writing
        // to a row.
        PatrtyLabel obj = new PatrtyLabel();
        final PatrtyLabelRealmProxyInterface objProxy = (PatrtyLabelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("giftInfo")) {
                // A JSON null is consumed with skipValue, so the reader moves past it, and the
                // field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$giftInfo(null);
                } else {
                    // A fresh list is set before the array is read, because elements are then
                    // appended through the getter.
                    objProxy.realmSet$giftInfo(new RealmList<PartyGiftInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed by the target proxy's stream reader, which
                        // consumes that element's object from the shared reader before the loop
                        // checks hasNext again.
                        PartyGiftInfo item = PartyGiftInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$giftInfo().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("label")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$label(null);
                } else {
                    objProxy.realmSet$label(new RealmList<LabelEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LabelEntity item = LabelEntityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$label().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, so extra JSON fields do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged graph into managed rows and returns the managed
        // instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself if it is already managed by a Realm at the same path. An object
     * from a Realm on another thread throws. Otherwise it returns a copy made earlier in this
     * operation, or a new copy.
     */
    public static PatrtyLabel copyOrUpdate(Realm realm, PatrtyLabel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds objects already copied during this call tree, so an object shared
        // between two lists is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PatrtyLabel) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row without defaults and copies both link lists into it, recursing through the
     * target proxies for each element not yet in the cache.
     */
    public static PatrtyLabel copy(Realm realm, PatrtyLabel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (PatrtyLabel) realmObject;
        } else {
            // rejecting default values
            PatrtyLabel realmObject1 = realm.createObjectInternal(PatrtyLabel.class, false, Collections.<String>emptyList());
            // The new row is cached before its lists are copied, so a cycle leading back to
            // newObject resolves to this row instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObject1);

            // A null source list leaves the new row's list as it was created; otherwise the list
            // is cleared and refilled in source order.
            RealmList<PartyGiftInfo> giftInfoList = newObject.realmGet$giftInfo();
            if (giftInfoList != null) {
                RealmList<PartyGiftInfo> giftInfoRealmList = realmObject1.realmGet$giftInfo();
                giftInfoRealmList.clear();
                for (int i = 0; i < giftInfoList.size(); i++) {
                    PartyGiftInfo _item = giftInfoList.get(i);
                    // An element already copied earlier in the same operation is linked to its
                    // existing copy instead of being copied twice.
                    PartyGiftInfo cachePartyGiftInfo = (PartyGiftInfo) cache.get(_item);
                    if (cachePartyGiftInfo != null) {
                        giftInfoRealmList.add(cachePartyGiftInfo);
                    } else {
                        giftInfoRealmList.add(PartyGiftInfoRealmProxy.copyOrUpdate(realm, _item, update, cache));
                    }
                }
            }

            RealmList<LabelEntity> labelList = newObject.realmGet$label();
            if (labelList != null) {
                // Same clear-and-fill as for giftInfo, using LabelEntity copies from the cache or
                // from LabelEntityRealmProxy.copyOrUpdate.
                RealmList<LabelEntity> labelRealmList = realmObject1.realmGet$label();
                labelRealmList.clear();
                for (int i = 0; i < labelList.size(); i++) {
                    LabelEntity _item = labelList.get(i);
                    LabelEntity cacheLabelEntity = (LabelEntity) cache.get(_item);
                    if (cacheLabelEntity != null) {
                        labelRealmList.add(cacheLabelEntity);
                    } else {
                        labelRealmList.add(LabelEntityRealmProxy.copyOrUpdate(realm, _item, update, cache));
                    }
                }
            }

            return realmObject1;
        }
    }

    /**
     * Writes the object as a new row and returns its row index without creating a managed object.
     * A proxy already managed by a Realm at the same path is not written again; its existing index
     * is returned.
     */
    public static long insert(Realm realm, PatrtyLabel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PatrtyLabel.class);
        long tableNativePtr = table.getNativePtr();
        PatrtyLabelColumnInfo columnInfo = (PatrtyLabelColumnInfo) realm.getSchema().getColumnInfo(PatrtyLabel.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before the lists are written, so children that link back to this
        // object reuse this row.
        cache.put(object, rowIndex);

        RealmList<PartyGiftInfo> giftInfoList = object.realmGet$giftInfo();
        if (giftInfoList != null) {
            // This list is bound to the new row's giftInfo column. Each child is inserted the
            // first time it is seen, and its row index is appended, so order follows the source
            // list.
            OsList giftInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.giftInfoIndex);
            for (PartyGiftInfo giftInfoItem : giftInfoList) {
                Long cacheItemIndexgiftInfo = cache.get(giftInfoItem);
                if (cacheItemIndexgiftInfo == null) {
                    cacheItemIndexgiftInfo = PartyGiftInfoRealmProxy.insert(realm, giftInfoItem, cache);
                }
                giftInfoOsList.addRow(cacheItemIndexgiftInfo);
            }
        }

        RealmList<LabelEntity> labelList = object.realmGet$label();
        if (labelList != null) {
            // The label list is filled the same way, with LabelEntity rows inserted on first
            // sight.
            OsList labelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.labelIndex);
            for (LabelEntity labelItem : labelList) {
                Long cacheItemIndexlabel = cache.get(labelItem);
                if (cacheItemIndexlabel == null) {
                    cacheItemIndexlabel = LabelEntityRealmProxy.insert(realm, labelItem, cache);
                }
                labelOsList.addRow(cacheItemIndexlabel);
            }
        }

        return rowIndex;
    }

    /**
     * Applies the single-object insert logic to each object from the iterator, with one table
     * lookup and one cache for the whole batch. Objects already in the cache are skipped, so a
     * duplicate in the iterator yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PatrtyLabel.class);
        long tableNativePtr = table.getNativePtr();
        PatrtyLabelColumnInfo columnInfo = (PatrtyLabelColumnInfo) realm.getSchema().getColumnInfo(PatrtyLabel.class);
        PatrtyLabel object = null;
        while (objects.hasNext()) {
            // The cast requires the iterator to yield PatrtyLabel objects; any other model type
            // throws ClassCastException.
            object = (PatrtyLabel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A proxy managed by a Realm at the same path is recorded with its existing
                    // index and gets no new row, so later links to it point at that row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                RealmList<PartyGiftInfo> giftInfoList = ((PatrtyLabelRealmProxyInterface) object).realmGet$giftInfo();
                if (giftInfoList != null) {
                    OsList giftInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.giftInfoIndex);
                    for (PartyGiftInfo giftInfoItem : giftInfoList) {
                        Long cacheItemIndexgiftInfo = cache.get(giftInfoItem);
                        if (cacheItemIndexgiftInfo == null) {
                            cacheItemIndexgiftInfo = PartyGiftInfoRealmProxy.insert(realm, giftInfoItem, cache);
                        }
                        giftInfoOsList.addRow(cacheItemIndexgiftInfo);
                    }
                }

                RealmList<LabelEntity> labelList = ((PatrtyLabelRealmProxyInterface) object).realmGet$label();
                if (labelList != null) {
                    OsList labelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.labelIndex);
                    for (LabelEntity labelItem : labelList) {
                        Long cacheItemIndexlabel = cache.get(labelItem);
                        if (cacheItemIndexlabel == null) {
                            cacheItemIndexlabel = LabelEntityRealmProxy.insert(realm, labelItem, cache);
                        }
                        labelOsList.addRow(cacheItemIndexlabel);
                    }
                }
            }
        }
    }

    /**
     * Works like insert, but children go through insertOrUpdate, and each list is rewritten by the
     * same equal-length rule the setters use.
     */
    public static long insertOrUpdate(Realm realm, PatrtyLabel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PatrtyLabel.class);
        long tableNativePtr = table.getNativePtr();
        PatrtyLabelColumnInfo columnInfo = (PatrtyLabelColumnInfo) realm.getSchema().getColumnInfo(PatrtyLabel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // The list is bound to the new row before the source size is compared with the stored
        // size. Example: a source list of 2 against a stored list of 0 takes the else branch, with
        // removeAll and then two addRow calls.
        OsList giftInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.giftInfoIndex);
        RealmList<PartyGiftInfo> giftInfoList = object.realmGet$giftInfo();
        if (giftInfoList != null && giftInfoList.size() == giftInfoOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are the same.
            int objects = giftInfoList.size();
            for (int i = 0; i < objects; i++) {
                PartyGiftInfo giftInfoItem = giftInfoList.get(i);
                Long cacheItemIndexgiftInfo = cache.get(giftInfoItem);
                if (cacheItemIndexgiftInfo == null) {
                    cacheItemIndexgiftInfo = PartyGiftInfoRealmProxy.insertOrUpdate(realm, giftInfoItem, cache);
                }
                giftInfoOsList.setRow(i, cacheItemIndexgiftInfo);
            }
        } else {
            // A null source list ends with an empty stored list, because removeAll runs before the
            // null check.
            giftInfoOsList.removeAll();
            if (giftInfoList != null) {
                for (PartyGiftInfo giftInfoItem : giftInfoList) {
                    Long cacheItemIndexgiftInfo = cache.get(giftInfoItem);
                    if (cacheItemIndexgiftInfo == null) {
                        cacheItemIndexgiftInfo = PartyGiftInfoRealmProxy.insertOrUpdate(realm, giftInfoItem, cache);
                    }
                    giftInfoOsList.addRow(cacheItemIndexgiftInfo);
                }
            }
        }

        // The label column follows the same compare-then-set or clear-and-append steps, with
        // LabelEntity children.
        OsList labelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.labelIndex);
        RealmList<LabelEntity> labelList = object.realmGet$label();
        if (labelList != null && labelList.size() == labelOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // and target list are the same.
            int objects = labelList.size();
            for (int i = 0; i < objects; i++) {
                LabelEntity labelItem = labelList.get(i);
                Long cacheItemIndexlabel = cache.get(labelItem);
                if (cacheItemIndexlabel == null) {
                    cacheItemIndexlabel = LabelEntityRealmProxy.insertOrUpdate(realm, labelItem, cache);
                }
                labelOsList.setRow(i, cacheItemIndexlabel);
            }
        } else {
            labelOsList.removeAll();
            if (labelList != null) {
                for (LabelEntity labelItem : labelList) {
                    Long cacheItemIndexlabel = cache.get(labelItem);
                    if (cacheItemIndexlabel == null) {
                        cacheItemIndexlabel = LabelEntityRealmProxy.insertOrUpdate(realm, labelItem, cache);
                    }
                    labelOsList.addRow(cacheItemIndexlabel);
                }
            }
        }

        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. It shares one cache across all objects, skips those
     * already cached, and reuses the row index of proxies managed by a Realm at the same path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PatrtyLabel.class);
        long tableNativePtr = table.getNativePtr();
        PatrtyLabelColumnInfo columnInfo = (PatrtyLabelColumnInfo) realm.getSchema().getColumnInfo(PatrtyLabel.class);
        PatrtyLabel object = null;
        while (objects.hasNext()) {
            // The cast requires every element to be a PatrtyLabel.
            object = (PatrtyLabel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                // Each object gets the same per-list rule as the single-object insertOrUpdate,
                // applied to its own new row.
                OsList giftInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.giftInfoIndex);
                RealmList<PartyGiftInfo> giftInfoList = ((PatrtyLabelRealmProxyInterface) object).realmGet$giftInfo();
                if (giftInfoList != null && giftInfoList.size() == giftInfoOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // and target list are the same.
                    int objects1 = giftInfoList.size();
                    for (int i = 0; i < objects1; i++) {
                        PartyGiftInfo giftInfoItem = giftInfoList.get(i);
                        Long cacheItemIndexgiftInfo = cache.get(giftInfoItem);
                        if (cacheItemIndexgiftInfo == null) {
                            cacheItemIndexgiftInfo = PartyGiftInfoRealmProxy.insertOrUpdate(realm, giftInfoItem, cache);
                        }
                        giftInfoOsList.setRow(i, cacheItemIndexgiftInfo);
                    }
                } else {
                    giftInfoOsList.removeAll();
                    if (giftInfoList != null) {
                        for (PartyGiftInfo giftInfoItem : giftInfoList) {
                            Long cacheItemIndexgiftInfo = cache.get(giftInfoItem);
                            if (cacheItemIndexgiftInfo == null) {
                                cacheItemIndexgiftInfo = PartyGiftInfoRealmProxy.insertOrUpdate(realm, giftInfoItem, cache);
                            }
                            giftInfoOsList.addRow(cacheItemIndexgiftInfo);
                        }
                    }
                }

                // label is handled after giftInfo, so children reached through both lists are
                // inserted once and linked from both.
                OsList labelOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.labelIndex);
                RealmList<LabelEntity> labelList = ((PatrtyLabelRealmProxyInterface) object).realmGet$label();
                if (labelList != null && labelList.size() == labelOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // and target list are the same.
                    int objects1 = labelList.size();
                    for (int i = 0; i < objects1; i++) {
                        LabelEntity labelItem = labelList.get(i);
                        Long cacheItemIndexlabel = cache.get(labelItem);
                        if (cacheItemIndexlabel == null) {
                            cacheItemIndexlabel = LabelEntityRealmProxy.insertOrUpdate(realm, labelItem, cache);
                        }
                        labelOsList.setRow(i, cacheItemIndexlabel);
                    }
                } else {
                    labelOsList.removeAll();
                    if (labelList != null) {
                        for (LabelEntity labelItem : labelList) {
                            Long cacheItemIndexlabel = cache.get(labelItem);
                            if (cacheItemIndexlabel == null) {
                                cacheItemIndexlabel = LabelEntityRealmProxy.insertOrUpdate(realm, labelItem, cache);
                            }
                            labelOsList.addRow(cacheItemIndexlabel);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, recursing into children until maxDepth; at
     * maxDepth both lists are set to null instead of copied. Example: maxDepth 0 gives a
     * PatrtyLabel with both lists null, while maxDepth 1 copies both lists with their children
     * made at depth 1.
     */
    public static PatrtyLabel createDetachedCopy(PatrtyLabel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond the depth limit or for a null input, and that null is added as a
        // list element by the caller's loop.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PatrtyLabel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PatrtyLabel();
            // The cache records the depth at which each copy was made, so a later visit can tell
            // whether it reaches the object from closer to the root.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PatrtyLabel)cachedObject.object;
            }
            // An object seen before at a greater depth reuses the same copy, but its lists are
            // rebuilt from this shallower depth so more of the graph is copied. minDepth is
            // lowered to record this.
            unmanagedObject = (PatrtyLabel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        PatrtyLabelRealmProxyInterface unmanagedCopy = (PatrtyLabelRealmProxyInterface) unmanagedObject;
        PatrtyLabelRealmProxyInterface realmSource = (PatrtyLabelRealmProxyInterface) realmObject;
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$giftInfo(null);
        } else {
            RealmList<PartyGiftInfo> managedgiftInfoList = realmSource.realmGet$giftInfo();
            // The new list is attached to the copy before it is filled, so the copy's list
            // contains the children in source order once the loop ends.
            RealmList<PartyGiftInfo> unmanagedgiftInfoList = new RealmList<PartyGiftInfo>();
            unmanagedCopy.realmSet$giftInfo(unmanagedgiftInfoList);
            int nextDepth = currentDepth + 1;
            int size = managedgiftInfoList.size();
            for (int i = 0; i < size; i++) {
                PartyGiftInfo item = PartyGiftInfoRealmProxy.createDetachedCopy(managedgiftInfoList.get(i), nextDepth, maxDepth, cache);
                unmanagedgiftInfoList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$label(null);
        } else {
            // The label list is copied with the same depth handling, one level deeper for each
            // child.
            RealmList<LabelEntity> managedlabelList = realmSource.realmGet$label();
            RealmList<LabelEntity> unmanagedlabelList = new RealmList<LabelEntity>();
            unmanagedCopy.realmSet$label(unmanagedlabelList);
            int nextDepth = currentDepth + 1;
            int size = managedlabelList.size();
            for (int i = 0; i < size; i++) {
                LabelEntity item = LabelEntityRealmProxy.createDetachedCopy(managedlabelList.get(i), nextDepth, maxDepth, cache);
                unmanagedlabelList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that has been deleted or whose Realm is closed reports itself as invalid
        // instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown by size only. Example: 2 gifts and no labels give "PatrtyLabel =
        // proxy[{giftInfo:RealmList<PartyGiftInfo>[2]},{label:RealmList<LabelEntity>[0]}]".
        StringBuilder stringBuilder = new StringBuilder("PatrtyLabel = proxy[");
        {
            stringBuilder.append("{giftInfo:");
            stringBuilder.append("RealmList<PartyGiftInfo>[").append(realmGet$giftInfo().size()).append("]");
        }
        stringBuilder.append("}");
        stringBuilder.append(",");
        {
            stringBuilder.append("{label:");
            stringBuilder.append("RealmList<LabelEntity>[").append(realmGet$label().size()).append("]");
        }
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain unmanaged PatrtyLabel is never equal to a proxy.
        if (o == null || PatrtyLabelRealmProxy.class != o.getClass()) return false;

        PatrtyLabelRealmProxy aPatrtyLabel = (PatrtyLabelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPatrtyLabel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPatrtyLabel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPatrtyLabel.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three values that equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR-ing its high and low halves; for
        // example, index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
