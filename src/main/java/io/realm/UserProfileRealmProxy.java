package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.UserProfile;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for UserProfile. Every static entry point hands UserProfile.class or the given object to
 * ProxyUtils, so schema, JSON and copy behaviour all come from that one place.
 */
public class UserProfileRealmProxy extends UserProfile implements RealmObjectProxy {

    private ProxyState<UserProfile> proxyState;

    /**
     * The state is created on the first call only. Later calls keep the first state, so calling
     * this again is harmless.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((UserProfile) this);
        }
    }

    /**
     * Returns null until realm$injectObjectContext has run on this instance.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(UserProfile.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, UserProfile.class);
    }

    /**
     * A literal that equals the model's simple name. It is not derived from the class, so renaming
     * UserProfile leaves it unchanged.
     */
    public static String getSimpleClassName() {
        return "UserProfile";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(UserProfile.class);
    }

    public static UserProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, UserProfile.class, json, update);
    }

    public static UserProfile createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, UserProfile.class, reader);
    }

    public static UserProfile copyOrUpdate(Realm realm, UserProfile object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    /**
     * The single and bulk insert pass false as the third argument to ProxyUtils.insert, and
     * insertOrUpdate passes true. That flag is the only difference between the two pairs.
     */
    public static long insert(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, UserProfile object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static UserProfile createDetachedCopy(UserProfile realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
