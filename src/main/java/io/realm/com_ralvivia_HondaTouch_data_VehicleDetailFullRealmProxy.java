/*
 * Maps the VehicleDetailFull model onto a Realm table of twenty columns keyed by a nullable string
 * id. A managed instance gets its Realm, row and column keys from the thread-local object context
 * in realm$injectObjectContext. Each realmGet$ accessor, and each realmSet$ once construction has
 * finished, checks the Realm and then reads or writes that row. Static helpers move data in from a
 * JSONObject or JsonReader, from a plain instance through copyOrUpdate, copy and update, or
 * straight into native cells through insert and insertOrUpdate. createDetachedCopy moves data back
 * out into a plain object.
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
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model type so a managed object can be used wherever VehicleDetailFull is expected,
 * while the accessors of the proxy interface act on the bound row instead of on Java fields.
 * Within this class, instances are only constructed while a RealmObjectContext is set on the
 * current thread. Equality and hashing depend on the Realm path, table and object key, not on
 * field values.
 */
public class com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy extends com.ralvivia.HondaTouch.data.VehicleDetailFull
    implements RealmObjectProxy, com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface {

    /**
     * Holds the column key of each of the twenty VehicleDetailFull columns, resolved once from the
     * stored schema so accessors can address cells by key instead of by name. A proxy takes its
     * instance from the object context, while the static insert helpers fetch one from the Realm
     * schema on every call.
     */
    static final class VehicleDetailFullColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; every lookup by id (findFirstString, findFirstNull,
         * nativeFindFirstString, createRowWithPrimaryKey) passes this value as the column.
         */
        long idColKey;
        long licenseNoColKey;
        long chassisNoColKey;
        /**
         * The only column here with a date type; all the others, insuranceRenewalDate included,
         * are strings.
         */
        long registrationDateColKey;
        long modelGroupIdColKey;
        long modelGroupDescColKey;
        long vehicleColourColKey;
        long engineNoColKey;
        long modelYearColKey;
        /**
         * Stored as a string rather than a date, so values are written and read back as text with
         * no parsing in either direction.
         */
        long insuranceRenewalDateColKey;
        long serviceStatusColKey;
        long vehicleStatusColKey;
        long vehicleActionColKey;
        long actionColKey;
        long statusColKey;
        long reasonColKey;
        long lastVisitedDealerCodeColKey;
        long lastVisitedDealerNameColKey;
        /**
         * A string column like the rest; the code applies no boolean conversion, so whatever text
         * arrives is stored unchanged.
         */
        long telematicsEnabledColKey;
        long tcuFlagColKey;

        /**
         * super(20) sizes the base for the twenty columns registered below. Each addColumnDetails
         * call looks up a property in the stored schema and returns its column key; the first
         * argument is the Java field name and the second the schema name, identical for every
         * column here. A new model field needs a key field, a call here, a line in
         * copy(ColumnInfo, ColumnInfo) and an entry in createExpectedObjectSchemaInfo.
         */
        VehicleDetailFullColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            // The lookup uses the internal class name, which has to agree with
            // ClassNameHelper.INTERNAL_CLASS_NAME and with the name passed to the schema builder
            // so that all of them address the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleDetailFull");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.licenseNoColKey = addColumnDetails("licenseNo", "licenseNo", objectSchemaInfo);
            this.chassisNoColKey = addColumnDetails("chassisNo", "chassisNo", objectSchemaInfo);
            this.registrationDateColKey = addColumnDetails("registrationDate", "registrationDate", objectSchemaInfo);
            this.modelGroupIdColKey = addColumnDetails("modelGroupId", "modelGroupId", objectSchemaInfo);
            this.modelGroupDescColKey = addColumnDetails("modelGroupDesc", "modelGroupDesc", objectSchemaInfo);
            this.vehicleColourColKey = addColumnDetails("vehicleColour", "vehicleColour", objectSchemaInfo);
            this.engineNoColKey = addColumnDetails("engineNo", "engineNo", objectSchemaInfo);
            this.modelYearColKey = addColumnDetails("modelYear", "modelYear", objectSchemaInfo);
            this.insuranceRenewalDateColKey = addColumnDetails("insuranceRenewalDate", "insuranceRenewalDate", objectSchemaInfo);
            this.serviceStatusColKey = addColumnDetails("serviceStatus", "serviceStatus", objectSchemaInfo);
            this.vehicleStatusColKey = addColumnDetails("vehicleStatus", "vehicleStatus", objectSchemaInfo);
            this.vehicleActionColKey = addColumnDetails("vehicleAction", "vehicleAction", objectSchemaInfo);
            this.actionColKey = addColumnDetails("action", "action", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.reasonColKey = addColumnDetails("reason", "reason", objectSchemaInfo);
            this.lastVisitedDealerCodeColKey = addColumnDetails("lastVisitedDealerCode", "lastVisitedDealerCode", objectSchemaInfo);
            this.lastVisitedDealerNameColKey = addColumnDetails("lastVisitedDealerName", "lastVisitedDealerName", objectSchemaInfo);
            this.telematicsEnabledColKey = addColumnDetails("telematicsEnabled", "telematicsEnabled", objectSchemaInfo);
            this.tcuFlagColKey = addColumnDetails("tcuFlag", "tcuFlag", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base constructor receives the mutable flag,
         * then copy(src, this) transfers all twenty keys so the new instance addresses the same
         * columns as src.
         */
        VehicleDetailFullColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VehicleDetailFullColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VehicleDetailFullColumnInfo src = (VehicleDetailFullColumnInfo) rawSrc;
            final VehicleDetailFullColumnInfo dst = (VehicleDetailFullColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.licenseNoColKey = src.licenseNoColKey;
            dst.chassisNoColKey = src.chassisNoColKey;
            dst.registrationDateColKey = src.registrationDateColKey;
            dst.modelGroupIdColKey = src.modelGroupIdColKey;
            dst.modelGroupDescColKey = src.modelGroupDescColKey;
            dst.vehicleColourColKey = src.vehicleColourColKey;
            dst.engineNoColKey = src.engineNoColKey;
            dst.modelYearColKey = src.modelYearColKey;
            dst.insuranceRenewalDateColKey = src.insuranceRenewalDateColKey;
            dst.serviceStatusColKey = src.serviceStatusColKey;
            dst.vehicleStatusColKey = src.vehicleStatusColKey;
            dst.vehicleActionColKey = src.vehicleActionColKey;
            dst.actionColKey = src.actionColKey;
            dst.statusColKey = src.statusColKey;
            dst.reasonColKey = src.reasonColKey;
            dst.lastVisitedDealerCodeColKey = src.lastVisitedDealerCodeColKey;
            dst.lastVisitedDealerNameColKey = src.lastVisitedDealerNameColKey;
            dst.telematicsEnabledColKey = src.telematicsEnabledColKey;
            dst.tcuFlagColKey = src.tcuFlagColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation and handed unchanged to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the bound table, taken from the object context in realm$injectObjectContext;
     * null before then.
     */
    private VehicleDetailFullColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row and records whether construction is still under way
     * and whether default values are accepted; null until realm$injectObjectContext has run, so no
     * accessor may be called before that.
     */
    private ProxyState<com.ralvivia.HondaTouch.data.VehicleDetailFull> proxyState;

    /**
     * The body dereferences proxyState, so it has to be filled from a populated RealmObjectContext
     * before this line runs; the factories in this class set that context right before calling
     * new. Marking construction finished switches every setter from the default-value path to the
     * path that checks the Realm and writes the row.
     */
    com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is held per thread, so the proxy has to be constructed on the same thread
        // that called objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VehicleDetailFullColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.ralvivia.HondaTouch.data.VehicleDetailFull>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The id can be null because the primary-key column is declared without the required flag.
     * checkIfValid runs before the row is read, as in every getter in this class.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Values passed while the proxy is under construction are dropped, leaving the key the row was
     * created with. After construction every call throws, even one passing the current id, but
     * only after checkIfValid has passed.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns getString's result directly; the cast and the SuppressWarnings annotation only
     * silence a redundant-cast warning.
     */
    @SuppressWarnings("cast")
    public String realmGet$licenseNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.licenseNoColKey);
    }

    /**
     * Two paths. Under construction the value is applied only when the context accepts defaults,
     * and the write goes through the Table by object key with a trailing true, unlike the false
     * passed by insert and insertOrUpdate. After construction the Realm is checked and the row is
     * written directly. In both paths null becomes setNull, which the schema permits because
     * licenseNo is not required. Every String setter below repeats this shape with only the column
     * key changed.
     */
    public void realmSet$licenseNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance, copyOrUpdate and the update branch of
            // createOrUpdateUsingJsonObject set the context with this flag false, so values passed
            // during their construction are discarded and the stored row keeps its data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row already exists at this point; the Table write addresses it by its object
            // key.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.licenseNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.licenseNoColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction a write requires a valid Realm, so checkIfValid is called before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.licenseNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.licenseNoColKey, value);
    }

    /**
     * Same string read as realmGet$licenseNo; a null stored cell comes back as whatever getString
     * yields for it, with no separate isNull test.
     */
    @SuppressWarnings("cast")
    public String realmGet$chassisNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chassisNoColKey);
    }

    /**
     * Same construction and null handling as realmSet$licenseNo, applied to the chassisNo column;
     * JSON null from either reader reaches the setNull branch.
     */
    public void realmSet$chassisNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chassisNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.chassisNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chassisNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chassisNoColKey, value);
    }

    /**
     * Unlike the string getters, this one tests isNull first and returns null for an empty cell,
     * so getDate is only reached when a value is stored.
     */
    @SuppressWarnings("cast")
    public Date realmGet$registrationDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.registrationDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.registrationDateColKey);
    }

    /**
     * Same shape as the string setters but writes with setDate; the Date object is passed as given
     * and null clears the cell.
     */
    public void realmSet$registrationDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.registrationDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationDateColKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.registrationDateColKey, value);
    }

    /**
     * String read of modelGroupId after the Realm check, like the other string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$modelGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelGroupIdColKey);
    }

    /**
     * Same two-path logic as realmSet$licenseNo for the modelGroupId column.
     */
    public void realmSet$modelGroupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelGroupIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelGroupIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelGroupIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelGroupIdColKey, value);
    }

    /**
     * String read of modelGroupDesc after the Realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$modelGroupDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelGroupDescColKey);
    }

    /**
     * Same two-path logic as realmSet$licenseNo for the modelGroupDesc column; null clears the
     * cell in both paths.
     */
    public void realmSet$modelGroupDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelGroupDescColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelGroupDescColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelGroupDescColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelGroupDescColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$vehicleColour() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleColourColKey);
    }

    /**
     * Same two-path logic for vehicleColour; during construction with defaults refused the value
     * is dropped silently.
     */
    public void realmSet$vehicleColour(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleColourColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehicleColourColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleColourColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleColourColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$engineNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineNoColKey);
    }

    /**
     * Same two-path logic for engineNo; no format check is applied to the text.
     */
    public void realmSet$engineNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.engineNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.engineNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.engineNoColKey, value);
    }

    /**
     * modelYear is a string column, so the getter returns text and performs no numeric conversion.
     */
    @SuppressWarnings("cast")
    public String realmGet$modelYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelYearColKey);
    }

    /**
     * Same two-path logic for modelYear; the value is stored as the string given, with no range
     * check.
     */
    public void realmSet$modelYear(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelYearColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.modelYearColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelYearColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelYearColKey, value);
    }

    /**
     * Returns the insuranceRenewalDate text exactly as stored; callers needing a date must parse
     * it themselves.
     */
    @SuppressWarnings("cast")
    public String realmGet$insuranceRenewalDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.insuranceRenewalDateColKey);
    }

    /**
     * Same two-path logic for insuranceRenewalDate; the string is stored verbatim, unlike
     * registrationDate which is written as a Date.
     */
    public void realmSet$insuranceRenewalDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.insuranceRenewalDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.insuranceRenewalDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.insuranceRenewalDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.insuranceRenewalDateColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$serviceStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceStatusColKey);
    }

    /**
     * Same two-path logic for serviceStatus; the setter does not restrict which strings are
     * accepted.
     */
    public void realmSet$serviceStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceStatusColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$vehicleStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleStatusColKey);
    }

    /**
     * Same two-path logic for vehicleStatus.
     */
    public void realmSet$vehicleStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehicleStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleStatusColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$vehicleAction() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleActionColKey);
    }

    /**
     * Same two-path logic for vehicleAction.
     */
    public void realmSet$vehicleAction(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleActionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehicleActionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleActionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleActionColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$action() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actionColKey);
    }

    /**
     * Same two-path logic for the action column, which is separate from vehicleAction.
     */
    public void realmSet$action(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.actionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.actionColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Same two-path logic for the status column, separate from serviceStatus and vehicleStatus.
     */
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$reason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonColKey);
    }

    /**
     * Same two-path logic for reason.
     */
    public void realmSet$reason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.reasonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.reasonColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastVisitedDealerCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastVisitedDealerCodeColKey);
    }

    /**
     * Same two-path logic for lastVisitedDealerCode.
     */
    public void realmSet$lastVisitedDealerCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastVisitedDealerCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastVisitedDealerCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastVisitedDealerCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastVisitedDealerCodeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$lastVisitedDealerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastVisitedDealerNameColKey);
    }

    /**
     * Same two-path logic for lastVisitedDealerName; it is stored independently of
     * lastVisitedDealerCode, and nothing here keeps the two consistent.
     */
    public void realmSet$lastVisitedDealerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastVisitedDealerNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastVisitedDealerNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastVisitedDealerNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastVisitedDealerNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$telematicsEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telematicsEnabledColKey);
    }

    /**
     * Same two-path logic for telematicsEnabled; because the column is a string, any text is
     * accepted.
     */
    public void realmSet$telematicsEnabled(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telematicsEnabledColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.telematicsEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telematicsEnabledColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telematicsEnabledColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$tcuFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tcuFlagColKey);
    }

    /**
     * Same two-path logic for the tcuFlag column.
     */
    public void realmSet$tcuFlag(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tcuFlagColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tcuFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tcuFlagColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tcuFlagColKey, value);
    }

    /**
     * Describes the schema the model expects: class VehicleDetailFull with twenty persisted
     * properties, matching the counts 20 and 0 passed to the builder and the twenty keys in
     * VehicleDetailFullColumnInfo. id is the only primary key; no property is indexed and none is
     * required, so every column, the key included, accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehicleDetailFull", false, 20, 0);
        // Arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // The names given here are the ones addColumnDetails looks up, so each line has to stay in
        // step with the ColumnInfo constructor and the accessors.
        builder.addPersistedProperty("", "licenseNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "chassisNo", RealmFieldType.STRING, false, false, false);
        // registrationDate is declared DATE, pairing with the getDate/setDate accessors and the
        // nativeSetTimestamp writes in the insert helpers.
        builder.addPersistedProperty("", "registrationDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "modelGroupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "modelGroupDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vehicleColour", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "engineNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "modelYear", RealmFieldType.STRING, false, false, false);
        // insuranceRenewalDate is declared STRING, unlike registrationDate, so JSON input for it
        // is stored as text with no date conversion.
        builder.addPersistedProperty("", "insuranceRenewalDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serviceStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vehicleStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vehicleAction", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "action", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastVisitedDealerCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastVisitedDealerName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "telematicsEnabled", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tcuFlag", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation rather than building a new one per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given stored schema; the result is what proxies and
     * helpers later use as their columnInfo.
     */
    public static VehicleDetailFullColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VehicleDetailFullColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name used in the schema and by ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "VehicleDetailFull";
    }

    /**
     * Exposes the internal class name as a compile-time constant; it has to equal the name used in
     * the schema builder and in the ColumnInfo lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VehicleDetailFull";
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update true the id is looked up
     * first, and a hit is wrapped in a proxy with default values refused. Otherwise, or on a miss,
     * a new object is created with the JSON id, and a JSON without an 'id' key throws
     * IllegalArgumentException. Other keys are then applied one by one: absent keys leave cells
     * untouched and explicit nulls clear them. Example: {"id":"A1","status":null} with update true
     * and a stored A1 row clears status and keeps every other column.
     */
    @SuppressWarnings("cast")
    public static com.ralvivia.HondaTouch.data.VehicleDetailFull createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        List<String> excludeFields = Collections.<String> emptyList();
        com.ralvivia.HondaTouch.data.VehicleDetailFull obj = null;
        if (update) {
            Table table = realm.getTable(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
            VehicleDetailFullColumnInfo columnInfo = (VehicleDetailFullColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id searches for the row whose id is null, since the primary key is
            // nullable.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // Only a match takes the update branch; a miss leaves obj null and falls through to
            // creation below.
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads the thread-local context, so it is set just before
                // new. false refuses default values so construction cannot overwrite the stored
                // row, and the finally block clears the context even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.VehicleDetailFull.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // The id is needed up front because the row is created with its primary key, and it
            // cannot be assigned later since realmSet$id throws after construction.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy) realm.createObjectInternal(com.ralvivia.HondaTouch.data.VehicleDetailFull.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy) realm.createObjectInternal(com.ralvivia.HondaTouch.data.VehicleDetailFull.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // By now construction has finished, so each setter called through this interface checks
        // the Realm and writes the row directly.
        final com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) obj;
        // Each field below follows one pattern: nothing happens when the key is absent, a JSON
        // null clears the cell, and any other value is read with getString and written.
        if (json.has("licenseNo")) {
            if (json.isNull("licenseNo")) {
                objProxy.realmSet$licenseNo(null);
            } else {
                objProxy.realmSet$licenseNo((String) json.getString("licenseNo"));
            }
        }
        if (json.has("chassisNo")) {
            if (json.isNull("chassisNo")) {
                objProxy.realmSet$chassisNo(null);
            } else {
                objProxy.realmSet$chassisNo((String) json.getString("chassisNo"));
            }
        }
        if (json.has("registrationDate")) {
            if (json.isNull("registrationDate")) {
                objProxy.realmSet$registrationDate(null);
            } else {
                // registrationDate accepts a string, parsed by JsonUtils.stringToDate, or
                // otherwise a value read with getLong as milliseconds since the epoch, which
                // throws JSONException if it cannot be read as a number. Example: 86400000 becomes
                // one day after 1970-01-01 UTC.
                Object timestamp = json.get("registrationDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$registrationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$registrationDate(new Date(json.getLong("registrationDate")));
                }
            }
        }
        if (json.has("modelGroupId")) {
            if (json.isNull("modelGroupId")) {
                objProxy.realmSet$modelGroupId(null);
            } else {
                objProxy.realmSet$modelGroupId((String) json.getString("modelGroupId"));
            }
        }
        if (json.has("modelGroupDesc")) {
            if (json.isNull("modelGroupDesc")) {
                objProxy.realmSet$modelGroupDesc(null);
            } else {
                objProxy.realmSet$modelGroupDesc((String) json.getString("modelGroupDesc"));
            }
        }
        if (json.has("vehicleColour")) {
            if (json.isNull("vehicleColour")) {
                objProxy.realmSet$vehicleColour(null);
            } else {
                objProxy.realmSet$vehicleColour((String) json.getString("vehicleColour"));
            }
        }
        if (json.has("engineNo")) {
            if (json.isNull("engineNo")) {
                objProxy.realmSet$engineNo(null);
            } else {
                objProxy.realmSet$engineNo((String) json.getString("engineNo"));
            }
        }
        if (json.has("modelYear")) {
            if (json.isNull("modelYear")) {
                objProxy.realmSet$modelYear(null);
            } else {
                objProxy.realmSet$modelYear((String) json.getString("modelYear"));
            }
        }
        // insuranceRenewalDate goes through getString like the other text fields, with no date
        // parsing.
        if (json.has("insuranceRenewalDate")) {
            if (json.isNull("insuranceRenewalDate")) {
                objProxy.realmSet$insuranceRenewalDate(null);
            } else {
                objProxy.realmSet$insuranceRenewalDate((String) json.getString("insuranceRenewalDate"));
            }
        }
        if (json.has("serviceStatus")) {
            if (json.isNull("serviceStatus")) {
                objProxy.realmSet$serviceStatus(null);
            } else {
                objProxy.realmSet$serviceStatus((String) json.getString("serviceStatus"));
            }
        }
        if (json.has("vehicleStatus")) {
            if (json.isNull("vehicleStatus")) {
                objProxy.realmSet$vehicleStatus(null);
            } else {
                objProxy.realmSet$vehicleStatus((String) json.getString("vehicleStatus"));
            }
        }
        if (json.has("vehicleAction")) {
            if (json.isNull("vehicleAction")) {
                objProxy.realmSet$vehicleAction(null);
            } else {
                objProxy.realmSet$vehicleAction((String) json.getString("vehicleAction"));
            }
        }
        if (json.has("action")) {
            if (json.isNull("action")) {
                objProxy.realmSet$action(null);
            } else {
                objProxy.realmSet$action((String) json.getString("action"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("reason")) {
            if (json.isNull("reason")) {
                objProxy.realmSet$reason(null);
            } else {
                objProxy.realmSet$reason((String) json.getString("reason"));
            }
        }
        if (json.has("lastVisitedDealerCode")) {
            if (json.isNull("lastVisitedDealerCode")) {
                objProxy.realmSet$lastVisitedDealerCode(null);
            } else {
                objProxy.realmSet$lastVisitedDealerCode((String) json.getString("lastVisitedDealerCode"));
            }
        }
        if (json.has("lastVisitedDealerName")) {
            if (json.isNull("lastVisitedDealerName")) {
                objProxy.realmSet$lastVisitedDealerName(null);
            } else {
                objProxy.realmSet$lastVisitedDealerName((String) json.getString("lastVisitedDealerName"));
            }
        }
        if (json.has("telematicsEnabled")) {
            if (json.isNull("telematicsEnabled")) {
                objProxy.realmSet$telematicsEnabled(null);
            } else {
                objProxy.realmSet$telematicsEnabled((String) json.getString("telematicsEnabled"));
            }
        }
        if (json.has("tcuFlag")) {
            if (json.isNull("tcuFlag")) {
                objProxy.realmSet$tcuFlag(null);
            } else {
                objProxy.realmSet$tcuFlag((String) json.getString("tcuFlag"));
            }
        }
        // Returns the managed object: either the proxy for the stored row or the newly created
        // one.
        return obj;
    }

    /**
     * Streams one JSON object into a plain VehicleDetailFull and hands it to copyToRealmOrUpdate,
     * so a stored row with the same id is updated and otherwise a new row is created. Unknown
     * names are skipped. The id has to appear in the object, and this is checked only after the
     * whole object is consumed. Fields absent from the stream still travel to copyToRealmOrUpdate
     * with whatever values the plain object holds.
     */
    @SuppressWarnings("cast")
    public static com.ralvivia.HondaTouch.data.VehicleDetailFull createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Set for a null id as well; only an object with no 'id' name at all triggers the
        // exception at the end.
        boolean jsonHasPrimaryKey = false;
        final com.ralvivia.HondaTouch.data.VehicleDetailFull obj = new com.ralvivia.HondaTouch.data.VehicleDetailFull();
        final com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses between reading a string and consuming a JSON null with skipValue;
                // the skip moves the reader past the null token so the next nextName call is
                // positioned correctly.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("licenseNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$licenseNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$licenseNo(null);
                }
            } else if (name.equals("chassisNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chassisNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chassisNo(null);
                }
            } else if (name.equals("registrationDate")) {
                // Three token kinds: null clears the field, a number is taken as epoch
                // milliseconds, and anything else is read as a string and parsed by
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$registrationDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are applied. Example: -1 or -5000 leaves
                    // registrationDate as the plain object already had it, while 0 gives the epoch
                    // itself.
                    if (timestamp > -1) {
                        objProxy.realmSet$registrationDate(new Date(timestamp));
                    }
                } else {
                    // nextString on a token that is neither a string nor a number, such as a
                    // nested object, makes JsonReader throw IllegalStateException.
                    objProxy.realmSet$registrationDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("modelGroupId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$modelGroupId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modelGroupId(null);
                }
            } else if (name.equals("modelGroupDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$modelGroupDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modelGroupDesc(null);
                }
            } else if (name.equals("vehicleColour")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleColour((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleColour(null);
                }
            } else if (name.equals("engineNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$engineNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$engineNo(null);
                }
            } else if (name.equals("modelYear")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$modelYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modelYear(null);
                }
            } else if (name.equals("insuranceRenewalDate")) {
                // insuranceRenewalDate is read with nextString like the other text fields, with no
                // date parsing.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$insuranceRenewalDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$insuranceRenewalDate(null);
                }
            } else if (name.equals("serviceStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceStatus(null);
                }
            } else if (name.equals("vehicleStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleStatus(null);
                }
            } else if (name.equals("vehicleAction")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$vehicleAction((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$vehicleAction(null);
                }
            } else if (name.equals("action")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$action((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$action(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("reason")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reason((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reason(null);
                }
            } else if (name.equals("lastVisitedDealerCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastVisitedDealerCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastVisitedDealerCode(null);
                }
            } else if (name.equals("lastVisitedDealerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastVisitedDealerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastVisitedDealerName(null);
                }
            } else if (name.equals("telematicsEnabled")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$telematicsEnabled((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$telematicsEnabled(null);
                }
            } else if (name.equals("tcuFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tcuFlag((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tcuFlag(null);
                }
            } else {
                // A name that matches no field has its whole value, nested structures included,
                // skipped so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, so the reader is past this object before the id
        // check can throw.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate returns the managed counterpart; the plain obj built above stays
        // unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context is filled with the row and the schema's column
     * info, with default values refused and nothing excluded, the constructor reads it, and the
     * context is cleared before returning.
     */
    static com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
            realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.VehicleDetailFull.class),
            false, Collections.<String>emptyList());
        io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy obj = new io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object. An object already managed by a live Realm at the
     * same path comes back unchanged, and one managed on another thread is rejected. Otherwise the
     * cache, keyed by the source object, avoids copying the same instance twice. With update true
     * a stored row with the same id is wrapped and overwritten by update; with no match, or update
     * false, copy creates a new row.
     */
    @SuppressWarnings("cast")
    public static com.ralvivia.HondaTouch.data.VehicleDetailFull copyOrUpdate(Realm realm, VehicleDetailFullColumnInfo columnInfo, com.ralvivia.HondaTouch.data.VehicleDetailFull object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are handled like plain objects below, even when
        // they come from the same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a managed object from another
                // thread throws even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the object is returned as is; a
                // managed object from another file falls through and is copied as data.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the branch but used only when an existing row is wrapped below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ralvivia.HondaTouch.data.VehicleDetailFull) cachedRealmObject;
        }

        com.ralvivia.HondaTouch.data.VehicleDetailFull realmObject = null;
        // canUpdate starts as update and drops to false on a primary-key miss, which routes the
        // call to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id searches for the row whose id is null, matching the nullable primary key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set just before the proxy is constructed; false refuses
                    // default values so construction leaves the stored row intact.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy();
                    // Cached before update runs, so later lookups of the same source object during
                    // this import get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failed construction does not leave this thread's
                    // context pointing at the row.
                    objectContext.clear();
                }
            }
        }

        // update overwrites the wrapped row with the source's values; copy creates a new row from
        // them.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from a plain or foreign source. All twenty values, the id included, go
     * into an OsObjectBuilder, createNewObject inserts the row, and the result is wrapped by
     * newProxyInstance and cached under the source. A cache hit returns the earlier copy without
     * creating a second row. flags are passed to the builder as received.
     */
    public static com.ralvivia.HondaTouch.data.VehicleDetailFull copy(Realm realm, VehicleDetailFullColumnInfo columnInfo, com.ralvivia.HondaTouch.data.VehicleDetailFull newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.ralvivia.HondaTouch.data.VehicleDetailFull) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) newObject;

        Table table = realm.getTable(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.licenseNoColKey, realmObjectSource.realmGet$licenseNo());
        builder.addString(columnInfo.chassisNoColKey, realmObjectSource.realmGet$chassisNo());
        // The only addDate call; every other column goes through addString, matching the schema
        // types.
        builder.addDate(columnInfo.registrationDateColKey, realmObjectSource.realmGet$registrationDate());
        builder.addString(columnInfo.modelGroupIdColKey, realmObjectSource.realmGet$modelGroupId());
        builder.addString(columnInfo.modelGroupDescColKey, realmObjectSource.realmGet$modelGroupDesc());
        builder.addString(columnInfo.vehicleColourColKey, realmObjectSource.realmGet$vehicleColour());
        builder.addString(columnInfo.engineNoColKey, realmObjectSource.realmGet$engineNo());
        builder.addString(columnInfo.modelYearColKey, realmObjectSource.realmGet$modelYear());
        builder.addString(columnInfo.insuranceRenewalDateColKey, realmObjectSource.realmGet$insuranceRenewalDate());
        builder.addString(columnInfo.serviceStatusColKey, realmObjectSource.realmGet$serviceStatus());
        builder.addString(columnInfo.vehicleStatusColKey, realmObjectSource.realmGet$vehicleStatus());
        builder.addString(columnInfo.vehicleActionColKey, realmObjectSource.realmGet$vehicleAction());
        builder.addString(columnInfo.actionColKey, realmObjectSource.realmGet$action());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.reasonColKey, realmObjectSource.realmGet$reason());
        builder.addString(columnInfo.lastVisitedDealerCodeColKey, realmObjectSource.realmGet$lastVisitedDealerCode());
        builder.addString(columnInfo.lastVisitedDealerNameColKey, realmObjectSource.realmGet$lastVisitedDealerName());
        builder.addString(columnInfo.telematicsEnabledColKey, realmObjectSource.realmGet$telematicsEnabled());
        builder.addString(columnInfo.tcuFlagColKey, realmObjectSource.realmGet$tcuFlag());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance sets and clears the object context around construction, so the returned
        // proxy is bound to the new row.
        io.realm.com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts by writing cells through the native table pointer, without building proxies, and
     * returns the row's object key. A source already managed by this Realm path returns its
     * existing key. A primary key already present makes throwDuplicatePrimaryKeyException throw,
     * so insert never overwrites. Only non-null fields are written, leaving the other cells as
     * createRowWithPrimaryKey created them.
     */
    public static long insert(Realm realm, com.ralvivia.HondaTouch.data.VehicleDetailFull object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
        // The raw native pointer is fetched once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        VehicleDetailFullColumnInfo columnInfo = (VehicleDetailFullColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
        long pkColumnKey = columnInfo.idColKey;
        // Held as Object because createRowWithPrimaryKey and throwDuplicatePrimaryKeyException
        // take the key in that form; it is cast back to String only for the string search.
        Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A miss creates the row with the id already set, so the primary key is never written
            // separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws for an existing id, so execution only continues past this branch with a
            // freshly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is mapped to its row key before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$licenseNo = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$licenseNo();
        if (realmGet$licenseNo != null) {
            // The trailing false appears on every native write in the insert helpers, unlike the
            // true the setters pass while under construction.
            Table.nativeSetString(tableNativePtr, columnInfo.licenseNoColKey, rowIndex, realmGet$licenseNo, false);
        }
        String realmGet$chassisNo = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$chassisNo();
        if (realmGet$chassisNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chassisNoColKey, rowIndex, realmGet$chassisNo, false);
        }

        java.util.Date realmGet$registrationDate = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$registrationDate();
        if (realmGet$registrationDate != null) {
            // Dates are stored as getTime() milliseconds. Example: new Date(1000) is written as
            // 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.registrationDateColKey, rowIndex, realmGet$registrationDate.getTime(), false);
        }
        String realmGet$modelGroupId = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$modelGroupId();
        if (realmGet$modelGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, realmGet$modelGroupId, false);
        }
        String realmGet$modelGroupDesc = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$modelGroupDesc();
        if (realmGet$modelGroupDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, realmGet$modelGroupDesc, false);
        }
        String realmGet$vehicleColour = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$vehicleColour();
        if (realmGet$vehicleColour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleColourColKey, rowIndex, realmGet$vehicleColour, false);
        }
        String realmGet$engineNo = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$engineNo();
        if (realmGet$engineNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineNoColKey, rowIndex, realmGet$engineNo, false);
        }
        String realmGet$modelYear = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$modelYear();
        if (realmGet$modelYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelYearColKey, rowIndex, realmGet$modelYear, false);
        }
        String realmGet$insuranceRenewalDate = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$insuranceRenewalDate();
        if (realmGet$insuranceRenewalDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceRenewalDateColKey, rowIndex, realmGet$insuranceRenewalDate, false);
        }
        String realmGet$serviceStatus = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$serviceStatus();
        if (realmGet$serviceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceStatusColKey, rowIndex, realmGet$serviceStatus, false);
        }
        String realmGet$vehicleStatus = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$vehicleStatus();
        if (realmGet$vehicleStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleStatusColKey, rowIndex, realmGet$vehicleStatus, false);
        }
        String realmGet$vehicleAction = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$vehicleAction();
        if (realmGet$vehicleAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleActionColKey, rowIndex, realmGet$vehicleAction, false);
        }
        String realmGet$action = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
        }
        String realmGet$status = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$reason = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
        }
        String realmGet$lastVisitedDealerCode = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$lastVisitedDealerCode();
        if (realmGet$lastVisitedDealerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerCodeColKey, rowIndex, realmGet$lastVisitedDealerCode, false);
        }
        String realmGet$lastVisitedDealerName = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$lastVisitedDealerName();
        if (realmGet$lastVisitedDealerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerNameColKey, rowIndex, realmGet$lastVisitedDealerName, false);
        }
        String realmGet$telematicsEnabled = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$telematicsEnabled();
        if (realmGet$telematicsEnabled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telematicsEnabledColKey, rowIndex, realmGet$telematicsEnabled, false);
        }
        String realmGet$tcuFlag = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$tcuFlag();
        if (realmGet$tcuFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tcuFlagColKey, rowIndex, realmGet$tcuFlag, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, pointer and column info are resolved once for the whole
     * iterator. Objects already in cache are skipped, objects managed by this Realm path are
     * recorded with their existing key and not rewritten, and the rest go through the same
     * duplicate-checking insert as the single form. A duplicate id throws part way through; rows
     * inserted before it are not removed by this method.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
        long tableNativePtr = table.getNativePtr();
        VehicleDetailFullColumnInfo columnInfo = (VehicleDetailFullColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
        long pkColumnKey = columnInfo.idColKey;
        com.ralvivia.HondaTouch.data.VehicleDetailFull object = null;
        while (objects.hasNext()) {
            // Each element is cast to VehicleDetailFull, so an element of another model type
            // throws ClassCastException.
            object = (com.ralvivia.HondaTouch.data.VehicleDetailFull) objects.next();
            // The cache test lets the same instance appear twice in the iterator, or a cache be
            // shared across calls, without a second insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            // continue skips the field writes, so a managed object's row is left
                            // exactly as stored.
                            continue;
                        }
                    }
                }
                Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Throws on the first duplicate id in the batch, including two unmanaged
                    // objects in the same batch that carry the same id.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$licenseNo = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$licenseNo();
                if (realmGet$licenseNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.licenseNoColKey, rowIndex, realmGet$licenseNo, false);
                }
                String realmGet$chassisNo = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$chassisNo();
                if (realmGet$chassisNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chassisNoColKey, rowIndex, realmGet$chassisNo, false);
                }

                java.util.Date realmGet$registrationDate = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$registrationDate();
                if (realmGet$registrationDate != null) {
                    // Dates are written as epoch milliseconds, as in the single-object insert.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.registrationDateColKey, rowIndex, realmGet$registrationDate.getTime(), false);
                }
                String realmGet$modelGroupId = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$modelGroupId();
                if (realmGet$modelGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, realmGet$modelGroupId, false);
                }
                String realmGet$modelGroupDesc = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$modelGroupDesc();
                if (realmGet$modelGroupDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, realmGet$modelGroupDesc, false);
                }
                String realmGet$vehicleColour = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$vehicleColour();
                if (realmGet$vehicleColour != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleColourColKey, rowIndex, realmGet$vehicleColour, false);
                }
                String realmGet$engineNo = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$engineNo();
                if (realmGet$engineNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineNoColKey, rowIndex, realmGet$engineNo, false);
                }
                String realmGet$modelYear = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$modelYear();
                if (realmGet$modelYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelYearColKey, rowIndex, realmGet$modelYear, false);
                }
                String realmGet$insuranceRenewalDate = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$insuranceRenewalDate();
                if (realmGet$insuranceRenewalDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.insuranceRenewalDateColKey, rowIndex, realmGet$insuranceRenewalDate, false);
                }
                String realmGet$serviceStatus = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$serviceStatus();
                if (realmGet$serviceStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceStatusColKey, rowIndex, realmGet$serviceStatus, false);
                }
                String realmGet$vehicleStatus = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$vehicleStatus();
                if (realmGet$vehicleStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleStatusColKey, rowIndex, realmGet$vehicleStatus, false);
                }
                String realmGet$vehicleAction = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$vehicleAction();
                if (realmGet$vehicleAction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleActionColKey, rowIndex, realmGet$vehicleAction, false);
                }
                String realmGet$action = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
                }
                String realmGet$status = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                String realmGet$reason = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$reason();
                if (realmGet$reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
                }
                String realmGet$lastVisitedDealerCode = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$lastVisitedDealerCode();
                if (realmGet$lastVisitedDealerCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerCodeColKey, rowIndex, realmGet$lastVisitedDealerCode, false);
                }
                String realmGet$lastVisitedDealerName = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$lastVisitedDealerName();
                if (realmGet$lastVisitedDealerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerNameColKey, rowIndex, realmGet$lastVisitedDealerName, false);
                }
                String realmGet$telematicsEnabled = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$telematicsEnabled();
                if (realmGet$telematicsEnabled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telematicsEnabledColKey, rowIndex, realmGet$telematicsEnabled, false);
                }
                String realmGet$tcuFlag = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$tcuFlag();
                if (realmGet$tcuFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tcuFlagColKey, rowIndex, realmGet$tcuFlag, false);
                }
            }
        }
    }

    /**
     * Like insert, but a stored row with the same id is reused instead of rejected, and every
     * field is written: null values call nativeSetNull so data left in the old row is cleared.
     * Example: a stored row with status "A" and a source whose status is null ends with status
     * null, whereas insert would throw on the duplicate id. Returns the object key of the written
     * row.
     */
    public static long insertOrUpdate(Realm realm, com.ralvivia.HondaTouch.data.VehicleDetailFull object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
        long tableNativePtr = table.getNativePtr();
        VehicleDetailFullColumnInfo columnInfo = (VehicleDetailFullColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // Only a miss creates a row; a hit keeps rowIndex and overwrites that row below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$licenseNo = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$licenseNo();
        if (realmGet$licenseNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseNoColKey, rowIndex, realmGet$licenseNo, false);
        } else {
            // Explicit clearing matters here because the row may be a reused one; insert can skip
            // nulls only because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.licenseNoColKey, rowIndex, false);
        }
        String realmGet$chassisNo = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$chassisNo();
        if (realmGet$chassisNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chassisNoColKey, rowIndex, realmGet$chassisNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chassisNoColKey, rowIndex, false);
        }

        java.util.Date realmGet$registrationDate = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$registrationDate();
        if (realmGet$registrationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.registrationDateColKey, rowIndex, realmGet$registrationDate.getTime(), false);
        } else {
            // A null date clears the cell as well, so a stored registrationDate does not survive
            // an update with null.
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationDateColKey, rowIndex, false);
        }
        String realmGet$modelGroupId = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$modelGroupId();
        if (realmGet$modelGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, realmGet$modelGroupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, false);
        }
        String realmGet$modelGroupDesc = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$modelGroupDesc();
        if (realmGet$modelGroupDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, realmGet$modelGroupDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, false);
        }
        String realmGet$vehicleColour = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$vehicleColour();
        if (realmGet$vehicleColour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleColourColKey, rowIndex, realmGet$vehicleColour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleColourColKey, rowIndex, false);
        }
        String realmGet$engineNo = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$engineNo();
        if (realmGet$engineNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineNoColKey, rowIndex, realmGet$engineNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineNoColKey, rowIndex, false);
        }
        String realmGet$modelYear = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$modelYear();
        if (realmGet$modelYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelYearColKey, rowIndex, realmGet$modelYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelYearColKey, rowIndex, false);
        }
        String realmGet$insuranceRenewalDate = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$insuranceRenewalDate();
        if (realmGet$insuranceRenewalDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceRenewalDateColKey, rowIndex, realmGet$insuranceRenewalDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.insuranceRenewalDateColKey, rowIndex, false);
        }
        String realmGet$serviceStatus = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$serviceStatus();
        if (realmGet$serviceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceStatusColKey, rowIndex, realmGet$serviceStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceStatusColKey, rowIndex, false);
        }
        String realmGet$vehicleStatus = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$vehicleStatus();
        if (realmGet$vehicleStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleStatusColKey, rowIndex, realmGet$vehicleStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleStatusColKey, rowIndex, false);
        }
        String realmGet$vehicleAction = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$vehicleAction();
        if (realmGet$vehicleAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleActionColKey, rowIndex, realmGet$vehicleAction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleActionColKey, rowIndex, false);
        }
        String realmGet$action = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, rowIndex, false);
        }
        String realmGet$status = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$reason = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
        }
        String realmGet$lastVisitedDealerCode = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$lastVisitedDealerCode();
        if (realmGet$lastVisitedDealerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerCodeColKey, rowIndex, realmGet$lastVisitedDealerCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitedDealerCodeColKey, rowIndex, false);
        }
        String realmGet$lastVisitedDealerName = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$lastVisitedDealerName();
        if (realmGet$lastVisitedDealerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerNameColKey, rowIndex, realmGet$lastVisitedDealerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitedDealerNameColKey, rowIndex, false);
        }
        String realmGet$telematicsEnabled = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$telematicsEnabled();
        if (realmGet$telematicsEnabled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telematicsEnabledColKey, rowIndex, realmGet$telematicsEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telematicsEnabledColKey, rowIndex, false);
        }
        String realmGet$tcuFlag = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$tcuFlag();
        if (realmGet$tcuFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tcuFlagColKey, rowIndex, realmGet$tcuFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tcuFlagColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table, pointer and column info are resolved once. Objects in
     * cache are skipped, objects managed by this Realm path are recorded with their key and not
     * rewritten, and every other object upserts by id with null fields cleared. Two plain objects
     * in one batch with the same id write the same row, and the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
        long tableNativePtr = table.getNativePtr();
        VehicleDetailFullColumnInfo columnInfo = (VehicleDetailFullColumnInfo) realm.getSchema().getColumnInfo(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
        long pkColumnKey = columnInfo.idColKey;
        com.ralvivia.HondaTouch.data.VehicleDetailFull object = null;
        while (objects.hasNext()) {
            object = (com.ralvivia.HondaTouch.data.VehicleDetailFull) objects.next();
            // The cache test means a source seen earlier in this or a shared cache is not written
            // again, even if its values have changed since.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Rows are created only for unseen ids; existing rows are overwritten field by
                    // field below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$licenseNo = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$licenseNo();
                if (realmGet$licenseNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.licenseNoColKey, rowIndex, realmGet$licenseNo, false);
                } else {
                    // nativeSetNull clears leftover data in a reused row, matching the
                    // single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.licenseNoColKey, rowIndex, false);
                }
                String realmGet$chassisNo = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$chassisNo();
                if (realmGet$chassisNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chassisNoColKey, rowIndex, realmGet$chassisNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chassisNoColKey, rowIndex, false);
                }

                java.util.Date realmGet$registrationDate = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$registrationDate();
                if (realmGet$registrationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.registrationDateColKey, rowIndex, realmGet$registrationDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.registrationDateColKey, rowIndex, false);
                }
                String realmGet$modelGroupId = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$modelGroupId();
                if (realmGet$modelGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, realmGet$modelGroupId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, false);
                }
                String realmGet$modelGroupDesc = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$modelGroupDesc();
                if (realmGet$modelGroupDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, realmGet$modelGroupDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, false);
                }
                String realmGet$vehicleColour = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$vehicleColour();
                if (realmGet$vehicleColour != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleColourColKey, rowIndex, realmGet$vehicleColour, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleColourColKey, rowIndex, false);
                }
                String realmGet$engineNo = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$engineNo();
                if (realmGet$engineNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.engineNoColKey, rowIndex, realmGet$engineNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.engineNoColKey, rowIndex, false);
                }
                String realmGet$modelYear = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$modelYear();
                if (realmGet$modelYear != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.modelYearColKey, rowIndex, realmGet$modelYear, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modelYearColKey, rowIndex, false);
                }
                String realmGet$insuranceRenewalDate = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$insuranceRenewalDate();
                if (realmGet$insuranceRenewalDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.insuranceRenewalDateColKey, rowIndex, realmGet$insuranceRenewalDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.insuranceRenewalDateColKey, rowIndex, false);
                }
                String realmGet$serviceStatus = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$serviceStatus();
                if (realmGet$serviceStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceStatusColKey, rowIndex, realmGet$serviceStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceStatusColKey, rowIndex, false);
                }
                String realmGet$vehicleStatus = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$vehicleStatus();
                if (realmGet$vehicleStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleStatusColKey, rowIndex, realmGet$vehicleStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleStatusColKey, rowIndex, false);
                }
                String realmGet$vehicleAction = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$vehicleAction();
                if (realmGet$vehicleAction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleActionColKey, rowIndex, realmGet$vehicleAction, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleActionColKey, rowIndex, false);
                }
                String realmGet$action = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$action();
                if (realmGet$action != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, rowIndex, false);
                }
                String realmGet$status = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                String realmGet$reason = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$reason();
                if (realmGet$reason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
                }
                String realmGet$lastVisitedDealerCode = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$lastVisitedDealerCode();
                if (realmGet$lastVisitedDealerCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerCodeColKey, rowIndex, realmGet$lastVisitedDealerCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitedDealerCodeColKey, rowIndex, false);
                }
                String realmGet$lastVisitedDealerName = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$lastVisitedDealerName();
                if (realmGet$lastVisitedDealerName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerNameColKey, rowIndex, realmGet$lastVisitedDealerName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitedDealerNameColKey, rowIndex, false);
                }
                String realmGet$telematicsEnabled = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$telematicsEnabled();
                if (realmGet$telematicsEnabled != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telematicsEnabledColKey, rowIndex, realmGet$telematicsEnabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.telematicsEnabledColKey, rowIndex, false);
                }
                String realmGet$tcuFlag = ((com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) object).realmGet$tcuFlag();
                if (realmGet$tcuFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tcuFlagColKey, rowIndex, realmGet$tcuFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tcuFlagColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes a plain copy of a managed object, with a depth limit and a cache shared across one
     * detach operation. A null source or a currentDepth above maxDepth gives null. The cache
     * stores each copy with the smallest depth at which it was filled; a later hit at that depth
     * or deeper is returned as is, while a hit at a shallower depth refills the same instance and
     * lowers minDepth. Example: cached at depth 2 and reached again at depth 1, the copy is
     * refilled and minDepth becomes 1.
     */
    public static com.ralvivia.HondaTouch.data.VehicleDetailFull createDetachedCopy(com.ralvivia.HondaTouch.data.VehicleDetailFull realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.ralvivia.HondaTouch.data.VehicleDetailFull unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.ralvivia.HondaTouch.data.VehicleDetailFull();
            // New copies are registered before their fields are filled, so the same source met
            // again during this call resolves to this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Equal or greater depth returns the cached copy without reading the source again.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.ralvivia.HondaTouch.data.VehicleDetailFull) cachedObject.object;
            }
            unmanagedObject = (com.ralvivia.HondaTouch.data.VehicleDetailFull) cachedObject.object;
            // Refilling at a shallower depth reuses the same instance, so references already
            // handed out see the refreshed values.
            cachedObject.minDepth = currentDepth;
        }
        com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every value, id included, is read through the source's managed getters, each of which
        // checks the source Realm first.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$licenseNo(realmSource.realmGet$licenseNo());
        unmanagedCopy.realmSet$chassisNo(realmSource.realmGet$chassisNo());
        unmanagedCopy.realmSet$registrationDate(realmSource.realmGet$registrationDate());
        unmanagedCopy.realmSet$modelGroupId(realmSource.realmGet$modelGroupId());
        unmanagedCopy.realmSet$modelGroupDesc(realmSource.realmGet$modelGroupDesc());
        unmanagedCopy.realmSet$vehicleColour(realmSource.realmGet$vehicleColour());
        unmanagedCopy.realmSet$engineNo(realmSource.realmGet$engineNo());
        unmanagedCopy.realmSet$modelYear(realmSource.realmGet$modelYear());
        unmanagedCopy.realmSet$insuranceRenewalDate(realmSource.realmGet$insuranceRenewalDate());
        unmanagedCopy.realmSet$serviceStatus(realmSource.realmGet$serviceStatus());
        unmanagedCopy.realmSet$vehicleStatus(realmSource.realmGet$vehicleStatus());
        unmanagedCopy.realmSet$vehicleAction(realmSource.realmGet$vehicleAction());
        unmanagedCopy.realmSet$action(realmSource.realmGet$action());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$reason(realmSource.realmGet$reason());
        unmanagedCopy.realmSet$lastVisitedDealerCode(realmSource.realmGet$lastVisitedDealerCode());
        unmanagedCopy.realmSet$lastVisitedDealerName(realmSource.realmGet$lastVisitedDealerName());
        unmanagedCopy.realmSet$telematicsEnabled(realmSource.realmGet$telematicsEnabled());
        unmanagedCopy.realmSet$tcuFlag(realmSource.realmGet$tcuFlag());

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row behind realmObject with every field of newObject, id included,
     * through OsObjectBuilder.updateExistingTopLevelObject, and returns realmObject itself. All
     * twenty columns are added, so null values on the source are passed to the builder too rather
     * than being skipped. flags go to the builder as received.
     */
    static com.ralvivia.HondaTouch.data.VehicleDetailFull update(Realm realm, VehicleDetailFullColumnInfo columnInfo, com.ralvivia.HondaTouch.data.VehicleDetailFull realmObject, com.ralvivia.HondaTouch.data.VehicleDetailFull newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxyInterface) newObject;
        Table table = realm.getTable(com.ralvivia.HondaTouch.data.VehicleDetailFull.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added like every other field and carries the same value as the key of the row
        // found in copyOrUpdate.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.licenseNoColKey, realmObjectSource.realmGet$licenseNo());
        builder.addString(columnInfo.chassisNoColKey, realmObjectSource.realmGet$chassisNo());
        builder.addDate(columnInfo.registrationDateColKey, realmObjectSource.realmGet$registrationDate());
        builder.addString(columnInfo.modelGroupIdColKey, realmObjectSource.realmGet$modelGroupId());
        builder.addString(columnInfo.modelGroupDescColKey, realmObjectSource.realmGet$modelGroupDesc());
        builder.addString(columnInfo.vehicleColourColKey, realmObjectSource.realmGet$vehicleColour());
        builder.addString(columnInfo.engineNoColKey, realmObjectSource.realmGet$engineNo());
        builder.addString(columnInfo.modelYearColKey, realmObjectSource.realmGet$modelYear());
        builder.addString(columnInfo.insuranceRenewalDateColKey, realmObjectSource.realmGet$insuranceRenewalDate());
        builder.addString(columnInfo.serviceStatusColKey, realmObjectSource.realmGet$serviceStatus());
        builder.addString(columnInfo.vehicleStatusColKey, realmObjectSource.realmGet$vehicleStatus());
        builder.addString(columnInfo.vehicleActionColKey, realmObjectSource.realmGet$vehicleAction());
        builder.addString(columnInfo.actionColKey, realmObjectSource.realmGet$action());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.reasonColKey, realmObjectSource.realmGet$reason());
        builder.addString(columnInfo.lastVisitedDealerCodeColKey, realmObjectSource.realmGet$lastVisitedDealerCode());
        builder.addString(columnInfo.lastVisitedDealerNameColKey, realmObjectSource.realmGet$lastVisitedDealerName());
        builder.addString(columnInfo.telematicsEnabledColKey, realmObjectSource.realmGet$telematicsEnabled());
        builder.addString(columnInfo.tcuFlagColKey, realmObjectSource.realmGet$tcuFlag());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VehicleDetailFull = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // field costs two Realm checks and two row reads.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{licenseNo:");
        stringBuilder.append(realmGet$licenseNo() != null ? realmGet$licenseNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chassisNo:");
        stringBuilder.append(realmGet$chassisNo() != null ? realmGet$chassisNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationDate:");
        // A Date is appended with Date.toString, so the text depends on the default time zone.
        stringBuilder.append(realmGet$registrationDate() != null ? realmGet$registrationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelGroupId:");
        stringBuilder.append(realmGet$modelGroupId() != null ? realmGet$modelGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelGroupDesc:");
        stringBuilder.append(realmGet$modelGroupDesc() != null ? realmGet$modelGroupDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleColour:");
        stringBuilder.append(realmGet$vehicleColour() != null ? realmGet$vehicleColour() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{engineNo:");
        stringBuilder.append(realmGet$engineNo() != null ? realmGet$engineNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modelYear:");
        stringBuilder.append(realmGet$modelYear() != null ? realmGet$modelYear() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insuranceRenewalDate:");
        stringBuilder.append(realmGet$insuranceRenewalDate() != null ? realmGet$insuranceRenewalDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceStatus:");
        stringBuilder.append(realmGet$serviceStatus() != null ? realmGet$serviceStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleStatus:");
        stringBuilder.append(realmGet$vehicleStatus() != null ? realmGet$vehicleStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleAction:");
        stringBuilder.append(realmGet$vehicleAction() != null ? realmGet$vehicleAction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason() != null ? realmGet$reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastVisitedDealerCode:");
        stringBuilder.append(realmGet$lastVisitedDealerCode() != null ? realmGet$lastVisitedDealerCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastVisitedDealerName:");
        stringBuilder.append(realmGet$lastVisitedDealerName() != null ? realmGet$lastVisitedDealerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telematicsEnabled:");
        stringBuilder.append(realmGet$telematicsEnabled() != null ? realmGet$telematicsEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tcuFlag:");
        stringBuilder.append(realmGet$tcuFlag() != null ? realmGet$tcuFlag() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its halves before the int cast. Example: key 5 gives
        // 5 ^ 0 = 5, and key 0x100000001 gives 1 ^ 1 in the low half, so it contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain VehicleDetailFull instance is never equal to a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy otherVehicleDetailFull = (com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy)o;

        BaseRealm otherRealm = otherVehicleDetailFull.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely, so two Realms without a path count as matching on this
        // test.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs come from each Realm's sharedRealm; the comparison runs after the path and
        // frozen tests.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherVehicleDetailFull.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the final test; the table name was already compared, so the same key
        // in another table does not match.
        if (proxyState.getRow$realm().getObjectKey() != otherVehicleDetailFull.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
