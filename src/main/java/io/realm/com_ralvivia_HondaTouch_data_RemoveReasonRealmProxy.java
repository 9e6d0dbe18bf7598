/*
 * Maps RemoveReason objects onto a Realm table with four nullable string columns, of which
 * removalCode is the primary key. A managed instance reads and writes its row through a ProxyState
 * that holds the Realm and the row, using column keys cached in the nested ColumnInfo. Static
 * helpers build the expected schema, import from a JSONObject or a JsonReader, copy unmanaged
 * objects in (copyOrUpdate hands off to update or copy, and copy calls newProxyInstance),
 * bulk-insert through native table calls, and make detached unmanaged copies. A proxy takes its
 * Realm, row and column info from the thread-local BaseRealm.objectContext, so callers set that
 * context just before construction and clear it afterwards. Equality and hashing use the Realm
 * path, the table name and the object key; equals also compares frozen state and version.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.RemoveReason;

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
public class com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy extends RemoveReason
    implements RealmObjectProxy, com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface {

    /**
     * Caches the column keys of the four persisted fields, each looked up by name in the
     * "RemoveReason" object schema. The accessors and the static copy and insert helpers read or
     * write rows through these keys.
     */
    static final class RemoveReasonColumnInfo extends ColumnInfo {
        long removalCodeColKey;
        long removalDescColKey;
        long createdDateColKey;
        long modifiedDateColKey;

        RemoveReasonColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RemoveReason");
            // The Java field name and the internal column name are passed identically for every
            // column, so renaming a field means changing both arguments and the schema builder
            // together.
            this.removalCodeColKey = addColumnDetails("removalCode", "removalCode", objectSchemaInfo);
            this.removalDescColKey = addColumnDetails("removalDesc", "removalDesc", objectSchemaInfo);
            this.createdDateColKey = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.modifiedDateColKey = addColumnDetails("modifiedDate", "modifiedDate", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared ColumnInfo state, then copy(src, this) fills in
         * the four keys specific to this class.
         */
        RemoveReasonColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RemoveReasonColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // These unchecked casts throw ClassCastException if either argument is a ColumnInfo of
            // a different model class.
            final RemoveReasonColumnInfo src = (RemoveReasonColumnInfo) rawSrc;
            final RemoveReasonColumnInfo dst = (RemoveReasonColumnInfo) rawDst;
            dst.removalCodeColKey = src.removalCodeColKey;
            dst.removalDescColKey = src.removalDescColKey;
            dst.createdDateColKey = src.createdDateColKey;
            dst.modifiedDateColKey = src.modifiedDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this field and proxyState stay null until realm$injectObjectContext runs, and every
     * accessor dereferences them.
     */
    private RemoveReasonColumnInfo columnInfo;
    private ProxyState<RemoveReason> proxyState;

    /**
     * This line needs proxyState to be non-null already, filled by realm$injectObjectContext from
     * the context the caller set. After it runs the setters stop taking the construction branch
     * and write to the row normally.
     */
    com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when a state already exists, so a second call keeps the first row and
        // Realm.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values the caller stored with objectContext.set just before `new`, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RemoveReasonColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RemoveReason>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while the object is still being
        // built write to the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$removalCode() {
        // Every getter validates the Realm before reading, so a Realm that fails checkIfValid
        // raises there and the native row is never touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.removalCodeColKey);
    }

    /**
     * While the object is being built, the call is silently ignored, because the key was already
     * supplied when the row was created. After construction, any call throws once checkIfValid
     * passes, even when the value is unchanged.
     */
    public void realmSet$removalCode(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'removalCode' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$removalDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.removalDescColKey);
    }

    public void realmSet$removalDesc(String value) {
        // Construction branch: if acceptDefaultValue is false, values from the model's own
        // initialisation are dropped and do not overwrite the row. If it is true, they are written
        // through the Table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an explicit
                // user write.
                row.getTable().setNull(columnInfo.removalDescColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.removalDescColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, writes go straight to the row. Null is stored with setNull because
        // the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.removalDescColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.removalDescColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateColKey);
    }

    public void realmSet$createdDate(String value) {
        // Same construction and default-value handling as realmSet$removalDesc, applied to the
        // createdDate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdDateColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$modifiedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modifiedDateColKey);
    }

    public void realmSet$modifiedDate(String value) {
        // Same construction and default-value handling as realmSet$removalDesc, applied to the
        // modifiedDate column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifiedDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modifiedDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modifiedDateColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder takes the class name, marks the class as not embedded, and declares four
        // persisted and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RemoveReason", false, 4, 0);
        // Only removalCode is the primary key. No column is indexed or required, so every column
        // accepts null, which is why each getter and setter handles null.
        builder.addPersistedProperty(NO_ALIAS, "removalCode", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "removalDesc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "createdDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "modifiedDate", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys from the schema of an opened Realm, as opposed to the expected schema
     * declared above.
     */
    public static RemoveReasonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RemoveReasonColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RemoveReason";
    }

    public static final class ClassNameHelper {
        /**
         * The same internal class name used in the ColumnInfo lookup and the schema builder; it
         * must stay in step with them.
         */
        public static final String INTERNAL_CLASS_NAME = "RemoveReason";
    }

    /**
     * With update true, this looks for an existing row by primary key and wraps it in a proxy.
     * Otherwise it creates a row keyed by the JSON "removalCode". Only fields present in the JSON
     * are then set: absent keys leave the row unchanged, and explicit nulls clear it. Example:
     * update=true with {"removalCode":"A","removalDesc":null} on an existing "A" row sets
     * removalDesc to null and leaves createdDate as it was.
     */
    @SuppressWarnings("cast")
    public static RemoveReason createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(RemoveReason.class);
            RemoveReasonColumnInfo columnInfo = (RemoveReasonColumnInfo) realm.getSchema().getColumnInfo(RemoveReason.class);
            long pkColumnKey = columnInfo.removalCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so with update true and no
            // "removalCode", the search targets a row whose key is null.
            if (json.isNull("removalCode")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("removalCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the duration of the constructor, and the finally
                    // block clears it even on failure, so the next proxy built on this thread
                    // cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RemoveReason.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached only when no existing row was taken. The key must appear in the JSON, but
            // its value may be null.
            if (json.has("removalCode")) {
                if (json.isNull("removalCode")) {
                    // acceptDefaultValue is true here, so values from the model's initialisation
                    // may be written into the new row before the JSON fields are applied.
                    obj = (io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy) realm.createObjectInternal(RemoveReason.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy) realm.createObjectInternal(RemoveReason.class, json.getString("removalCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'removalCode'.");
            }
        }

        final com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) obj;
        // has() separates a missing key, which keeps the current value, from an explicit null,
        // which clears the column.
        if (json.has("removalDesc")) {
            if (json.isNull("removalDesc")) {
                objProxy.realmSet$removalDesc(null);
            } else {
                objProxy.realmSet$removalDesc((String) json.getString("removalDesc"));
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
    public static RemoveReason createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        RemoveReason obj = new RemoveReason();
        final com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasRemovalCode = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("removalCode")) {
                // nextString would fail on a JSON null, so the null token is consumed with
                // skipValue and the field is set to null explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$removalCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$removalCode(null);
                }
                // Recorded even when the value is null, because only the key's presence is
                // required.
                hasRemovalCode = true;
            } else if (name.equals("removalDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$removalDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$removalDesc(null);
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
                // Unknown names are skipped, including any nested object or array values they
                // carry.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing key fails after the
        // reader has already consumed the object.
        if (!hasRemovalCode) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'removalCode'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Sets acceptDefaultValue to false, so values from the model's initialisation do not overwrite
     * the row the new proxy wraps.
     */
    static com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RemoveReason.class), false, Collections.<String> emptyList());
        io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy obj = new io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is a live, unfrozen proxy of a Realm with the same
     * path. Frozen proxies and objects from other paths are copied. The cache maps each source
     * object to its managed result, so an object met twice in one operation is handled once. When
     * update is requested and the key already exists, the row is updated; otherwise copy creates a
     * new row.
     */
    public static RemoveReason copyOrUpdate(Realm realm, RemoveReasonColumnInfo columnInfo, RemoveReason object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a proxy from another thread
                // throws even when its path matches this Realm.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RemoveReason) cachedRealmObject;
        }

        RemoveReason realmObject = null;
        // canUpdate becomes false when no row has this key, which sends the object to copy even
        // though an update was requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RemoveReason.class);
            long pkColumnKey = columnInfo.removalCodeColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$removalCode();
            if (primaryKeyValue == null) {
                // A null primary key is matched against a row whose key is null, using the
                // dedicated null search.
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy();
                    // The source is cached before update runs, so later references to the same
                    // source reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the cached result if this source was already copied. Otherwise it reads all four
     * values through the proxy interface and creates the row in a single builder call, with
     * removalCode among them. It then wraps the row with newProxyInstance and caches it against
     * the source.
     */
    public static RemoveReason copy(Realm realm, RemoveReasonColumnInfo columnInfo, RemoveReason newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RemoveReason) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) newObject;
        Table table = realm.getTable(RemoveReason.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.removalCodeColKey, realmObjectSource.realmGet$removalCode());
        builder.addString(columnInfo.removalDescColKey, realmObjectSource.realmGet$removalDesc());
        builder.addString(columnInfo.createdDateColKey, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.modifiedDateColKey, realmObjectSource.realmGet$modifiedDate());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A live proxy of a Realm with the same path returns its existing object key and writes
     * nothing. Otherwise a row is created for the key, and an existing key throws through
     * throwDuplicatePrimaryKeyException. Null fields are not written and keep whatever the new row
     * holds.
     */
    public static long insert(Realm realm, RemoveReason object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RemoveReason.class);
        long tableNativePtr = table.getNativePtr();
        RemoveReasonColumnInfo columnInfo = (RemoveReasonColumnInfo) realm.getSchema().getColumnInfo(RemoveReason.class);
        long pkColumnKey = columnInfo.removalCodeColKey;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$removalCode();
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
        // Records the object-to-key mapping, which lets the bulk insert skip objects it has
        // already handled.
        cache.put(object, rowIndex);
        String realmGet$removalDesc = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$removalDesc();
        if (realmGet$removalDesc != null) {
            // The final false marks the value as an explicit write, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.removalDescColKey, rowIndex, realmGet$removalDesc, false);
        }
        String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        }
        String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, its native pointer and the column keys once for the whole iteration.
     * Objects already in the cache are skipped, so a duplicate in the iterator is written once. A
     * primary key already present in the table throws partway through, after earlier objects have
     * been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RemoveReason.class);
        long tableNativePtr = table.getNativePtr();
        RemoveReasonColumnInfo columnInfo = (RemoveReasonColumnInfo) realm.getSchema().getColumnInfo(RemoveReason.class);
        long pkColumnKey = columnInfo.removalCodeColKey;
        RemoveReason object = null;
        while (objects.hasNext()) {
            object = (RemoveReason) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-Realm proxy is cached under its own key and skipped, so its row
                        // is not written again.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$removalCode();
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
                String realmGet$removalDesc = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$removalDesc();
                if (realmGet$removalDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.removalDescColKey, rowIndex, realmGet$removalDesc, false);
                }
                String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
                }
                String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$modifiedDate();
                if (realmGet$modifiedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
                }
            }
        }
    }

    /**
     * Same lookup as insert, except that an existing row with the key is reused instead of
     * throwing. Every column is written, with nulls set through nativeSetNull, so a null field
     * clears the stored value. Example: row "A" holds removalDesc "x"; inserting an object "A"
     * whose removalDesc is null leaves removalDesc null.
     */
    public static long insertOrUpdate(Realm realm, RemoveReason object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RemoveReason.class);
        long tableNativePtr = table.getNativePtr();
        RemoveReasonColumnInfo columnInfo = (RemoveReasonColumnInfo) realm.getSchema().getColumnInfo(RemoveReason.class);
        long pkColumnKey = columnInfo.removalCodeColKey;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$removalCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$removalDesc = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$removalDesc();
        if (realmGet$removalDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.removalDescColKey, rowIndex, realmGet$removalDesc, false);
        } else {
            // Explicitly clears the column because the reused row may already hold a value.
            Table.nativeSetNull(tableNativePtr, columnInfo.removalDescColKey, rowIndex, false);
        }
        String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
        }
        String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same per-object rules. The table, pointer and column
     * keys are resolved once, and objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RemoveReason.class);
        long tableNativePtr = table.getNativePtr();
        RemoveReasonColumnInfo columnInfo = (RemoveReasonColumnInfo) realm.getSchema().getColumnInfo(RemoveReason.class);
        long pkColumnKey = columnInfo.removalCodeColKey;
        RemoveReason object = null;
        while (objects.hasNext()) {
            object = (RemoveReason) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$removalCode();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$removalDesc = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$removalDesc();
                if (realmGet$removalDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.removalDescColKey, rowIndex, realmGet$removalDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.removalDescColKey, rowIndex, false);
                }
                String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
                }
                String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) object).realmGet$modifiedDate();
                if (realmGet$modifiedDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null for a null input or when currentDepth exceeds maxDepth. The cache maps each
     * managed object to its unmanaged copy and the smallest depth at which it was seen. Example:
     * an object first copied at depth 2 and met again at depth 1 is refilled and its minDepth
     * lowered to 1; met again at depth 3, the cached copy is returned as is.
     */
    public static RemoveReason createDetachedCopy(RemoveReason realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RemoveReason unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RemoveReason();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RemoveReason) cachedObject.object;
            }
            unmanagedObject = (RemoveReason) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // With no object-reference fields, all four strings are copied at every depth that passes
        // the check above.
        com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of removalCode
        unmanagedCopy.realmSet$removalCode(realmSource.realmGet$removalCode());
        // Deep copy of removalDesc
        unmanagedCopy.realmSet$removalDesc(realmSource.realmGet$removalDesc());
        // Deep copy of createdDate
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());
        // Deep copy of modifiedDate
        unmanagedCopy.realmSet$modifiedDate(realmSource.realmGet$modifiedDate());
        return unmanagedObject;
    }

    /**
     * Writes all four values from newObject onto the existing managed row, nulls included. The
     * primary key written equals the one used to find the row. Returns the existing proxy rather
     * than a new one.
     */
    static RemoveReason update(Realm realm, RemoveReasonColumnInfo columnInfo, RemoveReason realmObject, RemoveReason newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_RemoveReasonRealmProxyInterface) newObject;
        Table table = realm.getTable(RemoveReason.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.removalCodeColKey, realmObjectSource.realmGet$removalCode());
        builder.addString(columnInfo.removalDescColKey, realmObjectSource.realmGet$removalDesc());
        builder.addString(columnInfo.createdDateColKey, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.modifiedDateColKey, realmObjectSource.realmGet$modifiedDate());
        // Applies the collected values to the existing object instead of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Prints fixed text for an invalid object, so the getters below are never called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output example: RemoveReason =
        // proxy[{removalCode:A},{removalDesc:null},{createdDate:null},{modifiedDate:null}].
        StringBuilder stringBuilder = new StringBuilder("RemoveReason = proxy[");
        stringBuilder.append("{removalCode:");
        stringBuilder.append(realmGet$removalCode() != null ? realmGet$removalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removalDesc:");
        stringBuilder.append(realmGet$removalDesc() != null ? realmGet$removalDesc() : "null");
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
     * Combines the Realm path, the table name and the object key with the usual 17/31 scheme.
     * Frozen state and version are left out, which stays consistent with equals because equals
     * only narrows further.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. Example: key
        // 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a proxy is never equal to a plain RemoveReason with
        // the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy aRemoveReason = (io.realm.com_ralvivia_HondaTouch_data_RemoveReasonRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRemoveReason.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row read at different Realm versions, such as two frozen snapshots, compares
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRemoveReason.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once the Realm, version and table already match.
        if (proxyState.getRow$realm().getObjectKey() != aRemoveReason.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
