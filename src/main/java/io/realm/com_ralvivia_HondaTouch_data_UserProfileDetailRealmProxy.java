package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.UserProfileDetail;
import com.ralvivia.HondaTouch.data.VehicleDetailFull;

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
 * Subclass of the model whose overridden realmGet$ and realmSet$ accessors read and write the
 * bound row instead of Java fields. The interface supplies the accessor signatures the static
 * helpers below cast to, so managed proxies and plain unmanaged model instances can be handled
 * through one type.
 */
public class com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy extends UserProfileDetail
    implements RealmObjectProxy, com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface {

    /**
     * Holds one column key per persisted property, resolved by name from the live schema. Every
     * accessor and static writer uses these keys to address cells, so the key for a property must
     * come from the same table the row belongs to.
     */
    static final class UserProfileDetailColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; findFirstString lookups in copyOrUpdate,
         * createOrUpdateUsingJsonObject and the insert methods search this column for an existing
         * uid.
         */
        long uidColKey;
        long identityNoColKey;
        long identityTypeColKey;
        long contactNoColKey;
        long salutationColKey;
        long firstNameColKey;
        long lastNameColKey;
        long userFullNameColKey;
        long dateOfBirthColKey;
        long addressLine1ColKey;
        long addressLine2ColKey;
        long addressLine3ColKey;
        long postcodeColKey;
        long cityColKey;
        long genderColKey;
        long stateColKey;
        long countryColKey;
        long raceColKey;
        long incomeRangeColKey;
        long maritalStatusColKey;
        long occupationColKey;
        long preferredCommunicationColKey;
        long categoryColKey;
        long profileImageColKey;
        long verificationStepColKey;
        /**
         * Key of a link-list column rather than a scalar cell; it is read with getModelList or
         * wrapped in a new OsList, never with getString or getLong.
         */
        long vehicleListColKey;
        long CIMSApprovedColKey;
        long receiveEmailColKey;
        long receiveNotificationColKey;
        long soundAlertColKey;
        long isHondaOwnerColKey;
        long tinNoColKey;
        long providerColKey;
        long providerTokenColKey;

        /**
         * Builds a fresh key set from a schema; createColumnInfo is the only caller in this class.
         */
        UserProfileDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed up must match the number of addColumnDetails calls below (34).
            // If a property is added, both the field list and this count must grow together, along
            // with the 34 passed to the schema builder.
            super(34);
            // Looks up the table schema under the internal name UserProfileDetail, the same string
            // returned by getSimpleClassName and held in ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfileDetail");
            // The Java field name and the stored column name are passed as the same string for
            // every property, so no property is stored under a different column name.
            this.uidColKey = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.identityNoColKey = addColumnDetails("identityNo", "identityNo", objectSchemaInfo);
            this.identityTypeColKey = addColumnDetails("identityType", "identityType", objectSchemaInfo);
            this.contactNoColKey = addColumnDetails("contactNo", "contactNo", objectSchemaInfo);
            this.salutationColKey = addColumnDetails("salutation", "salutation", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.userFullNameColKey = addColumnDetails("userFullName", "userFullName", objectSchemaInfo);
            this.dateOfBirthColKey = addColumnDetails("dateOfBirth", "dateOfBirth", objectSchemaInfo);
            this.addressLine1ColKey = addColumnDetails("addressLine1", "addressLine1", objectSchemaInfo);
            this.addressLine2ColKey = addColumnDetails("addressLine2", "addressLine2", objectSchemaInfo);
            this.addressLine3ColKey = addColumnDetails("addressLine3", "addressLine3", objectSchemaInfo);
            this.postcodeColKey = addColumnDetails("postcode", "postcode", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.genderColKey = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.stateColKey = addColumnDetails("state", "state", objectSchemaInfo);
            this.countryColKey = addColumnDetails("country", "country", objectSchemaInfo);
            this.raceColKey = addColumnDetails("race", "race", objectSchemaInfo);
            this.incomeRangeColKey = addColumnDetails("incomeRange", "incomeRange", objectSchemaInfo);
            this.maritalStatusColKey = addColumnDetails("maritalStatus", "maritalStatus", objectSchemaInfo);
            this.occupationColKey = addColumnDetails("occupation", "occupation", objectSchemaInfo);
            this.preferredCommunicationColKey = addColumnDetails("preferredCommunication", "preferredCommunication", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.profileImageColKey = addColumnDetails("profileImage", "profileImage", objectSchemaInfo);
            this.verificationStepColKey = addColumnDetails("verificationStep", "verificationStep", objectSchemaInfo);
            // vehicleList is registered like the scalar columns; only the way its key is later
            // used shows that it is a list of links.
            this.vehicleListColKey = addColumnDetails("vehicleList", "vehicleList", objectSchemaInfo);
            this.CIMSApprovedColKey = addColumnDetails("CIMSApproved", "CIMSApproved", objectSchemaInfo);
            this.receiveEmailColKey = addColumnDetails("receiveEmail", "receiveEmail", objectSchemaInfo);
            this.receiveNotificationColKey = addColumnDetails("receiveNotification", "receiveNotification", objectSchemaInfo);
            this.soundAlertColKey = addColumnDetails("soundAlert", "soundAlert", objectSchemaInfo);
            this.isHondaOwnerColKey = addColumnDetails("isHondaOwner", "isHondaOwner", objectSchemaInfo);
            this.tinNoColKey = addColumnDetails("tinNo", "tinNo", objectSchemaInfo);
            this.providerColKey = addColumnDetails("provider", "provider", objectSchemaInfo);
            this.providerTokenColKey = addColumnDetails("providerToken", "providerToken", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The mutable flag goes to the base class, and
         * then copy(src, this) fills in every key from the source.
         */
        UserProfileDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent key set with the requested mutability, delegating the field
         * transfer to the two-argument copy below.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserProfileDetailColumnInfo(this, mutable);
        }

        /**
         * Transfers all 34 keys from one instance to another. Both arguments must really be
         * UserProfileDetailColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserProfileDetailColumnInfo src = (UserProfileDetailColumnInfo) rawSrc;
            final UserProfileDetailColumnInfo dst = (UserProfileDetailColumnInfo) rawDst;
            // Each key field needs its own line here. A field left out would keep its default 0 in
            // copies made through the copy constructor, so that copy would address a different
            // column.
            dst.uidColKey = src.uidColKey;
            dst.identityNoColKey = src.identityNoColKey;
            dst.identityTypeColKey = src.identityTypeColKey;
            dst.contactNoColKey = src.contactNoColKey;
            dst.salutationColKey = src.salutationColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.userFullNameColKey = src.userFullNameColKey;
            dst.dateOfBirthColKey = src.dateOfBirthColKey;
            dst.addressLine1ColKey = src.addressLine1ColKey;
            dst.addressLine2ColKey = src.addressLine2ColKey;
            dst.addressLine3ColKey = src.addressLine3ColKey;
            dst.postcodeColKey = src.postcodeColKey;
            dst.cityColKey = src.cityColKey;
            dst.genderColKey = src.genderColKey;
            dst.stateColKey = src.stateColKey;
            dst.countryColKey = src.countryColKey;
            dst.raceColKey = src.raceColKey;
            dst.incomeRangeColKey = src.incomeRangeColKey;
            dst.maritalStatusColKey = src.maritalStatusColKey;
            dst.occupationColKey = src.occupationColKey;
            dst.preferredCommunicationColKey = src.preferredCommunicationColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.profileImageColKey = src.profileImageColKey;
            dst.verificationStepColKey = src.verificationStepColKey;
            // The list column key is copied like any scalar key, since it is just a long here.
            dst.vehicleListColKey = src.vehicleListColKey;
            dst.CIMSApprovedColKey = src.CIMSApprovedColKey;
            dst.receiveEmailColKey = src.receiveEmailColKey;
            dst.receiveNotificationColKey = src.receiveNotificationColKey;
            dst.soundAlertColKey = src.soundAlertColKey;
            dst.isHondaOwnerColKey = src.isHondaOwnerColKey;
            dst.tinNoColKey = src.tinNoColKey;
            dst.providerColKey = src.providerColKey;
            dst.providerTokenColKey = src.providerTokenColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then shared by every caller of
     * getExpectedObjectSchemaInfo, so the builder runs a single time per class load.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the thread-local context during injection;
     * every accessor depends on it being set.
     */
    private UserProfileDetailColumnInfo columnInfo;
    /**
     * Holds the Realm, row, acceptDefaultValue flag and excluded fields. It is null until
     * realm$injectObjectContext runs, and that method uses the null check to run only once.
     */
    private ProxyState<UserProfileDetail> proxyState;
    /**
     * Lazily created wrapper around the row's link list. It is kept so repeated
     * realmGet$vehicleList calls return the same RealmList instance instead of allocating a new
     * one each time.
     */
    private RealmList<VehicleDetailFull> vehicleListRealmList;

    /**
     * proxyState must already be non-null when this body runs. Marking construction finished
     * switches every setter from the construction path (defaults, exclusions) to the normal path
     * that checks the Realm and writes through the Row.
     */
    com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the per-thread object context into this proxy. The static factories here call
     * objectContext.set before new and clear after it, so the context read here is the one
     * prepared for this exact row.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding: once proxyState exists, the context is not read
        // again, even if it now describes a different row.
        if (this.proxyState != null) {
            return;
        }

        // Thread-local, so contexts prepared on one thread are never seen by a proxy built on
        // another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info. Each factory passes
        // realm.getSchema().getColumnInfo(UserProfileDetail.class) or a matching instance.
        this.columnInfo = (UserProfileDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserProfileDetail>(this);
        // Realm and row are stored before the construction flags so any setter running during
        // construction can already reach the table.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setters called during construction return without writing. The factories in
        // this class pass false; createObjectInternal in createOrUpdateUsingJsonObject receives
        // true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose setters are skipped during construction; only the vehicleList
        // setter consults this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter checks the Realm before touching the row, so reading through a proxy whose
     * Realm can no longer be used throws instead of returning stale data.
     */
    @Override
    public String realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        // The uid column is addressed by its cached key. No copy is kept on the Java side, so each
        // call reads the current cell.
        return proxyState.getRow$realm().getString(columnInfo.uidColKey);
    }

    /**
     * uid can only be set while the row is being created. Construction-time calls are ignored
     * because the key was already supplied when the row was made, for example to
     * createObjectInternal or createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$uid(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The primary key is immutable once the object exists
        proxyState.getRealm$realm().checkIfValid();
        // Thrown for any call after construction, even when the value equals the stored key, so no
        // code path can rewrite the primary key through a proxy.
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    /**
     * Returns the identityNo cell as stored, or null when the cell is null. The column is nullable
     * per the expected schema.
     */
    @Override
    public String realmGet$identityNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identityNoColKey);
    }

    /**
     * Setter with two paths. During construction it writes only when defaults are accepted, going
     * through the Table with a default flag. After construction it checks the Realm and writes
     * through the Row.
     */
    @Override
    public void realmSet$identityNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies built by newProxyInstance, copyOrUpdate and the update branch of
            // createOrUpdateUsingJsonObject have acceptDefaultValue false, so an assignment made
            // while such a proxy is being constructed is dropped and the stored value survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Construction writes go through the row's Table with the row's object key rather than
            // through the Row setters used after construction.
            Row row = proxyState.getRow$realm();
            // A null default is stored as a null cell instead of being skipped, so the field ends
            // up explicitly null.
            if (value == null) {
                row.getTable().setNull(columnInfo.identityNoColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true flags this as a default-value write, unlike the post-construction
            // Row.setString below.
            row.getTable().setString(columnInfo.identityNoColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is checked first; a write through an unusable Realm
        // throws here before any cell changes.
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a null cell, which getString later returns as null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identityNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.identityNoColKey, value);
    }

    /**
     * Same read pattern as the other string columns: validity check, then a direct cell read that
     * yields null for a null cell.
     */
    @Override
    public String realmGet$identityType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.identityTypeColKey);
    }

    /**
     * Used by both JSON import paths. During construction it obeys acceptDefaultValue; afterwards
     * each call writes straight to the row.
     */
    @Override
    public void realmSet$identityType(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here leaves whatever the row already holds, which is how proxies bound to
            // existing rows ignore construction-time assignments.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null and non-null defaults take separate Table calls because setString is not used
            // for null cells.
            if (value == null) {
                row.getTable().setNull(columnInfo.identityTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.identityTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        // The post-construction path runs for every call made after the constructor finishes, such
        // as the per-field calls in createOrUpdateUsingJsonObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identityTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.identityTypeColKey, value);
    }

    /**
     * Read directly from the row; nothing is cached, so a write made through another proxy of the
     * same row is visible on the next call.
     */
    @Override
    public String realmGet$contactNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contactNoColKey);
    }

    /**
     * Construction-time writes need acceptDefaultValue; writes after construction need a usable
     * Realm and overwrite the cell immediately.
     */
    @Override
    public void realmSet$contactNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null during construction yields a null cell flagged as a default value.
            if (value == null) {
                row.getTable().setNull(columnInfo.contactNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Clearing to null is allowed because the schema marks this column as not required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactNoColKey, value);
    }

    /**
     * Returns null for a null cell; toString prints such a value as the text null.
     */
    @Override
    public String realmGet$salutation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.salutationColKey);
    }

    /**
     * Follows the shared setter contract: construction writes are gated by acceptDefaultValue,
     * later writes are checked against the Realm.
     */
    @Override
    public void realmSet$salutation(String value) {
        if (proxyState.isUnderConstruction()) {
            // If defaults are not accepted, the call has no effect at all during construction,
            // even for null.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.salutationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.salutationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The null branch returns early so setString is only ever given a non-null value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.salutationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.salutationColKey, value);
    }

    /**
     * Reads firstName from its column on every call; the proxy itself holds no copy of the value.
     */
    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    /**
     * Behaves like the other nullable string setters; only the column key differs.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Skipped during construction unless defaults are accepted, so the stored firstName
            // wins over construction-time assignments for rows that already exist.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction every call re-validates the Realm, even when called many times in a
        // row by an import.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
    }

    /**
     * Reads lastName from the bound row each time it is called.
     */
    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    /**
     * Writes lastName through the construction path or the normal path, chosen by the proxy's
     * construction state.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value during construction stores null rather than leaving the cell untouched.
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // The Realm check precedes the write so a closed or invalid Realm fails before the cell
        // changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
    }

    /**
     * userFullName is an independent column; nothing here derives it from firstName or lastName.
     */
    @Override
    public String realmGet$userFullName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userFullNameColKey);
    }

    /**
     * Plain nullable string setter; no relation to the name parts is enforced on write.
     */
    @Override
    public void realmSet$userFullName(String value) {
        if (proxyState.isUnderConstruction()) {
            // The same acceptDefaultValue gate as every other construction-time write.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userFullNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userFullNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // Post-construction writes of userFullName update only this column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userFullNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userFullNameColKey, value);
    }

    /**
     * dateOfBirth is stored and returned as a string; no date parsing or formatting happens here.
     */
    @Override
    public String realmGet$dateOfBirth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateOfBirthColKey);
    }

    /**
     * Stores whatever string it is given, without checking its format.
     */
    @Override
    public void realmSet$dateOfBirth(String value) {
        if (proxyState.isUnderConstruction()) {
            // Dropped during construction when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfBirthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateOfBirthColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateOfBirthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateOfBirthColKey, value);
    }

    /**
     * Reads the first address line column; the three address lines are separate columns.
     */
    @Override
    public String realmGet$addressLine1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLine1ColKey);
    }

    /**
     * Writes addressLine1 only; the other address lines are untouched by this call.
     */
    @Override
    public void realmSet$addressLine1(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are ignored unless the proxy accepts default values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine1ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine1ColKey, row.getObjectKey(), value, true);
            return;
        }
        // Checks the Realm before changing the cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine1ColKey, value);
    }

    /**
     * Returns the second address line, or null if the cell is null.
     */
    @Override
    public String realmGet$addressLine2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLine2ColKey);
    }

    /**
     * Nullable string setter for addressLine2, with the same two paths as the other string
     * setters.
     */
    @Override
    public void realmSet$addressLine2(String value) {
        if (proxyState.isUnderConstruction()) {
            // The construction gate returns before the row is even looked up.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine2ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine2ColKey, row.getObjectKey(), value, true);
            return;
        }
        // Writes after construction go directly to the row through its Row handle.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine2ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine2ColKey, value);
    }

    /**
     * Returns the third address line, or null when unset.
     */
    @Override
    public String realmGet$addressLine3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLine3ColKey);
    }

    /**
     * Nullable string setter for addressLine3.
     */
    @Override
    public void realmSet$addressLine3(String value) {
        if (proxyState.isUnderConstruction()) {
            // No write happens here during construction when defaults are refused.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine3ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine3ColKey, row.getObjectKey(), value, true);
            return;
        }
        // Realm check, then null or string write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine3ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine3ColKey, value);
    }

    /**
     * postcode is held as a string, so leading zeros in a stored value are kept.
     */
    @Override
    public String realmGet$postcode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.postcodeColKey);
    }

    /**
     * Accepts any string or null; no validation of postcode content.
     */
    @Override
    public void realmSet$postcode(String value) {
        if (proxyState.isUnderConstruction()) {
            // Gate for construction-time assignments.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postcodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.postcodeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postcodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postcodeColKey, value);
    }

    /**
     * Reads the city column of the bound row.
     */
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    /**
     * Nullable string setter for city.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes honour acceptDefaultValue.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityColKey, row.getObjectKey(), value, true);
            return;
        }
        // Realm validity is checked on every post-construction write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
    }

    /**
     * Returns the stored gender string or null; values are not restricted to a fixed set here.
     */
    @Override
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.genderColKey);
    }

    /**
     * Stores any string or null as given.
     */
    @Override
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate, shared with every other setter.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.genderColKey, row.getObjectKey(), value, true);
            return;
        }
        // Post-construction path: validate, then write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genderColKey, value);
    }

    /**
     * Reads the state column, which is separate from the proxy's own ProxyState object despite the
     * name.
     */
    @Override
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stateColKey);
    }

    /**
     * Writes the state column of the row, not the proxy's ProxyState.
     */
    @Override
    public void realmSet$state(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction writes require acceptDefaultValue.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.stateColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stateColKey, value);
    }

    /**
     * Reads the country column.
     */
    @Override
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.countryColKey);
    }

    /**
     * Nullable string setter for country.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored during construction if defaults are refused.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validated write once construction is over.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryColKey, value);
    }

    /**
     * Returns the race column value or null.
     */
    @Override
    public String realmGet$race() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.raceColKey);
    }

    /**
     * Stores any string or null without checking it.
     */
    @Override
    public void realmSet$race(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.raceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.raceColKey, row.getObjectKey(), value, true);
            return;
        }
        // Post-construction write through the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.raceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.raceColKey, value);
    }

    /**
     * incomeRange is a free-form string column; no numeric range is parsed here.
     */
    @Override
    public String realmGet$incomeRange() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.incomeRangeColKey);
    }

    /**
     * Stores the given string unchanged.
     */
    @Override
    public void realmSet$incomeRange(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time calls need acceptDefaultValue to write.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.incomeRangeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.incomeRangeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.incomeRangeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.incomeRangeColKey, value);
    }

    /**
     * Reads maritalStatus as a plain string.
     */
    @Override
    public String realmGet$maritalStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.maritalStatusColKey);
    }

    /**
     * Nullable string setter for maritalStatus.
     */
    @Override
    public void realmSet$maritalStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maritalStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.maritalStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        // Realm check, then write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maritalStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.maritalStatusColKey, value);
    }

    /**
     * Reads occupation from the bound row.
     */
    @Override
    public String realmGet$occupation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.occupationColKey);
    }

    /**
     * Nullable string setter for occupation.
     */
    @Override
    public void realmSet$occupation(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction writes honour acceptDefaultValue.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.occupationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.occupationColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validated write after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.occupationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.occupationColKey, value);
    }

    /**
     * Reads preferredCommunication as stored; it is a single string column, not a list.
     */
    @Override
    public String realmGet$preferredCommunication() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.preferredCommunicationColKey);
    }

    /**
     * Stores one string or null.
     */
    @Override
    public void realmSet$preferredCommunication(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.preferredCommunicationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.preferredCommunicationColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preferredCommunicationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.preferredCommunicationColKey, value);
    }

    /**
     * Reads the category column.
     */
    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    /**
     * Nullable string setter for category.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored during construction if defaults are refused.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            return;
        }
        // Post-construction write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
    }

    /**
     * profileImage is held as a string column; no image data is handled in this class.
     */
    @Override
    public String realmGet$profileImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profileImageColKey);
    }

    /**
     * Stores the given string or null.
     */
    @Override
    public void realmSet$profileImage(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profileImageColKey, row.getObjectKey(), value, true);
            return;
        }
        // Realm check, then write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profileImageColKey, value);
    }

    /**
     * Returns a boxed Integer so a null cell can be told apart from 0.
     */
    @Override
    public Integer realmGet$verificationStep() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check must come first: getLong alone cannot express a null cell, so without it
        // a null verificationStep would come back as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.verificationStepColKey)) {
            return null;
        }
        // The stored long is narrowed to int. Values written through the Integer setter always
        // fit, but a stored 4294967297 would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.verificationStepColKey);
    }

    /**
     * Integer counterpart of the string setters; null clears the cell and any other value is
     * stored as a long.
     */
    @Override
    public void realmSet$verificationStep(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate, as in the string setters.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // This null check keeps the unboxing of value on the setLong line from throwing
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.verificationStepColKey, row.getObjectKey(), true);
                return;
            }
            // The Integer is unboxed and widened to long for the integer column, flagged as a
            // default-value write.
            row.getTable().setLong(columnInfo.verificationStepColKey, row.getObjectKey(), value, true);
            return;
        }
        // Post-construction write path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.verificationStepColKey);
            return;
        }
        // Widening Integer to long is lossless, so the round trip through the getter returns the
        // same number.
        proxyState.getRow$realm().setLong(columnInfo.verificationStepColKey, value);
    }

    /**
     * Returns a live managed list backed by the row's link column. Adding to or removing from it
     * changes the stored links, so callers need a write transaction to modify it.
     */
    @Override
    public RealmList<VehicleDetailFull> realmGet$vehicleList() {
        proxyState.getRealm$realm().checkIfValid();
        // After the first call the same RealmList is returned, so callers holding an earlier
        // reference and later callers share one list object.
        if (vehicleListRealmList != null) {
            return vehicleListRealmList;
        } else {
            // The OsList is created from the row and column key once per proxy, on the first call.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vehicleListColKey);
            vehicleListRealmList = new RealmList<VehicleDetailFull>(VehicleDetailFull.class, osList, proxyState.getRealm$realm());
            return vehicleListRealmList;
        }
    }

    /**
     * Replaces the row's link list with the given items, keeping element order. Unlike the scalar
     * setters, the construction path falls through to the write below instead of returning after
     * preparing the value.
     */
    @Override
    public void realmSet$vehicleList(RealmList<VehicleDetailFull> value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time calls are dropped when defaults are not accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during construction when createOrUpdateUsingJsonObject has marked
            // vehicleList, because that method fills the list from JSON afterwards.
            if (proxyState.getExcludeFields$realm().contains("vehicleList")) {
                return;
            }
            // An unmanaged list is rebuilt so every element refers to a managed object before any
            // object key is read below.
            if ((value != null) && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VehicleDetailFull> original = value;
                // A new list is built rather than editing the caller's list in place, so the
                // caller's original list is left as it was.
                value = new RealmList<VehicleDetailFull>();
                for (VehicleDetailFull item : original) {
                    // Managed items and nulls are passed through unchanged; only unmanaged items
                    // are copied into the Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate returns the managed instance, which is what ends up
                        // linked from this row.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The Realm check applies to both paths, including a write made during construction.
        proxyState.getRealm$realm().checkIfValid();
        // The current stored list is opened fresh here, independent of the cached
        // vehicleListRealmList wrapper.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.vehicleListColKey);
        // Lists of equal length are overwritten element by element instead of being cleared
        if (value != null && value.size() == osList.size()) {
            // Equal-length path: each position is overwritten in place. With 3 stored links and 3
            // new items, three setRow calls occur and nothing is removed.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VehicleDetailFull linkedObject = value.get(i);
                // Each item is checked with checkValidObject before its row key is read, so an
                // item that cannot be linked from this row stops the loop before it is linked.
                proxyState.checkValidObject(linkedObject);
                // The item is treated as a managed proxy to reach its row's object key, which is
                // what the link list stores.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different lengths: all links are removed and rebuilt. With 3 stored links and 2 new
            // items, the list is emptied and then 2 rows are appended.
            osList.removeAll();
            // A null argument therefore leaves an empty link list, not a null one; list columns
            // have no null state here.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VehicleDetailFull linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in the order of the given list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Boxed Boolean return so a null cell reads as null rather than false.
     */
    @Override
    public Boolean realmGet$CIMSApproved() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull must be checked before getBoolean, which has no way to report a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.CIMSApprovedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.CIMSApprovedColKey);
    }

    /**
     * Boolean setter. It uses if/else instead of early returns, but follows the same construction
     * and post-construction rules as the string setters.
     */
    @Override
    public void realmSet$CIMSApproved(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null Boolean during construction stores a null cell.
                row.getTable().setNull(columnInfo.CIMSApprovedColKey, row.getObjectKey(), true);
            } else {
                // A non-null Boolean is unboxed for the default-value write.
                row.getTable().setBoolean(columnInfo.CIMSApprovedColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Post-construction path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CIMSApprovedColKey);
        } else {
            // Stores true or false; null was handled in the branch above.
            proxyState.getRow$realm().setBoolean(columnInfo.CIMSApprovedColKey, value);
        }
    }

    /**
     * Returns null, true or false from a nullable boolean column.
     */
    @Override
    public Boolean realmGet$receiveEmail() {
        proxyState.getRealm$realm().checkIfValid();
        // Null is reported before getBoolean is reached.
        if (proxyState.getRow$realm().isNull(columnInfo.receiveEmailColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.receiveEmailColKey);
    }

    /**
     * Nullable Boolean setter for receiveEmail.
     */
    @Override
    public void realmSet$receiveEmail(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiveEmailColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.receiveEmailColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Realm check before writing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiveEmailColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.receiveEmailColKey, value);
        }
    }

    /**
     * Returns receiveNotification, with null kept distinct from false.
     */
    @Override
    public Boolean realmGet$receiveNotification() {
        proxyState.getRealm$realm().checkIfValid();
        // Null check first, as in the other boolean getters.
        if (proxyState.getRow$realm().isNull(columnInfo.receiveNotificationColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.receiveNotificationColKey);
    }

    /**
     * Nullable Boolean setter for receiveNotification.
     */
    @Override
    public void realmSet$receiveNotification(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.receiveNotificationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.receiveNotificationColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Post-construction path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.receiveNotificationColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.receiveNotificationColKey, value);
        }
    }

    /**
     * Returns soundAlert, with null kept distinct from false.
     */
    @Override
    public Boolean realmGet$soundAlert() {
        proxyState.getRealm$realm().checkIfValid();
        // Null check before reading the boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.soundAlertColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.soundAlertColKey);
    }

    /**
     * Nullable Boolean setter for soundAlert.
     */
    @Override
    public void realmSet$soundAlert(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.soundAlertColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.soundAlertColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Post-construction path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.soundAlertColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.soundAlertColKey, value);
        }
    }

    /**
     * Returns isHondaOwner, with null kept distinct from false.
     */
    @Override
    public Boolean realmGet$isHondaOwner() {
        proxyState.getRealm$realm().checkIfValid();
        // Null check before reading the boolean.
        if (proxyState.getRow$realm().isNull(columnInfo.isHondaOwnerColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isHondaOwnerColKey);
    }

    /**
     * Nullable Boolean setter for isHondaOwner.
     */
    @Override
    public void realmSet$isHondaOwner(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isHondaOwnerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isHondaOwnerColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Post-construction path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isHondaOwnerColKey);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isHondaOwnerColKey, value);
        }
    }

    /**
     * Reads tinNo as a string or null.
     */
    @Override
    public String realmGet$tinNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tinNoColKey);
    }

    /**
     * Nullable string setter for tinNo.
     */
    @Override
    public void realmSet$tinNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tinNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tinNoColKey, row.getObjectKey(), value, true);
            return;
        }
        // Realm check, then write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tinNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tinNoColKey, value);
    }

    /**
     * Reads the provider column as a string or null.
     */
    @Override
    public String realmGet$provider() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.providerColKey);
    }

    /**
     * Nullable string setter for provider.
     */
    @Override
    public void realmSet$provider(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.providerColKey, row.getObjectKey(), value, true);
            return;
        }
        // Post-construction path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.providerColKey, value);
    }

    /**
     * Reads providerToken as stored; toString also prints this value.
     */
    @Override
    public String realmGet$providerToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.providerTokenColKey);
    }

    /**
     * Nullable string setter for providerToken.
     */
    @Override
    public void realmSet$providerToken(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction gate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providerTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.providerTokenColKey, row.getObjectKey(), value, true);
            return;
        }
        // Post-construction path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.providerTokenColKey, value);
    }

    /**
     * Describes the table this proxy expects: 34 persisted properties and 0 computed ones, in the
     * same order as the column info fields. The third flag passed to the Builder is false for this
     * class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 34 has to match the number of property calls below and the super(34) in the
        // column info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserProfileDetail", false, 34, 0);
        // uid is the only property passed true for primary key and required; every other scalar
        // property passes false for all three flags.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("", "identityNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "identityType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "contactNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "salutation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userFullName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateOfBirth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addressLine1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addressLine2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addressLine3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "postcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "race", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "incomeRange", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "maritalStatus", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "occupation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "preferredCommunication", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "profileImage", RealmFieldType.STRING, false, false, false);
        // verificationStep is declared as INTEGER, matching the getLong and setLong calls in its
        // accessors.
        builder.addPersistedProperty("", "verificationStep", RealmFieldType.INTEGER, false, false, false);
        // Declared as a LIST of links to the VehicleDetailFull class rather than as a scalar
        // property.
        builder.addPersistedLinkProperty("", "vehicleList", RealmFieldType.LIST, "VehicleDetailFull");
        // The five boolean properties are declared as not required, which is what lets their
        // setters store null.
        builder.addPersistedProperty("", "CIMSApproved", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "receiveEmail", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "receiveNotification", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "soundAlert", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isHondaOwner", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "tinNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "provider", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "providerToken", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers get the same instance every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The keys depend on that schema, so each
     * opened file gets its own key set.
     */
    public static UserProfileDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserProfileDetailColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one object from a JSONObject. With update true and a uid that matches an
     * existing row, that row is reused; otherwise a new object is created with the JSON uid. Then
     * each property present in the JSON is written, and properties absent from the JSON are left
     * untouched.
     */
    public static UserProfileDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                  boolean update)
        throws JSONException {
        // Collects fields to skip while the new object is being constructed; at most one name,
        // vehicleList, is ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserProfileDetail.class);
            final UserProfileDetailColumnInfo columnInfo = (UserProfileDetailColumnInfo) realm.getSchema().getColumnInfo(UserProfileDetail.class);
            long pkColumnKey = columnInfo.uidColKey;
            // Stays NO_MATCH when update is false or the JSON uid is null, which sends control to
            // the creation branch.
            long colKey = Table.NO_MATCH;
            if (!json.isNull("uid")) {
                // Exact match on the primary key column; getString returns the JSON value as a
                // string.
                colKey = table.findFirstString(pkColumnKey, json.getString("uid"));
            }
            if (colKey != Table.NO_MATCH) {
                // The thread-local context has to be prepared before new, because the proxy's
                // injection step reads it.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false argument makes the new proxy ignore construction-time assignments,
                    // so binding it to the existing row changes no cells.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(UserProfileDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy();
                } finally {
                    // Cleared in finally so a failure during construction cannot leave this row's
                    // context behind for the next proxy created on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding vehicleList makes its setter skip any construction-time assignment, since
            // the list is filled from the JSON array further down.
            if (json.has("vehicleList")) {
                excludeFields.add("vehicleList");
            }
            if (json.has("uid")) {
                if (json.isNull("uid")) {
                    // A JSON null uid still creates an object, with a null primary key.
                    obj = (io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy) realm.createObjectInternal(UserProfileDetail.class, null, true, excludeFields);
                } else {
                    // The uid from JSON is fixed here at creation; the uid setter would refuse it
                    // later.
                    obj = (io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy) realm.createObjectInternal(UserProfileDetail.class, json.getString("uid"), true, excludeFields);
                }
            } else {
                // Thrown only when the key is absent entirely; a present but null uid takes the
                // branch above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
            }
        }

        // From here obj is a fully built proxy, so every setter call below takes the
        // post-construction path and writes directly to the row.
        final com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) obj;
        // Present-but-null sets the cell to null; an absent key leaves the stored value, which on
        // update keeps the old data.
        if (json.has("identityNo")) {
            if (json.isNull("identityNo")) {
                objProxy.realmSet$identityNo(null);
            } else {
                // getString converts non-string JSON values to text, so a number 42 is stored as
                // the string "42".
                objProxy.realmSet$identityNo((String) json.getString("identityNo"));
            }
        }
        if (json.has("identityType")) {
            if (json.isNull("identityType")) {
                objProxy.realmSet$identityType(null);
            } else {
                objProxy.realmSet$identityType((String) json.getString("identityType"));
            }
        }
        if (json.has("contactNo")) {
            if (json.isNull("contactNo")) {
                objProxy.realmSet$contactNo(null);
            } else {
                objProxy.realmSet$contactNo((String) json.getString("contactNo"));
            }
        }
        if (json.has("salutation")) {
            if (json.isNull("salutation")) {
                objProxy.realmSet$salutation(null);
            } else {
                objProxy.realmSet$salutation((String) json.getString("salutation"));
            }
        }
        if (json.has("firstName")) {
            if (json.isNull("firstName")) {
                objProxy.realmSet$firstName(null);
            } else {
                objProxy.realmSet$firstName((String) json.getString("firstName"));
            }
        }
        if (json.has("lastName")) {
            if (json.isNull("lastName")) {
                objProxy.realmSet$lastName(null);
            } else {
                objProxy.realmSet$lastName((String) json.getString("lastName"));
            }
        }
        if (json.has("userFullName")) {
            if (json.isNull("userFullName")) {
                objProxy.realmSet$userFullName(null);
            } else {
                objProxy.realmSet$userFullName((String) json.getString("userFullName"));
            }
        }
        if (json.has("dateOfBirth")) {
            if (json.isNull("dateOfBirth")) {
                objProxy.realmSet$dateOfBirth(null);
            } else {
                objProxy.realmSet$dateOfBirth((String) json.getString("dateOfBirth"));
            }
        }
        if (json.has("addressLine1")) {
            if (json.isNull("addressLine1")) {
                objProxy.realmSet$addressLine1(null);
            } else {
                objProxy.realmSet$addressLine1((String) json.getString("addressLine1"));
            }
        }
        if (json.has("addressLine2")) {
            if (json.isNull("addressLine2")) {
                objProxy.realmSet$addressLine2(null);
            } else {
                objProxy.realmSet$addressLine2((String) json.getString("addressLine2"));
            }
        }
        if (json.has("addressLine3")) {
            if (json.isNull("addressLine3")) {
                objProxy.realmSet$addressLine3(null);
            } else {
                objProxy.realmSet$addressLine3((String) json.getString("addressLine3"));
            }
        }
        if (json.has("postcode")) {
            if (json.isNull("postcode")) {
                objProxy.realmSet$postcode(null);
            } else {
                objProxy.realmSet$postcode((String) json.getString("postcode"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                objProxy.realmSet$gender(null);
            } else {
                objProxy.realmSet$gender((String) json.getString("gender"));
            }
        }
        if (json.has("state")) {
            if (json.isNull("state")) {
                objProxy.realmSet$state(null);
            } else {
                objProxy.realmSet$state((String) json.getString("state"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                objProxy.realmSet$country(null);
            } else {
                objProxy.realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("race")) {
            if (json.isNull("race")) {
                objProxy.realmSet$race(null);
            } else {
                objProxy.realmSet$race((String) json.getString("race"));
            }
        }
        if (json.has("incomeRange")) {
            if (json.isNull("incomeRange")) {
                objProxy.realmSet$incomeRange(null);
            } else {
                objProxy.realmSet$incomeRange((String) json.getString("incomeRange"));
            }
        }
        if (json.has("maritalStatus")) {
            if (json.isNull("maritalStatus")) {
                objProxy.realmSet$maritalStatus(null);
            } else {
                objProxy.realmSet$maritalStatus((String) json.getString("maritalStatus"));
            }
        }
        if (json.has("occupation")) {
            if (json.isNull("occupation")) {
                objProxy.realmSet$occupation(null);
            } else {
                objProxy.realmSet$occupation((String) json.getString("occupation"));
            }
        }
        if (json.has("preferredCommunication")) {
            if (json.isNull("preferredCommunication")) {
                objProxy.realmSet$preferredCommunication(null);
            } else {
                objProxy.realmSet$preferredCommunication((String) json.getString("preferredCommunication"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                objProxy.realmSet$category((String) json.getString("category"));
            }
        }
        if (json.has("profileImage")) {
            if (json.isNull("profileImage")) {
                objProxy.realmSet$profileImage(null);
            } else {
                objProxy.realmSet$profileImage((String) json.getString("profileImage"));
            }
        }
        if (json.has("verificationStep")) {
            if (json.isNull("verificationStep")) {
                objProxy.realmSet$verificationStep(null);
            } else {
                // getInt accepts numbers and numeric strings and truncates fractions, so 2.9
                // becomes 2; other values throw JSONException.
                objProxy.realmSet$verificationStep((int) json.getInt("verificationStep"));
            }
        }
        if (json.has("vehicleList")) {
            if (json.isNull("vehicleList")) {
                // Passing null to the list setter clears every existing link, as traced in
                // realmSet$vehicleList.
                objProxy.realmSet$vehicleList(null);
            } else {
                // Existing links are removed first, so the stored list ends up holding exactly the
                // array's elements, in array order.
                objProxy.realmGet$vehicleList().clear();
                JSONArray array = json.getJSONArray("vehicleList");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element is created or updated through VehicleDetailFull's proxy
                    // with the same update flag, and the managed result is appended.
                    VehicleDetailFull item = com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$vehicleList().add(item);
                }
            }
        }
        if (json.has("CIMSApproved")) {
            if (json.isNull("CIMSApproved")) {
                objProxy.realmSet$CIMSApproved(null);
            } else {
                // getBoolean accepts JSON booleans and the strings "true" or "false" in any case;
                // anything else throws JSONException.
                objProxy.realmSet$CIMSApproved((boolean) json.getBoolean("CIMSApproved"));
            }
        }
        if (json.has("receiveEmail")) {
            if (json.isNull("receiveEmail")) {
                objProxy.realmSet$receiveEmail(null);
            } else {
                objProxy.realmSet$receiveEmail((boolean) json.getBoolean("receiveEmail"));
            }
        }
        if (json.has("receiveNotification")) {
            if (json.isNull("receiveNotification")) {
                objProxy.realmSet$receiveNotification(null);
            } else {
                objProxy.realmSet$receiveNotification((boolean) json.getBoolean("receiveNotification"));
            }
        }
        if (json.has("soundAlert")) {
            if (json.isNull("soundAlert")) {
                objProxy.realmSet$soundAlert(null);
            } else {
                objProxy.realmSet$soundAlert((boolean) json.getBoolean("soundAlert"));
            }
        }
        if (json.has("isHondaOwner")) {
            if (json.isNull("isHondaOwner")) {
                objProxy.realmSet$isHondaOwner(null);
            } else {
                objProxy.realmSet$isHondaOwner((boolean) json.getBoolean("isHondaOwner"));
            }
        }
        if (json.has("tinNo")) {
            if (json.isNull("tinNo")) {
                objProxy.realmSet$tinNo(null);
            } else {
                objProxy.realmSet$tinNo((String) json.getString("tinNo"));
            }
        }
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                objProxy.realmSet$provider(null);
            } else {
                objProxy.realmSet$provider((String) json.getString("provider"));
            }
        }
        if (json.has("providerToken")) {
            if (json.isNull("providerToken")) {
                objProxy.realmSet$providerToken(null);
            } else {
                objProxy.realmSet$providerToken((String) json.getString("providerToken"));
            }
        }
        // Returns the managed proxy, which on update is the pre-existing row with the JSON values
        // applied.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged UserProfileDetail, then copies it
     * into the Realm, inserting or overwriting by uid. Unknown names are skipped, and if a name
     * repeats, the later value wins.
     */
    public static UserProfileDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance is filled first. Only the final copyToRealmOrUpdate touches the
        // Realm, so a parse error part-way leaves nothing from this object written.
        UserProfileDetail obj = new UserProfileDetail();
        final com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) obj;
        reader.beginObject();
        // Records whether uid appeared anywhere in the object. The check happens after the loop,
        // so uid may come in any position.
        boolean hasUid = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // peek decides between reading a value and consuming a JSON null; nextString on a
                // null token would throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uid((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$uid(null);
                }
                // Set even when the uid was null; only a missing uid causes the exception after
                // the loop.
                hasUid = true;
            } else if (name.equals("identityNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$identityNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$identityNo(null);
                }
            } else if (name.equals("identityType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$identityType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$identityType(null);
                }
            } else if (name.equals("contactNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contactNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contactNo(null);
                }
            } else if (name.equals("salutation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$salutation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$salutation(null);
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstName(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastName(null);
                }
            } else if (name.equals("userFullName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userFullName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userFullName(null);
                }
            } else if (name.equals("dateOfBirth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateOfBirth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateOfBirth(null);
                }
            } else if (name.equals("addressLine1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addressLine1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addressLine1(null);
                }
            } else if (name.equals("addressLine2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addressLine2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addressLine2(null);
                }
            } else if (name.equals("addressLine3")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$addressLine3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$addressLine3(null);
                }
            } else if (name.equals("postcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$postcode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$postcode(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gender(null);
                }
            } else if (name.equals("state")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$state((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$state(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$country((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$country(null);
                }
            } else if (name.equals("race")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$race((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$race(null);
                }
            } else if (name.equals("incomeRange")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$incomeRange((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$incomeRange(null);
                }
            } else if (name.equals("maritalStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$maritalStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$maritalStatus(null);
                }
            } else if (name.equals("occupation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$occupation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$occupation(null);
                }
            } else if (name.equals("preferredCommunication")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$preferredCommunication((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$preferredCommunication(null);
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                }
            } else if (name.equals("profileImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profileImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileImage(null);
                }
            } else if (name.equals("verificationStep")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextInt accepts integer numbers and numeric strings, but throws
                    // NumberFormatException for a value such as 2.5.
                    objProxy.realmSet$verificationStep((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$verificationStep(null);
                }
            } else if (name.equals("vehicleList")) {
                // A JSON null for the list clears it on the unmanaged object; an array builds a
                // fresh list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vehicleList(null);
                } else {
                    // A new empty list is set first, then each element is appended through the
                    // getter, so elements keep array order.
                    objProxy.realmSet$vehicleList(new RealmList<VehicleDetailFull>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by VehicleDetailFull's stream reader, which
                        // consumes exactly one object from the same reader.
                        VehicleDetailFull item = com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$vehicleList().add(item);
                    }
                    // endArray must follow the loop, or the next nextName call would fail on the
                    // array's closing bracket.
                    reader.endArray();
                }
            } else if (name.equals("CIMSApproved")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only JSON true or false tokens; a quoted "true" throws
                    // IllegalStateException.
                    objProxy.realmSet$CIMSApproved((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$CIMSApproved(null);
                }
            } else if (name.equals("receiveEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiveEmail((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiveEmail(null);
                }
            } else if (name.equals("receiveNotification")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$receiveNotification((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$receiveNotification(null);
                }
            } else if (name.equals("soundAlert")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$soundAlert((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$soundAlert(null);
                }
            } else if (name.equals("isHondaOwner")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isHondaOwner((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isHondaOwner(null);
                }
            } else if (name.equals("tinNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tinNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tinNo(null);
                }
            } else if (name.equals("provider")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$provider((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$provider(null);
                }
            } else if (name.equals("providerToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$providerToken((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$providerToken(null);
                }
            } else {
                // skipValue discards the whole value of an unknown name, including any nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for the caller.
        reader.endObject();
        if (!hasUid) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uid'.");
        }
        // Inserts a new row or overwrites the one with the same uid, returning the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy for this class. Defaults are refused and nothing is
     * excluded, so construction leaves the row's cells unchanged.
     */
    static com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the thread-local context that realm$injectObjectContext reads during the new call
        // on the next line.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserProfileDetail.class), false, Collections.<String> emptyList());
        com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy obj = new io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy();
        // Cleared straight after construction so later proxies on this thread do not pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing a UserProfileDetail into this Realm. Live objects already in this
     * file are returned as they are. Otherwise the cache is checked, and then the object either
     * updates the row with the same uid (when update is true and such a row exists) or is copied
     * as a new row.
     */
    public static UserProfileDetail copyOrUpdate(Realm realm, UserProfileDetailColumnInfo columnInfo,
            UserProfileDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip the shortcut, so a frozen instance is always copied even if it came
        // from this file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Live objects belong to one thread; handing over one from another thread's Realm
                // is refused before any row is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same file path and same thread means the object is already managed here, so it
                // is returned with no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies across one copy operation, so an object
        // reached twice, for example through two lists, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserProfileDetail) cachedRealmObject;
        }

        UserProfileDetail realmObject = null;
        // Becomes false when no row matches the uid, which sends control to copy instead of
        // update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserProfileDetail.class);
            long pkColumnKey = columnInfo.uidColKey;
            String value = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$uid();
            // The uid is read from the source object, which may be managed elsewhere or unmanaged.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are refused so building the proxy does not overwrite the found row
                    // before update writes the new values.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy();
                    // Cached before update runs, so nested references back to this object resolve
                    // to the existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so a failed construction cannot leak the context.
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row's columns; copy creates a new row from the source
        // values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every scalar value of the source, then links its vehicleList
     * items. It returns the cached result if this source was already copied in the same operation.
     */
    public static UserProfileDetail copy(Realm realm, UserProfileDetailColumnInfo columnInfo,
            UserProfileDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserProfileDetail) cachedRealmObject;
        }

        // The source is read through the interface, so both unmanaged instances and proxies from
        // another file work.
        com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface unmanagedSource = (com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) newObject;

        Table table = realm.getTable(UserProfileDetail.class);
        // OsObjectBuilder gathers all cell values first, so the row is created in one step with
        // its primary key and scalars set together.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uidColKey, unmanagedSource.realmGet$uid());
        // A null value is passed as null, producing a null cell in the new row.
        builder.addString(columnInfo.identityNoColKey, unmanagedSource.realmGet$identityNo());
        builder.addString(columnInfo.identityTypeColKey, unmanagedSource.realmGet$identityType());
        builder.addString(columnInfo.contactNoColKey, unmanagedSource.realmGet$contactNo());
        builder.addString(columnInfo.salutationColKey, unmanagedSource.realmGet$salutation());
        builder.addString(columnInfo.firstNameColKey, unmanagedSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, unmanagedSource.realmGet$lastName());
        builder.addString(columnInfo.userFullNameColKey, unmanagedSource.realmGet$userFullName());
        builder.addString(columnInfo.dateOfBirthColKey, unmanagedSource.realmGet$dateOfBirth());
        builder.addString(columnInfo.addressLine1ColKey, unmanagedSource.realmGet$addressLine1());
        builder.addString(columnInfo.addressLine2ColKey, unmanagedSource.realmGet$addressLine2());
        builder.addString(columnInfo.addressLine3ColKey, unmanagedSource.realmGet$addressLine3());
        builder.addString(columnInfo.postcodeColKey, unmanagedSource.realmGet$postcode());
        builder.addString(columnInfo.cityColKey, unmanagedSource.realmGet$city());
        builder.addString(columnInfo.genderColKey, unmanagedSource.realmGet$gender());
        builder.addString(columnInfo.stateColKey, unmanagedSource.realmGet$state());
        builder.addString(columnInfo.countryColKey, unmanagedSource.realmGet$country());
        builder.addString(columnInfo.raceColKey, unmanagedSource.realmGet$race());
        builder.addString(columnInfo.incomeRangeColKey, unmanagedSource.realmGet$incomeRange());
        builder.addString(columnInfo.maritalStatusColKey, unmanagedSource.realmGet$maritalStatus());
        builder.addString(columnInfo.occupationColKey, unmanagedSource.realmGet$occupation());
        builder.addString(columnInfo.preferredCommunicationColKey, unmanagedSource.realmGet$preferredCommunication());
        builder.addString(columnInfo.categoryColKey, unmanagedSource.realmGet$category());
        builder.addString(columnInfo.profileImageColKey, unmanagedSource.realmGet$profileImage());
        // The boxed Integer goes to the builder, keeping null distinct from 0.
        builder.addInteger(columnInfo.verificationStepColKey, unmanagedSource.realmGet$verificationStep());
        // Boolean values stay boxed, so nulls in the source become null cells.
        builder.addBoolean(columnInfo.CIMSApprovedColKey, unmanagedSource.realmGet$CIMSApproved());
        builder.addBoolean(columnInfo.receiveEmailColKey, unmanagedSource.realmGet$receiveEmail());
        builder.addBoolean(columnInfo.receiveNotificationColKey, unmanagedSource.realmGet$receiveNotification());
        builder.addBoolean(columnInfo.soundAlertColKey, unmanagedSource.realmGet$soundAlert());
        builder.addBoolean(columnInfo.isHondaOwnerColKey, unmanagedSource.realmGet$isHondaOwner());
        builder.addString(columnInfo.tinNoColKey, unmanagedSource.realmGet$tinNo());
        builder.addString(columnInfo.providerColKey, unmanagedSource.realmGet$provider());
        builder.addString(columnInfo.providerTokenColKey, unmanagedSource.realmGet$providerToken());

        // Create the underlying object and cache it before filling in the linked list
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through newProxyInstance, which refuses construction-time
        // defaults.
        io.realm.com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the list is filled means an item that links back to this source finds
        // this copy instead of starting another one.
        cache.put(newObject, realmObjectCopy);

        // Finally add the list of linked objects
        RealmList<VehicleDetailFull> vehicleListList = unmanagedSource.realmGet$vehicleList();
        // A null source list leaves the new row's link list empty.
        if (vehicleListList != null) {
            RealmList<VehicleDetailFull> vehicleListManagedCopy = realmObjectCopy.realmGet$vehicleList();
            // The new row's list is cleared before items are appended, so it ends up holding
            // exactly the source list's items.
            vehicleListManagedCopy.clear();
            for (int i = 0; i < vehicleListList.size(); i++) {
                VehicleDetailFull vehicleListItem = vehicleListList.get(i);
                // Items already copied in this operation are reused, so the same source item
                // listed twice links the same row twice.
                VehicleDetailFull cachevehicleList = (VehicleDetailFull) cache.get(vehicleListItem);
                if (cachevehicleList != null) {
                    vehicleListManagedCopy.add(cachevehicleList);
                } else {
                    // Uncached items go through VehicleDetailFull's copyOrUpdate with the same
                    // update flag and the shared cache.
                    vehicleListManagedCopy.add(com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.VehicleDetailFullColumnInfo) realm.getSchema().getColumnInfo(VehicleDetailFull.class), vehicleListItem, update, cache, flags));
                }
            }
        }
        // Returns the managed proxy; the source object is left unmanaged and unchanged.
        return realmObjectCopy;
    }

    /**
     * Adds one object as a new row through native table calls and returns its object key. It never
     * updates: finding an existing row with the same uid throws. Null-valued properties are
     * skipped rather than written.
     */
    public static long insert(Realm realm, UserProfileDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // If object is already managed by this Realm, return object key
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed in the file at this path is not inserted again; its
            // existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserProfileDetail.class);
        // The native table pointer is fetched once and reused for every cell write below.
        long tableNativePtr = table.getNativePtr();
        UserProfileDetailColumnInfo columnInfo = (UserProfileDetailColumnInfo) realm.getSchema().getColumnInfo(UserProfileDetail.class);
        long pKColumnKey = columnInfo.uidColKey;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$uid();
        long rowIndex = Table.NO_MATCH;
        // A null uid skips the lookup, so a row with a null key is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pKColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pKColumnKey, primaryKeyValue);
        } else {
            // Rejects the insert when the uid already exists; the row found is not modified.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is written, so an item whose own links lead back to this object
        // finds its key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$identityNo = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$identityNo();
        // Only non-null strings are written; a null leaves the new row's cell as it was created.
        if (realmGet$identityNo != null) {
            // The false passed last marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.identityNoColKey, rowIndex, realmGet$identityNo, false);
        }
        String realmGet$identityType = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$identityType();
        if (realmGet$identityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityTypeColKey, rowIndex, realmGet$identityType, false);
        }
        String realmGet$contactNo = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$contactNo();
        if (realmGet$contactNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNoColKey, rowIndex, realmGet$contactNo, false);
        }
        String realmGet$salutation = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$salutation();
        if (realmGet$salutation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salutationColKey, rowIndex, realmGet$salutation, false);
        }
        String realmGet$firstName = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        }
        String realmGet$userFullName = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$userFullName();
        if (realmGet$userFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userFullNameColKey, rowIndex, realmGet$userFullName, false);
        }
        String realmGet$dateOfBirth = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthColKey, rowIndex, realmGet$dateOfBirth, false);
        }
        String realmGet$addressLine1 = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$addressLine1();
        if (realmGet$addressLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, realmGet$addressLine1, false);
        }
        String realmGet$addressLine2 = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$addressLine2();
        if (realmGet$addressLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
        }
        String realmGet$addressLine3 = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$addressLine3();
        if (realmGet$addressLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine3ColKey, rowIndex, realmGet$addressLine3, false);
        }
        String realmGet$postcode = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$postcode();
        if (realmGet$postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, rowIndex, realmGet$postcode, false);
        }
        String realmGet$city = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        String realmGet$gender = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        }
        String realmGet$state = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        }
        String realmGet$country = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
        }
        String realmGet$race = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$race();
        if (realmGet$race != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.raceColKey, rowIndex, realmGet$race, false);
        }
        String realmGet$incomeRange = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$incomeRange();
        if (realmGet$incomeRange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incomeRangeColKey, rowIndex, realmGet$incomeRange, false);
        }
        String realmGet$maritalStatus = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$maritalStatus();
        if (realmGet$maritalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, realmGet$maritalStatus, false);
        }
        String realmGet$occupation = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$occupation();
        if (realmGet$occupation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.occupationColKey, rowIndex, realmGet$occupation, false);
        }
        String realmGet$preferredCommunication = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$preferredCommunication();
        if (realmGet$preferredCommunication != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredCommunicationColKey, rowIndex, realmGet$preferredCommunication, false);
        }
        String realmGet$category = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        }
        String realmGet$profileImage = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$profileImage();
        if (realmGet$profileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageColKey, rowIndex, realmGet$profileImage, false);
        }
        Integer realmGet$verificationStep = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$verificationStep();
        if (realmGet$verificationStep != null) {
            // The Integer is unboxed to long for the native call; the null check above prevents a
            // NullPointerException.
            Table.nativeSetLong(tableNativePtr, columnInfo.verificationStepColKey, rowIndex, realmGet$verificationStep, false);
        }
        RealmList<VehicleDetailFull> vehicleListList = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$vehicleList();
        // A null list writes no links; the new row's list stays empty.
        if (vehicleListList != null) {
            // The OsList wraps the newly created row's list column, which starts empty, so links
            // are only appended.
            OsList vehicleListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vehicleListColKey);
            for (VehicleDetailFull vehicleListItem : vehicleListList) {
                // An item already inserted in this batch reuses its recorded key.
                Long cacheItemIndexvehicleList = cache.get(vehicleListItem);
                if (cacheItemIndexvehicleList == null) {
                    // Uncached items are inserted through VehicleDetailFull's insert and return
                    // the key to link.
                    cacheItemIndexvehicleList = com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insert(realm, vehicleListItem, cache);
                }
                // Links are appended in source order.
                vehicleListOsList.addRow(cacheItemIndexvehicleList);
            }
        }
        Boolean realmGet$CIMSApproved = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$CIMSApproved();
        if (realmGet$CIMSApproved != null) {
            // Boxed Booleans are unboxed only after the null check.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.CIMSApprovedColKey, rowIndex, realmGet$CIMSApproved, false);
        }
        Boolean realmGet$receiveEmail = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$receiveEmail();
        if (realmGet$receiveEmail != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.receiveEmailColKey, rowIndex, realmGet$receiveEmail, false);
        }
        Boolean realmGet$receiveNotification = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$receiveNotification();
        if (realmGet$receiveNotification != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.receiveNotificationColKey, rowIndex, realmGet$receiveNotification, false);
        }
        Boolean realmGet$soundAlert = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$soundAlert();
        if (realmGet$soundAlert != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.soundAlertColKey, rowIndex, realmGet$soundAlert, false);
        }
        Boolean realmGet$isHondaOwner = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$isHondaOwner();
        if (realmGet$isHondaOwner != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHondaOwnerColKey, rowIndex, realmGet$isHondaOwner, false);
        }
        String realmGet$tinNo = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$tinNo();
        if (realmGet$tinNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinNoColKey, rowIndex, realmGet$tinNo, false);
        }
        String realmGet$provider = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        }
        String realmGet$providerToken = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$providerToken();
        if (realmGet$providerToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerTokenColKey, rowIndex, realmGet$providerToken, false);
        }
        // The key of the inserted row, which callers can store in the cache as well.
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, column info and primary key column are resolved once for the
     * whole iterator, then each object goes through the same steps as the single insert, including
     * the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserProfileDetail.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileDetailColumnInfo columnInfo = (UserProfileDetailColumnInfo) realm.getSchema().getColumnInfo(UserProfileDetail.class);
        long pKColumnKey = columnInfo.uidColKey;
        UserProfileDetail object = null;
        // Every element is cast to UserProfileDetail, so the iterator must yield only this model
        // type.
        while (objects.hasNext()) {
            object = (UserProfileDetail) objects.next();
            // Objects already handled earlier in the batch, directly or as a linked item, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already managed in this file are only recorded in the cache with their
                // existing key.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$uid();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                // Each lookup sees rows inserted earlier in the same batch, so two objects with
                // one uid make the second throw.
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pKColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pKColumnKey, primaryKeyValue);
            } else {
                // The exception stops the batch mid-way, leaving rows inserted before this object
                // in place.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cache entry written before the list so cycles within the batch resolve.
            cache.put(object, rowIndex);
            String realmGet$identityNo = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$identityNo();
            if (realmGet$identityNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identityNoColKey, rowIndex, realmGet$identityNo, false);
            }
            String realmGet$identityType = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$identityType();
            if (realmGet$identityType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identityTypeColKey, rowIndex, realmGet$identityType, false);
            }
            String realmGet$contactNo = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$contactNo();
            if (realmGet$contactNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNoColKey, rowIndex, realmGet$contactNo, false);
            }
            String realmGet$salutation = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$salutation();
            if (realmGet$salutation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.salutationColKey, rowIndex, realmGet$salutation, false);
            }
            String realmGet$firstName = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
            }
            String realmGet$lastName = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
            }
            String realmGet$userFullName = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$userFullName();
            if (realmGet$userFullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userFullNameColKey, rowIndex, realmGet$userFullName, false);
            }
            String realmGet$dateOfBirth = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$dateOfBirth();
            if (realmGet$dateOfBirth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthColKey, rowIndex, realmGet$dateOfBirth, false);
            }
            String realmGet$addressLine1 = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$addressLine1();
            if (realmGet$addressLine1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, realmGet$addressLine1, false);
            }
            String realmGet$addressLine2 = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$addressLine2();
            if (realmGet$addressLine2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
            }
            String realmGet$addressLine3 = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$addressLine3();
            if (realmGet$addressLine3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine3ColKey, rowIndex, realmGet$addressLine3, false);
            }
            String realmGet$postcode = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$postcode();
            if (realmGet$postcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, rowIndex, realmGet$postcode, false);
            }
            String realmGet$city = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            }
            String realmGet$gender = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
            }
            String realmGet$state = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            }
            String realmGet$country = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
            }
            String realmGet$race = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$race();
            if (realmGet$race != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.raceColKey, rowIndex, realmGet$race, false);
            }
            String realmGet$incomeRange = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$incomeRange();
            if (realmGet$incomeRange != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incomeRangeColKey, rowIndex, realmGet$incomeRange, false);
            }
            String realmGet$maritalStatus = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$maritalStatus();
            if (realmGet$maritalStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, realmGet$maritalStatus, false);
            }
            String realmGet$occupation = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$occupation();
            if (realmGet$occupation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.occupationColKey, rowIndex, realmGet$occupation, false);
            }
            String realmGet$preferredCommunication = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$preferredCommunication();
            if (realmGet$preferredCommunication != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.preferredCommunicationColKey, rowIndex, realmGet$preferredCommunication, false);
            }
            String realmGet$category = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            }
            String realmGet$profileImage = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$profileImage();
            if (realmGet$profileImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImageColKey, rowIndex, realmGet$profileImage, false);
            }
            Integer realmGet$verificationStep = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$verificationStep();
            if (realmGet$verificationStep != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.verificationStepColKey, rowIndex, realmGet$verificationStep, false);
            }
            RealmList<VehicleDetailFull> vehicleListList = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$vehicleList();
            if (vehicleListList != null) {
                // New row, new empty list; links are only appended.
                OsList vehicleListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vehicleListColKey);
                for (VehicleDetailFull vehicleListItem : vehicleListList) {
                    Long cacheItemIndexvehicleList = cache.get(vehicleListItem);
                    if (cacheItemIndexvehicleList == null) {
                        // Linked items missing from the cache are inserted through
                        // VehicleDetailFull's insert.
                        cacheItemIndexvehicleList = com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insert(realm, vehicleListItem, cache);
                    }
                    vehicleListOsList.addRow(cacheItemIndexvehicleList);
                }
            }
            Boolean realmGet$CIMSApproved = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$CIMSApproved();
            if (realmGet$CIMSApproved != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.CIMSApprovedColKey, rowIndex, realmGet$CIMSApproved, false);
            }
            Boolean realmGet$receiveEmail = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$receiveEmail();
            if (realmGet$receiveEmail != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.receiveEmailColKey, rowIndex, realmGet$receiveEmail, false);
            }
            Boolean realmGet$receiveNotification = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$receiveNotification();
            if (realmGet$receiveNotification != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.receiveNotificationColKey, rowIndex, realmGet$receiveNotification, false);
            }
            Boolean realmGet$soundAlert = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$soundAlert();
            if (realmGet$soundAlert != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.soundAlertColKey, rowIndex, realmGet$soundAlert, false);
            }
            Boolean realmGet$isHondaOwner = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$isHondaOwner();
            if (realmGet$isHondaOwner != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHondaOwnerColKey, rowIndex, realmGet$isHondaOwner, false);
            }
            String realmGet$tinNo = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$tinNo();
            if (realmGet$tinNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tinNoColKey, rowIndex, realmGet$tinNo, false);
            }
            String realmGet$provider = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$provider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
            }
            String realmGet$providerToken = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$providerToken();
            if (realmGet$providerToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerTokenColKey, rowIndex, realmGet$providerToken, false);
            }
        }
    }

    /**
     * Writes one object, creating a row when its uid is new and overwriting the existing row
     * otherwise. Unlike insert, every property is written, and nulls become null cells, so
     * afterwards the row matches the object exactly.
     */
    public static long insertOrUpdate(Realm realm, UserProfileDetail object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // If object is already managed by this Realm, return object key
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Objects already managed in this file return their key with no writes.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserProfileDetail.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileDetailColumnInfo columnInfo = (UserProfileDetailColumnInfo) realm.getSchema().getColumnInfo(UserProfileDetail.class);
        long pKColumnKey = columnInfo.uidColKey;
        String primaryKeyValue = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$uid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // A null uid skips the lookup, and a new row with a null key is created below.
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pKColumnKey, primaryKeyValue);
        }
        // Only a missing row is created; an existing row is reused with no exception.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pKColumnKey, primaryKeyValue);
        }
        // Cached before the list is written, so linked items that point back here reuse this key.
        cache.put(object, rowIndex);
        String realmGet$identityNo = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$identityNo();
        if (realmGet$identityNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityNoColKey, rowIndex, realmGet$identityNo, false);
        } else {
            // The null branch clears the cell, which matters when an existing row held a value.
            Table.nativeSetNull(tableNativePtr, columnInfo.identityNoColKey, rowIndex, false);
        }
        String realmGet$identityType = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$identityType();
        if (realmGet$identityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityTypeColKey, rowIndex, realmGet$identityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identityTypeColKey, rowIndex, false);
        }
        String realmGet$contactNo = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$contactNo();
        if (realmGet$contactNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNoColKey, rowIndex, realmGet$contactNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNoColKey, rowIndex, false);
        }
        String realmGet$salutation = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$salutation();
        if (realmGet$salutation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salutationColKey, rowIndex, realmGet$salutation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salutationColKey, rowIndex, false);
        }
        String realmGet$firstName = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
        }
        String realmGet$lastName = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
        }
        String realmGet$userFullName = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$userFullName();
        if (realmGet$userFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userFullNameColKey, rowIndex, realmGet$userFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userFullNameColKey, rowIndex, false);
        }
        String realmGet$dateOfBirth = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthColKey, rowIndex, realmGet$dateOfBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthColKey, rowIndex, false);
        }
        String realmGet$addressLine1 = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$addressLine1();
        if (realmGet$addressLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, realmGet$addressLine1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, false);
        }
        String realmGet$addressLine2 = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$addressLine2();
        if (realmGet$addressLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, false);
        }
        String realmGet$addressLine3 = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$addressLine3();
        if (realmGet$addressLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine3ColKey, rowIndex, realmGet$addressLine3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine3ColKey, rowIndex, false);
        }
        String realmGet$postcode = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$postcode();
        if (realmGet$postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, rowIndex, realmGet$postcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postcodeColKey, rowIndex, false);
        }
        String realmGet$city = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        String realmGet$gender = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
        }
        String realmGet$state = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
        }
        String realmGet$country = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryColKey, rowIndex, false);
        }
        String realmGet$race = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$race();
        if (realmGet$race != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.raceColKey, rowIndex, realmGet$race, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.raceColKey, rowIndex, false);
        }
        String realmGet$incomeRange = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$incomeRange();
        if (realmGet$incomeRange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incomeRangeColKey, rowIndex, realmGet$incomeRange, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.incomeRangeColKey, rowIndex, false);
        }
        String realmGet$maritalStatus = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$maritalStatus();
        if (realmGet$maritalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, realmGet$maritalStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, false);
        }
        String realmGet$occupation = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$occupation();
        if (realmGet$occupation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.occupationColKey, rowIndex, realmGet$occupation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.occupationColKey, rowIndex, false);
        }
        String realmGet$preferredCommunication = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$preferredCommunication();
        if (realmGet$preferredCommunication != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredCommunicationColKey, rowIndex, realmGet$preferredCommunication, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preferredCommunicationColKey, rowIndex, false);
        }
        String realmGet$category = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        String realmGet$profileImage = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$profileImage();
        if (realmGet$profileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileImageColKey, rowIndex, realmGet$profileImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileImageColKey, rowIndex, false);
        }
        Integer realmGet$verificationStep = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$verificationStep();
        if (realmGet$verificationStep != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.verificationStepColKey, rowIndex, realmGet$verificationStep, false);
        } else {
            // Clears verificationStep when the object has none, rather than leaving the old
            // number.
            Table.nativeSetNull(tableNativePtr, columnInfo.verificationStepColKey, rowIndex, false);
        }
        // This OsList may already hold links when the row existed before this call.
        OsList vehicleListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vehicleListColKey);
        RealmList<VehicleDetailFull> vehicleListList = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$vehicleList();
        // Equal-length path overwrites positions in place: 2 stored links and 2 new items give two
        // setRow calls and no removals.
        if (vehicleListList != null && vehicleListList.size() == vehicleListOsList.size()) {
            int objectCount = vehicleListList.size();
            for (int i = 0; i < objectCount; i++) {
                VehicleDetailFull vehicleListItem = vehicleListList.get(i);
                Long cacheItemIndexvehicleList = cache.get(vehicleListItem);
                if (cacheItemIndexvehicleList == null) {
                    // Uncached items go through VehicleDetailFull's insertOrUpdate, so linked rows
                    // are updated as well as created.
                    cacheItemIndexvehicleList = com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insertOrUpdate(realm, vehicleListItem, cache);
                }
                vehicleListOsList.setRow(i, cacheItemIndexvehicleList);
            }
        } else {
            // Different lengths, or a null list, empty the stored list; with a null list it stays
            // empty, so links are dropped.
            vehicleListOsList.removeAll();
            if (vehicleListList != null) {
                for (VehicleDetailFull vehicleListItem : vehicleListList) {
                    Long cacheItemIndexvehicleList = cache.get(vehicleListItem);
                    if (cacheItemIndexvehicleList == null) {
                        cacheItemIndexvehicleList = com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insertOrUpdate(realm, vehicleListItem, cache);
                    }
                    vehicleListOsList.addRow(cacheItemIndexvehicleList);
                }
            }
        }
        Boolean realmGet$CIMSApproved = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$CIMSApproved();
        if (realmGet$CIMSApproved != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.CIMSApprovedColKey, rowIndex, realmGet$CIMSApproved, false);
        } else {
            // A null Boolean clears the stored flag.
            Table.nativeSetNull(tableNativePtr, columnInfo.CIMSApprovedColKey, rowIndex, false);
        }
        Boolean realmGet$receiveEmail = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$receiveEmail();
        if (realmGet$receiveEmail != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.receiveEmailColKey, rowIndex, realmGet$receiveEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiveEmailColKey, rowIndex, false);
        }
        Boolean realmGet$receiveNotification = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$receiveNotification();
        if (realmGet$receiveNotification != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.receiveNotificationColKey, rowIndex, realmGet$receiveNotification, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.receiveNotificationColKey, rowIndex, false);
        }
        Boolean realmGet$soundAlert = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$soundAlert();
        if (realmGet$soundAlert != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.soundAlertColKey, rowIndex, realmGet$soundAlert, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.soundAlertColKey, rowIndex, false);
        }
        Boolean realmGet$isHondaOwner = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$isHondaOwner();
        if (realmGet$isHondaOwner != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHondaOwnerColKey, rowIndex, realmGet$isHondaOwner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isHondaOwnerColKey, rowIndex, false);
        }
        String realmGet$tinNo = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$tinNo();
        if (realmGet$tinNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tinNoColKey, rowIndex, realmGet$tinNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tinNoColKey, rowIndex, false);
        }
        String realmGet$provider = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
        }
        String realmGet$providerToken = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$providerToken();
        if (realmGet$providerToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerTokenColKey, rowIndex, realmGet$providerToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerTokenColKey, rowIndex, false);
        }
        // Returns the key of the created or updated row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object is processed like the single version, reusing the
     * table and column info looked up once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserProfileDetail.class);
        long tableNativePtr = table.getNativePtr();
        UserProfileDetailColumnInfo columnInfo = (UserProfileDetailColumnInfo) realm.getSchema().getColumnInfo(UserProfileDetail.class);
        long pKColumnKey = columnInfo.uidColKey;
        UserProfileDetail object = null;
        while (objects.hasNext()) {
            object = (UserProfileDetail) objects.next();
            // Objects already written in this batch, or reached as linked items, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this file are recorded with their key and otherwise
                    // left alone.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$uid();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pKColumnKey, primaryKeyValue);
            }
            // A matching uid reuses that row, so a batch may hold the same uid twice and the later
            // object's values win.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pKColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$identityNo = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$identityNo();
            if (realmGet$identityNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identityNoColKey, rowIndex, realmGet$identityNo, false);
            } else {
                // Nulls clear cells so the row mirrors the object.
                Table.nativeSetNull(tableNativePtr, columnInfo.identityNoColKey, rowIndex, false);
            }
            String realmGet$identityType = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$identityType();
            if (realmGet$identityType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identityTypeColKey, rowIndex, realmGet$identityType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identityTypeColKey, rowIndex, false);
            }
            String realmGet$contactNo = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$contactNo();
            if (realmGet$contactNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contactNoColKey, rowIndex, realmGet$contactNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contactNoColKey, rowIndex, false);
            }
            String realmGet$salutation = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$salutation();
            if (realmGet$salutation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.salutationColKey, rowIndex, realmGet$salutation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.salutationColKey, rowIndex, false);
            }
            String realmGet$firstName = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$firstName();
            if (realmGet$firstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
            }
            String realmGet$lastName = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$lastName();
            if (realmGet$lastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
            }
            String realmGet$userFullName = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$userFullName();
            if (realmGet$userFullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userFullNameColKey, rowIndex, realmGet$userFullName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userFullNameColKey, rowIndex, false);
            }
            String realmGet$dateOfBirth = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$dateOfBirth();
            if (realmGet$dateOfBirth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthColKey, rowIndex, realmGet$dateOfBirth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthColKey, rowIndex, false);
            }
            String realmGet$addressLine1 = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$addressLine1();
            if (realmGet$addressLine1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, realmGet$addressLine1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, false);
            }
            String realmGet$addressLine2 = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$addressLine2();
            if (realmGet$addressLine2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, false);
            }
            String realmGet$addressLine3 = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$addressLine3();
            if (realmGet$addressLine3 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.addressLine3ColKey, rowIndex, realmGet$addressLine3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.addressLine3ColKey, rowIndex, false);
            }
            String realmGet$postcode = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$postcode();
            if (realmGet$postcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, rowIndex, realmGet$postcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.postcodeColKey, rowIndex, false);
            }
            String realmGet$city = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
            }
            String realmGet$gender = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$gender();
            if (realmGet$gender != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
            }
            String realmGet$state = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$state();
            if (realmGet$state != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
            }
            String realmGet$country = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryColKey, rowIndex, false);
            }
            String realmGet$race = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$race();
            if (realmGet$race != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.raceColKey, rowIndex, realmGet$race, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.raceColKey, rowIndex, false);
            }
            String realmGet$incomeRange = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$incomeRange();
            if (realmGet$incomeRange != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.incomeRangeColKey, rowIndex, realmGet$incomeRange, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.incomeRangeColKey, rowIndex, false);
            }
            String realmGet$maritalStatus = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$maritalStatus();
            if (realmGet$maritalStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, realmGet$maritalStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, false);
            }
            String realmGet$occupation = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$occupation();
            if (realmGet$occupation != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.occupationColKey, rowIndex, realmGet$occupation, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.occupationColKey, rowIndex, false);
            }
            String realmGet$preferredCommunication = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$preferredCommunication();
            if (realmGet$preferredCommunication != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.preferredCommunicationColKey, rowIndex, realmGet$preferredCommunication, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.preferredCommunicationColKey, rowIndex, false);
            }
            String realmGet$category = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
            }
            String realmGet$profileImage = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$profileImage();
            if (realmGet$profileImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileImageColKey, rowIndex, realmGet$profileImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileImageColKey, rowIndex, false);
            }
            Integer realmGet$verificationStep = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$verificationStep();
            if (realmGet$verificationStep != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.verificationStepColKey, rowIndex, realmGet$verificationStep, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.verificationStepColKey, rowIndex, false);
            }
            // The existing list is opened on the row so it can be overwritten or rebuilt.
            OsList vehicleListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.vehicleListColKey);
            RealmList<VehicleDetailFull> vehicleListList = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$vehicleList();
            // Same length means in-place overwrite by position; any other length, or null, means
            // clear and rebuild.
            if (vehicleListList != null && vehicleListList.size() == vehicleListOsList.size()) {
                int objectCount = vehicleListList.size();
                for (int i = 0; i < objectCount; i++) {
                    VehicleDetailFull vehicleListItem = vehicleListList.get(i);
                    Long cacheItemIndexvehicleList = cache.get(vehicleListItem);
                    if (cacheItemIndexvehicleList == null) {
                        cacheItemIndexvehicleList = com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insertOrUpdate(realm, vehicleListItem, cache);
                    }
                    vehicleListOsList.setRow(i, cacheItemIndexvehicleList);
                }
            } else {
                // With a null source list the loop below does not run, leaving the stored list
                // empty.
                vehicleListOsList.removeAll();
                if (vehicleListList != null) {
                    for (VehicleDetailFull vehicleListItem : vehicleListList) {
                        Long cacheItemIndexvehicleList = cache.get(vehicleListItem);
                        if (cacheItemIndexvehicleList == null) {
                            cacheItemIndexvehicleList = com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.insertOrUpdate(realm, vehicleListItem, cache);
                        }
                        vehicleListOsList.addRow(cacheItemIndexvehicleList);
                    }
                }
            }
            Boolean realmGet$CIMSApproved = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$CIMSApproved();
            if (realmGet$CIMSApproved != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.CIMSApprovedColKey, rowIndex, realmGet$CIMSApproved, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CIMSApprovedColKey, rowIndex, false);
            }
            Boolean realmGet$receiveEmail = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$receiveEmail();
            if (realmGet$receiveEmail != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.receiveEmailColKey, rowIndex, realmGet$receiveEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.receiveEmailColKey, rowIndex, false);
            }
            Boolean realmGet$receiveNotification = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$receiveNotification();
            if (realmGet$receiveNotification != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.receiveNotificationColKey, rowIndex, realmGet$receiveNotification, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.receiveNotificationColKey, rowIndex, false);
            }
            Boolean realmGet$soundAlert = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$soundAlert();
            if (realmGet$soundAlert != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.soundAlertColKey, rowIndex, realmGet$soundAlert, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.soundAlertColKey, rowIndex, false);
            }
            Boolean realmGet$isHondaOwner = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$isHondaOwner();
            if (realmGet$isHondaOwner != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHondaOwnerColKey, rowIndex, realmGet$isHondaOwner, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isHondaOwnerColKey, rowIndex, false);
            }
            String realmGet$tinNo = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$tinNo();
            if (realmGet$tinNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tinNoColKey, rowIndex, realmGet$tinNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tinNoColKey, rowIndex, false);
            }
            String realmGet$provider = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$provider();
            if (realmGet$provider != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
            }
            String realmGet$providerToken = ((com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) object).realmGet$providerToken();
            if (realmGet$providerToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.providerTokenColKey, rowIndex, realmGet$providerToken, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providerTokenColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following vehicleList down to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth at which it was filled,
     * so shared or cyclic references reuse one copy.
     */
    public static UserProfileDetail createDetachedCopy(UserProfileDetail realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null input, there is no copy; callers store null for that
        // reference.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so one row reached through several paths
        // yields one unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserProfileDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UserProfileDetail();
            // The new copy is cached before its fields are filled, so cycles back to this object
            // find it instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a deeper depth than before: the earlier copy already
                // holds at least as much, so it is returned as it is.
                return (UserProfileDetail)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is refilled so it can
            // hold more levels. For example, first seen at depth 2 and now at depth 1, minDepth
            // drops to 1 and the list is copied one level further.
            unmanagedObject = (UserProfileDetail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of uid
        unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());

        // Deep copy of identityNo
        unmanagedCopy.realmSet$identityNo(realmSource.realmGet$identityNo());

        // Deep copy of identityType
        unmanagedCopy.realmSet$identityType(realmSource.realmGet$identityType());

        // Deep copy of contactNo
        unmanagedCopy.realmSet$contactNo(realmSource.realmGet$contactNo());

        // Deep copy of salutation
        unmanagedCopy.realmSet$salutation(realmSource.realmGet$salutation());

        // Deep copy of firstName
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());

        // Deep copy of lastName
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());

        // Deep copy of userFullName
        unmanagedCopy.realmSet$userFullName(realmSource.realmGet$userFullName());

        // Deep copy of dateOfBirth
        unmanagedCopy.realmSet$dateOfBirth(realmSource.realmGet$dateOfBirth());

        // Deep copy of addressLine1
        unmanagedCopy.realmSet$addressLine1(realmSource.realmGet$addressLine1());

        // Deep copy of addressLine2
        unmanagedCopy.realmSet$addressLine2(realmSource.realmGet$addressLine2());

        // Deep copy of addressLine3
        unmanagedCopy.realmSet$addressLine3(realmSource.realmGet$addressLine3());

        // Deep copy of postcode
        unmanagedCopy.realmSet$postcode(realmSource.realmGet$postcode());

        // Deep copy of city
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());

        // Deep copy of gender
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());

        // Deep copy of state
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());

        // Deep copy of country
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());

        // Deep copy of race
        unmanagedCopy.realmSet$race(realmSource.realmGet$race());

        // Deep copy of incomeRange
        unmanagedCopy.realmSet$incomeRange(realmSource.realmGet$incomeRange());

        // Deep copy of maritalStatus
        unmanagedCopy.realmSet$maritalStatus(realmSource.realmGet$maritalStatus());

        // Deep copy of occupation
        unmanagedCopy.realmSet$occupation(realmSource.realmGet$occupation());

        // Deep copy of preferredCommunication
        unmanagedCopy.realmSet$preferredCommunication(realmSource.realmGet$preferredCommunication());

        // Deep copy of category
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());

        // Deep copy of profileImage
        unmanagedCopy.realmSet$profileImage(realmSource.realmGet$profileImage());

        // Deep copy of verificationStep
        unmanagedCopy.realmSet$verificationStep(realmSource.realmGet$verificationStep());

        // Deep copy of vehicleList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so a copy cut off
            // here shows no list at all. With maxDepth 0 the root's vehicleList is null.
            unmanagedCopy.realmSet$vehicleList(null);
        } else {
            RealmList<VehicleDetailFull> managedvehicleListList = realmSource.realmGet$vehicleList();
            // A fresh unmanaged list is filled below, so the copy never shares the managed list.
            RealmList<VehicleDetailFull> unmanagedvehicleListList = new RealmList<VehicleDetailFull>();
            unmanagedCopy.realmSet$vehicleList(unmanagedvehicleListList);
            // List items are one level deeper than this object: with currentDepth 0 and maxDepth 1
            // the items are copied at depth 1, and their own links are cut off.
            int nextDepth = currentDepth + 1;
            int size = managedvehicleListList.size();
            for (int i = 0; i < size; i++) {
                // Each item goes through VehicleDetailFull's createDetachedCopy with the shared
                // cache, so an item listed twice becomes one unmanaged object.
                VehicleDetailFull item = com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.createDetachedCopy(managedvehicleListList.get(i), nextDepth, maxDepth, cache);
                unmanagedvehicleListList.add(item);
            }
        }

        // Deep copy of CIMSApproved
        unmanagedCopy.realmSet$CIMSApproved(realmSource.realmGet$CIMSApproved());

        // Deep copy of receiveEmail
        unmanagedCopy.realmSet$receiveEmail(realmSource.realmGet$receiveEmail());

        // Deep copy of receiveNotification
        unmanagedCopy.realmSet$receiveNotification(realmSource.realmGet$receiveNotification());

        // Deep copy of soundAlert
        unmanagedCopy.realmSet$soundAlert(realmSource.realmGet$soundAlert());

        // Deep copy of isHondaOwner
        unmanagedCopy.realmSet$isHondaOwner(realmSource.realmGet$isHondaOwner());

        // Deep copy of tinNo
        unmanagedCopy.realmSet$tinNo(realmSource.realmGet$tinNo());

        // Deep copy of provider
        unmanagedCopy.realmSet$provider(realmSource.realmGet$provider());

        // Deep copy of providerToken
        unmanagedCopy.realmSet$providerToken(realmSource.realmGet$providerToken());

        // Returns the unmanaged copy, which can be changed without a transaction and without
        // affecting the stored row.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source object's values in one builder operation and
     * returns the managed proxy for that row. Every scalar is written, including nulls, and the
     * link list is replaced entirely.
     */
    static UserProfileDetail update(Realm realm, UserProfileDetailColumnInfo columnInfo,
            UserProfileDetail realmObject, UserProfileDetail newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(UserProfileDetail.class);
        // The builder collects all values first and applies them together in
        // updateExistingTopLevelObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uidColKey, realmObjectSource.realmGet$uid());
        // Null values are passed through, so they clear the stored cells.
        builder.addString(columnInfo.identityNoColKey, realmObjectSource.realmGet$identityNo());
        builder.addString(columnInfo.identityTypeColKey, realmObjectSource.realmGet$identityType());
        builder.addString(columnInfo.contactNoColKey, realmObjectSource.realmGet$contactNo());
        builder.addString(columnInfo.salutationColKey, realmObjectSource.realmGet$salutation());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
        builder.addString(columnInfo.userFullNameColKey, realmObjectSource.realmGet$userFullName());
        builder.addString(columnInfo.dateOfBirthColKey, realmObjectSource.realmGet$dateOfBirth());
        builder.addString(columnInfo.addressLine1ColKey, realmObjectSource.realmGet$addressLine1());
        builder.addString(columnInfo.addressLine2ColKey, realmObjectSource.realmGet$addressLine2());
        builder.addString(columnInfo.addressLine3ColKey, realmObjectSource.realmGet$addressLine3());
        builder.addString(columnInfo.postcodeColKey, realmObjectSource.realmGet$postcode());
        builder.addString(columnInfo.cityColKey, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.genderColKey, realmObjectSource.realmGet$gender());
        builder.addString(columnInfo.stateColKey, realmObjectSource.realmGet$state());
        builder.addString(columnInfo.countryColKey, realmObjectSource.realmGet$country());
        builder.addString(columnInfo.raceColKey, realmObjectSource.realmGet$race());
        builder.addString(columnInfo.incomeRangeColKey, realmObjectSource.realmGet$incomeRange());
        builder.addString(columnInfo.maritalStatusColKey, realmObjectSource.realmGet$maritalStatus());
        builder.addString(columnInfo.occupationColKey, realmObjectSource.realmGet$occupation());
        builder.addString(columnInfo.preferredCommunicationColKey, realmObjectSource.realmGet$preferredCommunication());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addString(columnInfo.profileImageColKey, realmObjectSource.realmGet$profileImage());
        builder.addInteger(columnInfo.verificationStepColKey, realmObjectSource.realmGet$verificationStep());

        // The source list decides the new links; the row's old links are not merged in.
        RealmList<VehicleDetailFull> vehicleListList = realmObjectSource.realmGet$vehicleList();
        if (vehicleListList != null) {
            // Managed items are gathered into a plain list that the builder turns into links.
            RealmList<VehicleDetailFull> vehicleListManagedCopy = new RealmList<VehicleDetailFull>();
            for (int i = 0; i < vehicleListList.size(); i++) {
                VehicleDetailFull vehicleListItem = vehicleListList.get(i);
                // Items already processed in this operation are reused from the cache.
                VehicleDetailFull cachevehicleList = (VehicleDetailFull) cache.get(vehicleListItem);
                if (cachevehicleList != null) {
                    vehicleListManagedCopy.add(cachevehicleList);
                } else {
                    // Uncached items always use update true here, regardless of the flag the outer
                    // copyOrUpdate was called with, so matching VehicleDetailFull rows are
                    // overwritten.
                    vehicleListManagedCopy.add(com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.copyOrUpdate(realm, (com_ralvivia_HondaTouch_data_VehicleDetailFullRealmProxy.VehicleDetailFullColumnInfo) realm.getSchema().getColumnInfo(VehicleDetailFull.class), vehicleListItem, true, cache, flags));
                }
            }
            // The builder sets the list column to exactly these items, in this order.
            builder.addObjectList(columnInfo.vehicleListColKey, vehicleListManagedCopy);
        } else {
            // A null source list is written as an empty list, removing every existing link.
            builder.addObjectList(columnInfo.vehicleListColKey, new RealmList<VehicleDetailFull>());
        }
        builder.addBoolean(columnInfo.CIMSApprovedColKey, realmObjectSource.realmGet$CIMSApproved());
        builder.addBoolean(columnInfo.receiveEmailColKey, realmObjectSource.realmGet$receiveEmail());
        builder.addBoolean(columnInfo.receiveNotificationColKey, realmObjectSource.realmGet$receiveNotification());
        builder.addBoolean(columnInfo.soundAlertColKey, realmObjectSource.realmGet$soundAlert());
        builder.addBoolean(columnInfo.isHondaOwnerColKey, realmObjectSource.realmGet$isHondaOwner());
        builder.addString(columnInfo.tinNoColKey, realmObjectSource.realmGet$tinNo());
        builder.addString(columnInfo.providerColKey, realmObjectSource.realmGet$provider());
        builder.addString(columnInfo.providerTokenColKey, realmObjectSource.realmGet$providerToken());

        // Writes all collected values into the row matched by the primary key, which is why the
        // uid was added to the builder too.
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound to the updated row, not the source object.
        return realmObject;
    }

    /**
     * Builds a one-line dump of every property in schema order. A null value prints as the text
     * null, and the link list is shown only by its size, for example
     * RealmList<VehicleDetailFull>[2].
     */
    @Override
    public String toString() {
        // An invalid proxy is never read; the fixed text is returned instead of letting a getter
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserProfileDetail = proxy[");
        stringBuilder.append("{uid:");
        // uid is appended without a null check; StringBuilder prints a null String as null anyway.
        stringBuilder.append(realmGet$uid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identityNo:");
        // Each getter runs twice, once for the null test and once for the value, so every property
        // is read from the row twice.
        stringBuilder.append(realmGet$identityNo() != null ? realmGet$identityNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identityType:");
        stringBuilder.append(realmGet$identityType() != null ? realmGet$identityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactNo:");
        stringBuilder.append(realmGet$contactNo() != null ? realmGet$contactNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salutation:");
        stringBuilder.append(realmGet$salutation() != null ? realmGet$salutation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userFullName:");
        stringBuilder.append(realmGet$userFullName() != null ? realmGet$userFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfBirth:");
        stringBuilder.append(realmGet$dateOfBirth() != null ? realmGet$dateOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine1:");
        stringBuilder.append(realmGet$addressLine1() != null ? realmGet$addressLine1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine2:");
        stringBuilder.append(realmGet$addressLine2() != null ? realmGet$addressLine2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine3:");
        stringBuilder.append(realmGet$addressLine3() != null ? realmGet$addressLine3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postcode:");
        stringBuilder.append(realmGet$postcode() != null ? realmGet$postcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{race:");
        stringBuilder.append(realmGet$race() != null ? realmGet$race() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incomeRange:");
        stringBuilder.append(realmGet$incomeRange() != null ? realmGet$incomeRange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maritalStatus:");
        stringBuilder.append(realmGet$maritalStatus() != null ? realmGet$maritalStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{occupation:");
        stringBuilder.append(realmGet$occupation() != null ? realmGet$occupation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preferredCommunication:");
        stringBuilder.append(realmGet$preferredCommunication() != null ? realmGet$preferredCommunication() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileImage:");
        stringBuilder.append(realmGet$profileImage() != null ? realmGet$profileImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verificationStep:");
        stringBuilder.append(realmGet$verificationStep() != null ? realmGet$verificationStep() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleList:");
        // Calls the list getter, which creates and caches the list wrapper if it did not exist
        // yet.
        stringBuilder.append("RealmList<VehicleDetailFull>[").append(realmGet$vehicleList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CIMSApproved:");
        stringBuilder.append(realmGet$CIMSApproved() != null ? realmGet$CIMSApproved() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiveEmail:");
        stringBuilder.append(realmGet$receiveEmail() != null ? realmGet$receiveEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receiveNotification:");
        stringBuilder.append(realmGet$receiveNotification() != null ? realmGet$receiveNotification() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{soundAlert:");
        stringBuilder.append(realmGet$soundAlert() != null ? realmGet$soundAlert() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHondaOwner:");
        stringBuilder.append(realmGet$isHondaOwner() != null ? realmGet$isHondaOwner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tinNo:");
        stringBuilder.append(realmGet$tinNo() != null ? realmGet$tinNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        stringBuilder.append(realmGet$provider() != null ? realmGet$provider() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{providerToken:");
        stringBuilder.append(realmGet$providerToken() != null ? realmGet$providerToken() : "null");
        stringBuilder.append("}");
        // Output shape: UserProfileDetail = proxy[{uid:...},{identityNo:...},...] with each
        // property wrapped in braces and separated by commas.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row handle; the static methods use it to read other proxies' object
     * keys and file paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the file path, table name and object key, not from field values, so it stays
     * the same when cells change but differs for two rows with identical data.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: start with 17, then fold in each part as 31 times the
        // running result plus that part's hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 7 contributes 7, while key 4294967297 XORs its
        // high word 1 into the low bits and contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same object key in
     * the same table of the same file, seen at the same frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so an unmanaged UserProfileDetail is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy aUserProfileDetail = (com_ralvivia_HondaTouch_data_UserProfileDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserProfileDetail.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; different files are never equal even if the keys match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live instance of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Instances read at different versions of the same file are unequal, even for the same
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserProfileDetail.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, as the paths were.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the Realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aUserProfileDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the internal class name used for the table, the same value as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "UserProfileDetail";
    }

    /**
     * Holds the internal class name as a compile-time constant, matching the name used when
     * looking up the schema in the column info constructor.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserProfileDetail";
    }
}
