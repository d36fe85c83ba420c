/*
 * Maps the Friend model onto one Realm table. FriendColumnInfo resolves each of the 35 property
 * names to a column key for the "Friend" table, and the proxy's realmGet$/realmSet$ pairs read and
 * write the row those keys address, through a ProxyState bound to one Realm and one row. The
 * static methods build the expected schema and move data in and out of the table: JSON objects and
 * JSON streams become managed rows, unmanaged object graphs are copied with copy/copyOrUpdate or
 * written straight to native tables with insert/insertOrUpdate, and createDetachedCopy turns a
 * managed row back into a plain Friend down to a chosen depth. Linked UserLabelInfo,
 * UserInfo_Live, IconInfo, UserTag and UserProfile objects are handed to their own proxies, and an
 * identity map passed through each walk sends an object met twice to the same row or copy.
 * Accessors need realm$injectObjectContext to have set proxyState first, and setters behave
 * differently while that state still reports construction in progress.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserInfo_Live;
import com.dalretec.modellib.data.model.UserLabelInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserTag;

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

public class FriendRealmProxy extends Friend
    implements RealmObjectProxy, FriendRealmProxyInterface {

    /**
     * Holds the column key of every persisted Friend property, looked up by name from the schema,
     * so accessors can address a column by a long instead of by a string on each call. One
     * instance is shared by all proxies of the same schema, and the copy constructor and the copy
     * methods let the framework clone or refresh it when column positions change.
     */
    public static final class FriendColumnInfo extends ColumnInfo {
        /**
         * Each field below is the column key that addColumnDetails returned for the property of
         * the same name; the field order matches FIELD_NAMES and the schema builder, although only
         * the names, not positions, tie a field to its column.
         */
        public long useridIndex;
        public long usernameIndex;
        public long nicknameIndex;
        public long avatarIndex;
        public long genderIndex;
        public long ageIndex;
        public long signtextIndex;
        public long videoverifyIndex;
        public long isliveingIndex;
        public long goldcoinIndex;
        public long lastloginIndex;
        public long distanceIndex;
        public long update_timeIndex;
        public long tuhaoIndex;
        public long charmIndex;
        public long vipIndex;
        public long targetIndex;
        public long videoRateTextIndex;
        public long tagsIndex;
        public long tags_top_rightIndex;
        public long tags_nameIndex;
        public long user_tagsIndex;
        public long liveIndex;
        public long new_targetIndex;
        public long onlineIndex;
        public long avatar_video_picturesIndex;
        public long avatar_videoIndex;
        public long tags_siftIndex;
        public long city_onlineIndex;
        public long cityIndex;
        public long extend_attrIndex;
        public long index_say_helloIndex;
        public long user_profileIndex;
        public long nickname_colorIndex;
        public long spanCountIndex;

        /**
         * Resolves all 35 columns against the live "Friend" object schema. A property missing from
         * that schema would surface here, at column-info creation, rather than later during a read
         * or write.
         */
        public FriendColumnInfo(OsSchemaInfo schemaInfo) {
            // The 35 passed to the base class is the number of columns that follow; it must grow
            // with every persisted property added to Friend, together with the list in FIELD_NAMES
            // and the schema builder.
            super(35);
            // The lookup is by the simple class name "Friend", the same string getSimpleClassName
            // returns, so renaming the table means changing both.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Friend");
            this.useridIndex = addColumnDetails("userid", objectSchemaInfo);
            this.usernameIndex = addColumnDetails("username", objectSchemaInfo);
            this.nicknameIndex = addColumnDetails("nickname", objectSchemaInfo);
            this.avatarIndex = addColumnDetails("avatar", objectSchemaInfo);
            this.genderIndex = addColumnDetails("gender", objectSchemaInfo);
            this.ageIndex = addColumnDetails("age", objectSchemaInfo);
            this.signtextIndex = addColumnDetails("signtext", objectSchemaInfo);
            this.videoverifyIndex = addColumnDetails("videoverify", objectSchemaInfo);
            this.isliveingIndex = addColumnDetails("isliveing", objectSchemaInfo);
            this.goldcoinIndex = addColumnDetails("goldcoin", objectSchemaInfo);
            this.lastloginIndex = addColumnDetails("lastlogin", objectSchemaInfo);
            this.distanceIndex = addColumnDetails("distance", objectSchemaInfo);
            this.update_timeIndex = addColumnDetails("update_time", objectSchemaInfo);
            this.tuhaoIndex = addColumnDetails("tuhao", objectSchemaInfo);
            this.charmIndex = addColumnDetails("charm", objectSchemaInfo);
            this.vipIndex = addColumnDetails("vip", objectSchemaInfo);
            this.targetIndex = addColumnDetails("target", objectSchemaInfo);
            this.videoRateTextIndex = addColumnDetails("videoRateText", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", objectSchemaInfo);
            this.tags_top_rightIndex = addColumnDetails("tags_top_right", objectSchemaInfo);
            this.tags_nameIndex = addColumnDetails("tags_name", objectSchemaInfo);
            this.user_tagsIndex = addColumnDetails("user_tags", objectSchemaInfo);
            this.liveIndex = addColumnDetails("live", objectSchemaInfo);
            this.new_targetIndex = addColumnDetails("new_target", objectSchemaInfo);
            this.onlineIndex = addColumnDetails("online", objectSchemaInfo);
            this.avatar_video_picturesIndex = addColumnDetails("avatar_video_pictures", objectSchemaInfo);
            this.avatar_videoIndex = addColumnDetails("avatar_video", objectSchemaInfo);
            this.tags_siftIndex = addColumnDetails("tags_sift", objectSchemaInfo);
            this.city_onlineIndex = addColumnDetails("city_online", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", objectSchemaInfo);
            this.extend_attrIndex = addColumnDetails("extend_attr", objectSchemaInfo);
            this.index_say_helloIndex = addColumnDetails("index_say_hello", objectSchemaInfo);
            this.user_profileIndex = addColumnDetails("user_profile", objectSchemaInfo);
            this.nickname_colorIndex = addColumnDetails("nickname_color", objectSchemaInfo);
            this.spanCountIndex = addColumnDetails("spanCount", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the mutability flag,
         * then every column key is duplicated from src.
         */
        public FriendColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies into this freshly built instance, so a new column added to the class must
            // also be added to copy(ColumnInfo, ColumnInfo) or the clone would keep a zero key for
            // it.
            copy(src, this);
        }

        /**
         * Returns an independent FriendColumnInfo whose mutability is chosen by the caller,
         * letting a shared, read-only instance be cloned into one that can be refreshed.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FriendColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in rawDst with the one in rawSrc; both arguments must really be
         * FriendColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FriendColumnInfo src = (FriendColumnInfo) rawSrc;
            final FriendColumnInfo dst = (FriendColumnInfo) rawDst;
            dst.useridIndex = src.useridIndex;
            dst.usernameIndex = src.usernameIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.genderIndex = src.genderIndex;
            dst.ageIndex = src.ageIndex;
            dst.signtextIndex = src.signtextIndex;
            dst.videoverifyIndex = src.videoverifyIndex;
            dst.isliveingIndex = src.isliveingIndex;
            dst.goldcoinIndex = src.goldcoinIndex;
            dst.lastloginIndex = src.lastloginIndex;
            dst.distanceIndex = src.distanceIndex;
            dst.update_timeIndex = src.update_timeIndex;
            dst.tuhaoIndex = src.tuhaoIndex;
            dst.charmIndex = src.charmIndex;
            dst.vipIndex = src.vipIndex;
            dst.targetIndex = src.targetIndex;
            dst.videoRateTextIndex = src.videoRateTextIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.tags_top_rightIndex = src.tags_top_rightIndex;
            dst.tags_nameIndex = src.tags_nameIndex;
            dst.user_tagsIndex = src.user_tagsIndex;
            dst.liveIndex = src.liveIndex;
            dst.new_targetIndex = src.new_targetIndex;
            dst.onlineIndex = src.onlineIndex;
            dst.avatar_video_picturesIndex = src.avatar_video_picturesIndex;
            dst.avatar_videoIndex = src.avatar_videoIndex;
            dst.tags_siftIndex = src.tags_siftIndex;
            dst.city_onlineIndex = src.city_onlineIndex;
            dst.cityIndex = src.cityIndex;
            dst.extend_attrIndex = src.extend_attrIndex;
            dst.index_say_helloIndex = src.index_say_helloIndex;
            dst.user_profileIndex = src.user_profileIndex;
            dst.nickname_colorIndex = src.nickname_colorIndex;
            dst.spanCountIndex = src.spanCountIndex;
        }
    }

    /**
     * Built once when the class loads, from the same property list as FriendColumnInfo;
     * getExpectedObjectSchemaInfo hands out this single instance instead of rebuilding it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Read-only list of the 35 persisted property names in schema order, filled by the static
     * block below and returned by getFieldNames.
     */
    public static final List<String> FIELD_NAMES;
    static {
        // Capacity 35 matches the number of names added, so the backing list never has to grow
        // during class initialisation.
        List<String> fieldNames = new ArrayList<String>(35);
        fieldNames.add("userid");
        fieldNames.add("username");
        fieldNames.add("nickname");
        fieldNames.add("avatar");
        fieldNames.add("gender");
        fieldNames.add("age");
        fieldNames.add("signtext");
        fieldNames.add("videoverify");
        fieldNames.add("isliveing");
        fieldNames.add("goldcoin");
        fieldNames.add("lastlogin");
        fieldNames.add("distance");
        fieldNames.add("update_time");
        fieldNames.add("tuhao");
        fieldNames.add("charm");
        fieldNames.add("vip");
        fieldNames.add("target");
        fieldNames.add("videoRateText");
        fieldNames.add("tags");
        fieldNames.add("tags_top_right");
        fieldNames.add("tags_name");
        fieldNames.add("user_tags");
        fieldNames.add("live");
        fieldNames.add("new_target");
        fieldNames.add("online");
        fieldNames.add("avatar_video_pictures");
        fieldNames.add("avatar_video");
        fieldNames.add("tags_sift");
        fieldNames.add("city_online");
        fieldNames.add("city");
        fieldNames.add("extend_attr");
        fieldNames.add("index_say_hello");
        fieldNames.add("user_profile");
        fieldNames.add("nickname_color");
        fieldNames.add("spanCount");
        // Wrapping in an unmodifiable view means a caller that tries to add or remove a name gets
        // UnsupportedOperationException instead of silently changing what other callers see.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column keys for the table this proxy's row lives in, taken from the object context in
     * realm$injectObjectContext and used by every accessor.
     */
    public FriendColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm instance and row; null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    public ProxyState<Friend> proxyState;
    /**
     * The fields from here down cache the RealmList wrappers built on the first get of each list
     * property, so repeated gets return the same list object and its changes stay visible through
     * one instance.
     */
    public RealmList<IconInfo> tagsRealmList;
    public RealmList<IconInfo> tags_top_rightRealmList;
    public RealmList<IconInfo> tags_nameRealmList;
    public RealmList<UserTag> user_tagsRealmList;
    /**
     * Cache for the string value list; unlike the object lists it wraps a STRING_LIST column and
     * holds plain strings, which may be null.
     */
    public RealmList<String> tags_siftRealmList;
    public RealmList<UserProfile> user_profileRealmList;

    /**
     * Expects proxyState to be non-null already, that is, realm$injectObjectContext has run;
     * marking construction finished is what later switches the setters from their default-value
     * path to their normal write path.
     */
    public FriendRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names from the
     * thread's current object context into this proxy. The early return on a non-null proxyState
     * makes a second call a no-op, so state set once is never replaced by a later context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and is expected to have been filled for this object just
        // before; reading it at another time would bind the proxy to whatever row that thread last
        // prepared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FriendColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Friend>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setters may write values while the object is still under construction; when
        // false, the setters' construction-time calls return without touching the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list properties that construction-time setters must leave alone,
        // because a later step will set them explicitly, as createOrUpdateUsingJsonObject does for
        // keys present in its JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Integer columns are stored as long and narrowed with a cast; the setters only ever write int
     * values, so the cast returns exactly what was stored.
     */
    @Override
    public int realmGet$age() {
        // Each getter first checks that the owning Realm instance is still usable, so reading a
        // proxy whose Realm is unusable on this thread fails before any row access.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageIndex);
    }

    /**
     * String getters return the stored value directly, null included, since the schema declares
     * every string column as not required.
     */
    @Override
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatarIndex);
    }

    /**
     * Same pattern as the other string getters: validity check, then a direct read of the
     * avatar_video column.
     */
    @Override
    public String realmGet$avatar_video() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatar_videoIndex);
    }

    /**
     * Reads the avatar_video_pictures column; null means no value was stored.
     */
    @Override
    public String realmGet$avatar_video_pictures() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.avatar_video_picturesIndex);
    }

    /**
     * Returns null when the charm link column holds no link; otherwise asks the Realm for an
     * object of type UserLabelInfo at the linked row index.
     */
    @Override
    public UserLabelInfo realmGet$charm() {
        proxyState.getRealm$realm().checkIfValid();
        // Checking for a null link first is what makes getLink safe to call on the next line,
        // since an empty link has no row index to return.
        if (proxyState.getRow$realm().isNullLink(columnInfo.charmIndex)) {
            return null;
        }
        // The false and empty list mean the object built for the linked row applies no default
        // values and excludes no fields; it is a fresh proxy object on each call, not a cached
        // one.
        return proxyState.getRealm$realm().get(UserLabelInfo.class, proxyState.getRow$realm().getLink(columnInfo.charmIndex), false, Collections.<String>emptyList());
    }

    /**
     * Reads the city string column; like the other strings it may be null.
     */
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    /**
     * Reads the city_online string column; the value is stored as text, whatever it represents.
     */
    @Override
    public String realmGet$city_online() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.city_onlineIndex);
    }

    /**
     * distance is kept as a string column, so any numeric meaning is left to the caller.
     */
    @Override
    public String realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.distanceIndex);
    }

    /**
     * Reads extend_attr as an opaque string; nothing in this class parses it.
     */
    @Override
    public String realmGet$extend_attr() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.extend_attrIndex);
    }

    /**
     * gender is a required integer column, so this getter never returns a null form; an unset row
     * yields the column's stored default.
     */
    @Override
    public int realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderIndex);
    }

    /**
     * goldcoin is stored as a string column, not as a number, so arithmetic needs parsing by the
     * caller.
     */
    @Override
    public String realmGet$goldcoin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goldcoinIndex);
    }

    /**
     * Reads the index_say_hello string column as stored.
     */
    @Override
    public String realmGet$index_say_hello() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.index_say_helloIndex);
    }

    /**
     * Required integer column read through getLong and narrowed to int.
     */
    @Override
    public int realmGet$isliveing() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isliveingIndex);
    }

    /**
     * lastlogin is a string column; the getter does no date parsing.
     */
    @Override
    public String realmGet$lastlogin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastloginIndex);
    }

    /**
     * Returns null when the live link is empty; otherwise builds a UserInfo_Live object for the
     * linked row, again without defaults or excluded fields.
     */
    @Override
    public UserInfo_Live realmGet$live() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserInfo_Live.class, proxyState.getRow$realm().getLink(columnInfo.liveIndex), false, Collections.<String>emptyList());
    }

    /**
     * Reads new_target, a nullable string column separate from target.
     */
    @Override
    public String realmGet$new_target() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.new_targetIndex);
    }

    /**
     * Reads the nickname string column; may be null.
     */
    @Override
    public String realmGet$nickname() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nicknameIndex);
    }

    /**
     * Reads nickname_color as an opaque string.
     */
    @Override
    public String realmGet$nickname_color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickname_colorIndex);
    }

    /**
     * Required integer column; narrowed from long like the other int getters.
     */
    @Override
    public int realmGet$online() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.onlineIndex);
    }

    /**
     * Reads signtext, a nullable string column.
     */
    @Override
    public String realmGet$signtext() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signtextIndex);
    }

    /**
     * spanCount is a required integer column stored as long and cast back to int.
     */
    @Override
    public int realmGet$spanCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.spanCountIndex);
    }

    /**
     * First call wraps the row's link list in a RealmList and stores it in tagsRealmList; later
     * calls return that same instance, which stays live because it reads through the underlying
     * OsList.
     */
    @Override
    public RealmList<IconInfo> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tagsRealmList != null) {
            return tagsRealmList;
        } else {
            // getModelList gives a live handle on the list of linked IconInfo rows in the tags
            // column, not a snapshot.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
            tagsRealmList = new RealmList<IconInfo>(IconInfo.class, osList, proxyState.getRealm$realm());
            return tagsRealmList;
        }
    }

    /**
     * Lazily wraps and caches the tags_name link list in the same way as tags.
     */
    @Override
    public RealmList<IconInfo> realmGet$tags_name() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tags_nameRealmList != null) {
            return tags_nameRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tags_nameIndex);
            tags_nameRealmList = new RealmList<IconInfo>(IconInfo.class, osList, proxyState.getRealm$realm());
            return tags_nameRealmList;
        }
    }

    /**
     * Caches a RealmList of strings over the tags_sift value list; unlike the object lists its
     * elements are plain strings and may be null.
     */
    @Override
    public RealmList<String> realmGet$tags_sift() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tags_siftRealmList != null) {
            return tags_siftRealmList;
        } else {
            // getValueList needs the element type, STRING_LIST, because a value list holds
            // primitives rather than row links.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tags_siftIndex, RealmFieldType.STRING_LIST);
            tags_siftRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return tags_siftRealmList;
        }
    }

    /**
     * Lazily wraps and caches the tags_top_right link list of IconInfo rows.
     */
    @Override
    public RealmList<IconInfo> realmGet$tags_top_right() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tags_top_rightRealmList != null) {
            return tags_top_rightRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tags_top_rightIndex);
            tags_top_rightRealmList = new RealmList<IconInfo>(IconInfo.class, osList, proxyState.getRealm$realm());
            return tags_top_rightRealmList;
        }
    }

    /**
     * Reads target, a nullable string column distinct from new_target.
     */
    @Override
    public String realmGet$target() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.targetIndex);
    }

    /**
     * Returns null for an empty tuhao link, otherwise a UserLabelInfo object over the linked row;
     * tuhao and charm point to the same target type in different columns.
     */
    @Override
    public UserLabelInfo realmGet$tuhao() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tuhaoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UserLabelInfo.class, proxyState.getRow$realm().getLink(columnInfo.tuhaoIndex), false, Collections.<String>emptyList());
    }

    /**
     * update_time is a string column; no time conversion happens here.
     */
    @Override
    public String realmGet$update_time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.update_timeIndex);
    }

    /**
     * Lazily wraps and caches the user_profile list of linked UserProfile rows.
     */
    @Override
    public RealmList<UserProfile> realmGet$user_profile() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (user_profileRealmList != null) {
            return user_profileRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.user_profileIndex);
            user_profileRealmList = new RealmList<UserProfile>(UserProfile.class, osList, proxyState.getRealm$realm());
            return user_profileRealmList;
        }
    }

    /**
     * Lazily wraps and caches the user_tags list of linked UserTag rows.
     */
    @Override
    public RealmList<UserTag> realmGet$user_tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (user_tagsRealmList != null) {
            return user_tagsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.user_tagsIndex);
            user_tagsRealmList = new RealmList<UserTag>(UserTag.class, osList, proxyState.getRealm$realm());
            return user_tagsRealmList;
        }
    }

    /**
     * userid is a plain nullable string column with no primary key or index in the schema, so it
     * does not make rows unique.
     */
    @Override
    public String realmGet$userid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useridIndex);
    }

    /**
     * Reads username as stored; may be null.
     */
    @Override
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usernameIndex);
    }

    /**
     * Reads videoRateText as stored; may be null.
     */
    @Override
    public String realmGet$videoRateText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoRateTextIndex);
    }

    /**
     * Required integer column, cast from the stored long.
     */
    @Override
    public int realmGet$videoverify() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.videoverifyIndex);
    }

    /**
     * Required integer column, cast from the stored long.
     */
    @Override
    public int realmGet$vip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vipIndex);
    }

    /**
     * Integer setters have two paths: while the object is under construction the value is written
     * as a default only if defaults are accepted, and afterwards it is written normally after a
     * validity check.
     */
    @Override
    public void realmSet$age(int value) {
        // Under construction means realm$injectObjectContext has run but the constructor has not
        // yet marked construction finished, so this branch handles values assigned during
        // construction.
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept defaults, as in copy, construction-time values are
            // dropped and the row keeps whatever the caller writes afterwards.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the Table with the row index and a trailing true, which marks the
            // write as a default value rather than an ordinary update.
            row.getTable().setLong(columnInfo.ageIndex, row.getIndex(), value, true);
        } else {
            // No validity check is made in the construction branch above; it is only here, for
            // normal writes, that the Realm instance is checked before the row is changed.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.ageIndex, value);
        }
    }

    /**
     * String setters mirror the integer ones but branch on null: a null value is written with
     * setNull, which the nullable string columns allow.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null string is stored as a real null, not as an empty string, so the getter later
            // returns null.
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatarIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Outside construction, null goes through the row's setNull; the Realm validity
                // check above runs first in both cases.
                proxyState.getRow$realm().setNull(columnInfo.avatarIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.avatarIndex, value);
            }
        }
    }

    /**
     * Same two-path pattern for avatar_video; null is stored as a null cell.
     */
    @Override
    public void realmSet$avatar_video(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatar_videoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatar_videoIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.avatar_videoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.avatar_videoIndex, value);
            }
        }
    }

    /**
     * Same two-path pattern for avatar_video_pictures; null is stored as a null cell.
     */
    @Override
    public void realmSet$avatar_video_pictures(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatar_video_picturesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.avatar_video_picturesIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.avatar_video_picturesIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.avatar_video_picturesIndex, value);
            }
        }
    }

    /**
     * Link setter. During construction it first honours the default flag and the excluded names,
     * then copies an unmanaged value into the Realm so there is a row to link to; after
     * construction it either clears the link or links to the value's existing row.
     */
    @Override
    public void realmSet$charm(UserLabelInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipping an excluded name keeps a construction-time default from being linked when
            // the caller will set charm itself right after creation.
            if (proxyState.getExcludeFields$realm().contains("charm")) {
                return;
            }
            // A plain UserLabelInfo has no row, so copyToRealm turns it into a managed object
            // whose row index can be stored; the local value is replaced by that copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing the link leaves charm empty, and realmGet$charm then returns null.
                row.nullifyLink(columnInfo.charmIndex);
            } else {
                // Validates the target object before its proxy state is read; the following cast
                // to RealmObjectProxy relies on the value being managed at this point.
                proxyState.checkValidObject(value);
                // A link stores the target's row index, so the column only ever points into the
                // UserLabelInfo table, never to a Java object.
                row.getTable().setLink(columnInfo.charmIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.charmIndex);
                // Returning early after clearing the link avoids reaching checkValidObject with a
                // null value.
                return;
            }
            proxyState.checkValidObject(value);
            // Outside construction there is no copyToRealm step, so the value passed in must
            // already be a managed object that passes checkValidObject.
            proxyState.getRow$realm().setLink(columnInfo.charmIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same two-path pattern for city; null is stored as a null cell.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cityIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
            }
        }
    }

    /**
     * Same two-path pattern for city_online; null is stored as a null cell.
     */
    @Override
    public void realmSet$city_online(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.city_onlineIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.city_onlineIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.city_onlineIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.city_onlineIndex, value);
            }
        }
    }

    /**
     * Same two-path pattern for distance, a string column despite its name.
     */
    @Override
    public void realmSet$distance(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.distanceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.distanceIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.distanceIndex, value);
            }
        }
    }

    /**
     * Same two-path pattern for extend_attr; null is stored as a null cell.
     */
    @Override
    public void realmSet$extend_attr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.extend_attrIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.extend_attrIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.extend_attrIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.extend_attrIndex, value);
            }
        }
    }

    /**
     * Writes gender as a long; the required column has no null form, and none is possible since
     * the parameter is a primitive int.
     */
    @Override
    public void realmSet$gender(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.genderIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.genderIndex, value);
        }
    }

    /**
     * Same two-path pattern for goldcoin, stored as text.
     */
    @Override
    public void realmSet$goldcoin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goldcoinIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.goldcoinIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.goldcoinIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.goldcoinIndex, value);
            }
        }
    }

    /**
     * Same two-path pattern for index_say_hello; null is stored as a null cell.
     */
    @Override
    public void realmSet$index_say_hello(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.index_say_helloIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.index_say_helloIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.index_say_helloIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.index_say_helloIndex, value);
            }
        }
    }

    /**
     * Writes isliveing as a long through the same construction and normal paths as the other ints.
     */
    @Override
    public void realmSet$isliveing(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isliveingIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isliveingIndex, value);
        }
    }

    /**
     * Same two-path pattern for lastlogin; null is stored as a null cell.
     */
    @Override
    public void realmSet$lastlogin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastloginIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastloginIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastloginIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastloginIndex, value);
            }
        }
    }

    /**
     * Link setter for live with the same steps as charm: default flag, exclusion check,
     * copyToRealm for an unmanaged value, then link by row index.
     */
    @Override
    public void realmSet$live(UserInfo_Live value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The name checked here must match the JSON key that createOrUpdateUsingJsonObject
            // adds to its exclusion list, which is "live".
            if (proxyState.getExcludeFields$realm().contains("live")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.liveIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.liveIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.liveIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same two-path pattern for new_target; null is stored as a null cell.
     */
    @Override
    public void realmSet$new_target(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.new_targetIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.new_targetIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.new_targetIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.new_targetIndex, value);
            }
        }
    }

    /**
     * Same two-path pattern for nickname; null is stored as a null cell.
     */
    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nicknameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nicknameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nicknameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nicknameIndex, value);
            }
        }
    }

    /**
     * Same two-path pattern for nickname_color; null is stored as a null cell.
     */
    @Override
    public void realmSet$nickname_color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickname_colorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nickname_colorIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nickname_colorIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nickname_colorIndex, value);
            }
        }
    }

    /**
     * Writes online as a long; required column, primitive parameter.
     */
    @Override
    public void realmSet$online(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.onlineIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.onlineIndex, value);
        }
    }

    /**
     * Same two-path pattern for signtext; null is stored as a null cell.
     */
    @Override
    public void realmSet$signtext(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signtextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.signtextIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.signtextIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.signtextIndex, value);
            }
        }
    }

    /**
     * Writes spanCount as a long; required column, primitive parameter.
     */
    @Override
    public void realmSet$spanCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.spanCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.spanCountIndex, value);
        }
    }

    /**
     * Replaces the contents of the tags list. During construction an unmanaged list is first
     * rebuilt with each unmanaged item copied into the Realm; then, in both phases, the stored
     * list is overwritten in place when lengths match, or cleared and refilled otherwise.
     */
    @Override
    public void realmSet$tags(RealmList<IconInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            // Only a list that is itself unmanaged is rebuilt; a managed RealmList passed in is
            // used as it is.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<IconInfo> original = value;
                value = new RealmList<IconInfo>();
                for (IconInfo item : original) {
                    // Null entries and already managed items are carried over unchanged, while
                    // each plain IconInfo becomes a managed copy, keeping the original order.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This check runs in both phases, after the construction-only copying, because the native
        // list is touched from here on.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
        // objects is the stored list's current length and internal the new one's, 0 when value is
        // null; comparing them picks the update strategy below.
        int objects = osList.size();
        int internal = value!=null ? value.size() : 0;
        
        // Equal lengths allow a position-by-position overwrite: with 2 stored and 2 given,
        // setRow(0, ...) and setRow(1, ...) replace the links without shrinking the list.
        if (value != null && internal == objects) {
            for (int i = 0; i < internal; i++) {
                IconInfo iconInfo = value.get(i);
                proxyState.checkValidObject(iconInfo);
                osList.setRow(i, ((RealmObjectProxy) iconInfo).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different lengths, or a null value, clear the stored list first: with 2 stored and 3
            // given, the list is emptied and three rows are appended in order.
            osList.removeAll();
            // A null value therefore leaves an empty list rather than a null one, since a list
            // column cannot itself be null.
            if (value == null) {
                return;
            }
            for (int i = 0; i < internal; i++) {
                IconInfo iconInfo = value.get(i);
                proxyState.checkValidObject(iconInfo);
                osList.addRow(((RealmObjectProxy) iconInfo).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same replacement logic as realmSet$tags, applied to the tags_name list of IconInfo.
     */
    @Override
    public void realmSet$tags_name(RealmList<IconInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags_name")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<IconInfo> original = value;
                value = new RealmList<IconInfo>();
                for (IconInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tags_nameIndex);
        int objects = osList.size();
        int internal = value!=null ? value.size() : 0;
        
        if (value != null && internal == objects) {
            for (int i = 0; i < internal; i++) {
                IconInfo iconInfo = value.get(i);
                proxyState.checkValidObject(iconInfo);
                osList.setRow(i, ((RealmObjectProxy) iconInfo).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < internal; i++) {
                IconInfo iconInfo = value.get(i);
                proxyState.checkValidObject(iconInfo);
                osList.addRow(((RealmObjectProxy) iconInfo).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Replaces the tags_sift string list. No element copying is needed because strings are stored
     * by value, so the list is always cleared and refilled rather than overwritten in place.
     */
    @Override
    public void realmSet$tags_sift(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags_sift")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tags_siftIndex, RealmFieldType.STRING_LIST);
        // Clearing before the null check means a null argument empties the stored list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String item : value) {
            if (item == null) {
                // Null elements are kept as null entries, so a list such as ["a", null] is stored
                // with two elements.
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Same replacement logic as realmSet$tags, applied to the tags_top_right list of IconInfo.
     */
    @Override
    public void realmSet$tags_top_right(RealmList<IconInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags_top_right")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<IconInfo> original = value;
                value = new RealmList<IconInfo>();
                for (IconInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tags_top_rightIndex);
        int objects = osList.size();
        int internal = value!=null ? value.size() : 0;
        
        if (value != null && internal == objects) {
            for (int i = 0; i < internal; i++) {
                IconInfo iconInfo = value.get(i);
                proxyState.checkValidObject(iconInfo);
                osList.setRow(i, ((RealmObjectProxy) iconInfo).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < internal; i++) {
                IconInfo iconInfo = value.get(i);
                proxyState.checkValidObject(iconInfo);
                osList.addRow(((RealmObjectProxy) iconInfo).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same two-path pattern for target; null is stored as a null cell.
     */
    @Override
    public void realmSet$target(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.targetIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.targetIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.targetIndex, value);
            }
        }
    }

    /**
     * Link setter for tuhao, identical in steps to charm and pointing at the same UserLabelInfo
     * table through its own column.
     */
    @Override
    public void realmSet$tuhao(UserLabelInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tuhao")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tuhaoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tuhaoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.tuhaoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tuhaoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same two-path pattern for update_time; null is stored as a null cell.
     */
    @Override
    public void realmSet$update_time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.update_timeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.update_timeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.update_timeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.update_timeIndex, value);
            }
        }
    }

    /**
     * Same replacement logic as realmSet$tags, applied to the user_profile list of UserProfile;
     * unmanaged items are copied only during construction.
     */
    @Override
    public void realmSet$user_profile(RealmList<UserProfile> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user_profile")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserProfile> original = value;
                value = new RealmList<UserProfile>();
                for (UserProfile item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.user_profileIndex);
        int objects = osList.size();
        int internal = value!=null ? value.size() : 0;
        
        if (value != null && internal == objects) {
            for (int i = 0; i < internal; i++) {
                com.dalretec.modellib.data.model.UserProfile userProfile = value.get(i);
                proxyState.checkValidObject(userProfile);
                osList.setRow(i, ((RealmObjectProxy) userProfile).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < internal; i++) {
                com.dalretec.modellib.data.model.UserProfile userProfile = value.get(i);
                proxyState.checkValidObject(userProfile);
                osList.addRow(((RealmObjectProxy) userProfile).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same replacement logic as realmSet$tags, applied to the user_tags list of UserTag.
     */
    @Override
    public void realmSet$user_tags(RealmList<UserTag> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user_tags")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserTag> original = value;
                value = new RealmList<UserTag>();
                for (UserTag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.user_tagsIndex);
        int objects = osList.size();
        int internal = value!=null ? value.size() : 0;
        
        if (value != null && internal == objects) {
            for (int i = 0; i < internal; i++) {
                com.dalretec.modellib.data.model.UserTag userTag = value.get(i);
                proxyState.checkValidObject(userTag);
                osList.setRow(i, ((RealmObjectProxy) userTag).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < internal; i++) {
                com.dalretec.modellib.data.model.UserTag userTag = value.get(i);
                proxyState.checkValidObject(userTag);
                osList.addRow(((RealmObjectProxy) userTag).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same two-path pattern for userid; since the column is not a primary key, any value, null or
     * repeated, is accepted.
     */
    @Override
    public void realmSet$userid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useridIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.useridIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.useridIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.useridIndex, value);
            }
        }
    }

    /**
     * Same two-path pattern for username; null is stored as a null cell.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.usernameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.usernameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.usernameIndex, value);
            }
        }
    }

    /**
     * Same two-path pattern for videoRateText; null is stored as a null cell.
     */
    @Override
    public void realmSet$videoRateText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoRateTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.videoRateTextIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoRateTextIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.videoRateTextIndex, value);
            }
        }
    }

    /**
     * Writes videoverify as a long; required column, primitive parameter.
     */
    @Override
    public void realmSet$videoverify(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoverifyIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.videoverifyIndex, value);
        }
    }

    /**
     * Writes vip as a long; required column, primitive parameter.
     */
    @Override
    public void realmSet$vip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vipIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.vipIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: 35 persisted properties with their types and
     * nullability. The order and names must agree with FriendColumnInfo and FIELD_NAMES, and the
     * link targets name the other model classes by their table names.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are the class name, the count of persisted properties (35) and the count
        // of computed properties (0).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Friend", 35, 0);
        // The three booleans are primary key, indexed and required; all string columns pass false
        // for each, so they are nullable, unindexed, and none is a primary key.
        builder.addPersistedProperty("userid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("nickname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatar", RealmFieldType.STRING, false, false, false);
        // Integer columns pass true as the last flag, making them required; this is why the JSON
        // readers throw when such a field is null.
        builder.addPersistedProperty("gender", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("age", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("signtext", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoverify", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isliveing", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("goldcoin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastlogin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("distance", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("update_time", RealmFieldType.STRING, false, false, false);
        // A single-object link to UserLabelInfo; tuhao and charm are two independent links into
        // that same table.
        builder.addPersistedLinkProperty("tuhao", RealmFieldType.OBJECT, "UserLabelInfo");
        builder.addPersistedLinkProperty("charm", RealmFieldType.OBJECT, "UserLabelInfo");
        builder.addPersistedProperty("vip", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("target", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("videoRateText", RealmFieldType.STRING, false, false, false);
        // A LIST link property holding rows of IconInfo; tags, tags_top_right and tags_name all
        // share that target table.
        builder.addPersistedLinkProperty("tags", RealmFieldType.LIST, "IconInfo");
        builder.addPersistedLinkProperty("tags_top_right", RealmFieldType.LIST, "IconInfo");
        builder.addPersistedLinkProperty("tags_name", RealmFieldType.LIST, "IconInfo");
        builder.addPersistedLinkProperty("user_tags", RealmFieldType.LIST, "UserTag");
        builder.addPersistedLinkProperty("live", RealmFieldType.OBJECT, "UserInfo_Live");
        builder.addPersistedProperty("new_target", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("online", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("avatar_video_pictures", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("avatar_video", RealmFieldType.STRING, false, false, false);
        // A list of plain strings; the trailing false marks its elements as not required, matching
        // the null entries the setters and insert paths may add.
        builder.addPersistedValueListProperty("tags_sift", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("city_online", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("extend_attr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("index_say_hello", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("user_profile", RealmFieldType.LIST, "UserProfile");
        builder.addPersistedProperty("nickname_color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("spanCount", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the cached schema built at class load rather than a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info for a real schema, which resolves the actual column keys of the "Friend"
     * table.
     */
    public static FriendColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FriendColumnInfo(schemaInfo);
    }

    /**
     * Table name used in the schema lookup; it equals the model's simple class name.
     */
    public static String getSimpleClassName() {
        return "Friend";
    }

    /**
     * Returns the shared read-only list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed Friend from a JSON object and fills only the keys that are present.
     * Link and list keys present in the JSON are excluded from default values at creation, then
     * set from the JSON; update is only passed on to the nested proxies, since Friend has no
     * primary key to match an existing row.
     */
    public static Friend createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 9 equals the number of link and list properties checked below, the largest size
        // the list can reach.
        final List<String> excludeFields = new ArrayList<String>(9);
        if (json.has("tuhao")) {
            excludeFields.add("tuhao");
        }
        if (json.has("charm")) {
            excludeFields.add("charm");
        }
        if (json.has("tags")) {
            excludeFields.add("tags");
        }
        if (json.has("tags_top_right")) {
            excludeFields.add("tags_top_right");
        }
        if (json.has("tags_name")) {
            excludeFields.add("tags_name");
        }
        if (json.has("user_tags")) {
            excludeFields.add("user_tags");
        }
        if (json.has("live")) {
            excludeFields.add("live");
        }
        if (json.has("tags_sift")) {
            excludeFields.add("tags_sift");
        }
        if (json.has("user_profile")) {
            excludeFields.add("user_profile");
        }
        // The true argument accepts model default values during creation, while excludeFields
        // keeps those defaults away from the link and list fields this JSON will overwrite.
        Friend obj = realm.createObjectInternal(Friend.class, true, excludeFields);

        // Each scalar key follows the same rule: an absent key leaves the created value untouched,
        // a JSON null stores null, and any other value is read with getString.
        if (json.has("userid")) {
            if (json.isNull("userid")) {
                ((FriendRealmProxyInterface) obj).realmSet$userid(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$userid((String) json.getString("userid"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                ((FriendRealmProxyInterface) obj).realmSet$username(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                ((FriendRealmProxyInterface) obj).realmSet$nickname(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$nickname((String) json.getString("nickname"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                ((FriendRealmProxyInterface) obj).realmSet$avatar(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$avatar((String) json.getString("avatar"));
            }
        }
        // gender is required, so a JSON null cannot be stored and the call fails with
        // IllegalArgumentException, leaving the half-filled object as it is.
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$gender((int) json.getInt("gender"));
            }
        }
        // Same rule as gender: an explicit null for the required age column throws.
        if (json.has("age")) {
            if (json.isNull("age")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$age((int) json.getInt("age"));
            }
        }
        if (json.has("signtext")) {
            if (json.isNull("signtext")) {
                ((FriendRealmProxyInterface) obj).realmSet$signtext(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$signtext((String) json.getString("signtext"));
            }
        }
        // Explicit null for the required videoverify column throws instead of storing 0.
        if (json.has("videoverify")) {
            if (json.isNull("videoverify")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoverify' to null.");
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$videoverify((int) json.getInt("videoverify"));
            }
        }
        // Explicit null for the required isliveing column throws.
        if (json.has("isliveing")) {
            if (json.isNull("isliveing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isliveing' to null.");
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$isliveing((int) json.getInt("isliveing"));
            }
        }
        if (json.has("goldcoin")) {
            if (json.isNull("goldcoin")) {
                ((FriendRealmProxyInterface) obj).realmSet$goldcoin(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$goldcoin((String) json.getString("goldcoin"));
            }
        }
        if (json.has("lastlogin")) {
            if (json.isNull("lastlogin")) {
                ((FriendRealmProxyInterface) obj).realmSet$lastlogin(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$lastlogin((String) json.getString("lastlogin"));
            }
        }
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                ((FriendRealmProxyInterface) obj).realmSet$distance(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$distance((String) json.getString("distance"));
            }
        }
        if (json.has("update_time")) {
            if (json.isNull("update_time")) {
                ((FriendRealmProxyInterface) obj).realmSet$update_time(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$update_time((String) json.getString("update_time"));
            }
        }
        // A null JSON value clears the tuhao link; an object value is turned into a UserLabelInfo
        // by that class's own JSON reader and then linked.
        if (json.has("tuhao")) {
            if (json.isNull("tuhao")) {
                ((FriendRealmProxyInterface) obj).realmSet$tuhao(null);
            } else {
                // The nested object is created or updated first, so realmSet$tuhao receives an
                // object that already has a row to link to.
                UserLabelInfo tuhaoObj = UserLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tuhao"), update);
                ((FriendRealmProxyInterface) obj).realmSet$tuhao(tuhaoObj);
            }
        }
        if (json.has("charm")) {
            if (json.isNull("charm")) {
                ((FriendRealmProxyInterface) obj).realmSet$charm(null);
            } else {
                UserLabelInfo charmObj = UserLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("charm"), update);
                ((FriendRealmProxyInterface) obj).realmSet$charm(charmObj);
            }
        }
        // Explicit null for the required vip column throws.
        if (json.has("vip")) {
            if (json.isNull("vip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$vip((int) json.getInt("vip"));
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                ((FriendRealmProxyInterface) obj).realmSet$target(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$target((String) json.getString("target"));
            }
        }
        if (json.has("videoRateText")) {
            if (json.isNull("videoRateText")) {
                ((FriendRealmProxyInterface) obj).realmSet$videoRateText(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$videoRateText((String) json.getString("videoRateText"));
            }
        }
        // A JSON null empties the list through realmSet$tags; an array replaces the current
        // contents, cleared first and then filled in array order.
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                ((FriendRealmProxyInterface) obj).realmSet$tags(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmGet$tags().clear();
                // getJSONArray throws JSONException when the value is not an array, so a wrong
                // type aborts the whole call.
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element must be a JSON object; it is created through IconInfo's own
                    // reader and appended, so a 3-element array gives 3 linked rows.
                    IconInfo tagsObj = IconInfoRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((FriendRealmProxyInterface) obj).realmGet$tags().add(tagsObj);
                }
            }
        }
        // Same clear-then-append handling as tags, for tags_top_right.
        if (json.has("tags_top_right")) {
            if (json.isNull("tags_top_right")) {
                ((FriendRealmProxyInterface) obj).realmSet$tags_top_right(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmGet$tags_top_right().clear();
                JSONArray array = json.getJSONArray("tags_top_right");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    IconInfo tags_top_rightObj = IconInfoRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((FriendRealmProxyInterface) obj).realmGet$tags_top_right().add(tags_top_rightObj);
                }
            }
        }
        // Same clear-then-append handling as tags, for tags_name.
        if (json.has("tags_name")) {
            if (json.isNull("tags_name")) {
                ((FriendRealmProxyInterface) obj).realmSet$tags_name(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmGet$tags_name().clear();
                JSONArray array = json.getJSONArray("tags_name");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    IconInfo tags_nameObj = IconInfoRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((FriendRealmProxyInterface) obj).realmGet$tags_name().add(tags_nameObj);
                }
            }
        }
        // Same clear-then-append handling, with elements built by the UserTag reader.
        if (json.has("user_tags")) {
            if (json.isNull("user_tags")) {
                ((FriendRealmProxyInterface) obj).realmSet$user_tags(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmGet$user_tags().clear();
                JSONArray array = json.getJSONArray("user_tags");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    UserTag user_tagsObj = UserTagRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((FriendRealmProxyInterface) obj).realmGet$user_tags().add(user_tagsObj);
                }
            }
        }
        // Same handling as tuhao, with the nested object built by the UserInfo_Live reader.
        if (json.has("live")) {
            if (json.isNull("live")) {
                ((FriendRealmProxyInterface) obj).realmSet$live(null);
            } else {
                UserInfo_Live liveObj = UserInfo_LiveRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("live"), update);
                ((FriendRealmProxyInterface) obj).realmSet$live(liveObj);
            }
        }
        if (json.has("new_target")) {
            if (json.isNull("new_target")) {
                ((FriendRealmProxyInterface) obj).realmSet$new_target(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$new_target((String) json.getString("new_target"));
            }
        }
        // Explicit null for the required online column throws.
        if (json.has("online")) {
            if (json.isNull("online")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$online((int) json.getInt("online"));
            }
        }
        if (json.has("avatar_video_pictures")) {
            if (json.isNull("avatar_video_pictures")) {
                ((FriendRealmProxyInterface) obj).realmSet$avatar_video_pictures(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$avatar_video_pictures((String) json.getString("avatar_video_pictures"));
            }
        }
        if (json.has("avatar_video")) {
            if (json.isNull("avatar_video")) {
                ((FriendRealmProxyInterface) obj).realmSet$avatar_video(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$avatar_video((String) json.getString("avatar_video"));
            }
        }
        // tags_sift is handed to ProxyUtils with the live list and the key name; unlike the other
        // keys it is not guarded here by json.has.
        ProxyUtils.setRealmListWithJsonObject(((FriendRealmProxyInterface) obj).realmGet$tags_sift(), json, "tags_sift");
        if (json.has("city_online")) {
            if (json.isNull("city_online")) {
                ((FriendRealmProxyInterface) obj).realmSet$city_online(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$city_online((String) json.getString("city_online"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                ((FriendRealmProxyInterface) obj).realmSet$city(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("extend_attr")) {
            if (json.isNull("extend_attr")) {
                ((FriendRealmProxyInterface) obj).realmSet$extend_attr(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$extend_attr((String) json.getString("extend_attr"));
            }
        }
        if (json.has("index_say_hello")) {
            if (json.isNull("index_say_hello")) {
                ((FriendRealmProxyInterface) obj).realmSet$index_say_hello(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$index_say_hello((String) json.getString("index_say_hello"));
            }
        }
        // Same clear-then-append handling, with elements built by the UserProfile reader.
        if (json.has("user_profile")) {
            if (json.isNull("user_profile")) {
                ((FriendRealmProxyInterface) obj).realmSet$user_profile(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmGet$user_profile().clear();
                JSONArray array = json.getJSONArray("user_profile");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    UserProfile user_profileObj = UserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((FriendRealmProxyInterface) obj).realmGet$user_profile().add(user_profileObj);
                }
            }
        }
        if (json.has("nickname_color")) {
            if (json.isNull("nickname_color")) {
                ((FriendRealmProxyInterface) obj).realmSet$nickname_color(null);
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$nickname_color((String) json.getString("nickname_color"));
            }
        }
        // Explicit null for the required spanCount column throws.
        if (json.has("spanCount")) {
            if (json.isNull("spanCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'spanCount' to null.");
            } else {
                ((FriendRealmProxyInterface) obj).realmSet$spanCount((int) json.getInt("spanCount"));
            }
        }
        // The returned object is the managed one created above, not a copy.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged Friend, then copies the result
     * into the Realm in one step. Keys may arrive in any order; unknown keys are skipped, and a
     * null for a required integer throws after consuming the token.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Friend createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain Friend, not a proxy, so the setters below fill its own fields and nothing
        // reaches the Realm until copyToRealm at the end.
        Friend obj = new Friend();
        // The stream must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userid")) {
                // A JSON null has to be consumed with skipValue before moving on, or the next
                // nextName call would find the null still pending.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$userid(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$userid((String) reader.nextString());
                }
            } else if (name.equals("username")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$username(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$username((String) reader.nextString());
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$nickname(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$nickname((String) reader.nextString());
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$avatar(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$avatar((String) reader.nextString());
                }
            } else if (name.equals("gender")) {
                // For a required field the null is consumed before throwing, so the reader is left
                // just past the bad value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The exception ends the whole read; the partly filled Friend is discarded
                    // without being copied into the Realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$gender((int) reader.nextInt());
                }
            } else if (name.equals("age")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$age((int) reader.nextInt());
                }
            } else if (name.equals("signtext")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$signtext(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$signtext((String) reader.nextString());
                }
            } else if (name.equals("videoverify")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoverify' to null.");
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$videoverify((int) reader.nextInt());
                }
            } else if (name.equals("isliveing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isliveing' to null.");
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$isliveing((int) reader.nextInt());
                }
            } else if (name.equals("goldcoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$goldcoin(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$goldcoin((String) reader.nextString());
                }
            } else if (name.equals("lastlogin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$lastlogin(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$lastlogin((String) reader.nextString());
                }
            } else if (name.equals("distance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$distance(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$distance((String) reader.nextString());
                }
            } else if (name.equals("update_time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$update_time(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$update_time((String) reader.nextString());
                }
            } else if (name.equals("tuhao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$tuhao(null);
                } else {
                    // The nested reader consumes the whole nested object from the same stream,
                    // leaving the reader at the next key of this object.
                    UserLabelInfo tuhaoObj = UserLabelInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((FriendRealmProxyInterface) obj).realmSet$tuhao(tuhaoObj);
                }
            } else if (name.equals("charm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$charm(null);
                } else {
                    // Same as tuhao: the nested UserLabelInfo is read in place from the stream
                    // before being set on charm.
                    UserLabelInfo charmObj = UserLabelInfoRealmProxy.createUsingJsonStream(realm, reader);
                    ((FriendRealmProxyInterface) obj).realmSet$charm(charmObj);
                }
            } else if (name.equals("vip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$vip((int) reader.nextInt());
                }
            } else if (name.equals("target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$target(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$target((String) reader.nextString());
                }
            } else if (name.equals("videoRateText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$videoRateText(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$videoRateText((String) reader.nextString());
                }
            } else if (name.equals("tags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$tags(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$tags(new RealmList<IconInfo>());
                    // The list is set to a fresh empty RealmList before the array is read, so
                    // realmGet$tags below always has a list to append to.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IconInfo item = IconInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((FriendRealmProxyInterface) obj).realmGet$tags().add(item);
                    }
                    // endArray must match beginArray, so every element must be fully consumed by
                    // the nested reader in the loop.
                    reader.endArray();
                }
            } else if (name.equals("tags_top_right")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$tags_top_right(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$tags_top_right(new RealmList<IconInfo>());
                    // Same array handling as tags, for tags_top_right.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IconInfo item = IconInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((FriendRealmProxyInterface) obj).realmGet$tags_top_right().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tags_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$tags_name(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$tags_name(new RealmList<IconInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        IconInfo item = IconInfoRealmProxy.createUsingJsonStream(realm, reader);
                        ((FriendRealmProxyInterface) obj).realmGet$tags_name().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("user_tags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$user_tags(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$user_tags(new RealmList<UserTag>());
                    // Same array handling, with each element read by the UserTag stream reader.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserTag item = UserTagRealmProxy.createUsingJsonStream(realm, reader);
                        ((FriendRealmProxyInterface) obj).realmGet$user_tags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("live")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$live(null);
                } else {
                    // Same as tuhao, with the nested object read by the UserInfo_Live stream
                    // reader.
                    UserInfo_Live liveObj = UserInfo_LiveRealmProxy.createUsingJsonStream(realm, reader);
                    ((FriendRealmProxyInterface) obj).realmSet$live(liveObj);
                }
            } else if (name.equals("new_target")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$new_target(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$new_target((String) reader.nextString());
                }
            } else if (name.equals("online")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'online' to null.");
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$online((int) reader.nextInt());
                }
            } else if (name.equals("avatar_video_pictures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$avatar_video_pictures(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$avatar_video_pictures((String) reader.nextString());
                }
            } else if (name.equals("avatar_video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$avatar_video(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$avatar_video((String) reader.nextString());
                }
            } else if (name.equals("tags_sift")) {
                ((FriendRealmProxyInterface) obj).realmSet$tags_sift(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("city_online")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$city_online(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$city_online((String) reader.nextString());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$city(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("extend_attr")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$extend_attr(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$extend_attr((String) reader.nextString());
                }
            } else if (name.equals("index_say_hello")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$index_say_hello(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$index_say_hello((String) reader.nextString());
                }
            } else if (name.equals("user_profile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$user_profile(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$user_profile(new RealmList<UserProfile>());
                    // Same array handling, with each element read by the UserProfile stream
                    // reader.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UserProfile item = UserProfileRealmProxy.createUsingJsonStream(realm, reader);
                        ((FriendRealmProxyInterface) obj).realmGet$user_profile().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("nickname_color")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FriendRealmProxyInterface) obj).realmSet$nickname_color(null);
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$nickname_color((String) reader.nextString());
                }
            } else if (name.equals("spanCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'spanCount' to null.");
                } else {
                    ((FriendRealmProxyInterface) obj).realmSet$spanCount((int) reader.nextInt());
                }
            } else {
                // Unrecognised keys are skipped whole, nested objects included, so extra fields in
                // the input do not break the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the unmanaged graph into the Realm and returns its managed form, so
        // the caller gets a managed Friend.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Friend for the given object. An object already managed by a Realm at the
     * same path is returned unchanged, an object from a Realm on another thread is rejected, and
     * anything else is copied unless the cache already maps it to a managed copy.
     */
    public static Friend copyOrUpdate(Realm realm, Friend object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Only a proxy with a Realm attached is checked; a plain Friend or an unattached proxy
            // goes straight to the cache lookup.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects are bound to the thread of their Realm instance, so an object
                // from another thread's instance cannot be read here to be copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object already lives in this Realm's file, so no copy is
                // made and the same instance is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same walk, so an
        // object reachable twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Friend) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Copies an unmanaged Friend into a new managed row, field by field, recursing into linked
     * objects and lists through copyOrUpdate of their own proxies. The new row is put in the cache
     * before any link is followed, so a cycle back to this Friend resolves to the row being
     * filled.
     */
    public static Friend copy(Realm realm, Friend newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Friend) realmObjectProxy;
        }

        // false means no default values are written during creation; every field is then set from
        // newObject below, so defaults would only be overwritten.
        Friend realmObject = realm.createObjectInternal(Friend.class, false, Collections.<String>emptyList());
        // Registering before the links are copied is what stops infinite recursion: a nested
        // object that links back finds this entry instead of copying again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((FriendRealmProxyInterface) realmObject).realmSet$userid(((FriendRealmProxyInterface) newObject).realmGet$userid());
        ((FriendRealmProxyInterface) realmObject).realmSet$username(((FriendRealmProxyInterface) newObject).realmGet$username());
        ((FriendRealmProxyInterface) realmObject).realmSet$nickname(((FriendRealmProxyInterface) newObject).realmGet$nickname());
        ((FriendRealmProxyInterface) realmObject).realmSet$avatar(((FriendRealmProxyInterface) newObject).realmGet$avatar());
        ((FriendRealmProxyInterface) realmObject).realmSet$gender(((FriendRealmProxyInterface) newObject).realmGet$gender());
        ((FriendRealmProxyInterface) realmObject).realmSet$age(((FriendRealmProxyInterface) newObject).realmGet$age());
        ((FriendRealmProxyInterface) realmObject).realmSet$signtext(((FriendRealmProxyInterface) newObject).realmGet$signtext());
        ((FriendRealmProxyInterface) realmObject).realmSet$videoverify(((FriendRealmProxyInterface) newObject).realmGet$videoverify());
        ((FriendRealmProxyInterface) realmObject).realmSet$isliveing(((FriendRealmProxyInterface) newObject).realmGet$isliveing());
        ((FriendRealmProxyInterface) realmObject).realmSet$goldcoin(((FriendRealmProxyInterface) newObject).realmGet$goldcoin());
        ((FriendRealmProxyInterface) realmObject).realmSet$lastlogin(((FriendRealmProxyInterface) newObject).realmGet$lastlogin());
        ((FriendRealmProxyInterface) realmObject).realmSet$distance(((FriendRealmProxyInterface) newObject).realmGet$distance());
        ((FriendRealmProxyInterface) realmObject).realmSet$update_time(((FriendRealmProxyInterface) newObject).realmGet$update_time());

        // Link fields are copied after the scalars: null clears the link, a cached object is
        // reused, and otherwise the nested proxy copies or updates the target.
        UserLabelInfo tuhaoObj = ((FriendRealmProxyInterface) newObject).realmGet$tuhao();
        if (tuhaoObj == null) {
            ((FriendRealmProxyInterface) realmObject).realmSet$tuhao(null);
        } else {
            // The cache value is the managed counterpart of tuhaoObj, so setting it links to a row
            // that already exists.
            UserLabelInfo cachetuhao = (UserLabelInfo) cache.get(tuhaoObj);
            if (cachetuhao != null) {
                ((FriendRealmProxyInterface) realmObject).realmSet$tuhao(cachetuhao);
            } else {
                ((FriendRealmProxyInterface) realmObject).realmSet$tuhao(UserLabelInfoRealmProxy.copyOrUpdate(realm, tuhaoObj, update, cache));
            }
        }

        // Same three-way handling for charm: null, cached, or copied by the UserLabelInfo proxy.
        UserLabelInfo charmObj = ((FriendRealmProxyInterface) newObject).realmGet$charm();
        if (charmObj == null) {
            ((FriendRealmProxyInterface) realmObject).realmSet$charm(null);
        } else {
            UserLabelInfo cachecharm = (UserLabelInfo) cache.get(charmObj);
            if (cachecharm != null) {
                ((FriendRealmProxyInterface) realmObject).realmSet$charm(cachecharm);
            } else {
                ((FriendRealmProxyInterface) realmObject).realmSet$charm(UserLabelInfoRealmProxy.copyOrUpdate(realm, charmObj, update, cache));
            }
        }

        ((FriendRealmProxyInterface) realmObject).realmSet$vip(((FriendRealmProxyInterface) newObject).realmGet$vip());
        ((FriendRealmProxyInterface) realmObject).realmSet$target(((FriendRealmProxyInterface) newObject).realmGet$target());
        ((FriendRealmProxyInterface) realmObject).realmSet$videoRateText(((FriendRealmProxyInterface) newObject).realmGet$videoRateText());

        // A null source list leaves the new row's list empty; a non-null one is copied element by
        // element in order.
        RealmList<IconInfo> tagsList = ((FriendRealmProxyInterface) newObject).realmGet$tags();
        if (tagsList != null) {
            RealmList<IconInfo> tagsRealmList = ((FriendRealmProxyInterface) realmObject).realmGet$tags();
            // The target list belongs to a brand-new row, so clearing normally removes nothing; it
            // keeps the step correct if the row already had entries.
            tagsRealmList.clear();

            for (int i = 0; i < tagsList.size(); i++) {
                IconInfo tagsItem = tagsList.get(i);
                IconInfo cachetags = (IconInfo) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsRealmList.add(cachetags);
                } else {
                    // Each element not yet in the cache is copied into the Realm and appended; a
                    // source list of 3 items gives 3 links in the same order.
                    tagsRealmList.add(IconInfoRealmProxy.copyOrUpdate(realm, tagsItem, update, cache));
                }
            }
        }

        // Same element-by-element copy for tags_top_right.
        RealmList<IconInfo> tags_top_rightList = ((FriendRealmProxyInterface) newObject).realmGet$tags_top_right();
        if (tags_top_rightList != null) {
            RealmList<IconInfo> tags_top_rightRealmList = ((FriendRealmProxyInterface) realmObject).realmGet$tags_top_right();
            tags_top_rightRealmList.clear();

            for (int i = 0; i < tags_top_rightList.size(); i++) {
                IconInfo tags_top_rightItem = tags_top_rightList.get(i);
                IconInfo cachetags_top_right = (IconInfo) cache.get(tags_top_rightItem);
                if (cachetags_top_right != null) {
                    tags_top_rightRealmList.add(cachetags_top_right);
                } else {
                    tags_top_rightRealmList.add(IconInfoRealmProxy.copyOrUpdate(realm, tags_top_rightItem, update, cache));
                }
            }
        }

        // Same element-by-element copy for tags_name.
        RealmList<IconInfo> tags_nameList = ((FriendRealmProxyInterface) newObject).realmGet$tags_name();
        if (tags_nameList != null) {
            RealmList<IconInfo> tags_nameRealmList = ((FriendRealmProxyInterface) realmObject).realmGet$tags_name();
            tags_nameRealmList.clear();

            for (int i = 0; i < tags_nameList.size(); i++) {
                IconInfo tags_nameItem = tags_nameList.get(i);
                IconInfo cachetags_name = (IconInfo) cache.get(tags_nameItem);
                if (cachetags_name != null) {
                    tags_nameRealmList.add(cachetags_name);
                } else {
                    tags_nameRealmList.add(IconInfoRealmProxy.copyOrUpdate(realm, tags_nameItem, update, cache));
                }
            }
        }

        // Same element-by-element copy for user_tags, through the UserTag proxy.
        RealmList<UserTag> user_tagsList = ((FriendRealmProxyInterface) newObject).realmGet$user_tags();
        if (user_tagsList != null) {
            RealmList<UserTag> user_tagsRealmList = ((FriendRealmProxyInterface) realmObject).realmGet$user_tags();
            user_tagsRealmList.clear();

            for (int i = 0; i < user_tagsList.size(); i++) {
                UserTag user_tagsItem = user_tagsList.get(i);
                UserTag cacheuser_tags = (UserTag) cache.get(user_tagsItem);
                if (cacheuser_tags != null) {
                    user_tagsRealmList.add(cacheuser_tags);
                } else {
                    user_tagsRealmList.add(UserTagRealmProxy.copyOrUpdate(realm, user_tagsItem, update, cache));
                }
            }
        }

        // Same three-way link handling for live, through the UserInfo_Live proxy.
        UserInfo_Live liveObj = ((FriendRealmProxyInterface) newObject).realmGet$live();
        if (liveObj == null) {
            ((FriendRealmProxyInterface) realmObject).realmSet$live(null);
        } else {
            UserInfo_Live cachelive = (UserInfo_Live) cache.get(liveObj);
            if (cachelive != null) {
                ((FriendRealmProxyInterface) realmObject).realmSet$live(cachelive);
            } else {
                ((FriendRealmProxyInterface) realmObject).realmSet$live(UserInfo_LiveRealmProxy.copyOrUpdate(realm, liveObj, update, cache));
            }
        }

        ((FriendRealmProxyInterface) realmObject).realmSet$new_target(((FriendRealmProxyInterface) newObject).realmGet$new_target());
        ((FriendRealmProxyInterface) realmObject).realmSet$online(((FriendRealmProxyInterface) newObject).realmGet$online());
        ((FriendRealmProxyInterface) realmObject).realmSet$avatar_video_pictures(((FriendRealmProxyInterface) newObject).realmGet$avatar_video_pictures());
        ((FriendRealmProxyInterface) realmObject).realmSet$avatar_video(((FriendRealmProxyInterface) newObject).realmGet$avatar_video());
        ((FriendRealmProxyInterface) realmObject).realmSet$tags_sift(((FriendRealmProxyInterface) newObject).realmGet$tags_sift());
        ((FriendRealmProxyInterface) realmObject).realmSet$city_online(((FriendRealmProxyInterface) newObject).realmGet$city_online());
        ((FriendRealmProxyInterface) realmObject).realmSet$city(((FriendRealmProxyInterface) newObject).realmGet$city());
        ((FriendRealmProxyInterface) realmObject).realmSet$extend_attr(((FriendRealmProxyInterface) newObject).realmGet$extend_attr());
        ((FriendRealmProxyInterface) realmObject).realmSet$index_say_hello(((FriendRealmProxyInterface) newObject).realmGet$index_say_hello());

        // Same element-by-element copy for user_profile, through the UserProfile proxy.
        RealmList<UserProfile> user_profileList = ((FriendRealmProxyInterface) newObject).realmGet$user_profile();
        if (user_profileList != null) {
            RealmList<UserProfile> user_profileRealmList = ((FriendRealmProxyInterface) realmObject).realmGet$user_profile();
            user_profileRealmList.clear();

            for (int i = 0; i < user_profileList.size(); i++) {
                UserProfile user_profileItem = user_profileList.get(i);
                UserProfile cacheuser_profile = (UserProfile) cache.get(user_profileItem);
                if (cacheuser_profile != null) {
                    user_profileRealmList.add(cacheuser_profile);
                } else {
                    user_profileRealmList.add(UserProfileRealmProxy.copyOrUpdate(realm, user_profileItem, update, cache));
                }
            }
        }

        ((FriendRealmProxyInterface) realmObject).realmSet$nickname_color(((FriendRealmProxyInterface) newObject).realmGet$nickname_color());
        ((FriendRealmProxyInterface) realmObject).realmSet$spanCount(((FriendRealmProxyInterface) newObject).realmGet$spanCount());
        // The result is the managed object registered in the cache at the start of this call.
        return realmObject;
    }

    /**
     * Writes one unmanaged Friend straight into the native table and returns its row index,
     * without building a managed proxy. An object already managed by this Realm's file is not
     * written again; its row index is returned as it is.
     */
    public static long insert(Realm realm, Friend object, Map<RealmModel, Long> cache) {
        // Same-file check by path: a managed object of this file already has a row, so nothing is
        // inserted.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Friend.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.getSchema().getColumnInfo(Friend.class);
        // A new row is always created here; with no primary key nothing looks for an existing
        // Friend with the same data.
        long rowIndex = OsObject.createRow(table);
        // Caching the row index before links are written lets a linked object that points back
        // reuse this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$userid = ((FriendRealmProxyInterface)object).realmGet$userid();
        // A null string is skipped rather than written, so that column keeps the value a new row
        // starts with.
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
        }
        String realmGet$username = ((FriendRealmProxyInterface)object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        }
        String realmGet$nickname = ((FriendRealmProxyInterface)object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        }
        String realmGet$avatar = ((FriendRealmProxyInterface)object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        }
        // Integer fields are always written, since their getters return primitives and the columns
        // are required.
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$age(), false);
        String realmGet$signtext = ((FriendRealmProxyInterface)object).realmGet$signtext();
        if (realmGet$signtext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signtextIndex, rowIndex, realmGet$signtext, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoverifyIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$videoverify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isliveingIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$isliveing(), false);
        String realmGet$goldcoin = ((FriendRealmProxyInterface)object).realmGet$goldcoin();
        if (realmGet$goldcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goldcoinIndex, rowIndex, realmGet$goldcoin, false);
        }
        String realmGet$lastlogin = ((FriendRealmProxyInterface)object).realmGet$lastlogin();
        if (realmGet$lastlogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastloginIndex, rowIndex, realmGet$lastlogin, false);
        }
        String realmGet$distance = ((FriendRealmProxyInterface)object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
        }
        String realmGet$update_time = ((FriendRealmProxyInterface)object).realmGet$update_time();
        if (realmGet$update_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.update_timeIndex, rowIndex, realmGet$update_time, false);
        }

        UserLabelInfo tuhaoObj = ((FriendRealmProxyInterface)object).realmGet$tuhao();
        if (tuhaoObj != null) {
            // A link target already inserted in this walk reuses its row index; otherwise the
            // UserLabelInfo proxy inserts it and returns the new index.
            Long cacheTuhao = cache.get(tuhaoObj);
            if (cacheTuhao == null) {
                cacheTuhao = UserLabelInfoRealmProxy.insert(realm, tuhaoObj, cache);
            }
            // The link stores the target's row index in the tuhao column; a null tuhao skips this,
            // leaving the link empty.
            Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoIndex, rowIndex, cacheTuhao, false);
        }

        UserLabelInfo charmObj = ((FriendRealmProxyInterface)object).realmGet$charm();
        if (charmObj != null) {
            // Same cache-or-insert step for the charm link.
            Long cacheCharm = cache.get(charmObj);
            if (cacheCharm == null) {
                cacheCharm = UserLabelInfoRealmProxy.insert(realm, charmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.charmIndex, rowIndex, cacheCharm, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$vip(), false);
        String realmGet$target = ((FriendRealmProxyInterface)object).realmGet$target();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        }
        String realmGet$videoRateText = ((FriendRealmProxyInterface)object).realmGet$videoRateText();
        if (realmGet$videoRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, rowIndex, realmGet$videoRateText, false);
        }

        // A null source list is skipped; otherwise each element's row index is appended to the new
        // row's tags list.
        RealmList<IconInfo> tagsList = ((FriendRealmProxyInterface)object).realmGet$tags();
        if (tagsList != null) {
            // The OsList is opened on the freshly created row, so it starts empty and items are
            // only appended.
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
            for (IconInfo tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = IconInfoRealmProxy.insert(realm, tagsItem, cache);
                }
                // Items already in the cache are linked, not inserted again, so the same IconInfo
                // appearing twice in the list gives two links to one row.
                tagsOsList.addRow(cacheItemIndextags);
            }
        }

        // Same append loop for tags_top_right.
        RealmList<IconInfo> tags_top_rightList = ((FriendRealmProxyInterface)object).realmGet$tags_top_right();
        if (tags_top_rightList != null) {
            OsList tags_top_rightOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_top_rightIndex);
            for (IconInfo tags_top_rightItem : tags_top_rightList) {
                Long cacheItemIndextags_top_right = cache.get(tags_top_rightItem);
                if (cacheItemIndextags_top_right == null) {
                    cacheItemIndextags_top_right = IconInfoRealmProxy.insert(realm, tags_top_rightItem, cache);
                }
                tags_top_rightOsList.addRow(cacheItemIndextags_top_right);
            }
        }

        // Same append loop for tags_name.
        RealmList<IconInfo> tags_nameList = ((FriendRealmProxyInterface)object).realmGet$tags_name();
        if (tags_nameList != null) {
            OsList tags_nameOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_nameIndex);
            for (IconInfo tags_nameItem : tags_nameList) {
                Long cacheItemIndextags_name = cache.get(tags_nameItem);
                if (cacheItemIndextags_name == null) {
                    cacheItemIndextags_name = IconInfoRealmProxy.insert(realm, tags_nameItem, cache);
                }
                tags_nameOsList.addRow(cacheItemIndextags_name);
            }
        }

        // Same append loop for user_tags, inserting unseen elements through the UserTag proxy.
        RealmList<UserTag> user_tagsList = ((FriendRealmProxyInterface)object).realmGet$user_tags();
        if (user_tagsList != null) {
            OsList user_tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.user_tagsIndex);
            for (UserTag user_tagsItem : user_tagsList) {
                Long cacheItemIndexuser_tags = cache.get(user_tagsItem);
                if (cacheItemIndexuser_tags == null) {
                    cacheItemIndexuser_tags = UserTagRealmProxy.insert(realm, user_tagsItem, cache);
                }
                user_tagsOsList.addRow(cacheItemIndexuser_tags);
            }
        }

        UserInfo_Live liveObj = ((FriendRealmProxyInterface)object).realmGet$live();
        if (liveObj != null) {
            // Same cache-or-insert step for the live link.
            Long cacheLive = cache.get(liveObj);
            if (cacheLive == null) {
                cacheLive = UserInfo_LiveRealmProxy.insert(realm, liveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveIndex, rowIndex, cacheLive, false);
        }

        String realmGet$new_target = ((FriendRealmProxyInterface)object).realmGet$new_target();
        if (realmGet$new_target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.new_targetIndex, rowIndex, realmGet$new_target, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.onlineIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$online(), false);
        String realmGet$avatar_video_pictures = ((FriendRealmProxyInterface)object).realmGet$avatar_video_pictures();
        if (realmGet$avatar_video_pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatar_video_picturesIndex, rowIndex, realmGet$avatar_video_pictures, false);
        }
        String realmGet$avatar_video = ((FriendRealmProxyInterface)object).realmGet$avatar_video();
        if (realmGet$avatar_video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatar_videoIndex, rowIndex, realmGet$avatar_video, false);
        }

        RealmList<String> tags_siftList = ((FriendRealmProxyInterface)object).realmGet$tags_sift();
        if (tags_siftList != null) {
            // Strings are appended by value and null elements as nulls, so the stored list matches
            // the source element for element.
            OsList tags_siftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_siftIndex);
            for (java.lang.String tags_siftItem : tags_siftList) {
                if (tags_siftItem == null) {
                    tags_siftOsList.addNull();
                } else {
                    tags_siftOsList.addString(tags_siftItem);
                }
            }
        }

        String realmGet$city_online = ((FriendRealmProxyInterface)object).realmGet$city_online();
        if (realmGet$city_online != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_onlineIndex, rowIndex, realmGet$city_online, false);
        }
        String realmGet$city = ((FriendRealmProxyInterface)object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$extend_attr = ((FriendRealmProxyInterface)object).realmGet$extend_attr();
        if (realmGet$extend_attr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extend_attrIndex, rowIndex, realmGet$extend_attr, false);
        }
        String realmGet$index_say_hello = ((FriendRealmProxyInterface)object).realmGet$index_say_hello();
        if (realmGet$index_say_hello != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index_say_helloIndex, rowIndex, realmGet$index_say_hello, false);
        }

        // Same append loop for user_profile, inserting unseen elements through the UserProfile
        // proxy.
        RealmList<UserProfile> user_profileList = ((FriendRealmProxyInterface)object).realmGet$user_profile();
        if (user_profileList != null) {
            OsList user_profileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.user_profileIndex);
            for (UserProfile user_profileItem : user_profileList) {
                Long cacheItemIndexuser_profile = cache.get(user_profileItem);
                if (cacheItemIndexuser_profile == null) {
                    cacheItemIndexuser_profile = UserProfileRealmProxy.insert(realm, user_profileItem, cache);
                }
                user_profileOsList.addRow(cacheItemIndexuser_profile);
            }
        }

        String realmGet$nickname_color = ((FriendRealmProxyInterface)object).realmGet$nickname_color();
        if (realmGet$nickname_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickname_colorIndex, rowIndex, realmGet$nickname_color, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.spanCountIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$spanCount(), false);
        // The returned index is the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: column info and table pointer are looked up once, then each object is
     * written as in the single-object version. Objects already in the cache or managed by this
     * file are recorded and skipped, so duplicates in the iterator are written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Friend.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.getSchema().getColumnInfo(Friend.class);
        Friend object = null;
        while (objects.hasNext()) {
            object = (Friend) objects.next();
            // An object met earlier in this call or through a link already has a row, so it is
            // skipped rather than written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this file is recorded with its existing row index, so later
            // links to it point at that row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$userid = ((FriendRealmProxyInterface)object).realmGet$userid();
            if (realmGet$userid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
            }
            String realmGet$username = ((FriendRealmProxyInterface)object).realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
            }
            String realmGet$nickname = ((FriendRealmProxyInterface)object).realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
            }
            String realmGet$avatar = ((FriendRealmProxyInterface)object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$gender(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$age(), false);
            String realmGet$signtext = ((FriendRealmProxyInterface)object).realmGet$signtext();
            if (realmGet$signtext != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signtextIndex, rowIndex, realmGet$signtext, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoverifyIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$videoverify(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isliveingIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$isliveing(), false);
            String realmGet$goldcoin = ((FriendRealmProxyInterface)object).realmGet$goldcoin();
            if (realmGet$goldcoin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goldcoinIndex, rowIndex, realmGet$goldcoin, false);
            }
            String realmGet$lastlogin = ((FriendRealmProxyInterface)object).realmGet$lastlogin();
            if (realmGet$lastlogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastloginIndex, rowIndex, realmGet$lastlogin, false);
            }
            String realmGet$distance = ((FriendRealmProxyInterface)object).realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
            }
            String realmGet$update_time = ((FriendRealmProxyInterface)object).realmGet$update_time();
            if (realmGet$update_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.update_timeIndex, rowIndex, realmGet$update_time, false);
            }

            UserLabelInfo tuhaoObj = ((FriendRealmProxyInterface)object).realmGet$tuhao();
            if (tuhaoObj != null) {
                Long cacheTuhao = cache.get(tuhaoObj);
                if (cacheTuhao == null) {
                    cacheTuhao = UserLabelInfoRealmProxy.insert(realm, tuhaoObj, cache);
                }
                // Links here go through table.setLink with the row index, which stores the same
                // kind of link value as the nativeSetLink call in the single-object insert.
                table.setLink(columnInfo.tuhaoIndex, rowIndex, cacheTuhao, false);
            }

            UserLabelInfo charmObj = ((FriendRealmProxyInterface)object).realmGet$charm();
            if (charmObj != null) {
                Long cacheCharm = cache.get(charmObj);
                if (cacheCharm == null) {
                    cacheCharm = UserLabelInfoRealmProxy.insert(realm, charmObj, cache);
                }
                table.setLink(columnInfo.charmIndex, rowIndex, cacheCharm, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$vip(), false);
            String realmGet$target = ((FriendRealmProxyInterface)object).realmGet$target();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
            }
            String realmGet$videoRateText = ((FriendRealmProxyInterface)object).realmGet$videoRateText();
            if (realmGet$videoRateText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, rowIndex, realmGet$videoRateText, false);
            }

            RealmList<IconInfo> tagsList = ((FriendRealmProxyInterface)object).realmGet$tags();
            if (tagsList != null) {
                OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
                // The list loops are the same as in the single-object insert: cached rows are
                // reused, others inserted, and each index appended.
                for (IconInfo tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = IconInfoRealmProxy.insert(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }

            RealmList<IconInfo> tags_top_rightList = ((FriendRealmProxyInterface)object).realmGet$tags_top_right();
            if (tags_top_rightList != null) {
                OsList tags_top_rightOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_top_rightIndex);
                for (IconInfo tags_top_rightItem : tags_top_rightList) {
                    Long cacheItemIndextags_top_right = cache.get(tags_top_rightItem);
                    if (cacheItemIndextags_top_right == null) {
                        cacheItemIndextags_top_right = IconInfoRealmProxy.insert(realm, tags_top_rightItem, cache);
                    }
                    tags_top_rightOsList.addRow(cacheItemIndextags_top_right);
                }
            }

            RealmList<IconInfo> tags_nameList = ((FriendRealmProxyInterface)object).realmGet$tags_name();
            if (tags_nameList != null) {
                OsList tags_nameOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_nameIndex);
                for (IconInfo tags_nameItem : tags_nameList) {
                    Long cacheItemIndextags_name = cache.get(tags_nameItem);
                    if (cacheItemIndextags_name == null) {
                        cacheItemIndextags_name = IconInfoRealmProxy.insert(realm, tags_nameItem, cache);
                    }
                    tags_nameOsList.addRow(cacheItemIndextags_name);
                }
            }

            RealmList<UserTag> user_tagsList = ((FriendRealmProxyInterface)object).realmGet$user_tags();
            if (user_tagsList != null) {
                OsList user_tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.user_tagsIndex);
                for (UserTag user_tagsItem : user_tagsList) {
                    Long cacheItemIndexuser_tags = cache.get(user_tagsItem);
                    if (cacheItemIndexuser_tags == null) {
                        cacheItemIndexuser_tags = UserTagRealmProxy.insert(realm, user_tagsItem, cache);
                    }
                    user_tagsOsList.addRow(cacheItemIndexuser_tags);
                }
            }

            UserInfo_Live liveObj = ((FriendRealmProxyInterface)object).realmGet$live();
            if (liveObj != null) {
                Long cacheLive = cache.get(liveObj);
                if (cacheLive == null) {
                    cacheLive = UserInfo_LiveRealmProxy.insert(realm, liveObj, cache);
                }
                table.setLink(columnInfo.liveIndex, rowIndex, cacheLive, false);
            }

            String realmGet$new_target = ((FriendRealmProxyInterface)object).realmGet$new_target();
            if (realmGet$new_target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.new_targetIndex, rowIndex, realmGet$new_target, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$online(), false);
            String realmGet$avatar_video_pictures = ((FriendRealmProxyInterface)object).realmGet$avatar_video_pictures();
            if (realmGet$avatar_video_pictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatar_video_picturesIndex, rowIndex, realmGet$avatar_video_pictures, false);
            }
            String realmGet$avatar_video = ((FriendRealmProxyInterface)object).realmGet$avatar_video();
            if (realmGet$avatar_video != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatar_videoIndex, rowIndex, realmGet$avatar_video, false);
            }

            RealmList<String> tags_siftList = ((FriendRealmProxyInterface)object).realmGet$tags_sift();
            if (tags_siftList != null) {
                OsList tags_siftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_siftIndex);
                for (java.lang.String tags_siftItem : tags_siftList) {
                    if (tags_siftItem == null) {
                        tags_siftOsList.addNull();
                    } else {
                        tags_siftOsList.addString(tags_siftItem);
                    }
                }
            }

            String realmGet$city_online = ((FriendRealmProxyInterface)object).realmGet$city_online();
            if (realmGet$city_online != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.city_onlineIndex, rowIndex, realmGet$city_online, false);
            }
            String realmGet$city = ((FriendRealmProxyInterface)object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            }
            String realmGet$extend_attr = ((FriendRealmProxyInterface)object).realmGet$extend_attr();
            if (realmGet$extend_attr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.extend_attrIndex, rowIndex, realmGet$extend_attr, false);
            }
            String realmGet$index_say_hello = ((FriendRealmProxyInterface)object).realmGet$index_say_hello();
            if (realmGet$index_say_hello != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.index_say_helloIndex, rowIndex, realmGet$index_say_hello, false);
            }

            RealmList<UserProfile> user_profileList = ((FriendRealmProxyInterface)object).realmGet$user_profile();
            if (user_profileList != null) {
                OsList user_profileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.user_profileIndex);
                for (UserProfile user_profileItem : user_profileList) {
                    Long cacheItemIndexuser_profile = cache.get(user_profileItem);
                    if (cacheItemIndexuser_profile == null) {
                        cacheItemIndexuser_profile = UserProfileRealmProxy.insert(realm, user_profileItem, cache);
                    }
                    user_profileOsList.addRow(cacheItemIndexuser_profile);
                }
            }

            String realmGet$nickname_color = ((FriendRealmProxyInterface)object).realmGet$nickname_color();
            if (realmGet$nickname_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nickname_colorIndex, rowIndex, realmGet$nickname_color, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.spanCountIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$spanCount(), false);
        }
    }

    /**
     * Like insert, writes a Friend into a new row and returns its index, but every column is set
     * explicitly: null strings become null cells and null links are cleared, and lists are rebuilt
     * rather than only appended. Without a primary key there is no existing row to match, so a row
     * is created each time.
     */
    public static long insertOrUpdate(Realm realm, Friend object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Friend.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.getSchema().getColumnInfo(Friend.class);
        // A new row is created for every unmanaged object; the update part of the name only shows
        // in how columns and lists are written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$userid = ((FriendRealmProxyInterface)object).realmGet$userid();
        if (realmGet$userid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
        } else {
            // Unlike insert, a null string is stored as an explicit null cell rather than skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
        }
        String realmGet$username = ((FriendRealmProxyInterface)object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
        }
        String realmGet$nickname = ((FriendRealmProxyInterface)object).realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        String realmGet$avatar = ((FriendRealmProxyInterface)object).realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$age(), false);
        String realmGet$signtext = ((FriendRealmProxyInterface)object).realmGet$signtext();
        if (realmGet$signtext != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signtextIndex, rowIndex, realmGet$signtext, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signtextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoverifyIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$videoverify(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isliveingIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$isliveing(), false);
        String realmGet$goldcoin = ((FriendRealmProxyInterface)object).realmGet$goldcoin();
        if (realmGet$goldcoin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goldcoinIndex, rowIndex, realmGet$goldcoin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goldcoinIndex, rowIndex, false);
        }
        String realmGet$lastlogin = ((FriendRealmProxyInterface)object).realmGet$lastlogin();
        if (realmGet$lastlogin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastloginIndex, rowIndex, realmGet$lastlogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastloginIndex, rowIndex, false);
        }
        String realmGet$distance = ((FriendRealmProxyInterface)object).realmGet$distance();
        if (realmGet$distance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex, false);
        }
        String realmGet$update_time = ((FriendRealmProxyInterface)object).realmGet$update_time();
        if (realmGet$update_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.update_timeIndex, rowIndex, realmGet$update_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.update_timeIndex, rowIndex, false);
        }

        UserLabelInfo tuhaoObj = ((FriendRealmProxyInterface)object).realmGet$tuhao();
        if (tuhaoObj != null) {
            Long cacheTuhao = cache.get(tuhaoObj);
            if (cacheTuhao == null) {
                // Nested objects are written through insertOrUpdate of their proxy, keeping the
                // same write style throughout the graph.
                cacheTuhao = UserLabelInfoRealmProxy.insertOrUpdate(realm, tuhaoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoIndex, rowIndex, cacheTuhao, false);
        } else {
            // A null link is cleared explicitly, so the column is empty whatever the row held
            // before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tuhaoIndex, rowIndex);
        }

        UserLabelInfo charmObj = ((FriendRealmProxyInterface)object).realmGet$charm();
        if (charmObj != null) {
            Long cacheCharm = cache.get(charmObj);
            if (cacheCharm == null) {
                cacheCharm = UserLabelInfoRealmProxy.insertOrUpdate(realm, charmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.charmIndex, rowIndex, cacheCharm, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.charmIndex, rowIndex);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$vip(), false);
        String realmGet$target = ((FriendRealmProxyInterface)object).realmGet$target();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
        }
        String realmGet$videoRateText = ((FriendRealmProxyInterface)object).realmGet$videoRateText();
        if (realmGet$videoRateText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, rowIndex, realmGet$videoRateText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoRateTextIndex, rowIndex, false);
        }

        // The list handle is taken before the source list is read, so its current size can be
        // compared with the new contents.
        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
        RealmList<IconInfo> tagsList = ((FriendRealmProxyInterface)object).realmGet$tags();
        // On a new row the stored list is empty, so this branch is taken only for an empty source
        // list, and then the loop runs zero times; a source of 3 items takes the else branch.
        if (tagsList != null && tagsList.size() == tagsOsList.size()) {
            int objects = tagsList.size();
            for (int i = 0; i < objects; i++) {
                IconInfo tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = IconInfoRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                tagsOsList.setRow(i, cacheItemIndextags);
            }
        } else {
            // The else branch clears the stored list and appends each item's row index; a null
            // source leaves it empty.
            tagsOsList.removeAll();
            if (tagsList != null) {
                for (IconInfo tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = IconInfoRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }
        }

        // Same compare-then-overwrite-or-rebuild logic for tags_top_right.
        OsList tags_top_rightOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_top_rightIndex);
        RealmList<IconInfo> tags_top_rightList = ((FriendRealmProxyInterface)object).realmGet$tags_top_right();
        if (tags_top_rightList != null && tags_top_rightList.size() == tags_top_rightOsList.size()) {
            int objects = tags_top_rightList.size();
            for (int i = 0; i < objects; i++) {
                IconInfo tags_top_rightItem = tags_top_rightList.get(i);
                Long cacheItemIndextags_top_right = cache.get(tags_top_rightItem);
                if (cacheItemIndextags_top_right == null) {
                    cacheItemIndextags_top_right = IconInfoRealmProxy.insertOrUpdate(realm, tags_top_rightItem, cache);
                }
                tags_top_rightOsList.setRow(i, cacheItemIndextags_top_right);
            }
        } else {
            tags_top_rightOsList.removeAll();
            if (tags_top_rightList != null) {
                for (IconInfo tags_top_rightItem : tags_top_rightList) {
                    Long cacheItemIndextags_top_right = cache.get(tags_top_rightItem);
                    if (cacheItemIndextags_top_right == null) {
                        cacheItemIndextags_top_right = IconInfoRealmProxy.insertOrUpdate(realm, tags_top_rightItem, cache);
                    }
                    tags_top_rightOsList.addRow(cacheItemIndextags_top_right);
                }
            }
        }

        // Same compare-then-overwrite-or-rebuild logic for tags_name.
        OsList tags_nameOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_nameIndex);
        RealmList<IconInfo> tags_nameList = ((FriendRealmProxyInterface)object).realmGet$tags_name();
        if (tags_nameList != null && tags_nameList.size() == tags_nameOsList.size()) {
            int objects = tags_nameList.size();
            for (int i = 0; i < objects; i++) {
                IconInfo tags_nameItem = tags_nameList.get(i);
                Long cacheItemIndextags_name = cache.get(tags_nameItem);
                if (cacheItemIndextags_name == null) {
                    cacheItemIndextags_name = IconInfoRealmProxy.insertOrUpdate(realm, tags_nameItem, cache);
                }
                tags_nameOsList.setRow(i, cacheItemIndextags_name);
            }
        } else {
            tags_nameOsList.removeAll();
            if (tags_nameList != null) {
                for (IconInfo tags_nameItem : tags_nameList) {
                    Long cacheItemIndextags_name = cache.get(tags_nameItem);
                    if (cacheItemIndextags_name == null) {
                        cacheItemIndextags_name = IconInfoRealmProxy.insertOrUpdate(realm, tags_nameItem, cache);
                    }
                    tags_nameOsList.addRow(cacheItemIndextags_name);
                }
            }
        }

        // Same compare-then-overwrite-or-rebuild logic for user_tags, through the UserTag proxy.
        OsList user_tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.user_tagsIndex);
        RealmList<UserTag> user_tagsList = ((FriendRealmProxyInterface)object).realmGet$user_tags();
        if (user_tagsList != null && user_tagsList.size() == user_tagsOsList.size()) {
            int objects = user_tagsList.size();
            for (int i = 0; i < objects; i++) {
                UserTag user_tagsItem = user_tagsList.get(i);
                Long cacheItemIndexuser_tags = cache.get(user_tagsItem);
                if (cacheItemIndexuser_tags == null) {
                    cacheItemIndexuser_tags = UserTagRealmProxy.insertOrUpdate(realm, user_tagsItem, cache);
                }
                user_tagsOsList.setRow(i, cacheItemIndexuser_tags);
            }
        } else {
            user_tagsOsList.removeAll();
            if (user_tagsList != null) {
                for (UserTag user_tagsItem : user_tagsList) {
                    Long cacheItemIndexuser_tags = cache.get(user_tagsItem);
                    if (cacheItemIndexuser_tags == null) {
                        cacheItemIndexuser_tags = UserTagRealmProxy.insertOrUpdate(realm, user_tagsItem, cache);
                    }
                    user_tagsOsList.addRow(cacheItemIndexuser_tags);
                }
            }
        }

        UserInfo_Live liveObj = ((FriendRealmProxyInterface)object).realmGet$live();
        if (liveObj != null) {
            Long cacheLive = cache.get(liveObj);
            if (cacheLive == null) {
                cacheLive = UserInfo_LiveRealmProxy.insertOrUpdate(realm, liveObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveIndex, rowIndex, cacheLive, false);
        } else {
            // A null live is cleared explicitly, matching the handling of tuhao and charm.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveIndex, rowIndex);
        }

        String realmGet$new_target = ((FriendRealmProxyInterface)object).realmGet$new_target();
        if (realmGet$new_target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.new_targetIndex, rowIndex, realmGet$new_target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.new_targetIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.onlineIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$online(), false);
        String realmGet$avatar_video_pictures = ((FriendRealmProxyInterface)object).realmGet$avatar_video_pictures();
        if (realmGet$avatar_video_pictures != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatar_video_picturesIndex, rowIndex, realmGet$avatar_video_pictures, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatar_video_picturesIndex, rowIndex, false);
        }
        String realmGet$avatar_video = ((FriendRealmProxyInterface)object).realmGet$avatar_video();
        if (realmGet$avatar_video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatar_videoIndex, rowIndex, realmGet$avatar_video, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatar_videoIndex, rowIndex, false);
        }

        OsList tags_siftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_siftIndex);
        // The string list is always cleared first, so the stored list ends up equal to the source,
        // or empty when the source is null.
        tags_siftOsList.removeAll();
        RealmList<String> tags_siftList = ((FriendRealmProxyInterface)object).realmGet$tags_sift();
        if (tags_siftList != null) {
            for (java.lang.String tags_siftItem : tags_siftList) {
                if (tags_siftItem == null) {
                    tags_siftOsList.addNull();
                } else {
                    tags_siftOsList.addString(tags_siftItem);
                }
            }
        }

        String realmGet$city_online = ((FriendRealmProxyInterface)object).realmGet$city_online();
        if (realmGet$city_online != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_onlineIndex, rowIndex, realmGet$city_online, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.city_onlineIndex, rowIndex, false);
        }
        String realmGet$city = ((FriendRealmProxyInterface)object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$extend_attr = ((FriendRealmProxyInterface)object).realmGet$extend_attr();
        if (realmGet$extend_attr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.extend_attrIndex, rowIndex, realmGet$extend_attr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.extend_attrIndex, rowIndex, false);
        }
        String realmGet$index_say_hello = ((FriendRealmProxyInterface)object).realmGet$index_say_hello();
        if (realmGet$index_say_hello != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index_say_helloIndex, rowIndex, realmGet$index_say_hello, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.index_say_helloIndex, rowIndex, false);
        }

        // Same compare-then-overwrite-or-rebuild logic for user_profile, through the UserProfile
        // proxy.
        OsList user_profileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.user_profileIndex);
        RealmList<UserProfile> user_profileList = ((FriendRealmProxyInterface)object).realmGet$user_profile();
        if (user_profileList != null && user_profileList.size() == user_profileOsList.size()) {
            int objects = user_profileList.size();
            for (int i = 0; i < objects; i++) {
                UserProfile user_profileItem = user_profileList.get(i);
                Long cacheItemIndexuser_profile = cache.get(user_profileItem);
                if (cacheItemIndexuser_profile == null) {
                    cacheItemIndexuser_profile = UserProfileRealmProxy.insertOrUpdate(realm, user_profileItem, cache);
                }
                user_profileOsList.setRow(i, cacheItemIndexuser_profile);
            }
        } else {
            user_profileOsList.removeAll();
            if (user_profileList != null) {
                for (UserProfile user_profileItem : user_profileList) {
                    Long cacheItemIndexuser_profile = cache.get(user_profileItem);
                    if (cacheItemIndexuser_profile == null) {
                        cacheItemIndexuser_profile = UserProfileRealmProxy.insertOrUpdate(realm, user_profileItem, cache);
                    }
                    user_profileOsList.addRow(cacheItemIndexuser_profile);
                }
            }
        }

        String realmGet$nickname_color = ((FriendRealmProxyInterface)object).realmGet$nickname_color();
        if (realmGet$nickname_color != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickname_colorIndex, rowIndex, realmGet$nickname_color, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickname_colorIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.spanCountIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$spanCount(), false);
        // Returns the new row's index, also recorded in the cache for later links.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shared table and column lookups, per-object skipping through
     * the cache and the same-file check, then explicit writes of every column as in the
     * single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Friend.class);
        long tableNativePtr = table.getNativePtr();
        FriendColumnInfo columnInfo = (FriendColumnInfo) realm.getSchema().getColumnInfo(Friend.class);
        Friend object = null;
        while (objects.hasNext()) {
            object = (Friend) objects.next();
            // Already handled objects are skipped, so an object listed twice or reached earlier
            // through a link gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this file keeps its row; only its index is recorded.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$userid = ((FriendRealmProxyInterface)object).realmGet$userid();
            if (realmGet$userid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useridIndex, rowIndex, realmGet$userid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useridIndex, rowIndex, false);
            }
            String realmGet$username = ((FriendRealmProxyInterface)object).realmGet$username();
            if (realmGet$username != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, realmGet$username, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
            }
            String realmGet$nickname = ((FriendRealmProxyInterface)object).realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
            }
            String realmGet$avatar = ((FriendRealmProxyInterface)object).realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$gender(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$age(), false);
            String realmGet$signtext = ((FriendRealmProxyInterface)object).realmGet$signtext();
            if (realmGet$signtext != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signtextIndex, rowIndex, realmGet$signtext, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signtextIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoverifyIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$videoverify(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isliveingIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$isliveing(), false);
            String realmGet$goldcoin = ((FriendRealmProxyInterface)object).realmGet$goldcoin();
            if (realmGet$goldcoin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goldcoinIndex, rowIndex, realmGet$goldcoin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goldcoinIndex, rowIndex, false);
            }
            String realmGet$lastlogin = ((FriendRealmProxyInterface)object).realmGet$lastlogin();
            if (realmGet$lastlogin != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastloginIndex, rowIndex, realmGet$lastlogin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastloginIndex, rowIndex, false);
            }
            String realmGet$distance = ((FriendRealmProxyInterface)object).realmGet$distance();
            if (realmGet$distance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, rowIndex, realmGet$distance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, rowIndex, false);
            }
            String realmGet$update_time = ((FriendRealmProxyInterface)object).realmGet$update_time();
            if (realmGet$update_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.update_timeIndex, rowIndex, realmGet$update_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.update_timeIndex, rowIndex, false);
            }

            UserLabelInfo tuhaoObj = ((FriendRealmProxyInterface)object).realmGet$tuhao();
            if (tuhaoObj != null) {
                Long cacheTuhao = cache.get(tuhaoObj);
                if (cacheTuhao == null) {
                    cacheTuhao = UserLabelInfoRealmProxy.insertOrUpdate(realm, tuhaoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tuhaoIndex, rowIndex, cacheTuhao, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tuhaoIndex, rowIndex);
            }

            UserLabelInfo charmObj = ((FriendRealmProxyInterface)object).realmGet$charm();
            if (charmObj != null) {
                Long cacheCharm = cache.get(charmObj);
                if (cacheCharm == null) {
                    cacheCharm = UserLabelInfoRealmProxy.insertOrUpdate(realm, charmObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.charmIndex, rowIndex, cacheCharm, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.charmIndex, rowIndex);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.vipIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$vip(), false);
            String realmGet$target = ((FriendRealmProxyInterface)object).realmGet$target();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetIndex, rowIndex, realmGet$target, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetIndex, rowIndex, false);
            }
            String realmGet$videoRateText = ((FriendRealmProxyInterface)object).realmGet$videoRateText();
            if (realmGet$videoRateText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoRateTextIndex, rowIndex, realmGet$videoRateText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoRateTextIndex, rowIndex, false);
            }

            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
            RealmList<IconInfo> tagsList = ((FriendRealmProxyInterface)object).realmGet$tags();
            // objects1 is named apart from the method parameter objects, the iterator driving the
            // outer loop, which it must not shadow.
            if (tagsList != null && tagsList.size() == tagsOsList.size()) {
                int objects1 = tagsList.size();
                for (int i = 0; i < objects1; i++) {
                    IconInfo tagsItem = tagsList.get(i);
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = IconInfoRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.setRow(i, cacheItemIndextags);
                }
            } else {
                tagsOsList.removeAll();
                if (tagsList != null) {
                    for (IconInfo tagsItem : tagsList) {
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = IconInfoRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                        }
                        tagsOsList.addRow(cacheItemIndextags);
                    }
                }
            }

            OsList tags_top_rightOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_top_rightIndex);
            RealmList<IconInfo> tags_top_rightList = ((FriendRealmProxyInterface)object).realmGet$tags_top_right();
            if (tags_top_rightList != null && tags_top_rightList.size() == tags_top_rightOsList.size()) {
                int objects1 = tags_top_rightList.size();
                for (int i = 0; i < objects1; i++) {
                    IconInfo tags_top_rightItem = tags_top_rightList.get(i);
                    Long cacheItemIndextags_top_right = cache.get(tags_top_rightItem);
                    if (cacheItemIndextags_top_right == null) {
                        cacheItemIndextags_top_right = IconInfoRealmProxy.insertOrUpdate(realm, tags_top_rightItem, cache);
                    }
                    tags_top_rightOsList.setRow(i, cacheItemIndextags_top_right);
                }
            } else {
                tags_top_rightOsList.removeAll();
                if (tags_top_rightList != null) {
                    for (IconInfo tags_top_rightItem : tags_top_rightList) {
                        Long cacheItemIndextags_top_right = cache.get(tags_top_rightItem);
                        if (cacheItemIndextags_top_right == null) {
                            cacheItemIndextags_top_right = IconInfoRealmProxy.insertOrUpdate(realm, tags_top_rightItem, cache);
                        }
                        tags_top_rightOsList.addRow(cacheItemIndextags_top_right);
                    }
                }
            }

            OsList tags_nameOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_nameIndex);
            RealmList<IconInfo> tags_nameList = ((FriendRealmProxyInterface)object).realmGet$tags_name();
            if (tags_nameList != null && tags_nameList.size() == tags_nameOsList.size()) {
                int objects1 = tags_nameList.size();
                for (int i = 0; i < objects1; i++) {
                    IconInfo tags_nameItem = tags_nameList.get(i);
                    Long cacheItemIndextags_name = cache.get(tags_nameItem);
                    if (cacheItemIndextags_name == null) {
                        cacheItemIndextags_name = IconInfoRealmProxy.insertOrUpdate(realm, tags_nameItem, cache);
                    }
                    tags_nameOsList.setRow(i, cacheItemIndextags_name);
                }
            } else {
                tags_nameOsList.removeAll();
                if (tags_nameList != null) {
                    for (IconInfo tags_nameItem : tags_nameList) {
                        Long cacheItemIndextags_name = cache.get(tags_nameItem);
                        if (cacheItemIndextags_name == null) {
                            cacheItemIndextags_name = IconInfoRealmProxy.insertOrUpdate(realm, tags_nameItem, cache);
                        }
                        tags_nameOsList.addRow(cacheItemIndextags_name);
                    }
                }
            }

            OsList user_tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.user_tagsIndex);
            RealmList<UserTag> user_tagsList = ((FriendRealmProxyInterface)object).realmGet$user_tags();
            if (user_tagsList != null && user_tagsList.size() == user_tagsOsList.size()) {
                int objects1 = user_tagsList.size();
                for (int i = 0; i < objects1; i++) {
                    UserTag user_tagsItem = user_tagsList.get(i);
                    Long cacheItemIndexuser_tags = cache.get(user_tagsItem);
                    if (cacheItemIndexuser_tags == null) {
                        cacheItemIndexuser_tags = UserTagRealmProxy.insertOrUpdate(realm, user_tagsItem, cache);
                    }
                    user_tagsOsList.setRow(i, cacheItemIndexuser_tags);
                }
            } else {
                user_tagsOsList.removeAll();
                if (user_tagsList != null) {
                    for (UserTag user_tagsItem : user_tagsList) {
                        Long cacheItemIndexuser_tags = cache.get(user_tagsItem);
                        if (cacheItemIndexuser_tags == null) {
                            cacheItemIndexuser_tags = UserTagRealmProxy.insertOrUpdate(realm, user_tagsItem, cache);
                        }
                        user_tagsOsList.addRow(cacheItemIndexuser_tags);
                    }
                }
            }

            UserInfo_Live liveObj = ((FriendRealmProxyInterface)object).realmGet$live();
            if (liveObj != null) {
                Long cacheLive = cache.get(liveObj);
                if (cacheLive == null) {
                    cacheLive = UserInfo_LiveRealmProxy.insertOrUpdate(realm, liveObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.liveIndex, rowIndex, cacheLive, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.liveIndex, rowIndex);
            }

            String realmGet$new_target = ((FriendRealmProxyInterface)object).realmGet$new_target();
            if (realmGet$new_target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.new_targetIndex, rowIndex, realmGet$new_target, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.new_targetIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$online(), false);
            String realmGet$avatar_video_pictures = ((FriendRealmProxyInterface)object).realmGet$avatar_video_pictures();
            if (realmGet$avatar_video_pictures != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatar_video_picturesIndex, rowIndex, realmGet$avatar_video_pictures, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatar_video_picturesIndex, rowIndex, false);
            }
            String realmGet$avatar_video = ((FriendRealmProxyInterface)object).realmGet$avatar_video();
            if (realmGet$avatar_video != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatar_videoIndex, rowIndex, realmGet$avatar_video, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatar_videoIndex, rowIndex, false);
            }

            OsList tags_siftOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tags_siftIndex);
            tags_siftOsList.removeAll();
            RealmList<java.lang.String> tags_siftList = ((FriendRealmProxyInterface)object).realmGet$tags_sift();
            if (tags_siftList != null) {
                for (java.lang.String tags_siftItem : tags_siftList) {
                    if (tags_siftItem == null) {
                        tags_siftOsList.addNull();
                    } else {
                        tags_siftOsList.addString(tags_siftItem);
                    }
                }
            }

            String realmGet$city_online = ((FriendRealmProxyInterface)object).realmGet$city_online();
            if (realmGet$city_online != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.city_onlineIndex, rowIndex, realmGet$city_online, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.city_onlineIndex, rowIndex, false);
            }
            String realmGet$city = ((FriendRealmProxyInterface)object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
            }
            String realmGet$extend_attr = ((FriendRealmProxyInterface)object).realmGet$extend_attr();
            if (realmGet$extend_attr != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.extend_attrIndex, rowIndex, realmGet$extend_attr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.extend_attrIndex, rowIndex, false);
            }
            String realmGet$index_say_hello = ((FriendRealmProxyInterface)object).realmGet$index_say_hello();
            if (realmGet$index_say_hello != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.index_say_helloIndex, rowIndex, realmGet$index_say_hello, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.index_say_helloIndex, rowIndex, false);
            }

            OsList user_profileOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.user_profileIndex);
            RealmList<UserProfile> user_profileList = ((FriendRealmProxyInterface)object).realmGet$user_profile();
            if (user_profileList != null && user_profileList.size() == user_profileOsList.size()) {
                int objects1 = user_profileList.size();
                for (int i = 0; i < objects1; i++) {
                    UserProfile user_profileItem = user_profileList.get(i);
                    Long cacheItemIndexuser_profile = cache.get(user_profileItem);
                    if (cacheItemIndexuser_profile == null) {
                        cacheItemIndexuser_profile = UserProfileRealmProxy.insertOrUpdate(realm, user_profileItem, cache);
                    }
                    user_profileOsList.setRow(i, cacheItemIndexuser_profile);
                }
            } else {
                user_profileOsList.removeAll();
                if (user_profileList != null) {
                    for (UserProfile user_profileItem : user_profileList) {
                        Long cacheItemIndexuser_profile = cache.get(user_profileItem);
                        if (cacheItemIndexuser_profile == null) {
                            cacheItemIndexuser_profile = UserProfileRealmProxy.insertOrUpdate(realm, user_profileItem, cache);
                        }
                        user_profileOsList.addRow(cacheItemIndexuser_profile);
                    }
                }
            }

            String realmGet$nickname_color = ((FriendRealmProxyInterface)object).realmGet$nickname_color();
            if (realmGet$nickname_color != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nickname_colorIndex, rowIndex, realmGet$nickname_color, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nickname_colorIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.spanCountIndex, rowIndex, ((FriendRealmProxyInterface)object).realmGet$spanCount(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed Friend, following links and lists up to maxDepth. The
     * cache records each copy with the shallowest depth it was filled at, so an object reached
     * again closer to the root is refilled to reach deeper, while one reached again at the same or
     * a deeper level is reused.
     */
    public static Friend createDetachedCopy(Friend realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the result is null, which is how deep links
        // end up empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache key is the managed source object, so shared or cyclic references in the source
        // map to one unmanaged object.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Friend unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Friend();
            // A new copy is recorded with its current depth before fields are filled, so a cycle
            // back to it returns this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: first reached at depth 2, later at depth 3, the cached copy is returned;
            // later at depth 1, it is refilled so links one level deeper are included.
            if (currentDepth >= cachedObject.minDepth) {
                return (Friend)cachedObject.object;
            }
            unmanagedObject = (Friend) cachedObject.object;
            // Lowering minDepth records that the copy is now filled from this shallower level, so
            // later visits at this level or deeper reuse it.
            cachedObject.minDepth = currentDepth;
        }
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$userid(((FriendRealmProxyInterface) realmObject).realmGet$userid());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$username(((FriendRealmProxyInterface) realmObject).realmGet$username());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$nickname(((FriendRealmProxyInterface) realmObject).realmGet$nickname());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$avatar(((FriendRealmProxyInterface) realmObject).realmGet$avatar());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$gender(((FriendRealmProxyInterface) realmObject).realmGet$gender());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$age(((FriendRealmProxyInterface) realmObject).realmGet$age());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$signtext(((FriendRealmProxyInterface) realmObject).realmGet$signtext());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$videoverify(((FriendRealmProxyInterface) realmObject).realmGet$videoverify());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$isliveing(((FriendRealmProxyInterface) realmObject).realmGet$isliveing());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$goldcoin(((FriendRealmProxyInterface) realmObject).realmGet$goldcoin());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$lastlogin(((FriendRealmProxyInterface) realmObject).realmGet$lastlogin());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$distance(((FriendRealmProxyInterface) realmObject).realmGet$distance());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$update_time(((FriendRealmProxyInterface) realmObject).realmGet$update_time());

        // Deep copy of tuhao
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$tuhao(UserLabelInfoRealmProxy.createDetachedCopy(((FriendRealmProxyInterface) realmObject).realmGet$tuhao(), currentDepth + 1, maxDepth, cache));

        // Deep copy of charm
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$charm(UserLabelInfoRealmProxy.createDetachedCopy(((FriendRealmProxyInterface) realmObject).realmGet$charm(), currentDepth + 1, maxDepth, cache));
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$vip(((FriendRealmProxyInterface) realmObject).realmGet$vip());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$target(((FriendRealmProxyInterface) realmObject).realmGet$target());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$videoRateText(((FriendRealmProxyInterface) realmObject).realmGet$videoRateText());

        // Deep copy of tags
        if (currentDepth == maxDepth) {
            ((FriendRealmProxyInterface) unmanagedObject).realmSet$tags(null);
        } else {
            // Lists are copied only while currentDepth is below maxDepth; at maxDepth the list is
            // set to null instead of an empty list.
            RealmList<IconInfo> managedtagsList = ((FriendRealmProxyInterface) realmObject).realmGet$tags();
            RealmList<IconInfo> unmanagedtagsList = new RealmList<IconInfo>();
            ((FriendRealmProxyInterface) unmanagedObject).realmSet$tags(unmanagedtagsList);
            // Elements are copied one level deeper; with maxDepth 1 and currentDepth 0, each
            // IconInfo is copied at depth 1 and its own links stop there.
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                // Elements go through IconInfo's detached copy with the shared cache, so an item
                // appearing twice becomes the same unmanaged object twice.
                IconInfo item = IconInfoRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }

        // Deep copy of tags_top_right
        if (currentDepth == maxDepth) {
            ((FriendRealmProxyInterface) unmanagedObject).realmSet$tags_top_right(null);
        } else {
            // Same depth-limited copy for tags_top_right.
            RealmList<IconInfo> managedtags_top_rightList = ((FriendRealmProxyInterface) realmObject).realmGet$tags_top_right();
            RealmList<IconInfo> unmanagedtags_top_rightList = new RealmList<IconInfo>();
            ((FriendRealmProxyInterface) unmanagedObject).realmSet$tags_top_right(unmanagedtags_top_rightList);
            int nextDepth = currentDepth + 1;
            int size = managedtags_top_rightList.size();
            for (int i = 0; i < size; i++) {
                IconInfo item = IconInfoRealmProxy.createDetachedCopy(managedtags_top_rightList.get(i), nextDepth, maxDepth, cache);
                unmanagedtags_top_rightList.add(item);
            }
        }

        // Deep copy of tags_name
        if (currentDepth == maxDepth) {
            ((FriendRealmProxyInterface) unmanagedObject).realmSet$tags_name(null);
        } else {
            // Same depth-limited copy for tags_name.
            RealmList<IconInfo> managedtags_nameList = ((FriendRealmProxyInterface) realmObject).realmGet$tags_name();
            RealmList<IconInfo> unmanagedtags_nameList = new RealmList<IconInfo>();
            ((FriendRealmProxyInterface) unmanagedObject).realmSet$tags_name(unmanagedtags_nameList);
            int nextDepth = currentDepth + 1;
            int size = managedtags_nameList.size();
            for (int i = 0; i < size; i++) {
                IconInfo item = IconInfoRealmProxy.createDetachedCopy(managedtags_nameList.get(i), nextDepth, maxDepth, cache);
                unmanagedtags_nameList.add(item);
            }
        }

        // Deep copy of user_tags
        if (currentDepth == maxDepth) {
            ((FriendRealmProxyInterface) unmanagedObject).realmSet$user_tags(null);
        } else {
            // Same depth-limited copy for user_tags, through the UserTag proxy.
            RealmList<UserTag> manageduser_tagsList = ((FriendRealmProxyInterface) realmObject).realmGet$user_tags();
            RealmList<UserTag> unmanageduser_tagsList = new RealmList<UserTag>();
            ((FriendRealmProxyInterface) unmanagedObject).realmSet$user_tags(unmanageduser_tagsList);
            int nextDepth = currentDepth + 1;
            int size = manageduser_tagsList.size();
            for (int i = 0; i < size; i++) {
                UserTag item = UserTagRealmProxy.createDetachedCopy(manageduser_tagsList.get(i), nextDepth, maxDepth, cache);
                unmanageduser_tagsList.add(item);
            }
        }

        // Deep copy of live
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$live(UserInfo_LiveRealmProxy.createDetachedCopy(((FriendRealmProxyInterface) realmObject).realmGet$live(), currentDepth + 1, maxDepth, cache));
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$new_target(((FriendRealmProxyInterface) realmObject).realmGet$new_target());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$online(((FriendRealmProxyInterface) realmObject).realmGet$online());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$avatar_video_pictures(((FriendRealmProxyInterface) realmObject).realmGet$avatar_video_pictures());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$avatar_video(((FriendRealmProxyInterface) realmObject).realmGet$avatar_video());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$tags_sift(new RealmList<String>());
        ((FriendRealmProxyInterface) unmanagedObject).realmGet$tags_sift().addAll(((FriendRealmProxyInterface) realmObject).realmGet$tags_sift());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$city_online(((FriendRealmProxyInterface) realmObject).realmGet$city_online());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$city(((FriendRealmProxyInterface) realmObject).realmGet$city());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$extend_attr(((FriendRealmProxyInterface) realmObject).realmGet$extend_attr());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$index_say_hello(((FriendRealmProxyInterface) realmObject).realmGet$index_say_hello());

        // Deep copy of user_profile
        if (currentDepth == maxDepth) {
            ((FriendRealmProxyInterface) unmanagedObject).realmSet$user_profile(null);
        } else {
            // Same depth-limited copy for user_profile; the tags_sift strings above are copied in
            // full with addAll whatever the depth, since they hold no links.
            RealmList<UserProfile> manageduser_profileList = ((FriendRealmProxyInterface) realmObject).realmGet$user_profile();
            RealmList<UserProfile> unmanageduser_profileList = new RealmList<UserProfile>();
            ((FriendRealmProxyInterface) unmanagedObject).realmSet$user_profile(unmanageduser_profileList);
            int nextDepth = currentDepth + 1;
            int size = manageduser_profileList.size();
            for (int i = 0; i < size; i++) {
                UserProfile item = UserProfileRealmProxy.createDetachedCopy(manageduser_profileList.get(i), nextDepth, maxDepth, cache);
                unmanageduser_profileList.add(item);
            }
        }

        ((FriendRealmProxyInterface) unmanagedObject).realmSet$nickname_color(((FriendRealmProxyInterface) realmObject).realmGet$nickname_color());
        ((FriendRealmProxyInterface) unmanagedObject).realmSet$spanCount(((FriendRealmProxyInterface) realmObject).realmGet$spanCount());
        // The returned object is the one in the cache, whether new or refilled.
        return unmanagedObject;
    }

    /**
     * Produces a one-line summary of every property in schema order. An invalid object yields
     * "Invalid object" without touching the row; links are shown only as their type name or
     * "null", and lists only as their element count.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below reads the row and would fail on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text starts with "Friend = proxy[" and each property follows as {name:value},
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("Friend = proxy[");
        stringBuilder.append("{userid:");
// Null strings are printed as the word null, so a null nickname and the literal text "null" look
// the same.
stringBuilder.append(realmGet$userid() != null ? realmGet$userid() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{username:");
stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{nickname:");
stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{avatar:");
stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{gender:");
// Integer fields are appended as numbers; they cannot be null.
stringBuilder.append(realmGet$gender());
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{age:");
stringBuilder.append(realmGet$age());
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{signtext:");
stringBuilder.append(realmGet$signtext() != null ? realmGet$signtext() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{videoverify:");
stringBuilder.append(realmGet$videoverify());
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{isliveing:");
stringBuilder.append(realmGet$isliveing());
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{goldcoin:");
stringBuilder.append(realmGet$goldcoin() != null ? realmGet$goldcoin() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{lastlogin:");
stringBuilder.append(realmGet$lastlogin() != null ? realmGet$lastlogin() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{distance:");
stringBuilder.append(realmGet$distance() != null ? realmGet$distance() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{update_time:");
stringBuilder.append(realmGet$update_time() != null ? realmGet$update_time() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{tuhao:");
// Linked objects are not expanded, which keeps the output short and avoids looping on cyclic
// links.
stringBuilder.append(realmGet$tuhao() != null ? "UserLabelInfo" : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{charm:");
stringBuilder.append(realmGet$charm() != null ? "UserLabelInfo" : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{vip:");
stringBuilder.append(realmGet$vip());
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{target:");
stringBuilder.append(realmGet$target() != null ? realmGet$target() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{videoRateText:");
stringBuilder.append(realmGet$videoRateText() != null ? realmGet$videoRateText() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{tags:");
// Lists print their size only, e.g. RealmList<IconInfo>[3] for three tags.
stringBuilder.append("RealmList<IconInfo>[").append(realmGet$tags().size()).append("]");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{tags_top_right:");
stringBuilder.append("RealmList<IconInfo>[").append(realmGet$tags_top_right().size()).append("]");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{tags_name:");
stringBuilder.append("RealmList<IconInfo>[").append(realmGet$tags_name().size()).append("]");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{user_tags:");
stringBuilder.append("RealmList<UserTag>[").append(realmGet$user_tags().size()).append("]");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{live:");
stringBuilder.append(realmGet$live() != null ? "UserInfo_Live" : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{new_target:");
stringBuilder.append(realmGet$new_target() != null ? realmGet$new_target() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{online:");
stringBuilder.append(realmGet$online());
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{avatar_video_pictures:");
stringBuilder.append(realmGet$avatar_video_pictures() != null ? realmGet$avatar_video_pictures() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{avatar_video:");
stringBuilder.append(realmGet$avatar_video() != null ? realmGet$avatar_video() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{tags_sift:");
// The string list also shows only its length, not its contents.
stringBuilder.append("RealmList<String>[").append(realmGet$tags_sift().size()).append("]");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{city_online:");
stringBuilder.append(realmGet$city_online() != null ? realmGet$city_online() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{city:");
stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{extend_attr:");
stringBuilder.append(realmGet$extend_attr() != null ? realmGet$extend_attr() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{index_say_hello:");
stringBuilder.append(realmGet$index_say_hello() != null ? realmGet$index_say_hello() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{user_profile:");
stringBuilder.append("RealmList<UserProfile>[").append(realmGet$user_profile().size()).append("]");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{nickname_color:");
stringBuilder.append(realmGet$nickname_color() != null ? realmGet$nickname_color() : "null");
stringBuilder.append("}");
stringBuilder.append(",");
stringBuilder.append("{spanCount:");
stringBuilder.append(realmGet$spanCount());
stringBuilder.append("}");
// Closes the bracket opened by "Friend = proxy[".
stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the proxy state so other code can reach this object's Realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of where the object lives rather than what it contains: Realm file path, table name and
     * row index, so proxies for the same row hash alike even when they are different instances.
     */
    @Override
    public int hashCode() {
        // Both names may be null and are then counted as 0, matching the null handling in equals.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 before each part, the usual scheme that makes the
        // order of the three parts matter.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its high half into the low half; row 5
        // gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class and share Realm path, table name and
     * row index; field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing exact classes means a plain Friend never equals a proxy, even with the same
        // data.
        if (FriendRealmProxy.class != o.getClass()) return false;

        FriendRealmProxy aFriend = (FriendRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFriend.proxyState.getRealm$realm().getPath();
        // A null path equals only another null path; otherwise the strings must match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFriend.proxyState.getRow$realm().getTable().getName();
        // The table name is compared with the same null rule as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row index must match; two proxies over the same row of the same file are
        // equal even if obtained separately.
        if (proxyState.getRow$realm().getIndex() != aFriend.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
