package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.InitConfig_Beauty;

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
 * Proxy subclass of InitConfig_Beauty. Each static method is a one-line forward to ProxyUtils
 * using InitConfig_Beauty.class or the given object.
 */
public class InitConfig_BeautyRealmProxy extends InitConfig_Beauty implements RealmObjectProxy {

    private ProxyState<InitConfig_Beauty> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Guarded so the state is created only on the first call; repeated injection keeps the
        // existing state.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((InitConfig_Beauty) this);
        }
    }

    /**
     * Null until realm$injectObjectContext has been called on this instance.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(InitConfig_Beauty.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, InitConfig_Beauty.class);
    }

    /**
     * Kept as a literal equal to the class name InitConfig_Beauty, underscore included; it must
     * change if the class is renamed.
     */
    public static String getSimpleClassName() {
        return "InitConfig_Beauty";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(InitConfig_Beauty.class);
    }

    public static InitConfig_Beauty createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, InitConfig_Beauty.class, json, update);
    }

    public static InitConfig_Beauty createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, InitConfig_Beauty.class, reader);
    }

    public static InitConfig_Beauty copyOrUpdate(Realm realm, InitConfig_Beauty object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    /**
     * The insert and insertOrUpdate variants differ only in this boolean, false here and true
     * below.
     */
    public static long insert(Realm realm, InitConfig_Beauty object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, InitConfig_Beauty object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static InitConfig_Beauty createDetachedCopy(InitConfig_Beauty realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
