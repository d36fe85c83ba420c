package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.UserTag;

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
 * Proxy for UserTag. Each static method passes UserTag.class or the given object on to ProxyUtils,
 * so all behaviour is decided there for this model.
 */
public class UserTagRealmProxy extends UserTag implements RealmObjectProxy {

    private ProxyState<UserTag> proxyState;

    /**
     * The proxy state is built once, on the first call. A second call finds it set and leaves it
     * as it is.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((UserTag) this);
        }
    }

    /**
     * Stays null until realm$injectObjectContext has been called.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(UserTag.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, UserTag.class);
    }

    /**
     * A fixed literal equal to UserTag's simple name. It is not taken from the class, so it does
     * not follow a rename.
     */
    public static String getSimpleClassName() {
        return "UserTag";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(UserTag.class);
    }

    public static UserTag createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, UserTag.class, json, update);
    }

    public static UserTag createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, UserTag.class, reader);
    }

    public static UserTag copyOrUpdate(Realm realm, UserTag object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    /**
     * Both insert overloads pass false to ProxyUtils.insert, and both insertOrUpdate overloads
     * pass true. Nothing else separates them.
     */
    public static long insert(Realm realm, UserTag object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, UserTag object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static UserTag createDetachedCopy(UserTag realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
