package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.InitConfig_Product;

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
 * Proxy subclass of InitConfig_Product. Every static helper delegates to ProxyUtils using
 * InitConfig_Product.class or the passed object.
 */
public class InitConfig_ProductRealmProxy extends InitConfig_Product implements RealmObjectProxy {

    private ProxyState<InitConfig_Product> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // The state is created on the first call only. The null check keeps any existing state
        // rather than rebuilding it.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((InitConfig_Product) this);
        }
    }

    /**
     * Returns null before realm$injectObjectContext is invoked.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(InitConfig_Product.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, InitConfig_Product.class);
    }

    /**
     * The literal must stay identical to the class name InitConfig_Product, because it is not
     * computed from the class.
     */
    public static String getSimpleClassName() {
        return "InitConfig_Product";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(InitConfig_Product.class);
    }

    public static InitConfig_Product createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, InitConfig_Product.class, json, update);
    }

    public static InitConfig_Product createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, InitConfig_Product.class, reader);
    }

    public static InitConfig_Product copyOrUpdate(Realm realm, InitConfig_Product object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    /**
     * The boolean is the sole difference from insertOrUpdate: false here, true there.
     */
    public static long insert(Realm realm, InitConfig_Product object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    /**
     * Same call as insert, with true.
     */
    public static long insertOrUpdate(Realm realm, InitConfig_Product object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static InitConfig_Product createDetachedCopy(InitConfig_Product realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
