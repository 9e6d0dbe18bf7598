/*
 * Maps the ServiceLog model onto a row of the "ServiceLog" table: this subclass overrides the
 * field accessors so that reads and writes go to the row held in its ProxyState, and its static
 * helpers move data between JSON, unmanaged ServiceLog objects and that table. A proxy is built by
 * placing a realm, a row and column keys in the thread-local BaseRealm.objectContext, calling the
 * constructor, then clearing the context. realm$injectObjectContext copies those values into the
 * instance. JSON and unmanaged objects enter through createOrUpdateUsingJsonObject,
 * createUsingJsonStream, copyOrUpdate, insert and insertOrUpdate, which all locate rows by the
 * string id column. createDetachedCopy goes the other way, from a managed row to a plain
 * ServiceLog.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.braratra.istudio.iweb.model.ServiceLog;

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

@SuppressWarnings("all")
public class com_braratra_istudio_iweb_model_ServiceLogRealmProxy extends ServiceLog
    implements RealmObjectProxy, com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface {

    /**
     * Holds the table column key for each of the nine persisted ServiceLog properties. The keys
     * are resolved by property name from the live schema, so they follow the actual table layout
     * rather than the declaration order of the Java fields.
     */
    static final class ServiceLogColumnInfo extends ColumnInfo {
        /**
         * Each key is set by the schema constructor or copied by copy(ColumnInfo, ColumnInfo), and
         * it is passed to every Row and Table call that reads or writes the matching column.
         */
        long idColKey;
        long urlColKey;
        long requestBodyColKey;
        long requestHeaderColKey;
        long responseBodyColKey;
        long responseCodeColKey;
        long sentDateTimeColKey;
        long receivedDateTimeColKey;
        long successColKey;

        ServiceLogColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 must equal the number of addColumnDetails calls below and the number of
            // properties declared in createExpectedObjectSchemaInfo.
            super(9);
            // The "ServiceLog" name used for this lookup is also the name in getSimpleClassName,
            // ClassNameHelper and the expected schema, so the four must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceLog");
            // In each call the Java field name and the stored column name are the same string, so
            // no property here is renamed in storage.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.requestBodyColKey = addColumnDetails("requestBody", "requestBody", objectSchemaInfo);
            this.requestHeaderColKey = addColumnDetails("requestHeader", "requestHeader", objectSchemaInfo);
            this.responseBodyColKey = addColumnDetails("responseBody", "responseBody", objectSchemaInfo);
            this.responseCodeColKey = addColumnDetails("responseCode", "responseCode", objectSchemaInfo);
            this.sentDateTimeColKey = addColumnDetails("sentDateTime", "sentDateTime", objectSchemaInfo);
            this.receivedDateTimeColKey = addColumnDetails("receivedDateTime", "receivedDateTime", objectSchemaInfo);
            this.successColKey = addColumnDetails("success", "success", objectSchemaInfo);
        }

        /**
         * Copy constructor: super copies the base column details and the mutable flag, then
         * copy(src, this) moves the nine keys that only this subclass knows about.
         */
        ServiceLogColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ServiceLogColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceLogColumnInfo src = (ServiceLogColumnInfo) rawSrc;
            final ServiceLogColumnInfo dst = (ServiceLogColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.urlColKey = src.urlColKey;
            dst.requestBodyColKey = src.requestBodyColKey;
            dst.requestHeaderColKey = src.requestHeaderColKey;
            dst.responseBodyColKey = src.responseBodyColKey;
            dst.responseCodeColKey = src.responseCodeColKey;
            dst.sentDateTimeColKey = src.sentDateTimeColKey;
            dst.receivedDateTimeColKey = src.receivedDateTimeColKey;
            dst.successColKey = src.successColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, toString,
     * hashCode and equals dereferences them, so none of these can run on an instance that has not
     * been injected.
     */
    private ServiceLogColumnInfo columnInfo;
    private ProxyState<ServiceLog> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run by this
     * point, with the thread-local context filled in. Marking construction finished switches every
     * setter from its construction branch to its normal write branch.
     */
    com_braratra_istudio_iweb_model_ServiceLogRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local. It holds the values that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject place there just before they call the constructor, and
        // each of them clears it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServiceLogColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ServiceLog>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether assignments made during construction reach the row.
        // The callers in this class pass false when they wrap an existing or newly built row, so
        // those writes are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    public void realmSet$id(String value) {
        // During construction a primary-key assignment is dropped no matter what
        // acceptDefaultValue says, because the id is fixed when the row is created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even when the value equals the stored id. For
        // example, realmSet$id("a") on a managed object whose id is already "a" still raises
        // RealmException.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Setters work in two phases. While the proxy is under construction a value is either dropped
     * (acceptDefaultValue false) or written through the Table with true as the last argument. Once
     * construction is finished the realm is validity-checked and the value goes through the Row.
     */
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the value here keeps data already in the row from being overwritten by
            // assignments that run while the object is being constructed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The row's setString is not given a null. A null Java value becomes an explicit
            // setNull on the column instead, in both phases.
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            return;
        }
        // The validity check comes before the write, so a setter on an object whose realm is no
        // longer usable fails before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$requestBody() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.requestBodyColKey);
    }

    /**
     * Same two-phase pattern as realmSet$url, applied to the requestBody column.
     */
    public void realmSet$requestBody(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestBodyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestBodyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestBodyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestBodyColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$requestHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.requestHeaderColKey);
    }

    /**
     * Same two-phase pattern as realmSet$url, applied to the requestHeader column.
     */
    public void realmSet$requestHeader(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requestHeaderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requestHeaderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requestHeaderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requestHeaderColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$responseBody() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.responseBodyColKey);
    }

    /**
     * Same two-phase pattern as realmSet$url, applied to the responseBody column.
     */
    public void realmSet$responseBody(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.responseBodyColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.responseBodyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.responseBodyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.responseBodyColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$responseCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.responseCodeColKey);
    }

    /**
     * The response code is stored as a string column, so any text, or null, is accepted. Nothing
     * here checks it as a number.
     */
    public void realmSet$responseCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.responseCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.responseCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.responseCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.responseCodeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sentDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sentDateTimeColKey);
    }

    /**
     * The sent time is stored as a plain string. Nothing in this code parses or validates its
     * format.
     */
    public void realmSet$sentDateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sentDateTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sentDateTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sentDateTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sentDateTimeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$receivedDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.receivedDateTimeColKey);
    }

    /**
     * The received time is likewise stored as a string, with no parsing or ordering check against
     * sentDateTime.
     */
    public void realmSet$receivedDateTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receivedDateTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.receivedDateTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receivedDateTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.receivedDateTimeColKey, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$success() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.successColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.successColKey);
    }

    /**
     * Same two-phase pattern as realmSet$url. The Boolean is unboxed only after the null branch
     * has returned, so setBoolean never receives null.
     */
    public void realmSet$success(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.successColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.successColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.successColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.successColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 matches the nine addPersistedProperty calls below, and the "ServiceLog" name
        // matches the table looked up everywhere else in this class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ServiceLog", false, 9, 0);
        // id is the only property with true in the first flag, and it is the column every lookup
        // in this class uses as the primary key.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "requestBody", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "requestHeader", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "responseBody", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "responseCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sentDateTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "receivedDateTime", RealmFieldType.STRING, false, false, false);
        // success is the only BOOLEAN column. All the other persisted properties are STRING,
        // including responseCode and both date-time fields.
        builder.addPersistedProperty("", "success", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. Each call builds a new
     * ServiceLogColumnInfo, so callers that want a shared instance must keep it themselves.
     */
    public static ServiceLogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceLogColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ServiceLog";
    }

    /**
     * Exposes the stored class name as a compile-time constant for code that needs it without a
     * ServiceLog instance.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ServiceLog";
    }

    @SuppressWarnings("cast")
    public static ServiceLog createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // The list is empty, so createObjectInternal excludes no fields when it creates a new
        // object.
        final List<String> excludeFields = Collections.<String> emptyList();
        ServiceLog obj = null;
        if (update) {
            Table table = realm.getTable(ServiceLog.class);
            long pkColumnKey = ((ServiceLogColumnInfo) realm.getSchema().getColumnInfo(ServiceLog.class)).idColKey;
            long rowIndex = -1L;
            // org.json isNull is true both for an explicit null and for a missing key. A missing
            // id therefore makes the lookup search for a row with a null primary key before the
            // has("id") check further down rejects the input.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // -1 means no row matched. obj then stays null and the code falls through to creating
            // a new object.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false is passed for acceptDefaultValue, so assignments made while the proxy
                    // is constructed cannot overwrite the existing row's stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ServiceLog.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_braratra_istudio_iweb_model_ServiceLogRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failed construction does not leave a
                    // stale realm and row behind for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Checked only on the create path. When update found an existing row, the id is
            // already known and is never written again.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // The id is passed as the primary key at creation, which is why the loop below never
            // calls realmSet$id. Such a call would throw on a managed object.
            obj = json.isNull("id") ? realm.createObjectInternal(ServiceLog.class, null, true, excludeFields) : realm.createObjectInternal(ServiceLog.class, (String) json.getString("id"), true, excludeFields);
        }
        final com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface objProxy = (com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) obj;
        if (json.has("url")) {
            if (json.isNull("url")) {
                objProxy.realmSet$url(null);
            } else {
                objProxy.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("requestBody")) {
            if (json.isNull("requestBody")) {
                objProxy.realmSet$requestBody(null);
            } else {
                objProxy.realmSet$requestBody((String) json.getString("requestBody"));
            }
        }
        if (json.has("requestHeader")) {
            if (json.isNull("requestHeader")) {
                objProxy.realmSet$requestHeader(null);
            } else {
                objProxy.realmSet$requestHeader((String) json.getString("requestHeader"));
            }
        }
        if (json.has("responseBody")) {
            if (json.isNull("responseBody")) {
                objProxy.realmSet$responseBody(null);
            } else {
                objProxy.realmSet$responseBody((String) json.getString("responseBody"));
            }
        }
        if (json.has("responseCode")) {
            if (json.isNull("responseCode")) {
                objProxy.realmSet$responseCode(null);
            } else {
                objProxy.realmSet$responseCode((String) json.getString("responseCode"));
            }
        }
        if (json.has("sentDateTime")) {
            if (json.isNull("sentDateTime")) {
                objProxy.realmSet$sentDateTime(null);
            } else {
                objProxy.realmSet$sentDateTime((String) json.getString("sentDateTime"));
            }
        }
        if (json.has("receivedDateTime")) {
            if (json.isNull("receivedDateTime")) {
                objProxy.realmSet$receivedDateTime(null);
            } else {
                objProxy.realmSet$receivedDateTime((String) json.getString("receivedDateTime"));
            }
        }
        if (json.has("success")) {
            if (json.isNull("success")) {
                objProxy.realmSet$success(null);
            } else {
                // org.json getBoolean accepts a JSON boolean or the strings "true" and "false" (in
                // any case) and throws JSONException for anything else.
                objProxy.realmSet$success((boolean) json.getBoolean("success"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ServiceLog createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ServiceLog obj = new ServiceLog();
        final com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface objProxy = (com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) obj;
        // Set whenever an "id" name is read, even if its value is null. A JSON null id therefore
        // counts as present and maps to a null primary key.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // On a null token the reader must consume it with skipValue; otherwise the next
                // nextName call would find the null still unread.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$url(null);
                }
            } else if (name.equals("requestBody")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$requestBody((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$requestBody(null);
                }
            } else if (name.equals("requestHeader")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$requestHeader((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$requestHeader(null);
                }
            } else if (name.equals("responseBody")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$responseBody((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$responseBody(null);
                }
            } else if (name.equals("responseCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$responseCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$responseCode(null);
                }
            } else if (name.equals("sentDateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sentDateTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sentDateTime(null);
                }
            } else if (name.equals("receivedDateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receivedDateTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receivedDateTime(null);
                }
            } else if (name.equals("success")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$success((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$success(null);
                }
            } else {
                // Properties this model does not know are skipped in full, nested objects or
                // arrays included, so extra JSON fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-id error is raised only after endObject, so the reader has consumed the
        // whole object before the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Because this is copy-or-update, a row whose id matches has all nine columns replaced by
        // the parsed values, and fields missing from the JSON become null there.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_braratra_istudio_iweb_model_ServiceLogRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false for acceptDefaultValue keeps the row's stored values from being overwritten by
        // assignments made during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ServiceLog.class), false, Collections.<String> emptyList());
        com_braratra_istudio_iweb_model_ServiceLogRealmProxy obj = new com_braratra_istudio_iweb_model_ServiceLogRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ServiceLog copyOrUpdate(Realm realm, ServiceLogColumnInfo columnInfo,
            ServiceLog object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this check. They then go through the cache and the update/copy path
        // like unmanaged objects, even when they belong to this same realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but a different thread's realm instance still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                        + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object already produced for it during
        // this operation. A source seen again gets that same result instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceLog) cachedRealmObject;
        }

        ServiceLog realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ServiceLog.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1L;
            // A null id is looked up as a row whose primary key is null, so at most one such row
            // is ever reused.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == -1L) {
                // With no matching row, the update request falls back to copy. The update argument
                // is still passed on to copy unchanged.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_braratra_istudio_iweb_model_ServiceLogRealmProxy();
                    // The mapping is stored before update runs, so a later repeat of the same
                    // source returns this object at once.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ServiceLog copy(Realm realm, ServiceLogColumnInfo columnInfo,
            ServiceLog newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceLog) cachedRealmObject;
        }

        com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface realmObjectSource = (com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) newObject;

        Table table = realm.getTable(ServiceLog.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.requestBodyColKey, realmObjectSource.realmGet$requestBody());
        builder.addString(columnInfo.requestHeaderColKey, realmObjectSource.realmGet$requestHeader());
        builder.addString(columnInfo.responseBodyColKey, realmObjectSource.realmGet$responseBody());
        builder.addString(columnInfo.responseCodeColKey, realmObjectSource.realmGet$responseCode());
        builder.addString(columnInfo.sentDateTimeColKey, realmObjectSource.realmGet$sentDateTime());
        builder.addString(columnInfo.receivedDateTimeColKey, realmObjectSource.realmGet$receivedDateTime());
        // addBoolean receives the boxed value, so a null success on the source goes through to the
        // builder as null rather than false.
        builder.addBoolean(columnInfo.successColKey, realmObjectSource.realmGet$success());

        Row row = builder.createNewObject();
        com_braratra_istudio_iweb_model_ServiceLogRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the table and returns the object key of its row, without
     * building a proxy. A matching existing id always triggers the duplicate-key exception, so
     * insert never overwrites. Only non-null fields are written; null fields leave the new row's
     * columns as they were when it was created.
     */
    public static long insert(Realm realm, ServiceLog object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An object already managed in this same realm file is not written again. Its existing
            // object key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ServiceLog.class);
        // The native table pointer is read once and reused for every lookup and write below,
        // avoiding per-field Table calls.
        long tableNativePtr = table.getNativePtr();
        ServiceLogColumnInfo columnInfo = (ServiceLogColumnInfo) realm.getSchema().getColumnInfo(ServiceLog.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = -1L;
        String primaryKeyValue = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Reached only when a row with this id already exists. The row is never written, and
            // for a null id the duplicate is the existing null-key row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the row key of every object inserted, so callers can map source
        // objects to rows afterwards.
        cache.put(object, rowIndex);
        String realmGet$url = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            // The last argument false is the same for every write in the insert and insertOrUpdate
            // methods, in contrast to the true used by setters while a proxy is constructed.
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        }
        String realmGet$requestBody = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$requestBody();
        if (realmGet$requestBody != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestBodyColKey, rowIndex, realmGet$requestBody, false);
        }
        String realmGet$requestHeader = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$requestHeader();
        if (realmGet$requestHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestHeaderColKey, rowIndex, realmGet$requestHeader, false);
        }
        String realmGet$responseBody = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$responseBody();
        if (realmGet$responseBody != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseBodyColKey, rowIndex, realmGet$responseBody, false);
        }
        String realmGet$responseCode = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$responseCode();
        if (realmGet$responseCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseCodeColKey, rowIndex, realmGet$responseCode, false);
        }
        String realmGet$sentDateTime = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$sentDateTime();
        if (realmGet$sentDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sentDateTimeColKey, rowIndex, realmGet$sentDateTime, false);
        }
        String realmGet$receivedDateTime = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$receivedDateTime();
        if (realmGet$receivedDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receivedDateTimeColKey, rowIndex, realmGet$receivedDateTime, false);
        }
        Boolean realmGet$success = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$success();
        if (realmGet$success != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.successColKey, rowIndex, realmGet$success, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column keys are resolved once before the
     * loop. Objects already in the cache are skipped, so an object that appears twice in the
     * iterator is written only once, and each new object is recorded in the cache before its
     * fields are written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceLog.class);
        long tableNativePtr = table.getNativePtr();
        ServiceLogColumnInfo columnInfo = (ServiceLogColumnInfo) realm.getSchema().getColumnInfo(ServiceLog.class);
        long pkColumnKey = columnInfo.idColKey;
        ServiceLog object = null;
        while (objects.hasNext()) {
            object = (ServiceLog) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                // A managed object from this realm file is only recorded with its existing key and
                // is not written, just as in the single-object insert.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            String primaryKeyValue = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // One duplicate id stops the whole loop with an exception. Rows created for
                // earlier objects in the iterator are not removed here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$url = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            }
            String realmGet$requestBody = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$requestBody();
            if (realmGet$requestBody != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestBodyColKey, rowIndex, realmGet$requestBody, false);
            }
            String realmGet$requestHeader = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$requestHeader();
            if (realmGet$requestHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestHeaderColKey, rowIndex, realmGet$requestHeader, false);
            }
            String realmGet$responseBody = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$responseBody();
            if (realmGet$responseBody != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.responseBodyColKey, rowIndex, realmGet$responseBody, false);
            }
            String realmGet$responseCode = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$responseCode();
            if (realmGet$responseCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.responseCodeColKey, rowIndex, realmGet$responseCode, false);
            }
            String realmGet$sentDateTime = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$sentDateTime();
            if (realmGet$sentDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sentDateTimeColKey, rowIndex, realmGet$sentDateTime, false);
            }
            String realmGet$receivedDateTime = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$receivedDateTime();
            if (realmGet$receivedDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.receivedDateTimeColKey, rowIndex, realmGet$receivedDateTime, false);
            }
            Boolean realmGet$success = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$success();
            if (realmGet$success != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.successColKey, rowIndex, realmGet$success, false);
            }
        }
    }

    /**
     * Like insert, but a row whose id already exists is reused instead of raising an exception.
     * Every column is then written, and null fields are set to null explicitly. For example, an
     * existing row "a" with url "u" and an object with id "a" and a null url ends with url null,
     * where insert would have thrown.
     */
    public static long insertOrUpdate(Realm realm, ServiceLog object,
            Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ServiceLog.class);
        long tableNativePtr = table.getNativePtr();
        ServiceLogColumnInfo columnInfo = (ServiceLogColumnInfo) realm.getSchema().getColumnInfo(ServiceLog.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = -1L;
        String primaryKeyValue = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A new row is created only when no row has this id. Otherwise rowIndex keeps the
            // existing row's key and its columns are overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$url = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            // Explicit nulls are what make an update complete. Leaving the column alone here would
            // keep the old row's value.
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String realmGet$requestBody = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$requestBody();
        if (realmGet$requestBody != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestBodyColKey, rowIndex, realmGet$requestBody, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestBodyColKey, rowIndex, false);
        }
        String realmGet$requestHeader = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$requestHeader();
        if (realmGet$requestHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.requestHeaderColKey, rowIndex, realmGet$requestHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestHeaderColKey, rowIndex, false);
        }
        String realmGet$responseBody = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$responseBody();
        if (realmGet$responseBody != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseBodyColKey, rowIndex, realmGet$responseBody, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responseBodyColKey, rowIndex, false);
        }
        String realmGet$responseCode = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$responseCode();
        if (realmGet$responseCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.responseCodeColKey, rowIndex, realmGet$responseCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.responseCodeColKey, rowIndex, false);
        }
        String realmGet$sentDateTime = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$sentDateTime();
        if (realmGet$sentDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sentDateTimeColKey, rowIndex, realmGet$sentDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sentDateTimeColKey, rowIndex, false);
        }
        String realmGet$receivedDateTime = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$receivedDateTime();
        if (realmGet$receivedDateTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.receivedDateTimeColKey, rowIndex, realmGet$receivedDateTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receivedDateTimeColKey, rowIndex, false);
        }
        Boolean realmGet$success = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$success();
        if (realmGet$success != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.successColKey, rowIndex, realmGet$success, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.successColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Cached objects and managed objects from this realm file are
     * skipped as in bulk insert. Each other object reuses or creates the row for its id, and then
     * all eight non-key columns are overwritten, with null fields set to null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceLog.class);
        long tableNativePtr = table.getNativePtr();
        ServiceLogColumnInfo columnInfo = (ServiceLogColumnInfo) realm.getSchema().getColumnInfo(ServiceLog.class);
        long pkColumnKey = columnInfo.idColKey;
        ServiceLog object = null;
        while (objects.hasNext()) {
            object = (ServiceLog) objects.next();
            // Skipping cached objects means that when the same object appears twice, its first
            // write is final and the second occurrence is not applied again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            String primaryKeyValue = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                // With two different objects sharing an id, both resolve to the same row and the
                // later one's values win.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$url = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }
            String realmGet$requestBody = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$requestBody();
            if (realmGet$requestBody != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestBodyColKey, rowIndex, realmGet$requestBody, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestBodyColKey, rowIndex, false);
            }
            String realmGet$requestHeader = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$requestHeader();
            if (realmGet$requestHeader != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.requestHeaderColKey, rowIndex, realmGet$requestHeader, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requestHeaderColKey, rowIndex, false);
            }
            String realmGet$responseBody = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$responseBody();
            if (realmGet$responseBody != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.responseBodyColKey, rowIndex, realmGet$responseBody, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.responseBodyColKey, rowIndex, false);
            }
            String realmGet$responseCode = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$responseCode();
            if (realmGet$responseCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.responseCodeColKey, rowIndex, realmGet$responseCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.responseCodeColKey, rowIndex, false);
            }
            String realmGet$sentDateTime = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$sentDateTime();
            if (realmGet$sentDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sentDateTimeColKey, rowIndex, realmGet$sentDateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sentDateTimeColKey, rowIndex, false);
            }
            String realmGet$receivedDateTime = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$receivedDateTime();
            if (realmGet$receivedDateTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.receivedDateTimeColKey, rowIndex, realmGet$receivedDateTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.receivedDateTimeColKey, rowIndex, false);
            }
            Boolean realmGet$success = ((com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) object).realmGet$success();
            if (realmGet$success != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.successColKey, rowIndex, realmGet$success, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.successColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged ServiceLog holding the managed object's current values. Depth limits
     * apply: past maxDepth, or for a null input, the result is null. For example, maxDepth 0
     * copies at depth 0 but returns null at depth 1. The cache keys results by the managed object
     * and keeps the shallowest depth at which each was reached.
     */
    public static ServiceLog createDetachedCopy(ServiceLog realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceLog unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ServiceLog();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ServiceLog)cachedObject.object;
            }
            unmanagedObject = (ServiceLog)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface unmanagedCopy = (com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) unmanagedObject;
        com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface realmSource = (com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain ServiceLog, so its realmSet$id is the model's own setter. That is
        // why the id can be written here, although this class's managed setter throws.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());
        unmanagedCopy.realmSet$requestBody(realmSource.realmGet$requestBody());
        unmanagedCopy.realmSet$requestHeader(realmSource.realmGet$requestHeader());
        unmanagedCopy.realmSet$responseBody(realmSource.realmGet$responseBody());
        unmanagedCopy.realmSet$responseCode(realmSource.realmGet$responseCode());
        unmanagedCopy.realmSet$sentDateTime(realmSource.realmGet$sentDateTime());
        unmanagedCopy.realmSet$receivedDateTime(realmSource.realmGet$receivedDateTime());
        // success is copied as a Boolean, so a null column stays null in the detached copy instead
        // of becoming false.
        unmanagedCopy.realmSet$success(realmSource.realmGet$success());

        return unmanagedObject;
    }

    static ServiceLog update(Realm realm, ServiceLogColumnInfo columnInfo,
            ServiceLog realmObject, ServiceLog newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface realmObjectTarget = (com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) realmObject;
        com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface realmObjectSource = (com_braratra_istudio_iweb_model_ServiceLogRealmProxyInterface) newObject;
        Table table = realm.getTable(ServiceLog.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.urlColKey, realmObjectSource.realmGet$url());
        builder.addString(columnInfo.requestBodyColKey, realmObjectSource.realmGet$requestBody());
        builder.addString(columnInfo.requestHeaderColKey, realmObjectSource.realmGet$requestHeader());
        builder.addString(columnInfo.responseBodyColKey, realmObjectSource.realmGet$responseBody());
        builder.addString(columnInfo.responseCodeColKey, realmObjectSource.realmGet$responseCode());
        builder.addString(columnInfo.sentDateTimeColKey, realmObjectSource.realmGet$sentDateTime());
        builder.addString(columnInfo.receivedDateTimeColKey, realmObjectSource.realmGet$receivedDateTime());
        // Null fields are passed through to the builder, so an update with null values clears the
        // matching columns of the existing row.
        builder.addBoolean(columnInfo.successColKey, realmObjectSource.realmGet$success());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would fail on a deleted object or a closed
        // realm. Such objects print as "Invalid object".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like ServiceLog = proxy[{id:a},{url:null},...,{success:true}], one brace
        // pair per field in schema order, with null values printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("ServiceLog = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value, so the row
        // is read twice per field.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestBody:");
        stringBuilder.append(realmGet$requestBody() != null ? realmGet$requestBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestHeader:");
        stringBuilder.append(realmGet$requestHeader() != null ? realmGet$requestHeader() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseBody:");
        stringBuilder.append(realmGet$responseBody() != null ? realmGet$responseBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{responseCode:");
        stringBuilder.append(realmGet$responseCode() != null ? realmGet$responseCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sentDateTime:");
        stringBuilder.append(realmGet$sentDateTime() != null ? realmGet$sentDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receivedDateTime:");
        stringBuilder.append(realmGet$receivedDateTime() != null ? realmGet$receivedDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{success:");
        stringBuilder.append(realmGet$success() != null ? realmGet$success() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, the table name and the row's object key, the same identity
     * that equals compares. The 64-bit key is folded into an int by XOR-ing its two halves; for
     * example, key 5 contributes 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        // Both the realm and the row are dereferenced, so hashCode works only on an injected
        // proxy.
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
     * Two proxies are equal only if they are the same class and agree on realm file path, frozen
     * state, realm version, table name and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality rather than instanceof means an unmanaged ServiceLog is never equal to
        // a proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_braratra_istudio_iweb_model_ServiceLogRealmProxy aServiceLog = (com_braratra_istudio_iweb_model_ServiceLogRealmProxy)o;

        BaseRealm otherRealm = aServiceLog.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken from realm instances at different versions compare unequal
        // here, although their hash codes are the same.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aServiceLog.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key identifies the row within the table, so this last check decides equality
        // once the realm and the table match.
        if (proxyState.getRow$realm().getObjectKey() != aServiceLog.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
