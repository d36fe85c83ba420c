package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;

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
 * Realm proxy for BlogCommentInfo. All static operations are thin forwards to ProxyUtils keyed by
 * BlogCommentInfo.class or the given object.
 */
public class BlogCommentInfoRealmProxy extends BlogCommentInfo implements RealmObjectProxy {

    /**
     * Remains null until realm$injectObjectContext is called.
     */
    private ProxyState<BlogCommentInfo> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Only the first call creates the state; repeated calls leave it untouched.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((BlogCommentInfo) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null before realm$injectObjectContext has been called.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(BlogCommentInfo.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, BlogCommentInfo.class);
    }

    public static String getSimpleClassName() {
        // The literal has to match BlogCommentInfo's simple class name; keep the two in step when
        // renaming.
        return "BlogCommentInfo";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(BlogCommentInfo.class);
    }

    public static BlogCommentInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, BlogCommentInfo.class, json, update);
    }

    public static BlogCommentInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, BlogCommentInfo.class, reader);
    }

    public static BlogCommentInfo copyOrUpdate(Realm realm, BlogCommentInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, BlogCommentInfo object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, BlogCommentInfo object, Map<RealmModel, Long> cache) {
        // Passing true is the only difference from insert, which passes false.
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static BlogCommentInfo createDetachedCopy(BlogCommentInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
