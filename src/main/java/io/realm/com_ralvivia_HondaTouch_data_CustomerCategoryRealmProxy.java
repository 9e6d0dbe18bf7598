/*
 * Maps the CustomerCategory model onto a Realm table with four nullable string columns, with
 * categoryCode as the primary key. A managed instance reads and writes its row through proxyState
 * and columnInfo, which realm$injectObjectContext fills from the thread's object context that
 * callers set just before construction and clear right after. The static side builds the expected
 * schema, creates or updates objects from JSON objects and streams, copies unmanaged objects in
 * through copyOrUpdate, copy and update, writes rows straight through native table calls in insert
 * and insertOrUpdate, and makes detached copies. Each path that creates or updates a row first
 * searches the primary-key column, and a null key is matched with a null search.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.CustomerCategory;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

@SuppressWarnings("all")
public class com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy extends CustomerCategory
    implements RealmObjectProxy, com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted fields, resolved from the live schema;
     * the getters, setters and insert paths all read keys from here instead of looking columns up
     * by name.
     */
    static final class CustomerCategoryColumnInfo extends ColumnInfo {
        long categoryCodeColKey;
        long categoryDescColKey;
        long createdDateColKey;
        long modifiedDateColKey;

        /**
         * Resolves the four keys by name from the "CustomerCategory" object schema; the 4 passed
         * to super matches the number of addColumnDetails calls below.
         */
        CustomerCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomerCategory");
            this.categoryCodeColKey = addColumnDetails("categoryCode", "categoryCode", objectSchemaInfo);
            this.categoryDescColKey = addColumnDetails("categoryDesc", "categoryDesc", objectSchemaInfo);
            this.createdDateColKey = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.modifiedDateColKey = addColumnDetails("modifiedDate", "modifiedDate", objectSchemaInfo);
        }

        /**
         * Lets the superclass take the source and mutability flag, then copies the four keys field
         * by field through copy(src, this).
         */
        CustomerCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            return new CustomerCategoryColumnInfo(this, mutableColumnInfo);
        }

        /**
         * Both casts fail with ClassCastException if column info of another model is passed. Every
         * key field has to be listed here, or copies keep the Java default of zero for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomerCategoryColumnInfo src = (CustomerCategoryColumnInfo) rawSrc;
            final CustomerCategoryColumnInfo dst = (CustomerCategoryColumnInfo) rawDst;
            dst.categoryCodeColKey = src.categoryCodeColKey;
            dst.categoryDescColKey = src.categoryDescColKey;
            dst.createdDateColKey = src.createdDateColKey;
            dst.modifiedDateColKey = src.modifiedDateColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * Built once when the class initializes and returned by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Neither field has an initializer, so values set by realm$injectObjectContext during
     * superclass construction are not overwritten afterwards. The constructor body dereferences
     * proxyState, so the injection has to have run by then.
     */
    private CustomerCategoryColumnInfo columnInfo;
    private ProxyState<CustomerCategory> proxyState;

    /**
     * After this call, setters take the normal write path instead of the under-construction
     * branch.
     */
    com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // An instance that is already injected keeps its first realm and row; repeat calls do
        // nothing.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info, default-value flag and excluded fields that the
        // caller placed in the thread-local context. For example, newProxyInstance sets them right
        // before new and clears them right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomerCategoryColumnInfo) context.getColumnInfo();


        this.proxyState = new ProxyState<CustomerCategory>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still valid on this thread before reading. Because all four columns
     * are optional, a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$categoryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryCodeColKey);
    }

    /**
     * The primary key is fixed once the row exists. During construction the call is ignored;
     * afterwards it throws RealmException after the validity check.
     */
    public void realmSet$categoryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The throw is unconditional, even when value equals the key already stored.
        throw new RealmException("Primary key field 'categoryCode' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$categoryDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryDescColKey);
    }

    /**
     * During construction, acceptDefaultValue decides whether a value assigned while the object is
     * being built is written at all. When it is written, the call goes through the Table with the
     * object key and a trailing true.
     */
    public void realmSet$categoryDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is used, no need to set it again
                return;
            }
            // The write goes through the row's table because the proxy is not yet finished and the
            // normal row setters are bypassed here.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryDescColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoryDescColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction the realm is checked first. A null value clears the cell with
        // setNull rather than going through setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryDescColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryDescColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateColKey);
    }

    /**
     * Uses the same construction and null handling as realmSet$categoryDesc, for the createdDate
     * column.
     */
    public void realmSet$createdDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is used, no need to set it again
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createdDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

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
     * Uses the same construction and null handling as realmSet$categoryDesc, for the modifiedDate
     * column.
     */
    public void realmSet$modifiedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // default value is used, no need to set it again
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.modifiedDateColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modifiedDateColKey, value);
        }
    }

    /**
     * Declares the "CustomerCategory" table; the counts 4 and 0 size the builder for the four
     * persisted properties added below and no others. Only categoryCode is the primary key, and
     * none of the properties is indexed or required, so every column, the key included, accepts
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CustomerCategory", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "categoryCode", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "categoryDesc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "createdDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "modifiedDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The keys come from the schema passed in, which is the one actually opened, not from
     * expectedObjectSchemaInfo.
     */
    public static CustomerCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomerCategoryColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CustomerCategory";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CustomerCategory";
    }

    /**
     * When update is true, looks for an existing row by categoryCode and wraps it. Otherwise, or
     * when no row matches, creates a new object with that key, and a missing key throws
     * IllegalArgumentException. Afterwards only fields present in the JSON are set; a present null
     * clears the field and an absent field is left as it was. Example:
     * {"categoryCode":"A","categoryDesc":null} with update on an existing row "A" clears
     * categoryDesc and keeps both dates.
     */
    @SuppressWarnings("cast")
    public static CustomerCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CustomerCategory.class);
            CustomerCategoryColumnInfo columnInfo = (CustomerCategoryColumnInfo) realm.getSchema().getColumnInfo(CustomerCategory.class);
            long pkColumnKey = columnInfo.categoryCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so with update on, an object
            // without categoryCode searches for a row whose key is null.
            if (json.isNull("categoryCode")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("categoryCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only for the constructor call and cleared in finally, so a
                // failed construction does not leave this row in the thread's context for the next
                // proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for accepting default values keeps anything assigned during
                    // construction from overwriting the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CustomerCategory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; a new row cannot be made without a
            // key, because realmSet$categoryCode refuses to change it later.
            if (!json.has("categoryCode")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'categoryCode'.");
            }
            if (json.isNull("categoryCode")) {
                // The key is supplied to createObjectInternal so the new row is created with it
                // already in place.
                obj = (io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy) realm.createObjectInternal(CustomerCategory.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy) realm.createObjectInternal(CustomerCategory.class, json.getString("categoryCode"), true, excludeFields);
            }
        }
        com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) obj;
        // has is true for an explicit JSON null, which then clears the field; only a missing name
        // leaves the field untouched.
        if (json.has("categoryDesc")) {
            if (json.isNull("categoryDesc")) {
                objProxy.realmSet$categoryDesc(null);
            } else {
                objProxy.realmSet$categoryDesc((String) json.getString("categoryDesc"));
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
     * Reads into an unmanaged CustomerCategory first, then copyToRealmOrUpdate stores it. An
     * existing row with the same key is therefore overwritten in full: fields absent from the
     * stream get whatever the unmanaged object holds instead of keeping their stored values.
     */
    @SuppressWarnings("cast")
    public static CustomerCategory createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final CustomerCategory obj = new CustomerCategory();
        com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("categoryCode")) {
                // peek comes first because nextString throws on a NULL token, so nulls are
                // consumed with skipValue. nextString also accepts numbers as text, so
                // {"categoryCode": 12} yields "12".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryCode(null);
                }
                // A JSON null for the key still counts as present, so an object whose key is null
                // passes the check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("categoryDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$categoryDesc(null);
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
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been consumed, so the reader is
        // already past the closing brace when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'categoryCode'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row. The object context is filled for exactly one constructor call and
     * then cleared; false for accepting default values keeps anything assigned during construction
     * from writing over the row.
     */
    static com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CustomerCategory.class), false, Collections.<String>emptyList());
        com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy obj = new com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live managed object of this same realm file; a live
     * managed object owned by another thread's realm throws. Within one operation, the cache maps
     * each source object to a single managed result. With update true and an existing row for the
     * key, update overwrites that row; otherwise copy creates a new one.
     */
    public static CustomerCategory copyOrUpdate(Realm realm, CustomerCategoryColumnInfo columnInfo, CustomerCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and go through the cache, lookup and copy or update
        // like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so even an object of the same
                // file throws if its realm belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm and nothing is
                // copied. An object from a different file on this thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already handled in the current operation, so the earlier
        // managed result is reused instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomerCategory) cachedRealmObject;
        }

        CustomerCategory realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CustomerCategory.class);
            long pkColumnKey = columnInfo.categoryCodeColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$categoryCode();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // With no row for the key the method falls back to copy, which still receives the
            // caller's update flag.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy();
                    // The proxy is cached before update runs, so the same source met again in this
                    // operation resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the new row in one OsObjectBuilder with all four column values, the key included,
     * then wraps the created row with newProxyInstance and caches the result under the source
     * object.
     */
    public static CustomerCategory copy(Realm realm, CustomerCategoryColumnInfo columnInfo, CustomerCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomerCategory) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) newObject;

        Table 		table = realm.getTable(CustomerCategory.class);
        // The caller's import flags go to the builder together with the target table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.categoryCodeColKey, realmObjectSource.realmGet$categoryCode());
        builder.addString(columnInfo.categoryDescColKey, realmObjectSource.realmGet$categoryDesc());
        builder.addString(columnInfo.createdDateColKey, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.modifiedDateColKey, realmObjectSource.realmGet$modifiedDate());

        // Create the underlying object and cache it
        com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching under the source object lets copyOrUpdate and copy return this same proxy if the
        // source comes up again.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object's fields through native table calls without creating a proxy, and returns
     * the key of the written row. A live managed object already in this realm file returns its own
     * key and changes nothing. Only non-null fields are written, so a null field is left as the
     * freshly created row holds it.
     */
    public static long insert(Realm realm, CustomerCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Only the path is compared here, with no thread check, unlike copyOrUpdate.
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomerCategory.class);
        long tableNativePtr = table.getNativePtr();
        CustomerCategoryColumnInfo columnInfo = (CustomerCategoryColumnInfo) realm.getSchema().getColumnInfo(CustomerCategory.class);
        long pkColumnKey = columnInfo.categoryCodeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$categoryCode();
        if (primaryKeyValue == null) {
            // The value kept in rowIndex, whether found or created, is what the method caches and
            // returns, matching the getObjectKey value returned above for an object already in
            // this realm.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert does not update: a match on the key is handed to
            // throwDuplicatePrimaryKeyException instead of createRowWithPrimaryKey, whereas
            // insertOrUpdate reuses the matched row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is recorded before its fields are written; the bulk versions use this map to
        // skip objects they have already handled.
        cache.put(object, rowIndex);
        String realmGet$categoryDesc = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$categoryDesc();
        if (realmGet$categoryDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescColKey, rowIndex, realmGet$categoryDesc, false);
        }
        String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        }
        String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        }
        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column keys once and reuses them for every object.
     * The steps for each object match the single-object insert, except that a managed object of
     * this realm only records its key in the cache and is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerCategory.class);
        long tableNativePtr = table.getNativePtr();
        CustomerCategoryColumnInfo columnInfo = (CustomerCategoryColumnInfo) realm.getSchema().getColumnInfo(CustomerCategory.class);
        long pkColumnKey = columnInfo.categoryCodeColKey;
        CustomerCategory object = null;
        while (objects.hasNext()) {
            object = (CustomerCategory) objects.next();
            // An object already in the cache, such as the same instance listed twice, is skipped,
            // so it is written only once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$categoryCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$categoryDesc = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$categoryDesc();
                if (realmGet$categoryDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryDescColKey, rowIndex, realmGet$categoryDesc, false);
                }
                String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
                }
                String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$modifiedDate();
                if (realmGet$modifiedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that a matching key reuses the existing row and null fields are
     * written as null, so the row ends up mirroring the object. Example: a stored row "A" with
     * categoryDesc "Retail", given an object "A" with a null categoryDesc, ends with a null cell,
     * where insert would instead have reached throwDuplicatePrimaryKeyException.
     */
    public static long insertOrUpdate(Realm realm, CustomerCategory object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CustomerCategory.class);
        long tableNativePtr = table.getNativePtr();
        CustomerCategoryColumnInfo columnInfo = (CustomerCategoryColumnInfo) realm.getSchema().getColumnInfo(CustomerCategory.class);
        long pkColumnKey = columnInfo.categoryCodeColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$categoryCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one is reused without any duplicate check.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$categoryDesc = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$categoryDesc();
        if (realmGet$categoryDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryDescColKey, rowIndex, realmGet$categoryDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescColKey, rowIndex, false);
        }
        String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
        }
        String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Shares the table, native pointer and column keys across all objects. The steps for each
     * object match the single-object insertOrUpdate, with the same cache skip as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomerCategory.class);
        long tableNativePtr = table.getNativePtr();
        CustomerCategoryColumnInfo columnInfo = (CustomerCategoryColumnInfo) realm.getSchema().getColumnInfo(CustomerCategory.class);
        long pkColumnKey = columnInfo.categoryCodeColKey;
        CustomerCategory object = null;
        while (objects.hasNext()) {
            object = (CustomerCategory) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$categoryCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$categoryDesc = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$categoryDesc();
                if (realmGet$categoryDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryDescColKey, rowIndex, realmGet$categoryDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryDescColKey, rowIndex, false);
                }
                String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
                }
                String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) object).realmGet$modifiedDate();
                if (realmGet$modifiedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null beyond maxDepth or for null input. The cache stores each source's unmanaged
     * copy along with the shallowest depth at which it was reached. A hit at the same or a greater
     * depth returns the existing copy, while a hit at a shallower depth refills that same instance
     * and lowers minDepth. Example: a source first reached at depth 2 and then at depth 1 has its
     * fields copied again, and minDepth becomes 1.
     */
    public static CustomerCategory createDetachedCopy(CustomerCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomerCategory unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomerCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Since this model has no link fields, depth only decides whether a copy is made
                // at all, not how much of it is filled.
                return (CustomerCategory) cachedObject.object;
            }
            unmanagedObject = (CustomerCategory) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // The key is copied like any other field because the target is an unmanaged instance, not
        // a proxy under the primary-key rule.
        unmanagedCopy.realmSet$categoryCode(realmSource.realmGet$categoryCode());
        unmanagedCopy.realmSet$categoryDesc(realmSource.realmGet$categoryDesc());
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());
        unmanagedCopy.realmSet$modifiedDate(realmSource.realmGet$modifiedDate());

        return unmanagedObject;
    }

    /**
     * Sends all four columns from newObject, the key included, to the existing row through
     * updateExistingTopLevelObject, and returns the same managed realmObject. Every field is
     * written, not only those that differ.
     */
    static CustomerCategory update(Realm realm, CustomerCategoryColumnInfo columnInfo, CustomerCategory realmObject, CustomerCategory newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxyInterface) newObject;
        Table table = realm.getTable(CustomerCategory.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.categoryCodeColKey, realmObjectSource.realmGet$categoryCode());
        builder.addString(columnInfo.categoryDescColKey, realmObjectSource.realmGet$categoryDesc());
        builder.addString(columnInfo.createdDateColKey, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.modifiedDateColKey, realmObjectSource.realmGet$modifiedDate());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false, without reading any field.
     * Otherwise it lists the four fields in schema order and writes "null" for null values, for
     * example CustomerCategory =
     * proxy[{categoryCode:A},{categoryDesc:null},{createdDate:null},{modifiedDate:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomerCategory = proxy[");
        stringBuilder.append("{categoryCode:");
        stringBuilder.append(realmGet$categoryCode() != null ? realmGet$categoryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryDesc:");
        stringBuilder.append(realmGet$categoryDesc() != null ? realmGet$categoryDesc() : "null");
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

    /**
     * Exposes the state that copyOrUpdate, insert and equals read from other proxies to find their
     * realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, so two proxies of one row hash alike and
     * field values play no part. equals also compares frozen state and version, but it compares
     * these three as well, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by XORing its halves; for example, key 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this class and share realm file, frozen state,
     * snapshot version, table and object key; field values are never compared. An unmanaged
     * CustomerCategory never equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy aCustomerCategory = (com_ralvivia_HondaTouch_data_CustomerCategoryRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomerCategory.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because versions are compared, the same row seen through two different versions, such as
        // two frozen snapshots, counts as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCustomerCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCustomerCategory.proxyState.getRow$realm().getObjectKey())  return false;

        return true;
    }

}
