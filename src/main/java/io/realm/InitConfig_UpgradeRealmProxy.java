package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.InitConfig_Upgrade;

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
 * Proxy subclass of InitConfig_Upgrade. Every static hook below forwards to ProxyUtils with
 * InitConfig_Upgrade.class, so per-field logic is not kept in this file.
 */
public class InitConfig_UpgradeRealmProxy extends InitConfig_Upgrade implements RealmObjectProxy {

    private ProxyState<InitConfig_Upgrade> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Only the first call creates the state. Later calls keep the existing one, so injecting
        // twice does not reset it.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((InitConfig_Upgrade) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run on this instance.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(InitConfig_Upgrade.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, InitConfig_Upgrade.class);
    }

    /**
     * This is a hard-coded literal, not derived from the class, so it must be edited by hand if
     * the model class is renamed.
     */
    public static String getSimpleClassName() {
        return "InitConfig_Upgrade";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(InitConfig_Upgrade.class);
    }

    /**
     * The update flag is passed through as given. The JSON is read against
     * InitConfig_Upgrade.class.
     */
    public static InitConfig_Upgrade createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, InitConfig_Upgrade.class, json, update);
    }

    public static InitConfig_Upgrade createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, InitConfig_Upgrade.class, reader);
    }

    public static InitConfig_Upgrade copyOrUpdate(Realm realm, InitConfig_Upgrade object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    /**
     * Both insert forms and both insertOrUpdate forms make the same ProxyUtils call and differ
     * only in the last flag: false here, true in insertOrUpdate.
     */
    public static long insert(Realm realm, InitConfig_Upgrade object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    /**
     * The batch form returns nothing, while the single-object form returns a long.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, InitConfig_Upgrade object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    /**
     * The depth pair and the cache are handed to ProxyUtils unchanged.
     */
    public static InitConfig_Upgrade createDetachedCopy(InitConfig_Upgrade realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
