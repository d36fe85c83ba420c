package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg;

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
 * Proxy for ChatRequest_SendMsg. Every static operation passes ChatRequest_SendMsg.class or the
 * given object to ProxyUtils, so the real behaviour lives there.
 */
public class ChatRequest_SendMsgRealmProxy extends ChatRequest_SendMsg implements RealmObjectProxy {

    private ProxyState<ChatRequest_SendMsg> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Created only on the first call. Later calls keep the existing state rather than
        // replacing it.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((ChatRequest_SendMsg) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(ChatRequest_SendMsg.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, ChatRequest_SendMsg.class);
    }

    /**
     * A hard-coded literal, so it does not change when ChatRequest_SendMsg is renamed. Keep it
     * equal to the class's simple name.
     */
    public static String getSimpleClassName() {
        return "ChatRequest_SendMsg";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(ChatRequest_SendMsg.class);
    }

    public static ChatRequest_SendMsg createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, ChatRequest_SendMsg.class, json, update);
    }

    public static ChatRequest_SendMsg createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, ChatRequest_SendMsg.class, reader);
    }

    public static ChatRequest_SendMsg copyOrUpdate(Realm realm, ChatRequest_SendMsg object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, ChatRequest_SendMsg object, Map<RealmModel, Long> cache) {
        // insert passes false and insertOrUpdate passes true. That flag is the only difference
        // between the two paths.
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, ChatRequest_SendMsg object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static ChatRequest_SendMsg createDetachedCopy(ChatRequest_SendMsg realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // currentDepth, maxDepth and the cache are passed on unchanged and are not range-checked
        // here.
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
