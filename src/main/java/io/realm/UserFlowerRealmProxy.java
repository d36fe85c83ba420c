package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.UserFlower;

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
 * Proxy subclass of UserFlower. The static methods only pass UserFlower.class or the object on to
 * ProxyUtils, so a schema change needs no edit here.
 */
public class UserFlowerRealmProxy extends UserFlower implements RealmObjectProxy {

    private ProxyState<UserFlower> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Creates the state just once. A second call is a no-op, so an existing context is kept.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((UserFlower) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null if realm$injectObjectContext has not been called yet.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(UserFlower.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, UserFlower.class);
    }

    public static String getSimpleClassName() {
        // This literal has to match the simple name of UserFlower; it is not derived from the
        // class, so a rename must update it by hand.
        return "UserFlower";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(UserFlower.class);
    }

    public static UserFlower createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, UserFlower.class, json, update);
    }

    public static UserFlower createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, UserFlower.class, reader);
    }

    public static UserFlower copyOrUpdate(Realm realm, UserFlower object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, UserFlower object, Map<RealmModel, Long> cache) {
        // Passing false gives insert-only behaviour; insertOrUpdate uses the same call with true.
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, UserFlower object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static UserFlower createDetachedCopy(UserFlower realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
