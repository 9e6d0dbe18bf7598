/*
 * Maps the HCVehicleDetail model onto a Realm table of twenty nullable columns: nineteen STRING
 * columns and one DATE column, registrationDate. A proxy instance stands for one stored row.
 * newProxyInstance fills a thread-local object context, realm$injectObjectContext copies the
 * realm, row and shared HCVehicleDetailColumnInfo keys out of it, and each realmGet$/realmSet$
 * pair then reads or writes its own column by key. Data enters the realm by three routes: JSON
 * objects and streams go through the setters, copy and copyOrUpdate build a whole row with
 * OsObjectBuilder, and the insert family writes straight to the native table pointer.
 * createDetachedCopy moves values back out into an unmanaged HCVehicleDetail. Column keys are
 * resolved from the opened schema at runtime, while createExpectedObjectSchemaInfo declares the
 * shape that schema has to have.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.HCVehicleDetail;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
 * Managed view of one HCVehicleDetail row. It subclasses the model so it can be handed out
 * wherever an HCVehicleDetail is expected, and it implements the generated interface so the static
 * methods can call realmGet$/realmSet$ on either a proxy or an unmanaged model. Instance methods
 * work only after realm$injectObjectContext has bound proxyState and columnInfo.
 */
public class com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy extends HCVehicleDetail
    implements RealmObjectProxy, com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface {

    /**
     * Holds the native column key of every HCVehicleDetail property, resolved from the schema by
     * name. One instance is shared by all proxies of a realm, and each accessor reads its key from
     * here instead of looking the column up by name on every call.
     */
    static final class HCVehicleDetailColumnInfo extends ColumnInfo {
        /**
         * Key of the id column, a nullable STRING that createExpectedObjectSchemaInfo declares
         * neither primary key nor indexed, so nothing enforces that ids are unique.
         */
        long idColKey;
        long licenseNoColKey;
        long chassisNoColKey;
        /**
         * Key of the only DATE column; all nineteen other keys point at STRING columns.
         */
        long registrationDateColKey;
        long modelGroupIdColKey;
        long modelGroupDescColKey;
        long vehicleColourColKey;
        long engineNoColKey;
        long modelYearColKey;
        /**
         * Key of a STRING column, not a DATE one, even though registrationDate next to it is
         * stored as a date.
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
         * Key of a STRING column, so values like "true" are stored as text rather than as a
         * boolean.
         */
        long telematicsEnabledColKey;
        /**
         * Last of the twenty keys; the count passed to super(20) and to the schema builder has to
         * stay equal to the number of these fields.
         */
        long tcuFlagColKey;

        /**
         * Resolves each key by looking its property name up in the schema of the opened realm.
         * super(20) sizes the base for twenty columns, so adding a property means a new field
         * above, a new line here, a new line in copy and a raised count.
         */
        HCVehicleDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            // This name has to equal ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName,
            // all "HCVehicleDetail"; otherwise the lookup would target a different or missing
            // class in the schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HCVehicleDetail");
            // The Java field name and the stored column name are identical for every property,
            // which is why each call passes the same string twice.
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
         * Snapshot constructor used by copy(boolean). The base constructor takes the source and
         * the mutability flag, then copy(src, this) moves the twenty keys, which only this
         * subclass can do because the keys live in its own fields.
         */
        HCVehicleDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent HCVehicleDetailColumnInfo with the same keys and the requested
         * mutability, so a holder of the copy is unaffected by later changes to this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HCVehicleDetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be HCVehicleDetailColumnInfo or the casts throw ClassCastException.
         * All twenty keys are copied one by one, so a key field added to the class but missing
         * here would stay at its initial 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HCVehicleDetailColumnInfo src = (HCVehicleDetailColumnInfo) rawSrc;
            final HCVehicleDetailColumnInfo dst = (HCVehicleDetailColumnInfo) rawDst;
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
     * Built once during class initialisation and shared by every caller of
     * getExpectedObjectSchemaInfo. createExpectedObjectSchemaInfo only reads the compile-time
     * constant INTERNAL_CLASS_NAME, so the order of these static fields does not affect it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. Set only in realm$injectObjectContext and read by every
     * getter and setter without a null check.
     */
    private HCVehicleDetailColumnInfo columnInfo;
    /**
     * Carries the owning realm, the bound row, the accept-default flag and the excluded fields. It
     * stays null until realm$injectObjectContext runs; after that, accessors, hashCode and equals
     * dereference it directly.
     */
    private ProxyState<HCVehicleDetail> proxyState;

    /**
     * In this file the proxy is created only through newProxyInstance. proxyState must already be
     * non-null when this body runs, so realm$injectObjectContext has to have been called during
     * superclass construction. Marking construction finished switches every setter from the
     * default-value path to the normal validated write path.
     */
    com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column keys in the thread-local context prepared by
     * newProxyInstance. The early return makes repeat calls harmless and keeps the first binding
     * in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it has to be set on this same thread just before
        // construction and cleared just after, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HCVehicleDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HCVehicleDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so a setter called while the proxy is still under
        // construction leaves the existing row's data unchanged.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm, then reads the id column through the key cached in columnInfo; the
     * annotation covers the explicit String cast.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid fails fast with an exception when the realm has been closed or is read from
        // a thread other than the one that owns it, instead of reading through a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Works in two modes chosen by isUnderConstruction. During construction it writes through the
     * Table as a default value, and only if defaults are accepted. Afterwards it validates the
     * realm and writes through the row. In either mode a null value clears the column, which the
     * schema allows because id is not declared required.
     */
    public void realmSet$id(String value) {
        // True for any setter call made before the constructor body has called
        // setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, the value is discarded
            // so the row keeps the data it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags the write as a default value rather than an ordinary
                // update.
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the realm must be open and on its own thread; Realm also requires an
        // active write transaction for the row write below and throws without one.
        proxyState.getRealm$realm().checkIfValid();
        // An explicit null goes through setNull because setString is reserved for non-null text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    /**
     * Reads licenseNo from the bound row after the realm check; no transaction is needed for
     * reads.
     */
    @SuppressWarnings("cast")
    public String realmGet$licenseNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.licenseNoColKey);
    }

    /**
     * Same two-mode write as realmSet$id, targeting licenseNoColKey. Default writes depend on the
     * accept-default flag, and normal writes need a valid realm and a write transaction.
     */
    public void realmSet$licenseNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // Binding to an existing row turns defaults off, so a licenseNo assigned during
            // construction never overwrites the stored one.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null is written as a default null so the column reads back as null, not as an
                // empty string.
                row.getTable().setNull(columnInfo.licenseNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.licenseNoColKey, row.getObjectKey(), value, true);
            return;
        }

        // The validity check runs before either branch, so a null write on a closed realm fails
        // just like a non-null one.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.licenseNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.licenseNoColKey, value);
    }

    /**
     * Returns the chassisNo text from the current row; it reflects the latest committed or
     * in-transaction value of that row.
     */
    @SuppressWarnings("cast")
    public String realmGet$chassisNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chassisNoColKey);
    }

    /**
     * Writes chassisNo in one of the two modes. During construction the Table call uses the row's
     * object key, because the Row accessors are reserved for the validated path below.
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
            // Default write of a non-null chassisNo, marked as a default by the final true.
            row.getTable().setString(columnInfo.chassisNoColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path: the realm must still be valid before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chassisNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.chassisNoColKey, value);
    }

    /**
     * Unlike the string getters, this one checks isNull first. getDate builds a Date from the
     * stored timestamp, so a null cell has to be caught before it in order to return null.
     */
    @SuppressWarnings("cast")
    public Date realmGet$registrationDate() {
        proxyState.getRealm$realm().checkIfValid();
        // A stored null yields null here; every other value comes back as a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.registrationDateColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.registrationDateColKey);
    }

    /**
     * Same two-mode logic as the string setters, but it stores through setDate into the DATE
     * column declared for registrationDate in createExpectedObjectSchemaInfo.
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
            // A default registration date is stored with the default flag set, exactly like the
            // string columns.
            row.getTable().setDate(columnInfo.registrationDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationDateColKey);
            return;
        }
        // Normal path: the Date is written as a timestamp into the row, and a later
        // realmGet$registrationDate returns a Date for that timestamp.
        proxyState.getRow$realm().setDate(columnInfo.registrationDateColKey, value);
    }

    /**
     * Reads the modelGroupId text of the bound row after the realm check.
     */
    @SuppressWarnings("cast")
    public String realmGet$modelGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelGroupIdColKey);
    }

    /**
     * Writes modelGroupId; it follows the same construction and null rules as every other string
     * setter here.
     */
    public void realmSet$modelGroupId(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, an accept-default flag of false makes this a no-op, leaving the
            // row's current modelGroupId in place.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modelGroupIdColKey, row.getObjectKey(), true);
                return;
            }
            // Default write of a non-null modelGroupId through the Table, keyed by the row's
            // object key.
            row.getTable().setString(columnInfo.modelGroupIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the value is written through the Row after the validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelGroupIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelGroupIdColKey, value);
    }

    /**
     * Reads modelGroupDesc through its cached column key.
     */
    @SuppressWarnings("cast")
    public String realmGet$modelGroupDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelGroupDescColKey);
    }

    /**
     * Writes modelGroupDesc in construction mode or normal mode; null clears the cell in both.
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
            // Non-null default value, marked as a default by the final true.
            row.getTable().setString(columnInfo.modelGroupDescColKey, row.getObjectKey(), value, true);
            return;
        }

        // A write after construction needs an open realm on the owning thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelGroupDescColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelGroupDescColKey, value);
    }

    /**
     * Returns the vehicleColour text of this row, or whatever the row stores for a null cell.
     */
    @SuppressWarnings("cast")
    public String realmGet$vehicleColour() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleColourColKey);
    }

    /**
     * Writes vehicleColour; passing null clears the column instead of storing text.
     */
    public void realmSet$vehicleColour(String value) {
        if (proxyState.isUnderConstruction()) {
            // Defaults are ignored when the proxy is bound to an existing row, so
            // construction-time values never overwrite stored colours.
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
        // Stores the new vehicleColour directly on the bound row.
        proxyState.getRow$realm().setString(columnInfo.vehicleColourColKey, value);
    }

    /**
     * Reads the engineNo text of the bound row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$engineNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.engineNoColKey);
    }

    /**
     * Writes engineNo through the same two-path logic as the other string columns.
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
            // A non-null default engineNo is stored through the Table and flagged as a default.
            row.getTable().setString(columnInfo.engineNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.engineNoColKey);
            return;
        }
        // A normal engineNo write; it throws outside a write transaction.
        proxyState.getRow$realm().setString(columnInfo.engineNoColKey, value);
    }

    /**
     * modelYear is a STRING column, so the getter returns text even when the value looks numeric.
     */
    @SuppressWarnings("cast")
    public String realmGet$modelYear() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelYearColKey);
    }

    /**
     * Writes modelYear as text; callers holding a number must convert it first, and null clears
     * the cell.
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
            // Default modelYear written through the Table with the default flag set.
            row.getTable().setString(columnInfo.modelYearColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelYearColKey);
            return;
        }
        // Regular modelYear write on the Row after the realm check.
        proxyState.getRow$realm().setString(columnInfo.modelYearColKey, value);
    }

    /**
     * Returns insuranceRenewalDate as stored text; unlike registrationDate, no Date conversion
     * happens on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$insuranceRenewalDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.insuranceRenewalDateColKey);
    }

    /**
     * Writes insuranceRenewalDate as a plain string, so whatever format the caller supplies is
     * kept as is.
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
            // Default text value for insuranceRenewalDate, flagged as a default.
            row.getTable().setString(columnInfo.insuranceRenewalDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.insuranceRenewalDateColKey);
            return;
        }
        // Normal write of the insuranceRenewalDate text.
        proxyState.getRow$realm().setString(columnInfo.insuranceRenewalDateColKey, value);
    }

    /**
     * Reads serviceStatus from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$serviceStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceStatusColKey);
    }

    /**
     * Writes serviceStatus under the same default and validity rules as the other string setters.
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
            // Construction-time serviceStatus, written only when defaults are accepted.
            row.getTable().setString(columnInfo.serviceStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceStatusColKey);
            return;
        }
        // Post-construction serviceStatus write through the Row.
        proxyState.getRow$realm().setString(columnInfo.serviceStatusColKey, value);
    }

    /**
     * Reads vehicleStatus through its cached column key.
     */
    @SuppressWarnings("cast")
    public String realmGet$vehicleStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleStatusColKey);
    }

    /**
     * Writes vehicleStatus; a null argument stores a null cell in both modes.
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
            // Default vehicleStatus value stored with the default flag.
            row.getTable().setString(columnInfo.vehicleStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleStatusColKey);
            return;
        }
        // Normal vehicleStatus write after the realm check.
        proxyState.getRow$realm().setString(columnInfo.vehicleStatusColKey, value);
    }

    /**
     * Reads vehicleAction from the bound row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$vehicleAction() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleActionColKey);
    }

    /**
     * Writes vehicleAction, separate from the action column handled just below.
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
            // Default vehicleAction value written through the Table.
            row.getTable().setString(columnInfo.vehicleActionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleActionColKey);
            return;
        }
        // Normal vehicleAction write on the Row.
        proxyState.getRow$realm().setString(columnInfo.vehicleActionColKey, value);
    }

    /**
     * Reads the action column, which is distinct from vehicleAction above.
     */
    @SuppressWarnings("cast")
    public String realmGet$action() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actionColKey);
    }

    /**
     * Writes action in construction or normal mode; null clears the cell.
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
            // A default action value is stored only when the context accepts defaults.
            row.getTable().setString(columnInfo.actionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actionColKey);
            return;
        }
        // Normal action write; it requires a write transaction.
        proxyState.getRow$realm().setString(columnInfo.actionColKey, value);
    }

    /**
     * Reads the status column, distinct from serviceStatus and vehicleStatus.
     */
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Writes status following the shared two-mode setter rules.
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
            // Default status value flagged as a default.
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        // Normal status write after the realm check.
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    /**
     * Reads the reason text of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$reason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonColKey);
    }

    /**
     * Writes reason; null clears the column, which the schema allows.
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
            // Default reason value written through the Table.
            row.getTable().setString(columnInfo.reasonColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.reasonColKey);
            return;
        }
        // Normal reason write on the Row.
        proxyState.getRow$realm().setString(columnInfo.reasonColKey, value);
    }

    /**
     * Reads lastVisitedDealerCode through its cached key.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastVisitedDealerCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastVisitedDealerCodeColKey);
    }

    /**
     * Writes lastVisitedDealerCode under the same construction and null rules.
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
            // Default lastVisitedDealerCode, written only when defaults are accepted.
            row.getTable().setString(columnInfo.lastVisitedDealerCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastVisitedDealerCodeColKey);
            return;
        }
        // Normal lastVisitedDealerCode write after the validity check.
        proxyState.getRow$realm().setString(columnInfo.lastVisitedDealerCodeColKey, value);
    }

    /**
     * Reads lastVisitedDealerName from the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastVisitedDealerName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastVisitedDealerNameColKey);
    }

    /**
     * Writes lastVisitedDealerName; the code and name columns are independent, so updating one
     * leaves the other unchanged.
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
            // Default lastVisitedDealerName value flagged as a default.
            row.getTable().setString(columnInfo.lastVisitedDealerNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastVisitedDealerNameColKey);
            return;
        }
        // Normal lastVisitedDealerName write on the Row.
        proxyState.getRow$realm().setString(columnInfo.lastVisitedDealerNameColKey, value);
    }

    /**
     * telematicsEnabled is stored as text, so callers get a String such as "true" rather than a
     * boolean and must interpret it themselves.
     */
    @SuppressWarnings("cast")
    public String realmGet$telematicsEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telematicsEnabledColKey);
    }

    /**
     * Writes telematicsEnabled as a String; null clears it, giving a third state besides any text
     * values.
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
            // Default telematicsEnabled text stored with the default flag set.
            row.getTable().setString(columnInfo.telematicsEnabledColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telematicsEnabledColKey);
            return;
        }
        // Normal telematicsEnabled write after the realm check.
        proxyState.getRow$realm().setString(columnInfo.telematicsEnabledColKey, value);
    }

    /**
     * Reads the tcuFlag text of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$tcuFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tcuFlagColKey);
    }

    /**
     * Writes tcuFlag, the last of the twenty columns, under the shared setter rules.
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
            // Default tcuFlag value written through the Table.
            row.getTable().setString(columnInfo.tcuFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tcuFlagColKey);
            return;
        }
        // Normal tcuFlag write; it throws if no write transaction is active.
        proxyState.getRow$realm().setString(columnInfo.tcuFlagColKey, value);
    }

    /**
     * Declares the table shape this class expects: twenty persisted properties in the same order
     * as the column keys. The three false flags on each property mean not primary key, not indexed
     * and not required, so every column accepts null. A changed type or flag here needs matching
     * changes in the accessors, the JSON readers and the insert methods.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 20 and 0 are the capacities for persisted and computed properties; 20 has to keep
        // pace with the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 20, 0);
        // id is declared without primary key or index, so lookups by id scan the table and
        // duplicate ids are accepted.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "licenseNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "chassisNo", RealmFieldType.STRING, false, false, false);
        // The only DATE property; the accessors and inserts use getDate, setDate and
        // nativeSetTimestamp for it instead of the string calls.
        builder.addPersistedProperty("", "registrationDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "modelGroupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "modelGroupDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vehicleColour", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "engineNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "modelYear", RealmFieldType.STRING, false, false, false);
        // Declared as STRING, which is why every path treats insuranceRenewalDate as text.
        builder.addPersistedProperty("", "insuranceRenewalDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serviceStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vehicleStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vehicleAction", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "action", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastVisitedDealerCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastVisitedDealerName", RealmFieldType.STRING, false, false, false);
        // A STRING column, so the JSON readers store boolean-looking input as text.
        builder.addPersistedProperty("", "telematicsEnabled", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tcuFlag", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation rather than a fresh schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new key set from a concrete schema; call it once per opened schema, since keys
     * belong to that schema's table.
     */
    public static HCVehicleDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HCVehicleDetailColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used by ClassNameHelper and by the schema lookup in
     * HCVehicleDetailColumnInfo.
     */
    public static String getSimpleClassName() {
        return "HCVehicleDetail";
    }

    /**
     * Holds the class name as a compile-time constant, so the static schema builder can use it
     * during class initialisation.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HCVehicleDetail";
    }

    /**
     * Creates a new managed HCVehicleDetail, with model defaults accepted, and then sets only the
     * keys present in json. A missing key keeps the default, while an explicit JSON null clears
     * the column. Since it creates a row, the caller must be inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static HCVehicleDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // No fields are excluded, so every model default may be applied when the object is
        // created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets construction-time defaults be written, unlike newProxyInstance,
        // which turns them off.
        HCVehicleDetail obj = realm.createObjectInternal(HCVehicleDetail.class, true, excludeFields);
        // The cast lets the code reach the realmSet$ methods through the interface.
        final com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) obj;
        // has() separates an absent key, which is left alone, from a key holding null, which
        // isNull then catches and turns into a cleared column.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getString coerces non-string JSON values, so {"id": 42} stores the text "42".
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("licenseNo")) {
            if (json.isNull("licenseNo")) {
                objProxy.realmSet$licenseNo(null);
            } else {
                // A numeric licenseNo is also stored as its text form because of getString
                // coercion.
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
        // registrationDate accepts two JSON forms: a string parsed by JsonUtils.stringToDate, or a
        // number read as milliseconds since the epoch.
        if (json.has("registrationDate")) {
            if (json.isNull("registrationDate")) {
                objProxy.realmSet$registrationDate(null);
            } else {
                // json.get returns the raw value, and its type picks the parse path. For example,
                // 86400000 takes the else branch and becomes new Date(86400000), one day after the
                // epoch.
                Object timestamp = json.get("registrationDate");
                if (timestamp instanceof String) {
                    // A string value is handed to JsonUtils.stringToDate as it is.
                    objProxy.realmSet$registrationDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    // getLong throws JSONException when the value is neither a number nor numeric
                    // text, for example a JSON boolean.
                    objProxy.realmSet$registrationDate(new Date(json.getLong("registrationDate")));
                }
            }
        }
        if (json.has("modelGroupId")) {
            if (json.isNull("modelGroupId")) {
                objProxy.realmSet$modelGroupId(null);
            } else {
                // Like the other string keys, modelGroupId is read with getString, so numbers
                // become text.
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
                // modelYear is a STRING column, so a numeric value such as 7 in the JSON is stored
                // as "7".
                objProxy.realmSet$modelYear((String) json.getString("modelYear"));
            }
        }
        if (json.has("insuranceRenewalDate")) {
            if (json.isNull("insuranceRenewalDate")) {
                objProxy.realmSet$insuranceRenewalDate(null);
            } else {
                // Unlike registrationDate, this key is read as plain text with no date parsing,
                // matching its STRING column.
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
                // vehicleStatus text is stored exactly as getString returns it.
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
                // The action key is distinct from vehicleAction; each JSON key only touches its
                // own column.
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
                // A JSON boolean true is coerced by getString and stored as the text "true",
                // because the column is STRING.
                objProxy.realmSet$telematicsEnabled((String) json.getString("telematicsEnabled"));
            }
        }
        if (json.has("tcuFlag")) {
            if (json.isNull("tcuFlag")) {
                objProxy.realmSet$tcuFlag(null);
            } else {
                // tcuFlag is the last key checked; keys in json that match no property are
                // ignored.
                objProxy.realmSet$tcuFlag((String) json.getString("tcuFlag"));
            }
        }
        // Returns the managed object created above, already holding the parsed values.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged HCVehicleDetail through the same
     * setters, then copies it into the realm. The returned object is therefore managed and
     * distinct from obj. Unlisted keys are skipped, and a key that appears twice leaves its last
     * value.
     */
    @SuppressWarnings("cast")
    public static HCVehicleDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starting from an unmanaged instance means the parsing loop touches no row; only
        // copyToRealm at the end writes to the realm.
        HCVehicleDetail obj = new HCVehicleDetail();
        final com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) obj;
        // beginObject needs the reader to be positioned at an opening brace, otherwise JsonReader
        // throws.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each loop turn reads one name and must consume exactly one value, or the reader
            // would misalign with the next name.
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek checks for a null token first. nextString returns the text of a STRING
                // token and also the text form of a NUMBER token, while a BOOLEAN token makes it
                // throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so that the reader moves on to the next
                    // name before the null is stored.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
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
                // Three-way choice: a JSON null clears the date, a NUMBER is read as epoch
                // milliseconds, and anything else is read as text for JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$registrationDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$registrationDate(new Date(timestamp));
                    }
                } else {
                    // A string form such as a formatted timestamp is parsed by
                    // JsonUtils.stringToDate; a token that is neither number nor string makes
                    // nextString throw.
                    objProxy.realmSet$registrationDate(JsonUtils.stringToDate(reader.nextString()));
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
                    // A numeric modelYear in the stream comes back from nextString as its text,
                    // for example 7 as "7".
                    objProxy.realmSet$modelYear((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modelYear(null);
                }
            } else if (name.equals("insuranceRenewalDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    // insuranceRenewalDate is taken as raw text with no date parsing, unlike
                    // registrationDate above.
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
                    // A boolean telematicsEnabled token would make nextString throw, so the stream
                    // reader accepts only string or numeric values here.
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
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // endObject runs once the loop has consumed every name and checks that the closing brace
        // follows.
        reader.endObject();
        // copyToRealm needs an open write transaction and returns a new managed proxy; obj itself
        // stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. It fills the thread-local context, constructs the
     * proxy, which reads that context in realm$injectObjectContext, and then clears the context.
     */
    static com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while the proxy is bound to an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info comes from the realm's live schema rather than the static expected
        // schema, so the keys match the table as actually opened.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HCVehicleDetail.class), false, Collections.<String> emptyList());
        com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy obj = new com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy();
        // Clearing straight after construction keeps a later proxy built on this thread from
        // binding to the same row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object managed by realm for the given input. A live proxy already in the same
     * realm file is returned unchanged, a source already copied in this operation comes from
     * cache, and anything else is copied by copy. Frozen proxies skip the ownership checks and go
     * straight to the cache check.
     */
    public static HCVehicleDetail copyOrUpdate(Realm realm, HCVehicleDetailColumnInfo columnInfo, HCVehicleDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy that was never attached has no realm and skips the checks below.
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live proxy owned by another thread cannot be read here, so the copy is refused
                // with IllegalArgumentException instead of reading across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this realm, so no copy is
                // made. A proxy from a different file on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for one operation, so the same source
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HCVehicleDetail) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all twenty values of newObject into one new row through OsObjectBuilder and returns a
     * proxy bound to it. Values are read through the interface getters, so newObject may be an
     * unmanaged model or a proxy from another realm, as long as it is readable on this thread.
     */
    public static HCVehicleDetail copy(Realm realm, HCVehicleDetailColumnInfo columnInfo, HCVehicleDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can also be called directly, not only from
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HCVehicleDetail) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) newObject;

        // The target table is looked up in realm by model class, and the row is created there.
        Table table = realm.getTable(HCVehicleDetail.class);
        // flags are handed to the builder unchanged and affect how it creates the object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Column keys come from the columnInfo argument, which must belong to realm's schema for
        // this table; keys from a different schema could name different columns.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.licenseNoColKey, realmObjectSource.realmGet$licenseNo());
        builder.addString(columnInfo.chassisNoColKey, realmObjectSource.realmGet$chassisNo());
        // registrationDate is added with addDate, the only non-string call in the builder
        // sequence.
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
        UncheckedRow row = builder.createNewObject();
        // newProxyInstance binds with defaults turned off, so construction-time values cannot
        // overwrite what the builder just stored.
        com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so a repeat of newObject later in the same operation
        // returns this copy instead of adding another row.
        cache.put(newObject, realmObjectCopy);

        // The caller receives the managed proxy, not newObject, which is left as it was.
        return realmObjectCopy;
    }

    /**
     * Writes object straight into a new row with native setters, without building a proxy, and
     * returns the new object key. A live proxy already in this realm is not written again; its
     * existing key is returned instead.
     */
    public static long insert(Realm realm, HCVehicleDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Both a non-null realm and an equal file path are required; a proxy from another file
            // is treated as plain data and copied.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HCVehicleDetail.class);
        // The native table pointer is fetched once and reused by every setter below.
        long tableNativePtr = table.getNativePtr();
        // Keys come from the realm's live schema, matching the table that createRow writes to.
        HCVehicleDetailColumnInfo columnInfo = (HCVehicleDetailColumnInfo) realm.getSchema().getColumnInfo(HCVehicleDetail.class);
        // A new row is created every time; with no primary key declared, there is nothing to look
        // up first.
        long rowIndex = OsObject.createRow(table);
        // The key is cached against the source object before any field is written, so the batch
        // caller can recognise this object later.
        cache.put(object, rowIndex);
        String realmGet$id = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$id();
        // Only non-null values are written; a null field is skipped and leaves the column as the
        // new row has it.
        if (realmGet$id != null) {
            // The final false marks an ordinary value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        }
        String realmGet$licenseNo = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$licenseNo();
        if (realmGet$licenseNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseNoColKey, rowIndex, realmGet$licenseNo, false);
        }
        String realmGet$chassisNo = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$chassisNo();
        if (realmGet$chassisNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chassisNoColKey, rowIndex, realmGet$chassisNo, false);
        }
        Date realmGet$registrationDate = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$registrationDate();
        if (realmGet$registrationDate != null) {
            // Dates are passed as their getTime() milliseconds through nativeSetTimestamp; for
            // example, new Date(1000) is passed as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.registrationDateColKey, rowIndex, realmGet$registrationDate.getTime(), false);
        }
        String realmGet$modelGroupId = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$modelGroupId();
        if (realmGet$modelGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, realmGet$modelGroupId, false);
        }
        String realmGet$modelGroupDesc = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$modelGroupDesc();
        if (realmGet$modelGroupDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, realmGet$modelGroupDesc, false);
        }
        String realmGet$vehicleColour = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$vehicleColour();
        if (realmGet$vehicleColour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleColourColKey, rowIndex, realmGet$vehicleColour, false);
        }
        String realmGet$engineNo = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$engineNo();
        if (realmGet$engineNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineNoColKey, rowIndex, realmGet$engineNo, false);
        }
        String realmGet$modelYear = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$modelYear();
        if (realmGet$modelYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelYearColKey, rowIndex, realmGet$modelYear, false);
        }
        String realmGet$insuranceRenewalDate = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$insuranceRenewalDate();
        if (realmGet$insuranceRenewalDate != null) {
            // insuranceRenewalDate goes through nativeSetString like every column except
            // registrationDate.
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceRenewalDateColKey, rowIndex, realmGet$insuranceRenewalDate, false);
        }
        String realmGet$serviceStatus = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$serviceStatus();
        if (realmGet$serviceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceStatusColKey, rowIndex, realmGet$serviceStatus, false);
        }
        String realmGet$vehicleStatus = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$vehicleStatus();
        if (realmGet$vehicleStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleStatusColKey, rowIndex, realmGet$vehicleStatus, false);
        }
        String realmGet$vehicleAction = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$vehicleAction();
        if (realmGet$vehicleAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleActionColKey, rowIndex, realmGet$vehicleAction, false);
        }
        String realmGet$action = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
        }
        String realmGet$status = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        String realmGet$reason = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
        }
        String realmGet$lastVisitedDealerCode = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$lastVisitedDealerCode();
        if (realmGet$lastVisitedDealerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerCodeColKey, rowIndex, realmGet$lastVisitedDealerCode, false);
        }
        String realmGet$lastVisitedDealerName = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$lastVisitedDealerName();
        if (realmGet$lastVisitedDealerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerNameColKey, rowIndex, realmGet$lastVisitedDealerName, false);
        }
        String realmGet$telematicsEnabled = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$telematicsEnabled();
        if (realmGet$telematicsEnabled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telematicsEnabledColKey, rowIndex, realmGet$telematicsEnabled, false);
        }
        String realmGet$tcuFlag = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$tcuFlag();
        if (realmGet$tcuFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tcuFlagColKey, rowIndex, realmGet$tcuFlag, false);
        }
        // Returns the key produced by OsObject.createRow, which is also the value stored in cache.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column keys are resolved once for the whole
     * iterator, then each element is handled like the single insert. Elements already in cache are
     * skipped, so an object that appears twice, or was inserted earlier with the same cache, gets
     * only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HCVehicleDetail.class);
        long tableNativePtr = table.getNativePtr();
        HCVehicleDetailColumnInfo columnInfo = (HCVehicleDetailColumnInfo) realm.getSchema().getColumnInfo(HCVehicleDetail.class);
        HCVehicleDetail object = null;
        while (objects.hasNext()) {
            // The cast expects the iterator to yield HCVehicleDetail instances only; any other
            // RealmModel causes ClassCastException.
            object = (HCVehicleDetail) objects.next();
            // This duplicate check is what keeps repeated elements from creating extra rows.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // A live proxy from this realm is recorded with its existing key so other entries
                // can resolve it, and no row is created for it.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining element gets a fresh row; nothing here merges with existing rows.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$id();
            // As in the single insert, null values are skipped rather than written.
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
            }
            String realmGet$licenseNo = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$licenseNo();
            if (realmGet$licenseNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.licenseNoColKey, rowIndex, realmGet$licenseNo, false);
            }
            String realmGet$chassisNo = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$chassisNo();
            if (realmGet$chassisNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chassisNoColKey, rowIndex, realmGet$chassisNo, false);
            }
            Date realmGet$registrationDate = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$registrationDate();
            if (realmGet$registrationDate != null) {
                // Same millisecond conversion for registrationDate as in the single insert.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.registrationDateColKey, rowIndex, realmGet$registrationDate.getTime(), false);
            }
            String realmGet$modelGroupId = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$modelGroupId();
            if (realmGet$modelGroupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, realmGet$modelGroupId, false);
            }
            String realmGet$modelGroupDesc = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$modelGroupDesc();
            if (realmGet$modelGroupDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, realmGet$modelGroupDesc, false);
            }
            String realmGet$vehicleColour = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$vehicleColour();
            if (realmGet$vehicleColour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleColourColKey, rowIndex, realmGet$vehicleColour, false);
            }
            String realmGet$engineNo = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$engineNo();
            if (realmGet$engineNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.engineNoColKey, rowIndex, realmGet$engineNo, false);
            }
            String realmGet$modelYear = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$modelYear();
            if (realmGet$modelYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelYearColKey, rowIndex, realmGet$modelYear, false);
            }
            String realmGet$insuranceRenewalDate = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$insuranceRenewalDate();
            if (realmGet$insuranceRenewalDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.insuranceRenewalDateColKey, rowIndex, realmGet$insuranceRenewalDate, false);
            }
            String realmGet$serviceStatus = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$serviceStatus();
            if (realmGet$serviceStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceStatusColKey, rowIndex, realmGet$serviceStatus, false);
            }
            String realmGet$vehicleStatus = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$vehicleStatus();
            if (realmGet$vehicleStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleStatusColKey, rowIndex, realmGet$vehicleStatus, false);
            }
            String realmGet$vehicleAction = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$vehicleAction();
            if (realmGet$vehicleAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleActionColKey, rowIndex, realmGet$vehicleAction, false);
            }
            String realmGet$action = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$action();
            if (realmGet$action != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
            }
            String realmGet$status = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            }
            String realmGet$reason = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$reason();
            if (realmGet$reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
            }
            String realmGet$lastVisitedDealerCode = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$lastVisitedDealerCode();
            if (realmGet$lastVisitedDealerCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerCodeColKey, rowIndex, realmGet$lastVisitedDealerCode, false);
            }
            String realmGet$lastVisitedDealerName = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$lastVisitedDealerName();
            if (realmGet$lastVisitedDealerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerNameColKey, rowIndex, realmGet$lastVisitedDealerName, false);
            }
            String realmGet$telematicsEnabled = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$telematicsEnabled();
            if (realmGet$telematicsEnabled != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telematicsEnabledColKey, rowIndex, realmGet$telematicsEnabled, false);
            }
            String realmGet$tcuFlag = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$tcuFlag();
            if (realmGet$tcuFlag != null) {
                // tcuFlag is the last write for this element before the loop moves on to the next
                // one.
                Table.nativeSetString(tableNativePtr, columnInfo.tcuFlagColKey, rowIndex, realmGet$tcuFlag, false);
            }
        }
    }

    /**
     * Like insert, but every column is written: a null field becomes an explicit nativeSetNull
     * instead of being skipped. A live proxy already in this realm still returns its key without
     * any write, and every other object gets a new row from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, HCVehicleDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HCVehicleDetail.class);
        long tableNativePtr = table.getNativePtr();
        HCVehicleDetailColumnInfo columnInfo = (HCVehicleDetailColumnInfo) realm.getSchema().getColumnInfo(HCVehicleDetail.class);
        // createRow is used here too, so each call adds a row; no existing row is searched for or
        // overwritten.
        long rowIndex = OsObject.createRow(table);
        // The source is cached under its new key before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$id = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        } else {
            // Writing null explicitly makes the cell null whatever the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }
        String realmGet$licenseNo = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$licenseNo();
        if (realmGet$licenseNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.licenseNoColKey, rowIndex, realmGet$licenseNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.licenseNoColKey, rowIndex, false);
        }
        String realmGet$chassisNo = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$chassisNo();
        if (realmGet$chassisNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chassisNoColKey, rowIndex, realmGet$chassisNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chassisNoColKey, rowIndex, false);
        }
        Date realmGet$registrationDate = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$registrationDate();
        if (realmGet$registrationDate != null) {
            // A non-null date is stored as its getTime() milliseconds.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.registrationDateColKey, rowIndex, realmGet$registrationDate.getTime(), false);
        } else {
            // A null registrationDate is cleared the same way as the string columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationDateColKey, rowIndex, false);
        }
        String realmGet$modelGroupId = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$modelGroupId();
        if (realmGet$modelGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, realmGet$modelGroupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, false);
        }
        String realmGet$modelGroupDesc = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$modelGroupDesc();
        if (realmGet$modelGroupDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, realmGet$modelGroupDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, false);
        }
        String realmGet$vehicleColour = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$vehicleColour();
        if (realmGet$vehicleColour != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleColourColKey, rowIndex, realmGet$vehicleColour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleColourColKey, rowIndex, false);
        }
        String realmGet$engineNo = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$engineNo();
        if (realmGet$engineNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.engineNoColKey, rowIndex, realmGet$engineNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.engineNoColKey, rowIndex, false);
        }
        String realmGet$modelYear = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$modelYear();
        if (realmGet$modelYear != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelYearColKey, rowIndex, realmGet$modelYear, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelYearColKey, rowIndex, false);
        }
        String realmGet$insuranceRenewalDate = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$insuranceRenewalDate();
        if (realmGet$insuranceRenewalDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.insuranceRenewalDateColKey, rowIndex, realmGet$insuranceRenewalDate, false);
        } else {
            // insuranceRenewalDate is cleared with nativeSetNull like any other text column.
            Table.nativeSetNull(tableNativePtr, columnInfo.insuranceRenewalDateColKey, rowIndex, false);
        }
        String realmGet$serviceStatus = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$serviceStatus();
        if (realmGet$serviceStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceStatusColKey, rowIndex, realmGet$serviceStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceStatusColKey, rowIndex, false);
        }
        String realmGet$vehicleStatus = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$vehicleStatus();
        if (realmGet$vehicleStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleStatusColKey, rowIndex, realmGet$vehicleStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleStatusColKey, rowIndex, false);
        }
        String realmGet$vehicleAction = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$vehicleAction();
        if (realmGet$vehicleAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleActionColKey, rowIndex, realmGet$vehicleAction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleActionColKey, rowIndex, false);
        }
        String realmGet$action = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$action();
        if (realmGet$action != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, rowIndex, false);
        }
        String realmGet$status = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String realmGet$reason = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
        }
        String realmGet$lastVisitedDealerCode = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$lastVisitedDealerCode();
        if (realmGet$lastVisitedDealerCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerCodeColKey, rowIndex, realmGet$lastVisitedDealerCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitedDealerCodeColKey, rowIndex, false);
        }
        String realmGet$lastVisitedDealerName = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$lastVisitedDealerName();
        if (realmGet$lastVisitedDealerName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerNameColKey, rowIndex, realmGet$lastVisitedDealerName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitedDealerNameColKey, rowIndex, false);
        }
        String realmGet$telematicsEnabled = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$telematicsEnabled();
        if (realmGet$telematicsEnabled != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telematicsEnabledColKey, rowIndex, realmGet$telematicsEnabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telematicsEnabledColKey, rowIndex, false);
        }
        String realmGet$tcuFlag = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$tcuFlag();
        if (realmGet$tcuFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tcuFlagColKey, rowIndex, realmGet$tcuFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tcuFlagColKey, rowIndex, false);
        }
        // Returns the new row's key, the same value just placed in cache.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Setup happens once, then each element not yet in cache gets a
     * new row with every column written, nulls included. A live proxy from this realm only has its
     * existing key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HCVehicleDetail.class);
        long tableNativePtr = table.getNativePtr();
        HCVehicleDetailColumnInfo columnInfo = (HCVehicleDetailColumnInfo) realm.getSchema().getColumnInfo(HCVehicleDetail.class);
        HCVehicleDetail object = null;
        while (objects.hasNext()) {
            object = (HCVehicleDetail) objects.next();
            // The cache check comes first, so objects seen earlier in the same operation are
            // neither examined nor written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // Same ownership test as the single method: a non-null realm with an equal path.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row per element, as in the single insertOrUpdate.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
            } else {
                // Explicit null for a missing id, matching the single-object version.
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
            }
            String realmGet$licenseNo = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$licenseNo();
            if (realmGet$licenseNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.licenseNoColKey, rowIndex, realmGet$licenseNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.licenseNoColKey, rowIndex, false);
            }
            String realmGet$chassisNo = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$chassisNo();
            if (realmGet$chassisNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chassisNoColKey, rowIndex, realmGet$chassisNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chassisNoColKey, rowIndex, false);
            }
            Date realmGet$registrationDate = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$registrationDate();
            if (realmGet$registrationDate != null) {
                // registrationDate is converted to milliseconds with getTime() before the native
                // call.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.registrationDateColKey, rowIndex, realmGet$registrationDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.registrationDateColKey, rowIndex, false);
            }
            String realmGet$modelGroupId = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$modelGroupId();
            if (realmGet$modelGroupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, realmGet$modelGroupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, false);
            }
            String realmGet$modelGroupDesc = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$modelGroupDesc();
            if (realmGet$modelGroupDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, realmGet$modelGroupDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, false);
            }
            String realmGet$vehicleColour = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$vehicleColour();
            if (realmGet$vehicleColour != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleColourColKey, rowIndex, realmGet$vehicleColour, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleColourColKey, rowIndex, false);
            }
            String realmGet$engineNo = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$engineNo();
            if (realmGet$engineNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.engineNoColKey, rowIndex, realmGet$engineNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.engineNoColKey, rowIndex, false);
            }
            String realmGet$modelYear = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$modelYear();
            if (realmGet$modelYear != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelYearColKey, rowIndex, realmGet$modelYear, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelYearColKey, rowIndex, false);
            }
            String realmGet$insuranceRenewalDate = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$insuranceRenewalDate();
            if (realmGet$insuranceRenewalDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.insuranceRenewalDateColKey, rowIndex, realmGet$insuranceRenewalDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.insuranceRenewalDateColKey, rowIndex, false);
            }
            String realmGet$serviceStatus = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$serviceStatus();
            if (realmGet$serviceStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceStatusColKey, rowIndex, realmGet$serviceStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceStatusColKey, rowIndex, false);
            }
            String realmGet$vehicleStatus = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$vehicleStatus();
            if (realmGet$vehicleStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleStatusColKey, rowIndex, realmGet$vehicleStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleStatusColKey, rowIndex, false);
            }
            String realmGet$vehicleAction = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$vehicleAction();
            if (realmGet$vehicleAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vehicleActionColKey, rowIndex, realmGet$vehicleAction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vehicleActionColKey, rowIndex, false);
            }
            String realmGet$action = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$action();
            if (realmGet$action != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.actionColKey, rowIndex, realmGet$action, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.actionColKey, rowIndex, false);
            }
            String realmGet$status = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
            }
            String realmGet$reason = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$reason();
            if (realmGet$reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, realmGet$reason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
            }
            String realmGet$lastVisitedDealerCode = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$lastVisitedDealerCode();
            if (realmGet$lastVisitedDealerCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerCodeColKey, rowIndex, realmGet$lastVisitedDealerCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitedDealerCodeColKey, rowIndex, false);
            }
            String realmGet$lastVisitedDealerName = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$lastVisitedDealerName();
            if (realmGet$lastVisitedDealerName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastVisitedDealerNameColKey, rowIndex, realmGet$lastVisitedDealerName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastVisitedDealerNameColKey, rowIndex, false);
            }
            String realmGet$telematicsEnabled = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$telematicsEnabled();
            if (realmGet$telematicsEnabled != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.telematicsEnabledColKey, rowIndex, realmGet$telematicsEnabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.telematicsEnabledColKey, rowIndex, false);
            }
            String realmGet$tcuFlag = ((com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) object).realmGet$tcuFlag();
            if (realmGet$tcuFlag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tcuFlagColKey, rowIndex, realmGet$tcuFlag, false);
            } else {
                // A null tcuFlag is cleared explicitly, completing the full set of twenty writes
                // for this element.
                Table.nativeSetNull(tableNativePtr, columnInfo.tcuFlagColKey, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged HCVehicleDetail holding the values of realmObject, limited by depth.
     * It returns null when realmObject is null or nextDepth exceeds maxDepth, for example
     * nextDepth 1 with maxDepth 0. cache maps each managed source to its copy and to the smallest
     * depth at which it was reached, so each source yields at most one copy.
     */
    public static HCVehicleDetail createDetachedCopy(HCVehicleDetail realmObject, int nextDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The null test and the depth test share one early return, so callers cannot tell which
        // one applied.
        if (nextDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HCVehicleDetail unmanagedObject;
        // On the first visit a new unmanaged object is registered at nextDepth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new HCVehicleDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(nextDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (nextDepth >= cachedObject.minDepth) {
                // Example: if the copy was cached at minDepth 2 and is now reached at nextDepth 3,
                // the cached copy is returned as is; if it is reached at nextDepth 1 instead, it
                // is refilled below and minDepth drops to 1.
                return (HCVehicleDetail)cachedObject.object;
            }
            unmanagedObject = (HCVehicleDetail)cachedObject.object;
            cachedObject.minDepth = nextDepth;
        }
        // The copy and the source are both used through the interface: values are read from the
        // managed row and set on the new object.
        com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of licenseNo
        unmanagedCopy.realmSet$licenseNo(realmSource.realmGet$licenseNo());

        // Deep copy of chassisNo
        unmanagedCopy.realmSet$chassisNo(realmSource.realmGet$chassisNo());

        // Deep copy of registrationDate
        unmanagedCopy.realmSet$registrationDate(realmSource.realmGet$registrationDate());

        // Deep copy of modelGroupId
        unmanagedCopy.realmSet$modelGroupId(realmSource.realmGet$modelGroupId());

        // Deep copy of modelGroupDesc
        unmanagedCopy.realmSet$modelGroupDesc(realmSource.realmGet$modelGroupDesc());

        // Deep copy of vehicleColour
        unmanagedCopy.realmSet$vehicleColour(realmSource.realmGet$vehicleColour());

        // Deep copy of engineNo
        unmanagedCopy.realmSet$engineNo(realmSource.realmGet$engineNo());

        // Deep copy of modelYear
        unmanagedCopy.realmSet$modelYear(realmSource.realmGet$modelYear());

        // Deep copy of insuranceRenewalDate
        unmanagedCopy.realmSet$insuranceRenewalDate(realmSource.realmGet$insuranceRenewalDate());

        // Deep copy of serviceStatus
        unmanagedCopy.realmSet$serviceStatus(realmSource.realmGet$serviceStatus());

        // Deep copy of vehicleStatus
        unmanagedCopy.realmSet$vehicleStatus(realmSource.realmGet$vehicleStatus());

        // Deep copy of vehicleAction
        unmanagedCopy.realmSet$vehicleAction(realmSource.realmGet$vehicleAction());

        // Deep copy of action
        unmanagedCopy.realmSet$action(realmSource.realmGet$action());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of reason
        unmanagedCopy.realmSet$reason(realmSource.realmGet$reason());

        // Deep copy of lastVisitedDealerCode
        unmanagedCopy.realmSet$lastVisitedDealerCode(realmSource.realmGet$lastVisitedDealerCode());

        // Deep copy of lastVisitedDealerName
        unmanagedCopy.realmSet$lastVisitedDealerName(realmSource.realmGet$lastVisitedDealerName());

        // Deep copy of telematicsEnabled
        unmanagedCopy.realmSet$telematicsEnabled(realmSource.realmGet$telematicsEnabled());

        // Deep copy of tcuFlag
        unmanagedCopy.realmSet$tcuFlag(realmSource.realmGet$tcuFlag());

        // Returns the same instance that is registered in cache, now holding a value for each of
        // the twenty fields.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid. Otherwise it returns a
     * one-line dump such as HCVehicleDetail = proxy[{id:A1},{licenseNo:null},...,{tcuFlag:null}],
     * writing "null" for each null field. Each getter runs twice per field, once for the null test
     * and once for the value.
     */
    @Override
    public String toString() {
        // The validity check runs first because the getters below would throw on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HCVehicleDetail = proxy[");
        stringBuilder.append("{id:");
        // Each field is wrapped as {name:value}, and a comma is added between fields but not after
        // the last.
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
        // The Date is appended through its own toString, so its text follows the JVM's default
        // time zone.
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
        // insuranceRenewalDate is printed as its stored text, unlike the Date above.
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
        // The closing bracket follows tcuFlag, the last of the twenty fields.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-proxy state that copyOrUpdate, insert and the other static methods use to
     * find the owning realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, which equals also compares, so equal
     * proxies hash alike; field values play no part, and the version checks in equals only narrow
     * equality further.
     */
    @Override
    public int hashCode() {
        // The file path is used rather than the realm instance, so two instances opened on the
        // same file give the same hash for one row.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The hash grows as result = 31*(31*(31*17 + pathHash) + tableHash) + keyHash, with 0 used
        // for a null path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The high and low 32 bits of the key are folded together. Key 5 contributes 5, while key
        // 4294967297 gives (int)(4294967297 ^ 1) = (int)4294967296 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, frozen state, realm version,
     * table name and object key. Field values are never compared, so two distinct rows with
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an unmanaged HCVehicleDetail never equals a proxy, even when it
        // holds the same data.
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy aHCVehicleDetail = (com_ralvivia_HondaTouch_data_HCVehicleDetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHCVehicleDetail.proxyState.getRealm$realm().getPath();
        // The path test accepts two null paths as equal and otherwise requires equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are kept apart here.
        if (proxyState.getRealm$realm().isFrozen() != aHCVehicleDetail.proxyState.getRealm$realm().isFrozen()) return false;
        // getVersionID identifies the snapshot each realm instance reads, so the same row seen at
        // two versions does not compare equal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aHCVehicleDetail.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHCVehicleDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final test: the same path, version and table, but a different row,
        // is unequal.
        if (proxyState.getRow$realm().getObjectKey() != aHCVehicleDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
