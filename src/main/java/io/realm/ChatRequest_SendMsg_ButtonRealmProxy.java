package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;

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
 * Proxy for ChatRequest_SendMsg_Button. Each static method is a one-line hand-off to ProxyUtils
 * keyed by ChatRequest_SendMsg_Button.class.
 */
public class ChatRequest_SendMsg_ButtonRealmProxy extends ChatRequest_SendMsg_Button implements RealmObjectProxy {

    private ProxyState<ChatRequest_SendMsg_Button> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // The null check makes repeated injection harmless, because the first ProxyState is kept
        // for the life of this object.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((ChatRequest_SendMsg_Button) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Stays null if realm$injectObjectContext was never called.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(ChatRequest_SendMsg_Button.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, ChatRequest_SendMsg_Button.class);
    }

    public static String getSimpleClassName() {
        // A fixed string, not read from the class. Renaming ChatRequest_SendMsg_Button without
        // updating it leaves the two out of step.
        return "ChatRequest_SendMsg_Button";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(ChatRequest_SendMsg_Button.class);
    }

    public static ChatRequest_SendMsg_Button createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, ChatRequest_SendMsg_Button.class, json, update);
    }

    public static ChatRequest_SendMsg_Button createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, ChatRequest_SendMsg_Button.class, reader);
    }

    public static ChatRequest_SendMsg_Button copyOrUpdate(Realm realm, ChatRequest_SendMsg_Button object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The update flag is passed through exactly as given by the caller.
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    public static long insert(Realm realm, ChatRequest_SendMsg_Button object, Map<RealmModel, Long> cache) {
        // Uses false here, while insertOrUpdate below uses true with the same ProxyUtils.insert
        // call.
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, ChatRequest_SendMsg_Button object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static ChatRequest_SendMsg_Button createDetachedCopy(ChatRequest_SendMsg_Button realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth bounds and cache go to ProxyUtils untouched.
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
