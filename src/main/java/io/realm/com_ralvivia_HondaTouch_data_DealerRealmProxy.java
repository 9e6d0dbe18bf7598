/*
 * Backs the Dealer model with rows in a Realm database. Each instance wraps a ProxyState holding
 * the owning Realm and a Row, and every realmGet$/realmSet$ accessor reads or writes a column
 * found through the DealerColumnInfo keys. Static methods bring data in from several sources: JSON
 * objects and streams, copies of unmanaged object graphs (copyOrUpdate, copy, update), and bulk
 * insert/insertOrUpdate paths that write straight to native table pointers and record row keys in
 * a caller-supplied cache. createDetachedCopy goes the other way, turning a managed row into a
 * plain Dealer up to a depth limit. Proxies are built only while a thread-local object context
 * holds the realm, row and column info, and dealerInfo links are handed to the DealerInfo proxy's
 * matching methods.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.Dealer;
import com.ralvivia.HondaTouch.data.DealerInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Dealer whose accessors work on the database row instead of Java fields.
 * RealmObjectProxy lets library code reach its ProxyState. The accessor interface is what the
 * static import methods cast to, and they cast both proxies and plain Dealer objects to it so one
 * code path can set fields on either.
 */
public class com_ralvivia_HondaTouch_data_DealerRealmProxy extends Dealer
        implements RealmObjectProxy, com_ralvivia_HondaTouch_data_DealerRealmProxyInterface {

    /**
     * Holds the native column key of each of the nine persisted Dealer properties, looked up once
     * from the schema. Every accessor and static writer addresses columns only through these keys,
     * so they must belong to the table the row lives in.
     */
    static final class DealerColumnInfo extends ColumnInfo {
        long dealerIdColKey;
        long dealerNameColKey;
        long dealerInfoColKey;
        long bodyPaintAvailColKey;
        long serviceAvailColKey;
        long salesAvailColKey;
        long dealerLocationAddressColKey;
        long stateColKey;
        long dealerCodesColKey;

        /**
         * Builds the keys from the live schema. super(9) sizes the base class for nine columns.
         * Each addColumnDetails call registers the property under its Java name and its internal
         * name, which are the same here, and returns the key to store. The names must agree with
         * those declared in createExpectedObjectSchemaInfo.
         */
        DealerColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Dealer");
            this.dealerIdColKey = addColumnDetails("dealerId", "dealerId", objectSchemaInfo);
            this.dealerNameColKey = addColumnDetails("dealerName", "dealerName", objectSchemaInfo);
            this.dealerInfoColKey = addColumnDetails("dealerInfo", "dealerInfo", objectSchemaInfo);
            this.bodyPaintAvailColKey = addColumnDetails("bodyPaintAvail", "bodyPaintAvail", objectSchemaInfo);
            this.serviceAvailColKey = addColumnDetails("serviceAvail", "serviceAvail", objectSchemaInfo);
            this.salesAvailColKey = addColumnDetails("salesAvail", "salesAvail", objectSchemaInfo);
            this.dealerLocationAddressColKey = addColumnDetails("dealerLocationAddress", "dealerLocationAddress", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.dealerCodesColKey = addColumnDetails("dealerCodes", "dealerCodes", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its shared details and the
         * mutable flag, then copy(src, this) transfers the nine typed keys, which the base class
         * cannot see.
         */
        DealerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder with the same keys, marked mutable or not as requested.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DealerColumnInfo(this, mutable);
        }

        /**
         * Transfers all nine keys field by field. The casts assume both arguments are
         * DealerColumnInfo. A new persisted property needs its key copied here too, or copies
         * would keep the default key of zero for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DealerColumnInfo src = (DealerColumnInfo) rawSrc;
            final DealerColumnInfo dst = (DealerColumnInfo) rawDst;
            dst.dealerIdColKey = src.dealerIdColKey;
            dst.dealerNameColKey = src.dealerNameColKey;
            dst.dealerInfoColKey = src.dealerInfoColKey;
            dst.bodyPaintAvailColKey = src.bodyPaintAvailColKey;
            dst.serviceAvailColKey = src.serviceAvailColKey;
            dst.salesAvailColKey = src.salesAvailColKey;
            dst.dealerLocationAddressColKey = src.dealerLocationAddressColKey;
            dst.stateColKey = src.stateColKey;
            dst.dealerCodesColKey = src.dealerCodesColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the table shape this proxy expects, whereas DealerColumnInfo records the keys actually found
     * at runtime.
     */
    private static  final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context. Every accessor
     * dereferences it, so accessors cannot work on a proxy constructed without a context.
     */
    private com_ralvivia_HondaTouch_data_DealerRealmProxy.DealerColumnInfo columnInfo;
    /**
     * Non-null after injection. It carries the owning Realm, the Row, whether construction-time
     * default values are accepted, and the names of fields excluded during construction. Setters
     * branch on its under-construction flag.
     */
    private ProxyState<Dealer> proxyState;
    /**
     * Wrapper around the row's dealerInfo link list, created on first read and then reused, so
     * repeated calls return the same RealmList instance.
     */
    private RealmList<DealerInfo> dealerInfoRealmList;

    /**
     * The body dereferences proxyState, which only realm$injectObjectContext assigns, so that
     * method must have run before this line, with the thread-local context filled in by the caller
     * as newProxyInstance does. Marking construction finished switches every setter from the
     * default-value branch to the normal validated write.
     */
    com_ralvivia_HondaTouch_data_DealerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction options out of the thread-local context
     * into a fresh ProxyState. The early return makes a second call a no-op, so a bound proxy is
     * never rebound to another row. Callers clear the context right after construction so the next
     * proxy cannot pick up this row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must have called set on this same thread just
        // before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (com_ralvivia_HondaTouch_data_DealerRealmProxy.DealerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Dealer>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid on the owning Realm runs before every row read. The value comes straight from
     * the dealerId column, so it reflects the stored row, not any Java field.
     */
    @SuppressWarnings("cast")
    public String realmGet$dealerId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dealerIdColKey);
    }

    /**
     * The primary key is fixed when the row is created, through createObjectInternal,
     * OsObjectBuilder.createNewObject or OsObject.createRowWithPrimaryKey. Once construction has
     * finished, any call throws after the validity check, even one that passes the current value.
     */
    public void realmSet$dealerId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of the object, so we check whether it is changed or not.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'dealerId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$dealerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dealerNameColKey);
    }

    /**
     * Works in two modes. While the proxy is under construction, the value is a field default: it
     * is written only if the context accepts defaults, and it goes through the Table with the
     * trailing true flag marking it as a default. Afterwards the Realm is validated and the Row is
     * written directly. In both modes a null value stores null in the column instead of a string.
     */
    public void realmSet$dealerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dealerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dealerNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dealerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dealerNameColKey, value);
    }

    /**
     * Builds the RealmList only on the first call, over the row's OsList for the dealerInfo
     * column. The validity check still runs on every call, including cached returns.
     */
    @SuppressWarnings("cast")
    public RealmList<DealerInfo> realmGet$dealerInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dealerInfoRealmList != null) {
            return dealerInfoRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.dealerInfoColKey);
            // The list is bound to this proxy's Realm, so items added through it must be managed
            // by that Realm.
            dealerInfoRealmList = new RealmList<DealerInfo>(DealerInfo.class, osList, proxyState.getRealm$realm());
            return dealerInfoRealmList;
        }
    }

    /**
     * During construction the list is ignored unless defaults are accepted and the field is not
     * excluded. createOrUpdateUsingJsonObject excludes it so the JSON array can be applied
     * afterwards. An unmanaged input list is rebuilt with its unmanaged items copied into the
     * Realm. The construction branch does not return, so both modes end in the same link rewrite
     * below.
     */
    public void realmSet$dealerInfo(RealmList<DealerInfo> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("dealerInfo")) {
                return;
            }
            // Example: an unmanaged three-item list holding one managed and two unmanaged
            // DealerInfo objects becomes a new list. The managed item is kept as is, the other two
            // are replaced by their managed copies, and the order is unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DealerInfo> original = value;
                value = new RealmList<DealerInfo>();
                for (DealerInfo item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate matches DealerInfo rows by their own key and returns
                        // the managed object that is actually linked.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.dealerInfoColKey);
        // objects is 0 for a null value, but the explicit value != null test below sends null to
        // the else branch, where the links are emptied.
        int objects = (value == null) ? 0 : value.size();
        // Example: replacing a 3-link list with another 3-item list overwrites positions 0 to 2
        // with setRow. Replacing it with a 2-item list removes all links and then appends two.
        if ((value != null) && (objects == links.size())) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DealerInfo linkedObject = value.get(i);
                // checkValidObject must accept each item before its row key is read through the
                // RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Links are removed before the null check, so passing null leaves an empty list rather
            // than the old links.
            links.removeAll();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                DealerInfo linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in input order, and each becomes a link to that item's row
                // key.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The null test must come first because the column is nullable and getLong has no null result.
     * The cast narrows the stored long to int, which loses nothing for values written through
     * these Integer setters.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$bodyPaintAvail() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bodyPaintAvailColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.bodyPaintAvailColKey);
    }

    /**
     * Same two-mode write as realmSet$dealerName, for a nullable integer column. Null clears the
     * column; otherwise the Integer is unboxed and widened to the long that setLong takes.
     */
    public void realmSet$bodyPaintAvail(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bodyPaintAvailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.bodyPaintAvailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bodyPaintAvailColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.bodyPaintAvailColKey, value);
    }

    /**
     * Nullable integer read, checked for null before getLong in the same way as
     * realmGet$bodyPaintAvail.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$serviceAvail() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.serviceAvailColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.serviceAvailColKey);
    }

    /**
     * Writes a construction-time default or a validated value into the serviceAvail column, and
     * stores null when given null.
     */
    public void realmSet$serviceAvail(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceAvailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.serviceAvailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceAvailColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.serviceAvailColKey, value);
    }

    /**
     * Nullable integer read of salesAvail, with the same null check and int narrowing as the other
     * integer getters.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$salesAvail() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.salesAvailColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.salesAvailColKey);
    }

    /**
     * Same two-mode integer write as realmSet$bodyPaintAvail, applied to the salesAvail column.
     */
    public void realmSet$salesAvail(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.salesAvailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.salesAvailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.salesAvailColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.salesAvailColKey, value);
    }

    /**
     * Reads the dealerLocationAddress column after the validity check. Nothing is cached, so each
     * call reads the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$dealerLocationAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dealerLocationAddressColKey);
    }

    /**
     * Same pattern as realmSet$dealerName, applied to the dealerLocationAddress column.
     */
    public void realmSet$dealerLocationAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dealerLocationAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dealerLocationAddressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dealerLocationAddressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dealerLocationAddressColKey, value);
    }

    /**
     * Reads the state column directly from the row after validating the Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateColKey);
    }

    /**
     * Same pattern as realmSet$dealerName, applied to the state column.
     */
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateColKey, value);
    }

    /**
     * Reads the dealerCodes column directly from the row after validating the Realm.
     */
    @SuppressWarnings("cast")
    public String realmGet$dealerCodes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dealerCodesColKey);
    }

    /**
     * Same pattern as realmSet$dealerName, applied to the dealerCodes column.
     */
    public void realmSet$dealerCodes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dealerCodesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dealerCodesColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dealerCodesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dealerCodesColKey, value);
    }

    /**
     * Describes the table this proxy expects: nine persisted properties and zero computed ones,
     * matching the capacities passed to the builder. In each addPersistedProperty call the first
     * boolean marks the primary key, and only dealerId sets it. No column is marked indexed or
     * required, so every scalar column accepts null. dealerInfo is declared as a list of links to
     * the DealerInfo table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Dealer", false, 9, 0);
        builder.addPersistedProperty("", "dealerId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "dealerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "dealerInfo", RealmFieldType.LIST, "DealerInfo");
        builder.addPersistedProperty("", "bodyPaintAvail", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "serviceAvail", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "salesAvail", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "dealerLocationAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dealerCodes", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Exposes the schema built at class load, returning the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates key mappings for a concrete schema. The Dealer object schema must be present in
     * schemaInfo, because the constructor looks it up by name.
     */
    public static com_ralvivia_HondaTouch_data_DealerRealmProxy.DealerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_ralvivia_HondaTouch_data_DealerRealmProxy.DealerColumnInfo(schemaInfo);
    }

    /**
     * Applies one JSON object to the Realm. With update set, a row whose dealerId matches is
     * wrapped and changed in place; otherwise a new row is created with dealerId as its primary
     * key, which the JSON must then contain. Only keys present in the JSON are written: an absent
     * key leaves the column as it is, while a JSON null stores null. Each element of a dealerInfo
     * array is created or updated through the DealerInfo proxy with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Dealer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralvivia_HondaTouch_data_DealerRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Dealer.class);
            long pkColumnKey = ((DealerColumnInfo) realm.getSchema().getColumnInfo(Dealer.class)).dealerIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. So with update set and no
            // dealerId key, this searches for a row whose key is null, and if one exists it is
            // updated and the missing-key exception below is never reached.
            if (json.isNull("dealerId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("dealerId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor reads this thread-local context. The finally block
                    // clears it even if construction throws, so no later proxy on this thread
                    // inherits this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Dealer.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only on the create path: excluding dealerInfo makes realmSet$dealerInfo ignore any
            // default list during construction, which leaves the links to the JSON array handling
            // below.
            if (json.has("dealerInfo")) {
                excludeFields.add("dealerInfo");
            }
            if (json.has("dealerId")) {
                if (json.isNull("dealerId")) {
                    // A JSON null key creates the row with a null primary key value; otherwise the
                    // string from the JSON becomes the key.
                    obj = (io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy) realm.createObjectInternal(Dealer.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy) realm.createObjectInternal(Dealer.class, json.getString("dealerId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dealerId'.");
            }
        }
        // Whether it wraps an existing row or a newly created one, obj is a proxy whose
        // constructor has finished, so the setters below take the validated-write branch.
        final com_ralvivia_HondaTouch_data_DealerRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) obj;
        if (json.has("dealerName")) {
            if (json.isNull("dealerName")) {
                objProxy.realmSet$dealerName(null);
            } else {
                objProxy.realmSet$dealerName((String) json.getString("dealerName"));
            }
        }
        if (json.has("dealerInfo")) {
            if (json.isNull("dealerInfo")) {
                objProxy.realmSet$dealerInfo(null);
            } else {
                // Clearing first makes the array replace the list. For example, a row linking 3
                // items that is updated with a 2-element array ends with exactly those 2 links, in
                // array order.
                objProxy.realmGet$dealerInfo().clear();
                JSONArray array = json.getJSONArray("dealerInfo");
                for (int i = 0; i < array.length(); i++) {
                    // The nested element goes through the DealerInfo proxy and gets the same
                    // update flag, so existing DealerInfo rows can be matched and changed rather
                    // than duplicated.
                    DealerInfo item = com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$dealerInfo().add(item);
                }
            }
        }
        if (json.has("bodyPaintAvail")) {
            if (json.isNull("bodyPaintAvail")) {
                objProxy.realmSet$bodyPaintAvail(null);
            } else {
                // getInt throws JSONException when the value cannot be read as an int. Fields set
                // earlier in this method stay written when that happens.
                objProxy.realmSet$bodyPaintAvail((int) json.getInt("bodyPaintAvail"));
            }
        }
        if (json.has("serviceAvail")) {
            if (json.isNull("serviceAvail")) {
                objProxy.realmSet$serviceAvail(null);
            } else {
                objProxy.realmSet$serviceAvail((int) json.getInt("serviceAvail"));
            }
        }
        if (json.has("salesAvail")) {
            if (json.isNull("salesAvail")) {
                objProxy.realmSet$salesAvail(null);
            } else {
                objProxy.realmSet$salesAvail((int) json.getInt("salesAvail"));
            }
        }
        if (json.has("dealerLocationAddress")) {
            if (json.isNull("dealerLocationAddress")) {
                objProxy.realmSet$dealerLocationAddress(null);
            } else {
                objProxy.realmSet$dealerLocationAddress((String) json.getString("dealerLocationAddress"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                objProxy.realmSet$state(null);
            } else {
                objProxy.realmSet$state((String) json.getString("state"));
            }
        }
        if (json.has("dealerCodes")) {
            if (json.isNull("dealerCodes")) {
                objProxy.realmSet$dealerCodes(null);
            } else {
                objProxy.realmSet$dealerCodes((String) json.getString("dealerCodes"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a plain, unmanaged Dealer, then persists it with
     * copyToRealmOrUpdate. Keys may appear in any order, and unknown keys are skipped along with
     * their whole value. The dealerId key must appear, though its value may be null, because
     * hasDealerId is also set for a JSON null. The reader must be positioned at the start of an
     * object and is left just after its end.
     */
    @SuppressWarnings("cast")
    public static Dealer createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final Dealer obj = new Dealer();
        final com_ralvivia_HondaTouch_data_DealerRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasDealerId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("dealerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dealerId(null);
                } else {
                    objProxy.realmSet$dealerId((String) reader.nextString());
                }
                hasDealerId = true;
            } else if (name.equals("dealerName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dealerName(null);
                } else {
                    objProxy.realmSet$dealerName((String) reader.nextString());
                }
            } else if (name.equals("dealerInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dealerInfo(null);
                } else {
                    // The new list is filled with unmanaged DealerInfo objects read from the
                    // nested array. They become managed only when copyToRealmOrUpdate copies the
                    // whole graph at the end.
                    objProxy.realmSet$dealerInfo(new RealmList<DealerInfo>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DealerInfo item = null;
                        item = com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$dealerInfo().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("bodyPaintAvail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bodyPaintAvail(null);
                } else {
                    objProxy.realmSet$bodyPaintAvail((int) reader.nextInt());
                }
            } else if (name.equals("serviceAvail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serviceAvail(null);
                } else {
                    objProxy.realmSet$serviceAvail((int) reader.nextInt());
                }
            } else if (name.equals("salesAvail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$salesAvail(null);
                } else {
                    objProxy.realmSet$salesAvail((int) reader.nextInt());
                }
            } else if (name.equals("dealerLocationAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dealerLocationAddress(null);
                } else {
                    objProxy.realmSet$dealerLocationAddress((String) reader.nextString());
                }
            } else if (name.equals("state")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$state(null);
                } else {
                    objProxy.realmSet$state((String) reader.nextString());
                }
            } else if (name.equals("dealerCodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dealerCodes(null);
                } else {
                    objProxy.realmSet$dealerCodes((String) reader.nextString());
                }
            } else {
                // skipValue consumes a nested object or array whole, which keeps the reader
                // aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is consumed. With no key, the unmanaged
        // object is dropped and nothing read from this object reaches the Realm.
        if (!hasDealerId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'dealerId'.");
        }
        // copyToRealmOrUpdate decides by dealerId whether to create a new row or overwrite an
        // existing one, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row. The context must be set before the constructor runs, because the
     * proxy pulls its realm, row and column info from it. It is cleared afterwards so it does not
     * carry over to the next construction on this thread.
     */
    static com_ralvivia_HondaTouch_data_DealerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Dealer.class), false, Collections.<String> emptyList());
        com_ralvivia_HondaTouch_data_DealerRealmProxy obj = new io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Dealer for object. A live proxy from a Realm with this path is returned
     * unchanged, and one owned by a Realm on another thread is rejected. A source already in cache
     * maps to its earlier result, which keeps shared or cyclic references pointing at one row.
     * With update set and a row whose dealerId matches, that row is wrapped and overwritten by
     * update; otherwise copy makes a new row.
     */
    public static Dealer copyOrUpdate(Realm realm, com_ralvivia_HondaTouch_data_DealerRealmProxy.DealerColumnInfo columnInfo, Dealer object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so a live object from any other thread is
            // refused even if its Realm uses the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Already managed by this Realm, nothing to copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                // A proxy from the same thread but a different path falls through and is copied
                // like an unmanaged object.
                return object;
            }
        }
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked")
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Dealer) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_DealerRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Dealer.class);
            long pkColumnKey = columnInfo.dealerIdColKey;
            String value = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The columnInfo passed in is used as is, so it must come from this realm's
                    // schema for the wrapped row's keys to line up.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvivia_HondaTouch_data_DealerRealmProxy();
                    // The wrapped row is cached before update recurses into dealerInfo, so a
                    // DealerInfo that links back to this source resolves to this row instead of
                    // being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no matching row the method falls through to copy, which still gets the
                // original update flag, so linked DealerInfo objects can themselves be updated.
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
     * Creates a new row. Scalar columns, including the primary key, are collected in an
     * OsObjectBuilder and written by createNewObject, and links are then added through the new
     * proxy. Example: for a source with two DealerInfo items where the first is already in cache,
     * the cached managed copy is linked first and a fresh copyOrUpdate result second, so the order
     * is kept. A null source list adds no links.
     */
    public static Dealer copy(Realm realm, com_ralvivia_HondaTouch_data_DealerRealmProxy.DealerColumnInfo columnInfo, Dealer newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked")
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Dealer) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_DealerRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) newObject;
        Table table = realm.getTable(Dealer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.dealerIdColKey, realmObjectSource.realmGet$dealerId());
        builder.addString(columnInfo.dealerNameColKey, realmObjectSource.realmGet$dealerName());
        builder.addInteger(columnInfo.bodyPaintAvailColKey, realmObjectSource.realmGet$bodyPaintAvail());
        builder.addInteger(columnInfo.serviceAvailColKey, realmObjectSource.realmGet$serviceAvail());
        builder.addInteger(columnInfo.salesAvailColKey, realmObjectSource.realmGet$salesAvail());
        builder.addString(columnInfo.dealerLocationAddressColKey, realmObjectSource.realmGet$dealerLocationAddress());
        builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.dealerCodesColKey, realmObjectSource.realmGet$dealerCodes());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic object graphs.
        Row row = builder.createNewObject();
        // The cache entry is made right after the row exists and before any link is followed,
        // which is what lets cyclic graphs terminate.
        com_ralvivia_HondaTouch_data_DealerRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);
        RealmList<DealerInfo> dealerInfoList = realmObjectSource.realmGet$dealerInfo();
        if (dealerInfoList != null) {
            RealmList<DealerInfo> dealerInfoRealmList = realmObjectCopy.realmGet$dealerInfo();
            dealerInfoRealmList.clear();
            for (int i = 0; i < dealerInfoList.size(); i++) {
                DealerInfo dealerInfoItem = dealerInfoList.get(i);
                // Items met earlier in this copy reuse their managed counterpart, so an item
                // listed twice links the same row twice instead of producing two rows.
                DealerInfo cachedepg_0 = (DealerInfo) cache.get(dealerInfoItem);
                if (cachedepg_0 != null) {
                    dealerInfoRealmList.add(cachedepg_0);
                } else {
                    dealerInfoRealmList.add(com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.DealerInfoColumnInfo) realm.getSchema().getColumnInfo(DealerInfo.class), dealerInfoItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object without building proxies, writing through the native table pointer, and
     * returns its row key. An object already managed by a Realm with the same path just returns
     * its own key. Otherwise a row is created with dealerId as primary key, and an existing row
     * with that key raises a duplicate-key exception instead. Null fields are not written, so
     * those columns keep whatever the new row was created with.
     */
    public static long insert(Realm realm, Dealer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Dealer.class);
        long tableNativePtr = table.getNativePtr();
        DealerColumnInfo columnInfo = (DealerColumnInfo) realm.getSchema().getColumnInfo(Dealer.class);
        long pkColumnKey = columnInfo.dealerIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Only the exception follows; no row is reused on the plain insert path.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before links are inserted, so a DealerInfo graph that refers back to
        // this object finds the row in cache rather than inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$dealerName = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerName();
        if (realmGet$dealerName != null) {
            // The trailing false writes the value as an ordinary value, not as a default.
            Table.nativeSetString(tableNativePtr, columnInfo.dealerNameColKey, rowIndex, realmGet$dealerName, false);
        }

        RealmList<DealerInfo> dealerInfoList = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerInfo();
        if (dealerInfoList != null) {
            // Links are appended in list order. An item already in cache reuses its row key;
            // otherwise the DealerInfo proxy inserts it and returns the new key. A null list
            // leaves the row with no links.
            OsList dealerInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dealerInfoColKey);
            for (DealerInfo dealerInfoItem : dealerInfoList) {
                Long cacheItemIndexdealerInfo = cache.get(dealerInfoItem);
                if (cacheItemIndexdealerInfo == null) {
                    cacheItemIndexdealerInfo = com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insert(realm, dealerInfoItem, cache);
                }
                dealerInfoOsList.addRow(cacheItemIndexdealerInfo);
            }
        }

        Integer realmGet$bodyPaintAvail = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$bodyPaintAvail();
        if (realmGet$bodyPaintAvail != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bodyPaintAvailColKey, rowIndex, realmGet$bodyPaintAvail, false);
        }
        Integer realmGet$serviceAvail = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$serviceAvail();
        if (realmGet$serviceAvail != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceAvailColKey, rowIndex, realmGet$serviceAvail, false);
        }
        Integer realmGet$salesAvail = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$salesAvail();
        if (realmGet$salesAvail != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.salesAvailColKey, rowIndex, realmGet$salesAvail, false);
        }
        String realmGet$dealerLocationAddress = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerLocationAddress();
        if (realmGet$dealerLocationAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealerLocationAddressColKey, rowIndex, realmGet$dealerLocationAddress, false);
        }
        String realmGet$state = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        }
        String realmGet$dealerCodes = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerCodes();
        if (realmGet$dealerCodes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealerCodesColKey, rowIndex, realmGet$dealerCodes, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. Column info and the table pointer are fetched once, then each object
     * goes through the same steps. Objects already in cache, such as ones repeated in the iterator
     * or reached through an earlier graph, are skipped. Managed objects from the same path are
     * only recorded with their existing key. A duplicate dealerId throws partway through, after
     * earlier objects were already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Dealer.class);
        long tableNativePtr = table.getNativePtr();
        DealerColumnInfo columnInfo = (DealerColumnInfo) realm.getSchema().getColumnInfo(Dealer.class);
        long pkColumnKey = columnInfo.dealerIdColKey;
        Dealer object = null;
        while (objects.hasNext()) {
            object = (Dealer) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording the key lets later objects that link to this one reuse its row without
                // touching its columns.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerId();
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
            String realmGet$dealerName = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerName();
            if (realmGet$dealerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealerNameColKey, rowIndex, realmGet$dealerName, false);
            }

            RealmList<DealerInfo> dealerInfoList = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerInfo();
            if (dealerInfoList != null) {
                OsList dealerInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dealerInfoColKey);
                for (DealerInfo dealerInfoItem : dealerInfoList) {
                    Long cacheItemIndexdealerInfo = cache.get(dealerInfoItem);
                    if (cacheItemIndexdealerInfo == null) {
                        cacheItemIndexdealerInfo = com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insert(realm, dealerInfoItem, cache);
                    }
                    dealerInfoOsList.addRow(cacheItemIndexdealerInfo);
                }
            }

            Integer realmGet$bodyPaintAvail = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$bodyPaintAvail();
            if (realmGet$bodyPaintAvail != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.bodyPaintAvailColKey, rowIndex, realmGet$bodyPaintAvail, false);
            }
            Integer realmGet$serviceAvail = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$serviceAvail();
            if (realmGet$serviceAvail != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.serviceAvailColKey, rowIndex, realmGet$serviceAvail, false);
            }
            Integer realmGet$salesAvail = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$salesAvail();
            if (realmGet$salesAvail != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.salesAvailColKey, rowIndex, realmGet$salesAvail, false);
            }
            String realmGet$dealerLocationAddress = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerLocationAddress();
            if (realmGet$dealerLocationAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealerLocationAddressColKey, rowIndex, realmGet$dealerLocationAddress, false);
            }
            String realmGet$state = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            }
            String realmGet$dealerCodes = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerCodes();
            if (realmGet$dealerCodes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealerCodesColKey, rowIndex, realmGet$dealerCodes, false);
            }
        }
    }

    /**
     * Works like insert, but a row with the same dealerId is reused instead of rejected, and every
     * column is written. A null field stores null, so the row ends up matching the object rather
     * than keeping old values.
     */
    public static long insertOrUpdate(Realm realm, Dealer object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Dealer.class);
        long tableNativePtr = table.getNativePtr();
        DealerColumnInfo columnInfo = (DealerColumnInfo) realm.getSchema().getColumnInfo(Dealer.class);
        long pkColumnKey = columnInfo.dealerIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A missing key creates the row; a found key falls through and the same row is
            // overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$dealerName = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerName();
        if (realmGet$dealerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealerNameColKey, rowIndex, realmGet$dealerName, false);
        } else {
            // Writing null explicitly is what clears a value left by an earlier version of this
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.dealerNameColKey, rowIndex, false);
        }

        // The OsList is opened before the source list is read so that the two sizes can be
        // compared.
        OsList dealerInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dealerInfoColKey);
        RealmList<DealerInfo> dealerInfoList = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerInfo();
        // A null source list fails the size test and goes to the else branch, which removes all
        // links and adds nothing. Example: a source of 2 against 2 existing links overwrites both
        // positions, while a source of 2 against 4 links clears them and appends 2.
        if (dealerInfoList != null && dealerInfoList.size() == dealerInfoOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = dealerInfoList.size();
            for (int i = 0; i < objectCount; i++) {
                DealerInfo dealerInfoItem = dealerInfoList.get(i);
                Long cacheItemIndexdealerInfo = cache.get(dealerInfoItem);
                if (cacheItemIndexdealerInfo == null) {
                    cacheItemIndexdealerInfo = com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insertOrUpdate(realm, dealerInfoItem, cache);
                }
                dealerInfoOsList.setRow(i, cacheItemIndexdealerInfo);
            }
        } else {
            dealerInfoOsList.removeAll();
            if (dealerInfoList != null) {
                for (DealerInfo dealerInfoItem : dealerInfoList) {
                    Long cacheItemIndexdealerInfo = cache.get(dealerInfoItem);
                    if (cacheItemIndexdealerInfo == null) {
                        cacheItemIndexdealerInfo = com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insertOrUpdate(realm, dealerInfoItem, cache);
                    }
                    dealerInfoOsList.addRow(cacheItemIndexdealerInfo);
                }
            }
        }

        Integer realmGet$bodyPaintAvail = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$bodyPaintAvail();
        if (realmGet$bodyPaintAvail != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.bodyPaintAvailColKey, rowIndex, realmGet$bodyPaintAvail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyPaintAvailColKey, rowIndex, false);
        }
        Integer realmGet$serviceAvail = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$serviceAvail();
        if (realmGet$serviceAvail != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.serviceAvailColKey, rowIndex, realmGet$serviceAvail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceAvailColKey, rowIndex, false);
        }
        Integer realmGet$salesAvail = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$salesAvail();
        if (realmGet$salesAvail != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.salesAvailColKey, rowIndex, realmGet$salesAvail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesAvailColKey, rowIndex, false);
        }
        String realmGet$dealerLocationAddress = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerLocationAddress();
        if (realmGet$dealerLocationAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealerLocationAddressColKey, rowIndex, realmGet$dealerLocationAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dealerLocationAddressColKey, rowIndex, false);
        }
        String realmGet$state = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
        }
        String realmGet$dealerCodes = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerCodes();
        if (realmGet$dealerCodes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealerCodesColKey, rowIndex, realmGet$dealerCodes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dealerCodesColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. It skips objects already in cache, records managed same-path objects by
     * their key, and upserts every other object exactly as the single-object form does, sharing
     * one cache across the whole iteration.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Dealer.class);
        long tableNativePtr = table.getNativePtr();
        DealerColumnInfo columnInfo = (DealerColumnInfo) realm.getSchema().getColumnInfo(Dealer.class);
        long pkColumnKey = columnInfo.dealerIdColKey;
        Dealer object = null;
        while (objects.hasNext()) {
            object = (Dealer) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$dealerName = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerName();
            if (realmGet$dealerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealerNameColKey, rowIndex, realmGet$dealerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dealerNameColKey, rowIndex, false);
            }

            OsList dealerInfoOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dealerInfoColKey);
            RealmList<DealerInfo> dealerInfoList = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerInfo();
            if (dealerInfoList != null && dealerInfoList.size() == dealerInfoOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = dealerInfoList.size();
                for (int i = 0; i < objectCount; i++) {
                    DealerInfo dealerInfoItem = dealerInfoList.get(i);
                    Long cacheItemIndexdealerInfo = cache.get(dealerInfoItem);
                    if (cacheItemIndexdealerInfo == null) {
                        cacheItemIndexdealerInfo = com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insertOrUpdate(realm, dealerInfoItem, cache);
                    }
                    dealerInfoOsList.setRow(i, cacheItemIndexdealerInfo);
                }
            } else {
                dealerInfoOsList.removeAll();
                if (dealerInfoList != null) {
                    for (DealerInfo dealerInfoItem : dealerInfoList) {
                        Long cacheItemIndexdealerInfo = cache.get(dealerInfoItem);
                        if (cacheItemIndexdealerInfo == null) {
                            cacheItemIndexdealerInfo = com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.insertOrUpdate(realm, dealerInfoItem, cache);
                        }
                        dealerInfoOsList.addRow(cacheItemIndexdealerInfo);
                    }
                }
            }

            Integer realmGet$bodyPaintAvail = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$bodyPaintAvail();
            if (realmGet$bodyPaintAvail != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.bodyPaintAvailColKey, rowIndex, realmGet$bodyPaintAvail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyPaintAvailColKey, rowIndex, false);
            }
            Integer realmGet$serviceAvail = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$serviceAvail();
            if (realmGet$serviceAvail != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.serviceAvailColKey, rowIndex, realmGet$serviceAvail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceAvailColKey, rowIndex, false);
            }
            Integer realmGet$salesAvail = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$salesAvail();
            if (realmGet$salesAvail != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.salesAvailColKey, rowIndex, realmGet$salesAvail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salesAvailColKey, rowIndex, false);
            }
            String realmGet$dealerLocationAddress = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerLocationAddress();
            if (realmGet$dealerLocationAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealerLocationAddressColKey, rowIndex, realmGet$dealerLocationAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dealerLocationAddressColKey, rowIndex, false);
            }
            String realmGet$state = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
            }
            String realmGet$dealerCodes = ((com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) object).realmGet$dealerCodes();
            if (realmGet$dealerCodes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dealerCodesColKey, rowIndex, realmGet$dealerCodes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dealerCodesColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Dealer from a managed one, following dealerInfo links down to maxDepth.
     * cache maps each managed source to its copy and the shallowest depth at which it was copied.
     * A source met again at an equal or greater depth returns the earlier copy; one met at a
     * smaller depth has that copy refilled, since it can now reach further. Example: maxDepth 0
     * copies the scalars and sets dealerInfo to null, while maxDepth 1 also copies each DealerInfo
     * at depth 1.
     */
    public static Dealer createDetachedCopy(Dealer realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Dealer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Dealer();
            // The copy is cached before its links are followed, so a cycle back to this dealer at
            // a deeper level returns this same object instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Returning here skips the refill: the earlier copy already reaches at least as
                // deep as this visit could.
                return (Dealer) cachedObject.object;
            }
            unmanagedObject = (Dealer) cachedObject.object;
            // Lowering minDepth before refilling means a later visit at this depth or deeper will
            // reuse the result.
            cachedObject.minDepth = currentDepth;
        }
        com_ralvivia_HondaTouch_data_DealerRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_DealerRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$dealerId(realmSource.realmGet$dealerId());
        unmanagedCopy.realmSet$dealerName(realmSource.realmGet$dealerName());

        // Deep copy of dealerInfo
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$dealerInfo(null);
        } else {
            RealmList<DealerInfo> manageddealerInfoList = realmSource.realmGet$dealerInfo();
            RealmList<DealerInfo> unmanageddealerInfoList = new RealmList<DealerInfo>();
            unmanagedCopy.realmSet$dealerInfo(unmanageddealerInfoList);
            // Children are one level deeper, so with maxDepth 2 a dealer at depth 0 copies its
            // DealerInfo items at depth 1.
            int nextDepth = currentDepth + 1;
            int size = manageddealerInfoList.size();
            for (int i = 0; i < size; i++) {
                DealerInfo item = com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.createDetachedCopy(manageddealerInfoList.get(i), nextDepth, maxDepth, cache);
                unmanageddealerInfoList.add(item);
            }
        }

        unmanagedCopy.realmSet$bodyPaintAvail(realmSource.realmGet$bodyPaintAvail());
        unmanagedCopy.realmSet$serviceAvail(realmSource.realmGet$serviceAvail());
        unmanagedCopy.realmSet$salesAvail(realmSource.realmGet$salesAvail());
        unmanagedCopy.realmSet$dealerLocationAddress(realmSource.realmGet$dealerLocationAddress());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$dealerCodes(realmSource.realmGet$dealerCodes());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row realmObject with every value from newObject and returns
     * realmObject. All columns are written, so null values in the source clear the row's columns,
     * and a null dealerInfo list becomes an empty list that removes all links. Each linked item is
     * resolved through cache or copied with update forced to true.
     */
    static Dealer update(Realm realm, com_ralvivia_HondaTouch_data_DealerRealmProxy.DealerColumnInfo columnInfo, Dealer realmObject, Dealer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_DealerRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_DealerRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_DealerRealmProxyInterface) newObject;
        Table table = realm.getTable(Dealer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.dealerIdColKey, realmObjectSource.realmGet$dealerId());
        builder.addString(columnInfo.dealerNameColKey, realmObjectSource.realmGet$dealerName());
        RealmList<DealerInfo> dealerInfoList = realmObjectSource.realmGet$dealerInfo();
        if (dealerInfoList != null) {
            RealmList<DealerInfo> dealerInfoRealmList = new RealmList<DealerInfo>();
            for (int i = 0; i < dealerInfoList.size(); i++) {
                DealerInfo dealerInfoItem = dealerInfoList.get(i);
                DealerInfo cachedepg_0 = (DealerInfo) cache.get(dealerInfoItem);
                if (cachedepg_0 != null) {
                    dealerInfoRealmList.add(cachedepg_0);
                } else {
                    // update is passed as true regardless of the caller's flag, because this path
                    // only runs when updating was requested.
                    dealerInfoRealmList.add(com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_DealerInfoRealmProxy.DealerInfoColumnInfo) realm.getSchema().getColumnInfo(DealerInfo.class), dealerInfoItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.dealerInfoColKey, dealerInfoRealmList);
        } else {
            builder.addObjectList(columnInfo.dealerInfoColKey, new RealmList<DealerInfo>());
        }
        builder.addInteger(columnInfo.bodyPaintAvailColKey, realmObjectSource.realmGet$bodyPaintAvail());
        builder.addInteger(columnInfo.serviceAvailColKey, realmObjectSource.realmGet$serviceAvail());
        builder.addInteger(columnInfo.salesAvailColKey, realmObjectSource.realmGet$salesAvail());
        builder.addString(columnInfo.dealerLocationAddressColKey, realmObjectSource.realmGet$dealerLocationAddress());
        builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.dealerCodesColKey, realmObjectSource.realmGet$dealerCodes());
        // All values collected above, including the replaced link list, are applied to the
        // existing row in this one call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists each property in declaration order as {name:value}, showing null fields as null and
     * dealerInfo only as its size. Example: a dealer with id D1, no name and two links prints
     * Dealer = proxy[{dealerId:D1},{dealerName:null},{dealerInfo:RealmList<DealerInfo>[2]},...].
     * An invalid object returns before any column is read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Dealer = proxy[");
        stringBuilder.append("{dealerId:");
        stringBuilder.append(realmGet$dealerId() != null ? realmGet$dealerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dealerName:");
        stringBuilder.append(realmGet$dealerName() != null ? realmGet$dealerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dealerInfo:");
        // Only the size is printed, so a large link graph is never walked here.
        stringBuilder.append("RealmList<DealerInfo>[").append(realmGet$dealerInfo().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyPaintAvail:");
        stringBuilder.append(realmGet$bodyPaintAvail() != null ? realmGet$bodyPaintAvail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceAvail:");
        stringBuilder.append(realmGet$serviceAvail() != null ? realmGet$serviceAvail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesAvail:");
        stringBuilder.append(realmGet$salesAvail() != null ? realmGet$salesAvail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dealerLocationAddress:");
        stringBuilder.append(realmGet$dealerLocationAddress() != null ? realmGet$dealerLocationAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dealerCodes:");
        stringBuilder.append(realmGet$dealerCodes() != null ? realmGet$dealerCodes() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets other proxies and the static methods reach this object's realm and row, for example to
     * read its object key when linking to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from the realm path, table name and object key, which equals also compares, so equal
     * proxies hash alike. Because it reads proxyState, it needs a proxy bound to a row.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to int by XORing its halves: key 5 gives 5, and key 2^32 gives
        // 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same object key in
     * the same table, in Realms with the same path, frozen state and version. Example: a frozen
     * snapshot and a live proxy of the same row are unequal, as are two frozen snapshots taken at
     * different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvivia_HondaTouch_data_DealerRealmProxy aDealer = (com_ralvivia_HondaTouch_data_DealerRealmProxy)o;

        BaseRealm otherRealm = aDealer.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison makes equality depend on the snapshot each Realm currently sees,
        // not only on row identity.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDealer.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aDealer.proxyState.getRow$realm().getObjectKey()) return false;
        return true;
    }

    /**
     * Internal name of the table backing this proxy. ClassNameHelper exposes the same value as a
     * constant.
     */
    public static String getSimpleClassName() {
        return "Dealer";
    }

    /**
     * Constant form of the table name, usable where a compile-time constant is required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Dealer";
    }
}
