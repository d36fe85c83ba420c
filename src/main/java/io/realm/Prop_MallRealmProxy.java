package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.Prop_Mall;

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
 * Proxy subclass of Prop_Mall. Every static hook forwards to ProxyUtils with Prop_Mall.class or
 * the supplied object.
 */
public class Prop_MallRealmProxy extends Prop_Mall implements RealmObjectProxy {

    /**
     * Null until realm$injectObjectContext has run.
     */
    private ProxyState<Prop_Mall> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // The guard makes injection run once. Later calls keep the first ProxyState.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((Prop_Mall) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // May be null if read before injection.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(Prop_Mall.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, Prop_Mall.class);
    }

    /**
     * Literal simple name including the underscore. It is not updated if Prop_Mall is renamed.
     */
    public static String getSimpleClassName() {
        return "Prop_Mall";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(Prop_Mall.class);
    }

    public static Prop_Mall createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, Prop_Mall.class, json, update);
    }

    public static Prop_Mall createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, Prop_Mall.class, reader);
    }

    public static Prop_Mall copyOrUpdate(Realm realm, Prop_Mall object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    /**
     * Passes false. insertOrUpdate passes true, and the flag is the only distinction between them.
     */
    public static long insert(Realm realm, Prop_Mall object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, Prop_Mall object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static Prop_Mall createDetachedCopy(Prop_Mall realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
