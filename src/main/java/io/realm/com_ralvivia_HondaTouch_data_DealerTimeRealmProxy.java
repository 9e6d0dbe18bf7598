/*
 * Binds the DealerTime model to a Realm table. A proxy subclass reads and writes one table row
 * through ProxyState instead of Java fields, and static helpers create, copy, insert, update and
 * detach DealerTime rows. DealerTimeColumnInfo resolves a column key for each of the nine
 * persisted properties, and every accessor and static writer indexes the row by those keys.
 * Callers in this file build a proxy only after setting BaseRealm.objectContext for the current
 * thread, and they clear it afterwards. dealerTimeId is the primary key: looking it up decides
 * whether a write reuses an existing row or creates one, and it cannot change once the row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.DealerTime;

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
 * A managed DealerTime. Every realmGet$/realmSet$ call goes to the row held in proxyState and not
 * to fields inherited from DealerTime, so values live in the database and are visible to other
 * readers of the same row.
 */
@SuppressWarnings("all")
public class com_ralvivia_HondaTouch_data_DealerTimeRealmProxy extends DealerTime
        implements RealmObjectProxy, com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface {

    /**
     * Caches the column key of each DealerTime property so the accessors do not look up names on
     * every call. super(9) sizes the base for exactly nine columns, one per key field below.
     */
    static final class DealerTimeColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column. Lookups in createOrUpdateUsingJsonObject, copyOrUpdate,
         * insert and insertOrUpdate search this column to find an existing row.
         */
        long dealerTimeIdColKey;
        long dealerCodeColKey;
        long dealerInfoIdColKey;
        long startingHoursColKey;
        long endingHoursColKey;
        long dayOfWeekColKey;
        long statusColKey;
        long createdDateColKey;
        long modifiedDateColKey;

        /**
         * Resolves each key from the schema entry named "DealerTime". Each addColumnDetails call
         * passes the Java field name and the stored column name, which are the same string for
         * every property here. Renaming a field therefore means changing both names together with
         * the schema builder below.
         */
        DealerTimeColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DealerTime");
            this.dealerTimeIdColKey = addColumnDetails("dealerTimeId", "dealerTimeId", objectSchemaInfo);
            this.dealerCodeColKey = addColumnDetails("dealerCode", "dealerCode", objectSchemaInfo);
            this.dealerInfoIdColKey = addColumnDetails("dealerInfoId", "dealerInfoId", objectSchemaInfo);
            this.startingHoursColKey = addColumnDetails("startingHours", "startingHours", objectSchemaInfo);
            this.endingHoursColKey = addColumnDetails("endingHours", "endingHours", objectSchemaInfo);
            this.dayOfWeekColKey = addColumnDetails("dayOfWeek", "dayOfWeek", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.createdDateColKey = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.modifiedDateColKey = addColumnDetails("modifiedDate", "modifiedDate", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes the mutable flag, and
         * copy(src, this) then fills in the nine keys, which the base class does not know about.
         */
        DealerTimeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder with the same nine keys, mutable or not as requested.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DealerTimeColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to DealerTimeColumnInfo, so passing the column info of another
         * model class throws ClassCastException. Every key field must be copied here: a field
         * added to the class but left out of this method would stay at 0 in copies and point
         * accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DealerTimeColumnInfo src = (DealerTimeColumnInfo) rawSrc;
            final DealerTimeColumnInfo dst = (DealerTimeColumnInfo) rawDst;
            dst.dealerTimeIdColKey = src.dealerTimeIdColKey;
            dst.dealerCodeColKey = src.dealerCodeColKey;
            dst.dealerInfoIdColKey = src.dealerInfoIdColKey;
            dst.startingHoursColKey = src.startingHoursColKey;
            dst.endingHoursColKey = src.endingHoursColKey;
            dst.dayOfWeekColKey = src.dayOfWeekColKey;
            dst.statusColKey = src.statusColKey;
            dst.createdDateColKey = src.createdDateColKey;
            dst.modifiedDateColKey = src.modifiedDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt per request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by realm$injectObjectContext from the thread's object context. Every accessor reads
     * its column key from here, so it must be set before the first get or set.
     */
    private DealerTimeColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It holds the realm, the row, whether
     * construction-time writes are kept, the excluded fields and the under-construction flag that
     * the setters test.
     */
    private ProxyState<DealerTime> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context. Every caller in this file sets that context before new and
     * clears it afterwards. Marking construction finished closes the window in which setters take
     * the construction-time path.
     */
    com_ralvivia_HondaTouch_data_DealerTimeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState already exists, so a second call cannot move this proxy onto
     * another row. Otherwise it copies the realm, row, column info, acceptDefaultValue flag and
     * excluded fields out of the context that the caller set on this thread just before
     * construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DealerTimeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DealerTime>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Same pattern for every string getter below: check that the realm is still usable, then read
     * the column by its cached key. A null column value comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$dealerTimeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dealerTimeIdColKey);
    }

    /**
     * While the proxy is under construction this returns without writing, because the row was
     * created with its key already in place (see createObjectInternal and createNewObject). After
     * construction, every call checks validity and then throws, whatever the value.
     */
    public void realmSet$dealerTimeId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The primary key of a managed object is immutable
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'dealerTimeId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$dealerCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dealerCodeColKey);
    }

    /**
     * The construction-time branch writes through the Table with a trailing true, which marks the
     * value as a default. Outside construction it writes to the row directly. A null value becomes
     * setNull instead of setString, because the column accepts null and setString takes no null.
     */
    public void realmSet$dealerCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance and copyOrUpdate set it, any
            // value assigned while the proxy is under construction is dropped, so the row keeps
            // what is already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dealerCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dealerCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Validity is checked only on the post-construction path, so a write to a closed realm
        // fails before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dealerCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dealerCodeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$dealerInfoId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dealerInfoIdColKey);
    }

    /**
     * Same construction-time and null rules as realmSet$dealerCode, applied to the dealerInfoId
     * column.
     */
    public void realmSet$dealerInfoId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dealerInfoIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dealerInfoIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dealerInfoIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dealerInfoIdColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$startingHours() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startingHoursColKey);
    }

    /**
     * Same rules as realmSet$dealerCode, applied to startingHours. Any string, including null, is
     * stored as given.
     */
    public void realmSet$startingHours(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startingHoursColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startingHoursColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startingHoursColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startingHoursColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$endingHours() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endingHoursColKey);
    }

    /**
     * Same rules as realmSet$dealerCode, applied to endingHours.
     */
    public void realmSet$endingHours(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endingHoursColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endingHoursColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endingHoursColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endingHoursColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$dayOfWeek() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dayOfWeekColKey);
    }

    /**
     * Same rules as realmSet$dealerCode, applied to dayOfWeek.
     */
    public void realmSet$dayOfWeek(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dayOfWeekColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dayOfWeekColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayOfWeekColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dayOfWeekColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * Same rules as realmSet$dealerCode, except a non-null value is unboxed and widened to a long
     * before setLong. Example: status 3 is stored as 3L and reads back as 3.
     */
    public void realmSet$status(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateColKey);
    }

    /**
     * Same rules as realmSet$dealerCode, applied to createdDate.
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
     * Same rules as realmSet$dealerCode, applied to modifiedDate.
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
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modifiedDateColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.modifiedDateColKey, value);
        }
    }

    /**
     * Describes the table this class expects: nine persisted properties and no computed ones. In
     * each addPersistedProperty call the first boolean is true only for dealerTimeId, which marks
     * it as the primary key. All other flags are false for every property, and the setters' null
     * branches rely on every column accepting null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DealerTime", false, 9, 0);
        builder.addPersistedProperty("", "dealerTimeId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "dealerCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dealerInfoId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startingHours", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endingHours", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dayOfWeek", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "createdDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "modifiedDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load. Callers get the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh DealerTimeColumnInfo whose keys are resolved against the given schema, which
     * must already contain a "DealerTime" entry.
     */
    public static DealerTimeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DealerTimeColumnInfo(schemaInfo);
    }

    /**
     * When update is true, finds an existing row by the JSON primary key and wraps it in a proxy.
     * Otherwise, or when nothing matches, it creates a new row with that key. It then copies only
     * the properties present in the JSON, so absent keys leave the row's current or default values
     * in place.
     */
    public static DealerTime createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object is created with no excluded fields, so every property may be written from the
        // JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        DealerTime obj = null;
        if (update) {
            Table table = realm.getTable(DealerTime.class);
            DealerTimeColumnInfo columnInfo = (DealerTimeColumnInfo) realm.getSchema().getColumnInfo(DealerTime.class);
            long pkColumnKey = columnInfo.dealerTimeIdColKey;
            long rowIndex;
            // org.json isNull is also true when the key is absent. So with update set and no
            // dealerTimeId in the JSON, this looks for the row whose key is null, and an existing
            // one would be updated.
            if (json.isNull("dealerTimeId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("dealerTimeId"));
            }
            // -1 means no row has this key. When a row is found, the proxy is built with
            // acceptDefaultValue false so construction cannot overwrite stored values. The finally
            // block clears the context even if construction throws, so a failure leaves no stale
            // row on this thread.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DealerTime.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. has() is false only for an absent key: a
        // key present with a null value creates the row whose key is null, while an absent key
        // throws IllegalArgumentException.
        if (obj == null) {
            if (!json.has("dealerTimeId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dealerTimeId'.");
            } else {
                if (json.isNull("dealerTimeId")) {
                    obj = (io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy) realm.createObjectInternal(DealerTime.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy) realm.createObjectInternal(DealerTime.class, json.getString("dealerTimeId"), true, excludeFields);
                }
            }
        }

        // From here each property is handled the same way. An absent key is skipped, an explicit
        // null clears the column, and any other value is written. Example:
        // {"dealerTimeId":"7","status":null} on an existing row sets only status to null and
        // leaves the other seven columns unchanged.
        final com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) obj;
        if (json.has("dealerCode")) {
            if (json.isNull("dealerCode")) {
                objProxy.realmSet$dealerCode(null);
            } else {
                objProxy.realmSet$dealerCode((String) json.getString("dealerCode"));
            }
        }
        if (json.has("dealerInfoId")) {
            if (json.isNull("dealerInfoId")) {
                objProxy.realmSet$dealerInfoId(null);
            } else {
                objProxy.realmSet$dealerInfoId((String) json.getString("dealerInfoId"));
            }
        }
        if (json.has("startingHours")) {
            if (json.isNull("startingHours")) {
                objProxy.realmSet$startingHours(null);
            } else {
                objProxy.realmSet$startingHours((String) json.getString("startingHours"));
            }
        }
        if (json.has("endingHours")) {
            if (json.isNull("endingHours")) {
                objProxy.realmSet$endingHours(null);
            } else {
                objProxy.realmSet$endingHours((String) json.getString("endingHours"));
            }
        }
        if (json.has("dayOfWeek")) {
            if (json.isNull("dayOfWeek")) {
                objProxy.realmSet$dayOfWeek(null);
            } else {
                objProxy.realmSet$dayOfWeek((String) json.getString("dayOfWeek"));
            }
        }
        // getInt throws JSONException when the value cannot be read as a number, after the row has
        // already been created or found and earlier properties have been written.
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((int) json.getInt("status"));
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
     * Reads one JSON object into a plain, unmanaged DealerTime, then hands it to
     * copyToRealmOrUpdate. A row with the same dealerTimeId is therefore updated, and otherwise a
     * new row is added. Names that are not properties are skipped.
     */
    @SuppressWarnings("cast")
    public static DealerTime createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final DealerTime obj = new DealerTime();
        final com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        // beginObject requires the reader to be positioned at an object. A top-level array or
        // primitive makes it throw before any property is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dealerTimeId")) {
                // A JSON null has to be consumed with skipValue so the reader moves past it.
                // Reading it with nextString would throw, and leaving it would misalign the next
                // nextName call.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dealerTimeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dealerTimeId(null);
                }
                // Set even for an explicit null, so {"dealerTimeId":null} is accepted and maps to
                // the row whose key is null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dealerCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dealerCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dealerCode(null);
                }
            } else if (name.equals("dealerInfoId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dealerInfoId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dealerInfoId(null);
                }
            } else if (name.equals("startingHours")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startingHours((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startingHours(null);
                }
            } else if (name.equals("endingHours")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endingHours((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endingHours(null);
                }
            } else if (name.equals("dayOfWeek")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dayOfWeek((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dayOfWeek(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt rejects a value it cannot read as an int, and the exception ends the
                    // import before anything reaches the realm.
                    objProxy.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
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
                // Unknown names are skipped whole, including nested objects or arrays, so extra
                // fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed. A missing key therefore leaves
        // the reader positioned after the object, and nothing is written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dealerTimeId'.");
        }
        // Any row write happens only here, after parsing has succeeded.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread's context, constructing, then
     * clearing. acceptDefaultValue false keeps construction from overwriting the row, and the
     * empty list means no fields are excluded.
     */
    static com_ralvivia_HondaTouch_data_DealerTimeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DealerTime.class), false, Collections.<String> emptyList());
        io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy obj = new io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides whether the source object is returned as is, reused from the cache, merged into an
     * existing row, or copied into a new row. The cache maps each source object to its result, so
     * an object reached twice in one operation produces one row.
     */
    public static DealerTime copyOrUpdate(Realm realm, DealerTimeColumnInfo columnInfo, DealerTime object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies are checked here. A frozen proxy, or one from another realm file on
        // the same thread, falls through and is copied like an unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from another thread is refused outright, even when it belongs to
                // the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this same file, so the object itself is returned and nothing
                // is copied or cached.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DealerTime) cachedRealmObject;
        }

        DealerTime realmObject = null;
        boolean canUpdate = update;
        // With update requested, the source's primary key picks the target row: a null key matches
        // the row whose key is null, and any other key matches by string. No match turns canUpdate
        // off, so the object is copied instead.
        if (canUpdate) {
            Table table = realm.getTable(DealerTime.class);
            long pkColumnKey = columnInfo.dealerTimeIdColKey;
            long rowIndex;
            String value = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerTimeId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The target proxy is cached before update() runs, so a later visit of the
                    // same source object in this operation returns it without writing again.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the matched row. copy creates a new row from the
        // source values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source values unless the source already has a result in the
     * cache. All nine values are added, nulls included, and the builder creates the row in one
     * step with its primary key set.
     */
    public static DealerTime copy(Realm realm, DealerTimeColumnInfo columnInfo, DealerTime newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DealerTime) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) newObject;
        Table table = realm.getTable(DealerTime.class);
        // The import flags travel with the builder and affect how the new row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.dealerTimeIdColKey, realmObjectSource.realmGet$dealerTimeId());
        builder.addString(columnInfo.dealerCodeColKey, realmObjectSource.realmGet$dealerCode());
        builder.addString(columnInfo.dealerInfoIdColKey, realmObjectSource.realmGet$dealerInfoId());
        builder.addString(columnInfo.startingHoursColKey, realmObjectSource.realmGet$startingHours());
        builder.addString(columnInfo.endingHoursColKey, realmObjectSource.realmGet$endingHours());
        builder.addString(columnInfo.dayOfWeekColKey, realmObjectSource.realmGet$dayOfWeek());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.createdDateColKey, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.modifiedDateColKey, realmObjectSource.realmGet$modifiedDate());

        // createNewObject creates the row with every added value. Only then is the row wrapped by
        // newProxyInstance, so the proxy never sees a half-filled row.
        Row row = builder.createNewObject();
        io.realm.com_ralvivia_HondaTouch_data_DealerTimeRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the result maps this source object to the new proxy for the rest of the
        // operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one object without returning a proxy and returns the row's object key. A live proxy
     * already in this realm file returns its own key and writes nothing. Otherwise a new row is
     * created for the primary key, and an existing row with that key is reported through
     * throwDuplicatePrimaryKeyException instead of being overwritten.
     */
    public static long insert(Realm realm, DealerTime object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DealerTime.class);
        // The native table pointer lets the native setters below write columns directly, without
        // building a proxy.
        long tableNativePtr = table.getNativePtr();
        DealerTimeColumnInfo columnInfo = (DealerTimeColumnInfo) realm.getSchema().getColumnInfo(DealerTime.class);
        long pkColumnKey = columnInfo.dealerTimeIdColKey;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerTimeId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row. Example: inserting dealerTimeId "7" when "7" already
        // exists goes to the else branch and never reaches the column writes.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the columns are written, so later lookups of this object in the same cache
        // find the key.
        cache.put(object, rowIndex);
        // Only non-null values are written. A new row keeps its initial value in columns whose
        // source value is null.
        String realmGet$dealerCode = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerCode();
        if (realmGet$dealerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealerCodeColKey, rowIndex, realmGet$dealerCode, false);
        }
        String realmGet$dealerInfoId = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerInfoId();
        if (realmGet$dealerInfoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealerInfoIdColKey, rowIndex, realmGet$dealerInfoId, false);
        }
        String realmGet$startingHours = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$startingHours();
        if (realmGet$startingHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startingHoursColKey, rowIndex, realmGet$startingHours, false);
        }
        String realmGet$endingHours = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$endingHours();
        if (realmGet$endingHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endingHoursColKey, rowIndex, realmGet$endingHours, false);
        }
        String realmGet$dayOfWeek = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dayOfWeek();
        if (realmGet$dayOfWeek != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayOfWeekColKey, rowIndex, realmGet$dayOfWeek, false);
        }
        Integer realmGet$status = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        }
        String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column keys are fetched once for the whole
     * iterator. Objects already in the cache are skipped, so the same instance appearing twice is
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DealerTime.class);
        long tableNativePtr = table.getNativePtr();
        DealerTimeColumnInfo columnInfo = (DealerTimeColumnInfo) realm.getSchema().getColumnInfo(DealerTime.class);
        long pkColumnKey = columnInfo.dealerTimeIdColKey;
        DealerTime object = null;
        while (objects.hasNext()) {
            object = (DealerTime) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null
                        && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of this realm file is recorded under its existing object key
                    // and left as it is.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            String primaryKeyValue = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerTimeId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Raised in the middle of the loop, so objects handled earlier in the iterator
                // have already been written when it is thrown.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$dealerCode = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerCode();
            if (realmGet$dealerCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealerCodeColKey, rowIndex, realmGet$dealerCode, false);
            }
            String realmGet$dealerInfoId = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerInfoId();
            if (realmGet$dealerInfoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealerInfoIdColKey, rowIndex, realmGet$dealerInfoId, false);
            }
            String realmGet$startingHours = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$startingHours();
            if (realmGet$startingHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startingHoursColKey, rowIndex, realmGet$startingHours, false);
            }
            String realmGet$endingHours = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$endingHours();
            if (realmGet$endingHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endingHoursColKey, rowIndex, realmGet$endingHours, false);
            }
            String realmGet$dayOfWeek = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dayOfWeek();
            if (realmGet$dayOfWeek != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dayOfWeekColKey, rowIndex, realmGet$dayOfWeek, false);
            }
            Integer realmGet$status = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
            }
            String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$modifiedDate();
            if (realmGet$modifiedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is reused instead of rejected.
     * Every column is then written, nulls included.
     */
    public static long insertOrUpdate(Realm realm, DealerTime object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DealerTime.class);
        long tableNativePtr = table.getNativePtr();
        DealerTimeColumnInfo columnInfo = (DealerTimeColumnInfo) realm.getSchema().getColumnInfo(DealerTime.class);
        long pkColumnKey = columnInfo.dealerTimeIdColKey;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerTimeId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row. A found key simply reuses that row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Unlike insert, a null source value clears the column with nativeSetNull. Example: a
        // source whose dealerCode is null wipes a stored dealerCode, while insert would leave the
        // new row's column as it was created.
        String realmGet$dealerCode = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerCode();
        if (realmGet$dealerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealerCodeColKey, rowIndex, realmGet$dealerCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dealerCodeColKey, rowIndex, false);
        }
        String realmGet$dealerInfoId = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerInfoId();
        if (realmGet$dealerInfoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealerInfoIdColKey, rowIndex, realmGet$dealerInfoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dealerInfoIdColKey, rowIndex, false);
        }
        String realmGet$startingHours = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$startingHours();
        if (realmGet$startingHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startingHoursColKey, rowIndex, realmGet$startingHours, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startingHoursColKey, rowIndex, false);
        }
        String realmGet$endingHours = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$endingHours();
        if (realmGet$endingHours != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endingHoursColKey, rowIndex, realmGet$endingHours, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endingHoursColKey, rowIndex, false);
        }
        String realmGet$dayOfWeek = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dayOfWeek();
        if (realmGet$dayOfWeek != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayOfWeekColKey, rowIndex, realmGet$dayOfWeek, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dayOfWeekColKey, rowIndex, false);
        }
        Integer realmGet$status = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
        }
        String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$modifiedDate();
        if (realmGet$modifiedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing one table lookup and the same caching and null-clearing
     * rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DealerTime.class);
        long tableNativePtr = table.getNativePtr();
        DealerTimeColumnInfo columnInfo = (DealerTimeColumnInfo) realm.getSchema().getColumnInfo(DealerTime.class);
        long pkColumnKey = columnInfo.dealerTimeIdColKey;
        DealerTime object = null;
        while (objects.hasNext()) {
            object = (DealerTime) objects.next();
            // An object already handled in this cache is skipped instead of being written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of this realm file is cached under its own object key and not
                    // rewritten.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex;
            String primaryKeyValue = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerTimeId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // As in the single form, a found primary key reuses the row and only a missing key
            // creates one.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$dealerCode = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerCode();
            if (realmGet$dealerCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealerCodeColKey, rowIndex, realmGet$dealerCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dealerCodeColKey, rowIndex, false);
            }
            String realmGet$dealerInfoId = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dealerInfoId();
            if (realmGet$dealerInfoId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealerInfoIdColKey, rowIndex, realmGet$dealerInfoId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dealerInfoIdColKey, rowIndex, false);
            }
            String realmGet$startingHours = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$startingHours();
            if (realmGet$startingHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startingHoursColKey, rowIndex, realmGet$startingHours, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startingHoursColKey, rowIndex, false);
            }
            String realmGet$endingHours = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$endingHours();
            if (realmGet$endingHours != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endingHoursColKey, rowIndex, realmGet$endingHours, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endingHoursColKey, rowIndex, false);
            }
            String realmGet$dayOfWeek = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$dayOfWeek();
            if (realmGet$dayOfWeek != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dayOfWeekColKey, rowIndex, realmGet$dayOfWeek, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dayOfWeekColKey, rowIndex, false);
            }
            Integer realmGet$status = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            String realmGet$createdDate = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$createdDate();
            if (realmGet$createdDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdDateColKey, rowIndex, realmGet$createdDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdDateColKey, rowIndex, false);
            }
            String realmGet$modifiedDate = ((com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) object).realmGet$modifiedDate();
            if (realmGet$modifiedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, realmGet$modifiedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifiedDateColKey, rowIndex, false);
            }
        }
    }

    /**
     * Returns an unmanaged DealerTime holding the managed object's current values. It returns null
     * for a null object or when currentDepth exceeds maxDepth: with maxDepth 0 a call at depth 0
     * still copies, and one at depth 1 returns null.
     */
    public static DealerTime createDetachedCopy(DealerTime realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DealerTime unmanagedObject;
        // First visit: the new copy is cached with its depth before its fields are filled, so a
        // repeat visit within the same call finds it.
        if (cachedObject == null) {
            unmanagedObject = new DealerTime();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at an equal or shallower depth. Example: minDepth 1 and currentDepth
                // 2 returns the cached copy unchanged.
                return (DealerTime) cachedObject.object;
            }
            // Seen before only deeper, for example minDepth 2 and currentDepth 1. The same copy is
            // filled again and minDepth is lowered to 1.
            unmanagedObject = (DealerTime) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of dealerTimeId
        unmanagedCopy.realmSet$dealerTimeId(realmSource.realmGet$dealerTimeId());
        // Deep copy of dealerCode
        unmanagedCopy.realmSet$dealerCode(realmSource.realmGet$dealerCode());
        // Deep copy of dealerInfoId
        unmanagedCopy.realmSet$dealerInfoId(realmSource.realmGet$dealerInfoId());
        // Deep copy of startingHours
        unmanagedCopy.realmSet$startingHours(realmSource.realmGet$startingHours());
        // Deep copy of endingHours
        unmanagedCopy.realmSet$endingHours(realmSource.realmGet$endingHours());
        // Deep copy of dayOfWeek
        unmanagedCopy.realmSet$dayOfWeek(realmSource.realmGet$dayOfWeek());
        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        // Deep copy of createdDate
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());
        // Deep copy of modifiedDate
        unmanagedCopy.realmSet$modifiedDate(realmSource.realmGet$modifiedDate());
        return unmanagedObject;
    }

    /**
     * Overwrites the columns of an existing row with every value from newObject, nulls included.
     * realmObject is returned as the proxy already attached to that row.
     */
    static DealerTime update(Realm realm, DealerTimeColumnInfo columnInfo, DealerTime realmObject, DealerTime newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_DealerTimeRealmProxyInterface) newObject;
        Table table = realm.getTable(DealerTime.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // dealerTimeId goes into the builder too, so the existing top-level row can be found by
        // its primary key when the update runs.
        builder.addString(columnInfo.dealerTimeIdColKey, realmObjectSource.realmGet$dealerTimeId());
        builder.addString(columnInfo.dealerCodeColKey, realmObjectSource.realmGet$dealerCode());
        builder.addString(columnInfo.dealerInfoIdColKey, realmObjectSource.realmGet$dealerInfoId());
        builder.addString(columnInfo.startingHoursColKey, realmObjectSource.realmGet$startingHours());
        builder.addString(columnInfo.endingHoursColKey, realmObjectSource.realmGet$endingHours());
        builder.addString(columnInfo.dayOfWeekColKey, realmObjectSource.realmGet$dayOfWeek());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.createdDateColKey, realmObjectSource.realmGet$createdDate());
        builder.addString(columnInfo.modifiedDateColKey, realmObjectSource.realmGet$modifiedDate());
        // Writes all nine collected values to the existing row in one step. Nothing is stored
        // until this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted or whose realm was closed, is
        // printed as "Invalid object" instead of being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces one {name:value} group per property, with "null" for absent values. Example:
        // "DealerTime = proxy[{dealerTimeId:7},{dealerCode:null},...]" continuing through
        // modifiedDate.
        StringBuilder stringBuilder = new StringBuilder("DealerTime = proxy[");
        stringBuilder.append("{dealerTimeId:");
        stringBuilder.append(realmGet$dealerTimeId() != null ? realmGet$dealerTimeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dealerCode:");
        stringBuilder.append(realmGet$dealerCode() != null ? realmGet$dealerCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dealerInfoId:");
        stringBuilder.append(realmGet$dealerInfoId() != null ? realmGet$dealerInfoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startingHours:");
        stringBuilder.append(realmGet$startingHours() != null ? realmGet$startingHours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endingHours:");
        stringBuilder.append(realmGet$endingHours() != null ? realmGet$endingHours() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayOfWeek:");
        stringBuilder.append(realmGet$dayOfWeek() != null ? realmGet$dayOfWeek() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        // status prints as its integer value, or "null" when the column is null.
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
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
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm file path, table name and object key. This matches the fields equals
     * compares, apart from frozen state and version, so objects that are equal always hash the
     * same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing the high half into the low half. Example:
        // key 5 has a high half of 0, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same file path, the same
     * frozen state, the same realm version, the same table and the same object key. Field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvivia_HondaTouch_data_DealerTimeRealmProxy aDealerTime = (com_ralvivia_HondaTouch_data_DealerTimeRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aDealerTime.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are unequal here, although their hashCode
        // values match.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different realm versions are unequal even when they point at the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDealerTime.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDealerTime.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the name under which DealerTime is stored in the schema.
     */
    public static String getSimpleClassName() {
        return "DealerTime";
    }

    /**
     * Exposes the same "DealerTime" name as a constant. It must stay in step with
     * getSimpleClassName, the DealerTimeColumnInfo schema lookup and
     * createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DealerTime";
    }
}
