/*
 * Connects the PreBookCarModel class to its Realm table. Proxy instances read and write one stored
 * row through column keys, and static helpers create, copy, insert, update and detach rows. Column
 * keys are resolved per schema into PreBookCarModelColumnInfo. expectedObjectSchemaInfo describes
 * the 22 persisted properties, with modelTypeCode as a nullable string primary key. A proxy takes
 * its Realm, row and keys from the thread-local BaseRealm.objectContext, so each `new` of the
 * proxy in this class comes after objectContext.set and is followed by clear. JSON objects, JSON
 * streams and unmanaged objects all reach the table through a primary-key lookup, which decides
 * between creating, updating or rejecting a row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.preBook.PreBookCarModel;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one managed row. The Realm, the row and the flags live in proxyState
 * and the column keys in columnInfo. realm$injectObjectContext fills both from the thread-local
 * object context.
 */
public class com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy extends PreBookCarModel
    implements RealmObjectProxy, com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface {

    /**
     * Holds the table column key for each of the 22 persisted fields, so accessors address a
     * column by a long key instead of by name on every read or write.
     */
    static final class PreBookCarModelColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long modelTypeCodeColKey;
        long modelTypeDescColKey;
        long typeColKey;
        long fuelColKey;
        long transmissionColKey;
        long ccColKey;
        long yearModelColKey;
        long bodyTypeColKey;
        long makeColKey;
        long wheelBaseColKey;
        long assemblyTypeColKey;
        long statusColKey;
        /**
         * Key of the required integer column read and written through realmGet$status and
         * realmSet$status.
         */
        long modelGroupIdColKey;
        long modelGroupDescColKey;
        long effectiveDateColKey;
        long publishedColKey;
        long activeColKey;
        long onlineFlagColKey;
        long onlineModelTypeGroupColKey;
        /**
         * Key of the string list column. It is opened as an OsList through getValueList rather
         * than read with the scalar getters.
         */
        long dealerInvolvedColKey;
        long showStatusColKey;
        long allDealersColKey;

        /**
         * Resolves every key from the live schema. The 22 passed to super matches the number of
         * addColumnDetails calls below, one per persisted property.
         */
        PreBookCarModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            // The object schema is looked up by the same internal name that getSimpleClassName and
            // ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PreBookCarModel");
            // Both name arguments are the same string here and in every call below, so each Java
            // field name and its stored column name coincide.
            this.modelTypeCodeColKey = addColumnDetails("modelTypeCode", "modelTypeCode", objectSchemaInfo);
            this.modelTypeDescColKey = addColumnDetails("modelTypeDesc", "modelTypeDesc", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.fuelColKey = addColumnDetails("fuel", "fuel", objectSchemaInfo);
            this.transmissionColKey = addColumnDetails("transmission", "transmission", objectSchemaInfo);
            this.ccColKey = addColumnDetails("cc", "cc", objectSchemaInfo);
            this.yearModelColKey = addColumnDetails("yearModel", "yearModel", objectSchemaInfo);
            this.bodyTypeColKey = addColumnDetails("bodyType", "bodyType", objectSchemaInfo);
            this.makeColKey = addColumnDetails("make", "make", objectSchemaInfo);
            this.wheelBaseColKey = addColumnDetails("wheelBase", "wheelBase", objectSchemaInfo);
            this.assemblyTypeColKey = addColumnDetails("assemblyType", "assemblyType", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.modelGroupIdColKey = addColumnDetails("modelGroupId", "modelGroupId", objectSchemaInfo);
            this.modelGroupDescColKey = addColumnDetails("modelGroupDesc", "modelGroupDesc", objectSchemaInfo);
            this.effectiveDateColKey = addColumnDetails("effectiveDate", "effectiveDate", objectSchemaInfo);
            this.publishedColKey = addColumnDetails("published", "published", objectSchemaInfo);
            this.activeColKey = addColumnDetails("active", "active", objectSchemaInfo);
            this.onlineFlagColKey = addColumnDetails("onlineFlag", "onlineFlag", objectSchemaInfo);
            this.onlineModelTypeGroupColKey = addColumnDetails("onlineModelTypeGroup", "onlineModelTypeGroup", objectSchemaInfo);
            this.dealerInvolvedColKey = addColumnDetails("dealerInvolved", "dealerInvolved", objectSchemaInfo);
            this.showStatusColKey = addColumnDetails("showStatus", "showStatus", objectSchemaInfo);
            this.allDealersColKey = addColumnDetails("allDealers", "allDealers", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). super takes the base state, then
         * copy(src, this) transfers the 22 keys.
         */
        PreBookCarModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PreBookCarModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PreBookCarModelColumnInfo src = (PreBookCarModelColumnInfo) rawSrc;
            final PreBookCarModelColumnInfo dst = (PreBookCarModelColumnInfo) rawDst;
            dst.modelTypeCodeColKey = src.modelTypeCodeColKey;
            dst.modelTypeDescColKey = src.modelTypeDescColKey;
            dst.typeColKey = src.typeColKey;
            dst.fuelColKey = src.fuelColKey;
            dst.transmissionColKey = src.transmissionColKey;
            dst.ccColKey = src.ccColKey;
            dst.yearModelColKey = src.yearModelColKey;
            dst.bodyTypeColKey = src.bodyTypeColKey;
            dst.makeColKey = src.makeColKey;
            dst.wheelBaseColKey = src.wheelBaseColKey;
            dst.assemblyTypeColKey = src.assemblyTypeColKey;
            dst.statusColKey = src.statusColKey;
            dst.modelGroupIdColKey = src.modelGroupIdColKey;
            dst.modelGroupDescColKey = src.modelGroupDescColKey;
            dst.effectiveDateColKey = src.effectiveDateColKey;
            dst.publishedColKey = src.publishedColKey;
            dst.activeColKey = src.activeColKey;
            dst.onlineFlagColKey = src.onlineFlagColKey;
            dst.onlineModelTypeGroupColKey = src.onlineModelTypeGroupColKey;
            dst.dealerInvolvedColKey = src.dealerInvolvedColKey;
            dst.showStatusColKey = src.showStatusColKey;
            dst.allDealersColKey = src.allDealersColKey;
        }
    }

    /**
     * Passed as the alias argument to the builder and to every property in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized. getExpectedObjectSchemaInfo then returns this same
     * instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext and null before that, so no accessor may run before
     * injection.
     */
    private PreBookCarModelColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default flag and the excluded field names for this
     * instance. Its isUnderConstruction answer selects which branch each setter takes.
     */
    private ProxyState<PreBookCarModel> proxyState;
    /**
     * A wrapper over the stored list, built lazily and cached, so repeated realmGet$dealerInvolved
     * calls return the same RealmList object.
     */
    private RealmList<String> dealerInvolvedRealmList;

    /**
     * Package-private, so instances are created only from this package. The callers in this class
     * place the row and keys in BaseRealm.objectContext before calling it.
     */
    com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy() {
        // Ends the construction phase. From here on, setters skip the default-value branch and
        // write straight to the row, and realmSet$modelTypeCode throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeated calls do nothing, so the state taken from the first context is kept even if the
        // thread-local context later holds another row.
        if (this.proxyState != null) {
            return;
        }

        // objectContext is per thread, so the values read here are the ones set on this thread
        // just before the constructor ran.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PreBookCarModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PreBookCarModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance and the lookup paths pass false. Setter calls made during construction
        // are then dropped, and the stored row values stay in place.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by the list setter during construction.
        // createOrUpdateUsingJsonObject adds dealerInvolved when its JSON carries that key.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary-key column. The result can be null, because the schema declares the key as
     * not required.
     */
    @SuppressWarnings("cast")
    public String realmGet$modelTypeCode() {
        // The owning Realm is checked before the row is touched, as in every accessor of this
        // class.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelTypeCodeColKey);
    }

    /**
     * The key can only be given while the object is being constructed, and even then the value is
     * dropped, because the row already received its key at creation.
     */
    public void realmSet$modelTypeCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so an unusable Realm raises its own error before the
        // primary-key exception.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'modelTypeCode' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$modelTypeDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelTypeDescColKey);
    }

    /**
     * This is the two-phase pattern shared by every value setter here. During construction, the
     * write goes to the Table with a trailing true. Afterwards, it goes through the Row after a
     * validity check.
     */
    public void realmSet$modelTypeDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context refuses defaults, values that the model assigns during its own
            // construction are discarded, so they cannot overwrite what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a database null, which the schema allows because this column is
            // declared not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.modelTypeDescColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks this as a default-value write. The post-construction path
            // below uses the Row setters without that flag.
            row.getTable().setString(columnInfo.modelTypeDescColKey, row.getObjectKey(), value, true);
            return;
        }

        // From here on, construction is over, so the value the caller passes is always applied to
        // the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modelTypeDescColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.modelTypeDescColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Nullable string setter with the same construction and post-construction branches as
     * realmSet$modelTypeDesc. Only the column key differs.
     */
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$fuel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fuelColKey);
    }

    /**
     * During construction, a null fuel value becomes a default null on the Table; after
     * construction, it becomes a plain setNull on the Row.
     */
    public void realmSet$fuel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fuelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fuelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fuelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fuelColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$transmission() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transmissionColKey);
    }

    /**
     * Writes the transmission column. A refused default during construction leaves the stored
     * value untouched.
     */
    public void realmSet$transmission(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transmissionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transmissionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transmissionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transmissionColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ccColKey);
    }

    /**
     * Writes the cc column as text with the usual null handling. Numeric formatting is left
     * entirely to callers.
     */
    public void realmSet$cc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ccColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ccColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ccColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ccColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$yearModel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yearModelColKey);
    }

    /**
     * Stores yearModel exactly as the string given. A value such as "2021" is kept as text, not as
     * a number.
     */
    public void realmSet$yearModel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yearModelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.yearModelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yearModelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.yearModelColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$bodyType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bodyTypeColKey);
    }

    /**
     * Same branch structure as the other nullable string setters, keyed by bodyTypeColKey.
     */
    public void realmSet$bodyType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bodyTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bodyTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bodyTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bodyTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$make() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.makeColKey);
    }

    /**
     * Writes the make column; null clears it in either phase.
     */
    public void realmSet$make(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.makeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.makeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.makeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.makeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$wheelBase() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wheelBaseColKey);
    }

    /**
     * Writes wheelBase. Construction-time writes happen only when the context accepts defaults.
     */
    public void realmSet$wheelBase(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wheelBaseColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.wheelBaseColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wheelBaseColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wheelBaseColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$assemblyType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.assemblyTypeColKey);
    }

    /**
     * Writes assemblyType with the nullable-string rules used throughout this class.
     */
    public void realmSet$assemblyType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.assemblyTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assemblyTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assemblyTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assemblyTypeColKey, value);
    }

    /**
     * Required integer. There is no isNull check, unlike realmGet$showStatus, because the schema
     * marks the column as required.
     */
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a 64-bit long, and the cast to int keeps only the low 32 bits. For
        // example, a stored 4294967301 would read back as 5. Values written through
        // realmSet$status come from an int and fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    /**
     * No null branch exists, because the parameter is a primitive int and the column is required.
     */
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for setLong. The trailing true again marks a
            // construction-time default.
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$modelGroupId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelGroupIdColKey);
    }

    /**
     * Writes modelGroupId, with null cleared to a database null.
     */
    public void realmSet$modelGroupId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$modelGroupDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.modelGroupDescColKey);
    }

    /**
     * Writes modelGroupDesc under the same two-phase rules as the other nullable strings.
     */
    public void realmSet$modelGroupDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    public String realmGet$effectiveDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.effectiveDateColKey);
    }

    /**
     * Stores effectiveDate unchanged, so whatever format the caller uses is what later reads
     * return.
     */
    public void realmSet$effectiveDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.effectiveDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.effectiveDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.effectiveDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.effectiveDateColKey, value);
    }

    /**
     * Required boolean. The column is declared required, so there is no null branch.
     */
    public boolean realmGet$published() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.publishedColKey);
    }

    /**
     * During construction, a refused default leaves the stored flag as it is. Otherwise, the
     * boolean is written with no null option.
     */
    public void realmSet$published(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.publishedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.publishedColKey, value);
    }

    /**
     * Reads the required active flag.
     */
    public boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.activeColKey);
    }

    /**
     * Writes active with the primitive-boolean pattern used by realmSet$published.
     */
    public void realmSet$active(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.activeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.activeColKey, value);
    }

    /**
     * Required integer stored as long and narrowed to int on read, as in realmGet$status.
     */
    public int realmGet$onlineFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.onlineFlagColKey);
    }

    /**
     * Writes onlineFlag. A primitive int cannot be null, so there are only the two phase branches.
     */
    public void realmSet$onlineFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.onlineFlagColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.onlineFlagColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$onlineModelTypeGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.onlineModelTypeGroupColKey);
    }

    /**
     * Writes onlineModelTypeGroup with the usual nullable-string handling.
     */
    public void realmSet$onlineModelTypeGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onlineModelTypeGroupColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.onlineModelTypeGroupColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onlineModelTypeGroupColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.onlineModelTypeGroupColKey, value);
    }

    /**
     * Returns a managed list bound to the row. It is created on first use and cached in
     * dealerInvolvedRealmList for later calls.
     */
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$dealerInvolved() {
        // Validity is checked even when a cached list exists, so an unusable Realm is reported on
        // every call.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (dealerInvolvedRealmList != null) {
            return dealerInvolvedRealmList;
        } else {
            // STRING_LIST is the same type that createExpectedObjectSchemaInfo declares for this
            // property.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.dealerInvolvedColKey, RealmFieldType.STRING_LIST);
            // The wrapper is bound to this Realm, so changes made through it change the stored
            // list.
            dealerInvolvedRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return dealerInvolvedRealmList;
        }
    }

    /**
     * Replaces the whole stored list with the contents of value. Unlike the scalar setters, an
     * accepted construction-time call falls through into the same write path instead of returning
     * early.
     */
    public void realmSet$dealerInvolved(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When createOrUpdateUsingJsonObject excludes this field, a default list assigned
            // during construction is ignored, and the list is later filled from the JSON instead.
            if (proxyState.getExcludeFields$realm().contains("dealerInvolved")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // The OsList is fetched fresh from the row here rather than taken from the cached wrapper.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.dealerInvolvedColKey, RealmFieldType.STRING_LIST);
        // Clearing comes before the null check, so null leaves an empty list. A stored list of
        // three entries with value null ends with size 0.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            // Null elements are stored as null entries rather than skipped, so a source of ["a",
            // null] stays two entries long.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Nullable Integer. The isNull check turns a stored null into a Java null instead of reading
     * it through getLong.
     */
    public Integer realmGet$showStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.showStatusColKey)) {
            return null;
        }
        // A non-null value is narrowed from long to int like the other integer getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.showStatusColKey);
    }

    /**
     * Null clears the column. A non-null Integer is unboxed and widened to long for setLong.
     */
    public void realmSet$showStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.showStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showStatusColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.showStatusColKey, value);
    }

    /**
     * Nullable Integer read, with the same isNull guard as realmGet$showStatus.
     */
    public Integer realmGet$allDealers() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allDealersColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.allDealersColKey);
    }

    /**
     * Mirrors realmSet$showStatus for the allDealers column, including null handling in both
     * phases.
     */
    public void realmSet$allDealers(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allDealersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.allDealersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allDealersColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.allDealersColKey, value);
    }

    /**
     * Declares the table shape expected in the stored schema. The 22 persisted properties appear
     * in the same order as the ColumnInfo key fields, with the primary key first.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments: alias, name, type, isPrimaryKey, isIndexed, isRequired
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PreBookCarModel", false, 22, 0);
        // modelTypeCode is the primary key but is not required, which is why each lookup elsewhere
        // handles a null key with a find-first-null search.
        builder.addPersistedProperty(NO_ALIAS, "modelTypeCode", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "modelTypeDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fuel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "transmission", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "yearModel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bodyType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "make", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "wheelBase", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "assemblyType", RealmFieldType.STRING, false, false, false);
        // status, published, active and onlineFlag are the only required columns. Their setters
        // have no null branch, and both JSON readers throw on null for them.
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "modelGroupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "modelGroupDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "effectiveDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "published", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "onlineFlag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "onlineModelTypeGroup", RealmFieldType.STRING, false, false, false);
        // Declared as STRING_LIST, the same type the list accessors pass to getValueList.
        builder.addPersistedValueListProperty(NO_ALIAS, "dealerInvolved", RealmFieldType.STRING_LIST, false);
        // showStatus and allDealers are INTEGER columns that are not required, which matches their
        // nullable Integer accessors.
        builder.addPersistedProperty(NO_ALIAS, "showStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "allDealers", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialization, so callers must not expect a
     * fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a new set of column keys for the given schema on each call.
     */
    public static PreBookCarModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PreBookCarModelColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PreBookCarModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PreBookCarModel";
    }

    /**
     * Imports one JSONObject. With update, it first looks for an existing row by modelTypeCode.
     * Otherwise, or when nothing matches, it creates a row, then copies every field the JSON
     * contains. Absent keys leave a field untouched. An explicit JSON null clears a nullable field
     * and throws IllegalArgumentException for status, published, active and onlineFlag.
     */
    @SuppressWarnings("cast")
    public static PreBookCarModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because dealerInvolved is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PreBookCarModel.class);
            // The key is taken from the Realm's current schema rather than from a ColumnInfo
            // passed in.
            long pkColumnKey = ((PreBookCarModelColumnInfo) realm.getSchema().getColumnInfo(PreBookCarModel.class)).modelTypeCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so a JSON without
            // modelTypeCode looks for the row whose key is null.
            if (json.isNull("modelTypeCode")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("modelTypeCode"));
            }
            // A match is wrapped in a proxy with defaults refused and no excluded fields, so
            // construction cannot change any stored value.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PreBookCarModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor does not leave this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched. A new row is then created with its
        // primary key set at creation.
        if (obj == null) {
            // Excluding the list stops a default list from being written during construction,
            // because ProxyUtils fills it from the JSON below.
            if (json.has("dealerInvolved")) {
                excludeFields.add("dealerInvolved");
            }
            if (json.has("modelTypeCode")) {
                if (json.isNull("modelTypeCode")) {
                    // The true argument lets construction-time defaults reach the new row, except
                    // for the excluded list.
                    obj = (io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy) realm.createObjectInternal(PreBookCarModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy) realm.createObjectInternal(PreBookCarModel.class, json.getString("modelTypeCode"), true, excludeFields);
                }
            } else {
                // Creating a row needs the key, so a missing modelTypeCode is rejected. On the
                // update path, a missing key is first tried as a null key and only arrives here
                // when no such row exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'modelTypeCode'.");
            }
        }

        // From here on, every write goes through the proxy's setters. They now run after
        // construction and write straight to the row.
        com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) obj;
        // Each field follows one rule: a missing key keeps the value, JSON null writes null, and
        // anything else is converted with the typed getter.
        if (json.has("modelTypeDesc")) {
            if (json.isNull("modelTypeDesc")) {
                objProxy.realmSet$modelTypeDesc(null);
            } else {
                objProxy.realmSet$modelTypeDesc((String) json.getString("modelTypeDesc"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("fuel")) {
            if (json.isNull("fuel")) {
                objProxy.realmSet$fuel(null);
            } else {
                objProxy.realmSet$fuel((String) json.getString("fuel"));
            }
        }
        if (json.has("transmission")) {
            if (json.isNull("transmission")) {
                objProxy.realmSet$transmission(null);
            } else {
                objProxy.realmSet$transmission((String) json.getString("transmission"));
            }
        }
        if (json.has("cc")) {
            if (json.isNull("cc")) {
                objProxy.realmSet$cc(null);
            } else {
                objProxy.realmSet$cc((String) json.getString("cc"));
            }
        }
        if (json.has("yearModel")) {
            if (json.isNull("yearModel")) {
                objProxy.realmSet$yearModel(null);
            } else {
                objProxy.realmSet$yearModel((String) json.getString("yearModel"));
            }
        }
        if (json.has("bodyType")) {
            if (json.isNull("bodyType")) {
                objProxy.realmSet$bodyType(null);
            } else {
                objProxy.realmSet$bodyType((String) json.getString("bodyType"));
            }
        }
        if (json.has("make")) {
            if (json.isNull("make")) {
                objProxy.realmSet$make(null);
            } else {
                objProxy.realmSet$make((String) json.getString("make"));
            }
        }
        if (json.has("wheelBase")) {
            if (json.isNull("wheelBase")) {
                objProxy.realmSet$wheelBase(null);
            } else {
                objProxy.realmSet$wheelBase((String) json.getString("wheelBase"));
            }
        }
        if (json.has("assemblyType")) {
            if (json.isNull("assemblyType")) {
                objProxy.realmSet$assemblyType(null);
            } else {
                objProxy.realmSet$assemblyType((String) json.getString("assemblyType"));
            }
        }
        // status is required, so JSON null is rejected rather than stored. The row was already
        // found or created and the earlier fields written when this throws.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                // getInt also converts numeric strings, so "7" is stored as 7.
                objProxy.realmSet$status((int) json.getInt("status"));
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
        if (json.has("effectiveDate")) {
            if (json.isNull("effectiveDate")) {
                objProxy.realmSet$effectiveDate(null);
            } else {
                objProxy.realmSet$effectiveDate((String) json.getString("effectiveDate"));
            }
        }
        // A required boolean, so null is refused just as for status.
        if (json.has("published")) {
            if (json.isNull("published")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'published' to null.");
            } else {
                objProxy.realmSet$published((boolean) json.getBoolean("published"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
            } else {
                objProxy.realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        // Required integer, converted with getInt like status.
        if (json.has("onlineFlag")) {
            if (json.isNull("onlineFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'onlineFlag' to null.");
            } else {
                objProxy.realmSet$onlineFlag((int) json.getInt("onlineFlag"));
            }
        }
        if (json.has("onlineModelTypeGroup")) {
            if (json.isNull("onlineModelTypeGroup")) {
                objProxy.realmSet$onlineModelTypeGroup(null);
            } else {
                objProxy.realmSet$onlineModelTypeGroup((String) json.getString("onlineModelTypeGroup"));
            }
        }
        // The list goes to ProxyUtils together with the managed list from the getter, the JSON,
        // the field name and the update flag. That is why it was excluded from construction above.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$dealerInvolved(), json, "dealerInvolved", update);
        if (json.has("showStatus")) {
            if (json.isNull("showStatus")) {
                objProxy.realmSet$showStatus(null);
            } else {
                // The int from getInt is boxed for the nullable Integer setter.
                objProxy.realmSet$showStatus((int) json.getInt("showStatus"));
            }
        }
        if (json.has("allDealers")) {
            if (json.isNull("allDealers")) {
                objProxy.realmSet$allDealers(null);
            } else {
                objProxy.realmSet$allDealers((int) json.getInt("allDealers"));
            }
        }
        // Returns the managed proxy for either the matched row or the new one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged PreBookCarModel, then hands it to
     * copyToRealmOrUpdate. The stored row is written only after the whole object has been parsed.
     */
    @SuppressWarnings("cast")
    public static PreBookCarModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // This is an ordinary model instance, not a proxy, so the realmSet$ calls below reach
        // PreBookCarModel's own methods. That is why setting modelTypeCode here does not throw.
        PreBookCarModel obj = new PreBookCarModel();
        com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether the key name appeared, not its value, so a JSON null key still counts as
        // present.
        boolean hasModelTypeCode = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("modelTypeCode")) {
                // peek chooses the branch. A null token is consumed with skipValue so the reader
                // can move on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$modelTypeCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modelTypeCode(null);
                }
                hasModelTypeCode = true;
            } else if (name.equals("modelTypeDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$modelTypeDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modelTypeDesc(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("fuel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fuel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fuel(null);
                }
            } else if (name.equals("transmission")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transmission((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transmission(null);
                }
            } else if (name.equals("cc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cc(null);
                }
            } else if (name.equals("yearModel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$yearModel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$yearModel(null);
                }
            } else if (name.equals("bodyType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$bodyType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$bodyType(null);
                }
            } else if (name.equals("make")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$make((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$make(null);
                }
            } else if (name.equals("wheelBase")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$wheelBase((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$wheelBase(null);
                }
            } else if (name.equals("assemblyType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assemblyType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assemblyType(null);
                }
            } else if (name.equals("status")) {
                // A required field: nextInt fails on values that are not integers, and null raises
                // IllegalArgumentException.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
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
            } else if (name.equals("effectiveDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$effectiveDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$effectiveDate(null);
                }
            } else if (name.equals("published")) {
                // Required boolean: nextBoolean reads the value, and null is rejected.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$published((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'published' to null.");
                }
            } else if (name.equals("active")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$active((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'active' to null.");
                }
            } else if (name.equals("onlineFlag")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$onlineFlag((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'onlineFlag' to null.");
                }
            } else if (name.equals("onlineModelTypeGroup")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$onlineModelTypeGroup((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$onlineModelTypeGroup(null);
                }
            } else if (name.equals("dealerInvolved")) {
                // ProxyUtils reads the whole array from the current reader position, and the
                // resulting list is set in one call.
                objProxy.realmSet$dealerInvolved(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("showStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt gives a primitive that is boxed for the Integer setter. A null token
                    // takes the branch below instead.
                    objProxy.realmSet$showStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$showStatus(null);
                }
            } else if (name.equals("allDealers")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allDealers((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allDealers(null);
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON keys are
                // ignored.
                reader.skipValue();
            }
        }
        // The loop has consumed every name and value pair, so the reader is at the object's end
        // when endObject runs.
        reader.endObject();
        // The primary-key check runs after parsing, so a JSON object without modelTypeCode is read
        // completely before being rejected.
        if (!hasModelTypeCode) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'modelTypeCode'.");
        }
        // copyToRealmOrUpdate matches by primary key and either inserts a new row or overwrites
        // the matching one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by staging the Realm, row and column keys in the
     * thread-local context around the constructor.
     */
    static com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Default values are not accepted so the proxy only reflects the stored row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(PreBookCarModel.class), false, Collections.<String> emptyList());
        com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy proxyObject = new com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy();
        // Clearing right after construction keeps this row out of the context used by the next
        // proxy created on this thread.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Copies an object into this Realm. Live managed objects of this Realm come back unchanged,
     * and objects already handled in this operation come from cache. The rest are either merged
     * into the row with the same key or copied into a new row.
     */
    public static PreBookCarModel copyOrUpdate(Realm realm, PreBookCarModelColumnInfo columnInfo, PreBookCarModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects take this branch. Frozen or unmanaged objects fall through and
        // are copied by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects whose Realm was opened on another thread are rejected before anything is
            // read from them.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this Realm, so no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in the same operation, so one
        // source object ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PreBookCarModel) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(PreBookCarModel.class);
            long pkColumnKey = columnInfo.modelTypeCodeColKey;
            String value = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelTypeCode();
            long rowIndex = Table.NO_MATCH;
            // A null key is matched by searching the key column for null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy();
                    // Cached before update runs, so later references to the same source object
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no matching row, the call becomes a plain copy. A source whose key is not
                // stored yet therefore gets a new row even when update was true.
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row holding every field of newObject, then wraps it in a proxy. The cache is
     * checked first, so a source seen before returns its earlier copy.
     */
    public static PreBookCarModel copy(Realm realm, PreBookCarModelColumnInfo columnInfo, PreBookCarModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PreBookCarModel) cachedRealmObject;
        } else {
            com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) newObject;
            Table table = realm.getTable(PreBookCarModel.class);
            // The builder collects all 22 values before createNewObject, so the row is created
            // with its key and fields together.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.modelTypeCodeColKey, realmObjectSource.realmGet$modelTypeCode());
            builder.addString(columnInfo.modelTypeDescColKey, realmObjectSource.realmGet$modelTypeDesc());
            builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
            builder.addString(columnInfo.fuelColKey, realmObjectSource.realmGet$fuel());
            builder.addString(columnInfo.transmissionColKey, realmObjectSource.realmGet$transmission());
            builder.addString(columnInfo.ccColKey, realmObjectSource.realmGet$cc());
            builder.addString(columnInfo.yearModelColKey, realmObjectSource.realmGet$yearModel());
            builder.addString(columnInfo.bodyTypeColKey, realmObjectSource.realmGet$bodyType());
            builder.addString(columnInfo.makeColKey, realmObjectSource.realmGet$make());
            builder.addString(columnInfo.wheelBaseColKey, realmObjectSource.realmGet$wheelBase());
            builder.addString(columnInfo.assemblyTypeColKey, realmObjectSource.realmGet$assemblyType());
            builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
            builder.addString(columnInfo.modelGroupIdColKey, realmObjectSource.realmGet$modelGroupId());
            builder.addString(columnInfo.modelGroupDescColKey, realmObjectSource.realmGet$modelGroupDesc());
            builder.addString(columnInfo.effectiveDateColKey, realmObjectSource.realmGet$effectiveDate());
            builder.addBoolean(columnInfo.publishedColKey, realmObjectSource.realmGet$published());
            builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
            builder.addInteger(columnInfo.onlineFlagColKey, realmObjectSource.realmGet$onlineFlag());
            builder.addString(columnInfo.onlineModelTypeGroupColKey, realmObjectSource.realmGet$onlineModelTypeGroup());
            builder.addStringList(columnInfo.dealerInvolvedColKey, realmObjectSource.realmGet$dealerInvolved());
            builder.addInteger(columnInfo.showStatusColKey, realmObjectSource.realmGet$showStatus());
            builder.addInteger(columnInfo.allDealersColKey, realmObjectSource.realmGet$allDealers());

            // The row is created here, with the collected primary key, so a key that already
            // exists surfaces at this call.
            Row row = builder.createNewObject();
            com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Recording the copy lets later references to the same source object reuse this proxy
            // instead of creating another row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes one unmanaged object as a new row using direct native table calls and returns the new
     * object key. A row that already has the same primary key makes the call throw.
     */
    public static long insert(Realm realm, PreBookCarModel object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm is not inserted again; its existing key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PreBookCarModel.class);
        // The native pointer is fetched once and reused by every Table.native call below.
        long tableNativePtr = table.getNativePtr();
        PreBookCarModelColumnInfo columnInfo = (PreBookCarModelColumnInfo) realm.getSchema().getColumnInfo(PreBookCarModel.class);
        long pkColumnKey = columnInfo.modelTypeCodeColKey;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelTypeCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A duplicate key is rejected, which is the difference from insertOrUpdate, where the
            // found row is reused.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is mapped to its new key before the field writes.
        cache.put(object, rowIndex);
        String realmGet$modelTypeDesc = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelTypeDesc();
        // Null strings are skipped rather than written, so the fresh row keeps the column's
        // initial value.
        if (realmGet$modelTypeDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelTypeDescColKey, rowIndex, realmGet$modelTypeDesc, false);
        }
        String realmGet$type = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$fuel = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$fuel();
        if (realmGet$fuel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelColKey, rowIndex, realmGet$fuel, false);
        }
        String realmGet$transmission = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$transmission();
        if (realmGet$transmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transmissionColKey, rowIndex, realmGet$transmission, false);
        }
        String realmGet$cc = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$cc();
        if (realmGet$cc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ccColKey, rowIndex, realmGet$cc, false);
        }
        String realmGet$yearModel = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$yearModel();
        if (realmGet$yearModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearModelColKey, rowIndex, realmGet$yearModel, false);
        }
        String realmGet$bodyType = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$bodyType();
        if (realmGet$bodyType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyTypeColKey, rowIndex, realmGet$bodyType, false);
        }
        String realmGet$make = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$make();
        if (realmGet$make != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeColKey, rowIndex, realmGet$make, false);
        }
        String realmGet$wheelBase = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$wheelBase();
        if (realmGet$wheelBase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wheelBaseColKey, rowIndex, realmGet$wheelBase, false);
        }
        String realmGet$assemblyType = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$assemblyType();
        if (realmGet$assemblyType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assemblyTypeColKey, rowIndex, realmGet$assemblyType, false);
        }
        // Required columns are written unconditionally from the primitive getters.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$modelGroupId = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelGroupId();
        if (realmGet$modelGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, realmGet$modelGroupId, false);
        }
        String realmGet$modelGroupDesc = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelGroupDesc();
        if (realmGet$modelGroupDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, realmGet$modelGroupDesc, false);
        }
        String realmGet$effectiveDate = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$effectiveDate();
        if (realmGet$effectiveDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectiveDateColKey, rowIndex, realmGet$effectiveDate, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.publishedColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$published(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$active(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.onlineFlagColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$onlineFlag(), false);
        String realmGet$onlineModelTypeGroup = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$onlineModelTypeGroup();
        if (realmGet$onlineModelTypeGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onlineModelTypeGroupColKey, rowIndex, realmGet$onlineModelTypeGroup, false);
        }

        // Items are appended without clearing first, because the row was just created. A null list
        // is skipped.
        RealmList<String> dealerInvolvedList = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$dealerInvolved();
        if (dealerInvolvedList != null) {
            // The OsList is opened on the new row, so items go directly into its stored list.
            OsList dealerInvolvedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dealerInvolvedColKey);
            for (String dealerInvolvedItem : dealerInvolvedList) {
                if (dealerInvolvedItem == null) {
                    dealerInvolvedOsList.addNull();
                } else {
                    dealerInvolvedOsList.addString(dealerInvolvedItem);
                }
            }
        }

        Integer realmGet$showStatus = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$showStatus();
        if (realmGet$showStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showStatusColKey, rowIndex, realmGet$showStatus, false);
        }
        Integer realmGet$allDealers = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$allDealers();
        if (realmGet$allDealers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allDealersColKey, rowIndex, realmGet$allDealers, false);
        }
        // Returns the key created by createRowWithPrimaryKey, the same value just put in cache.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are looked up once, then
     * each object is handled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PreBookCarModel.class);
        long tableNativePtr = table.getNativePtr();
        PreBookCarModelColumnInfo columnInfo = (PreBookCarModelColumnInfo) realm.getSchema().getColumnInfo(PreBookCarModel.class);
        long pkColumnKey = columnInfo.modelTypeCodeColKey;
        PreBookCarModel object = null;
        while (objects.hasNext()) {
            object = (PreBookCarModel) objects.next();
            // Objects already in cache were handled earlier, by this loop or by another call
            // sharing the map, and are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects of this Realm are only recorded with their existing key and are
                // not written again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelTypeCode();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate key throws inside the loop, so objects after this one are not
                // reached.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$modelTypeDesc = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelTypeDesc();
            if (realmGet$modelTypeDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelTypeDescColKey, rowIndex, realmGet$modelTypeDesc, false);
            }
            String realmGet$type = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            String realmGet$fuel = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$fuel();
            if (realmGet$fuel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fuelColKey, rowIndex, realmGet$fuel, false);
            }
            String realmGet$transmission = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$transmission();
            if (realmGet$transmission != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transmissionColKey, rowIndex, realmGet$transmission, false);
            }
            String realmGet$cc = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$cc();
            if (realmGet$cc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ccColKey, rowIndex, realmGet$cc, false);
            }
            String realmGet$yearModel = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$yearModel();
            if (realmGet$yearModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yearModelColKey, rowIndex, realmGet$yearModel, false);
            }
            String realmGet$bodyType = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$bodyType();
            if (realmGet$bodyType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyTypeColKey, rowIndex, realmGet$bodyType, false);
            }
            String realmGet$make = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$make();
            if (realmGet$make != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.makeColKey, rowIndex, realmGet$make, false);
            }
            String realmGet$wheelBase = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$wheelBase();
            if (realmGet$wheelBase != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wheelBaseColKey, rowIndex, realmGet$wheelBase, false);
            }
            String realmGet$assemblyType = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$assemblyType();
            if (realmGet$assemblyType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assemblyTypeColKey, rowIndex, realmGet$assemblyType, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$status(), false);
            String realmGet$modelGroupId = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelGroupId();
            if (realmGet$modelGroupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, realmGet$modelGroupId, false);
            }
            String realmGet$modelGroupDesc = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelGroupDesc();
            if (realmGet$modelGroupDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, realmGet$modelGroupDesc, false);
            }
            String realmGet$effectiveDate = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$effectiveDate();
            if (realmGet$effectiveDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.effectiveDateColKey, rowIndex, realmGet$effectiveDate, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.publishedColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$published(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$active(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineFlagColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$onlineFlag(), false);
            String realmGet$onlineModelTypeGroup = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$onlineModelTypeGroup();
            if (realmGet$onlineModelTypeGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.onlineModelTypeGroupColKey, rowIndex, realmGet$onlineModelTypeGroup, false);
            }

            // As in the single insert, the list is appended to the new row without clearing, and
            // null lists are skipped.
            RealmList<String> dealerInvolvedList = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$dealerInvolved();
            if (dealerInvolvedList != null) {
                OsList dealerInvolvedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dealerInvolvedColKey);
                for (String dealerInvolvedItem : dealerInvolvedList) {
                    if (dealerInvolvedItem == null) {
                        dealerInvolvedOsList.addNull();
                    } else {
                        dealerInvolvedOsList.addString(dealerInvolvedItem);
                    }
                }
            }

            Integer realmGet$showStatus = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$showStatus();
            if (realmGet$showStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.showStatusColKey, rowIndex, realmGet$showStatus, false);
            }
            Integer realmGet$allDealers = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$allDealers();
            if (realmGet$allDealers != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allDealersColKey, rowIndex, realmGet$allDealers, false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same primary key is reused and overwritten
     * instead of causing an error.
     */
    public static long insertOrUpdate(Realm realm, PreBookCarModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PreBookCarModel.class);
        long tableNativePtr = table.getNativePtr();
        PreBookCarModelColumnInfo columnInfo = (PreBookCarModelColumnInfo) realm.getSchema().getColumnInfo(PreBookCarModel.class);
        long pkColumnKey = columnInfo.modelTypeCodeColKey;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelTypeCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key leads to a new row. Otherwise rowIndex already points at the row to
        // overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$modelTypeDesc = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelTypeDesc();
        if (realmGet$modelTypeDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelTypeDescColKey, rowIndex, realmGet$modelTypeDesc, false);
        } else {
            // Unlike insert, null is written explicitly so that a value left in the earlier row is
            // cleared. A stored modelTypeDesc of "A" with a null source becomes null.
            Table.nativeSetNull(tableNativePtr, columnInfo.modelTypeDescColKey, rowIndex, false);
        }
        String realmGet$type = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$fuel = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$fuel();
        if (realmGet$fuel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelColKey, rowIndex, realmGet$fuel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelColKey, rowIndex, false);
        }
        String realmGet$transmission = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$transmission();
        if (realmGet$transmission != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transmissionColKey, rowIndex, realmGet$transmission, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transmissionColKey, rowIndex, false);
        }
        String realmGet$cc = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$cc();
        if (realmGet$cc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ccColKey, rowIndex, realmGet$cc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ccColKey, rowIndex, false);
        }
        String realmGet$yearModel = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$yearModel();
        if (realmGet$yearModel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yearModelColKey, rowIndex, realmGet$yearModel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yearModelColKey, rowIndex, false);
        }
        String realmGet$bodyType = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$bodyType();
        if (realmGet$bodyType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyTypeColKey, rowIndex, realmGet$bodyType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyTypeColKey, rowIndex, false);
        }
        String realmGet$make = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$make();
        if (realmGet$make != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.makeColKey, rowIndex, realmGet$make, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.makeColKey, rowIndex, false);
        }
        String realmGet$wheelBase = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$wheelBase();
        if (realmGet$wheelBase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wheelBaseColKey, rowIndex, realmGet$wheelBase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wheelBaseColKey, rowIndex, false);
        }
        String realmGet$assemblyType = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$assemblyType();
        if (realmGet$assemblyType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assemblyTypeColKey, rowIndex, realmGet$assemblyType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assemblyTypeColKey, rowIndex, false);
        }
        // Required columns are overwritten every time, whether the row is new or existing.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$status(), false);
        String realmGet$modelGroupId = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelGroupId();
        if (realmGet$modelGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, realmGet$modelGroupId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, false);
        }
        String realmGet$modelGroupDesc = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelGroupDesc();
        if (realmGet$modelGroupDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, realmGet$modelGroupDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, false);
        }
        String realmGet$effectiveDate = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$effectiveDate();
        if (realmGet$effectiveDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.effectiveDateColKey, rowIndex, realmGet$effectiveDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.effectiveDateColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.publishedColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$published(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$active(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.onlineFlagColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$onlineFlag(), false);
        String realmGet$onlineModelTypeGroup = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$onlineModelTypeGroup();
        if (realmGet$onlineModelTypeGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onlineModelTypeGroupColKey, rowIndex, realmGet$onlineModelTypeGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onlineModelTypeGroupColKey, rowIndex, false);
        }
        long dealerInvolvedColKey = columnInfo.dealerInvolvedColKey;
        OsList dealerInvolvedOsList = new OsList(table.getUncheckedRow(rowIndex), dealerInvolvedColKey);
        // The list is emptied first so the result matches the source exactly. Stored [a, b] with
        // source [c] ends as [c], and a null source leaves it empty.
        dealerInvolvedOsList.removeAll();
        RealmList<String> dealerInvolvedRealmList = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$dealerInvolved();
        if (dealerInvolvedRealmList != null) {
            for (String dealerInvolvedItem : dealerInvolvedRealmList) {
                if (dealerInvolvedItem == null) {
                    dealerInvolvedOsList.addNull();
                } else {
                    dealerInvolvedOsList.addString(dealerInvolvedItem);
                }
            }
        }

        Integer realmGet$showStatus = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$showStatus();
        if (realmGet$showStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.showStatusColKey, rowIndex, realmGet$showStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showStatusColKey, rowIndex, false);
        }
        Integer realmGet$allDealers = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$allDealers();
        if (realmGet$allDealers != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.allDealersColKey, rowIndex, realmGet$allDealers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allDealersColKey, rowIndex, false);
        }
        // Returns the key of the new or the reused row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same per-object overwrite rules and the same cache
     * skipping as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PreBookCarModel.class);
        long tableNativePtr = table.getNativePtr();
        PreBookCarModelColumnInfo columnInfo = (PreBookCarModelColumnInfo) realm.getSchema().getColumnInfo(PreBookCarModel.class);
        long pkColumnKey = columnInfo.modelTypeCodeColKey;
        PreBookCarModel object = null;
        while (objects.hasNext()) {
            object = (PreBookCarModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelTypeCode();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Existing rows are kept and then overwritten field by field below.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$modelTypeDesc = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelTypeDesc();
            if (realmGet$modelTypeDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelTypeDescColKey, rowIndex, realmGet$modelTypeDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelTypeDescColKey, rowIndex, false);
            }
            String realmGet$type = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            String realmGet$fuel = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$fuel();
            if (realmGet$fuel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fuelColKey, rowIndex, realmGet$fuel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fuelColKey, rowIndex, false);
            }
            String realmGet$transmission = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$transmission();
            if (realmGet$transmission != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transmissionColKey, rowIndex, realmGet$transmission, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transmissionColKey, rowIndex, false);
            }
            String realmGet$cc = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$cc();
            if (realmGet$cc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ccColKey, rowIndex, realmGet$cc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ccColKey, rowIndex, false);
            }
            String realmGet$yearModel = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$yearModel();
            if (realmGet$yearModel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yearModelColKey, rowIndex, realmGet$yearModel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yearModelColKey, rowIndex, false);
            }
            String realmGet$bodyType = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$bodyType();
            if (realmGet$bodyType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyTypeColKey, rowIndex, realmGet$bodyType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyTypeColKey, rowIndex, false);
            }
            String realmGet$make = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$make();
            if (realmGet$make != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.makeColKey, rowIndex, realmGet$make, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.makeColKey, rowIndex, false);
            }
            String realmGet$wheelBase = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$wheelBase();
            if (realmGet$wheelBase != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wheelBaseColKey, rowIndex, realmGet$wheelBase, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wheelBaseColKey, rowIndex, false);
            }
            String realmGet$assemblyType = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$assemblyType();
            if (realmGet$assemblyType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.assemblyTypeColKey, rowIndex, realmGet$assemblyType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.assemblyTypeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$status(), false);
            String realmGet$modelGroupId = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelGroupId();
            if (realmGet$modelGroupId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, realmGet$modelGroupId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelGroupIdColKey, rowIndex, false);
            }
            String realmGet$modelGroupDesc = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$modelGroupDesc();
            if (realmGet$modelGroupDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, realmGet$modelGroupDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modelGroupDescColKey, rowIndex, false);
            }
            String realmGet$effectiveDate = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$effectiveDate();
            if (realmGet$effectiveDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.effectiveDateColKey, rowIndex, realmGet$effectiveDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.effectiveDateColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.publishedColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$published(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$active(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineFlagColKey, rowIndex, ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$onlineFlag(), false);
            String realmGet$onlineModelTypeGroup = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$onlineModelTypeGroup();
            if (realmGet$onlineModelTypeGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.onlineModelTypeGroupColKey, rowIndex, realmGet$onlineModelTypeGroup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.onlineModelTypeGroupColKey, rowIndex, false);
            }
            long dealerInvolvedColKey = columnInfo.dealerInvolvedColKey;
            OsList dealerInvolvedOsList = new OsList(table.getUncheckedRow(rowIndex), dealerInvolvedColKey);
            // Cleared for each object, so when two objects in one batch share a key, the later
            // object's list and fields replace the earlier one's.
            dealerInvolvedOsList.removeAll();
            RealmList<String> dealerInvolvedRealmList = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$dealerInvolved();
            if (dealerInvolvedRealmList != null) {
                for (String dealerInvolvedItem : dealerInvolvedRealmList) {
                    if (dealerInvolvedItem == null) {
                        dealerInvolvedOsList.addNull();
                    } else {
                        dealerInvolvedOsList.addString(dealerInvolvedItem);
                    }
                }
            }

            Integer realmGet$showStatus = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$showStatus();
            if (realmGet$showStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.showStatusColKey, rowIndex, realmGet$showStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showStatusColKey, rowIndex, false);
            }
            Integer realmGet$allDealers = ((com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) object).realmGet$allDealers();
            if (realmGet$allDealers != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.allDealersColKey, rowIndex, realmGet$allDealers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allDealersColKey, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged PreBookCarModel holding the values of a managed one. The cache and
     * depth limit are shared with the other objects detached in the same operation.
     */
    public static PreBookCarModel createDetachedCopy(PreBookCarModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, null is returned. With maxDepth 0, the top-level
        // object at depth 0 is still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PreBookCarModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PreBookCarModel();
            // The entry is registered before the fields are copied, together with the depth at
            // which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An entry first made at depth 2 and met again at depth 1 is refilled, and its
                // minDepth drops to 1. Met again at depth 3, it is returned as it is.
                return (PreBookCarModel) cachedObject.object;
            }
            unmanagedObject = (PreBookCarModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The setters on unmanagedCopy belong to PreBookCarModel itself, not to the proxy, so the
        // primary-key setter below does not throw.
        com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$modelTypeCode(realmSource.realmGet$modelTypeCode());
        unmanagedCopy.realmSet$modelTypeDesc(realmSource.realmGet$modelTypeDesc());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$fuel(realmSource.realmGet$fuel());
        unmanagedCopy.realmSet$transmission(realmSource.realmGet$transmission());
        unmanagedCopy.realmSet$cc(realmSource.realmGet$cc());
        unmanagedCopy.realmSet$yearModel(realmSource.realmGet$yearModel());
        unmanagedCopy.realmSet$bodyType(realmSource.realmGet$bodyType());
        unmanagedCopy.realmSet$make(realmSource.realmGet$make());
        unmanagedCopy.realmSet$wheelBase(realmSource.realmGet$wheelBase());
        unmanagedCopy.realmSet$assemblyType(realmSource.realmGet$assemblyType());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$modelGroupId(realmSource.realmGet$modelGroupId());
        unmanagedCopy.realmSet$modelGroupDesc(realmSource.realmGet$modelGroupDesc());
        unmanagedCopy.realmSet$effectiveDate(realmSource.realmGet$effectiveDate());
        unmanagedCopy.realmSet$published(realmSource.realmGet$published());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());
        unmanagedCopy.realmSet$onlineFlag(realmSource.realmGet$onlineFlag());
        unmanagedCopy.realmSet$onlineModelTypeGroup(realmSource.realmGet$onlineModelTypeGroup());
        // A new unmanaged list is set and then filled with addAll, so the copy holds its own list
        // object rather than the managed one.
        unmanagedCopy.realmSet$dealerInvolved(new RealmList<String>());
        unmanagedCopy.realmGet$dealerInvolved().addAll(realmSource.realmGet$dealerInvolved());
        unmanagedCopy.realmSet$showStatus(realmSource.realmGet$showStatus());
        unmanagedCopy.realmSet$allDealers(realmSource.realmGet$allDealers());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * that same managed proxy.
     */
    static PreBookCarModel update(Realm realm, PreBookCarModelColumnInfo columnInfo, PreBookCarModel realmObject, PreBookCarModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface realmObjectCopy = (com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxyInterface) newObject;
        Table table = realm.getTable(PreBookCarModel.class);
        // The builder carries all 22 values, including the primary key. That key equals the row's
        // own, because copyOrUpdate found the row by it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.modelTypeCodeColKey, realmObjectSource.realmGet$modelTypeCode());
        builder.addString(columnInfo.modelTypeDescColKey, realmObjectSource.realmGet$modelTypeDesc());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.fuelColKey, realmObjectSource.realmGet$fuel());
        builder.addString(columnInfo.transmissionColKey, realmObjectSource.realmGet$transmission());
        builder.addString(columnInfo.ccColKey, realmObjectSource.realmGet$cc());
        builder.addString(columnInfo.yearModelColKey, realmObjectSource.realmGet$yearModel());
        builder.addString(columnInfo.bodyTypeColKey, realmObjectSource.realmGet$bodyType());
        builder.addString(columnInfo.makeColKey, realmObjectSource.realmGet$make());
        builder.addString(columnInfo.wheelBaseColKey, realmObjectSource.realmGet$wheelBase());
        builder.addString(columnInfo.assemblyTypeColKey, realmObjectSource.realmGet$assemblyType());
        builder.addInteger(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.modelGroupIdColKey, realmObjectSource.realmGet$modelGroupId());
        builder.addString(columnInfo.modelGroupDescColKey, realmObjectSource.realmGet$modelGroupDesc());
        builder.addString(columnInfo.effectiveDateColKey, realmObjectSource.realmGet$effectiveDate());
        builder.addBoolean(columnInfo.publishedColKey, realmObjectSource.realmGet$published());
        builder.addBoolean(columnInfo.activeColKey, realmObjectSource.realmGet$active());
        builder.addInteger(columnInfo.onlineFlagColKey, realmObjectSource.realmGet$onlineFlag());
        builder.addString(columnInfo.onlineModelTypeGroupColKey, realmObjectSource.realmGet$onlineModelTypeGroup());
        builder.addStringList(columnInfo.dealerInvolvedColKey, realmObjectSource.realmGet$dealerInvolved());
        builder.addInteger(columnInfo.showStatusColKey, realmObjectSource.realmGet$showStatus());
        builder.addInteger(columnInfo.allDealersColKey, realmObjectSource.realmGet$allDealers());

        // Applies the collected values to the existing row instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints a fixed marker instead of letting
        // the getters throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PreBookCarModel = proxy[");
        {
            stringBuilder.append("{modelTypeCode:");
            // Null strings appear as the text null.
            stringBuilder.append(realmGet$modelTypeCode() != null ? realmGet$modelTypeCode() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{modelTypeDesc:");
            stringBuilder.append(realmGet$modelTypeDesc() != null ? realmGet$modelTypeDesc() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{type:");
            stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{fuel:");
            stringBuilder.append(realmGet$fuel() != null ? realmGet$fuel() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{transmission:");
            stringBuilder.append(realmGet$transmission() != null ? realmGet$transmission() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{cc:");
            stringBuilder.append(realmGet$cc() != null ? realmGet$cc() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{yearModel:");
            stringBuilder.append(realmGet$yearModel() != null ? realmGet$yearModel() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{bodyType:");
            stringBuilder.append(realmGet$bodyType() != null ? realmGet$bodyType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{make:");
            stringBuilder.append(realmGet$make() != null ? realmGet$make() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{wheelBase:");
            stringBuilder.append(realmGet$wheelBase() != null ? realmGet$wheelBase() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{assemblyType:");
            stringBuilder.append(realmGet$assemblyType() != null ? realmGet$assemblyType() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{status:");
            // Primitive fields are appended directly, because they cannot be null.
            stringBuilder.append(realmGet$status());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{modelGroupId:");
            stringBuilder.append(realmGet$modelGroupId() != null ? realmGet$modelGroupId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{modelGroupDesc:");
            stringBuilder.append(realmGet$modelGroupDesc() != null ? realmGet$modelGroupDesc() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{effectiveDate:");
            stringBuilder.append(realmGet$effectiveDate() != null ? realmGet$effectiveDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{published:");
            stringBuilder.append(realmGet$published());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{active:");
            stringBuilder.append(realmGet$active());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{onlineFlag:");
            stringBuilder.append(realmGet$onlineFlag());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{onlineModelTypeGroup:");
            stringBuilder.append(realmGet$onlineModelTypeGroup() != null ? realmGet$onlineModelTypeGroup() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{dealerInvolved:");
            // Only the size is shown: three entries print as RealmList<String>[3], and the items
            // themselves are left out.
            stringBuilder.append("RealmList<String>[").append(realmGet$dealerInvolved().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{showStatus:");
            stringBuilder.append(realmGet$showStatus() != null ? realmGet$showStatus() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{allDealers:");
            stringBuilder.append(realmGet$allDealers() != null ? realmGet$allDealers() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Each part is mixed in as result = 31 * result + part, starting from 17.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. Key 5 gives 5, and key 4294967296
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain PreBookCarModel is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy aPreBookCarModel = (com_ralvivia_HondaTouch_data_preBook_PreBookCarModelRealmProxy)o;

        BaseRealm otherRealm = aPreBookCarModel.proxyState.getRealm$realm();
        BaseRealm currentRealm = proxyState.getRealm$realm();
        String path1 = currentRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (currentRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Differing version IDs make proxies unequal even when both refer to the same row.
        if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPreBookCarModel.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last test, after the path, frozen state, version and table name
        // have all matched.
        if (proxyState.getRow$realm().getObjectKey() != aPreBookCarModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
