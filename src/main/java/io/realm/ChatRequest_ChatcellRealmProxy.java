package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell;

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
 * Realm proxy for ChatRequest_Chatcell. Every static method forwards to ProxyUtils with
 * ChatRequest_Chatcell.class or the given instance.
 */
public class ChatRequest_ChatcellRealmProxy extends ChatRequest_Chatcell implements RealmObjectProxy {

    /**
     * Left null until realm$injectObjectContext is invoked.
     */
    private ProxyState<ChatRequest_Chatcell> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // The guard means only the first call creates a state, and repeat calls do nothing.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((ChatRequest_Chatcell) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null until the object context has been injected.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(ChatRequest_Chatcell.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, ChatRequest_Chatcell.class);
    }

    public static String getSimpleClassName() {
        // Must equal the simple name of ChatRequest_Chatcell; renaming the class requires changing
        // this literal too.
        return "ChatRequest_Chatcell";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(ChatRequest_Chatcell.class);
    }

    public static ChatRequest_Chatcell createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, ChatRequest_Chatcell.class, json, update);
    }

    public static ChatRequest_Chatcell createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, ChatRequest_Chatcell.class, reader);
    }

    public static ChatRequest_Chatcell copyOrUpdate(Realm realm, ChatRequest_Chatcell object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, ChatRequest_Chatcell object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, ChatRequest_Chatcell object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch variant; passing true is its only difference from the batch insert.
        ProxyUtils.insert(realm, objects, true);
    }

    public static ChatRequest_Chatcell createDetachedCopy(ChatRequest_Chatcell realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
