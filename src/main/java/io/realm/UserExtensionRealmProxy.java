/*
 * Backs the UserExtension model with a row in a Realm table holding three nullable string columns
 * (height, weight, profession) and two link lists of LabelEntity (expects, hobby). The nested
 * column-info class resolves each field's column index from the schema, and every accessor reads
 * or writes the current row through proxyState using those indices. The static methods move data
 * in and out of the database: copy and copyOrUpdate build a managed object from a plain one,
 * insert and insertOrUpdate write rows straight to the table, and the JSON methods parse input
 * into a managed object. createDetachedCopy turns a managed object back into a plain one, down to
 * a chosen depth. Each static method takes an identity map from callers, so a linked LabelEntity
 * reached more than once is copied or written just once per operation.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.LabelEntity;
import com.dalretec.modellib.data.model.UserExtension;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy that subclasses the model, so callers can use it as a UserExtension, while each
 * realmGet$ or realmSet$ call goes to the database row held in proxyState instead of to Java
 * fields.
 */
public class UserExtensionRealmProxy extends UserExtension
        implements RealmObjectProxy, UserExtensionRealmProxyInterface {

    /**
     * Holds the column index of each of the five fields for one schema, so accessors use these
     * numbers instead of looking columns up by name on every call.
     */
    public static final class UserExtensionColumnInfo extends ColumnInfo {
        public long heightIndex;
        public long weightIndex;
        public long professionIndex;
        /**
         * expects and hobby point at link-list columns, which are read through getModelList rather
         * than getString.
         */
        public long expectsIndex;
        public long hobbyIndex;

        /**
         * Resolves each index by name from the UserExtension object schema. super(5) sizes the
         * base class for the five columns added below.
         */
        public UserExtensionColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserExtension");
            this.heightIndex = this.addColumnDetails("height", objectSchemaInfo);
            this.weightIndex = this.addColumnDetails("weight", objectSchemaInfo);
            this.professionIndex = this.addColumnDetails("profession", objectSchemaInfo);
            this.expectsIndex = this.addColumnDetails("expects", objectSchemaInfo);
            this.hobbyIndex = this.addColumnDetails("hobby", objectSchemaInfo);
        }

        /**
         * Takes the indices of another instance of this class. copy(src, this) casts src, so a src
         * of any other ColumnInfo type throws ClassCastException.
         */
        public UserExtensionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UserExtensionColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            UserExtensionColumnInfo src = (UserExtensionColumnInfo)rawSrc;
            UserExtensionColumnInfo dst = (UserExtensionColumnInfo)rawDst;
            dst.heightIndex = src.heightIndex;
            dst.weightIndex = src.weightIndex;
            dst.professionIndex = src.professionIndex;
            dst.expectsIndex = src.expectsIndex;
            dst.hobbyIndex = src.hobbyIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext and null until that runs; every accessor dereferences both
     * columnInfo and proxyState.
     */
    public UserExtensionRealmProxy.UserExtensionColumnInfo columnInfo;
    public ProxyState<UserExtension> proxyState;
    /**
     * Lazily built wrappers around the two link-list columns, kept so that repeated getter calls
     * return the same list object.
     */
    public RealmList<LabelEntity> expectsRealmList;
    public RealmList<LabelEntity> hobbyRealmList;
    /**
     * Built once when the class is initialised; describes the table layout this proxy expects.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Ends the construction phase. From then on the setters take the validity-checked path instead
     * of the default-value path guarded by getAcceptDefaultValue$realm.
     */
    public UserExtensionRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context. The null check turns a second call into a no-op, so state that
     * has already been injected is never replaced.
     */
    public void realm$injectObjectContext() {
        if(this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (UserExtensionRealmProxy.UserExtensionColumnInfo)context.getColumnInfo();
            // The new ProxyState is bound to this object first and then filled from the context,
            // one setter per item.
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public String realmGet$height() {
        // Checks that the Realm is still usable before reading from the row; a null cell comes
        // back as null.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.heightIndex);
    }

    /**
     * Has two paths. While the object is still being constructed, a value is written only if the
     * context accepts default values, and the table-level write gets a trailing true that marks it
     * as a default. After construction the Realm is checked first and the row is written directly.
     * In both paths null goes through setNull, which the nullable column declared in
     * createExpectedObjectSchemaInfo permits.
     */
    public void realmSet$height(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Under construction the write goes through the row's table with an explicit row index
            // instead of through the Row itself.
            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.getTable().setNull(this.columnInfo.heightIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.heightIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.heightIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.heightIndex, value);
            }
        }

    }

    /**
     * Reads the weight column, after the same validity check as realmGet$height.
     */
    public String realmGet$weight() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.weightIndex);
    }

    /**
     * Uses the same two-phase logic as realmSet$height, applied to weightIndex.
     */
    public void realmSet$weight(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if(value == null) {
                row.getTable().setNull(this.columnInfo.weightIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.weightIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.weightIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.weightIndex, value);
            }
        }

    }


    @Override
    public String realmGet$profession() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.professionIndex);
    }

    @Override
    public void realmSet$profession(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.professionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.professionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.professionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.professionIndex, value);
            }
        }
    }

    /**
     * Builds the RealmList over this row's link list on the first call and keeps it in
     * expectsRealmList. Later calls return that same live list, so changes made through it go
     * straight to the database.
     */
    public RealmList<LabelEntity> realmGet$expects() {
        this.proxyState.getRealm$realm().checkIfValid();
        OsList ob;
        if(this.expectsRealmList != null) {
            return this.expectsRealmList;
        } else {
            ob = this.proxyState.getRow$realm().getModelList(this.columnInfo.expectsIndex);
            this.expectsRealmList = new RealmList(LabelEntity.class, ob, this.proxyState.getRealm$realm());
            return this.expectsRealmList;
        }
    }

    /**
     * Replaces the whole expects link list with value; a null value empties it.
     */
    public void realmSet$expects(RealmList<LabelEntity> value) {
        if(this.proxyState.isUnderConstruction()) {
            if(!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // A field in the excluded list is skipped during construction.
            // createOrUpdateUsingJsonObject adds expects to that list when its JSON carries the
            // key, so the constructor's default is not written and the JSON array fills the list
            // afterwards.
            if(this.proxyState.getExcludeFields$realm().contains("expects")) {
                return;
            }

            // An unmanaged list may hold unmanaged objects, which have no row to link to. Each of
            // those is copied in with copyToRealm, while null entries and items that are already
            // managed are kept as they are.
            if(value != null && !value.isManaged()) {
                Realm realm = (Realm)this.proxyState.getRealm$realm();
                RealmList managedList = new RealmList();
                Iterator iterator = value.iterator();

                while(iterator.hasNext()) {
                    LabelEntity item = (LabelEntity)iterator.next();
                    if(item != null && !(RealmObject.isManaged(item))) {
                        managedList.add((LabelEntity) realm.copyToRealm(item));
                    } else {
                        managedList.add(item);
                    }
                }

                value = managedList;
            }
        }

        // Both phases share the writing code from here on, and the Realm is checked before the
        // link list is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.expectsIndex);
        int size;
        // When the sizes match, the links are overwritten slot by slot instead of clearing the
        // list first, because value may be this same list and clearing it would also empty the
        // source. Example: stored [A, B] with new [B, C] gives setRow(0, B) and then setRow(1, C).
        if(value != null && value.size() == osList.size()) {
            size = value.size();

            for(int i = 0; i < size; ++i) {
                RealmModel linkedObject = (RealmModel)value.get(i);
                // Each element goes through checkValidObject before its row index is read and
                // linked.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow((long)i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Runs when the sizes differ or value is null. The list is emptied first and, for
            // null, left empty. Otherwise, for example with stored [A] and new [B, C], rows B and
            // C are appended in that order.
            osList.removeAll();
            if(value == null) {
                return;
            }

            size = value.size();

            for(int i = 0; i < size; ++i) {
                RealmModel linkedObject = (RealmModel)value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }

    }

    @Override
    public RealmList<LabelEntity> realmGet$hobby() {
        proxyState.getRealm$realm().checkIfValid();
        if (hobbyRealmList != null) {
            return hobbyRealmList;
        } else {
            OsList linkView = proxyState.getRow$realm().getModelList(columnInfo.hobbyIndex);
            hobbyRealmList = new RealmList<>(LabelEntity.class, linkView, proxyState.getRealm$realm());
            return hobbyRealmList;
        }
    }

    @Override
    public void realmSet$hobby(RealmList<LabelEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("hobby")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LabelEntity> original = value;
                // A new list is built from original, with unmanaged items copied into the Realm,
                // instead of editing the list that is being iterated.
                value = new RealmList<>();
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
        OsList linkView = proxyState.getRow$realm().getModelList(columnInfo.hobbyIndex);
        if (value != null && value.size() == linkView.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LabelEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                linkView.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Covers a null value, which leaves the list empty, and any change in length.
            linkView.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                LabelEntity linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                linkView.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares five persisted properties and no computed ones. For each string property the three
     * false flags mean not a primary key, not indexed and not required, so null is allowed. Both
     * list properties link to the LabelEntity class.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserExtension", 5, 0);
        builder.addPersistedProperty("height", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("weight", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profession", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("expects", RealmFieldType.LIST, "LabelEntity");
        builder.addPersistedLinkProperty("hobby", RealmFieldType.LIST, "LabelEntity");
        return builder.build();
    }

    /**
     * Returns the instance built once in the static initialiser rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the given schema; see UserExtensionColumnInfo.
     */
    public static UserExtensionRealmProxy.UserExtensionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserExtensionRealmProxy.UserExtensionColumnInfo(schemaInfo);
    }

    /**
     * The same class name is used in the schema builder and in the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "UserExtension";
    }

    /**
     * Returns a managed object for object. A proxy bound to a Realm on another thread is rejected
     * with IllegalArgumentException, and one bound to a Realm with the same path is returned
     * unchanged. Otherwise the cache is checked first, so an object reached twice in one operation
     * maps to one copy. The schema has no primary key, so no existing row is searched for, and
     * update is only passed on to the copies of linked LabelEntity objects.
     */
    public static UserExtension copyOrUpdate(Realm realm, UserExtension object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if(object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if(objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if(otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same thread and same file path means the object already lives in this Realm, so
                // nothing needs to be copied.
                if(otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        Object cachedRealmObject = (RealmObjectProxy)cache.get(object);
        return cachedRealmObject != null?(UserExtension)cachedRealmObject:copy(realm, object, update, cache);
    }

    /**
     * Creates a new row without accepting default values and fills it field by field from
     * newObject.
     */
    public static UserExtension copy(Realm realm, UserExtension newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if(cachedRealmObject != null) {
            return (UserExtension)cachedRealmObject;
        } else {
            Object realmObject = realm.createObjectInternal(UserExtension.class, false, Collections.<String>emptyList());
            // The new object is cached before its lists are filled, so any lookup of newObject in
            // the same cache during the list copies below finds this copy instead of starting
            // another.
            cache.put(newObject, (RealmObjectProxy)realmObject);
            ((UserExtension)realmObject).realmSet$height(((UserExtension)newObject).realmGet$height());
            ((UserExtension)realmObject).realmSet$weight(((UserExtension)newObject).realmGet$weight());
            ((UserExtension)realmObject).realmSet$profession(((UserExtension)newObject).realmGet$profession());
            // A null source list leaves the new row's list untouched. Otherwise the list is
            // cleared and refilled in order, reusing cached copies and copying the remaining items
            // through LabelEntityRealmProxy.copyOrUpdate.
            RealmList expectsList = ((UserExtension)newObject).realmGet$expects();
            if(expectsList != null) {
                RealmList i = ((UserExtension)realmObject).realmGet$expects();
                // clear runs before appending, so any entries already in the target list are not
                // kept.
                i.clear();

                for(int linkedObject = 0; linkedObject < expectsList.size(); ++linkedObject) {
                    LabelEntity item = (LabelEntity)expectsList.get(linkedObject);
                    LabelEntity cacheitem = (LabelEntity)cache.get(item);
                    if(cacheitem != null) {
                        i.add(cacheitem);
                    } else {
                        i.add(LabelEntityRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }

            // Handles hobby the same way as expects above.
            RealmList expectsList1 = ((UserExtension)newObject).realmGet$hobby();
            if (expectsList1 != null) {
                RealmList expectsRealmList = ((UserExtension) realmObject).realmGet$hobby();
                expectsRealmList.clear();
                for (int i = 0; i < expectsList1.size(); i++) {
                    LabelEntity expectsItem = (LabelEntity) expectsList1.get(i);
                    LabelEntity cacheExpects = (LabelEntity) cache.get(expectsItem);
                    if (cacheExpects != null) {
                        expectsRealmList.add(cacheExpects);
                    } else {
                        expectsRealmList.add(LabelEntityRealmProxy.copyOrUpdate(realm, expectsItem, update, cache));
                    }
                }
            }
            return (UserExtension)realmObject;
        }
    }

    /**
     * Writes object as a new row through the table's native pointer, without creating a proxy, and
     * returns the row index. An object already managed by a Realm with the same path is not
     * written again; its current row index is returned instead.
     */
    public static long insert(Realm realm, UserExtension object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(UserExtension.class);
            // The native pointer is read once and reused for each string write below.
            long tableNativePtr = table.getNativePtr();
            UserExtensionRealmProxy.UserExtensionColumnInfo columnInfo = (UserExtensionRealmProxy.UserExtensionColumnInfo)realm.getSchema().getColumnInfo(UserExtension.class);
            long rowIndex = OsObject.createRow(table);
            // The index is recorded before the lists are written, so a later reference to object
            // within the linked graphs maps to this row.
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$height = object.realmGet$height();
            // Null strings are skipped, which leaves the new row's column as it was created. The
            // trailing false marks the write as an explicit value rather than a default.
            if(realmGet$height != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
            }

            String realmGet$weight = object.realmGet$weight();
            if(realmGet$weight != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
            }

            String realmGet$profession = object.realmGet$profession();
            if (realmGet$profession != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.professionIndex, rowIndex, realmGet$profession, false);
            }

            RealmList expectsList = object.realmGet$expects();
            OsList expectsOsList;
            Iterator iterator;
            LabelEntity expectsItem;
            Long cacheItemIndexexpects;
            // Each linked item takes its row index from the cache when it is present there, or
            // from LabelEntityRealmProxy.insert otherwise, and that index is appended to the new
            // row's list.
            if(expectsList != null) {
                // The OsList is opened directly on the new row through an unchecked row, without a
                // proxy.
                expectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.expectsIndex);
                iterator = expectsList.iterator();

                while(iterator.hasNext()) {
                    expectsItem = (LabelEntity)iterator.next();
                    cacheItemIndexexpects = (Long)cache.get(expectsItem);
                    if(cacheItemIndexexpects == null) {
                        cacheItemIndexexpects = LabelEntityRealmProxy.insert(realm, expectsItem, cache);
                    }

                    expectsOsList.addRow(cacheItemIndexexpects.longValue());
                }
            }

            // Handles hobby the same way as expects above.
            RealmList<LabelEntity> expectsList1 = object.realmGet$hobby();
            if (expectsList1 != null) {
                OsList expectsOsList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hobbyIndex);
                for (LabelEntity expectsItem1 : expectsList1) {
                    Long cacheItemIndexexpects1 = cache.get(expectsItem1);
                    if (cacheItemIndexexpects1 == null) {
                        cacheItemIndexexpects1 = LabelEntityRealmProxy.insert(realm, expectsItem1, cache);
                    }
                    expectsOsList1.addRow(cacheItemIndexexpects1);
                }
            }
            return rowIndex;
        }
    }

    /**
     * 解析Json  保存到数据库
     */
    public static UserExtension createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Each list key present in the JSON is excluded, so that while the object is created with
        // defaults accepted, its list setter skips the constructor's default and the JSON array
        // fills the list below. Scalar keys are not excluded: defaults are written first and then
        // overwritten only for the keys the JSON has.
        final List<String> excludeFields = new ArrayList<>(2);
        if (json.has("expects")) {
            excludeFields.add("expects");
        }
        if (json.has("hobby")) {
            excludeFields.add("hobby");
        }
        // The true argument accepts default values, so any field missing from the JSON keeps the
        // value the model constructor set.
        UserExtension obj = realm.createObjectInternal(UserExtension.class, true, excludeFields);
        if (json.has("height")) {
            // A JSON null clears the column, and a missing key leaves the column unchanged.
            if (json.isNull("height")) {
                ((UserExtensionRealmProxyInterface) obj).realmSet$height(null);
            } else {
                ((UserExtensionRealmProxyInterface) obj).realmSet$height((String) json.getString("height"));
            }
        }
        if (json.has("weight")) {
            if (json.isNull("weight")) {
                ((UserExtensionRealmProxyInterface) obj).realmSet$weight(null);
            } else {
                ((UserExtensionRealmProxyInterface) obj).realmSet$weight((String) json.getString("weight"));
            }
        }
        if (json.has("profession")) {
            if (json.isNull("profession")) {
                ((UserExtensionRealmProxyInterface) obj).realmSet$profession(null);
            } else {
                ((UserExtensionRealmProxyInterface) obj).realmSet$profession((String) json.getString("profession"));
            }
        }
        // A null empties the stored list through realmSet$expects. An array clears the list and
        // then appends, in array order, the LabelEntity that each element object yields through
        // LabelEntityRealmProxy.createOrUpdateUsingJsonObject, with update passed on. For example,
        // an array of two objects gives a list of two items.
        if (json.has("expects")) {
            if (json.isNull("expects")) {
                ((UserExtensionRealmProxyInterface) obj).realmSet$expects(null);
            } else {
                ((UserExtensionRealmProxyInterface) obj).realmGet$expects()
                        .clear();
                JSONArray array = json.getJSONArray("expects");
                for (int i = 0; i < array.length(); i++) {
                    LabelEntity item = LabelEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((UserExtensionRealmProxyInterface) obj).realmGet$expects()
                            .add(item);
                }
            }
        }
        // Handles hobby the same way as expects above.
        if (json.has("hobby")) {
            if (json.isNull("hobby")) {
                ((UserExtensionRealmProxyInterface) obj).realmSet$hobby(null);
            } else {
                ((UserExtensionRealmProxyInterface) obj).realmGet$hobby()
                        .clear();
                JSONArray array = json.getJSONArray("hobby");
                for (int i = 0; i < array.length(); i++) {
                    LabelEntity item = LabelEntityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((UserExtensionRealmProxyInterface) obj).realmGet$hobby()
                            .add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged UserExtension and copies it
     * into the Realm only after endObject. If reading throws midway, nothing from this object is
     * stored. The annotation reflects that android.util.JsonReader needs API level 11.
     */
    @TargetApi(11)
    public static UserExtension createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        UserExtension obj = new UserExtension();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("height")) {
                // A JSON null still has to be consumed with skipValue; otherwise the reader stays
                // on that token and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserExtensionRealmProxyInterface) obj).realmSet$height(null);
                } else {
                    ((UserExtensionRealmProxyInterface) obj).realmSet$height((String) reader.nextString());
                }
            } else if (name.equals("weight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserExtensionRealmProxyInterface) obj).realmSet$weight(null);
                } else {
                    ((UserExtensionRealmProxyInterface) obj).realmSet$weight((String) reader.nextString());
                }
            } else if (name.equals("profession")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserExtensionRealmProxyInterface) obj).realmSet$profession(null);
                } else {
                    ((UserExtensionRealmProxyInterface) obj).realmSet$profession((String) reader.nextString());
                }
            } else if (name.equals("expects")) {
                // For an array, a new empty list is set first. Each element object is then parsed
                // with LabelEntityRealmProxy.createUsingJsonStream and appended, and endArray has
                // to match beginArray before the next key is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserExtensionRealmProxyInterface) obj).realmSet$expects(null);
                } else {
                    ((UserExtensionRealmProxyInterface) obj).realmSet$expects(new RealmList<LabelEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LabelEntity item = LabelEntityRealmProxy.createUsingJsonStream(realm, reader);
                        ((UserExtensionRealmProxyInterface) obj).realmGet$expects()
                                .add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("hobby")) {
                // Handles hobby the same way as expects above.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserExtensionRealmProxyInterface) obj).realmSet$hobby(null);
                } else {
                    ((UserExtensionRealmProxyInterface) obj).realmSet$hobby((RealmList<com.dalretec.modellib.data.model.LabelEntity>) new RealmList<LabelEntity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LabelEntity item = LabelEntityRealmProxy.createUsingJsonStream(realm, reader);
                        ((UserExtensionRealmProxyInterface) obj).realmGet$hobby()
                                .add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that match no field are consumed and ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy, and that copy is what the caller gets, not obj.
        return (UserExtension) realm.copyToRealm(obj);
    }

    /**
     * Bulk version of insert that fetches the table, native pointer and column info once for the
     * whole iterator. Objects already in the cache are skipped, so an object that appears twice
     * produces one row. An object already managed under this Realm's path only has its existing
     * row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserExtension.class);
        long tableNativePtr = table.getNativePtr();
        UserExtensionRealmProxy.UserExtensionColumnInfo columnInfo = (UserExtensionRealmProxy.UserExtensionColumnInfo)realm.getSchema().getColumnInfo(UserExtension.class);

        while(objects.hasNext()) {
            // Every element has to be a UserExtension, or the cast throws ClassCastException.
            UserExtensionRealmProxyInterface object = (UserExtension)objects.next();
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put((RealmModel) object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    // The row index is cached at once, before any field or list is written, as in
                    // the single-object insert.
                    long rowIndex = OsObject.createRow(table);
                    cache.put((RealmModel) object, Long.valueOf(rowIndex));
                    String realmGet$height = object.realmGet$height();
                    if(realmGet$height != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
                    }

                    String realmGet$weight = object.realmGet$weight();
                    if(realmGet$weight != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                    }

                    String realmGet$profession = object.realmGet$profession();
                    if (realmGet$profession != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.professionIndex, rowIndex, realmGet$profession, false);
                    }

                    // Lists are written as in the single-object insert: items found in the cache
                    // are reused, and any others are inserted through
                    // LabelEntityRealmProxy.insert.
                    RealmList expectsList = object.realmGet$expects();
                    OsList expectsOsList;
                    Iterator iterator;
                    LabelEntity expectsItem;
                    Long cacheItemIndexexpects;
                    if(expectsList != null) {
                        expectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.expectsIndex);
                        iterator = expectsList.iterator();

                        while(iterator.hasNext()) {
                            expectsItem = (LabelEntity)iterator.next();
                            cacheItemIndexexpects = (Long)cache.get(expectsItem);
                            if(cacheItemIndexexpects == null) {
                                cacheItemIndexexpects = LabelEntityRealmProxy.insert(realm, expectsItem, cache);
                            }

                            expectsOsList.addRow(cacheItemIndexexpects.longValue());
                        }
                    }

                    RealmList expectsList1 = object.realmGet$hobby();
                    if (expectsList1 != null) {
                        OsList expectsOsList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hobbyIndex);
                        Iterator i = expectsList1.iterator();
                        while (i.hasNext()) {
                            LabelEntity expectsItem1 = (LabelEntity) i.next();
                            Long cacheItemIndexexpects1 = (Long) cache.get(expectsItem1);
                            if (cacheItemIndexexpects1 == null) {
                                cacheItemIndexexpects1 = LabelEntityRealmProxy.insert(realm, expectsItem1, cache);
                            }
                            expectsOsList1.addRow(cacheItemIndexexpects1);
                        }
                    }
                }
            }
        }

    }

    /**
     * Works like insert, except that each string column is written explicitly, null included, and
     * linked items go through LabelEntityRealmProxy.insertOrUpdate. For an object not managed by
     * this Realm, a new row is created every time, because the schema has no primary key to match
     * an existing row.
     */
    public static long insertOrUpdate(Realm realm, UserExtension object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        } else {
            Table table = realm.getTable(UserExtension.class);
            long tableNativePtr = table.getNativePtr();
            UserExtensionRealmProxy.UserExtensionColumnInfo columnInfo = (UserExtensionRealmProxy.UserExtensionColumnInfo)realm.getSchema().getColumnInfo(UserExtension.class);
            long rowIndex = OsObject.createRow(table);
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$height = object.realmGet$height();
            if(realmGet$height != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
            } else {
                // Unlike insert, a null value is written to the column explicitly, again flagged
                // as non-default.
                Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
            }

            String realmGet$weight = object.realmGet$weight();
            if(realmGet$weight != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
            }

            String realmGet$profession = object.realmGet$profession();
            if (realmGet$profession != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.professionIndex, rowIndex, realmGet$profession, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.professionIndex, rowIndex, false);
            }

            // The list on the freshly created row starts empty, so the slot-by-slot branch runs
            // only when the source list is empty as well. A non-empty source goes through
            // removeAll and then append.
            OsList expectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.expectsIndex);
            RealmList expectsList = object.realmGet$expects();
            Iterator iterator;
            LabelEntity expectsItem;
            Long cacheItemIndexexpects;
            if(expectsList != null && (long)expectsList.size() == expectsOsList.size()) {
                int size = expectsList.size();

                for(int expectsItem1 = 0; expectsItem1 < size; ++expectsItem1) {
                    expectsItem = (LabelEntity)expectsList.get(expectsItem1);
                    cacheItemIndexexpects = (Long)cache.get(expectsItem);
                    if(cacheItemIndexexpects == null) {
                        cacheItemIndexexpects = LabelEntityRealmProxy.insertOrUpdate(realm, expectsItem, cache);
                    }

                    // setRow replaces the link at position expectsItem1 with the linked item's row
                    // index.
                    expectsOsList.setRow((long)expectsItem1, cacheItemIndexexpects.longValue());
                }
            } else {
                expectsOsList.removeAll();
                if(expectsList != null) {
                    iterator = expectsList.iterator();

                    while(iterator.hasNext()) {
                        expectsItem = (LabelEntity)iterator.next();
                        cacheItemIndexexpects = (Long)cache.get(expectsItem);
                        if(cacheItemIndexexpects == null) {
                            cacheItemIndexexpects = LabelEntityRealmProxy.insertOrUpdate(realm, expectsItem, cache);
                        }

                        expectsOsList.addRow(cacheItemIndexexpects.longValue());
                    }
                }
            }
            // Handles hobby the same way as expects above.
            OsList expectsOsList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hobbyIndex);
            RealmList expectsList1 = object.realmGet$hobby();
            if (expectsList1 != null && expectsList1.size() == expectsOsList1.size()) {
                int i = expectsList1.size();
                for (int i1 = 0; i1 < i; i1++) {
                    LabelEntity expectsItem1 = (LabelEntity) expectsList1.get(i1);
                    Long cacheItemIndexexpects1 = (Long) cache.get(expectsItem1);
                    if (cacheItemIndexexpects1 == null) {
                        cacheItemIndexexpects1 = LabelEntityRealmProxy.insertOrUpdate(realm, expectsItem1, cache);
                    }
                    expectsOsList1.setRow(i1, cacheItemIndexexpects1);
                }
            } else {
                expectsOsList1.removeAll();
                if (expectsList1 != null) {
                    Iterator i = expectsList1.iterator();
                    while (i.hasNext()) {
                        LabelEntity expectsItem1 = (LabelEntity) i.next();
                        Long cacheItemIndexexpects1 = (Long) cache.get(expectsItem1);
                        if (cacheItemIndexexpects1 == null) {
                            cacheItemIndexexpects1 = LabelEntityRealmProxy.insertOrUpdate(realm, expectsItem1, cache);
                        }
                        expectsOsList1.addRow(cacheItemIndexexpects1);
                    }
                }
            }
            return rowIndex;
        }
    }

    /**
     * Bulk version of insertOrUpdate, with the same skip rules as the bulk insert and explicit
     * null writes for the string columns.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserExtension.class);
        long tableNativePtr = table.getNativePtr();
        UserExtensionRealmProxy.UserExtensionColumnInfo columnInfo = (UserExtensionRealmProxy.UserExtensionColumnInfo)realm.getSchema().getColumnInfo(UserExtension.class);

        while(objects.hasNext()) {
            // Every element has to be a UserExtension, or the cast throws ClassCastException.
            UserExtensionRealmProxyInterface object = (UserExtension)objects.next();
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put((RealmModel) object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put((RealmModel) object, Long.valueOf(rowIndex));
                    String realmGet$height = object.realmGet$height();
                    if(realmGet$height != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.heightIndex, rowIndex, realmGet$height, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.heightIndex, rowIndex, false);
                    }

                    String realmGet$weight = object.realmGet$weight();
                    if(realmGet$weight != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.weightIndex, rowIndex, realmGet$weight, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.weightIndex, rowIndex, false);
                    }

                    String realmGet$profession = object.realmGet$profession();
                    if (realmGet$profession != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.professionIndex, rowIndex, realmGet$profession, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.professionIndex, rowIndex, false);
                    }

                    // The list handling matches the single-object insertOrUpdate: slot by slot
                    // only for an equal length, otherwise removeAll and append.
                    OsList expectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.expectsIndex);
                    RealmList expectsList = object.realmGet$expects();
                    Iterator iterator;
                    LabelEntity expectsItem;
                    Long cacheItemIndexexpects;
                    if(expectsList != null && (long)expectsList.size() == expectsOsList.size()) {
                        int size = expectsList.size();

                        for(int expectsItem1 = 0; expectsItem1 < size; ++expectsItem1) {
                            expectsItem = (LabelEntity)expectsList.get(expectsItem1);
                            cacheItemIndexexpects = (Long)cache.get(expectsItem);
                            if(cacheItemIndexexpects == null) {
                                cacheItemIndexexpects = LabelEntityRealmProxy.insertOrUpdate(realm, expectsItem, cache);
                            }

                            expectsOsList.setRow((long)expectsItem1, cacheItemIndexexpects.longValue());
                        }
                    } else {
                        expectsOsList.removeAll();
                        if(expectsList != null) {
                            iterator = expectsList.iterator();

                            while(iterator.hasNext()) {
                                expectsItem = (LabelEntity)iterator.next();
                                cacheItemIndexexpects = (Long)cache.get(expectsItem);
                                if(cacheItemIndexexpects == null) {
                                    cacheItemIndexexpects = LabelEntityRealmProxy.insertOrUpdate(realm, expectsItem, cache);
                                }

                                expectsOsList.addRow(cacheItemIndexexpects.longValue());
                            }
                        }
                    }

                    // Handles hobby the same way as expects above.
                    OsList expectsOsList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hobbyIndex);
                    RealmList expectsList1 = object.realmGet$hobby();
                    if (expectsList1 != null && expectsList1.size() == expectsOsList1.size()) {
                        int i = expectsList1.size();
                        for (int i1 = 0; i1 < i; i1++) {
                            LabelEntity expectsItem1 = (LabelEntity) expectsList1.get(i1);
                            Long cacheItemIndexexpects1 = (Long) cache.get(expectsItem1);
                            if (cacheItemIndexexpects1 == null) {
                                cacheItemIndexexpects1 = LabelEntityRealmProxy.insertOrUpdate(realm, expectsItem1, cache);
                            }
                            expectsOsList1.setRow(i1, cacheItemIndexexpects1);
                        }
                    } else {
                        expectsOsList1.removeAll();
                        if (expectsList1 != null) {
                            Iterator i = expectsList1.iterator();
                            while (i.hasNext()) {
                                LabelEntity expectsItem1 = (LabelEntity) i.next();
                                Long cacheItemIndexexpects1 = (Long) cache.get(expectsItem1);
                                if (cacheItemIndexexpects1 == null) {
                                    cacheItemIndexexpects1 = LabelEntityRealmProxy.insertOrUpdate(realm, expectsItem1, cache);
                                }
                                expectsOsList1.addRow(cacheItemIndexexpects1);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds a plain UserExtension from a managed one. Depth counts link hops from the root. At
     * currentDepth equal to maxDepth the strings are copied but both lists are set to null, and
     * past maxDepth, or for a null input, the method returns null. Example with maxDepth 1: the
     * root at depth 0 gets both lists, and each LabelEntity in them is copied at depth 1.
     */
    public static UserExtension createDetachedCopy(UserExtension realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if(currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            // The cache maps each managed object to its copy and the shallowest depth it was
            // copied at. Met again at the same or a greater depth, the existing copy is returned
            // as it is. Met at a smaller depth, for example first at 2 and then at 1, the same
            // copy is refilled with minDepth lowered, so its lists can reach one level further.
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            UserExtension unmanagedObject;
            if(cachedObject == null) {
                unmanagedObject = new UserExtension();
                // The copy is cached before its lists are filled, so a link back to realmObject
                // finds this copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                if(currentDepth >= cachedObject.minDepth) {
                    return (UserExtension)cachedObject.object;
                }

                unmanagedObject = (UserExtension)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            unmanagedObject.realmSet$height(((UserExtension)realmObject).realmGet$height());
            unmanagedObject.realmSet$weight(((UserExtension)realmObject).realmGet$weight());
            unmanagedObject.realmSet$profession(((UserExtension)realmObject).realmGet$profession());
            int nextDepth;
            // At the depth limit the list is set to null rather than to an empty list.
            if(currentDepth == maxDepth) {
                unmanagedObject.realmSet$expects((RealmList)null);
            } else {
                // The new list is attached to the copy before it is filled. Each item is copied at
                // nextDepth through LabelEntityRealmProxy.createDetachedCopy, keeping the source
                // order.
                RealmList linkedObject = ((UserExtension)realmObject).realmGet$expects();
                RealmList i = new RealmList();
                unmanagedObject.realmSet$expects(i);
                nextDepth = currentDepth + 1;
                int linkedObjectv = linkedObject.size();

                for(int linkedUnmanagedObject = 0; linkedUnmanagedObject < linkedObjectv; ++linkedUnmanagedObject) {
                    LabelEntity item = (LabelEntity)linkedObject.get(linkedUnmanagedObject);
                    i.add(LabelEntityRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
                }
            }

            // Handles hobby the same way as expects above.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$hobby(null);
            } else {
                RealmList realmObjectHobby = ((UserExtensionRealmProxyInterface) realmObject).realmGet$hobby();
                RealmList unmanagedHobbyList = new RealmList();
                unmanagedObject.realmSet$hobby(unmanagedHobbyList);
                nextDepth = currentDepth + 1;
                int size = realmObjectHobby.size();

                for (int i = 0; i < size; i++) {
                    LabelEntity item = (LabelEntity) realmObjectHobby.get(i);
                    LabelEntity labelEntity = LabelEntityRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                    unmanagedHobbyList.add(labelEntity);
                }
            }

            return unmanagedObject;
        }
    }

    /**
     * Returns a fixed string for an invalid object, without reading its row. Otherwise a missing
     * string shows as null and each list shows only its size, for example UserExtension =
     * proxy[{height:180},{weight:null},{profession:null},{expects:RealmList<LabelEntity>[2]},{hobby:RealmList<LabelEntity>[0]}].
     */
    public String toString() {
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("UserExtension = proxy[");
            stringBuilder.append("{height:");
            stringBuilder.append(this.realmGet$height() != null?this.realmGet$height():"null");
            stringBuilder.append("}").append(",");
            stringBuilder.append("{weight:");
            stringBuilder.append(this.realmGet$weight() != null?this.realmGet$weight():"null");
            stringBuilder.append("}").append(",");
            stringBuilder.append("{profession:");
            stringBuilder.append(this.realmGet$profession() != null ? this.realmGet$profession() : "null");
            stringBuilder.append("}").append(",");
            stringBuilder.append("{expects:");
            stringBuilder.append("RealmList<LabelEntity>[").append(this.realmGet$expects().size()).append("]");
            stringBuilder.append("}").append(",");
            stringBuilder.append("{hobby:");
            stringBuilder.append("RealmList<LabelEntity>[").append(this.realmGet$hobby().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Combines the Realm path, the table name and the row index with a seed of 17 and a multiplier
     * of 31, the same three things equals compares. The hash therefore depends on where the object
     * is stored, not on its field values.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        // The long row index is folded to an int by XORing it with its own upper 32 bits; for
        // index 5 the upper half is 0, so the term is 5.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Returns true only for another proxy of exactly this class with the same Realm path, the same
     * table and the same row index. A plain UserExtension or any subclass is never equal to it.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && UserExtensionRealmProxy.class == o.getClass()) {
            UserExtensionRealmProxy aUserExtension = (UserExtensionRealmProxy)o;
            String path = this.proxyState.getRealm$realm().getPath();
            String otherPath = aUserExtension.proxyState.getRealm$realm().getPath();
            // A null path matches only another null path, and the table-name check below follows
            // the same rule.
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            String tableName = this.proxyState.getRow$realm().getTable().getName();
            String otherTableName = aUserExtension.proxyState.getRow$realm().getTable().getName();
            if(tableName != null) {
                if(!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if(otherTableName != null) {
                return false;
            }

            return this.proxyState.getRow$realm().getIndex() == aUserExtension.proxyState.getRow$realm().getIndex();
        } else {
            return false;
        }
    }

    /**
     * Holds the field names in schema order, wrapped as an unmodifiable list so callers cannot
     * change it.
     */
    public static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("height");
        fieldNames.add("weight");
        fieldNames.add("profession");
        fieldNames.add("expects");
        fieldNames.add("hobby");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }
}
