package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.msg.TeamMsgInfo;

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
 * Proxy subclass of TeamMsgInfo. Every static member delegates to ProxyUtils with
 * TeamMsgInfo.class, so all schema and copy paths follow from that class literal.
 */
public class TeamMsgInfoRealmProxy extends TeamMsgInfo implements RealmObjectProxy {

    private ProxyState<TeamMsgInfo> proxyState;

    /**
     * Only the first call creates a ProxyState. Further calls keep the existing one.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((TeamMsgInfo) this);
        }
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(TeamMsgInfo.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, TeamMsgInfo.class);
    }

    /**
     * A literal rather than a value derived from TeamMsgInfo.class. Keep it equal to the model's
     * simple name.
     */
    public static String getSimpleClassName() {
        return "TeamMsgInfo";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(TeamMsgInfo.class);
    }

    public static TeamMsgInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, TeamMsgInfo.class, json, update);
    }

    public static TeamMsgInfo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, TeamMsgInfo.class, reader);
    }

    public static TeamMsgInfo copyOrUpdate(Realm realm, TeamMsgInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    /**
     * false here, true in insertOrUpdate. That flag is the only difference between them.
     */
    public static long insert(Realm realm, TeamMsgInfo object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, TeamMsgInfo object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    /**
     * Depth arguments are forwarded unchanged, and this method checks no limit.
     */
    public static TeamMsgInfo createDetachedCopy(TeamMsgInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
