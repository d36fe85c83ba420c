package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.UserInfo_Live;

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
 * Proxy subclass of UserInfo_Live. Its static methods hand UserInfo_Live.class or the object to
 * ProxyUtils, so all per-model work happens in the shared helper.
 */
public class UserInfo_LiveRealmProxy extends UserInfo_Live implements RealmObjectProxy {

    private ProxyState<UserInfo_Live> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Creates the state on the first call only; further calls keep it rather than building a
        // new one.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((UserInfo_Live) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has been invoked.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(UserInfo_Live.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, UserInfo_Live.class);
    }

    public static String getSimpleClassName() {
        // Must match the simple name UserInfo_Live exactly. It is a fixed string, so renaming the
        // model class needs a matching edit here.
        return "UserInfo_Live";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(UserInfo_Live.class);
    }

    public static UserInfo_Live createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, UserInfo_Live.class, json, update);
    }

    public static UserInfo_Live createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, UserInfo_Live.class, reader);
    }

    public static UserInfo_Live copyOrUpdate(Realm realm, UserInfo_Live object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, UserInfo_Live object, Map<RealmModel, Long> cache) {
        // Passing false gives insert only; the insertOrUpdate variants call the same method with
        // true.
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, UserInfo_Live object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static UserInfo_Live createDetachedCopy(UserInfo_Live realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
