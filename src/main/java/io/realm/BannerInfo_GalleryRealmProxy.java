package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.BannerInfo_Gallery;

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
 * Realm proxy for BannerInfo_Gallery. The schema, JSON, copy, insert and detach helpers all
 * delegate to ProxyUtils with this model's class or instance.
 */
public class BannerInfo_GalleryRealmProxy extends BannerInfo_Gallery implements RealmObjectProxy {

    /**
     * Null until realm$injectObjectContext assigns it.
     */
    private ProxyState<BannerInfo_Gallery> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection idempotent, so a second call never replaces the existing
        // state.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((BannerInfo_Gallery) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null when the object context has not been injected yet.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(BannerInfo_Gallery.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, BannerInfo_Gallery.class);
    }

    public static String getSimpleClassName() {
        // Must match the simple name of BannerInfo_Gallery and be updated together with any rename
        // of that class.
        return "BannerInfo_Gallery";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(BannerInfo_Gallery.class);
    }

    public static BannerInfo_Gallery createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, BannerInfo_Gallery.class, json, update);
    }

    public static BannerInfo_Gallery createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, BannerInfo_Gallery.class, reader);
    }

    public static BannerInfo_Gallery copyOrUpdate(Realm realm, BannerInfo_Gallery object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, BannerInfo_Gallery object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, BannerInfo_Gallery object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static BannerInfo_Gallery createDetachedCopy(BannerInfo_Gallery realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth limits and the cache are passed through unchanged.
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
