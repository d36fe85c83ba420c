package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.Top_tips;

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
 * Proxy subclass of Top_tips. Each static method forwards to ProxyUtils with Top_tips.class, so
 * schema, JSON and copy behaviour all come from that literal.
 */
public class Top_tipsRealmProxy extends Top_tips implements RealmObjectProxy {

    private ProxyState<Top_tips> proxyState;

    /**
     * The null check keeps the first ProxyState, so repeated calls do not replace it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((Top_tips) this);
        }
    }

    /**
     * Null until realm$injectObjectContext has been called.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(Top_tips.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, Top_tips.class);
    }

    /**
     * A hard-coded literal, unlike the Top_tips.class calls. It must match the model's class name
     * exactly, underscore included.
     */
    public static String getSimpleClassName() {
        return "Top_tips";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(Top_tips.class);
    }

    public static Top_tips createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, Top_tips.class, json, update);
    }

    public static Top_tips createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, Top_tips.class, reader);
    }

    public static Top_tips copyOrUpdate(Realm realm, Top_tips object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    /**
     * Passes false. insertOrUpdate passes true and is otherwise the same call.
     */
    public static long insert(Realm realm, Top_tips object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, Top_tips object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    /**
     * currentDepth and maxDepth are handed on unchanged, with no check here.
     */
    public static Top_tips createDetachedCopy(Top_tips realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
