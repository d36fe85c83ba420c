package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.UserInfo_Guardian;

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
 * Proxy subclass of UserInfo_Guardian. Its static methods pass UserInfo_Guardian.class or the
 * object straight to ProxyUtils, so this type and the superclass must stay the same.
 */
public class UserInfo_GuardianRealmProxy extends UserInfo_Guardian implements RealmObjectProxy {

    private ProxyState<UserInfo_Guardian> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Builds the state on the first call only; any later call keeps the state already in
        // place.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((UserInfo_Guardian) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has been called.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(UserInfo_Guardian.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, UserInfo_Guardian.class);
    }

    public static String getSimpleClassName() {
        // Literal copy of the simple name UserInfo_Guardian, underscore included. Renaming the
        // model without updating this leaves them mismatched.
        return "UserInfo_Guardian";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(UserInfo_Guardian.class);
    }

    public static UserInfo_Guardian createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, UserInfo_Guardian.class, json, update);
    }

    public static UserInfo_Guardian createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, UserInfo_Guardian.class, reader);
    }

    public static UserInfo_Guardian copyOrUpdate(Realm realm, UserInfo_Guardian object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, UserInfo_Guardian object, Map<RealmModel, Long> cache) {
        // The false argument selects insert only; insertOrUpdate makes the same call with true.
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, UserInfo_Guardian object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static UserInfo_Guardian createDetachedCopy(UserInfo_Guardian realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
