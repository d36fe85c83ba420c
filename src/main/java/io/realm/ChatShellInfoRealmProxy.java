/*
 * Maps the ChatShellInfo model onto one Realm table row with ten properties: nine nullable strings
 * and one link to an IconInfo row. Each instance serves its realmGet$ and realmSet$ accessors from
 * two fields: a ProxyState holding the Realm, the Row and the construction flags, and a
 * ChatShellInfoColumnInfo holding column indices. realm$injectObjectContext must fill both before
 * the constructor marks construction finished. The static methods describe the expected schema and
 * move data in and out: JSON object and stream parsing, copying unmanaged graphs into a Realm,
 * native bulk inserts and detached copies. The copy, insert and detached-copy paths pass each
 * IconInfo to IconInfoRealmProxy with the same cache, so an icon reached twice maps to one row or
 * one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatShellInfo;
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

public class ChatShellInfoRealmProxy extends ChatShellInfo
    implements RealmObjectProxy, ChatShellInfoRealmProxyInterface {

    /**
     * Holds the native column index of each property in the ChatShellInfo table. The indices are
     * looked up by property name in the live schema rather than fixed, so the accessors do not
     * depend on where each column sits in the table.
     */
    public static final class ChatShellInfoColumnInfo extends ColumnInfo {
        /**
         * Each index is what the matching accessor hands to Row or Table; for example, textIndex
         * is the column argument of getString and setString for "text".
         */
        public long textIndex;
        public long iconIndex;
        public long image_urlIndex;
        public long location_urlIndex;
        public long prizeShellIndex;
        public long moreShellIndex;
        public long animPrizeShellIndex;
        public long animMoreShellIndex;
        public long animMoreShellDescIndex;
        public long total_shellIndex;

        /**
         * Resolves each property name of the "ChatShellInfo" object schema to its column index.
         * super(10) sizes the base class for the ten properties registered below.
         */
        public ChatShellInfoColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatShellInfo");
            this.textIndex = addColumnDetails("text", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", objectSchemaInfo);
            this.image_urlIndex = addColumnDetails("image_url", objectSchemaInfo);
            this.location_urlIndex = addColumnDetails("location_url", objectSchemaInfo);
            this.prizeShellIndex = addColumnDetails("prizeShell", objectSchemaInfo);
            this.moreShellIndex = addColumnDetails("moreShell", objectSchemaInfo);
            this.animPrizeShellIndex = addColumnDetails("animPrizeShell", objectSchemaInfo);
            this.animMoreShellIndex = addColumnDetails("animMoreShell", objectSchemaInfo);
            this.animMoreShellDescIndex = addColumnDetails("animMoreShellDesc", objectSchemaInfo);
            this.total_shellIndex = addColumnDetails("total_shell", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean). The base constructor copies its own state and the mutability flag,
         * and copy(src, this) then carries over the ten indices declared in this subclass, which
         * the base class does not know about.
         */
        public ChatShellInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ChatShellInfoColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatShellInfoColumnInfo src = (ChatShellInfoColumnInfo) rawSrc;
            final ChatShellInfoColumnInfo dst = (ChatShellInfoColumnInfo) rawDst;
            dst.textIndex = src.textIndex;
            dst.iconIndex = src.iconIndex;
            dst.image_urlIndex = src.image_urlIndex;
            dst.location_urlIndex = src.location_urlIndex;
            dst.prizeShellIndex = src.prizeShellIndex;
            dst.moreShellIndex = src.moreShellIndex;
            dst.animPrizeShellIndex = src.animPrizeShellIndex;
            dst.animMoreShellIndex = src.animMoreShellIndex;
            dst.animMoreShellDescIndex = src.animMoreShellDescIndex;
            dst.total_shellIndex = src.total_shellIndex;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo on every call,
     * without being rebuilt.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState are null until realm$injectObjectContext assigns them, and every
     * accessor dereferences both.
     */
    public ChatShellInfoColumnInfo columnInfo;
    public ProxyState<ChatShellInfo> proxyState;
    /**
     * Lists the property names in the same order as the schema builder. The list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot change the shared copy.
     */
    public static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(10);
        fieldNames.add("text");
        fieldNames.add("icon");
        fieldNames.add("image_url");
        fieldNames.add("location_url");
        fieldNames.add("prizeShell");
        fieldNames.add("moreShell");
        fieldNames.add("animPrizeShell");
        fieldNames.add("animMoreShell");
        fieldNames.add("animMoreShellDesc");
        fieldNames.add("total_shell");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be assigned when this runs, which realm$injectObjectContext does;
     * otherwise this line throws NullPointerException. Once construction is marked finished, every
     * setter skips its under-construction branch and writes through the checked Row path.
     */
    public ChatShellInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatShellInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatShellInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textIndex);
    }

    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public IconInfo realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(IconInfo.class, proxyState.getRow$realm().getLink(columnInfo.iconIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$icon(IconInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("icon")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast to Realm lets copyToRealm be called; its result is the managed copy,
                // whose row index the link below stores.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // A link stores only the target's row index, read from the value's own ProxyState. The
            // cast to RealmObjectProxy holds because the value is managed by this point.
            row.getTable().setLink(columnInfo.iconIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.iconIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // This is the ordinary write after construction. The link is set on the Row itself instead
        // of through the Table with the default flag.
        proxyState.getRow$realm().setLink(columnInfo.iconIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$image_url() {
        // Reads the image_url cell after the same validity check as the other getters; null means
        // the column was cleared or never set.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.image_urlIndex);
    }

    @Override
    public void realmSet$image_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.image_urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.image_urlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.image_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.image_urlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$location_url() {
        // Same pattern as the other string getters, for location_url.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.location_urlIndex);
    }

    @Override
    public void realmSet$location_url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.location_urlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.location_urlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.location_urlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.location_urlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$prizeShell() {
        // Returns prizeShell exactly as stored; the value is text, and this code neither parses
        // nor validates it as a number.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prizeShellIndex);
    }

    @Override
    public void realmSet$prizeShell(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prizeShellIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.prizeShellIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prizeShellIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prizeShellIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$moreShell() {
        // Reads the moreShell string column after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.moreShellIndex);
    }

    @Override
    public void realmSet$moreShell(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.moreShellIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.moreShellIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.moreShellIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.moreShellIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$animPrizeShell() {
        // Reads animPrizeShell after checking the Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.animPrizeShellIndex);
    }

    @Override
    public void realmSet$animPrizeShell(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.animPrizeShellIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.animPrizeShellIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.animPrizeShellIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.animPrizeShellIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$animMoreShell() {
        // Reads animMoreShell after checking the Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.animMoreShellIndex);
    }

    @Override
    public void realmSet$animMoreShell(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.animMoreShellIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.animMoreShellIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.animMoreShellIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.animMoreShellIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$animMoreShellDesc() {
        // Reads animMoreShellDesc after checking the Realm.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.animMoreShellDescIndex);
    }

    @Override
    public void realmSet$animMoreShellDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.animMoreShellDescIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.animMoreShellDescIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.animMoreShellDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.animMoreShellDescIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$total_shell() {
        // Reads total_shell as a string. A JSON number stored through the parsers below comes back
        // in its text form.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.total_shellIndex);
    }

    @Override
    public void realmSet$total_shell(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.total_shellIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.total_shellIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.total_shellIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.total_shellIndex, value);
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the ChatShellInfo schema with 10 persisted and 0 computed properties. The three
        // false flags on each string mark it as neither primary key, indexed nor required, so
        // every string column accepts null. No primary key is declared, so the insert methods
        // always create a new row and never look up an existing one.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ChatShellInfo", 10, 0);
        builder.addPersistedProperty("text", RealmFieldType.STRING, false, false, false);
        // Declares a link column whose target table is IconInfo. A link can be empty, which the
        // setters produce with nullifyLink.
        builder.addPersistedLinkProperty("icon", RealmFieldType.OBJECT, "IconInfo");
        builder.addPersistedProperty("image_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("location_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prizeShell", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("moreShell", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("animPrizeShell", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("animMoreShell", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("animMoreShellDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("total_shell", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema object built once when the class loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column indices against the given schema; each call returns a new instance.
     */
    public static ChatShellInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatShellInfoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChatShellInfo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new ChatShellInfo row and applies only the keys present in json: a missing key
     * leaves the column as construction left it, and an explicit JSON null stores null. Because
     * the schema has no primary key, update does not match an existing row here; it is only passed
     * on to the nested icon parse. Realm requires a write transaction for the row creation.
     */
    public static ChatShellInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // "icon" is excluded when the JSON supplies it. realmSet$icon then ignores any icon value
        // assigned while the object is under construction, so only the JSON's value reaches the
        // link.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("icon")) {
            excludeFields.add("icon");
        }
        // true accepts default values during construction for every field except those in
        // excludeFields.
        ChatShellInfo obj = realm.createObjectInternal(ChatShellInfo.class, true, excludeFields);
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.realmSet$text(null);
            } else {
                // JSONObject.getString turns non-string values into their string form; for
                // example, {"text": 12} stores "12".
                obj.realmSet$text(json.getString("text"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                obj.realmSet$icon(null);
            } else {
                // Parses the nested icon object recursively with the same update flag, then links
                // it through the setter's post-construction path.
                IconInfo iconObj = IconInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("icon"), update);
                obj.realmSet$icon(iconObj);
            }
        }
        if (json.has("image_url")) {
            if (json.isNull("image_url")) {
                obj.realmSet$image_url(null);
            } else {
                obj.realmSet$image_url(json.getString("image_url"));
            }
        }
        if (json.has("location_url")) {
            if (json.isNull("location_url")) {
                obj.realmSet$location_url(null);
            } else {
                obj.realmSet$location_url(json.getString("location_url"));
            }
        }
        if (json.has("prizeShell")) {
            if (json.isNull("prizeShell")) {
                obj.realmSet$prizeShell(null);
            } else {
                obj.realmSet$prizeShell(json.getString("prizeShell"));
            }
        }
        if (json.has("moreShell")) {
            if (json.isNull("moreShell")) {
                obj.realmSet$moreShell(null);
            } else {
                obj.realmSet$moreShell(json.getString("moreShell"));
            }
        }
        if (json.has("animPrizeShell")) {
            if (json.isNull("animPrizeShell")) {
                obj.realmSet$animPrizeShell(null);
            } else {
                obj.realmSet$animPrizeShell(json.getString("animPrizeShell"));
            }
        }
        if (json.has("animMoreShell")) {
            if (json.isNull("animMoreShell")) {
                obj.realmSet$animMoreShell(null);
            } else {
                obj.realmSet$animMoreShell(json.getString("animMoreShell"));
            }
        }
        if (json.has("animMoreShellDesc")) {
            if (json.isNull("animMoreShellDesc")) {
                obj.realmSet$animMoreShellDesc(null);
            } else {
                obj.realmSet$animMoreShellDesc(json.getString("animMoreShellDesc"));
            }
        }
        if (json.has("total_shell")) {
            if (json.isNull("total_shell")) {
                obj.realmSet$total_shell(null);
            } else {
                obj.realmSet$total_shell(json.getString("total_shell"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static ChatShellInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ChatShellInfo obj = new ChatShellInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("text")) {
                // A JSON null must be consumed with skipValue before the next nextName call.
                // nextString also accepts a number and returns its text, so 7 becomes "7".
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$text(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$text(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$icon(null);
                } else {
                    // The nested icon object is read from the same reader, which leaves the reader
                    // positioned after the icon's closing brace for the next key.
                    IconInfo iconObj = IconInfoRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$icon(iconObj);
                }
            } else if (name.equals("image_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$image_url(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$image_url(null);
                }
            } else if (name.equals("location_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$location_url(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$location_url(null);
                }
            } else if (name.equals("prizeShell")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$prizeShell(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$prizeShell(null);
                }
            } else if (name.equals("moreShell")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$moreShell(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$moreShell(null);
                }
            } else if (name.equals("animPrizeShell")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$animPrizeShell(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$animPrizeShell(null);
                }
            } else if (name.equals("animMoreShell")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$animMoreShell(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$animMoreShell(null);
                }
            } else if (name.equals("animMoreShellDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$animMoreShellDesc(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$animMoreShellDesc(null);
                }
            } else if (name.equals("total_shell")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$total_shell(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$total_shell(null);
                }
            } else {
                // An unknown key's value is skipped whole, including any nested object or array,
                // so extra keys do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy, and that copy is what the caller receives; the
        // unmanaged obj is not kept.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path. It
     * throws IllegalArgumentException when the object belongs to a Realm on another thread, and
     * returns the earlier copy when cache already holds one. Otherwise it deep-copies through
     * copy. A managed object from a Realm at a different path is copied like an unmanaged one.
     */
    public static ChatShellInfo copyOrUpdate(Realm realm, ChatShellInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check. An object managed by the same file
                // but opened on another thread is therefore rejected instead of being returned as
                // is.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // For the whole copy operation, cache maps each source object to its managed copy, so
        // shared references resolve to a single copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatShellInfo) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a fresh row with defaults not accepted and no excluded fields, then copies each
     * field through the source's accessors. The new proxy is put into cache before the icon is
     * copied, so a link path that leads back to this source finds the copy instead of recursing
     * forever.
     */
    public static ChatShellInfo copy(Realm realm, ChatShellInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatShellInfo) cachedRealmObject;
        }

        ChatShellInfo realmObject = realm.createObjectInternal(ChatShellInfo.class, false, Collections.<String>emptyList());
        // The cast holds because createObjectInternal returns the managed proxy for the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$text(newObject.realmGet$text());

        IconInfo iconObj = newObject.realmGet$icon();
        if (iconObj == null) {
            realmObject.realmSet$icon(null);
        } else {
            // An icon already copied in this operation is reused from cache; otherwise
            // IconInfoRealmProxy.copyOrUpdate copies it or returns it as is, with the same rules
            // as copyOrUpdate here.
            IconInfo cacheicon = (IconInfo) cache.get(iconObj);
            if (cacheicon != null) {
                realmObject.realmSet$icon(cacheicon);
            } else {
                realmObject.realmSet$icon(IconInfoRealmProxy.copyOrUpdate(realm, iconObj, update, cache));
            }
        }
        realmObject.realmSet$image_url(newObject.realmGet$image_url());
        realmObject.realmSet$location_url(newObject.realmGet$location_url());
        realmObject.realmSet$prizeShell(newObject.realmGet$prizeShell());
        realmObject.realmSet$moreShell(newObject.realmGet$moreShell());
        realmObject.realmSet$animPrizeShell(newObject.realmGet$animPrizeShell());
        realmObject.realmSet$animMoreShell(newObject.realmGet$animMoreShell());
        realmObject.realmSet$animMoreShellDesc(newObject.realmGet$animMoreShellDesc());
        realmObject.realmSet$total_shell(newObject.realmGet$total_shell());
        return realmObject;
    }

    /**
     * Writes the object straight into native table cells without building a proxy, and returns the
     * row index. An object already managed by a Realm at the same path is not written again; its
     * existing row index is returned. A null field is skipped and left as the new row has it.
     */
    public static long insert(Realm realm, ChatShellInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ChatShellInfo.class);
        long tableNativePtr = table.getNativePtr();
        ChatShellInfoColumnInfo columnInfo = (ChatShellInfoColumnInfo) realm.getSchema().getColumnInfo(ChatShellInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The row is registered in cache before the icon is handled, so a reference cycle through
        // the icon resolves to this row index instead of inserting this object again.
        cache.put(object, rowIndex);
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            // The final false is the default-value flag, so these count as ordinary writes.
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        }

        IconInfo iconObj = object.realmGet$icon();
        if (iconObj != null) {
            // An icon already written in this batch is linked by its cached row index; otherwise
            // IconInfoRealmProxy.insert writes it and returns the index of its row.
            Long cacheicon = cache.get(iconObj);
            if (cacheicon == null) {
                cacheicon = IconInfoRealmProxy.insert(realm, iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheicon, false);
        }
        String realmGet$image_url = object.realmGet$image_url();
        if (realmGet$image_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image_urlIndex, rowIndex, realmGet$image_url, false);
        }
        String realmGet$location_url = object.realmGet$location_url();
        if (realmGet$location_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.location_urlIndex, rowIndex, realmGet$location_url, false);
        }
        String realmGet$prizeShell = object.realmGet$prizeShell();
        if (realmGet$prizeShell != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prizeShellIndex, rowIndex, realmGet$prizeShell, false);
        }
        String realmGet$moreShell = object.realmGet$moreShell();
        if (realmGet$moreShell != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moreShellIndex, rowIndex, realmGet$moreShell, false);
        }
        String realmGet$animPrizeShell = object.realmGet$animPrizeShell();
        if (realmGet$animPrizeShell != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.animPrizeShellIndex, rowIndex, realmGet$animPrizeShell, false);
        }
        String realmGet$animMoreShell = object.realmGet$animMoreShell();
        if (realmGet$animMoreShell != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.animMoreShellIndex, rowIndex, realmGet$animMoreShell, false);
        }
        String realmGet$animMoreShellDesc = object.realmGet$animMoreShellDesc();
        if (realmGet$animMoreShellDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.animMoreShellDescIndex, rowIndex, realmGet$animMoreShellDesc, false);
        }
        String realmGet$total_shell = object.realmGet$total_shell();
        if (realmGet$total_shell != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.total_shellIndex, rowIndex, realmGet$total_shell, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column indices are looked up once for the
     * whole batch. Every element must be a ChatShellInfo or the cast throws ClassCastException.
     * For example, iterating [a, a] writes one row, because the second a is found in cache and
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatShellInfo.class);
        long tableNativePtr = table.getNativePtr();
        ChatShellInfoColumnInfo columnInfo = (ChatShellInfoColumnInfo) realm.getSchema().getColumnInfo(ChatShellInfo.class);
        ChatShellInfo object = null;
        while (objects.hasNext()) {
            object = (ChatShellInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from a Realm at the same path is recorded under its existing
                // row index without being written, so later links to it in the batch reuse that
                // index.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$text = object.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
            }

            IconInfo iconObj = object.realmGet$icon();
            if (iconObj != null) {
                Long cacheicon = cache.get(iconObj);
                if (cacheicon == null) {
                    cacheicon = IconInfoRealmProxy.insert(realm, iconObj, cache);
                }
                // Here the link is set through the Table instance, with the default-value flag
                // false.
                table.setLink(columnInfo.iconIndex, rowIndex, cacheicon, false);
            }
            String realmGet$image_url = object.realmGet$image_url();
            if (realmGet$image_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image_urlIndex, rowIndex, realmGet$image_url, false);
            }
            String realmGet$location_url = object.realmGet$location_url();
            if (realmGet$location_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.location_urlIndex, rowIndex, realmGet$location_url, false);
            }
            String realmGet$prizeShell = object.realmGet$prizeShell();
            if (realmGet$prizeShell != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prizeShellIndex, rowIndex, realmGet$prizeShell, false);
            }
            String realmGet$moreShell = object.realmGet$moreShell();
            if (realmGet$moreShell != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moreShellIndex, rowIndex, realmGet$moreShell, false);
            }
            String realmGet$animPrizeShell = object.realmGet$animPrizeShell();
            if (realmGet$animPrizeShell != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.animPrizeShellIndex, rowIndex, realmGet$animPrizeShell, false);
            }
            String realmGet$animMoreShell = object.realmGet$animMoreShell();
            if (realmGet$animMoreShell != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.animMoreShellIndex, rowIndex, realmGet$animMoreShell, false);
            }
            String realmGet$animMoreShellDesc = object.realmGet$animMoreShellDesc();
            if (realmGet$animMoreShellDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.animMoreShellDescIndex, rowIndex, realmGet$animMoreShellDesc, false);
            }
            String realmGet$total_shell = object.realmGet$total_shell();
            if (realmGet$total_shell != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.total_shellIndex, rowIndex, realmGet$total_shell, false);
            }
        }
    }

    /**
     * Works like insert but writes every column: a null string is written as an explicit null and
     * a missing icon as an emptied link. With no primary key there is no existing row to match, so
     * each call still creates a new row. For example, a null text calls nativeSetNull instead of
     * being skipped.
     */
    public static long insertOrUpdate(Realm realm, ChatShellInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ChatShellInfo.class);
        long tableNativePtr = table.getNativePtr();
        ChatShellInfoColumnInfo columnInfo = (ChatShellInfoColumnInfo) realm.getSchema().getColumnInfo(ChatShellInfo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }

        IconInfo iconObj = object.realmGet$icon();
        if (iconObj != null) {
            Long cacheicon = cache.get(iconObj);
            if (cacheicon == null) {
                // The nested icon goes through IconInfoRealmProxy.insertOrUpdate so that the icon
                // side follows the same write-every-column rule.
                cacheicon = IconInfoRealmProxy.insertOrUpdate(realm, iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheicon, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, rowIndex);
        }
        String realmGet$image_url = object.realmGet$image_url();
        if (realmGet$image_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.image_urlIndex, rowIndex, realmGet$image_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.image_urlIndex, rowIndex, false);
        }
        String realmGet$location_url = object.realmGet$location_url();
        if (realmGet$location_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.location_urlIndex, rowIndex, realmGet$location_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.location_urlIndex, rowIndex, false);
        }
        String realmGet$prizeShell = object.realmGet$prizeShell();
        if (realmGet$prizeShell != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prizeShellIndex, rowIndex, realmGet$prizeShell, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prizeShellIndex, rowIndex, false);
        }
        String realmGet$moreShell = object.realmGet$moreShell();
        if (realmGet$moreShell != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moreShellIndex, rowIndex, realmGet$moreShell, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moreShellIndex, rowIndex, false);
        }
        String realmGet$animPrizeShell = object.realmGet$animPrizeShell();
        if (realmGet$animPrizeShell != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.animPrizeShellIndex, rowIndex, realmGet$animPrizeShell, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.animPrizeShellIndex, rowIndex, false);
        }
        String realmGet$animMoreShell = object.realmGet$animMoreShell();
        if (realmGet$animMoreShell != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.animMoreShellIndex, rowIndex, realmGet$animMoreShell, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.animMoreShellIndex, rowIndex, false);
        }
        String realmGet$animMoreShellDesc = object.realmGet$animMoreShellDesc();
        if (realmGet$animMoreShellDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.animMoreShellDescIndex, rowIndex, realmGet$animMoreShellDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.animMoreShellDescIndex, rowIndex, false);
        }
        String realmGet$total_shell = object.realmGet$total_shell();
        if (realmGet$total_shell != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.total_shellIndex, rowIndex, realmGet$total_shell, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.total_shellIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Its skipping rules match the bulk insert: elements already in
     * cache, and managed objects from a Realm at the same path, are not written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatShellInfo.class);
        long tableNativePtr = table.getNativePtr();
        ChatShellInfoColumnInfo columnInfo = (ChatShellInfoColumnInfo) realm.getSchema().getColumnInfo(ChatShellInfo.class);
        ChatShellInfo object = null;
        while (objects.hasNext()) {
            object = (ChatShellInfo) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$text = object.realmGet$text();
            if (realmGet$text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, realmGet$text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
            }

            IconInfo iconObj = object.realmGet$icon();
            if (iconObj != null) {
                Long cacheicon = cache.get(iconObj);
                if (cacheicon == null) {
                    cacheicon = IconInfoRealmProxy.insertOrUpdate(realm, iconObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheicon, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, rowIndex);
            }
            String realmGet$image_url = object.realmGet$image_url();
            if (realmGet$image_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.image_urlIndex, rowIndex, realmGet$image_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.image_urlIndex, rowIndex, false);
            }
            String realmGet$location_url = object.realmGet$location_url();
            if (realmGet$location_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.location_urlIndex, rowIndex, realmGet$location_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.location_urlIndex, rowIndex, false);
            }
            String realmGet$prizeShell = object.realmGet$prizeShell();
            if (realmGet$prizeShell != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prizeShellIndex, rowIndex, realmGet$prizeShell, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prizeShellIndex, rowIndex, false);
            }
            String realmGet$moreShell = object.realmGet$moreShell();
            if (realmGet$moreShell != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.moreShellIndex, rowIndex, realmGet$moreShell, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.moreShellIndex, rowIndex, false);
            }
            String realmGet$animPrizeShell = object.realmGet$animPrizeShell();
            if (realmGet$animPrizeShell != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.animPrizeShellIndex, rowIndex, realmGet$animPrizeShell, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.animPrizeShellIndex, rowIndex, false);
            }
            String realmGet$animMoreShell = object.realmGet$animMoreShell();
            if (realmGet$animMoreShell != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.animMoreShellIndex, rowIndex, realmGet$animMoreShell, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.animMoreShellIndex, rowIndex, false);
            }
            String realmGet$animMoreShellDesc = object.realmGet$animMoreShellDesc();
            if (realmGet$animMoreShellDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.animMoreShellDescIndex, rowIndex, realmGet$animMoreShellDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.animMoreShellDescIndex, rowIndex, false);
            }
            String realmGet$total_shell = object.realmGet$total_shell();
            if (realmGet$total_shell != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.total_shellIndex, rowIndex, realmGet$total_shell, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.total_shellIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. A depth
     * above maxDepth or a null input returns null, and that null cuts the icon link. For example,
     * with maxDepth 0 all strings are copied and icon is left null, because the icon call runs at
     * depth 1.
     */
    public static ChatShellInfo createDetachedCopy(ChatShellInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatShellInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatShellInfo();
            // The copy is cached before its fields are filled, so a link path back to this object
            // returns this instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse objects in the cache unless they were copied at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first copied at depth 2 and reached again at depth 1 has
                // its fields refilled, because 1 is less than 2, and minDepth becomes 1. Reaching
                // it at depth 3 afterwards returns the cached copy as is.
                return (ChatShellInfo) cachedObject.object;
            }
            unmanagedObject = (ChatShellInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$text(realmObject.realmGet$text());
        // The icon is copied one level deeper with the same cache, so a shared icon yields one
        // unmanaged IconInfo.
        unmanagedObject.realmSet$icon(IconInfoRealmProxy.createDetachedCopy(realmObject.realmGet$icon(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$image_url(realmObject.realmGet$image_url());
        unmanagedObject.realmSet$location_url(realmObject.realmGet$location_url());
        unmanagedObject.realmSet$prizeShell(realmObject.realmGet$prizeShell());
        unmanagedObject.realmSet$moreShell(realmObject.realmGet$moreShell());
        unmanagedObject.realmSet$animPrizeShell(realmObject.realmGet$animPrizeShell());
        unmanagedObject.realmSet$animMoreShell(realmObject.realmGet$animMoreShell());
        unmanagedObject.realmSet$animMoreShellDesc(realmObject.realmGet$animMoreShellDesc());
        unmanagedObject.realmSet$total_shell(realmObject.realmGet$total_shell());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatShellInfo = proxy[");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon() != null ? "IconInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image_url:");
        stringBuilder.append(realmGet$image_url() != null ? realmGet$image_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location_url:");
        stringBuilder.append(realmGet$location_url() != null ? realmGet$location_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prizeShell:");
        stringBuilder.append(realmGet$prizeShell() != null ? realmGet$prizeShell() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moreShell:");
        stringBuilder.append(realmGet$moreShell() != null ? realmGet$moreShell() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{animPrizeShell:");
        stringBuilder.append(realmGet$animPrizeShell() != null ? realmGet$animPrizeShell() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{animMoreShell:");
        stringBuilder.append(realmGet$animMoreShell() != null ? realmGet$animMoreShell() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{animMoreShellDesc:");
        stringBuilder.append(realmGet$animMoreShellDesc() != null ? realmGet$animMoreShellDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_shell:");
        stringBuilder.append(realmGet$total_shell() != null ? realmGet$total_shell() : "null");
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ChatShellInfoRealmProxy.class != o.getClass()) return false;

        ChatShellInfoRealmProxy aChatShellInfo = (ChatShellInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChatShellInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatShellInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aChatShellInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
