/*
 * Backs the NoticeConfig model with a Realm table row that has three nullable string columns:
 * is_show, msg_one and msg_two. NoticeConfigColumnInfo maps those names to column indexes in the
 * schema. The proxy's getters and setters read and write the bound Row through ProxyState once
 * realm$injectObjectContext has filled it in. The static helpers build managed objects from JSON,
 * from other objects or from native table calls. createDetachedCopy goes the other way and copies
 * a row back into a plain NoticeConfig.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.NoticeConfig;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeConfigRealmProxy extends NoticeConfig
    implements RealmObjectProxy, NoticeConfigRealmProxyInterface {

  /**
   * Holds the native column index of each field so the accessors can skip name lookups; the
   * indexes belong to one schema and must be recomputed for another.
   */
  public static final class NoticeConfigColumnInfo extends ColumnInfo {
    public long is_showIndex;
    public long msg_oneIndex;
    public long msg_twoIndex;

    /**
     * Looks up the three columns in the "NoticeConfig" object schema; the 3 passed to super is the
     * column count and must match the number of addColumnDetails calls.
     */
    public NoticeConfigColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NoticeConfig");
      this.is_showIndex = addColumnDetails("is_show", objectSchemaInfo);
      this.msg_oneIndex = addColumnDetails("msg_one", objectSchemaInfo);
      this.msg_twoIndex = addColumnDetails("msg_two", objectSchemaInfo);
    }

    /**
     * Builds a copy of another column info; the copy call fills in the three index fields after
     * the base constructor runs.
     */
    public NoticeConfigColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new NoticeConfigColumnInfo(this, mutable);
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final NoticeConfigColumnInfo src = (NoticeConfigColumnInfo) rawSrc;
      final NoticeConfigColumnInfo dst = (NoticeConfigColumnInfo) rawDst;
      dst.is_showIndex = src.is_showIndex;
      dst.msg_oneIndex = src.msg_oneIndex;
      dst.msg_twoIndex = src.msg_twoIndex;
    }
  }

  /**
   * Keeps the persisted field names in schema order; the list is unmodifiable, so callers can't
   * change it.
   */
  public static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>(3);
    fieldNames.add("is_show");
    fieldNames.add("msg_one");
    fieldNames.add("msg_two");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
   * them.
   */
  public NoticeConfigColumnInfo columnInfo;
  public ProxyState<NoticeConfig> proxyState;

  /**
   * Marks construction finished, so later setter calls write straight to the row instead of taking
   * the default-value path.
   */
  public NoticeConfigRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @SuppressWarnings("cast")
  @Override
  public void realm$injectObjectContext() {
    // A second call leaves the existing state alone, so the bound row is set only once.
    if (this.proxyState != null) {
      return;
    }

    // Takes the realm, row, column info, default-value flag and excluded fields from the object
    // context that was current when this proxy was created.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (NoticeConfigColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<NoticeConfig>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public String realmGet$is_show() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.is_showIndex);
  }

  public void realmSet$is_show(String value) {
    // While the object is still being built, a field initialiser's value is written only if
    // defaults are accepted, and it goes through the table with the default flag set to true.
    // After construction the realm is validated and null clears the column. msg_one and msg_two
    // follow the same pattern.
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.is_showIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.is_showIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.is_showIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.is_showIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$msg_one() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msg_oneIndex);
  }

  public void realmSet$msg_one(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.msg_oneIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.msg_oneIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.msg_oneIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.msg_oneIndex, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$msg_two() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msg_twoIndex);
  }

  public void realmSet$msg_two(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.msg_twoIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.msg_twoIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.msg_twoIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.msg_twoIndex, value);
    }
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares 3 persisted and 0 computed properties; none is a primary key, indexed or required,
    // so each string column may hold null.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NoticeConfig", 3, 0);
    builder.addPersistedProperty("is_show", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("msg_one", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("msg_two", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * This field is initialised after FIELD_NAMES in class order and is built once, when the class
   * loads.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public static NoticeConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NoticeConfigColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "NoticeConfig";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  @SuppressWarnings("cast")
  public static NoticeConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Creates a managed row, accepting default values, before any JSON is read, so the object
    // exists even if the JSON has none of the keys.
    final List<String> excludeFields = Collections.emptyList();
    NoticeConfig obj = realm.createObjectInternal(NoticeConfig.class, true, excludeFields);
    // Only keys present in the JSON are written, and an explicit JSON null clears the field. For
    // example {"msg_one":"hi"} sets msg_one to "hi" and leaves is_show and msg_two as they were at
    // creation.
    if (json.has("is_show")) {
      if (json.isNull("is_show")) {
        ((NoticeConfigRealmProxyInterface) obj).realmSet$is_show(null);
      } else {
        ((NoticeConfigRealmProxyInterface) obj).realmSet$is_show((String) json.getString("is_show"));
      }
    }
    if (json.has("msg_one")) {
      if (json.isNull("msg_one")) {
        ((NoticeConfigRealmProxyInterface) obj).realmSet$msg_one(null);
      } else {
        ((NoticeConfigRealmProxyInterface) obj).realmSet$msg_one((String) json.getString("msg_one"));
      }
    }
    if (json.has("msg_two")) {
      if (json.isNull("msg_two")) {
        ((NoticeConfigRealmProxyInterface) obj).realmSet$msg_two(null);
      } else {
        ((NoticeConfigRealmProxyInterface) obj).realmSet$msg_two((String) json.getString("msg_two"));
      }
    }
    return obj;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @SuppressWarnings("cast")
  public static NoticeConfig createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Fills a plain NoticeConfig from the stream first and copies it into the Realm only at the
    // end, so a parse error part way through leaves no row behind.
    NoticeConfig obj = new NoticeConfig();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("is_show")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((NoticeConfigRealmProxyInterface) obj).realmSet$is_show(null);
        } else {
          ((NoticeConfigRealmProxyInterface) obj).realmSet$is_show((String) reader.nextString());
        }
      } else if (name.equals("msg_one")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((NoticeConfigRealmProxyInterface) obj).realmSet$msg_one(null);
        } else {
          ((NoticeConfigRealmProxyInterface) obj).realmSet$msg_one((String) reader.nextString());
        }
      } else if (name.equals("msg_two")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((NoticeConfigRealmProxyInterface) obj).realmSet$msg_two(null);
        } else {
          ((NoticeConfigRealmProxyInterface) obj).realmSet$msg_two((String) reader.nextString());
        }
      } else {
        // Unknown keys are skipped whole, including nested objects or arrays, so the reader stays
        // in step.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm turns the filled plain object into a managed one.
    return realm.copyToRealm(obj);
  }

  public static NoticeConfig copyOrUpdate(Realm realm, NoticeConfig object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // An object that is already managed is only accepted from the same thread, and it is returned
    // unchanged if it already lives in this Realm file.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies, so an object seen earlier in the same
    // operation is not copied twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NoticeConfig) cachedRealmObject;
    }

    return copy(realm, object, update, cache);
  }

  public static NoticeConfig copy(Realm realm, NoticeConfig newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NoticeConfig) cachedRealmObject;
    }

    // rejecting default values
    NoticeConfig realmObject = realm.createObjectInternal(NoticeConfig.class, false, Collections.<String>emptyList());
    // The copy is cached before its fields are set, so any later lookup of the same source in this
    // operation finds the copy.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    NoticeConfigRealmProxyInterface realmObjectSource = (NoticeConfigRealmProxyInterface) newObject;
    NoticeConfigRealmProxyInterface realmObjectCopy = (NoticeConfigRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$is_show(realmObjectSource.realmGet$is_show());
    realmObjectCopy.realmSet$msg_one(realmObjectSource.realmGet$msg_one());
    realmObjectCopy.realmSet$msg_two(realmObjectSource.realmGet$msg_two());
    return realmObject;
  }

  /**
   * Writes straight to the native table without building a proxy and returns the row index. An
   * object already in this Realm returns its existing index and no new row is made.
   */
  public static long insert(Realm realm, NoticeConfig object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(NoticeConfig.class);
    long tableNativePtr = table.getNativePtr();
    NoticeConfigColumnInfo columnInfo = (NoticeConfigColumnInfo) realm.getSchema().getColumnInfo(NoticeConfig.class);
    // Only non-null values are written, so a null field gets no set call here. The last false
    // marks each write as not a default value.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$is_show = ((NoticeConfigRealmProxyInterface) object).realmGet$is_show();
    if (realmGet$is_show != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.is_showIndex, rowIndex, realmGet$is_show, false);
    }
    String realmGet$msg_one = ((NoticeConfigRealmProxyInterface) object).realmGet$msg_one();
    if (realmGet$msg_one != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.msg_oneIndex, rowIndex, realmGet$msg_one, false);
    }
    String realmGet$msg_two = ((NoticeConfigRealmProxyInterface) object).realmGet$msg_two();
    if (realmGet$msg_two != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.msg_twoIndex, rowIndex, realmGet$msg_two, false);
    }
    return rowIndex;
  }

  /**
   * Looks up the table and column info once for the whole batch. Objects already in the cache are
   * skipped, so duplicates in the iterator produce one row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(NoticeConfig.class);
    long tableNativePtr = table.getNativePtr();
    NoticeConfigColumnInfo columnInfo = (NoticeConfigColumnInfo) realm.getSchema().getColumnInfo(NoticeConfig.class);
    NoticeConfig object = null;
    while (objects.hasNext()) {
      object = (NoticeConfig) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // A managed object from this Realm is recorded with its existing row index rather than
        // inserted again.
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$is_show = ((NoticeConfigRealmProxyInterface) object).realmGet$is_show();
      if (realmGet$is_show != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.is_showIndex, rowIndex, realmGet$is_show, false);
      }
      String realmGet$msg_one = ((NoticeConfigRealmProxyInterface) object).realmGet$msg_one();
      if (realmGet$msg_one != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.msg_oneIndex, rowIndex, realmGet$msg_one, false);
      }
      String realmGet$msg_two = ((NoticeConfigRealmProxyInterface) object).realmGet$msg_two();
      if (realmGet$msg_two != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.msg_twoIndex, rowIndex, realmGet$msg_two, false);
      }
    }
  }

  /**
   * Differs from insert in that null fields are written as explicit nulls instead of being
   * skipped.
   */
  public static long insertOrUpdate(Realm realm, NoticeConfig object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(NoticeConfig.class);
    long tableNativePtr = table.getNativePtr();
    NoticeConfigColumnInfo columnInfo = (NoticeConfigColumnInfo) realm.getSchema().getColumnInfo(NoticeConfig.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$is_show = ((NoticeConfigRealmProxyInterface) object).realmGet$is_show();
    if (realmGet$is_show != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.is_showIndex, rowIndex, realmGet$is_show, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.is_showIndex, rowIndex, false);
    }
    String realmGet$msg_one = ((NoticeConfigRealmProxyInterface) object).realmGet$msg_one();
    if (realmGet$msg_one != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.msg_oneIndex, rowIndex, realmGet$msg_one, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.msg_oneIndex, rowIndex, false);
    }
    String realmGet$msg_two = ((NoticeConfigRealmProxyInterface) object).realmGet$msg_two();
    if (realmGet$msg_two != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.msg_twoIndex, rowIndex, realmGet$msg_two, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.msg_twoIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache and same-Realm skipping as the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(NoticeConfig.class);
    long tableNativePtr = table.getNativePtr();
    NoticeConfigColumnInfo columnInfo = (NoticeConfigColumnInfo) realm.getSchema().getColumnInfo(NoticeConfig.class);
    NoticeConfig object = null;
    while (objects.hasNext()) {
      object = (NoticeConfig) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$is_show = ((NoticeConfigRealmProxyInterface) object).realmGet$is_show();
      if (realmGet$is_show != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.is_showIndex, rowIndex, realmGet$is_show, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.is_showIndex, rowIndex, false);
      }
      String realmGet$msg_one = ((NoticeConfigRealmProxyInterface) object).realmGet$msg_one();
      if (realmGet$msg_one != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.msg_oneIndex, rowIndex, realmGet$msg_one, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.msg_oneIndex, rowIndex, false);
      }
      String realmGet$msg_two = ((NoticeConfigRealmProxyInterface) object).realmGet$msg_two();
      if (realmGet$msg_two != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.msg_twoIndex, rowIndex, realmGet$msg_two, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.msg_twoIndex, rowIndex, false);
      }
    }
  }

  public static NoticeConfig createDetachedCopy(NoticeConfig realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past maxDepth the result is null. For example, with maxDepth 0 a call at depth 1 returns
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    NoticeConfig unmanagedObject;
    // The cache keeps the smallest depth at which each object was reached. Met first at depth 2
    // and then at depth 1, the object is refilled and minDepth becomes 1. Met again at depth 3,
    // the cached copy comes back as it is.
    if (cachedObject == null) {
      unmanagedObject = new NoticeConfig();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (NoticeConfig) cachedObject.object;
      }
      unmanagedObject = (NoticeConfig) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    NoticeConfigRealmProxyInterface unmanagedCopy = (NoticeConfigRealmProxyInterface) unmanagedObject;
    NoticeConfigRealmProxyInterface realmSource = (NoticeConfigRealmProxyInterface) realmObject;
    // All three fields are copied on every fill; this type has no links, so depth matters only for
    // the null cut-off.
    unmanagedCopy.realmSet$is_show(realmSource.realmGet$is_show());
    unmanagedCopy.realmSet$msg_one(realmSource.realmGet$msg_one());
    unmanagedCopy.realmSet$msg_two(realmSource.realmGet$msg_two());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // Reading fields of a deleted or closed object would throw, so a fixed text is returned
    // instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NoticeConfig = proxy[");
    stringBuilder.append("{is_show:");
    stringBuilder.append(realmGet$is_show() != null ? realmGet$is_show() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{msg_one:");
    stringBuilder.append(realmGet$msg_one() != null ? realmGet$msg_one() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{msg_two:");
    stringBuilder.append(realmGet$msg_two() != null ? realmGet$msg_two() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes identity rather than field values: realm path, table name and row index. It therefore
    // agrees with equals, but it changes if the row index moves.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XOR-ing the high and low halves; index 5 gives 5 ^ 0 =
    // 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another NoticeConfigRealmProxy can be equal, so a plain NoticeConfig with the same
    // values is not.
    if (o == null || NoticeConfigRealmProxy.class != o.getClass()) return false;

    NoticeConfigRealmProxy aNoticeConfig = (NoticeConfigRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aNoticeConfig.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aNoticeConfig.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two proxies are equal when they point at the same row of the same table in the same Realm
    // file, whatever their field values.
    if (proxyState.getRow$realm().getIndex() != aNoticeConfig.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
