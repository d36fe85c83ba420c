package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.dynamic.DynamicResult;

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
 * Proxy for DynamicResult. All static schema, JSON, copy and insert operations are delegated to
 * ProxyUtils with DynamicResult.class or the object itself.
 */
public class DynamicResultRealmProxy extends DynamicResult implements RealmObjectProxy {

    private ProxyState<DynamicResult> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Only the first call creates state. Calling again keeps the original ProxyState.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((DynamicResult) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null if realm$injectObjectContext has not yet run.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(DynamicResult.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, DynamicResult.class);
    }

    public static String getSimpleClassName() {
        // A hard-coded literal. It has to be kept equal to DynamicResult's simple name by hand if
        // that class is renamed.
        return "DynamicResult";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(DynamicResult.class);
    }

    public static DynamicResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, DynamicResult.class, json, update);
    }

    public static DynamicResult createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, DynamicResult.class, reader);
    }

    public static DynamicResult copyOrUpdate(Realm realm, DynamicResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, DynamicResult object, Map<RealmModel, Long> cache) {
        // Passes false. insertOrUpdate passes true to the same ProxyUtils.insert, and that flag is
        // the whole difference.
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, DynamicResult object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static DynamicResult createDetachedCopy(DynamicResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth bounds and the cache are forwarded without any checks here.
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
