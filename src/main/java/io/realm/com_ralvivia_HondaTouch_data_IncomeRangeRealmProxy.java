/*
 * Connects the IncomeRange model to a Realm table with four string columns, where incomeCode is a
 * nullable primary key. A proxy instance gets its realm, row and column keys from the thread-local
 * object context that a caller sets just before construction and clears right after. Its getters
 * and setters then read and write that row directly. The static methods bring data in and out of
 * the realm. JSON input, copyOrUpdate/copy/update and insert/insertOrUpdate all locate rows by
 * incomeCode before creating or writing them, and createDetachedCopy builds an unmanaged copy.
 * Column keys come from IncomeRangeColumnInfo, resolved once per schema and then shared.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

/**
 * Managed IncomeRange whose state lives in a table row rather than in Java fields. The getters and
 * setters below replace the model's own, and the static helpers create, copy and insert rows keyed
 * by incomeCode.
 */
@SuppressWarnings("all")
public class com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy extends com.ralvivia.HondaTouch.data.IncomeRange
  implements RealmObjectProxy, com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface {

    /**
     * Holds the native column keys for the four IncomeRange fields, found by name in the
     * "IncomeRange" object schema; super(4) sizes the base for exactly four columns.
     */
    static final class IncomeRangeColumnInfo extends ColumnInfo {
        /**
         * Keys are opaque longs that the row and table calls below need to address a column; they
         * are only meaningful for the schema they were resolved from.
         */
        long incomeCodeColKey;
        long incomeDescColKey;
        long createdDateColKey;
        long modifiedDateColKey;

        /**
         * The first argument to addColumnDetails is the Java field name and the second the stored
         * column name; here they are identical for every field.
         */
        IncomeRangeColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IncomeRange");
            this.incomeCodeColKey = addColumnDetails("incomeCode", "incomeCode", objectSchemaInfo);
            this.incomeDescColKey = addColumnDetails("incomeDesc", "incomeDesc", objectSchemaInfo);
            this.createdDateColKey = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.modifiedDateColKey = addColumnDetails("modifiedDate", "modifiedDate", objectSchemaInfo);
        }

        /**
         * super(src, mutable) sets up the base part, and copy(src, this) then transfers the four
         * keys this subclass owns, so the new instance addresses the same columns.
         */
        IncomeRangeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IncomeRangeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume IncomeRangeColumnInfo; passing any other ColumnInfo subclass fails
            // with ClassCastException before any key is copied.
            final IncomeRangeColumnInfo src = (IncomeRangeColumnInfo) rawSrc;
            final IncomeRangeColumnInfo dst = (IncomeRangeColumnInfo) rawDst;
            dst.incomeCodeColKey = src.incomeCodeColKey;
            dst.incomeDescColKey = src.incomeDescColKey;
            dst.createdDateColKey = src.createdDateColKey;
            dst.modifiedDateColKey = src.modifiedDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them without a check.
     */
    private IncomeRangeColumnInfo columnInfo;
    private ProxyState<com.ralvivia.HondaTouch.data.IncomeRange> proxyState;

    /**
     * Relies on realm$injectObjectContext having run before this body; with proxyState still null
     * this call would throw NullPointerException.
     */
    com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction flags out of the thread-local context
     * into a new ProxyState, so the context must already hold this object's values when
     * construction starts.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the state from the first instead of overwriting it with whatever the
        // context now holds.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IncomeRangeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralvivia.HondaTouch.data.IncomeRange>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When the accepted-default flag is false, setters called while the object is still under
        // construction are ignored instead of writing to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$incomeCode() {
        // Checks the realm before touching the row, so reading from a closed realm fails here
        // rather than inside native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.incomeCodeColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the value is dropped
     * because the row was already created with its key, and afterwards every call throws
     * RealmException.
     */
    public void realmSet$incomeCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // The validity check comes first, so a closed realm reports that problem rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'incomeCode' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$incomeDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.incomeDescColKey);
    }

    /**
     * There are two write paths. During construction the value goes through the Table with the
     * default flag true, and only if defaults are accepted. After construction it goes straight to
     * the row once the realm is checked. In both paths a null value clears the column instead of
     * storing a string.
     */
    public void realmSet$incomeDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is nullable, so null needs its own setNull call; setString is only used
            // for non-null text.
            if (value == null) {
                row.getTable().setNull(columnInfo.incomeDescColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.incomeDescColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Writing to the row is expected to happen inside a write transaction on the realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.incomeDescColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.incomeDescColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateColKey);
    }

    /**
     * Same two-phase write rule as realmSet$incomeDesc, applied to the createdDate column.
     */
    public void realmSet$createdDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction the value is written directly to the live row; null clears it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdDateColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$modifiedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modifiedDateColKey);
    }

    /**
     * Same two-phase write rule as realmSet$incomeDesc, applied to the modifiedDate column.
     */
    public void realmSet$modifiedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.modifiedDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction the value is written directly to the live row; null clears it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modifiedDateColKey, value);
        }
    }

    /**
     * Declares "IncomeRange" as a non-embedded class with four persisted and no computed
     * properties. All four are STRING, none is indexed or required, and only incomeCode carries
     * the primary-key flag, so null is an allowed key value.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IncomeRange", false, 4, 0);
        builder.addPersistedProperty("", "incomeCode", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "incomeDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "modifiedDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; callers keep the result and pass it to
     * copyOrUpdate, copy and update.
     */
    public static IncomeRangeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IncomeRangeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "IncomeRange";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "IncomeRange";
    }

    /**
     * When update is true, the method first looks up an existing row by incomeCode and wraps it.
     * Otherwise, or on a miss, it creates a new row with that key. It then writes only the other
     * fields present in the JSON, so absent keys keep their stored or default values. For example,
     * {"incomeCode":"A","incomeDesc":null} with an existing row "A" clears incomeDesc and leaves
     * both dates untouched.
     */
    @SuppressWarnings("cast")
    public static com.ralvivia.HondaTouch.data.IncomeRange createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        com.ralvivia.HondaTouch.data.IncomeRange obj = null;
        if (update) {
            Table table = realm.getTable(com.ralvivia.HondaTouch.data.IncomeRange.class);
            IncomeRangeColumnInfo columnInfo = (IncomeRangeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IncomeRange.class);
            long pkColumnKey = columnInfo.incomeCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so JSON lacking incomeCode
            // looks up the row whose key is null.
            if (json.isNull("incomeCode")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("incomeCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is cleared in finally so the thread-local does not keep this row if
                // the proxy constructor throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused for an existing row so wrapping it cannot overwrite
                    // stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IncomeRange.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The key must be present, though it may be null, before a new row can be created,
            // because a row is created together with its primary key.
            if (!json.has("incomeCode")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'incomeCode'.");
            }
            if (json.isNull("incomeCode")) {
                // A null key is passed through as the primary key value; the true argument lets
                // field defaults apply during construction.
                obj = (io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy) realm.createObjectInternal(com.ralvivia.HondaTouch.data.IncomeRange.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy) realm.createObjectInternal(com.ralvivia.HondaTouch.data.IncomeRange.class, json.getString("incomeCode"), true, excludeFields);
            }
        }

        // Construction has finished by now, so each setter below writes straight to the managed
        // row.
        final com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) obj;
        if (json.has("incomeDesc")) {
            if (json.isNull("incomeDesc")) {
                objProxy.realmSet$incomeDesc(null);
            } else {
                objProxy.realmSet$incomeDesc((String) json.getString("incomeDesc"));
            }
        }
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                objProxy.realmSet$createdDate(null);
            } else {
                objProxy.realmSet$createdDate((String) json.getString("createdDate"));
            }
        }
        if (json.has("modifiedDate")) {
            if (json.isNull("modifiedDate")) {
                objProxy.realmSet$modifiedDate(null);
            } else {
                objProxy.realmSet$modifiedDate((String) json.getString("modifiedDate"));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into an unmanaged IncomeRange first, then hands it to copyToRealmOrUpdate,
     * so an existing row with the same incomeCode is overwritten rather than rejected.
     */
    @SuppressWarnings("cast")
    public static com.ralvivia.HondaTouch.data.IncomeRange createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.ralvivia.HondaTouch.data.IncomeRange obj = new com.ralvivia.HondaTouch.data.IncomeRange();
        // The cast relies on the IncomeRange model implementing the proxy interface; the setters
        // called here are the model's own, not this proxy's.
        final com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("incomeCode")) {
                // A JSON null must be consumed with skipValue before the field is set to null,
                // otherwise the reader would not move past the value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$incomeCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$incomeCode(null);
                }
                // Any appearance of incomeCode counts, even a null one, because null is a valid
                // key.
                foundPrimaryKey = true;
            } else if (name.equals("incomeDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$incomeDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$incomeDesc(null);
                }
            } else if (name.equals("createdDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createdDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createdDate(null);
                }
            } else if (name.equals("modifiedDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$modifiedDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modifiedDate(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so the reader has consumed the whole object before
        // the exception is raised.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'incomeCode'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The constructor reads this context, so it must be set immediately before construction
        // and cleared right after; the proxy keeps its own copies of what it needs.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IncomeRange.class), false, Collections.<String> emptyList());
        io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy obj = new io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed IncomeRange for the given object. It returns the object itself if it is
     * already a live object in this realm, then tries the per-call cache, and then, when update is
     * true, looks for an existing row with the same incomeCode. A match is routed to update and
     * anything else to copy. For example, update=true with key "B" absent from the table sets
     * canUpdate to false and a new row is made.
     */
    public static com.ralvivia.HondaTouch.data.IncomeRange copyOrUpdate(Realm realm, IncomeRangeColumnInfo columnInfo, com.ralvivia.HondaTouch.data.IncomeRange object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied as data, even when they come
        // from the same realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are rejected before anything is read from
                // them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for one whole operation, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralvivia.HondaTouch.data.IncomeRange) cachedRealmObject;
        }

        com.ralvivia.HondaTouch.data.IncomeRange realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ralvivia.HondaTouch.data.IncomeRange.class);
            long pkColumnKey = columnInfo.incomeCodeColKey;
            String value = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$incomeCode();
            long rowIndex = Table.NO_MATCH;
            // A null key is matched with findFirstNull, because null is a legal primary key here.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy();
                    // The result is cached before update runs, so later references to the same
                    // source object within this operation resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's four values through an OsObjectBuilder, wraps it in a
     * proxy and caches it under newObject. A cache hit returns the earlier result without touching
     * the table. The flags are passed to the builder unchanged.
     */
    public static com.ralvivia.HondaTouch.data.IncomeRange copy(Realm realm, IncomeRangeColumnInfo columnInfo, com.ralvivia.HondaTouch.data.IncomeRange newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralvivia.HondaTouch.data.IncomeRange) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) newObject;

        Table table = realm.getTable(com.ralvivia.HondaTouch.data.IncomeRange.class);
        // The builder gathers all column values first and writes them in one step when the row is
        // created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.incomeCodeColKey, realmObjectSource.realmGet$incomeCode());
        builder.addString(columnInfo.incomeDescColKey, realmObjectSource.realmGet$incomeDesc());
        builder.addString(columnInfo.createdDateColKey, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.modifiedDateColKey, realmObjectSource.realmGet$modifiedDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts a single object and returns its row key without building a proxy. A live object
     * already in this realm just returns its own key. Otherwise an existing row with the same
     * incomeCode makes the call throw, so insert never overwrites. Only non-null fields are
     * written, leaving the other columns of the fresh row as they were created.
     */
    public static long insert(Realm realm, com.ralvivia.HondaTouch.data.IncomeRange object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The realm is matched by file path, so an object from another instance of the same
            // file also takes this shortcut.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.IncomeRange.class);
        long tableNativePtr = table.getNativePtr();
        IncomeRangeColumnInfo columnInfo = (IncomeRangeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IncomeRange.class);
        long pkColumnKey = columnInfo.incomeCodeColKey;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$incomeCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its primary key already set, which is why incomeCode is
            // never written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is stored before the other fields are written and maps the source object
        // to the row key.
        cache.put(object, rowIndex);
        String realmGet$incomeDesc = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$incomeDesc();
        if (realmGet$incomeDesc != null) {
            // The final false marks this as an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.incomeDescColKey, rowIndex, realmGet$incomeDesc, false);
        }
        String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        }
        String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and column keys are resolved once and
     * reused for every object. Objects already in the cache are skipped, so one object repeated in
     * the iterator is written once. Two different objects sharing a key fail on the second: with
     * two unmanaged objects keyed "A", the first creates the row and the second finds it and
     * throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.IncomeRange.class);
        long tableNativePtr = table.getNativePtr();
        IncomeRangeColumnInfo columnInfo = (IncomeRangeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IncomeRange.class);
        long pkColumnKey = columnInfo.incomeCodeColKey;
        com.ralvivia.HondaTouch.data.IncomeRange object = null;
        while (objects.hasNext()) {
            object = (com.ralvivia.HondaTouch.data.IncomeRange) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object in this realm is only recorded with its own key; nothing
                        // is written for it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$incomeCode();
                long rowIndex = Table.NO_MATCH;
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
                cache.put(object, rowIndex);
                String realmGet$incomeDesc = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$incomeDesc();
                if (realmGet$incomeDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.incomeDescColKey, rowIndex, realmGet$incomeDesc, false);
                }
                String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
                }
                String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$modifiedDate();
                if (realmGet$modifiedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same incomeCode is reused instead of rejected. Every
     * field is then written with nulls included, so a null clears a stored value. For example, an
     * existing row "A" with incomeDesc "x" and an object "A" whose incomeDesc is null ends with
     * incomeDesc null.
     */
    public static long insertOrUpdate(Realm realm, com.ralvivia.HondaTouch.data.IncomeRange object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.IncomeRange.class);
        long tableNativePtr = table.getNativePtr();
        IncomeRangeColumnInfo columnInfo = (IncomeRangeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IncomeRange.class);
        long pkColumnKey = columnInfo.incomeCodeColKey;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$incomeCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row keeps its key and gets its other columns
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$incomeDesc = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$incomeDesc();
        if (realmGet$incomeDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incomeDescColKey, rowIndex, realmGet$incomeDesc, false);
        } else {
            // Writing null explicitly is what lets insertOrUpdate clear an old value, where insert
            // would leave it in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.incomeDescColKey, rowIndex, false);
        }
        String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
        }
        String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules and a single lookup of table and
     * column keys. When two different objects share a key, the later one's values overwrite the
     * earlier one's in the same row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.IncomeRange.class);
        long tableNativePtr = table.getNativePtr();
        IncomeRangeColumnInfo columnInfo = (IncomeRangeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IncomeRange.class);
        long pkColumnKey = columnInfo.incomeCodeColKey;
        com.ralvivia.HondaTouch.data.IncomeRange object = null;
        while (objects.hasNext()) {
            object = (com.ralvivia.HondaTouch.data.IncomeRange) objects.next();
            // Objects already recorded in the cache are skipped, so a repeated object is written
            // only once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$incomeCode();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a missing key creates a row; otherwise the existing row with that key
                    // is updated in place.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$incomeDesc = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$incomeDesc();
                if (realmGet$incomeDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.incomeDescColKey, rowIndex, realmGet$incomeDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.incomeDescColKey, rowIndex, false);
                }
                String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
                }
                String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) object).realmGet$modifiedDate();
                if (realmGet$modifiedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged IncomeRange holding the managed object's four values. It returns null
     * for a null input or when currentDepth exceeds maxDepth; for example, maxDepth 1 and
     * currentDepth 2 gives null. The cache keeps each source's copy with the smallest depth it was
     * reached at, so repeated visits reuse one instance.
     */
    public static com.ralvivia.HondaTouch.data.IncomeRange createDetachedCopy(com.ralvivia.HondaTouch.data.IncomeRange realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralvivia.HondaTouch.data.IncomeRange unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralvivia.HondaTouch.data.IncomeRange();
            // The copy is cached before its fields are filled, so a reference back to the same
            // source during filling reuses this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralvivia.HondaTouch.data.IncomeRange) cachedObject.object;
            }
            unmanagedObject = (com.ralvivia.HondaTouch.data.IncomeRange) cachedObject.object;
            // Lowering minDepth records the shallower visit, and the fields are copied again into
            // the same instance.
            cachedObject.minDepth = currentDepth;
        }
        com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) realmObject;
        // Casting the realm to Realm assumes the source is a managed proxy; an unmanaged
        // IncomeRange would fail this cast.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of incomeCode
        unmanagedCopy.realmSet$incomeCode(realmSource.realmGet$incomeCode());
        // Deep copy of incomeDesc
        unmanagedCopy.realmSet$incomeDesc(realmSource.realmGet$incomeDesc());
        // Deep copy of createdDate
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());
        // Deep copy of modifiedDate
        unmanagedCopy.realmSet$modifiedDate(realmSource.realmGet$modifiedDate());
        return unmanagedObject;
    }

    /**
     * Overwrites all four columns of the existing row behind realmObject with newObject's values,
     * nulls included, in one builder step. It returns the same managed proxy. incomeCode is sent
     * too, but it equals the key the row was found by, so the key does not change.
     */
    static com.ralvivia.HondaTouch.data.IncomeRange update(Realm realm, IncomeRangeColumnInfo columnInfo, com.ralvivia.HondaTouch.data.IncomeRange realmObject, com.ralvivia.HondaTouch.data.IncomeRange newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_IncomeRangeRealmProxyInterface) newObject;
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.IncomeRange.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.incomeCodeColKey, realmObjectSource.realmGet$incomeCode());
        builder.addString(columnInfo.incomeDescColKey, realmObjectSource.realmGet$incomeDesc());
        builder.addString(columnInfo.createdDateColKey, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.modifiedDateColKey, realmObjectSource.realmGet$modifiedDate());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm yields the fixed text instead of reading columns that
        // can no longer be reached.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as IncomeRange =
        // proxy[{incomeCode:A},{incomeDesc:null},{createdDate:...},{modifiedDate:...}], calling
        // each getter twice and printing a null field as the word null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("IncomeRange = proxy[");
        stringBuilder.append("{incomeCode:");
        stringBuilder.append(realmGet$incomeCode() != null ? realmGet$incomeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incomeDesc:");
        stringBuilder.append(realmGet$incomeDesc() != null ? realmGet$incomeDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifiedDate:");
        stringBuilder.append(realmGet$modifiedDate() != null ? realmGet$modifiedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash identifies the row, not its contents, by combining the realm path, table name and
     * object key with the usual 17 and 31 multipliers. The key is folded by XOR of its high and
     * low halves; a key of 5 contributes 5. Editing a field therefore leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class, their realms share path, frozen state
     * and version, and they point at the same table and object key. A frozen proxy and a live
     * proxy of one row are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy aIncomeRange = (com_ralvivia_HondaTouch_data_IncomeRangeRealmProxy)o;

        BaseRealm otherRealm = aIncomeRange.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions means proxies read at different versions of the same file count as
        // different objects, even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String aTableName = aIncomeRange.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(aTableName) : aTableName != null) return false;

        // The object key is compared last and decides equality once realm, version and table
        // agree; this matches the fields used by hashCode.
        if (proxyState.getRow$realm().getObjectKey() != aIncomeRange.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }
}
