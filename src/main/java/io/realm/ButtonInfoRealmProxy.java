package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.ButtonInfo;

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
 * Realm proxy for ButtonInfo. Schema, JSON, copy and insert work is delegated to ProxyUtils with
 * ButtonInfo.class or the passed object.
 */
public class ButtonInfoRealmProxy extends ButtonInfo implements RealmObjectProxy {

    /**
     * Null until realm$injectObjectContext sets it.
     */
    private ProxyState<ButtonInfo> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // The state is assigned once; any further call keeps the original.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((ButtonInfo) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null if the context has not been injected yet.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(ButtonInfo.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, ButtonInfo.class);
    }

    public static String getSimpleClassName() {
        // Must stay identical to ButtonInfo's simple class name; update both together.
        return "ButtonInfo";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(ButtonInfo.class);
    }

    public static ButtonInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, ButtonInfo.class, json, update);
    }

    public static ButtonInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, ButtonInfo.class, reader);
    }

    public static ButtonInfo copyOrUpdate(Realm realm, ButtonInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, ButtonInfo object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, ButtonInfo object, Map<RealmModel, Long> cache) {
        // Same as insert except that true is passed instead of false.
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static ButtonInfo createDetachedCopy(ButtonInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
