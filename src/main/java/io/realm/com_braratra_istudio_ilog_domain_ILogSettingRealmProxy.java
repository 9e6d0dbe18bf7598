/*
 * Binds ILogSetting's two nullable fields, logLevel (integer) and enable (boolean), to a row of
 * the Realm "ILogSetting" table. ILogSettingColumnInfo resolves the column keys from the schema.
 * The proxy's getters and setters read and write the bound Row through those keys, which are held
 * in proxyState. realm$injectObjectContext fills proxyState from the thread-local object context
 * that newProxyInstance sets up. Static helpers move data from JSON objects or streams, from
 * unmanaged instances (copy, copyOrUpdate) or straight into native table rows (insert,
 * insertOrUpdate); createDetachedCopy reads a managed row back into a plain ILogSetting.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.braratra.istudio.ilog.domain.ILogSetting;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_braratra_istudio_ilog_domain_ILogSettingRealmProxy extends com.braratra.istudio.ilog.domain.ILogSetting
    implements RealmObjectProxy, com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface {

    /**
     * Holds the column keys of the ILogSetting table. The keys are read from the live schema, so
     * accessors must take them from here rather than assume fixed values.
     */
    static final class ILogSettingColumnInfo extends ColumnInfo {
        /**
         * Set either by the schema constructor or by copy(src, dst), which copies them from
         * another instance of this class.
         */
        long logLevelColKey;
        long enableColKey;

        ILogSettingColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for two columns, matching the two addColumnDetails calls below; a new
            // field needs both a higher count and its own call.
            super(2);
            // Looks the table up by its internal name, which must match the name used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ILogSetting");
            this.logLevelColKey = addColumnDetails("logLevel", "logLevel", objectSchemaInfo);
            this.enableColKey = addColumnDetails("enable", "enable", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The superclass takes the mutability flag, then copy(src, this)
         * fills the two keys.
         */
        ILogSettingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ILogSettingColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is the ColumnInfo of another
            // model.
            final ILogSettingColumnInfo src = (ILogSettingColumnInfo) rawSrc;
            final ILogSettingColumnInfo dst = (ILogSettingColumnInfo) rawDst;
            dst.logLevelColKey = src.logLevelColKey;
            dst.enableColKey = src.enableColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only in realm$injectObjectContext, and the accessors dereference them
     * without null checks.
     */
    private ILogSettingColumnInfo columnInfo;
    private ProxyState<com.braratra.istudio.ilog.domain.ILogSetting> proxyState;

    /**
     * Expects realm$injectObjectContext to have set proxyState already; otherwise this throws
     * NullPointerException. Marking construction finished moves the setters out of default-value
     * mode into normal row writes.
     */
    com_braratra_istudio_ilog_domain_ILogSettingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs at most once per instance: a non-null proxyState means the context was already
        // injected, and a second call must not rebind the row.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value flag and excluded fields that the
        // caller stored in this thread's object context, as newProxyInstance does just before it
        // constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ILogSettingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.braratra.istudio.ilog.domain.ILogSetting>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$logLevel() {
        // The Realm is validated before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null cell gives a null Integer; otherwise the stored long is cast to int.
        if (proxyState.getRow$realm().isNull(columnInfo.logLevelColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.logLevelColKey);
    }

    public void realmSet$logLevel(Integer value) {
        // While construction is still in progress, a write happens only when the context accepts
        // default values. Such writes go through the Table with true as the final argument.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logLevelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.logLevelColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, every write first validates the Realm, then stores either null or
        // the unboxed value in the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logLevelColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.logLevelColKey, value);
    }

    public Boolean realmGet$enable() {
        proxyState.getRealm$realm().checkIfValid();
        // As with logLevel, a null cell returns null rather than false.
        if (proxyState.getRow$realm().isNull(columnInfo.enableColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.enableColKey);
    }

    public void realmSet$enable(Boolean value) {
        // Same construction-time handling as realmSet$logLevel, applied to the boolean column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enableColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.enableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enableColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.enableColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacities of 2 persisted and 0 computed properties match the calls below. The three
        // false flags leave each field without a primary key, index or required constraint, which
        // is why both accessors must handle null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ILogSetting", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "logLevel", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "enable", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The result supplies the column keys used by every accessor and by the insert methods.
     */
    public static ILogSettingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ILogSettingColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ILogSetting";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ILogSetting";
    }

    /**
     * Creates the managed row first, then sets only the keys present in the JSON. An explicit JSON
     * null stores null, and an absent key leaves the column as created. Example: {"logLevel":3}
     * sets logLevel to 3 and leaves enable untouched.
     */
    public static com.braratra.istudio.ilog.domain.ILogSetting createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final com.braratra.istudio.ilog.domain.ILogSetting obj = realm.createObjectInternal(com.braratra.istudio.ilog.domain.ILogSetting.class, true, Collections.<String> emptyList());
        final com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface objProxy = (com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) obj;
        if (json.has("logLevel")) {
            if (json.isNull("logLevel")) {
                objProxy.realmSet$logLevel(null);
            } else {
                objProxy.realmSet$logLevel((int) json.getInt("logLevel"));
            }
        }
        if (json.has("enable")) {
            if (json.isNull("enable")) {
                objProxy.realmSet$enable(null);
            } else {
                objProxy.realmSet$enable((boolean) json.getBoolean("enable"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.braratra.istudio.ilog.domain.ILogSetting createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.braratra.istudio.ilog.domain.ILogSetting obj = new com.braratra.istudio.ilog.domain.ILogSetting();
        final com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface objProxy = (com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("logLevel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logLevel((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logLevel(null);
                }
            } else if (name.equals("enable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enable(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Places the realm, row and column info in the thread-local context for the constructor to
     * pick up, then clears the context for the next proxy. Passing false refuses default values,
     * so field initializers cannot overwrite the row being wrapped.
     */
    static com_braratra_istudio_ilog_domain_ILogSettingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.braratra.istudio.ilog.domain.ILogSetting.class), false, Collections.<String> emptyList());
        com_braratra_istudio_ilog_domain_ILogSettingRealmProxy obj = new com_braratra_istudio_ilog_domain_ILogSettingRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.braratra.istudio.ilog.domain.ILogSetting copyOrUpdate(Realm realm, ILogSettingColumnInfo columnInfo, com.braratra.istudio.ilog.domain.ILogSetting object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from another thread is rejected. A live proxy whose Realm has the same path
        // is returned as is. Frozen and unmanaged objects fall through to the cache and then to
        // copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.braratra.istudio.ilog.domain.ILogSetting) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads both fields through the proxy interface and creates the row in one step with
     * OsObjectBuilder. It then wraps the row in a proxy and caches it under the source, so a
     * repeated source in the same operation gets the same managed copy.
     */
    public static com.braratra.istudio.ilog.domain.ILogSetting copy(Realm realm, ILogSettingColumnInfo columnInfo, com.braratra.istudio.ilog.domain.ILogSetting newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.braratra.istudio.ilog.domain.ILogSetting) cachedRealmObject;
        }

        final com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface newObjectProxy = (com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) newObject;

        Table table = realm.getTable(com.braratra.istudio.ilog.domain.ILogSetting.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.logLevelColKey, newObjectProxy.realmGet$logLevel());
        builder.addBoolean(columnInfo.enableColKey, newObjectProxy.realmGet$enable());


        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_braratra_istudio_ilog_domain_ILogSettingRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object into a new row with native setters and returns the row's object key. A
     * live object from a Realm at the same path is not copied; its existing key is returned
     * instead. Null fields are skipped, so that column is left as the new row has it.
     */
    public static long insert(Realm realm, com.braratra.istudio.ilog.domain.ILogSetting object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxyObj = (RealmObjectProxy) object;
            if (proxyObj.realmGet$proxyState().getRealm$realm() != null && proxyObj.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyObj.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.braratra.istudio.ilog.domain.ILogSetting.class);
        long tableNativePtr = table.getNativePtr();
        ILogSettingColumnInfo columnInfo = (ILogSettingColumnInfo) realm.getSchema().getColumnInfo(com.braratra.istudio.ilog.domain.ILogSetting.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, keyed by the source object.
        cache.put(object, objKey);
        Integer logLevel = ((com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) object).realmGet$logLevel();
        if (logLevel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.logLevelColKey, objKey, logLevel, false);
        }
        Boolean enable = ((com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) object).realmGet$enable();
        if (enable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableColKey, objKey, enable, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once. Objects
     * already in the cache are skipped, and live objects of this Realm only record their existing
     * key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.braratra.istudio.ilog.domain.ILogSetting.class);
        long tableNativePtr = table.getNativePtr();
        ILogSettingColumnInfo columnInfo = (ILogSettingColumnInfo) realm.getSchema().getColumnInfo(com.braratra.istudio.ilog.domain.ILogSetting.class);
        com.braratra.istudio.ilog.domain.ILogSetting object = null;
        while (objects.hasNext()) {
            object = (com.braratra.istudio.ilog.domain.ILogSetting) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxyObj = (RealmObjectProxy) object;
                    if (proxyObj.realmGet$proxyState().getRealm$realm() != null && proxyObj.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyObj.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Integer logLevel = ((com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) object).realmGet$logLevel();
                if (logLevel != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.logLevelColKey, objKey, logLevel, false);
                }
                Boolean enable = ((com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) object).realmGet$enable();
                if (enable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableColKey, objKey, enable, false);
                }
            }
        }
    }

    /**
     * Unlike insert, null fields are written as explicit nulls. Any object not already live in a
     * Realm at this path gets a new row, since the schema has no primary key to match an existing
     * row on.
     */
    public static long insertOrUpdate(Realm realm, com.braratra.istudio.ilog.domain.ILogSetting object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxyObj = (RealmObjectProxy) object;
            if (proxyObj.realmGet$proxyState().getRealm$realm() != null && proxyObj.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxyObj.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.braratra.istudio.ilog.domain.ILogSetting.class);
        long tableNativePtr = table.getNativePtr();
        ILogSettingColumnInfo columnInfo = (ILogSettingColumnInfo) realm.getSchema().getColumnInfo(com.braratra.istudio.ilog.domain.ILogSetting.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Integer logLevel = ((com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) object).realmGet$logLevel();
        if (logLevel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.logLevelColKey, objKey, logLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logLevelColKey, objKey, false);
        }
        Boolean enable = ((com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) object).realmGet$enable();
        if (enable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enableColKey, objKey, enable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enableColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and explicit null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.braratra.istudio.ilog.domain.ILogSetting.class);
        long tableNativePtr = table.getNativePtr();
        ILogSettingColumnInfo columnInfo = (ILogSettingColumnInfo) realm.getSchema().getColumnInfo(com.braratra.istudio.ilog.domain.ILogSetting.class);
        com.braratra.istudio.ilog.domain.ILogSetting object = null;
        while (objects.hasNext()) {
            object = (com.braratra.istudio.ilog.domain.ILogSetting) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxyObj = (RealmObjectProxy) object;
                    if (proxyObj.realmGet$proxyState().getRealm$realm() != null && proxyObj.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyObj.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Integer logLevel = ((com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) object).realmGet$logLevel();
                if (logLevel != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.logLevelColKey, objKey, logLevel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logLevelColKey, objKey, false);
                }
                Boolean enable = ((com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) object).realmGet$enable();
                if (enable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enableColKey, objKey, enable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enableColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps the shallowest depth at which
     * each source was reached: a visit at the same or a greater depth reuses the earlier copy,
     * while a shallower visit refills it and lowers minDepth. Example: first seen at depth 2, then
     * at depth 1, the copy is refilled and minDepth becomes 1.
     */
    public static com.braratra.istudio.ilog.domain.ILogSetting createDetachedCopy(com.braratra.istudio.ilog.domain.ILogSetting realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.braratra.istudio.ilog.domain.ILogSetting unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.braratra.istudio.ilog.domain.ILogSetting();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (com.braratra.istudio.ilog.domain.ILogSetting) cachedObject.object;
            }
            unmanagedObject = (com.braratra.istudio.ilog.domain.ILogSetting) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both fields are plain values, so the copy never needs to recurse to currentDepth + 1.
        com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface unmanagedCopy = (com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) unmanagedObject;
        com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface realmSource = (com_braratra_istudio_ilog_domain_ILogSettingRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of logLevel
        unmanagedCopy.realmSet$logLevel(realmSource.realmGet$logLevel());

        // Deep copy of enable
        unmanagedCopy.realmSet$enable(realmSource.realmGet$enable());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so an invalid object prints a fixed string instead of having its row
        // read. Example output for a valid object: ILogSetting =
        // proxy[{logLevel:3},{enable:true}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ILogSetting = proxy[");
        stringBuilder.append("{logLevel:");
        stringBuilder.append(realmGet$logLevel() != null ? realmGet$logLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enable:");
        stringBuilder.append(realmGet$enable() != null ? realmGet$enable() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key, all of which equals also compares, so
        // equal proxies share a hash. The 64-bit key is folded into an int by XOR of its high and
        // low halves.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain ILogSetting never equals a proxy, even when
        // their field values match.
        if (o == null || getClass() != o.getClass()) return false;
        com_braratra_istudio_ilog_domain_ILogSettingRealmProxy aILogSetting = (com_braratra_istudio_ilog_domain_ILogSettingRealmProxy)o;

        BaseRealm otherRealm = aILogSetting.proxyState.getRealm$realm();
        BaseRealm realm = this.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Two proxies are equal only when their Realms share path, frozen state and version and
        // they point to the same table and object key; field values are never compared.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName1 = this.proxyState.getRow$realm().getTable().getName();
        String tableName2 = aILogSetting.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (this.proxyState.getRow$realm().getObjectKey() != aILogSetting.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
