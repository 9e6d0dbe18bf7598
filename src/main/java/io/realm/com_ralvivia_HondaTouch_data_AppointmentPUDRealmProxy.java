/*
 * Binds AppointmentPUD objects to rows of a Realm table keyed by the string field pudCode, with a
 * second, nullable string field pudDescription. A proxy instance reads and writes its row through
 * the column keys in AppointmentPUDColumnInfo, after realm$injectObjectContext has taken the
 * realm, row and column info from BaseRealm.objectContext, which callers fill just before
 * construction and clear afterward. Static helpers bring data into the table: from JSON objects
 * and streams, through copyOrUpdate, copy and update using OsObjectBuilder, and through insert and
 * insertOrUpdate, which write with native table calls and record each source object's row key in a
 * cache map. createDetachedCopy goes the other way, building a plain AppointmentPUD from a managed
 * one. Every lookup of an existing row searches the pudCode column, using findFirstNull when the
 * key is null.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.AppointmentPUD;

import io.realm.exceptions.RealmException;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy extends AppointmentPUD
    implements RealmObjectProxy, com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface {

    /**
     * Holds the native column keys of the two persisted fields, looked up by property name in the
     * "AppointmentPUD" object schema; super(2) sizes the base for exactly these two columns.
     */
    static final class AppointmentPUDColumnInfo extends ColumnInfo {
        long pudCodeColKey;
        long pudDescriptionColKey;

        AppointmentPUDColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppointmentPUD");
            this.pudCodeColKey = this.addColumnDetails("pudCode", "pudCode", objectSchemaInfo);
            this.pudDescriptionColKey = this.addColumnDetails("pudDescription", "pudDescription", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); calling copy(src, this) gives the new instance the same column
         * keys as src.
         */
        AppointmentPUDColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppointmentPUDColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing the ColumnInfo of another model
         * class fails with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppointmentPUDColumnInfo src = (AppointmentPUDColumnInfo) rawSrc;
            final AppointmentPUDColumnInfo dst = (AppointmentPUDColumnInfo) rawDst;
            dst.pudCodeColKey = src.pudCodeColKey;
            dst.pudDescriptionColKey = src.pudDescriptionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; until then every accessor below would dereference
     * null.
     */
    private AppointmentPUDColumnInfo columnInfo;
    private ProxyState<AppointmentPUD> proxyState;

    /**
     * Creation sites such as newProxyInstance put the realm, row and column info into
     * BaseRealm.objectContext before calling this constructor, and clear the context afterward.
     */
    com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the row binding from the first.
        if (this.proxyState != null) {
            return;
        }

        // Copies realm, row, column info, default-value flag and excluded fields out of the shared
        // context; this must happen while the creator still holds the context, because it is
        // cleared right after construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AppointmentPUDColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<AppointmentPUD>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$pudCode() {
        // Checks the realm before each read, so a read through an unusable realm instance fails
        // with an exception instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pudCodeColKey);
    }

    /**
     * pudCode is the primary key. While the object is being constructed the call is ignored, so a
     * default value cannot replace the key the row was created with; after construction every call
     * throws RealmException, even when the value equals the stored one.
     */
    public void realmSet$pudCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'pudCode' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$pudDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pudDescriptionColKey);
    }

    public void realmSet$pudDescription(String value) {
        // During construction a value is stored only when the creator asked to accept default
        // values, as createOrUpdateUsingJsonObject does by passing true to createObjectInternal.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as null, not as an empty string; the column is declared not required,
            // so it can hold null.
            if (value == null) {
                row.getTable().setNull(columnInfo.pudDescriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pudDescriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the write goes straight to the row, so the caller must already be
        // inside a write transaction for the row to accept it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pudDescriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pudDescriptionColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppointmentPUD", false, 2, 0);
        // The first true marks pudCode as the primary key; neither property is marked required, so
        // a null key is a storable value, which is why key lookups below fall back to
        // findFirstNull.
        builder.addPersistedProperty("", "pudCode", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "pudDescription", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AppointmentPUDColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppointmentPUDColumnInfo(schemaInfo);
    }

    /**
     * If update is true, looks for an existing row whose pudCode equals the JSON value and wraps
     * it in a proxy; otherwise, or when nothing matches, creates a new object with that key. Then
     * pudDescription is written only when the JSON names it. Example: {"pudCode":"A1"} with update
     * true and a stored row A1 returns that row with its description left as it was.
     */
    public static AppointmentPUD createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        AppointmentPUD obj = null;
        if (update) {
            Table table = realm.getTable(AppointmentPUD.class);
            AppointmentPUDColumnInfo columnInfo = (AppointmentPUDColumnInfo) realm.getSchema().getColumnInfo(AppointmentPUD.class);
            long pkColumnKey = columnInfo.pudCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so with update true a JSON
            // object lacking pudCode searches for a row with a null key and, if one exists,
            // returns it instead of reaching the exception below.
            if (json.isNull("pudCode")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("pudCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the shared context even if the constructor throws, so a
                // later construction on this thread does not bind to this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AppointmentPUD.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // New objects need the key at creation, because realmSet$pudCode refuses any change
            // once the object exists.
            if (json.has("pudCode")) {
                if (json.isNull("pudCode")) {
                    obj = (io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy) realm.createObjectInternal(AppointmentPUD.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy) realm.createObjectInternal(AppointmentPUD.class, json.getString("pudCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pudCode'.");
            }
        }

        final com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface) obj;
        // When pudDescription is absent, the stored value is left unchanged for an updated row, or
        // left at whatever the new object received at creation.
        if (json.has("pudDescription")) {
            if (json.isNull("pudDescription")) {
                objProxy.realmSet$pudDescription(null);
            } else {
                objProxy.realmSet$pudDescription((String) json.getString("pudDescription"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static AppointmentPUD createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Reads into a plain unmanaged object first, since the stream can list fields in any order
        // and the key is needed before a row can be created; copyToRealmOrUpdate at the end then
        // inserts the object or overwrites the row with the same key.
        AppointmentPUD obj = new AppointmentPUD();
        final com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pudCode")) {
                // A JSON null must still be consumed with skipValue before the field is set,
                // otherwise the reader would be left positioned on the null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pudCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pudCode(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("pudDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pudDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pudDescription(null);
                }
            } else {
                // Unknown names are skipped with their whole value, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read; an explicit "pudCode": null counts as
        // present and produces a row with a null key.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pudCode'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the shared context for the length of the
     * constructor call.
     */
    static com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppointmentPUD.class), false, Collections.<String>emptyList());
        io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy obj = new io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen proxy already managed by a realm at the same path is returned as is; one from a
     * realm on another thread is rejected. Otherwise, with update true and a row holding the same
     * pudCode, that row is wrapped and overwritten by update; in every other case copy creates a
     * new row. Example: an unmanaged object with key "B7", update true and no stored "B7" ends up
     * in copy.
     */
    public static AppointmentPUD copyOrUpdate(Realm realm, AppointmentPUDColumnInfo columnInfo, AppointmentPUD object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different realm file on the same thread falls through
                // and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it in this operation, so
        // meeting the same source twice yields one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppointmentPUD) cachedRealmObject;
        }

        AppointmentPUD realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AppointmentPUD.class);
            long pkColumnKey = columnInfo.pudCodeColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface) object).realmGet$pudCode();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy();
                    // Cached before update runs, so any later encounter of the same source within
                    // this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row holds the key, so the requested update turns into creating a new row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects both field values in an OsObjectBuilder and creates the row with them in one
     * createNewObject call, the key included, and then wraps the new row through newProxyInstance.
     */
    public static AppointmentPUD copy(Realm realm, AppointmentPUDColumnInfo columnInfo, AppointmentPUD newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppointmentPUD) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface) newObject;

        Table table = realm.getTable(AppointmentPUD.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.pudCodeColKey, realmObjectSource.realmGet$pudCode());
        builder.addString(columnInfo.pudDescriptionColKey, realmObjectSource.realmGet$pudDescription());

        Row row = builder.createNewObject();
        io.realm.com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing row key for a managed object of the same realm. Otherwise it searches
     * pudCode and throws through throwDuplicatePrimaryKeyException if a row already has the key,
     * or creates a row with that key. The returned value is the row's object key, the same kind of
     * value returned for managed objects.
     */
    public static long insert(Realm realm, AppointmentPUD object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppointmentPUD.class);
        long tableNativePtr = table.getNativePtr();
        AppointmentPUDColumnInfo columnInfo = (AppointmentPUDColumnInfo) realm.getSchema().getColumnInfo(AppointmentPUD.class);
        long pkColumnKey = columnInfo.pudCodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface)object).realmGet$pudCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the remaining field is written, so the caller's cache knows this
        // source's row key.
        cache.put(object, rowIndex);
        String realmGet$pudDescription = ((com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface)object).realmGet$pudDescription();
        // Only a non-null description is written: the row was just created, so a null needs no
        // write; insertOrUpdate writes the null explicitly because it may reuse a row that holds
        // an older description.
        if (realmGet$pudDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pudDescriptionColKey, rowIndex, realmGet$pudDescription, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are looked up once before the
     * loop. Objects already in the cache are skipped, so a source repeated in the iterator is
     * written once, and same-realm managed objects only have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppointmentPUD.class);
        long tableNativePtr = table.getNativePtr();
        AppointmentPUDColumnInfo columnInfo = (AppointmentPUDColumnInfo) realm.getSchema().getColumnInfo(AppointmentPUD.class);
        long pkColumnKey = columnInfo.pudCodeColKey;
        AppointmentPUD object = null;
        while (objects.hasNext()) {
            object = (AppointmentPUD) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface)object).realmGet$pudCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A key already present in the table, including one inserted earlier in this same
                // batch by a different source object, throws a duplicate key exception.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$pudDescription = ((com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface)object).realmGet$pudDescription();
                if (realmGet$pudDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pudDescriptionColKey, rowIndex, realmGet$pudDescription, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row already holding the key is reused and overwritten instead of
     * causing an exception.
     */
    public static long insertOrUpdate(Realm realm, AppointmentPUD object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppointmentPUD.class);
        long tableNativePtr = table.getNativePtr();
        AppointmentPUDColumnInfo columnInfo = (AppointmentPUDColumnInfo) realm.getSchema().getColumnInfo(AppointmentPUD.class);
        long pkColumnKey = columnInfo.pudCodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface)object).realmGet$pudCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$pudDescription = ((com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface)object).realmGet$pudDescription();
        if (realmGet$pudDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pudDescriptionColKey, rowIndex, realmGet$pudDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pudDescriptionColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-realm handling as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AppointmentPUD.class);
        long tableNativePtr = table.getNativePtr();
        AppointmentPUDColumnInfo columnInfo = (AppointmentPUDColumnInfo) realm.getSchema().getColumnInfo(AppointmentPUD.class);
        long pkColumnKey = columnInfo.pudCodeColKey;
        AppointmentPUD object = null;
        while (objects.hasNext()) {
            object = (AppointmentPUD) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface)object).realmGet$pudCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$pudDescription = ((com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface)object).realmGet$pudDescription();
                if (realmGet$pudDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pudDescriptionColKey, rowIndex, realmGet$pudDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pudDescriptionColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache records, for each managed source,
     * its plain copy and the smallest depth it was reached at. Example: an object first met at
     * depth 2 and then at depth 1 has its fields copied again and its minDepth set to 1; met later
     * at depth 3, since 3 >= 1, the cached copy is returned without copying.
     */
    public static AppointmentPUD createDetachedCopy(AppointmentPUD realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppointmentPUD unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppointmentPUD();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before, so the earlier copy is
                // already at least as complete.
                return (AppointmentPUD)cachedObject.object;
            }
            unmanagedObject = (AppointmentPUD) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of pudCode
        unmanagedCopy.realmSet$pudCode(realmSource.realmGet$pudCode());

        // Deep copy of pudDescription
        unmanagedCopy.realmSet$pudDescription(realmSource.realmGet$pudDescription());

        return unmanagedObject;
    }

    /**
     * Writes both fields of newObject into the row behind realmObject through
     * updateExistingTopLevelObject and returns realmObject itself. The pudCode sent is the key
     * used to find that row in copyOrUpdate, so the key column keeps its value.
     */
    static AppointmentPUD update(Realm realm, AppointmentPUDColumnInfo columnInfo, AppointmentPUD realmObject, AppointmentPUD newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxyInterface) newObject;
        Table table = realm.getTable(AppointmentPUD.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.pudCodeColKey, realmObjectSource.realmGet$pudCode());
        builder.addString(columnInfo.pudDescriptionColKey, realmObjectSource.realmGet$pudDescription());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A deleted object or a closed realm makes the proxy invalid, so no field is read in that
        // case.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppointmentPUD = proxy[");
        stringBuilder.append("{pudCode:");
        // Null fields print as the text null.
        stringBuilder.append(realmGet$pudCode() != null ? realmGet$pudCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pudDescription:");
        stringBuilder.append(realmGet$pudDescription() != null ? realmGet$pudDescription() : "null");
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
        // Combines realm path, table name and object key, the same three values equals compares,
        // so equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves; for key 5 this adds 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class equality, so an unmanaged AppointmentPUD never equals a proxy even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        @SuppressWarnings("unchecked")
        com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy otherObj = (com_ralvivia_HondaTouch_data_AppointmentPUDRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherObj.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Frozen state and realm version must also match, so the same row seen through realms at
        // different versions is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherObj.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by object key, not by field values.
        if (proxyState.getRow$realm().getObjectKey() != otherObj.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the model name used for the table and schema lookups in this file.
     */
    public static String getSimpleClassName() {
        return "AppointmentPUD";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppointmentPUD";
    }
}
