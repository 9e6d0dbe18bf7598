/*
 * Maps the IdentityType model onto a Realm table keyed by the string identityCode, with four more
 * nullable string columns. IdentityTypeColumnInfo resolves each column key once from the schema. A
 * managed proxy reads and writes those columns through the Row in its ProxyState, which
 * realm$injectObjectContext fills from the thread-local BaseRealm.objectContext that every
 * creation path in this class sets just before the constructor and clears after it. Static helpers
 * build or update rows from JSON, copy unmanaged objects in, insert rows straight through the
 * native table pointer, and make detached unmanaged copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.IdentityType;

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

public class com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy extends com.ralvivia.HondaTouch.data.IdentityType
    implements RealmObjectProxy, com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface {

    /**
     * Holds the table column key for each of the five properties, looked up by property name in
     * the "IdentityType" object schema; every getter, setter and static helper below reads its
     * keys from an instance of this class.
     */
    static final class IdentityTypeColumnInfo extends ColumnInfo {
        long identityCodeColKey;
        long identityDescColKey;
        long identityDescEngColKey;
        long createdDateColKey;
        long modifiedDateColKey;

        IdentityTypeColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to super is five because exactly five columns are added below;
            // adding or removing a property means changing both.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IdentityType");
            this.identityCodeColKey = addColumnDetails("identityCode", "identityCode", objectSchemaInfo);
            this.identityDescColKey = addColumnDetails("identityDesc", "identityDesc", objectSchemaInfo);
            this.identityDescEngColKey = addColumnDetails("identityDescEng", "identityDescEng", objectSchemaInfo);
            this.createdDateColKey = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.modifiedDateColKey = addColumnDetails("modifiedDate", "modifiedDate", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass copies its own state, then copy(src, this) carries
         * over the five column keys.
         */
        IdentityTypeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new IdentityTypeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are IdentityTypeColumnInfo; any other ColumnInfo
            // subclass makes this throw ClassCastException.
            final IdentityTypeColumnInfo src = (IdentityTypeColumnInfo) rawSrc;
            final IdentityTypeColumnInfo dst = (IdentityTypeColumnInfo) rawDst;
            dst.identityCodeColKey = src.identityCodeColKey;
            dst.identityDescColKey = src.identityDescColKey;
            dst.identityDescEngColKey = src.identityDescEngColKey;
            dst.createdDateColKey = src.createdDateColKey;
            dst.modifiedDateColKey = src.modifiedDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so every accessor depends on
     * that injection having happened.
     */
    private IdentityTypeColumnInfo columnInfo;
    private ProxyState<com.ralvivia.HondaTouch.data.IdentityType> proxyState;

    /**
     * Marks construction as finished, after which the setters write through the Row rather than
     * taking their under-construction branch; every place here that calls this constructor sets
     * BaseRealm.objectContext first, so the injection can fill proxyState.
     */
    com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a second call from replacing the realm, row and column info
        // already bound to this proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context, which the caller must have set with a realm, a row and
        // this class's column info; newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject all do so around the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (IdentityTypeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralvivia.HondaTouch.data.IdentityType>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$identityCode() {
        // Checks the owning Realm before the row is read; the same check opens each of the other
        // getters.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identityCodeColKey);
    }

    public void realmSet$identityCode(String value) {
        // While the object is being created, the primary key was already supplied when the row was
        // made, so any default value assigned to identityCode is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Once construction has finished, any call, even with the current value, checks the Realm
        // and then throws; the key cannot be rewritten on a managed object.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'identityCode' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$identityDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identityDescColKey);
    }

    public void realmSet$identityDesc(String value) {
        // Under construction, a value is written only when the context accepted default values;
        // otherwise field initializers cannot overwrite the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the Table with the row's object key and the trailing true,
                // instead of through the Row, because this branch runs during construction.
                row.getTable().setNull(columnInfo.identityDescColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.identityDescColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable (not required in the schema), so null is stored as a null cell
        // instead of being rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identityDescColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.identityDescColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$identityDescEng() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identityDescEngColKey);
    }

    public void realmSet$identityDescEng(String value) {
        // Same construction rule as realmSet$identityDesc: only written when default values are
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identityDescEngColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.identityDescEngColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell; any other string replaces it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identityDescEngColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.identityDescEngColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateColKey);
    }

    public void realmSet$createdDate(String value) {
        // Same construction rule as the other nullable setters.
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

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell; any other string replaces it.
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

    public void realmSet$modifiedDate(String value) {
        // Same construction rule as the other nullable setters.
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

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell; any other string replaces it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modifiedDateColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects: the class name "IdentityType" and five persisted
        // string properties, added in the same order as the keys in IdentityTypeColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "IdentityType", false, 5, 0);
        // Arguments after the type: primary key, indexed, required
        builder.addPersistedProperty("", "identityCode", RealmFieldType.STRING, true, false, false);
        // Not primary, not indexed and not required, so this column and the three below accept
        // null, which the setters rely on.
        builder.addPersistedProperty("", "identityDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "identityDescEng", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "modifiedDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the live schema; fails at getObjectSchemaInfo if the schema
     * has no "IdentityType" class.
     */
    public static IdentityTypeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IdentityTypeColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static com.ralvivia.HondaTouch.data.IdentityType createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com.ralvivia.HondaTouch.data.IdentityType obj = null;
        if (update) {
            Table table = realm.getTable(com.ralvivia.HondaTouch.data.IdentityType.class);
            IdentityTypeColumnInfo columnInfo = (IdentityTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IdentityType.class);
            long pkColumnKey = columnInfo.identityCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a JSON with no
            // identityCode looks for a null-keyed row; if none is found the code falls through and
            // throws below.
            if (json.isNull("identityCode")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("identityCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set just for the constructor and cleared in finally, so a
                    // failing constructor leaves no stale realm or row on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IdentityType.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; a JSON without identityCode cannot
            // make a row and is rejected.
            if (json.has("identityCode")) {
                if (json.isNull("identityCode")) {
                    obj = (io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy) realm.createObjectInternal(com.ralvivia.HondaTouch.data.IdentityType.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy) realm.createObjectInternal(com.ralvivia.HondaTouch.data.IdentityType.class, json.getString("identityCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identityCode'.");
            }
        }
        // Fields absent from the JSON are not touched, so on update they keep their stored values.
        // For {"identityCode":"A","identityDesc":null}, identityDesc becomes null while
        // identityDescEng, createdDate and modifiedDate stay as they were.
        com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) obj;
        if (json.has("identityDesc")) {
            if (json.isNull("identityDesc")) {
                objProxy.realmSet$identityDesc(null);
            } else {
                objProxy.realmSet$identityDesc((String) json.getString("identityDesc"));
            }
        }
        if (json.has("identityDescEng")) {
            if (json.isNull("identityDescEng")) {
                objProxy.realmSet$identityDescEng(null);
            } else {
                objProxy.realmSet$identityDescEng((String) json.getString("identityDescEng"));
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

    @SuppressWarnings("cast")
    public static com.ralvivia.HondaTouch.data.IdentityType createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final com.ralvivia.HondaTouch.data.IdentityType obj = new com.ralvivia.HondaTouch.data.IdentityType();
        final com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("identityCode")) {
                // peek tells a JSON null from a string; in the null branch skipValue consumes the
                // null token before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$identityCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$identityCode(null);
                }
                // Set whatever the value was, so {"identityCode":null} passes the check below
                // while a missing key does not.
                jsonHasPrimaryKey = true;
            } else if (name.equals("identityDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$identityDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$identityDesc(null);
                }
            } else if (name.equals("identityDescEng")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$identityDescEng((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$identityDescEng(null);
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
                // Unknown keys are consumed and ignored so the reader stays positioned on the next
                // name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object is read, so the whole object is consumed before the
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'identityCode'.");
        }
        // An existing row with the same identityCode is updated; otherwise a new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context around the
     * constructor; it is cleared after the call, with no finally block.
     */
    static com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IdentityType.class), false, Collections.<String> emptyList());
        io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy obj = new io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.ralvivia.HondaTouch.data.IdentityType copyOrUpdate(Realm realm, IdentityTypeColumnInfo columnInfo, com.ralvivia.HondaTouch.data.IdentityType object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that already belongs to a Realm is returned unchanged when that Realm is on
        // this thread and has the same path; frozen objects skip this test and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected before any lookup or
                // copy.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object met twice during one
        // copy returns the same result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralvivia.HondaTouch.data.IdentityType) cachedRealmObject;
        }

        com.ralvivia.HondaTouch.data.IdentityType realmObject = null;
        // Starts as the caller's update flag and drops to false when no row has this object's key,
        // so copy creates a new row instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ralvivia.HondaTouch.data.IdentityType.class);
            long pkColumnKey = columnInfo.identityCodeColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityCode();
            // A null identityCode looks for the row whose key is null, matching how null keys are
            // stored.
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
                    realmObject = new io.realm.com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy();
                    // The managed target is cached before update runs, so later references to the
                    // same source map to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the existing row; copy builds a new row from all five
        // values.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.ralvivia.HondaTouch.data.IdentityType copy(Realm realm, IdentityTypeColumnInfo columnInfo, com.ralvivia.HondaTouch.data.IdentityType newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the cached managed copy when this source was already copied in the current
        // operation.
        RealmObjectProxy realmObjectSource = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectSource != null) {
            return (com.ralvivia.HondaTouch.data.IdentityType) realmObjectSource;
        }

        com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface unmanagedSource = (com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) newObject;

        Table table = realm.getTable(com.ralvivia.HondaTouch.data.IdentityType.class);
        // The builder gathers all five column values first and makes the row in one step, with the
        // caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.identityCodeColKey, unmanagedSource.realmGet$identityCode());
        builder.addString(columnInfo.identityDescColKey, unmanagedSource.realmGet$identityDesc());
        builder.addString(columnInfo.identityDescEngColKey, unmanagedSource.realmGet$identityDescEng());
        builder.addString(columnInfo.createdDateColKey, unmanagedSource.realmGet$createdDate());
        builder.addString(columnInfo.modifiedDateColKey, unmanagedSource.realmGet$modifiedDate());

        // Create the underlying object and cache it
        com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the unmanaged source so repeated references reuse this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row and returns its object key; it never updates. A managed,
     * unfrozen object already in a Realm with this path returns its existing key without writing
     * anything.
     */
    public static long insert(Realm realm, com.ralvivia.HondaTouch.data.IdentityType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (proxyRealm != null && proxyRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.IdentityType.class);
        long tableNativePtr = table.getNativePtr();
        IdentityTypeColumnInfo columnInfo = (IdentityTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IdentityType.class);
        long pkColumnKey = columnInfo.identityCodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A key already present is an error here: throwDuplicatePrimaryKeyException runs instead
        // of reusing the row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records source-to-row-key so later lookups in the same operation resolve this
        // object.
        cache.put(object, rowIndex);
        String realmGet$identityDesc = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityDesc();
        // Null fields are skipped, leaving the new row's cell as created; only non-null strings
        // are written.
        if (realmGet$identityDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityDescColKey, rowIndex, realmGet$identityDesc, false);
        }
        String realmGet$identityDescEng = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityDescEng();
        if (realmGet$identityDescEng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityDescEngColKey, rowIndex, realmGet$identityDescEng, false);
        }
        String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        }
        String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer and column info are resolved once, then each object
     * goes through the same steps.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.IdentityType.class);
        long tableNativePtr = table.getNativePtr();
        IdentityTypeColumnInfo columnInfo = (IdentityTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IdentityType.class);
        long pkColumnKey = columnInfo.identityCodeColKey;
        com.ralvivia.HondaTouch.data.IdentityType object = null;
        while (objects.hasNext()) {
            object = (com.ralvivia.HondaTouch.data.IdentityType) objects.next();
            // Objects already in the cache, for example repeated in the iterator, are skipped so
            // no duplicate-key error is raised for them.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (proxyRealm != null && proxyRealm.getPath().equals(realm.getPath())) {
                        // A managed object in this same Realm is recorded by its existing key and
                        // not written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, a key that already exists makes the insert throw.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$identityDesc = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityDesc();
                if (realmGet$identityDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identityDescColKey, rowIndex, realmGet$identityDesc, false);
                }
                String realmGet$identityDescEng = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityDescEng();
                if (realmGet$identityDescEng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identityDescEngColKey, rowIndex, realmGet$identityDescEng, false);
                }
                String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
                }
                String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$modifiedDate();
                if (realmGet$modifiedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same identityCode is reused instead of raising a
     * duplicate-key error, and its values are overwritten.
     */
    public static long insertOrUpdate(Realm realm, com.ralvivia.HondaTouch.data.IdentityType object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (proxyRealm != null && proxyRealm.getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.IdentityType.class);
        long tableNativePtr = table.getNativePtr();
        IdentityTypeColumnInfo columnInfo = (IdentityTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IdentityType.class);
        long pkColumnKey = columnInfo.identityCodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only when no row has this key is a new one created; otherwise rowIndex already points at
        // the existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$identityDesc = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityDesc();
        // Unlike insert, a null field is written as null, so it clears the stored value. For
        // existing row "A" with identityDesc "x", an object with identityDesc null leaves the
        // row's identityDesc null.
        if (realmGet$identityDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityDescColKey, rowIndex, realmGet$identityDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identityDescColKey, rowIndex, false);
        }
        String realmGet$identityDescEng = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityDescEng();
        if (realmGet$identityDescEng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityDescEngColKey, rowIndex, realmGet$identityDescEng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identityDescEngColKey, rowIndex, false);
        }
        String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
        }
        String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; same create-or-reuse and null-clearing rules, with lookups
     * resolved once for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.IdentityType.class);
        long tableNativePtr = table.getNativePtr();
        IdentityTypeColumnInfo columnInfo = (IdentityTypeColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.IdentityType.class);
        long pkColumnKey = columnInfo.identityCodeColKey;
        com.ralvivia.HondaTouch.data.IdentityType object = null;
        while (objects.hasNext()) {
            object = (com.ralvivia.HondaTouch.data.IdentityType) objects.next();
            // Objects already in the cache are skipped, so an object listed twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm proxyRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (proxyRealm != null && proxyRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Reuses a matching row and creates one only when none exists, so duplicates
                // within the table never throw here.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$identityDesc = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityDesc();
                if (realmGet$identityDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identityDescColKey, rowIndex, realmGet$identityDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identityDescColKey, rowIndex, false);
                }
                String realmGet$identityDescEng = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$identityDescEng();
                if (realmGet$identityDescEng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identityDescEngColKey, rowIndex, realmGet$identityDescEng, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identityDescEngColKey, rowIndex, false);
                }
                String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
                }
                String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) object).realmGet$modifiedDate();
                if (realmGet$modifiedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
                }
            }
        }
    }

    public static com.ralvivia.HondaTouch.data.IdentityType createDetachedCopy(com.ralvivia.HondaTouch.data.IdentityType realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source. IdentityType has no object links, so
        // depth only limits the top-level call.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps each detached copy together with the smallest depth at which it was
        // filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralvivia.HondaTouch.data.IdentityType unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralvivia.HondaTouch.data.IdentityType();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralvivia.HondaTouch.data.IdentityType) cachedObject.object;
            }
            unmanagedObject = (com.ralvivia.HondaTouch.data.IdentityType) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) realmObject;
        Realm realmObjectProxy = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of identityCode
        unmanagedCopy.realmSet$identityCode(realmSource.realmGet$identityCode());

        // Deep copy of identityDesc
        unmanagedCopy.realmSet$identityDesc(realmSource.realmGet$identityDesc());

        // Deep copy of identityDescEng
        unmanagedCopy.realmSet$identityDescEng(realmSource.realmGet$identityDescEng());

        // Deep copy of createdDate
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());

        // Deep copy of modifiedDate
        unmanagedCopy.realmSet$modifiedDate(realmSource.realmGet$modifiedDate());

        return unmanagedObject;
    }

    static com.ralvivia.HondaTouch.data.IdentityType update(Realm realm, IdentityTypeColumnInfo columnInfo, com.ralvivia.HondaTouch.data.IdentityType realmObject, com.ralvivia.HondaTouch.data.IdentityType newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Writes every source field, identityCode included, onto the existing row through a
        // builder and returns the managed target, not the source.
        com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_IdentityTypeRealmProxyInterface) newObject;
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.IdentityType.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.identityCodeColKey, realmObjectSource.realmGet$identityCode());
        builder.addString(columnInfo.identityDescColKey, realmObjectSource.realmGet$identityDesc());
        builder.addString(columnInfo.identityDescEngColKey, realmObjectSource.realmGet$identityDescEng());
        builder.addString(columnInfo.createdDateColKey, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.modifiedDateColKey, realmObjectSource.realmGet$modifiedDate());
        // Applies the gathered values to the row that already holds this key instead of creating a
        // new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    public String toString() {
        // Checks validity first, so a deleted or closed object prints a fixed text rather than
        // failing in a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as IdentityType = proxy[{identityCode:A},{identityDesc:null},...]
        // with "null" printed for empty fields.
        StringBuilder stringBuilder = new StringBuilder("IdentityType = proxy[");
        stringBuilder.append("{identityCode:");
        stringBuilder.append(realmGet$identityCode() != null ? realmGet$identityCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identityDesc:");
        stringBuilder.append(realmGet$identityDesc() != null ? realmGet$identityDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identityDescEng:");
        stringBuilder.append(realmGet$identityDescEng() != null ? realmGet$identityDescEng() : "null");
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

    @Override
    public int hashCode() {
        // Derived from realm path, table name and object key, so two proxies for the same row in
        // the same file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of exactly this proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy aIdentityType = (com_ralvivia_HondaTouch_data_IdentityTypeRealmProxy)o;

        BaseRealm otherRealm = aIdentityType.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Proxies differ if one Realm is frozen and the other is not, or if their Realms sit at
        // different version IDs, even when they point at the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aIdentityType.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: same table and same object key.
        if (proxyState.getRow$realm().getObjectKey() != aIdentityType.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name that the expected schema and IdentityTypeColumnInfo use.
     */
    public static String getSimpleClassName() {
        return "IdentityType";
    }

    public static final class ClassNameHelper {
        /**
         * Same name as getSimpleClassName, exposed as a constant.
         */
        public static final String INTERNAL_CLASS_NAME = "IdentityType";
    }
}
