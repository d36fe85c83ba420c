package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.UserInfo_Guardian_Icon;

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
 * Proxy subclass of UserInfo_Guardian_Icon. All static entry points forward to ProxyUtils with
 * UserInfo_Guardian_Icon.class or the object given, so only the class literal ties this proxy to
 * its model.
 */
public class UserInfo_Guardian_IconRealmProxy extends UserInfo_Guardian_Icon implements RealmObjectProxy {

    private ProxyState<UserInfo_Guardian_Icon> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // One-time initialisation: only a null state is replaced, so a second call keeps the first
        // context.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((UserInfo_Guardian_Icon) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run once.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(UserInfo_Guardian_Icon.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, UserInfo_Guardian_Icon.class);
    }

    public static String getSimpleClassName() {
        // Must equal the simple name UserInfo_Guardian_Icon, with both underscores. As a
        // hand-written literal, it does not follow a rename of the model class.
        return "UserInfo_Guardian_Icon";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(UserInfo_Guardian_Icon.class);
    }

    public static UserInfo_Guardian_Icon createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, UserInfo_Guardian_Icon.class, json, update);
    }

    public static UserInfo_Guardian_Icon createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, UserInfo_Guardian_Icon.class, reader);
    }

    public static UserInfo_Guardian_Icon copyOrUpdate(Realm realm, UserInfo_Guardian_Icon object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, UserInfo_Guardian_Icon object, Map<RealmModel, Long> cache) {
        // false requests insert only; the insertOrUpdate overloads differ solely in passing true.
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, UserInfo_Guardian_Icon object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static UserInfo_Guardian_Icon createDetachedCopy(UserInfo_Guardian_Icon realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
