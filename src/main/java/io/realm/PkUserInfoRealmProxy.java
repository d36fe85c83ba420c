package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.live.PkUserInfo;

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
 * Proxy subclass of PkUserInfo from the live model package. The static hooks forward to ProxyUtils
 * with PkUserInfo.class or the given instance.
 */
public class PkUserInfoRealmProxy extends PkUserInfo implements RealmObjectProxy {

    /**
     * Null until realm$injectObjectContext assigns it.
     */
    private ProxyState<PkUserInfo> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Only the first call creates a ProxyState. Later calls are no-ops.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((PkUserInfo) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null if read before injection.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(PkUserInfo.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, PkUserInfo.class);
    }

    /**
     * Literal name without the package. It stays "PkUserInfo" even if the model class is renamed.
     */
    public static String getSimpleClassName() {
        return "PkUserInfo";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(PkUserInfo.class);
    }

    public static PkUserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, PkUserInfo.class, json, update);
    }

    public static PkUserInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, PkUserInfo.class, reader);
    }

    public static PkUserInfo copyOrUpdate(Realm realm, PkUserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    /**
     * false here and true in insertOrUpdate. The flag is the only thing that separates the two
     * paths.
     */
    public static long insert(Realm realm, PkUserInfo object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, PkUserInfo object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static PkUserInfo createDetachedCopy(PkUserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
