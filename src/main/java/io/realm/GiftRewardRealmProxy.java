package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.gift.GiftReward;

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
 * Proxy for GiftReward. All static operations are one-line delegations to ProxyUtils with
 * GiftReward.class or the passed object.
 */
public class GiftRewardRealmProxy extends GiftReward implements RealmObjectProxy {

    private ProxyState<GiftReward> proxyState;

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            // Only the first call assigns state. Later calls see it non-null and keep it.
            this.proxyState = ProxyUtils.createProxyState((GiftReward) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null if realm$injectObjectContext has never been called on this proxy.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(GiftReward.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, GiftReward.class);
    }

    public static String getSimpleClassName() {
        // A literal that does not follow a rename of GiftReward. It has to match that class's
        // simple name.
        return "GiftReward";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(GiftReward.class);
    }

    public static GiftReward createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, GiftReward.class, json, update);
    }

    public static GiftReward createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, GiftReward.class, reader);
    }

    public static GiftReward copyOrUpdate(Realm realm, GiftReward object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, GiftReward object, Map<RealmModel, Long> cache) {
        // false selects plain insert. insertOrUpdate passes true to the same method, and nothing
        // else differs.
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, GiftReward object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static GiftReward createDetachedCopy(GiftReward realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth, maxDepth and the cache are handed to ProxyUtils without range checks here.
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
