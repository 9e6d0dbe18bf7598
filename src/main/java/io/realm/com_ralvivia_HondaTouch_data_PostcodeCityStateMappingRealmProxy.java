/*
 * Binds PostcodeCityStateMapping objects to a Realm table keyed by the postCode string. A proxy
 * subclass has accessors that read and write one native row, and static routines create, copy,
 * insert, upsert and detach such rows. Column keys come from a PostcodeCityStateMappingColumnInfo
 * resolved against the schema. Each proxy takes its Realm, row and column info from
 * BaseRealm.objectContext, which factories set just before constructing a proxy and clear right
 * after. The JSON readers, copyOrUpdate and the insert routines first look up an existing row by
 * postCode, with null keys found through findFirstNull, then create, update or reject depending on
 * the method and its update flag.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.PostcodeCityStateMapping;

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
 * Each instance is a view onto a single table row, reached through proxyState. Equality and
 * hashing compare Realm path, table name and object key, never the stored strings.
 */
@SuppressWarnings("all")
public class com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy extends PostcodeCityStateMapping
    implements RealmObjectProxy, com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface {

    /**
     * Holds the native column key of each of the five persisted properties, resolved by name
     * against the schema so that accessors and the insert routines can address columns by key
     * alone.
     */
    static final class PostcodeCityStateMappingColumnInfo extends ColumnInfo {
        long postCodeColKey;
        long cityNameColKey;
        long stateNameColKey;
        long cityCodeColKey;
        long stateCodeColKey;

        PostcodeCityStateMappingColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 passed to the base class is the number of columns tracked here and has to stay
            // in step with the addColumnDetails calls below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PostcodeCityStateMapping");
            // addColumnDetails maps the property name to the column key found in the object schema
            // for "PostcodeCityStateMapping" and returns that key.
            this.postCodeColKey = addColumnDetails("postCode", "postCode", objectSchemaInfo);
            this.cityNameColKey = addColumnDetails("cityName", "cityName", objectSchemaInfo);
            this.stateNameColKey = addColumnDetails("stateName", "stateName", objectSchemaInfo);
            this.cityCodeColKey = addColumnDetails("cityCode", "cityCode", objectSchemaInfo);
            this.stateCodeColKey = addColumnDetails("stateCode", "stateCode", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor deals with the mutable flag, then copy(src,
         * this) transfers the five keys.
         */
        PostcodeCityStateMappingColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PostcodeCityStateMappingColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PostcodeCityStateMappingColumnInfo src = (PostcodeCityStateMappingColumnInfo) rawSrc;
            final PostcodeCityStateMappingColumnInfo dst = (PostcodeCityStateMappingColumnInfo) rawDst;
            dst.postCodeColKey = src.postCodeColKey;
            dst.cityNameColKey = src.cityNameColKey;
            dst.stateNameColKey = src.stateNameColKey;
            dst.cityCodeColKey = src.cityCodeColKey;
            dst.stateCodeColKey = src.stateCodeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo; it
     * describes the table shape this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy must
     * be injected before use.
     */
    private PostcodeCityStateMappingColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, the construction flag and the accept-default flag;
     * created in realm$injectObjectContext.
     */
    private ProxyState<PostcodeCityStateMapping> proxyState;

    /**
     * Relies on proxyState being non-null by the time this body runs, which
     * realm$injectObjectContext provides; marking construction finished switches the setters from
     * their default-value mode to ordinary writes.
     */
    com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PostcodeCityStateMappingColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PostcodeCityStateMapping>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$postCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postCodeColKey);
    }

    /**
     * Once construction has finished, the primary key is immutable: the Realm is validated first
     * and the call then always throws, whatever value is passed.
     */
    public void realmSet$postCode(String value) {
        // Primary Key redefinition in a proxy class has no effect.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            throw new RealmException("Primary key field 'postCode' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cityName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityNameColKey);
    }

    /**
     * Has two modes. During construction the value is written only when the context accepts
     * default values, and it goes through the table with the default flag set. Otherwise the Realm
     * is validated and the row cell is overwritten, with null stored as a null cell.
     */
    public void realmSet$cityName(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted (as for proxies built over existing rows),
            // assignments made while constructing are dropped so that they cannot overwrite stored
            // data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value instead of an explicit user
                // assignment.
                row.getTable().setNull(columnInfo.cityNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cityNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Writes after construction require a valid Realm; the write itself goes straight to the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$stateName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateNameColKey);
    }

    /**
     * Same two-mode logic as realmSet$cityName, applied to the stateName column.
     */
    public void realmSet$stateName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.stateNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stateNameColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cityCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityCodeColKey);
    }

    /**
     * Same two-mode logic as realmSet$cityName, applied to the cityCode column.
     */
    public void realmSet$cityCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cityCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityCodeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$stateCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateCodeColKey);
    }

    /**
     * Same two-mode logic as realmSet$cityName, applied to the stateCode column.
     */
    public void realmSet$stateCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.stateCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stateCodeColKey, value);
        }
    }

    /**
     * Describes the table: five persisted string properties and no computed ones, with postCode
     * flagged as the primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two trailing numbers are the counts of persisted (5) and computed (0) properties,
        // which must match the addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PostcodeCityStateMapping", false, 5, 0);
        // The first boolean marks postCode as the primary key. All five properties pass false for
        // the remaining flags, matching the code elsewhere that accepts null for every column,
        // postCode included.
        builder.addPersistedProperty("", "postCode", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "cityName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stateName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cityCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "stateCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; callers use the result as the
     * columnInfo of proxies and of the static copy routines.
     */
    public static PostcodeCityStateMappingColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PostcodeCityStateMappingColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PostcodeCityStateMapping";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PostcodeCityStateMapping";
    }

    /**
     * Builds or updates a managed row from a JSONObject. With update set, an existing row with the
     * same postCode is reused and only the keys present in the JSON are written. Otherwise a new
     * row is created with that key. For example, {"postCode":"12345","cityName":null} with update
     * true and a matching row sets only cityName to null and leaves the other columns as they
     * were.
     */
    public static PostcodeCityStateMapping createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PostcodeCityStateMapping.class);
            PostcodeCityStateMappingColumnInfo columnInfo = (PostcodeCityStateMappingColumnInfo) realm.getSchema().getColumnInfo(PostcodeCityStateMapping.class);
            long pkColumnKey = columnInfo.postCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is searched with findFirstNull, so at most one row keyed by null can
            // be matched this way.
            if (json.isNull("postCode")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("postCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Accept-default is false here, so the proxy construction cannot overwrite the
                    // existing row; the finally block clears the context even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PostcodeCityStateMapping.class), false, Collections.<String> emptyList());
                    obj = new com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Both the no-update path and the no-match path need the key. It is checked with
            // has(), so an explicit null key is allowed and creates a row keyed by null.
            if (!json.has("postCode")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'postCode'.");
            }
            if (json.isNull("postCode")) {
                // The true argument lets default values assigned during construction be stored as
                // defaults on the new row.
                obj = (io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy) realm.createObjectInternal(PostcodeCityStateMapping.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy) realm.createObjectInternal(PostcodeCityStateMapping.class, json.getString("postCode"), true, excludeFields);
            }
        }
        final com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) obj;
        // A key missing from the JSON leaves its column untouched, while an explicit JSON null
        // writes a null cell. The same holds for each field below.
        if (json.has("cityName")) {
            if (json.isNull("cityName")) {
                objProxy.realmSet$cityName(null);
            } else {
                objProxy.realmSet$cityName((String) json.getString("cityName"));
            }
        }
        if (json.has("stateName")) {
            if (json.isNull("stateName")) {
                objProxy.realmSet$stateName(null);
            } else {
                objProxy.realmSet$stateName((String) json.getString("stateName"));
            }
        }
        if (json.has("cityCode")) {
            if (json.isNull("cityCode")) {
                objProxy.realmSet$cityCode(null);
            } else {
                objProxy.realmSet$cityCode((String) json.getString("cityCode"));
            }
        }
        if (json.has("stateCode")) {
            if (json.isNull("stateCode")) {
                objProxy.realmSet$stateCode(null);
            } else {
                objProxy.realmSet$stateCode((String) json.getString("stateCode"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static PostcodeCityStateMapping createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final PostcodeCityStateMapping obj = new PostcodeCityStateMapping();
        final com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("postCode")) {
                // A JSON null has to be consumed with skipValue, because nextString would fail on
                // a NULL token; the field is then set to null explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$postCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$postCode(null);
                }
                // Records that the key appeared, even as null, so that the check after the loop
                // only rejects objects where postCode is missing entirely.
                jsonHasPrimaryKey = true;
            } else if (name.equals("cityName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cityName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cityName(null);
                }
            } else if (name.equals("stateName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stateName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stateName(null);
                }
            } else if (name.equals("cityCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cityCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cityCode(null);
                }
            } else if (name.equals("stateCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$stateCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$stateCode(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Rejecting the object only after endObject leaves the reader positioned past this object
        // when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'postCode'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the thread's object context is filled, the constructor
     * reads it through realm$injectObjectContext, and the context is then cleared. Accept-default
     * is false, so construction never writes to the row.
     */
    static com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PostcodeCityStateMapping.class), false, Collections.<String> emptyList());
        io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy obj = new io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A live proxy already in this Realm is returned
     * as is. With update set and an existing postCode row, that row is overwritten through update;
     * in every other case a new row is created through copy. The cache maps source objects to
     * results so that an object seen twice maps to a single row.
     */
    public static PostcodeCityStateMapping copyOrUpdate(Realm realm,
            PostcodeCityStateMappingColumnInfo columnInfo, PostcodeCityStateMapping object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are checked before paths, so a proxy from another thread is rejected
                // even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already belongs here, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is consulted before any table lookup, so a source object that was already
        // copied in this pass returns the earlier result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PostcodeCityStateMapping) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Without update, no lookup is done and copy creates the row; a clashing key is then left
        // to the object builder to handle.
        if (canUpdate) {
            Table table = realm.getTable(PostcodeCityStateMapping.class);
            long pkColumnKey = columnInfo.postCodeColKey;
            String value = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$postCode();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row with this key exists, so the method falls through to copy, which creates one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy();
                    // The proxy is cached before update runs, so any later reference to the same
                    // source object resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy receives the caller's original update flag, not canUpdate.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all five values read from newObject, wraps it in a proxy and
     * caches it under newObject. A cached result for the same source object is returned without
     * creating a second row.
     */
    public static PostcodeCityStateMapping copy(Realm realm,
            PostcodeCityStateMappingColumnInfo columnInfo, PostcodeCityStateMapping newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PostcodeCityStateMapping) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) newObject;

        Table table = realm.getTable(PostcodeCityStateMapping.class);
        // The builder gathers the column values and applies them in one step when createNewObject
        // is called; flags are the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.postCodeColKey, realmObjectSource.realmGet$postCode());
        builder.addString(columnInfo.cityNameColKey, realmObjectSource.realmGet$cityName());
        builder.addString(columnInfo.stateNameColKey, realmObjectSource.realmGet$stateName());
        builder.addString(columnInfo.cityCodeColKey, realmObjectSource.realmGet$cityCode());
        builder.addString(columnInfo.stateCodeColKey, realmObjectSource.realmGet$stateCode());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is built only after the row exists, since newProxyInstance binds it to that
        // row.
        com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object without creating a proxy and returns its object key. A live proxy already
     * in this Realm just yields its existing key. Otherwise the row is created by primary key, and
     * an existing row with the same postCode causes a duplicate-key exception.
     */
    public static long insert(Realm realm, PostcodeCityStateMapping object, Map<RealmModel, Long> cache) {
        // Only the path is compared here, not the thread; frozen proxies are treated as unmanaged
        // and inserted again.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PostcodeCityStateMapping.class);
        long tableNativePtr = table.getNativePtr();
        PostcodeCityStateMappingColumnInfo columnInfo = (PostcodeCityStateMappingColumnInfo) realm.getSchema().getColumnInfo(PostcodeCityStateMapping.class);
        long pkColumnKey = columnInfo.postCodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$postCode();
        // A null key is matched with the native null search, so a second null-keyed object also
        // counts as a duplicate.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // New rows are created with the key already set. An existing key is reported through
        // throwDuplicatePrimaryKeyException instead of being overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the other columns are written, so the cache already holds it
        // if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$cityName = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$cityName();
        // Only non-null values are written; a null field leaves the new row's cell as created.
        if (realmGet$cityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNameColKey, rowIndex, realmGet$cityName, false);
        }
        String realmGet$stateName = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$stateName();
        if (realmGet$stateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateNameColKey, rowIndex, realmGet$stateName, false);
        }
        String realmGet$cityCode = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$cityCode();
        if (realmGet$cityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityCodeColKey, rowIndex, realmGet$cityCode, false);
        }
        String realmGet$stateCode = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$stateCode();
        if (realmGet$stateCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, realmGet$stateCode, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert for one table. Table, pointer and column keys are resolved once and
     * every object is then handled as in the single-object insert. A duplicate postCode throws
     * partway through, after earlier objects have already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PostcodeCityStateMapping.class);
        long tableNativePtr = table.getNativePtr();
        PostcodeCityStateMappingColumnInfo columnInfo = (PostcodeCityStateMappingColumnInfo) realm.getSchema().getColumnInfo(PostcodeCityStateMapping.class);
        long pkColumnKey = columnInfo.postCodeColKey;
        PostcodeCityStateMapping object = null;
        while (objects.hasNext()) {
            object = (PostcodeCityStateMapping) objects.next();
            // Objects already present as keys in the cache were handled earlier, possibly by
            // another call that shares the cache, so they are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed in this Realm get no new row; their existing key is
                    // simply recorded in the cache.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$postCode();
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
            String realmGet$cityName = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$cityName();
            if (realmGet$cityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityNameColKey, rowIndex, realmGet$cityName, false);
            }
            String realmGet$stateName = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$stateName();
            if (realmGet$stateName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateNameColKey, rowIndex, realmGet$stateName, false);
            }
            String realmGet$cityCode = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$cityCode();
            if (realmGet$cityCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityCodeColKey, rowIndex, realmGet$cityCode, false);
            }
            String realmGet$stateCode = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$stateCode();
            if (realmGet$stateCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, realmGet$stateCode, false);
            }
        }
    }

    /**
     * Upsert counterpart of insert: an existing row with the same postCode is reused instead of
     * rejected. Every column is written, null included, so the row ends up matching the object
     * exactly. For example, a stored cityName of "A" and an object whose cityName is null leave
     * the cell null afterwards.
     */
    public static long insertOrUpdate(Realm realm, PostcodeCityStateMapping object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PostcodeCityStateMapping.class);
        long tableNativePtr = table.getNativePtr();
        PostcodeCityStateMappingColumnInfo columnInfo = (PostcodeCityStateMappingColumnInfo) realm.getSchema().getColumnInfo(PostcodeCityStateMapping.class);
        long pkColumnKey = columnInfo.postCodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$postCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // There is no duplicate check here; a matching row is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$cityName = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$cityName();
        if (realmGet$cityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNameColKey, rowIndex, realmGet$cityName, false);
        } else {
            // Unlike insert, null must be written explicitly, because a reused row may hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.cityNameColKey, rowIndex, false);
        }
        String realmGet$stateName = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$stateName();
        if (realmGet$stateName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateNameColKey, rowIndex, realmGet$stateName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateNameColKey, rowIndex, false);
        }
        String realmGet$cityCode = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$cityCode();
        if (realmGet$cityCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityCodeColKey, rowIndex, realmGet$cityCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityCodeColKey, rowIndex, false);
        }
        String realmGet$stateCode = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$stateCode();
        if (realmGet$stateCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, realmGet$stateCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: keys are resolved once per table, and each object not already
     * in the cache is upserted with every column written, null included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PostcodeCityStateMapping.class);
        long tableNativePtr = table.getNativePtr();
        PostcodeCityStateMappingColumnInfo columnInfo = (PostcodeCityStateMappingColumnInfo) realm.getSchema().getColumnInfo(PostcodeCityStateMapping.class);
        long pkColumnKey = columnInfo.postCodeColKey;
        PostcodeCityStateMapping object = null;
        while (objects.hasNext()) {
            object = (PostcodeCityStateMapping) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$postCode();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Creates the row only when the key is new; otherwise the found row receives the
            // values below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$cityName = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$cityName();
            if (realmGet$cityName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityNameColKey, rowIndex, realmGet$cityName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityNameColKey, rowIndex, false);
            }
            String realmGet$stateName = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$stateName();
            if (realmGet$stateName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateNameColKey, rowIndex, realmGet$stateName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateNameColKey, rowIndex, false);
            }
            String realmGet$cityCode = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$cityCode();
            if (realmGet$cityCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityCodeColKey, rowIndex, realmGet$cityCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityCodeColKey, rowIndex, false);
            }
            String realmGet$stateCode = ((com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) object).realmGet$stateCode();
            if (realmGet$stateCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, realmGet$stateCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateCodeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, tracking each visited object in the cache
     * together with the shallowest depth at which it was seen. Returns null past maxDepth or for
     * null input. For example, with maxDepth 0, a call at currentDepth 1 returns null, while a
     * call at currentDepth 0 copies all five strings.
     */
    public static PostcodeCityStateMapping createDetachedCopy(PostcodeCityStateMapping realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PostcodeCityStateMapping unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PostcodeCityStateMapping();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy is reused
                // as is.
                return (PostcodeCityStateMapping)cachedObject.object;
            }
            unmanagedObject = (PostcodeCityStateMapping)cachedObject.object;
            // The object was first met deeper than now; its copy is filled again and its recorded
            // depth lowered, for example from 3 to 1.
            cachedObject.minDepth = currentDepth;
        }
        com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) realmObject;
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is unmanaged, so these setters store plain values, and postCode can be assigned
        // here without the managed-key exception.
        unmanagedCopy.realmSet$postCode(realmSource.realmGet$postCode());
        unmanagedCopy.realmSet$cityName(realmSource.realmGet$cityName());
        unmanagedCopy.realmSet$stateName(realmSource.realmGet$stateName());
        unmanagedCopy.realmSet$cityCode(realmSource.realmGet$cityCode());
        unmanagedCopy.realmSet$stateCode(realmSource.realmGet$stateCode());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all five values from newObject, postCode
     * included, using the same builder as copy but targeting that row. realmObject is returned, so
     * the caller keeps the proxy cached in copyOrUpdate.
     */
    static PostcodeCityStateMapping update(Realm realm,
            PostcodeCityStateMappingColumnInfo columnInfo, PostcodeCityStateMapping realmObject,
            PostcodeCityStateMapping newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxyInterface) newObject;
        Table table = realm.getTable(PostcodeCityStateMapping.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.postCodeColKey, realmObjectSource.realmGet$postCode());
        builder.addString(columnInfo.cityNameColKey, realmObjectSource.realmGet$cityName());
        builder.addString(columnInfo.stateNameColKey, realmObjectSource.realmGet$stateName());
        builder.addString(columnInfo.cityCodeColKey, realmObjectSource.realmGet$cityCode());
        builder.addString(columnInfo.stateCodeColKey, realmObjectSource.realmGet$stateCode());
        // Applies the collected values to the row that has the same primary key instead of
        // creating a new row; flags from the caller control how values are applied.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checks validity first, because the getters below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like PostcodeCityStateMapping =
        // proxy[{postCode:12345},{cityName:null},...], printing the word null for null cells.
        StringBuilder stringBuilder = new StringBuilder("PostcodeCityStateMapping = proxy[");
        stringBuilder.append("{postCode:");
        stringBuilder.append(realmGet$postCode() != null ? realmGet$postCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityName:");
        stringBuilder.append(realmGet$cityName() != null ? realmGet$cityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateName:");
        stringBuilder.append(realmGet$stateName() != null ? realmGet$stateName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityCode:");
        stringBuilder.append(realmGet$cityCode() != null ? realmGet$cityCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stateCode:");
        stringBuilder.append(realmGet$stateCode() != null ? realmGet$stateCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; a key of 5
        // contributes 5, since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy aPostcodeCityStateMapping = (com_ralvivia_HondaTouch_data_PostcodeCityStateMappingRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPostcodeCityStateMapping.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes proxies from different snapshots of the same file unequal, even
        // when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPostcodeCityStateMapping.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Object keys are compared last, once path, state, version and table have matched.
        if (proxyState.getRow$realm().getObjectKey() != aPostcodeCityStateMapping.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
