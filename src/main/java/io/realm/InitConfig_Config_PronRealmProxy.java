package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.InitConfig_Config_Pron;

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
 * Proxy subclass of InitConfig_Config_Pron. Nothing here is field-specific; each static helper
 * forwards to ProxyUtils with InitConfig_Config_Pron.class.
 */
public class InitConfig_Config_PronRealmProxy extends InitConfig_Config_Pron implements RealmObjectProxy {

    private ProxyState<InitConfig_Config_Pron> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Lazily assigned on the first call only. Because of the null check, later calls cannot
        // replace the state.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((InitConfig_Config_Pron) this);
        }
    }

    /**
     * Null before realm$injectObjectContext is called.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(InitConfig_Config_Pron.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, InitConfig_Config_Pron.class);
    }

    /**
     * Written out by hand rather than derived from the class, so it must match
     * InitConfig_Config_Pron after any rename.
     */
    public static String getSimpleClassName() {
        return "InitConfig_Config_Pron";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(InitConfig_Config_Pron.class);
    }

    public static InitConfig_Config_Pron createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, InitConfig_Config_Pron.class, json, update);
    }

    public static InitConfig_Config_Pron createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, InitConfig_Config_Pron.class, reader);
    }

    public static InitConfig_Config_Pron copyOrUpdate(Realm realm, InitConfig_Config_Pron object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    /**
     * The flag is false for insert and true for insertOrUpdate; that is the only difference
     * between them.
     */
    public static long insert(Realm realm, InitConfig_Config_Pron object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    /**
     * Same call as insert above, but with true.
     */
    public static long insertOrUpdate(Realm realm, InitConfig_Config_Pron object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static InitConfig_Config_Pron createDetachedCopy(InitConfig_Config_Pron realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
