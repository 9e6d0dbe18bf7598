/*
 * Maps the Occupation model onto a Realm table keyed by the string column occupationCode, with
 * three nullable string columns and one required boolean column. A managed instance reads and
 * writes its row through a ProxyState that holds the Realm and the row, using column keys that
 * OccupationColumnInfo resolves once from the schema. The static helpers fill objects from a
 * JSONObject or a JsonReader, copy unmanaged objects in (copyOrUpdate looks up the primary key and
 * then calls either copy or update), write rows directly with native table calls in insert and
 * insertOrUpdate, and build detached unmanaged copies. A proxy gets its Realm, row and column info
 * only through realm$injectObjectContext, which reads the thread-local object context; every path
 * here that constructs a proxy sets that context first and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.Occupation;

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

/**
 * Managed form of Occupation: each realmGet$/realmSet$ override goes to the current row instead of
 * to Java fields, and equals and hashCode compare row identity, not field values.
 */
@SuppressWarnings("all")
public class com_ralvivia_HondaTouch_data_OccupationRealmProxy extends com.ralvivia.HondaTouch.data.Occupation
    implements RealmObjectProxy, com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface {

    /**
     * Holds one column key per persisted property of the "Occupation" table; the getters, the
     * setters and the static writers all pass these keys to Row, Table or OsObjectBuilder.
     */
    static final class OccupationColumnInfo extends ColumnInfo {
        long occupationCodeColKey;
        long occupationDescColKey;
        long createdDateColKey;
        long modifiedDateColKey;
        long selectedColKey;

        OccupationColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 5 matches the five addColumnDetails calls below; a new field needs
            // both a new key here and a matching schema property.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Occupation");
            // Each call maps a Java field name to the column of the same name in the "Occupation"
            // schema and returns the key the accessors use; the Java and column names are
            // identical for all five fields.
            this.occupationCodeColKey = addColumnDetails("occupationCode", "occupationCode", objectSchemaInfo);
            this.occupationDescColKey = addColumnDetails("occupationDesc", "occupationDesc", objectSchemaInfo);
            this.createdDateColKey = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.modifiedDateColKey = addColumnDetails("modifiedDate", "modifiedDate", objectSchemaInfo);
            this.selectedColKey = addColumnDetails("selected", "selected", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean) to clone this info, with the mutable flag handled by the base
         * class; the key values come from the copy call on the next line.
         */
        OccupationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Has to run after super so the five keys on the new instance match the source.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OccupationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume OccupationColumnInfo instances; any other ColumnInfo subclass
            // passed in makes this throw ClassCastException.
            final OccupationColumnInfo src = (OccupationColumnInfo) rawSrc;
            final OccupationColumnInfo dst = (OccupationColumnInfo) rawDst;
            dst.occupationCodeColKey = src.occupationCodeColKey;
            dst.occupationDescColKey = src.occupationDescColKey;
            dst.createdDateColKey = src.createdDateColKey;
            dst.modifiedDateColKey = src.modifiedDateColKey;
            dst.selectedColKey = src.selectedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor reads column keys from here.
     */
    private OccupationColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; it stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<com.ralvivia.HondaTouch.data.Occupation> proxyState;

    com_ralvivia_HondaTouch_data_OccupationRealmProxy() {
        // Ends the construction phase: from here on the setters stop taking their
        // under-construction branch, so writes go through checkIfValid and the primary key setter
        // throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection run at most once, so a second call cannot replace the Realm or row this
        // proxy is bound to.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that a caller such as newProxyInstance or the lookups in
        // copyOrUpdate and createOrUpdateUsingJsonObject filled just before construction; the
        // values are copied into proxyState so the context can be cleared right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (OccupationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.ralvivia.HondaTouch.data.Occupation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction, such as field
        // initializer values, reach the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$occupationCode() {
        // Every getter checks the Realm first, so reading a proxy whose Realm can no longer be
        // used fails here, not deep inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.occupationCodeColKey);
    }

    @Override
    public void realmSet$occupationCode(String value) {
        // During construction the key is ignored because the row already carries the key it was
        // created with, for example through createObjectInternal or OsObjectBuilder.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // This is the primary key and it can not be changed after being set.
        proxyState.getRealm$realm().checkIfValid();
        // After construction any call throws, even one that passes the current key, because the
        // row is found by this column.
        throw new RealmException("Primary key field 'occupationCode' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$occupationDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.occupationDescColKey);
    }

    @Override
    public void realmSet$occupationDesc(String value) {
        // While under construction, values are written only when the context accepted defaults;
        // lookups of existing rows pass false so a field initializer cannot overwrite stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the final argument true, marking the value as a
                // default instead of a normal change.
                row.getTable().setNull(columnInfo.occupationDescColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.occupationDescColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path: check the Realm, then write null or the string straight into the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.occupationDescColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.occupationDescColKey, value);
        }
    }

    @Override
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdDateColKey);
    }

    @Override
    public void realmSet$createdDate(String value) {
        // Same two-phase pattern as realmSet$occupationDesc, applied to the createdDate column.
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

        // A null value clears the column, which the schema allows because createdDate is not
        // required.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdDateColKey, value);
        }
    }

    @Override
    public String realmGet$modifiedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.modifiedDateColKey);
    }

    @Override
    public void realmSet$modifiedDate(String value) {
        // Same two-phase pattern, applied to the modifiedDate column.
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
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modifiedDateColKey, value);
        }
    }

    @Override
    public boolean realmGet$selected() {
        proxyState.getRealm$realm().checkIfValid();
        // The row holds this column as a required boolean, so no null check is needed on read.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.selectedColKey);
    }

    @Override
    public void realmSet$selected(boolean value) {
        // Same two-phase pattern as the string setters, but a primitive cannot be null, so only
        // setBoolean is used.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.selectedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed write outside construction; the Realm must be usable, as in every other
        // managed setter.
        proxyState.getRow$realm().setBoolean(columnInfo.selectedColKey, value);
    }

    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for five persisted properties and no computed ones, matching the five
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Occupation", false, 5, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "occupationCode", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "occupationDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createdDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "modifiedDate", RealmFieldType.STRING, false, false, false);
        // Only selected is required; this is why the JSON paths reject a null selected instead of
        // storing it.
        builder.addPersistedProperty("", "selected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves live column keys against the given schema; the result is what the static methods
     * below cast and use.
     */
    public static OccupationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OccupationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Occupation";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Occupation";
    }

    @SuppressWarnings("cast")
    public static com.ralvivia.HondaTouch.data.Occupation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Nothing is excluded for rows created here, so every field can take its default value.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.ralvivia.HondaTouch.data.Occupation obj = null;
        if (update) {
            Table table = realm.getTable(com.ralvivia.HondaTouch.data.Occupation.class);
            OccupationColumnInfo columnInfo = (OccupationColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Occupation.class);
            long pkColumnKey = columnInfo.occupationCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is matched against a row whose key is null, consistent with the
            // nullable key column.
            if (json.isNull("occupationCode")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("occupationCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with acceptDefaultValue false, so construction of the
                    // proxy does not write defaults over the stored row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Occupation.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread's context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had the key; a new row is then created with that
        // key.
        if (obj == null) {
            // A missing key field throws, while an explicit null key creates a row keyed by null.
            if (!json.has("occupationCode")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'occupationCode'.");
            } else {
                if (json.isNull("occupationCode")) {
                    // The true argument makes the new object take its field defaults, which the
                    // JSON values below then overwrite where present.
                    obj = realm.createObjectInternal(com.ralvivia.HondaTouch.data.Occupation.class, null, true, excludeFields);
                } else {
                    obj = realm.createObjectInternal(com.ralvivia.HondaTouch.data.Occupation.class, json.getString("occupationCode"), true, excludeFields);
                }
            }
        }

        final com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) obj;
        // Each field is written only if its name is present, so an absent field keeps its stored
        // value on update and its default on create, while an explicit null clears it.
        if (json.has("occupationDesc")) {
            if (json.isNull("occupationDesc")) {
                objProxy.realmSet$occupationDesc(null);
            } else {
                objProxy.realmSet$occupationDesc((String) json.getString("occupationDesc"));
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
        // The boolean column is required, so an explicit JSON null is rejected with an exception
        // instead of being stored.
        if (json.has("selected")) {
            if (json.isNull("selected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
            } else {
                objProxy.realmSet$selected((boolean) json.getBoolean("selected"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.ralvivia.HondaTouch.data.Occupation createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance is filled first because on a managed proxy the primary key setter
        // throws once construction has finished.
        final com.ralvivia.HondaTouch.data.Occupation obj = new com.ralvivia.HondaTouch.data.Occupation();
        final com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("occupationCode")) {
                // For each known field, a JSON null is consumed with skipValue and stored as null;
                // otherwise the typed value is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$occupationCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$occupationCode(null);
                }
                // Set even when the key is null, because only a missing key is an error.
                jsonHasPrimaryKey = true;
            } else if (name.equals("occupationDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$occupationDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$occupationDesc(null);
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
            } else if (name.equals("selected")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A non-boolean token here makes nextBoolean throw, since the reader is not
                    // asked to coerce.
                    objProxy.realmSet$selected((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null token is consumed before throwing, but the exception still stops
                    // the import of this object.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selected' to null.");
                }
            } else {
                // Unknown names are skipped, value and all, so extra JSON fields do not break the
                // import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key is reported after all
        // fields have been parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'occupationCode'.");
        }
        // Each field of the unmanaged object, including defaults for names absent from the JSON,
        // replaces the stored values of a row with the same key, or a new row is created.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context around the
     * constructor, the same handshake realm$injectObjectContext relies on.
     */
    static com_ralvivia_HondaTouch_data_OccupationRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Occupation.class), false, Collections.<String>emptyList());
        io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy obj = new io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy();
        // Cleared at once so later proxies on this thread do not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: the same object if it is already managed by a
     * Realm with the same path, a cached copy, an updated existing row when update is true and the
     * key matches, or else a new copy.
     */
    public static com.ralvivia.HondaTouch.data.Occupation copyOrUpdate(Realm realm, OccupationColumnInfo columnInfo, com.ralvivia.HondaTouch.data.Occupation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies are skipped by this shortcut and fall through to be copied like unmanaged
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live proxy owned by another thread is rejected before any lookup.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm file, so it is returned
                // unchanged; a different path falls through to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it in this pass, so a source
        // seen twice in one graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralvivia.HondaTouch.data.Occupation) cachedRealmObject;
        }

        com.ralvivia.HondaTouch.data.Occupation realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ralvivia.HondaTouch.data.Occupation.class);
            long pkColumnKey = columnInfo.occupationCodeColKey;
            // The key read from the source decides which row, if any, is updated; a null key
            // matches a row whose key is null.
            String value = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$occupationCode();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row with this key means there is nothing to update, so the call falls back to
            // copy with a new row.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvivia_HondaTouch_data_OccupationRealmProxy();
                    // Recorded before update runs so a later visit of the same source in this pass
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and a key "A1" found in the table goes to update; update false, or
        // key "A1" not found, goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's five values and returns a proxy bound to it, or the
     * proxy already cached for this source.
     */
    public static com.ralvivia.HondaTouch.data.Occupation copy(Realm realm, OccupationColumnInfo columnInfo, com.ralvivia.HondaTouch.data.Occupation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralvivia.HondaTouch.data.Occupation) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) newObject;

        Table table = realm.getTable(com.ralvivia.HondaTouch.data.Occupation.class);
        // Collects the column values and creates the row in one step; the import flags are handed
        // to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.occupationCodeColKey, realmObjectSource.realmGet$occupationCode());
        builder.addString(columnInfo.occupationDescColKey, realmObjectSource.realmGet$occupationDesc());
        builder.addString(columnInfo.createdDateColKey, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.modifiedDateColKey, realmObjectSource.realmGet$modifiedDate());
        builder.addBoolean(columnInfo.selectedColKey, realmObjectSource.realmGet$selected());

        // Create the underlying object and cache it
        com_ralvivia_HondaTouch_data_OccupationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation makes any later request for the same source in this pass return
        // this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object through native calls and returns its object key; unlike insertOrUpdate, a
     * key already present in the table throws.
     */
    public static long insert(Realm realm, com.ralvivia.HondaTouch.data.Occupation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy from a Realm with the same path is not written again; its existing
            // object key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.Occupation.class);
        long tableNativePtr = table.getNativePtr();
        OccupationColumnInfo columnInfo = (OccupationColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Occupation.class);
        long pkColumnKey = columnInfo.occupationCodeColKey;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$occupationCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is looked up with findFirstNull, so two objects with null keys collide
            // just as two equal strings do.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key in one call, which the key lookup just above
            // requires to be unused.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws when the key exists, so insert does not overwrite an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the fields are written, mapping the source object to its new
        // row.
        cache.put(object, rowIndex);
        String realmGet$occupationDesc = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$occupationDesc();
        // Null strings are skipped, leaving whatever the newly created row holds in that column.
        if (realmGet$occupationDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.occupationDescColKey, rowIndex, realmGet$occupationDesc, false);
        }
        String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        }
        String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        }
        // The boolean is written every time because a primitive has no null case; the last
        // argument false marks a normal write, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$selected(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert that resolves table, column info and key column once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.Occupation.class);
        long tableNativePtr = table.getNativePtr();
        OccupationColumnInfo columnInfo = (OccupationColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Occupation.class);
        long pkColumnKey = columnInfo.occupationCodeColKey;
        com.ralvivia.HondaTouch.data.Occupation object = null;
        while (objects.hasNext()) {
            object = (com.ralvivia.HondaTouch.data.Occupation) objects.next();
            // Objects already in the cache, for example ones repeated in the iterator, are skipped
            // so each one is inserted once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Already managed in this Realm: only the existing key is recorded, with no
                    // write.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$occupationCode();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single-object insert, a key that is already used throws and stops the
                // remaining objects.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$occupationDesc = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$occupationDesc();
            if (realmGet$occupationDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.occupationDescColKey, rowIndex, realmGet$occupationDesc, false);
            }
            String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
            }
            String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$modifiedDate();
            if (realmGet$modifiedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$selected(), false);
        }
    }

    /**
     * Writes one object, reusing the row with the same key if it exists, and overwrites every
     * column, including clearing nullable ones. Example: stored row "A1" with occupationDesc
     * "Clerk" and an object "A1" with occupationDesc null leaves the row's occupationDesc null
     * afterwards.
     */
    public static long insertOrUpdate(Realm realm, com.ralvivia.HondaTouch.data.Occupation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.Occupation.class);
        long tableNativePtr = table.getNativePtr();
        OccupationColumnInfo columnInfo = (OccupationColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Occupation.class);
        long pkColumnKey = columnInfo.occupationCodeColKey;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$occupationCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, a found key is not an error; the existing row is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$occupationDesc = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$occupationDesc();
        if (realmGet$occupationDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.occupationDescColKey, rowIndex, realmGet$occupationDesc, false);
        } else {
            // Nulls are written explicitly here because the row may be an existing one whose old
            // value must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.occupationDescColKey, rowIndex, false);
        }
        String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
        }
        String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$selected(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate; each object is written with the same rules as the single-object
     * form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.Occupation.class);
        long tableNativePtr = table.getNativePtr();
        OccupationColumnInfo columnInfo = (OccupationColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.Occupation.class);
        long pkColumnKey = columnInfo.occupationCodeColKey;
        com.ralvivia.HondaTouch.data.Occupation object = null;
        while (objects.hasNext()) {
            object = (com.ralvivia.HondaTouch.data.Occupation) objects.next();
            // Skips objects already written in this pass so a repeat in the iterator does not
            // write twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$occupationCode();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Either reuses the found row or creates it with the key; all columns below are then
            // overwritten in both cases.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$occupationDesc = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$occupationDesc();
            if (realmGet$occupationDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.occupationDescColKey, rowIndex, realmGet$occupationDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.occupationDescColKey, rowIndex, false);
            }
            String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
            }
            String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$modifiedDate();
            if (realmGet$modifiedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.selectedColKey, rowIndex, ((com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) object).realmGet$selected(), false);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, sharing one copy per source through the
     * cache, or null when the object is null or the depth limit is exceeded.
     */
    public static com.ralvivia.HondaTouch.data.Occupation createDetachedCopy(com.ralvivia.HondaTouch.data.Occupation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 copies a top-level object at depth 0, but a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralvivia.HondaTouch.data.Occupation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralvivia.HondaTouch.data.Occupation();
            // The depth stored with the copy records the shallowest depth at which this source has
            // been copied so far.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: cached at depth 2 and reached again at depth 3 returns the cached copy as
            // is; reached at depth 1 lowers minDepth to 1 and refills the same copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralvivia.HondaTouch.data.Occupation) cachedObject.object;
            }
            unmanagedObject = (com.ralvivia.HondaTouch.data.Occupation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is unmanaged, so setting the key here goes to a plain field, unlike on a
        // managed proxy.
        unmanagedCopy.realmSet$occupationCode(realmSource.realmGet$occupationCode());
        unmanagedCopy.realmSet$occupationDesc(realmSource.realmGet$occupationDesc());
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());
        unmanagedCopy.realmSet$modifiedDate(realmSource.realmGet$modifiedDate());
        unmanagedCopy.realmSet$selected(realmSource.realmGet$selected());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with all five values of newObject and returns the managed object
     * it was given.
     */
    static com.ralvivia.HondaTouch.data.Occupation update(Realm realm, OccupationColumnInfo columnInfo, com.ralvivia.HondaTouch.data.Occupation realmObject, com.ralvivia.HondaTouch.data.Occupation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_OccupationRealmProxyInterface) newObject;
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.Occupation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is passed along with the other values and comes from the same source whose key
        // located this row in copyOrUpdate.
        builder.addString(columnInfo.occupationCodeColKey, realmObjectSource.realmGet$occupationCode());
        builder.addString(columnInfo.occupationDescColKey, realmObjectSource.realmGet$occupationDesc());
        builder.addString(columnInfo.createdDateColKey, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.modifiedDateColKey, realmObjectSource.realmGet$modifiedDate());
        builder.addBoolean(columnInfo.selectedColKey, realmObjectSource.realmGet$selected());
        // Applies the collected values to the row that matches the key instead of creating a new
        // row.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed text without reading the row, so the getters below do
        // not throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: Occupation =
        // proxy[{occupationCode:A1},{occupationDesc:null},{createdDate:null},{modifiedDate:null},{selected:false}].
        StringBuilder stringBuilder = new StringBuilder("Occupation = proxy[");
        {
            stringBuilder.append("{occupationCode:");
            // A null string prints as the literal text null.
            stringBuilder.append(realmGet$occupationCode() != null ? realmGet$occupationCode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{occupationDesc:");
            stringBuilder.append(realmGet$occupationDesc() != null ? realmGet$occupationDesc() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{createdDate:");
            stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{modifiedDate:");
            stringBuilder.append(realmGet$modifiedDate() != null ? realmGet$modifiedDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{selected:");
            stringBuilder.append(realmGet$selected());
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from the Realm path, table name and object key, so it identifies the
        // row and does not change when field values change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Mixes the three parts with 31 starting from 17 so each part affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example key 5 gives 5, since its high half is
        // zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of this exact class can be equal, so an unmanaged Occupation is not equal
        // to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvivia_HondaTouch_data_OccupationRealmProxy aOccupation = (com_ralvivia_HondaTouch_data_OccupationRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOccupation.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Compares the Realm paths with a null check on either side.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are different objects here.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views of the same row at different versions are unequal; hashCode ignores the version,
        // which keeps equal objects with equal hashes.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOccupation.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: within the same file, version and table, equal object keys mean the same
        // row.
        if (proxyState.getRow$realm().getObjectKey() != aOccupation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
