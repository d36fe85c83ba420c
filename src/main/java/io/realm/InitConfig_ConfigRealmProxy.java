/*
 * Maps the InitConfig_Config model onto one row of a Realm table: column indices are resolved once
 * per schema into InitConfig_ConfigColumnInfo, and each realmGet$/realmSet$ accessor reads or
 * writes the bound row through proxyState. The static methods cover how objects enter and leave
 * the database: copyOrUpdate and copy build a managed object field by field, insert and
 * insertOrUpdate write rows straight through native table calls, createDetachedCopy builds
 * unmanaged copies down to a depth limit, and the two JSON methods parse input into managed
 * objects. Linked objects and the party_gift list are passed to the proxy classes of the linked
 * types. An identity map threaded through each call makes an object reached twice map to a single
 * row or copy. Accessors need realm$injectObjectContext to have run first so that columnInfo and
 * proxyState are set.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.InitConfig_Config;
import com.dalretec.modellib.data.model.InitConfig_Config_LiveModeSecondary;
import com.dalretec.modellib.data.model.InitConfig_Config_Pron;
import com.dalretec.modellib.data.model.Luckymarry;
import com.dalretec.modellib.data.model.PartyGiftInfo;
import com.dalretec.modellib.data.model.Prop_Mall;
import com.dalretec.modellib.data.model.ZXTeam;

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
 * 初始化配置信息
 */
public class InitConfig_ConfigRealmProxy extends InitConfig_Config
    implements RealmObjectProxy, InitConfig_ConfigRealmProxyInterface {

    /**
     * Holds the table column index of each persisted property, resolved by property name from the
     * schema; realm$injectObjectContext reads an instance from the object context, and each
     * accessor passes one of these indices to Row or Table calls.
     */
    public static final class InitConfig_ConfigColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the column index for the property of the same name; a wrong
         * value makes accessors silently read or write a different column of the same row.
         */
        public long limitedIndex;
        public long qqIndex;
        public long luckymarryIndex;
        public long fullscreen_timeIndex;
        public long pronIndex;
        public long liveshowIndex;
        public long rentaNiaShowIndex;
        public long rentaNiaTipsIndex;
        public long livemodeIndex;
        public long LiveSecondaryModeIndex;
        public long party_statusIndex;
        public long party_giftIndex;
        public long sayhelloimgIndex;
        public long message_top_menuIndex;
        public long prop_mallIndex;

        /**
         * super(15) sizes the base for fifteen columns, matching the fifteen addColumnDetails
         * calls below; each name must equal a property name declared in
         * createExpectedObjectSchemaInfo, since addColumnDetails looks the column up by that name
         * and returns its index.
         */
        public InitConfig_ConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // The lookup key is the same class name that getSimpleClassName returns and that the
            // schema builder registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InitConfig_Config");
            this.limitedIndex = addColumnDetails("limited", objectSchemaInfo);
            this.qqIndex = addColumnDetails("qq", objectSchemaInfo);
            this.luckymarryIndex = addColumnDetails("luckymarry", objectSchemaInfo);
            this.fullscreen_timeIndex = addColumnDetails("fullscreen_time", objectSchemaInfo);
            this.pronIndex = addColumnDetails("pron", objectSchemaInfo);
            this.liveshowIndex = addColumnDetails("liveshow", objectSchemaInfo);
            this.rentaNiaShowIndex = addColumnDetails("rentaNiaShow", objectSchemaInfo);
            this.rentaNiaTipsIndex = addColumnDetails("rentaNiaTips", objectSchemaInfo);
            this.livemodeIndex = addColumnDetails("livemode", objectSchemaInfo);
            this.LiveSecondaryModeIndex = addColumnDetails("LiveSecondaryMode", objectSchemaInfo);
            this.party_statusIndex = addColumnDetails("party_status", objectSchemaInfo);
            this.party_giftIndex = addColumnDetails("party_gift", objectSchemaInfo);
            this.sayhelloimgIndex = addColumnDetails("sayhelloimg", objectSchemaInfo);
            this.message_top_menuIndex = addColumnDetails("message_top_menu", objectSchemaInfo);
            this.prop_mallIndex = addColumnDetails("prop_mall", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared ColumnInfo state together with the mutability
         * flag, and copy then transfers the fifteen index fields that the base class does not know
         * about.
         */
        public InitConfig_ConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns an independent column-info object with the same indices, read-only or mutable as
         * requested.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new InitConfig_ConfigColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing column info of another model class
         * fails with ClassCastException; any new column field must be copied here too, or a copy
         * keeps index 0 and points at the first column.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InitConfig_ConfigColumnInfo src = (InitConfig_ConfigColumnInfo) rawSrc;
            final InitConfig_ConfigColumnInfo dst = (InitConfig_ConfigColumnInfo) rawDst;
            dst.limitedIndex = src.limitedIndex;
            dst.qqIndex = src.qqIndex;
            dst.luckymarryIndex = src.luckymarryIndex;
            dst.fullscreen_timeIndex = src.fullscreen_timeIndex;
            dst.pronIndex = src.pronIndex;
            dst.liveshowIndex = src.liveshowIndex;
            dst.rentaNiaShowIndex = src.rentaNiaShowIndex;
            dst.rentaNiaTipsIndex = src.rentaNiaTipsIndex;
            dst.livemodeIndex = src.livemodeIndex;
            dst.LiveSecondaryModeIndex = src.LiveSecondaryModeIndex;
            dst.party_statusIndex = src.party_statusIndex;
            dst.party_giftIndex = src.party_giftIndex;
            dst.sayhelloimgIndex = src.sayhelloimgIndex;
            dst.message_top_menuIndex = src.message_top_menuIndex;
            dst.prop_mallIndex = src.prop_mallIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * rather than building a new schema each time.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set by realm$injectObjectContext from the thread's object context; null before that, so no
     * accessor may run earlier.
     */
    public InitConfig_ConfigColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and carries the construction-phase flags
     * (acceptDefaultValue, excludeFields, under-construction) that the setters consult.
     */
    public ProxyState<com.dalretec.modellib.data.model.InitConfig_Config> proxyState;
    /**
     * Lazily created wrapper around the native link list of party_gift; once set,
     * realmGet$party_gift returns this same instance.
     */
    public RealmList<PartyGiftInfo> party_giftRealmList;
    /**
     * Property names in schema order, fifteen entries, the same order used by the column info and
     * the schema builder.
     */
    public static final List<String> FIELD_NAMES;
    static {
        // Initial capacity matches the fifteen names added below.
        List<String> fieldNames = new ArrayList<String>(15);
        fieldNames.add("limited");
        fieldNames.add("qq");
        fieldNames.add("luckymarry");
        fieldNames.add("fullscreen_time");
        fieldNames.add("pron");
        fieldNames.add("liveshow");
        fieldNames.add("rentaNiaShow");
        fieldNames.add("rentaNiaTips");
        fieldNames.add("livemode");
        fieldNames.add("LiveSecondaryMode");
        fieldNames.add("party_status");
        fieldNames.add("party_gift");
        fieldNames.add("sayhelloimg");
        fieldNames.add("message_top_menu");
        fieldNames.add("prop_mall");
        // Wrapped as unmodifiable because getFieldNames hands this single shared list to every
        // caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Relies on proxyState having been filled by realm$injectObjectContext before this body runs;
     * marking construction finished moves every setter from the default-value path to the normal
     * write path.
     */
    public InitConfig_ConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context (Realm, row, column info and construction flags)
     * into this proxy; the early return makes repeated calls leave the first binding in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already describe this object's row and column info; nothing here checks
        // that the row belongs to the InitConfig_Config table, the cast only checks the
        // column-info type.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InitConfig_ConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalretec.modellib.data.model.InitConfig_Config>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are consulted only while the proxy is under
        // construction, where they decide whether field initial values are stored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws when the Realm is closed or used from another thread; the long read from
     * the row is narrowed to int, which keeps the low 32 bits, so a value written through the int
     * setters comes back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$limited() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.limitedIndex);
    }

    /**
     * While under construction, a value is dropped unless defaults are accepted, so initial values
     * of a model created with defaults off never reach the row; otherwise it is written as a
     * default. After construction it is an ordinary validated write.
     */
    public void realmSet$limited(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value, unlike the plain Row.setLong
            // used after construction.
            row.getTable().setLong(columnInfo.limitedIndex, row.getIndex(), value, true);
            return;
        }
        // Only the normal path validates the Realm; during construction the row was just handed in
        // by the Realm itself.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.limitedIndex, value);
    }

    /**
     * The qq column is declared nullable, so a stored null comes back as null rather than an empty
     * string.
     */
    @SuppressWarnings("cast")
    public String realmGet$qq() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qqIndex);
    }

    /**
     * Same construction rules as realmSet$limited; null is written as a column null because the
     * schema does not mark qq as required.
     */
    public void realmSet$qq(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null and non-null need different table calls, since setString does not take a null
            // value here.
            if (value == null) {
                row.getTable().setNull(columnInfo.qqIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.qqIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qqIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qqIndex, value);
        }
    }

    /**
     * A null link yields null; otherwise the Realm builds a proxy for the linked row index, with
     * defaults off and no excluded fields.
     */
    public Luckymarry realmGet$luckymarry() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.luckymarryIndex)) {
            return null;
        }
        // The returned object is a managed Luckymarry bound to the linked row, so changes to it
        // write to that row, not to this one.
        return proxyState.getRealm$realm().get(Luckymarry.class, proxyState.getRow$realm().getLink(columnInfo.luckymarryIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter: during construction it also skips fields the JSON importer will set itself and
     * copies an unmanaged value into the Realm first; after construction the value is validated
     * and its row index stored.
     */
    public void realmSet$luckymarry(Luckymarry value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists each link key present in its JSON; skipping the
            // default here keeps the model's initial link object from being copied into the Realm
            // only to be replaced by the parsed one.
            if (proxyState.getExcludeFields$realm().contains("luckymarry")) {
                return;
            }
            // A link stores a row index, which only a managed object has, so an unmanaged default
            // value is copied into this Realm before linking.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link instead of leaving an earlier link in place.
                row.nullifyLink(columnInfo.luckymarryIndex);
            } else {
                // The value is checked through proxyState before its row index is read through the
                // RealmObjectProxy cast.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.luckymarryIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // After construction no copy is made, so the value must already be a valid managed object
        // of this Realm for the check and the cast to succeed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.luckymarryIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.luckymarryIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same read as realmGet$limited: the stored long is narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$fullscreen_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fullscreen_timeIndex);
    }

    /**
     * Integer setter with the same construction-phase rules as realmSet$limited.
     */
    public void realmSet$fullscreen_time(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fullscreen_timeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fullscreen_timeIndex, value);
    }

    /**
     * Returns null for an empty link; otherwise a managed InitConfig_Config_Pron proxy for the
     * linked row.
     */
    public InitConfig_Config_Pron realmGet$pron() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pronIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(InitConfig_Config_Pron.class, proxyState.getRow$realm().getLink(columnInfo.pronIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as realmSet$luckymarry, with "pron" as the key checked against
     * excludeFields.
     */
    public void realmSet$pron(InitConfig_Config_Pron value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pron")) {
                return;
            }
            // Unmanaged default objects are copied in so they have a row index to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.pronIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.pronIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // Outside construction an unmanaged value is not copied, so callers must pass an object
        // already managed by this Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pronIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.pronIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The int cast keeps the low 32 bits of the stored long.
     */
    @SuppressWarnings("cast")
    public int realmGet$liveshow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.liveshowIndex);
    }

    /**
     * Dropped during construction unless defaults are accepted; written as a default value in that
     * case.
     */
    public void realmSet$liveshow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.liveshowIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.liveshowIndex, value);
    }

    /**
     * Nullable string column; null round-trips as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$rentaNiaShow() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rentaNiaShowIndex);
    }

    /**
     * Same null handling and construction rules as realmSet$qq.
     */
    public void realmSet$rentaNiaShow(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null becomes a column null, since rentaNiaShow is not a required property.
            if (value == null) {
                row.getTable().setNull(columnInfo.rentaNiaShowIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rentaNiaShowIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rentaNiaShowIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rentaNiaShowIndex, value);
        }
    }

    /**
     * Nullable string read; no Realm row access happens before checkIfValid passes.
     */
    @SuppressWarnings("cast")
    public String realmGet$rentaNiaTips() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rentaNiaTipsIndex);
    }

    /**
     * Same pattern as the other nullable string setters.
     */
    public void realmSet$rentaNiaTips(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rentaNiaTipsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rentaNiaTipsIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rentaNiaTipsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rentaNiaTipsIndex, value);
        }
    }

    /**
     * Nullable string read from the livemode column.
     */
    @SuppressWarnings("cast")
    public String realmGet$livemode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.livemodeIndex);
    }

    /**
     * Writes null or the string, honouring the construction-phase default rules.
     */
    public void realmSet$livemode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.livemodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.livemodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.livemodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.livemodeIndex, value);
        }
    }

    /**
     * Null link gives null; otherwise a managed InitConfig_Config_LiveModeSecondary proxy is built
     * for the linked row.
     */
    public InitConfig_Config_LiveModeSecondary realmGet$LiveSecondaryMode() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.LiveSecondaryModeIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(InitConfig_Config_LiveModeSecondary.class, proxyState.getRow$realm().getLink(columnInfo.LiveSecondaryModeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules, keyed on "LiveSecondaryMode" in excludeFields, which matches the
     * exact key case the JSON importer adds.
     */
    public void realmSet$LiveSecondaryMode(InitConfig_Config_LiveModeSecondary value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("LiveSecondaryMode")) {
                return;
            }
            // An unmanaged default is copied into the Realm so its row index can be stored.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.LiveSecondaryModeIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.LiveSecondaryModeIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.LiveSecondaryModeIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.LiveSecondaryModeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Stored long narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$party_status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.party_statusIndex);
    }

    /**
     * Integer setter following the shared construction rules.
     */
    public void realmSet$party_status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.party_statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.party_statusIndex, value);
    }

    /**
     * The first call wraps the row's native link list in a RealmList and caches it; later calls
     * return the same wrapper, which stays bound to this row's list, and checkIfValid still runs
     * on every call.
     */
    public RealmList<PartyGiftInfo> realmGet$party_gift() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (party_giftRealmList != null) {
            return party_giftRealmList;
        } else {
            // getModelList returns the native list of links stored in the party_gift column of
            // this row.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.party_giftIndex);
            party_giftRealmList = new RealmList<PartyGiftInfo>(PartyGiftInfo.class, osList, proxyState.getRealm$realm());
            return party_giftRealmList;
        }
    }

    /**
     * During construction the default and exclusion checks may return early, and an unmanaged list
     * is rebuilt with its elements copied into the Realm; unlike the scalar setters, control then
     * falls through to the same write code used after construction.
     */
    public void realmSet$party_gift(RealmList<PartyGiftInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("party_gift")) {
                return;
            }
            // A managed RealmList already refers to rows, so it is used as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PartyGiftInfo> original = value;
                // A new list is built so the caller's unmanaged list is not modified; null items
                // and already-managed items are kept, other items are replaced by their managed
                // copies.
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
        // Write path shared by both phases: the stored list is made to match value element by
        // element.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.party_giftIndex);
        // With equal sizes each position is overwritten in place; for example stored 3 and new 3
        // gives setRow at positions 0, 1 and 2 with no removals.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PartyGiftInfo linkedObject = value.get(i);
                // Each element is checked before its row index is read, so an element not managed
                // by this Realm stops the update partway.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the stored list is emptied and refilled; stored 3 and new 2 gives
            // removeAll and then two addRow calls, and a null value leaves the list empty rather
            // than storing a null column.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PartyGiftInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Stored long narrowed to int, like the other integer getters.
     */
    @SuppressWarnings("cast")
    public int realmGet$sayhelloimg() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sayhelloimgIndex);
    }

    /**
     * Integer setter with the shared construction rules.
     */
    public void realmSet$sayhelloimg(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sayhelloimgIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sayhelloimgIndex, value);
    }

    /**
     * Null link gives null; otherwise a managed ZXTeam proxy for the linked row.
     */
    public ZXTeam realmGet$message_top_menu() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.message_top_menuIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ZXTeam.class, proxyState.getRow$realm().getLink(columnInfo.message_top_menuIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter keyed on "message_top_menu" in excludeFields; the same copy-then-link steps
     * apply during construction.
     */
    public void realmSet$message_top_menu(ZXTeam value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("message_top_menu")) {
                return;
            }
            // Unmanaged defaults are copied into this Realm so they have a row index.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.message_top_menuIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.message_top_menuIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.message_top_menuIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.message_top_menuIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Null link gives null; otherwise a managed Prop_Mall proxy for the linked row.
     */
    public Prop_Mall realmGet$prop_mall() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.prop_mallIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Prop_Mall.class, proxyState.getRow$realm().getLink(columnInfo.prop_mallIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter keyed on "prop_mall"; follows the same two-phase rules as the other link
     * setters.
     */
    public void realmSet$prop_mall(Prop_Mall value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("prop_mall")) {
                return;
            }
            // The copy happens before the row is fetched so the link can use the new object's row
            // index.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.prop_mallIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.prop_mallIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.prop_mallIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.prop_mallIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Declares the table shape this class expects: fifteen persisted properties and no computed
     * ones, in the same order as FIELD_NAMES. The three flags are primary key, indexed and
     * required; no property is a primary key or indexed, integers are required and strings are
     * nullable.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InitConfig_Config", 15, 0);
        // Required integer: the JSON importers reject a null for it with IllegalArgumentException.
        builder.addPersistedProperty("limited", RealmFieldType.INTEGER, false, false, true);
        // Nullable string, which is why the string setters and insertOrUpdate write explicit
        // nulls.
        builder.addPersistedProperty("qq", RealmFieldType.STRING, false, false, false);
        // A single-object link whose target is named by class name; that name must match the
        // linked model's table name.
        builder.addPersistedLinkProperty("luckymarry", RealmFieldType.OBJECT, "Luckymarry");
        builder.addPersistedProperty("fullscreen_time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("pron", RealmFieldType.OBJECT, "InitConfig_Config_Pron");
        builder.addPersistedProperty("liveshow", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("rentaNiaShow", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rentaNiaTips", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("livemode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("LiveSecondaryMode", RealmFieldType.OBJECT, "InitConfig_Config_LiveModeSecondary");
        builder.addPersistedProperty("party_status", RealmFieldType.INTEGER, false, false, true);
        // A list of links to PartyGiftInfo rows rather than a single link.
        builder.addPersistedLinkProperty("party_gift", RealmFieldType.LIST, "PartyGiftInfo");
        builder.addPersistedProperty("sayhelloimg", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("message_top_menu", RealmFieldType.OBJECT, "ZXTeam");
        builder.addPersistedLinkProperty("prop_mall", RealmFieldType.OBJECT, "Prop_Mall");
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller sees the same schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; the result is only valid for Realms opened
     * with that schema.
     */
    public static InitConfig_ConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InitConfig_ConfigColumnInfo(schemaInfo);
    }

    /**
     * This name is the key used for schema lookups, as in the column-info constructor.
     */
    public static String getSimpleClassName() {
        return "InitConfig_Config";
    }

    /**
     * The list is unmodifiable and shared between callers.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * An object already managed by a Realm on another thread is refused; one managed by the same
     * file is returned unchanged; one managed by a different file falls through and is copied. The
     * cache then short-circuits objects already copied in this operation before copy is called.
     */
    public static com.dalretec.modellib.data.model.InitConfig_Config copyOrUpdate(Realm realm, com.dalretec.modellib.data.model.InitConfig_Config object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies bound to a Realm take this branch; plain unmanaged model objects go
        // straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal paths mean the same database file, so no copy is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object already created for it during
        // this operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.InitConfig_Config) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and fills every field from newObject. The source is registered in
     * the cache before any field is copied, so when the graph of links leads back to newObject,
     * the nested copy finds the new object instead of recursing without end.
     */
    public static com.dalretec.modellib.data.model.InitConfig_Config copy(Realm realm, com.dalretec.modellib.data.model.InitConfig_Config newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalretec.modellib.data.model.InitConfig_Config) cachedRealmObject;
        } else {
            // Defaults are not accepted here, so the model's initial values are dropped during
            // construction and every field is taken from newObject.
            com.dalretec.modellib.data.model.InitConfig_Config realmObject = realm.createObjectInternal(com.dalretec.modellib.data.model.InitConfig_Config.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // Fields are read through InitConfig_ConfigRealmProxyInterface, so the source may be
            // an unmanaged model or a managed proxy.
            realmObject.realmSet$limited(((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$limited());
            realmObject.realmSet$qq(((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$qq());
            // For each link: null clears it, an object already copied in this operation is reused,
            // and anything else is copied through the linked type's own copyOrUpdate with the same
            // cache and update flag.
            Luckymarry luckymarryObj = ((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$luckymarry();
            if (luckymarryObj == null) {
                realmObject.realmSet$luckymarry(null);
            } else {
                Luckymarry cacheluckymarry = (Luckymarry) cache.get(luckymarryObj);
                if (cacheluckymarry != null) {
                    realmObject.realmSet$luckymarry(cacheluckymarry);
                } else {
                    realmObject.realmSet$luckymarry(LuckymarryRealmProxy.copyOrUpdate(realm, luckymarryObj, update, cache));
                }
            }
            realmObject.realmSet$fullscreen_time(((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$fullscreen_time());
            InitConfig_Config_Pron pronObj = ((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$pron();
            if (pronObj == null) {
                realmObject.realmSet$pron(null);
            } else {
                InitConfig_Config_Pron cachepron = (InitConfig_Config_Pron) cache.get(pronObj);
                if (cachepron != null) {
                    realmObject.realmSet$pron(cachepron);
                } else {
                    realmObject.realmSet$pron(InitConfig_Config_PronRealmProxy.copyOrUpdate(realm, pronObj, update, cache));
                }
            }
            realmObject.realmSet$liveshow(((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$liveshow());
            realmObject.realmSet$rentaNiaShow(((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$rentaNiaShow());
            realmObject.realmSet$rentaNiaTips(((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$rentaNiaTips());
            realmObject.realmSet$livemode(((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$livemode());
            InitConfig_Config_LiveModeSecondary LiveSecondaryModeObj = ((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$LiveSecondaryMode();
            if (LiveSecondaryModeObj == null) {
                realmObject.realmSet$LiveSecondaryMode(null);
            } else {
                InitConfig_Config_LiveModeSecondary cacheLiveSecondaryMode = (InitConfig_Config_LiveModeSecondary) cache.get(LiveSecondaryModeObj);
                if (cacheLiveSecondaryMode != null) {
                    realmObject.realmSet$LiveSecondaryMode(cacheLiveSecondaryMode);
                } else {
                    realmObject.realmSet$LiveSecondaryMode(InitConfig_Config_LiveModeSecondaryRealmProxy.copyOrUpdate(realm, LiveSecondaryModeObj, update, cache));
                }
            }
            realmObject.realmSet$party_status(((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$party_status());
            // A null source list skips this block entirely; otherwise the new object's list is
            // cleared and filled in source order.
            RealmList<PartyGiftInfo> party_giftList = ((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$party_gift();
            if (party_giftList != null) {
                // This local name hides the field of the same name; it is the managed list of the
                // newly created object.
                RealmList<PartyGiftInfo> party_giftRealmList = realmObject.realmGet$party_gift();
                party_giftRealmList.clear();
                for (int i = 0; i < party_giftList.size(); i++) {
                    PartyGiftInfo item = party_giftList.get(i);
                    // Elements already copied in this operation are reused, so an item repeated in
                    // the list links to one row twice.
                    PartyGiftInfo cachepartyGift = (PartyGiftInfo) cache.get(item);
                    if (cachepartyGift != null) {
                        party_giftRealmList.add(cachepartyGift);
                    } else {
                        party_giftRealmList.add(PartyGiftInfoRealmProxy.copyOrUpdate(realm, item, update, cache));
                    }
                }
            }
            realmObject.realmSet$sayhelloimg(((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$sayhelloimg());
            ZXTeam message_top_menuObj = ((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$message_top_menu();
            if (message_top_menuObj == null) {
                realmObject.realmSet$message_top_menu(null);
            } else {
                ZXTeam cachemessage_top_menu = (ZXTeam) cache.get(message_top_menuObj);
                if (cachemessage_top_menu != null) {
                    realmObject.realmSet$message_top_menu(cachemessage_top_menu);
                } else {
                    realmObject.realmSet$message_top_menu(ZXTeamRealmProxy.copyOrUpdate(realm, message_top_menuObj, update, cache));
                }
            }
            Prop_Mall prop_mallObj = ((InitConfig_ConfigRealmProxyInterface) newObject).realmGet$prop_mall();
            if (prop_mallObj == null) {
                realmObject.realmSet$prop_mall(null);
            } else {
                Prop_Mall cacheprop_mall = (Prop_Mall) cache.get(prop_mallObj);
                if (cacheprop_mall != null) {
                    realmObject.realmSet$prop_mall(cacheprop_mall);
                } else {
                    realmObject.realmSet$prop_mall(Prop_MallRealmProxy.copyOrUpdate(realm, prop_mallObj, update, cache));
                }
            }
            // The returned object is managed and distinct from newObject, unless a cache hit
            // returned an earlier copy above.
            return realmObject;
        }
    }

    /**
     * Writes the object as a new row through native table calls and returns the row index. An
     * object already managed by the same file is not written again; its existing index is
     * returned.
     */
    public static long insert(Realm realm, com.dalretec.modellib.data.model.InitConfig_Config object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table and column info are looked up for each call; the batch overload does this once
        // for all objects.
        Table table = realm.getTable(com.dalretec.modellib.data.model.InitConfig_Config.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_ConfigColumnInfo columnInfo = (InitConfig_ConfigColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.InitConfig_Config.class);
        // The row is created and recorded in the cache before any links are followed, so a cycle
        // back to this object resolves to this index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The native setters take the raw table pointer and a row index; the final false marks the
        // write as not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$limited(), false);
        String realmGet$qq = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$qq();
        // insert writes strings and links only when non-null, whereas insertOrUpdate also writes
        // explicit nulls and clears links.
        if (realmGet$qq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, rowIndex, realmGet$qq, false);
        }
        Luckymarry luckymarryObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$luckymarry();
        if (luckymarryObj != null) {
            // The cache stores row indices; on a miss the linked object is inserted through its
            // own proxy, which returns the index to link to.
            Long cacheluckymarry = cache.get(luckymarryObj);
            if (cacheluckymarry == null) {
                cacheluckymarry = LuckymarryRealmProxy.insert(realm, luckymarryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.luckymarryIndex, rowIndex, cacheluckymarry, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fullscreen_timeIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$fullscreen_time(), false);
        InitConfig_Config_Pron pronObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$pron();
        if (pronObj != null) {
            Long cachepron = cache.get(pronObj);
            if (cachepron == null) {
                cachepron = InitConfig_Config_PronRealmProxy.insert(realm, pronObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pronIndex, rowIndex, cachepron, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$liveshow(), false);
        String realmGet$rentaNiaShow = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$rentaNiaShow();
        if (realmGet$rentaNiaShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rentaNiaShowIndex, rowIndex, realmGet$rentaNiaShow, false);
        }
        String realmGet$rentaNiaTips = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$rentaNiaTips();
        if (realmGet$rentaNiaTips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rentaNiaTipsIndex, rowIndex, realmGet$rentaNiaTips, false);
        }
        String realmGet$livemode = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$livemode();
        if (realmGet$livemode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, rowIndex, realmGet$livemode, false);
        }
        InitConfig_Config_LiveModeSecondary LiveSecondaryModeObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$LiveSecondaryMode();
        if (LiveSecondaryModeObj != null) {
            Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
            if (cacheLiveSecondaryMode == null) {
                cacheLiveSecondaryMode = InitConfig_Config_LiveModeSecondaryRealmProxy.insert(realm, LiveSecondaryModeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, rowIndex, cacheLiveSecondaryMode, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.party_statusIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$party_status(), false);
        RealmList<PartyGiftInfo> party_giftList = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$party_gift();
        if (party_giftList != null) {
            // The native list for the new row is opened only when the source list is non-null;
            // each element's row index is appended, inserting elements not yet in the cache.
            OsList party_giftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.party_giftIndex);
            for (PartyGiftInfo party_giftItem : party_giftList) {
                Long cacheItemIndexparty_gift = cache.get(party_giftItem);
                if (cacheItemIndexparty_gift == null) {
                    cacheItemIndexparty_gift = PartyGiftInfoRealmProxy.insert(realm, party_giftItem, cache);
                }
                party_giftOsList.addRow(cacheItemIndexparty_gift);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sayhelloimgIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$sayhelloimg(), false);
        ZXTeam message_top_menuObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$message_top_menu();
        if (message_top_menuObj != null) {
            Long cachemessage_top_menu = cache.get(message_top_menuObj);
            if (cachemessage_top_menu == null) {
                cachemessage_top_menu = ZXTeamRealmProxy.insert(realm, message_top_menuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.message_top_menuIndex, rowIndex, cachemessage_top_menu, false);
        }
        Prop_Mall prop_mallObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$prop_mall();
        if (prop_mallObj != null) {
            Long cacheprop_mall = cache.get(prop_mallObj);
            if (cacheprop_mall == null) {
                cacheprop_mall = Prop_MallRealmProxy.insert(realm, prop_mallObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prop_mallIndex, rowIndex, cacheprop_mall, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a batch with one table and column-info lookup. Objects already in the cache are
     * skipped, so an object appearing twice in the iterator produces one row, and objects already
     * managed by this file are recorded with their existing index without being rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.InitConfig_Config.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_ConfigColumnInfo columnInfo = (InitConfig_ConfigColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.InitConfig_Config.class);
        com.dalretec.modellib.data.model.InitConfig_Config object = null;
        while (objects.hasNext()) {
            // Each element is cast to InitConfig_Config, so the iterator must yield only this
            // model type.
            object = (com.dalretec.modellib.data.model.InitConfig_Config) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing row index is cached so that links from later objects in the
                    // batch can point to it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    // New rows are filled exactly as in the single-object insert, including
                    // skipping null strings and null links.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$limited(), false);
                    String realmGet$qq = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$qq();
                    if (realmGet$qq != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, rowIndex, realmGet$qq, false);
                    }
                    Luckymarry luckymarryObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$luckymarry();
                    if (luckymarryObj != null) {
                        Long cacheluckymarry = cache.get(luckymarryObj);
                        if (cacheluckymarry == null) {
                            cacheluckymarry = LuckymarryRealmProxy.insert(realm, luckymarryObj, cache);
                        }
                        table.setLink(columnInfo.luckymarryIndex, rowIndex, cacheluckymarry, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.fullscreen_timeIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$fullscreen_time(), false);
                    InitConfig_Config_Pron pronObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$pron();
                    if (pronObj != null) {
                        Long cachepron = cache.get(pronObj);
                        if (cachepron == null) {
                            cachepron = InitConfig_Config_PronRealmProxy.insert(realm, pronObj, cache);
                        }
                        table.setLink(columnInfo.pronIndex, rowIndex, cachepron, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$liveshow(), false);
                    String realmGet$rentaNiaShow = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$rentaNiaShow();
                    if (realmGet$rentaNiaShow != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.rentaNiaShowIndex, rowIndex, realmGet$rentaNiaShow, false);
                    }
                    String realmGet$rentaNiaTips = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$rentaNiaTips();
                    if (realmGet$rentaNiaTips != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.rentaNiaTipsIndex, rowIndex, realmGet$rentaNiaTips, false);
                    }
                    String realmGet$livemode = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$livemode();
                    if (realmGet$livemode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, rowIndex, realmGet$livemode, false);
                    }
                    InitConfig_Config_LiveModeSecondary LiveSecondaryModeObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$LiveSecondaryMode();
                    if (LiveSecondaryModeObj != null) {
                        Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
                        if (cacheLiveSecondaryMode == null) {
                            cacheLiveSecondaryMode = InitConfig_Config_LiveModeSecondaryRealmProxy.insert(realm, LiveSecondaryModeObj, cache);
                        }
                        table.setLink(columnInfo.LiveSecondaryModeIndex, rowIndex, cacheLiveSecondaryMode, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.party_statusIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$party_status(), false);
                    // The list is opened on the new row and filled with the row index of each
                    // element, inserting elements the cache has not seen.
                    RealmList<PartyGiftInfo> party_giftList = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$party_gift();
                    if (party_giftList != null) {
                        OsList party_giftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.party_giftIndex);
                        for (PartyGiftInfo party_giftItem : party_giftList) {
                            Long cacheItemIndexparty_gift = cache.get(party_giftItem);
                            if (cacheItemIndexparty_gift == null) {
                                cacheItemIndexparty_gift = PartyGiftInfoRealmProxy.insert(realm, party_giftItem, cache);
                            }
                            party_giftOsList.addRow(cacheItemIndexparty_gift);
                        }
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.sayhelloimgIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$sayhelloimg(), false);
                    ZXTeam message_top_menuObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$message_top_menu();
                    if (message_top_menuObj != null) {
                        Long cachemessage_top_menu = cache.get(message_top_menuObj);
                        if (cachemessage_top_menu == null) {
                            cachemessage_top_menu = ZXTeamRealmProxy.insert(realm, message_top_menuObj, cache);
                        }
                        table.setLink(columnInfo.message_top_menuIndex, rowIndex, cachemessage_top_menu, false);
                    }
                    Prop_Mall prop_mallObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$prop_mall();
                    if (prop_mallObj != null) {
                        Long cacheprop_mall = cache.get(prop_mallObj);
                        if (cacheprop_mall == null) {
                            cacheprop_mall = Prop_MallRealmProxy.insert(realm, prop_mallObj, cache);
                        }
                        table.setLink(columnInfo.prop_mallIndex, rowIndex, cacheprop_mall, false);
                    }
                }
            }
        }
    }

    /**
     * Writes a new row like insert, but writes explicit nulls for null strings, clears null links,
     * and sends linked objects through their proxies' insertOrUpdate. Because the schema declares
     * no primary key, no existing row is looked up: each object not already managed by this file
     * gets a new row.
     */
    public static long insertOrUpdate(Realm realm, com.dalretec.modellib.data.model.InitConfig_Config object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalretec.modellib.data.model.InitConfig_Config.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_ConfigColumnInfo columnInfo = (InitConfig_ConfigColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.InitConfig_Config.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before links are followed, so a cycle back to this object resolves to this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$limited(), false);
        String realmGet$qq = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$qq();
        if (realmGet$qq != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, rowIndex, realmGet$qq, false);
        } else {
            // Null strings are written as column nulls instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.qqIndex, rowIndex, false);
        }
        Luckymarry luckymarryObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$luckymarry();
        if (luckymarryObj != null) {
            Long cacheluckymarry = cache.get(luckymarryObj);
            if (cacheluckymarry == null) {
                cacheluckymarry = LuckymarryRealmProxy.insertOrUpdate(realm, luckymarryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.luckymarryIndex, rowIndex, cacheluckymarry, false);
        } else {
            // A null link is cleared explicitly rather than left unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.luckymarryIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fullscreen_timeIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$fullscreen_time(), false);
        InitConfig_Config_Pron pronObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$pron();
        if (pronObj != null) {
            Long cachepron = cache.get(pronObj);
            if (cachepron == null) {
                cachepron = InitConfig_Config_PronRealmProxy.insertOrUpdate(realm, pronObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pronIndex, rowIndex, cachepron, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pronIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$liveshow(), false);
        String realmGet$rentaNiaShow = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$rentaNiaShow();
        if (realmGet$rentaNiaShow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rentaNiaShowIndex, rowIndex, realmGet$rentaNiaShow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rentaNiaShowIndex, rowIndex, false);
        }
        String realmGet$rentaNiaTips = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$rentaNiaTips();
        if (realmGet$rentaNiaTips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rentaNiaTipsIndex, rowIndex, realmGet$rentaNiaTips, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rentaNiaTipsIndex, rowIndex, false);
        }
        String realmGet$livemode = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$livemode();
        if (realmGet$livemode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, rowIndex, realmGet$livemode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.livemodeIndex, rowIndex, false);
        }
        InitConfig_Config_LiveModeSecondary LiveSecondaryModeObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$LiveSecondaryMode();
        if (LiveSecondaryModeObj != null) {
            Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
            if (cacheLiveSecondaryMode == null) {
                cacheLiveSecondaryMode = InitConfig_Config_LiveModeSecondaryRealmProxy.insertOrUpdate(realm, LiveSecondaryModeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, rowIndex, cacheLiveSecondaryMode, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.party_statusIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$party_status(), false);
        // The list is opened before the source is read so that the two sizes can be compared
        // below.
        OsList party_giftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.party_giftIndex);
        RealmList<PartyGiftInfo> party_giftList = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$party_gift();
        // Equal sizes overwrite positions in place; otherwise the stored list is emptied and
        // rebuilt. With 2 source items and 0 stored, removeAll runs and then two addRow calls
        // follow; a null source list leaves it emptied.
        if (party_giftList != null && party_giftList.size() == party_giftOsList.size()) {
            int objects = party_giftList.size();
            for (int i = 0; i < objects; i++) {
                PartyGiftInfo party_giftItem = party_giftList.get(i);
                Long cacheItemIndexparty_gift = cache.get(party_giftItem);
                if (cacheItemIndexparty_gift == null) {
                    cacheItemIndexparty_gift = PartyGiftInfoRealmProxy.insertOrUpdate(realm, party_giftItem, cache);
                }
                party_giftOsList.setRow(i, cacheItemIndexparty_gift);
            }
        } else {
            // Emptying first makes the result hold exactly the source elements in source order.
            party_giftOsList.removeAll();
            if (party_giftList != null) {
                for (PartyGiftInfo party_giftItem : party_giftList) {
                    Long cacheItemIndexparty_gift = cache.get(party_giftItem);
                    if (cacheItemIndexparty_gift == null) {
                        cacheItemIndexparty_gift = PartyGiftInfoRealmProxy.insertOrUpdate(realm, party_giftItem, cache);
                    }
                    party_giftOsList.addRow(cacheItemIndexparty_gift);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sayhelloimgIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$sayhelloimg(), false);
        ZXTeam message_top_menuObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$message_top_menu();
        if (message_top_menuObj != null) {
            Long cachemessage_top_menu = cache.get(message_top_menuObj);
            if (cachemessage_top_menu == null) {
                cachemessage_top_menu = ZXTeamRealmProxy.insertOrUpdate(realm, message_top_menuObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.message_top_menuIndex, rowIndex, cachemessage_top_menu, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.message_top_menuIndex, rowIndex);
        }
        Prop_Mall prop_mallObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$prop_mall();
        if (prop_mallObj != null) {
            Long cacheprop_mall = cache.get(prop_mallObj);
            if (cacheprop_mall == null) {
                cacheprop_mall = Prop_MallRealmProxy.insertOrUpdate(realm, prop_mallObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.prop_mallIndex, rowIndex, cacheprop_mall, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.prop_mallIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table and column-info lookup, cache hits skipped,
     * same-file managed objects recorded with their existing index, and every other object written
     * as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalretec.modellib.data.model.InitConfig_Config.class);
        long tableNativePtr = table.getNativePtr();
        InitConfig_ConfigColumnInfo columnInfo = (InitConfig_ConfigColumnInfo) realm.getSchema().getColumnInfo(com.dalretec.modellib.data.model.InitConfig_Config.class);
        com.dalretec.modellib.data.model.InitConfig_Config object = null;
        while (objects.hasNext()) {
            // The cast requires the iterator to yield only InitConfig_Config objects.
            object = (com.dalretec.modellib.data.model.InitConfig_Config) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.limitedIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$limited(), false);
                    String realmGet$qq = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$qq();
                    if (realmGet$qq != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.qqIndex, rowIndex, realmGet$qq, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.qqIndex, rowIndex, false);
                    }
                    Luckymarry luckymarryObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$luckymarry();
                    if (luckymarryObj != null) {
                        Long cacheluckymarry = cache.get(luckymarryObj);
                        if (cacheluckymarry == null) {
                            cacheluckymarry = LuckymarryRealmProxy.insertOrUpdate(realm, luckymarryObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.luckymarryIndex, rowIndex, cacheluckymarry, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.luckymarryIndex, rowIndex);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.fullscreen_timeIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$fullscreen_time(), false);
                    InitConfig_Config_Pron pronObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$pron();
                    if (pronObj != null) {
                        Long cachepron = cache.get(pronObj);
                        if (cachepron == null) {
                            cachepron = InitConfig_Config_PronRealmProxy.insertOrUpdate(realm, pronObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.pronIndex, rowIndex, cachepron, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.pronIndex, rowIndex);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.liveshowIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$liveshow(), false);
                    String realmGet$rentaNiaShow = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$rentaNiaShow();
                    if (realmGet$rentaNiaShow != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.rentaNiaShowIndex, rowIndex, realmGet$rentaNiaShow, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.rentaNiaShowIndex, rowIndex, false);
                    }
                    String realmGet$rentaNiaTips = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$rentaNiaTips();
                    if (realmGet$rentaNiaTips != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.rentaNiaTipsIndex, rowIndex, realmGet$rentaNiaTips, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.rentaNiaTipsIndex, rowIndex, false);
                    }
                    String realmGet$livemode = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$livemode();
                    if (realmGet$livemode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.livemodeIndex, rowIndex, realmGet$livemode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.livemodeIndex, rowIndex, false);
                    }
                    InitConfig_Config_LiveModeSecondary LiveSecondaryModeObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$LiveSecondaryMode();
                    if (LiveSecondaryModeObj != null) {
                        Long cacheLiveSecondaryMode = cache.get(LiveSecondaryModeObj);
                        if (cacheLiveSecondaryMode == null) {
                            cacheLiveSecondaryMode = InitConfig_Config_LiveModeSecondaryRealmProxy.insertOrUpdate(realm, LiveSecondaryModeObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, rowIndex, cacheLiveSecondaryMode, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.LiveSecondaryModeIndex, rowIndex);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.party_statusIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$party_status(), false);
                    OsList party_giftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.party_giftIndex);
                    RealmList<PartyGiftInfo> party_giftList = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$party_gift();
                    if (party_giftList != null && party_giftList.size() == party_giftOsList.size()) {
                        // Named objects_size because a local variable cannot reuse the name of the
                        // iterator parameter objects.
                        int objects_size = party_giftList.size();
                        for (int i = 0; i < objects_size; i++) {
                            PartyGiftInfo party_giftItem = party_giftList.get(i);
                            Long cacheItemIndexparty_gift = cache.get(party_giftItem);
                            if (cacheItemIndexparty_gift == null) {
                                cacheItemIndexparty_gift = PartyGiftInfoRealmProxy.insertOrUpdate(realm, party_giftItem, cache);
                            }
                            party_giftOsList.setRow(i, cacheItemIndexparty_gift);
                        }
                    } else {
                        // Mismatched sizes or a null source list empty the stored list first, then
                        // any source elements are appended.
                        party_giftOsList.removeAll();
                        if (party_giftList != null) {
                            for (PartyGiftInfo party_giftItem : party_giftList) {
                                Long cacheItemIndexparty_gift = cache.get(party_giftItem);
                                if (cacheItemIndexparty_gift == null) {
                                    cacheItemIndexparty_gift = PartyGiftInfoRealmProxy.insertOrUpdate(realm, party_giftItem, cache);
                                }
                                party_giftOsList.addRow(cacheItemIndexparty_gift);
                            }
                        }
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.sayhelloimgIndex, rowIndex, ((InitConfig_ConfigRealmProxyInterface) object).realmGet$sayhelloimg(), false);
                    ZXTeam message_top_menuObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$message_top_menu();
                    if (message_top_menuObj != null) {
                        Long cachemessage_top_menu = cache.get(message_top_menuObj);
                        if (cachemessage_top_menu == null) {
                            cachemessage_top_menu = ZXTeamRealmProxy.insertOrUpdate(realm, message_top_menuObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.message_top_menuIndex, rowIndex, cachemessage_top_menu, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.message_top_menuIndex, rowIndex);
                    }
                    Prop_Mall prop_mallObj = ((InitConfig_ConfigRealmProxyInterface) object).realmGet$prop_mall();
                    if (prop_mallObj != null) {
                        Long cacheprop_mall = cache.get(prop_mallObj);
                        if (cacheprop_mall == null) {
                            cacheprop_mall = Prop_MallRealmProxy.insertOrUpdate(realm, prop_mallObj, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.prop_mallIndex, rowIndex, cacheprop_mall, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.prop_mallIndex, rowIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links and the list only down to maxDepth.
     * The cache maps each managed object to its copy and the shallowest depth at which it was
     * filled, so shared or cyclic references produce one copy.
     */
    public static com.dalretec.modellib.data.model.InitConfig_Config createDetachedCopy(com.dalretec.modellib.data.model.InitConfig_Config realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the field receives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalretec.modellib.data.model.InitConfig_Config unmanagedObject;
        if (cachedObject == null) {
            // The copy is registered before its fields are filled, so a cycle back to realmObject
            // returns this same unmanaged object.
            unmanagedObject = new com.dalretec.modellib.data.model.InitConfig_Config();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at the same or a shallower depth is reused. If the object is
            // now reached at a shallower depth, the same copy is refilled with the larger
            // remaining depth budget; for example, first filled at depth 3, then reached at depth
            // 1, it is refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalretec.modellib.data.model.InitConfig_Config) cachedObject.object;
            }
            unmanagedObject = (com.dalretec.modellib.data.model.InitConfig_Config) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Scalar fields are copied directly; the setters called here are the model class's own,
        // not this proxy's.
        unmanagedObject.realmSet$limited(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$limited());
        unmanagedObject.realmSet$qq(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$qq());
        // Links are copied one level deeper; with maxDepth 0 the nested call receives depth 1 and
        // returns null, so only scalar fields survive.
        unmanagedObject.realmSet$luckymarry(LuckymarryRealmProxy.createDetachedCopy(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$luckymarry(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$fullscreen_time(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$fullscreen_time());
        unmanagedObject.realmSet$pron(InitConfig_Config_PronRealmProxy.createDetachedCopy(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$pron(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$liveshow(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$liveshow());
        unmanagedObject.realmSet$rentaNiaShow(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$rentaNiaShow());
        unmanagedObject.realmSet$rentaNiaTips(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$rentaNiaTips());
        unmanagedObject.realmSet$livemode(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$livemode());
        unmanagedObject.realmSet$LiveSecondaryMode(InitConfig_Config_LiveModeSecondaryRealmProxy.createDetachedCopy(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$LiveSecondaryMode(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$party_status(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$party_status());
        // At the depth limit the list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$party_gift(null);
        } else {
            RealmList<PartyGiftInfo> managedparty_giftList = ((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$party_gift();
            RealmList<PartyGiftInfo> unmanagedparty_giftList = new RealmList<PartyGiftInfo>();
            // The unmanaged list is attached first and then filled, so the copy holds the filled
            // list.
            unmanagedObject.realmSet$party_gift(unmanagedparty_giftList);
            int nextDepth = currentDepth + 1;
            int size = managedparty_giftList.size();
            for (int i = 0; i < size; i++) {
                PartyGiftInfo item = managedparty_giftList.get(i);
                // Each element is copied at the next depth through its own proxy, sharing the same
                // cache.
                PartyGiftInfo unmanagedItem = PartyGiftInfoRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedparty_giftList.add(unmanagedItem);
            }
        }
        unmanagedObject.realmSet$sayhelloimg(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$sayhelloimg());
        unmanagedObject.realmSet$message_top_menu(ZXTeamRealmProxy.createDetachedCopy(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$message_top_menu(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$prop_mall(Prop_MallRealmProxy.createDetachedCopy(((InitConfig_ConfigRealmProxyInterface) realmObject).realmGet$prop_mall(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Creates a managed object from JSON. Link and list keys present in the JSON are excluded from
     * default filling, the object is created with defaults otherwise accepted, and then each
     * present key is applied; absent keys keep the value written during construction. The update
     * flag only reaches the nested linked-object calls, and this object always gets a new row.
     */
    public static com.dalretec.modellib.data.model.InitConfig_Config createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity six matches the six link and list properties that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(6);
        if (json.has("luckymarry")) {
            excludeFields.add("luckymarry");
        }
        if (json.has("pron")) {
            excludeFields.add("pron");
        }
        if (json.has("LiveSecondaryMode")) {
            excludeFields.add("LiveSecondaryMode");
        }
        if (json.has("party_gift")) {
            excludeFields.add("party_gift");
        }
        if (json.has("message_top_menu")) {
            excludeFields.add("message_top_menu");
        }
        if (json.has("prop_mall")) {
            excludeFields.add("prop_mall");
        }
        // true accepts default values during construction except for the excluded names, which are
        // set from the JSON below.
        com.dalretec.modellib.data.model.InitConfig_Config obj = realm.createObjectInternal(com.dalretec.modellib.data.model.InitConfig_Config.class, true, excludeFields);
        final InitConfig_ConfigRealmProxyInterface objProxy = (InitConfig_ConfigRealmProxyInterface) obj;
        if (json.has("limited")) {
            // Required integers cannot be null, so an explicit JSON null throws; the object
            // created above already exists in the Realm when this happens.
            if (json.isNull("limited")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'limited' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int.
                objProxy.realmSet$limited((int) json.getInt("limited"));
            }
        }
        if (json.has("qq")) {
            if (json.isNull("qq")) {
                // An explicit JSON null stores a column null; a missing key leaves the current
                // value alone.
                objProxy.realmSet$qq(null);
            } else {
                objProxy.realmSet$qq((String) json.getString("qq"));
            }
        }
        if (json.has("luckymarry")) {
            if (json.isNull("luckymarry")) {
                objProxy.realmSet$luckymarry(null);
            } else {
                // The nested JSON object is turned into a managed Luckymarry by its own proxy and
                // then linked.
                Luckymarry luckymarryObj = LuckymarryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("luckymarry"), update);
                objProxy.realmSet$luckymarry(luckymarryObj);
            }
        }
        if (json.has("fullscreen_time")) {
            if (json.isNull("fullscreen_time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fullscreen_time' to null.");
            } else {
                objProxy.realmSet$fullscreen_time((int) json.getInt("fullscreen_time"));
            }
        }
        if (json.has("pron")) {
            if (json.isNull("pron")) {
                objProxy.realmSet$pron(null);
            } else {
                InitConfig_Config_Pron pronObj = InitConfig_Config_PronRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pron"), update);
                objProxy.realmSet$pron(pronObj);
            }
        }
        if (json.has("liveshow")) {
            if (json.isNull("liveshow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'liveshow' to null.");
            } else {
                objProxy.realmSet$liveshow((int) json.getInt("liveshow"));
            }
        }
        if (json.has("rentaNiaShow")) {
            if (json.isNull("rentaNiaShow")) {
                objProxy.realmSet$rentaNiaShow(null);
            } else {
                objProxy.realmSet$rentaNiaShow((String) json.getString("rentaNiaShow"));
            }
        }
        if (json.has("rentaNiaTips")) {
            if (json.isNull("rentaNiaTips")) {
                objProxy.realmSet$rentaNiaTips(null);
            } else {
                objProxy.realmSet$rentaNiaTips((String) json.getString("rentaNiaTips"));
            }
        }
        if (json.has("livemode")) {
            if (json.isNull("livemode")) {
                objProxy.realmSet$livemode(null);
            } else {
                objProxy.realmSet$livemode((String) json.getString("livemode"));
            }
        }
        if (json.has("LiveSecondaryMode")) {
            if (json.isNull("LiveSecondaryMode")) {
                objProxy.realmSet$LiveSecondaryMode(null);
            } else {
                InitConfig_Config_LiveModeSecondary LiveSecondaryModeObj = InitConfig_Config_LiveModeSecondaryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("LiveSecondaryMode"), update);
                objProxy.realmSet$LiveSecondaryMode(LiveSecondaryModeObj);
            }
        }
        if (json.has("party_status")) {
            if (json.isNull("party_status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'party_status' to null.");
            } else {
                objProxy.realmSet$party_status((int) json.getInt("party_status"));
            }
        }
        // An explicit null goes through realmSet$party_gift(null), which empties the stored list;
        // otherwise the list is cleared and rebuilt from the array.
        if (json.has("party_gift")) {
            if (json.isNull("party_gift")) {
                objProxy.realmSet$party_gift(null);
            } else {
                objProxy.realmGet$party_gift().clear();
                JSONArray array = json.getJSONArray("party_gift");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, otherwise getJSONObject throws
                    // JSONException.
                    JSONObject item = array.getJSONObject(i);
                    PartyGiftInfo partyGiftObj = PartyGiftInfoRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    // realmGet$party_gift returns the same cached wrapper on every iteration, so
                    // elements append to one list.
                    objProxy.realmGet$party_gift().add(partyGiftObj);
                }
            }
        }
        if (json.has("sayhelloimg")) {
            if (json.isNull("sayhelloimg")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sayhelloimg' to null.");
            } else {
                objProxy.realmSet$sayhelloimg((int) json.getInt("sayhelloimg"));
            }
        }
        if (json.has("message_top_menu")) {
            if (json.isNull("message_top_menu")) {
                objProxy.realmSet$message_top_menu(null);
            } else {
                ZXTeam message_top_menuObj = ZXTeamRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("message_top_menu"), update);
                objProxy.realmSet$message_top_menu(message_top_menuObj);
            }
        }
        if (json.has("prop_mall")) {
            if (json.isNull("prop_mall")) {
                objProxy.realmSet$prop_mall(null);
            } else {
                Prop_Mall prop_mallObj = Prop_MallRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("prop_mall"), update);
                objProxy.realmSet$prop_mall(prop_mallObj);
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged InitConfig_Config, then copies it
     * into the Realm and returns the managed copy. Keys may come in any order, unknown keys are
     * skipped, and a repeated key overwrites the earlier value. The annotation reflects that
     * JsonReader needs API level 11.
     */
    @TargetApi(11)
    public static com.dalretec.modellib.data.model.InitConfig_Config createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        com.dalretec.modellib.data.model.InitConfig_Config obj = new com.dalretec.modellib.data.model.InitConfig_Config();
        final InitConfig_ConfigRealmProxyInterface objProxy = (InitConfig_ConfigRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object, otherwise beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("limited")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, though the parse is abandoned
                    // either way.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'limited' to null.");
                } else {
                    objProxy.realmSet$limited((int) reader.nextInt());
                }
            } else if (name.equals("qq")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null must be consumed explicitly, since the setter call does not advance
                    // the reader.
                    reader.skipValue();
                    objProxy.realmSet$qq(null);
                } else {
                    objProxy.realmSet$qq((String) reader.nextString());
                }
            } else if (name.equals("luckymarry")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$luckymarry(null);
                } else {
                    // The nested object is read from the same reader by the linked type's proxy,
                    // which consumes exactly that object.
                    Luckymarry luckymarryObj = LuckymarryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$luckymarry(luckymarryObj);
                }
            } else if (name.equals("fullscreen_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fullscreen_time' to null.");
                } else {
                    objProxy.realmSet$fullscreen_time((int) reader.nextInt());
                }
            } else if (name.equals("pron")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pron(null);
                } else {
                    InitConfig_Config_Pron pronObj = InitConfig_Config_PronRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$pron(pronObj);
                }
            } else if (name.equals("liveshow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'liveshow' to null.");
                } else {
                    objProxy.realmSet$liveshow((int) reader.nextInt());
                }
            } else if (name.equals("rentaNiaShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rentaNiaShow(null);
                } else {
                    objProxy.realmSet$rentaNiaShow((String) reader.nextString());
                }
            } else if (name.equals("rentaNiaTips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rentaNiaTips(null);
                } else {
                    objProxy.realmSet$rentaNiaTips((String) reader.nextString());
                }
            } else if (name.equals("livemode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$livemode(null);
                } else {
                    objProxy.realmSet$livemode((String) reader.nextString());
                }
            } else if (name.equals("LiveSecondaryMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$LiveSecondaryMode(null);
                } else {
                    InitConfig_Config_LiveModeSecondary LiveSecondaryModeObj = InitConfig_Config_LiveModeSecondaryRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$LiveSecondaryMode(LiveSecondaryModeObj);
                }
            } else if (name.equals("party_status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'party_status' to null.");
                } else {
                    objProxy.realmSet$party_status((int) reader.nextInt());
                }
            } else if (name.equals("party_gift")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$party_gift(null);
                } else {
                    // A fresh list is attached and then each array element is parsed from the same
                    // reader; an empty array leaves an empty list.
                    objProxy.realmSet$party_gift(new RealmList<PartyGiftInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PartyGiftInfo item = PartyGiftInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$party_gift().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sayhelloimg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sayhelloimg' to null.");
                } else {
                    objProxy.realmSet$sayhelloimg((int) reader.nextInt());
                }
            } else if (name.equals("message_top_menu")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$message_top_menu(null);
                } else {
                    ZXTeam message_top_menuObj = ZXTeamRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$message_top_menu(message_top_menuObj);
                }
            } else if (name.equals("prop_mall")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prop_mall(null);
                } else {
                    Prop_Mall prop_mallObj = Prop_MallRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$prop_mall(prop_mallObj);
                }
            } else {
                // The value of an unknown key is skipped so the reader stays aligned with the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The unmanaged object assembled above is copied into the Realm; the returned managed copy
        // is a different object from obj.
        return realm.copyToRealm(obj);
    }

    /**
     * An invalid object prints a fixed marker instead of touching its row. Otherwise each field
     * prints as {name:value}; links print their type name or null, and the list prints its size,
     * for example {party_gift:RealmList<PartyGiftInfo>[2]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InitConfig_Config = proxy[");
        stringBuilder.append("{limited:");
        stringBuilder.append(realmGet$limited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qq:");
        // Null strings print as the text null.
        stringBuilder.append(realmGet$qq() != null ? realmGet$qq() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{luckymarry:");
        // The linked object's own fields are not printed, only whether the link is set.
        stringBuilder.append(realmGet$luckymarry() != null ? "Luckymarry" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullscreen_time:");
        stringBuilder.append(realmGet$fullscreen_time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pron:");
        stringBuilder.append(realmGet$pron() != null ? "InitConfig_Config_Pron" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveshow:");
        stringBuilder.append(realmGet$liveshow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rentaNiaShow:");
        stringBuilder.append(realmGet$rentaNiaShow() != null ? realmGet$rentaNiaShow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rentaNiaTips:");
        stringBuilder.append(realmGet$rentaNiaTips() != null ? realmGet$rentaNiaTips() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{livemode:");
        stringBuilder.append(realmGet$livemode() != null ? realmGet$livemode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LiveSecondaryMode:");
        stringBuilder.append(realmGet$LiveSecondaryMode() != null ? "InitConfig_Config_LiveModeSecondary" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{party_status:");
        stringBuilder.append(realmGet$party_status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{party_gift:");
        // Reading the list here creates and caches the wrapper if it did not exist yet.
        stringBuilder.append("RealmList<PartyGiftInfo>[").append(realmGet$party_gift().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sayhelloimg:");
        stringBuilder.append(realmGet$sayhelloimg());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message_top_menu:");
        stringBuilder.append(realmGet$message_top_menu() != null ? "ZXTeam" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prop_mall:");
        stringBuilder.append(realmGet$prop_mall() != null ? "Prop_Mall" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets static code such as copyOrUpdate and insert reach the Realm and row behind any proxy
     * through the RealmObjectProxy interface.
     */
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row (file path, table name, row index) rather than field
     * values, so proxies for the same row hash equally and the hash changes if the row index
     * changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; for index 2^32 + 3, the high word is 1 and the XOR
        // gives a low word of 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same file;
     * field values are not compared, and an unmanaged InitConfig_Config never equals a proxy
     * because the exact-class test fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (InitConfig_ConfigRealmProxy.class == o.getClass()) {
            InitConfig_ConfigRealmProxy aInitConfig_Config = (InitConfig_ConfigRealmProxy)o;

            String path = proxyState.getRealm$realm().getPath();
            String otherPath = aInitConfig_Config.proxyState.getRealm$realm().getPath();
            // A null-safe comparison: two null paths count as equal, and one null path counts as
            // different.
            if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = aInitConfig_Config.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

            // Within the same file and table, the row index alone decides equality.
            if (proxyState.getRow$realm().getIndex() != aInitConfig_Config.proxyState.getRow$realm().getIndex()) return false;

            return true;
        }
        return false;
    }

}
