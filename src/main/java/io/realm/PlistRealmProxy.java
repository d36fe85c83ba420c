package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.Plist;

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
 * Proxy subclass of Plist. All static hooks delegate to ProxyUtils with Plist.class or the given
 * object.
 */
public class PlistRealmProxy extends Plist implements RealmObjectProxy {

    /**
     * Null until realm$injectObjectContext runs.
     */
    private ProxyState<Plist> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Lazy, one-time creation. Repeated calls keep the original ProxyState.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((Plist) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null if injection has not happened.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(Plist.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, Plist.class);
    }

    /**
     * Literal simple name that will not track a rename of Plist.
     */
    public static String getSimpleClassName() {
        return "Plist";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(Plist.class);
    }

    public static Plist createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, Plist.class, json, update);
    }

    public static Plist createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, Plist.class, reader);
    }

    public static Plist copyOrUpdate(Realm realm, Plist object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    /**
     * Passes false. The insertOrUpdate overloads pass true, and that is the only difference.
     */
    public static long insert(Realm realm, Plist object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, Plist object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static Plist createDetachedCopy(Plist realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
