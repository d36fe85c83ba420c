package io.realm;

import android.util.JsonReader;

import com.dalretec.modellib.data.model.MyAccount_Withdraw;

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
 * Proxy subclass of MyAccount_Withdraw, reached from MyAccount through its withdraw field. Each
 * static method is a one-line forward to ProxyUtils with MyAccount_Withdraw.class or the supplied
 * object.
 */
public class MyAccount_WithdrawRealmProxy extends MyAccount_Withdraw implements RealmObjectProxy {

    /**
     * Remains null until realm$injectObjectContext is invoked.
     */
    private ProxyState<MyAccount_Withdraw> proxyState;

    @Override
    public void realm$injectObjectContext() {
        // Creates the state only once. Repeated injection keeps the first ProxyState.
        if (this.proxyState == null) {
            this.proxyState = ProxyUtils.createProxyState((MyAccount_Withdraw) this);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null before injection has run.
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return ProxyUtils.createExpectedObjectSchemaInfo(MyAccount_Withdraw.class);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return ProxyUtils.createColumnInfo(schemaInfo, MyAccount_Withdraw.class);
    }

    /**
     * Fixed string equal to the model's simple name, underscore included. It is not derived from
     * the class, so a rename leaves it stale.
     */
    public static String getSimpleClassName() {
        return "MyAccount_Withdraw";
    }

    public static List<String> getFieldNames() {
        return ProxyUtils.getFieldNames(MyAccount_Withdraw.class);
    }

    public static MyAccount_Withdraw createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        return ProxyUtils.createOrUpdateUsingJsonObject(realm, MyAccount_Withdraw.class, json, update);
    }

    public static MyAccount_Withdraw createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return ProxyUtils.createUsingJsonStream(realm, MyAccount_Withdraw.class, reader);
    }

    public static MyAccount_Withdraw copyOrUpdate(Realm realm, MyAccount_Withdraw object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return ProxyUtils.copyOrUpdate(realm, object, update);
    }

    /**
     * The false flag selects plain insert. insertOrUpdate uses the same call with true.
     */
    public static long insert(Realm realm, MyAccount_Withdraw object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, false);
    }

    public static long insertOrUpdate(Realm realm, MyAccount_Withdraw object, Map<RealmModel, Long> cache) {
        return ProxyUtils.insert(realm, object, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        ProxyUtils.insert(realm, objects, true);
    }

    public static MyAccount_Withdraw createDetachedCopy(MyAccount_Withdraw realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return ProxyUtils.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}
