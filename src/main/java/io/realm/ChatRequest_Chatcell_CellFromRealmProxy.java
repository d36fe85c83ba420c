package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;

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
 * Realm proxy for ChatRequest_Chatcell_CellFrom. The static schema, JSON, copy, insert and detach
 * methods only delegate to ProxyUtils with this class or object.
 */
public class ChatRequest_Chatcell_CellFromRealmProxy extends ChatRequest_Chatcell_CellFrom implements RealmObjectProxy {

    /**
     * Null until realm$injectObjectContext has been called.
     */
    private ProxyState<ChatRequest_Chatcell_CellFrom> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Assigned only when still null, so repeated injection keeps the first state.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((ChatRequest_Chatcell_CellFrom) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns null before the context has been injected.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(ChatRequest_Chatcell_CellFrom.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, ChatRequest_Chatcell_CellFrom.class);
    }

    public static String getSimpleClassName() {
        // Has to match ChatRequest_Chatcell_CellFrom's simple class name exactly; change both
        // together.
        return "ChatRequest_Chatcell_CellFrom";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(ChatRequest_Chatcell_CellFrom.class);
    }

    public static ChatRequest_Chatcell_CellFrom createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, ChatRequest_Chatcell_CellFrom.class, json, update);
    }

    public static ChatRequest_Chatcell_CellFrom createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, ChatRequest_Chatcell_CellFrom.class, reader);
    }

    public static ChatRequest_Chatcell_CellFrom copyOrUpdate(Realm realm, ChatRequest_Chatcell_CellFrom object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, ChatRequest_Chatcell_CellFrom object, Map<RealmModel, Long> cache) {
        // The false flag is the only difference from insertOrUpdate, which passes true.
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, ChatRequest_Chatcell_CellFrom object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static ChatRequest_Chatcell_CellFrom createDetachedCopy(ChatRequest_Chatcell_CellFrom realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The current depth, maximum depth and cache are handed on unchanged.
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
