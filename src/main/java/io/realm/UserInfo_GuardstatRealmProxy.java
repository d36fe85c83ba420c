package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.UserInfo_Guardstat;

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
 * Proxy subclass of UserInfo_Guardstat. Each static method forwards to ProxyUtils with
 * UserInfo_Guardstat.class or the passed object, so the class literal must match the superclass.
 */
public class UserInfo_GuardstatRealmProxy extends UserInfo_Guardstat implements RealmObjectProxy {

    private ProxyState<UserInfo_Guardstat> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // The null check makes this run once; later calls leave the existing state as it is.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((UserInfo_Guardstat) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null if the context has not been injected yet.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(UserInfo_Guardstat.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, UserInfo_Guardstat.class);
    }

    public static String getSimpleClassName() {
        // Has to equal the simple name UserInfo_Guardstat. The name is spelled out here, so a
        // class rename needs this string changed too.
        return "UserInfo_Guardstat";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(UserInfo_Guardstat.class);
    }

    public static UserInfo_Guardstat createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, UserInfo_Guardstat.class, json, update);
    }

    public static UserInfo_Guardstat createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, UserInfo_Guardstat.class, reader);
    }

    public static UserInfo_Guardstat copyOrUpdate(Realm realm, UserInfo_Guardstat object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, UserInfo_Guardstat object, Map<RealmModel, Long> cache) {
        // false means insert without update; insertOrUpdate reuses the same call with true.
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, UserInfo_Guardstat object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static UserInfo_Guardstat createDetachedCopy(UserInfo_Guardstat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
