/*
 * Backs the UserRegistration model with a row in a Realm table: each realmGet$/realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using column keys that
 * UserRegistrationColumnInfo resolves from the schema by property name. A proxy is built only
 * while BaseRealm.objectContext holds a realm, row and column info for the current thread.
 * realm$injectObjectContext copies them in, so callers set the context, construct the proxy, then
 * clear the context. Static helpers bring data into the table from JSON objects, JSON streams,
 * unmanaged instances (copy, copyOrUpdate, update) and iterators (insert, insertOrUpdate), and
 * each of them finds existing rows by the email primary key. createDetachedCopy reads a row back
 * out into a plain instance, and equals, hashCode and toString describe a proxy by its realm path,
 * table, object key and column values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.UserRegistration;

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
 * Proxy class to wrap Realm Object model so the object persist data in Realm object store rather than Java memory.
 */
public class com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy extends UserRegistration
    implements RealmObjectProxy, com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface {

    /**
     * Holds the native column key of each of the 23 persisted properties, so accessors can address
     * a column without looking it up by name on every call. Proxies receive an instance through
     * the object context rather than building their own.
     */
    static final class UserRegistrationColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The lookup helpers below search this column to decide
         * whether a row is created or updated.
         */
        long emailColKey;
        long identityNoColKey;
        long contactNoColKey;
        long salutationColKey;
        long firstNameColKey;
        long lastNameColKey;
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
        long occupationColKey;
        long preferredCommColKey;
        long maritalStatusColKey;
        /**
         * Key of the only boolean column. Every other key in this class addresses a string column,
         * as the schema builder below declares.
         */
        long isExistingHondaUserColKey;
        long identityTypeColKey;
        long passwordColKey;

        /**
         * Resolves every key from the schema entry named UserRegistration. Each property name is
         * passed as both the Java field name and the stored column name, so a rename must change
         * both arguments, and the same name in createExpectedObjectSchemaInfo, or the lookup will
         * not match the table.
         */
        UserRegistrationColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the 23 columns registered below; adding a property means
            // raising this number along with the count given to the schema builder.
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRegistration");
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.identityNoColKey = addColumnDetails("identityNo", "identityNo", objectSchemaInfo);
            this.contactNoColKey = addColumnDetails("contactNo", "contactNo", objectSchemaInfo);
            this.salutationColKey = addColumnDetails("salutation", "salutation", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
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
            this.occupationColKey = addColumnDetails("occupation", "occupation", objectSchemaInfo);
            this.preferredCommColKey = addColumnDetails("preferredComm", "preferredComm", objectSchemaInfo);
            this.maritalStatusColKey = addColumnDetails("maritalStatus", "maritalStatus", objectSchemaInfo);
            // Registered like the string columns; the column type comes from the schema, not from
            // this call.
            this.isExistingHondaUserColKey = addColumnDetails("isExistingHondaUser", "isExistingHondaUser", objectSchemaInfo);
            this.identityTypeColKey = addColumnDetails("identityType", "identityType", objectSchemaInfo);
            this.passwordColKey = addColumnDetails("password", "password", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its own bookkeeping with
         * the requested mutability, and then copy(src, this) fills in the 23 key fields, which the
         * superclass does not know about.
         */
        UserRegistrationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Must run after super(...) so the base state is in place; without it the new instance
            // would keep Java's default value in every key field instead of the real column keys.
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys, mutable or not as asked; the work happens
         * in the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UserRegistrationColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both casts assume the arguments are instances of
         * this class, so any other ColumnInfo subclass throws ClassCastException. A new property
         * must be copied here too, or copies will hold the field's default value instead of its
         * key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserRegistrationColumnInfo src = (UserRegistrationColumnInfo) rawSrc;
            final UserRegistrationColumnInfo dst = (UserRegistrationColumnInfo) rawDst;
            dst.emailColKey = src.emailColKey;
            dst.identityNoColKey = src.identityNoColKey;
            dst.contactNoColKey = src.contactNoColKey;
            dst.salutationColKey = src.salutationColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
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
            dst.occupationColKey = src.occupationColKey;
            dst.preferredCommColKey = src.preferredCommColKey;
            dst.maritalStatusColKey = src.maritalStatusColKey;
            dst.isExistingHondaUserColKey = src.isExistingHondaUserColKey;
            dst.identityTypeColKey = src.identityTypeColKey;
            dst.passwordColKey = src.passwordColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for each property when the expected schema is
     * built below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then handed out unchanged by
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. This field is assigned only in
     * realm$injectObjectContext, and every accessor reads its key from here.
     */
    private UserRegistrationColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and the accessors, equals and hashCode all dereference it
     * without a null check.
     */
    private ProxyState<UserRegistration> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must have assigned it before
     * this body runs, or construction fails with a NullPointerException. Marking construction
     * finished closes the window in which setters ignore writes or store them as default values;
     * from then on setters write straight to the row.
     */
    com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and construction flags that the creating code put into
     * BaseRealm.objectContext for this thread. For that reason newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject call objectContext.set before they construct a proxy and clear
     * the context afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind this proxy to
        // another row or realm.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as every caller
        // in this file does through getColumnInfo(UserRegistration.class).
        columnInfo = (UserRegistrationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<UserRegistration>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction are stored as
        // default values or dropped. The excluded-field list is kept next to it in the proxy
        // state.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning realm before reading, so an invalid realm raises its error here instead of
     * the row being read. A null column comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColKey);
    }

    /**
     * email is the primary key, so its value is fixed when the row is created. Calls made while
     * the proxy is under construction are ignored, because the key was already written when the
     * row was created, and every later call fails.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        } else {
            // The realm check runs first, so a call on a closed realm reports that problem instead
            // of the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'email' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the identityNo string column of the bound row after validating the realm. The cast
     * changes nothing, because getString already returns a String.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$identityNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identityNoColKey);
    }

    /**
     * Has two paths. While the proxy is under construction the value goes through the table with
     * the default-value flag set; afterwards it goes through the row once the realm has been
     * validated. On both paths null goes through setNull, and the schema marks the column as not
     * required, so null is a legal stored value.
     */
    @Override
    public void realmSet$identityNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as copyOrUpdate,
            // newProxyInstance and createOrUpdateUsingJsonObject's update lookup do, values
            // assigned during construction are dropped, so they cannot overwrite data already in
            // the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through the table with the row's object key because it must carry the
            // default-value flag, which the Row setters used after construction do not take.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an explicit
                // one.
                row.getTable().setNull(columnInfo.identityNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.identityNoColKey, row.getObjectKey(), value, true);
            return;
        }
        // From here on the proxy is fully built, so the realm is checked before the row is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identityNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.identityNoColKey, value);
    }

    /**
     * Returns the stored contactNo text, or null when the column holds null. The value is read
     * from the row on every call and is not kept in a Java field.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$contactNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactNoColKey);
    }

    /**
     * Same rules as realmSet$identityNo, applied to the contactNo column. For example,
     * realmSet$contactNo("123") after construction checks the realm and then calls setString;
     * realmSet$contactNo(null) calls setNull instead.
     */
    @Override
    public void realmSet$contactNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // Here too a proxy created for an existing row ignores values assigned during
            // construction, so the stored contactNo survives.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactNoColKey, value);
    }

    /**
     * Returns the salutation column of the bound row. The realm is checked first, so a proxy whose
     * realm is closed throws instead of returning a value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$salutation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.salutationColKey);
    }

    /**
     * Example: while copyOrUpdate builds a proxy for an existing row, acceptDefaultValue is false,
     * so a salutation assigned during construction leaves the column unchanged. After
     * construction, realmSet$salutation(null) reaches setNull and the next read returns null.
     */
    @Override
    public void realmSet$salutation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.salutationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.salutationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.salutationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.salutationColKey, value);
    }

    /**
     * Each call reads the firstName column from the row; nothing is cached, so two calls return
     * different values if the row changes between them.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$firstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstNameColKey);
    }

    /**
     * During construction a non-null name is written through the table with the default-value
     * flag; after construction it is written through the row. A null argument clears the column on
     * either path.
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.firstNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstNameColKey, value);
    }

    /**
     * Returns the lastName column, or null if it holds null; the realm check precedes the read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastNameColKey);
    }

    /**
     * Same two-path rule as the other string setters. Outside construction the realm is validated
     * before setNull or setString touches the lastName column.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.lastNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastNameColKey, value);
    }

    /**
     * dateOfBirth is a plain string column. No parsing or format check happens here, so whatever
     * text was stored is returned unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dateOfBirth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateOfBirthColKey);
    }

    /**
     * Any string is accepted, including one that is not a date, because the column is declared as
     * STRING. Null clears the column.
     */
    @Override
    public void realmSet$dateOfBirth(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateOfBirthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.dateOfBirthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateOfBirthColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateOfBirthColKey, value);
    }

    /**
     * Reads the first address line of the bound row after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$addressLine1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLine1ColKey);
    }

    /**
     * During construction the write is kept only when acceptDefaultValue is true; after
     * construction it always goes to the row, and null clears the column.
     */
    @Override
    public void realmSet$addressLine1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine1ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine1ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine1ColKey, value);
    }

    /**
     * Reads the second address line; null when the column is empty of a value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$addressLine2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLine2ColKey);
    }

    /**
     * Same rules as realmSet$addressLine1 for the addressLine2 column. Each of the three address
     * lines is written on its own, so setting one leaves the other two unchanged.
     */
    @Override
    public void realmSet$addressLine2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine2ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine2ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine2ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine2ColKey, value);
    }

    /**
     * Reads the third address line after the usual realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$addressLine3() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLine3ColKey);
    }

    /**
     * Writes the third address line. Null goes through setNull, because the schema allows null in
     * this column.
     */
    @Override
    public void realmSet$addressLine3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine3ColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine3ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine3ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine3ColKey, value);
    }

    /**
     * The postcode is stored as text, so a value such as "01000" keeps its leading zero, which a
     * numeric column would drop.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$postcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postcodeColKey);
    }

    /**
     * Stores the postcode exactly as given, with no length or format check; null clears it.
     */
    @Override
    public void realmSet$postcode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postcodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.postcodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postcodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postcodeColKey, value);
    }

    /**
     * Reads the city column after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    /**
     * Writes the city column. Outside construction, calling this on a proxy whose realm is closed
     * fails at checkIfValid before anything is written.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
    }

    /**
     * Reads the gender column as free text; no fixed set of values is enforced here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.genderColKey);
    }

    /**
     * Any string is stored as given, since the column is a plain nullable string.
     */
    @Override
    public void realmSet$gender(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.genderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.genderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.genderColKey, value);
    }

    /**
     * Reads the state column of the bound row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$state() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stateColKey);
    }

    /**
     * Writes the state column; during construction the write is dropped when acceptDefaultValue is
     * false.
     */
    @Override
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
     * Reads the country column after the realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryColKey);
    }

    /**
     * Writes the country column. Null is passed to setNull rather than setString on both paths.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.countryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryColKey, value);
    }

    /**
     * Reads the race column of the bound row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$race() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.raceColKey);
    }

    /**
     * Same two-path write rule as the other string setters, here for the race column.
     */
    @Override
    public void realmSet$race(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.raceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.raceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.raceColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.raceColKey, value);
    }

    /**
     * incomeRange is kept as a string, not a number, so no numeric range check applies when it is
     * read or written.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$incomeRange() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.incomeRangeColKey);
    }

    /**
     * Stores the given text in incomeRange unchanged; null clears it.
     */
    @Override
    public void realmSet$incomeRange(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.incomeRangeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.incomeRangeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.incomeRangeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.incomeRangeColKey, value);
    }

    /**
     * Reads the occupation column after validating the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$occupation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.occupationColKey);
    }

    /**
     * Writes the occupation column under the same construction-time rules as the setters above.
     */
    @Override
    public void realmSet$occupation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.occupationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.occupationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.occupationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.occupationColKey, value);
    }

    /**
     * Reads the preferredComm column as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$preferredComm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.preferredCommColKey);
    }

    /**
     * Writes preferredComm; no check ties the value to any list of allowed choices.
     */
    @Override
    public void realmSet$preferredComm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.preferredCommColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.preferredCommColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.preferredCommColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.preferredCommColKey, value);
    }

    /**
     * Reads the maritalStatus column of the bound row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$maritalStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maritalStatusColKey);
    }

    /**
     * Writes the maritalStatus column, routing null to setNull on both paths.
     */
    @Override
    public void realmSet$maritalStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maritalStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.maritalStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maritalStatusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.maritalStatusColKey, value);
    }

    /**
     * Returns a Boolean so that a null column can be told apart from false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isExistingHondaUser() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check must come first, because getBoolean returns a primitive; without it a
        // null column would read as false.
        if (proxyState.getRow$realm().isNull(columnInfo.isExistingHondaUserColKey)) {
            return null;
        }
        // The primitive result is autoboxed to Boolean on return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExistingHondaUserColKey);
    }

    /**
     * The only setter that writes a boolean. The two-path structure matches the string setters,
     * with setBoolean in place of setString.
     */
    @Override
    public void realmSet$isExistingHondaUser(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isExistingHondaUserColKey, row.getObjectKey(), true);
                return;
            }
            // value is non-null here, so unboxing it for setBoolean cannot throw.
            row.getTable().setBoolean(columnInfo.isExistingHondaUserColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isExistingHondaUserColKey);
            return;
        }
        // Unboxing happens here as well; the null case has already returned above.
        proxyState.getRow$realm().setBoolean(columnInfo.isExistingHondaUserColKey, value);
    }

    /**
     * Reads the identityType column after the realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$identityType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identityTypeColKey);
    }

    /**
     * Writes identityType as free text. identityType and identityNo are separate columns, and no
     * check here ties them together.
     */
    @Override
    public void realmSet$identityType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.identityTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.identityTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.identityTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.identityTypeColKey, value);
    }

    /**
     * Returns the password column exactly as stored. toString prints asterisks instead of this
     * value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passwordColKey);
    }

    /**
     * Stores the given string unchanged; this setter applies no transformation to the value. Null
     * clears the column.
     */
    @Override
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.passwordColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passwordColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.passwordColKey, value);
    }

    /**
     * Describes the table this proxy expects: the class name, the 23 persisted properties with
     * their types, and the per-property flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts are 23 persisted and 0 computed properties, matching the 23
        // addPersistedProperty calls that follow. Only email sets the primary-key flag, and no
        // property is marked required, so every column, email included, may hold null. That is why
        // every primary-key lookup in this file has a findFirstNull branch.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserRegistration", false, 23, 0);
        // Flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "identityNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "contactNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "salutation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "dateOfBirth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "addressLine1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "addressLine2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "addressLine3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "postcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "state", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "country", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "race", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "incomeRange", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "occupation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "preferredComm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "maritalStatus", RealmFieldType.STRING, false, false, false);
        // The single BOOLEAN property; every other property is STRING, which is why only its
        // accessors use getBoolean and setBoolean.
        builder.addPersistedProperty(NO_ALIAS, "isExistingHondaUser", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "identityType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "password", RealmFieldType.STRING, false, false, false);
        // Builds the description once; the result is stored in expectedObjectSchemaInfo when the
        // class is initialised.
        return builder.build();
    }

    /**
     * Returns the instance built by createExpectedObjectSchemaInfo; every call returns the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the given schema. Its keys are resolved from that schema, so
     * they are only meaningful for tables that schema describes.
     */
    public static UserRegistrationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserRegistrationColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static UserRegistration createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when rows are created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserRegistration.class);
            UserRegistrationColumnInfo columnInfo = (UserRegistrationColumnInfo) realm.getSchema().getColumnInfo(UserRegistration.class);
            // All lookups below search the email column.
            long pkColumnKey = columnInfo.emailColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so with
            // update true and no email key, a row whose email is null is looked up. If such a row
            // exists it is updated; if not, the check further down throws.
            if (json.isNull("email")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("email"));
            }
            // NO_MATCH means no row holds this email, so obj stays null and a new row is created
            // below.
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads this thread-local context, so it must be filled
                // before construction; the finally block clears it even when construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so values the model assigns during
                    // construction do not overwrite the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserRegistration.class), false, Collections.<String> emptyList());
                    obj = new com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached with update false, or when the lookup found no row.
        if (obj == null) {
            // The primary key is required in the JSON for creation; null is accepted as a key
            // value, but a missing key is not.
            if (json.has("email")) {
                if (json.isNull("email")) {
                    // Creates the row with a null primary key. The third argument is
                    // acceptDefaultValue true, so values assigned during construction are stored
                    // as defaults on the new row.
                    obj = (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy) realm.createObjectInternal(UserRegistration.class, null, true, excludeFields);
                } else {
                    obj = (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy) realm.createObjectInternal(UserRegistration.class, json.getString("email"), true, excludeFields);
                }
            } else {
                // Thrown only when no existing row was reused and the JSON lacks an email key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'email'.");
            }
        }
            // From here on obj is a constructed proxy, so each setter takes its post-construction
            // path and writes straight to the row. An explicit JSON null becomes a null column; a
            // missing key is skipped.
            if (json.has("identityNo")) {
                if (json.isNull("identityNo")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$identityNo(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$identityNo((String) json.getString("identityNo"));
                }
            }
            // Same present-or-null handling for contactNo; the other string keys below follow the
            // same pattern.
            if (json.has("contactNo")) {
                if (json.isNull("contactNo")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$contactNo(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$contactNo((String) json.getString("contactNo"));
                }
            }
            if (json.has("salutation")) {
                if (json.isNull("salutation")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$salutation(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$salutation((String) json.getString("salutation"));
                }
            }
            if (json.has("firstName")) {
                if (json.isNull("firstName")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$firstName(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$firstName((String) json.getString("firstName"));
                }
            }
            if (json.has("lastName")) {
                if (json.isNull("lastName")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$lastName(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$lastName((String) json.getString("lastName"));
                }
            }
            if (json.has("dateOfBirth")) {
                if (json.isNull("dateOfBirth")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$dateOfBirth(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$dateOfBirth((String) json.getString("dateOfBirth"));
                }
            }
            if (json.has("addressLine1")) {
                if (json.isNull("addressLine1")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$addressLine1(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$addressLine1((String) json.getString("addressLine1"));
                }
            }
            if (json.has("addressLine2")) {
                if (json.isNull("addressLine2")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$addressLine2(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$addressLine2((String) json.getString("addressLine2"));
                }
            }
            if (json.has("addressLine3")) {
                if (json.isNull("addressLine3")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$addressLine3(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$addressLine3((String) json.getString("addressLine3"));
                }
            }
            if (json.has("postcode")) {
                if (json.isNull("postcode")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$postcode(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$postcode((String) json.getString("postcode"));
                }
            }
            if (json.has("city")) {
                if (json.isNull("city")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$city(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$city((String) json.getString("city"));
                }
            }
            if (json.has("gender")) {
                if (json.isNull("gender")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$gender(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$gender((String) json.getString("gender"));
                }
            }
            if (json.has("state")) {
                if (json.isNull("state")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$state(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$state((String) json.getString("state"));
                }
            }
            if (json.has("country")) {
                if (json.isNull("country")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$country(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$country((String) json.getString("country"));
                }
            }
            if (json.has("race")) {
                if (json.isNull("race")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$race(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$race((String) json.getString("race"));
                }
            }
            if (json.has("incomeRange")) {
                if (json.isNull("incomeRange")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$incomeRange(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$incomeRange((String) json.getString("incomeRange"));
                }
            }
            if (json.has("occupation")) {
                if (json.isNull("occupation")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$occupation(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$occupation((String) json.getString("occupation"));
                }
            }
            if (json.has("preferredComm")) {
                if (json.isNull("preferredComm")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$preferredComm(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$preferredComm((String) json.getString("preferredComm"));
                }
            }
            if (json.has("maritalStatus")) {
                if (json.isNull("maritalStatus")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$maritalStatus(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$maritalStatus((String) json.getString("maritalStatus"));
                }
            }
            // org.json's getBoolean accepts true and false, or the strings "true" and "false" in
            // any letter case; any other value throws JSONException partway through, after earlier
            // columns have already been written.
            if (json.has("isExistingHondaUser")) {
                if (json.isNull("isExistingHondaUser")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$isExistingHondaUser(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$isExistingHondaUser((boolean) json.getBoolean("isExistingHondaUser"));
                }
            }
            if (json.has("identityType")) {
                if (json.isNull("identityType")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$identityType(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$identityType((String) json.getString("identityType"));
                }
            }
            // password is written through its setter like every other string column; the value is
            // not changed on the way in.
            if (json.has("password")) {
                if (json.isNull("password")) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$password(null);
                } else {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$password((String) json.getString("password"));
                }
            }
        // Returns the managed proxy, either the updated existing row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged UserRegistration, then copies it into
     * the realm with copyToRealmOrUpdate. An existing row with the same email is therefore always
     * overwritten, unlike createOrUpdateUsingJsonObject, where update is optional. Unknown keys
     * are skipped.
     */
    @SuppressWarnings("cast")
    public static UserRegistration createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the email key is seen, even with a null value, so a null primary key is
        // accepted but a missing one is not.
        boolean jsonHasPrimaryKey = false;
        // A plain instance, not a proxy, so the setters below just fill its fields; nothing
        // reaches the realm until the final copy.
        final UserRegistration obj = new UserRegistration();
        // The stream must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("email")) {
                // peek decides between reading the string and handling a JSON null; calling
                // nextString on a null token throws IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$email((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on; otherwise the next
                    // nextName call would find the reader still sitting on the null value.
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$email(null);
                }
                // The flag is only checked after the whole object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("identityNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$identityNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$identityNo(null);
                }
            } else if (name.equals("contactNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$contactNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$contactNo(null);
                }
            } else if (name.equals("salutation")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$salutation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$salutation(null);
                }
            } else if (name.equals("firstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$firstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$firstName(null);
                }
            } else if (name.equals("lastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$lastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$lastName(null);
                }
            } else if (name.equals("dateOfBirth")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$dateOfBirth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$dateOfBirth(null);
                }
            } else if (name.equals("addressLine1")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$addressLine1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$addressLine1(null);
                }
            } else if (name.equals("addressLine2")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$addressLine2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$addressLine2(null);
                }
            } else if (name.equals("addressLine3")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$addressLine3((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$addressLine3(null);
                }
            } else if (name.equals("postcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$postcode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$postcode(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$city(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$gender((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$gender(null);
                }
            } else if (name.equals("state")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$state((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$state(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$country((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$country(null);
                }
            } else if (name.equals("race")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$race((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$race(null);
                }
            } else if (name.equals("incomeRange")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$incomeRange((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$incomeRange(null);
                }
            } else if (name.equals("occupation")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$occupation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$occupation(null);
                }
            } else if (name.equals("preferredComm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$preferredComm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$preferredComm(null);
                }
            } else if (name.equals("maritalStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$maritalStatus((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$maritalStatus(null);
                }
            } else if (name.equals("isExistingHondaUser")) {
                // nextBoolean throws if the token is neither true nor false; unlike org.json,
                // JsonReader does not accept quoted strings here.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$isExistingHondaUser((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$isExistingHondaUser(null);
                }
            } else if (name.equals("identityType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$identityType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$identityType(null);
                }
            } else if (name.equals("password")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$password((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) obj).realmSet$password(null);
                }
            } else {
                // Keys that match no property have their values skipped whole, nested objects and
                // arrays included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // The whole object is consumed before the primary-key check, so an error leaves the reader
        // past the object.
        reader.endObject();
        // Example: {"city":"X"} reads city into the plain object and then throws here, before
        // anything is written to the realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'email'.");
        }
        // Upserts by email; the returned value is the managed copy, not the plain object built
        // above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context, constructing, and
     * clearing the context again. acceptDefaultValue false keeps the model's construction-time
     * assignments from changing the row.
     */
    static com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema rather than a parameter, so the proxy uses the
        // keys of the realm that owns the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserRegistration.class), false, Collections.<String> emptyList());
        com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy obj = new com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy();
        // Cleared right after construction so that a later proxy on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. An object already managed by this realm is
     * returned as is; an object already handled in this operation is returned from the cache.
     * Otherwise, with update true and a row whose email matches, that row is overwritten by
     * update; in every other case copy inserts a new row.
     */
    public static UserRegistration copyOrUpdate(Realm realm, UserRegistrationColumnInfo columnInfo, UserRegistration object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, producing a live
        // object in this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm instance on another thread are rejected before any write
                // happens.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so it is returned
                // unchanged and nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here for use when a proxy is created for an existing row below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserRegistration) cachedRealmObject;
        } else {
            com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(UserRegistration.class);
                long pkColumnKey = columnInfo.emailColKey;
                // The source's email, read through its accessor, picks the target row.
                String value = ((com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) object).realmGet$email();
                long rowIndex = Table.NO_MATCH;
                // A null email searches for the row whose primary key is null, which the schema
                // allows.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Binds a new proxy to the matched row; acceptDefaultValue false keeps
                        // construction from overwriting it before update copies the real values.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy();
                        // Cached before update runs, so a repeat of the same source during this
                        // operation returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No matching row, so the call falls through to copy and a new row is
                    // inserted.
                    canUpdate = false;
                }
            }

            // canUpdate is true only when update was requested and a matching row exists.
            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Inserts a new row holding all 23 values of newObject and returns a proxy for it. The cache
     * is checked first, so the same source object is not inserted twice during one operation.
     */
    public static UserRegistration copy(Realm realm, UserRegistrationColumnInfo columnInfo, UserRegistration newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserRegistration) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) newObject;
        Table table = realm.getTable(UserRegistration.class);
        // The builder collects every column value first and then creates the row in one step, so
        // the row appears with all its values at once; the flags passed in control how the values
        // are applied.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.identityNoColKey, realmObjectSource.realmGet$identityNo());
        builder.addString(columnInfo.contactNoColKey, realmObjectSource.realmGet$contactNo());
        builder.addString(columnInfo.salutationColKey, realmObjectSource.realmGet$salutation());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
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
        builder.addString(columnInfo.occupationColKey, realmObjectSource.realmGet$occupation());
        builder.addString(columnInfo.preferredCommColKey, realmObjectSource.realmGet$preferredComm());
        builder.addString(columnInfo.maritalStatusColKey, realmObjectSource.realmGet$maritalStatus());
        // A null Boolean is handed to the builder as is, so the new row's boolean column is stored
        // as null.
        builder.addBoolean(columnInfo.isExistingHondaUserColKey, realmObjectSource.realmGet$isExistingHondaUser());
        builder.addString(columnInfo.identityTypeColKey, realmObjectSource.realmGet$identityType());
        builder.addString(columnInfo.passwordColKey, realmObjectSource.realmGet$password());

        // Creates the row with the collected values; the email collected above is its primary key.
        Row row = builder.createNewObject();
        // Wraps the new row the same way as any other existing row.
        com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so copyOrUpdate and copy return this proxy if the same
        // source appears again.
        cache.put(newObject, realmObjectCopy);

        // The caller receives the managed proxy, not newObject; later changes to newObject do not
        // reach the row.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table without creating a proxy, and returns the row's
     * object key. Unlike insertOrUpdate, an email already in the table raises a
     * duplicate-primary-key error. Null values are not written, so those columns keep the values
     * the new row was created with.
     */
    public static long insert(Realm realm, UserRegistration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm needs no write; its existing object key is
            // returned and the cache is left unchanged.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserRegistration.class);
        // The native table pointer is read once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        UserRegistrationColumnInfo columnInfo = (UserRegistrationColumnInfo) realm.getSchema().getColumnInfo(UserRegistration.class);
        long pkColumnKey = columnInfo.emailColKey;
        com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface object2 = (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface)object;
        String primaryKeyValue = object2.realmGet$email();
        long rowIndex = Table.NO_MATCH;
        // A null email searches for the row with a null primary key, matching the schema's
        // nullable key.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing email leads to a new row; createRowWithPrimaryKey creates it with the key
        // already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Example: inserting an object whose email is already stored raises the duplicate
            // error here, before any other column is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are written, so the caller's map links this object
        // to its row.
        cache.put(object, rowIndex);
        String realmGet$identityNo = object2.realmGet$identityNo();
        // Nulls are skipped because the row was just created; insertOrUpdate writes them
        // explicitly instead.
        if (realmGet$identityNo != null) {
            // The final false marks the write as not being a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.identityNoColKey, rowIndex, realmGet$identityNo, false);
        }
        String realmGet$contactNo = object2.realmGet$contactNo();
        if (realmGet$contactNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNoColKey, rowIndex, realmGet$contactNo, false);
        }
        String realmGet$salutation = object2.realmGet$salutation();
        if (realmGet$salutation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salutationColKey, rowIndex, realmGet$salutation, false);
        }
        String realmGet$firstName = object2.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        }
        String realmGet$lastName = object2.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        }
        String realmGet$dateOfBirth = object2.realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthColKey, rowIndex, realmGet$dateOfBirth, false);
        }
        String realmGet$addressLine1 = object2.realmGet$addressLine1();
        if (realmGet$addressLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, realmGet$addressLine1, false);
        }
        String realmGet$addressLine2 = object2.realmGet$addressLine2();
        if (realmGet$addressLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
        }
        String realmGet$addressLine3 = object2.realmGet$addressLine3();
        if (realmGet$addressLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine3ColKey, rowIndex, realmGet$addressLine3, false);
        }
        String realmGet$postcode = object2.realmGet$postcode();
        if (realmGet$postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, rowIndex, realmGet$postcode, false);
        }
        String realmGet$city = object2.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        String realmGet$gender = object2.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        }
        String realmGet$state = object2.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        }
        String realmGet$country = object2.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
        }
        String realmGet$race = object2.realmGet$race();
        if (realmGet$race != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.raceColKey, rowIndex, realmGet$race, false);
        }
        String realmGet$incomeRange = object2.realmGet$incomeRange();
        if (realmGet$incomeRange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incomeRangeColKey, rowIndex, realmGet$incomeRange, false);
        }
        String realmGet$occupation = object2.realmGet$occupation();
        if (realmGet$occupation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.occupationColKey, rowIndex, realmGet$occupation, false);
        }
        String realmGet$preferredComm = object2.realmGet$preferredComm();
        if (realmGet$preferredComm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredCommColKey, rowIndex, realmGet$preferredComm, false);
        }
        String realmGet$maritalStatus = object2.realmGet$maritalStatus();
        if (realmGet$maritalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, realmGet$maritalStatus, false);
        }
        // The boolean column follows the same skip-if-null rule; a non-null value is unboxed for
        // nativeSetBoolean.
        Boolean realmGet$isExistingHondaUser = object2.realmGet$isExistingHondaUser();
        if (realmGet$isExistingHondaUser != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExistingHondaUserColKey, rowIndex, realmGet$isExistingHondaUser, false);
        }
        String realmGet$identityType = object2.realmGet$identityType();
        if (realmGet$identityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityTypeColKey, rowIndex, realmGet$identityType, false);
        }
        String realmGet$password = object2.realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: looks up the table, column info and native pointer once, then writes
     * each object not yet in the cache. The duplicate-key rule of the single insert applies to
     * each object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserRegistration.class);
        long tableNativePtr = table.getNativePtr();
        UserRegistrationColumnInfo columnInfo = (UserRegistrationColumnInfo) realm.getSchema().getColumnInfo(UserRegistration.class);
        long pkColumnKey = columnInfo.emailColKey;
        UserRegistration object = null;
        while (objects.hasNext()) {
            object = (UserRegistration) objects.next();
            // An object already in the cache, for example one that appears twice in the iterator,
            // is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Objects already managed by this realm are only recorded with their object
                    // key; no row is written for them.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface object2 = (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface)object;
                String primaryKeyValue = object2.realmGet$email();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate email stops the loop with an error; rows written for earlier
                    // objects are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the column writes, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$identityNo = object2.realmGet$identityNo();
                if (realmGet$identityNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identityNoColKey, rowIndex, realmGet$identityNo, false);
                }
                String realmGet$contactNo = object2.realmGet$contactNo();
                if (realmGet$contactNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNoColKey, rowIndex, realmGet$contactNo, false);
                }
                String realmGet$salutation = object2.realmGet$salutation();
                if (realmGet$salutation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.salutationColKey, rowIndex, realmGet$salutation, false);
                }
                String realmGet$firstName = object2.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
                }
                String realmGet$lastName = object2.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
                }
                String realmGet$dateOfBirth = object2.realmGet$dateOfBirth();
                if (realmGet$dateOfBirth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthColKey, rowIndex, realmGet$dateOfBirth, false);
                }
                String realmGet$addressLine1 = object2.realmGet$addressLine1();
                if (realmGet$addressLine1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, realmGet$addressLine1, false);
                }
                String realmGet$addressLine2 = object2.realmGet$addressLine2();
                if (realmGet$addressLine2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
                }
                String realmGet$addressLine3 = object2.realmGet$addressLine3();
                if (realmGet$addressLine3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine3ColKey, rowIndex, realmGet$addressLine3, false);
                }
                String realmGet$postcode = object2.realmGet$postcode();
                if (realmGet$postcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, rowIndex, realmGet$postcode, false);
                }
                String realmGet$city = object2.realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
                }
                String realmGet$gender = object2.realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
                }
                String realmGet$state = object2.realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
                }
                String realmGet$country = object2.realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
                }
                String realmGet$race = object2.realmGet$race();
                if (realmGet$race != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.raceColKey, rowIndex, realmGet$race, false);
                }
                String realmGet$incomeRange = object2.realmGet$incomeRange();
                if (realmGet$incomeRange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.incomeRangeColKey, rowIndex, realmGet$incomeRange, false);
                }
                String realmGet$occupation = object2.realmGet$occupation();
                if (realmGet$occupation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.occupationColKey, rowIndex, realmGet$occupation, false);
                }
                String realmGet$preferredComm = object2.realmGet$preferredComm();
                if (realmGet$preferredComm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preferredCommColKey, rowIndex, realmGet$preferredComm, false);
                }
                String realmGet$maritalStatus = object2.realmGet$maritalStatus();
                if (realmGet$maritalStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, realmGet$maritalStatus, false);
                }
                Boolean realmGet$isExistingHondaUser = object2.realmGet$isExistingHondaUser();
                if (realmGet$isExistingHondaUser != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isExistingHondaUserColKey, rowIndex, realmGet$isExistingHondaUser, false);
                }
                String realmGet$identityType = object2.realmGet$identityType();
                if (realmGet$identityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identityTypeColKey, rowIndex, realmGet$identityType, false);
                }
                String realmGet$password = object2.realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same email is reused instead of raising an error,
     * and every column is written, null included. Example: if the stored row has city "X" and the
     * object's city is null, insert would fail on the duplicate key, while this method sets city
     * to null.
     */
    public static long insertOrUpdate(Realm realm, UserRegistration object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UserRegistration.class);
        long tableNativePtr = table.getNativePtr();
        UserRegistrationColumnInfo columnInfo = (UserRegistrationColumnInfo) realm.getSchema().getColumnInfo(UserRegistration.class);
        long pkColumnKey = columnInfo.emailColKey;
        com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface object2 = (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface)object;
        String primaryKeyValue = object2.realmGet$email();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The only branch point on the key: a missing row is created, and an existing one is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the column writes so the caller's map links the object to its row.
        cache.put(object, rowIndex);
        String realmGet$identityNo = object2.realmGet$identityNo();
        if (realmGet$identityNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityNoColKey, rowIndex, realmGet$identityNo, false);
        } else {
            // Null is written explicitly so a reused row loses its old value; skipping it, as
            // insert does, would leave stale data.
            Table.nativeSetNull(tableNativePtr, columnInfo.identityNoColKey, rowIndex, false);
        }
        String realmGet$contactNo = object2.realmGet$contactNo();
        if (realmGet$contactNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNoColKey, rowIndex, realmGet$contactNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNoColKey, rowIndex, false);
        }
        String realmGet$salutation = object2.realmGet$salutation();
        if (realmGet$salutation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salutationColKey, rowIndex, realmGet$salutation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salutationColKey, rowIndex, false);
        }
        String realmGet$firstName = object2.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
        }
        String realmGet$lastName = object2.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
        }
        String realmGet$dateOfBirth = object2.realmGet$dateOfBirth();
        if (realmGet$dateOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthColKey, rowIndex, realmGet$dateOfBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthColKey, rowIndex, false);
        }
        String realmGet$addressLine1 = object2.realmGet$addressLine1();
        if (realmGet$addressLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, realmGet$addressLine1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, false);
        }
        String realmGet$addressLine2 = object2.realmGet$addressLine2();
        if (realmGet$addressLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, false);
        }
        String realmGet$addressLine3 = object2.realmGet$addressLine3();
        if (realmGet$addressLine3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine3ColKey, rowIndex, realmGet$addressLine3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine3ColKey, rowIndex, false);
        }
        String realmGet$postcode = object2.realmGet$postcode();
        if (realmGet$postcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, rowIndex, realmGet$postcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postcodeColKey, rowIndex, false);
        }
        String realmGet$city = object2.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        String realmGet$gender = object2.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
        }
        String realmGet$state = object2.realmGet$state();
        if (realmGet$state != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
        }
        String realmGet$country = object2.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryColKey, rowIndex, false);
        }
        String realmGet$race = object2.realmGet$race();
        if (realmGet$race != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.raceColKey, rowIndex, realmGet$race, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.raceColKey, rowIndex, false);
        }
        String realmGet$incomeRange = object2.realmGet$incomeRange();
        if (realmGet$incomeRange != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.incomeRangeColKey, rowIndex, realmGet$incomeRange, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.incomeRangeColKey, rowIndex, false);
        }
        String realmGet$occupation = object2.realmGet$occupation();
        if (realmGet$occupation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.occupationColKey, rowIndex, realmGet$occupation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.occupationColKey, rowIndex, false);
        }
        String realmGet$preferredComm = object2.realmGet$preferredComm();
        if (realmGet$preferredComm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredCommColKey, rowIndex, realmGet$preferredComm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preferredCommColKey, rowIndex, false);
        }
        String realmGet$maritalStatus = object2.realmGet$maritalStatus();
        if (realmGet$maritalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, realmGet$maritalStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, false);
        }
        Boolean realmGet$isExistingHondaUser = object2.realmGet$isExistingHondaUser();
        if (realmGet$isExistingHondaUser != null) {
            // The boolean column is also cleared when the source value is null, so a reused row
            // does not keep an old true or false.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isExistingHondaUserColKey, rowIndex, realmGet$isExistingHondaUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isExistingHondaUserColKey, rowIndex, false);
        }
        String realmGet$identityType = object2.realmGet$identityType();
        if (realmGet$identityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identityTypeColKey, rowIndex, realmGet$identityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identityTypeColKey, rowIndex, false);
        }
        String realmGet$password = object2.realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shares one table lookup and native pointer across the iterator,
     * and upserts every object not already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserRegistration.class);
        long tableNativePtr = table.getNativePtr();
        UserRegistrationColumnInfo columnInfo = (UserRegistrationColumnInfo) realm.getSchema().getColumnInfo(UserRegistration.class);
        long pkColumnKey = columnInfo.emailColKey;
        UserRegistration object = null;
        while (objects.hasNext()) {
            object = (UserRegistration) objects.next();
            // The cache check makes a repeated object in the iterator a single upsert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface object2 = (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface)object;
                String primaryKeyValue = object2.realmGet$email();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // An existing email reuses its row; only an unseen one creates a new row, so
                    // no duplicate error arises.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$identityNo = object2.realmGet$identityNo();
                if (realmGet$identityNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identityNoColKey, rowIndex, realmGet$identityNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identityNoColKey, rowIndex, false);
                }
                String realmGet$contactNo = object2.realmGet$contactNo();
                if (realmGet$contactNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNoColKey, rowIndex, realmGet$contactNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactNoColKey, rowIndex, false);
                }
                String realmGet$salutation = object2.realmGet$salutation();
                if (realmGet$salutation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.salutationColKey, rowIndex, realmGet$salutation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.salutationColKey, rowIndex, false);
                }
                String realmGet$firstName = object2.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColKey, rowIndex, realmGet$firstName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColKey, rowIndex, false);
                }
                String realmGet$lastName = object2.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColKey, rowIndex, realmGet$lastName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColKey, rowIndex, false);
                }
                String realmGet$dateOfBirth = object2.realmGet$dateOfBirth();
                if (realmGet$dateOfBirth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateOfBirthColKey, rowIndex, realmGet$dateOfBirth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateOfBirthColKey, rowIndex, false);
                }
                String realmGet$addressLine1 = object2.realmGet$addressLine1();
                if (realmGet$addressLine1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, realmGet$addressLine1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, false);
                }
                String realmGet$addressLine2 = object2.realmGet$addressLine2();
                if (realmGet$addressLine2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, false);
                }
                String realmGet$addressLine3 = object2.realmGet$addressLine3();
                if (realmGet$addressLine3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine3ColKey, rowIndex, realmGet$addressLine3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLine3ColKey, rowIndex, false);
                }
                String realmGet$postcode = object2.realmGet$postcode();
                if (realmGet$postcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postcodeColKey, rowIndex, realmGet$postcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postcodeColKey, rowIndex, false);
                }
                String realmGet$city = object2.realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
                }
                String realmGet$gender = object2.realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genderColKey, rowIndex, false);
                }
                String realmGet$state = object2.realmGet$state();
                if (realmGet$state != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stateColKey, rowIndex, realmGet$state, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stateColKey, rowIndex, false);
                }
                String realmGet$country = object2.realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryColKey, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryColKey, rowIndex, false);
                }
                String realmGet$race = object2.realmGet$race();
                if (realmGet$race != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.raceColKey, rowIndex, realmGet$race, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.raceColKey, rowIndex, false);
                }
                String realmGet$incomeRange = object2.realmGet$incomeRange();
                if (realmGet$incomeRange != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.incomeRangeColKey, rowIndex, realmGet$incomeRange, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.incomeRangeColKey, rowIndex, false);
                }
                String realmGet$occupation = object2.realmGet$occupation();
                if (realmGet$occupation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.occupationColKey, rowIndex, realmGet$occupation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.occupationColKey, rowIndex, false);
                }
                String realmGet$preferredComm = object2.realmGet$preferredComm();
                if (realmGet$preferredComm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preferredCommColKey, rowIndex, realmGet$preferredComm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.preferredCommColKey, rowIndex, false);
                }
                String realmGet$maritalStatus = object2.realmGet$maritalStatus();
                if (realmGet$maritalStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, realmGet$maritalStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maritalStatusColKey, rowIndex, false);
                }
                Boolean realmGet$isExistingHondaUser = object2.realmGet$isExistingHondaUser();
                if (realmGet$isExistingHondaUser != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isExistingHondaUserColKey, rowIndex, realmGet$isExistingHondaUser, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isExistingHondaUserColKey, rowIndex, false);
                }
                String realmGet$identityType = object2.realmGet$identityType();
                if (realmGet$identityType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identityTypeColKey, rowIndex, realmGet$identityType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identityTypeColKey, rowIndex, false);
                }
                String realmGet$password = object2.realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordColKey, rowIndex, realmGet$password, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passwordColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed row into a new plain UserRegistration, stopping below maxDepth. The cache
     * records the shallowest depth at which each source was copied, so a source reached again at
     * the same or greater depth returns the earlier copy. Example: a source first copied at depth
     * 2 and reached again at depth 1 is refilled with minDepth lowered to 1; reached again at
     * depth 3, the cached copy is returned as is.
     */
    public static UserRegistration createDetachedCopy(UserRegistration realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 a top-level call at depth 0 copies, and anything asked for at
        // depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        UserRegistration unmanagedObject;
        // The unchecked cast assumes the cache holds CacheData entries for every key, as this
        // method stores them.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        // First visit: a new plain instance is made and cached at the current depth before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new UserRegistration();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so the existing copy is returned
            // without rereading the row.
            if (currentDepth >= cachedObject.minDepth) {
                return (UserRegistration) cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same plain instance is reused and
            // refilled rather than replaced, and references to it stay valid.
            unmanagedObject = (UserRegistration) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every getter runs on the managed source, so each one checks its realm; the setters on
        // the plain instance only fill Java fields.
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$identityNo(realmSource.realmGet$identityNo());
        unmanagedCopy.realmSet$contactNo(realmSource.realmGet$contactNo());
        unmanagedCopy.realmSet$salutation(realmSource.realmGet$salutation());
        unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
        unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
        unmanagedCopy.realmSet$dateOfBirth(realmSource.realmGet$dateOfBirth());
        unmanagedCopy.realmSet$addressLine1(realmSource.realmGet$addressLine1());
        unmanagedCopy.realmSet$addressLine2(realmSource.realmGet$addressLine2());
        unmanagedCopy.realmSet$addressLine3(realmSource.realmGet$addressLine3());
        unmanagedCopy.realmSet$postcode(realmSource.realmGet$postcode());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$state(realmSource.realmGet$state());
        unmanagedCopy.realmSet$country(realmSource.realmGet$country());
        unmanagedCopy.realmSet$race(realmSource.realmGet$race());
        unmanagedCopy.realmSet$incomeRange(realmSource.realmGet$incomeRange());
        unmanagedCopy.realmSet$occupation(realmSource.realmGet$occupation());
        unmanagedCopy.realmSet$preferredComm(realmSource.realmGet$preferredComm());
        unmanagedCopy.realmSet$maritalStatus(realmSource.realmGet$maritalStatus());
        // The Boolean is copied as is, so a null column stays null in the plain copy.
        unmanagedCopy.realmSet$isExistingHondaUser(realmSource.realmGet$isExistingHondaUser());
        unmanagedCopy.realmSet$identityType(realmSource.realmGet$identityType());
        unmanagedCopy.realmSet$password(realmSource.realmGet$password());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all 23 values from newObject and returns
     * realmObject. The builder writes null as null, so a null field on the source clears the
     * stored column.
     */
    static UserRegistration update(Realm realm, UserRegistrationColumnInfo columnInfo, UserRegistration realmObject, UserRegistration newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxyInterface) newObject;
        Table table = realm.getTable(UserRegistration.class);
        // The builder gathers every column and applies them in one update of the existing object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.emailColKey, realmObjectSource.realmGet$email());
        builder.addString(columnInfo.identityNoColKey, realmObjectSource.realmGet$identityNo());
        builder.addString(columnInfo.contactNoColKey, realmObjectSource.realmGet$contactNo());
        builder.addString(columnInfo.salutationColKey, realmObjectSource.realmGet$salutation());
        builder.addString(columnInfo.firstNameColKey, realmObjectSource.realmGet$firstName());
        builder.addString(columnInfo.lastNameColKey, realmObjectSource.realmGet$lastName());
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
        builder.addString(columnInfo.occupationColKey, realmObjectSource.realmGet$occupation());
        builder.addString(columnInfo.preferredCommColKey, realmObjectSource.realmGet$preferredComm());
        builder.addString(columnInfo.maritalStatusColKey, realmObjectSource.realmGet$maritalStatus());
        builder.addBoolean(columnInfo.isExistingHondaUserColKey, realmObjectSource.realmGet$isExistingHondaUser());
        builder.addString(columnInfo.identityTypeColKey, realmObjectSource.realmGet$identityType());
        builder.addString(columnInfo.passwordColKey, realmObjectSource.realmGet$password());

        // The email value collected first identifies the row to update; the rest of the values
        // replace its columns.
        builder.updateExistingTopLevelObject();
        // Returns the managed target, not the source, so the caller ends up with the proxy bound
        // to the updated row.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because the getters below would throw on an invalid proxy.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserRegistration = proxy[");
        stringBuilder.append("{email:");
        // Each non-null column is read twice, once for the test and once for the append, and both
        // reads go to the row.
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identityNo:");
        stringBuilder.append(realmGet$identityNo() != null ? realmGet$identityNo() : "null");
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
        stringBuilder.append("{occupation:");
        stringBuilder.append(realmGet$occupation() != null ? realmGet$occupation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preferredComm:");
        stringBuilder.append(realmGet$preferredComm() != null ? realmGet$preferredComm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maritalStatus:");
        stringBuilder.append(realmGet$maritalStatus() != null ? realmGet$maritalStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExistingHondaUser:");
        // The Boolean is appended as true or false, or the word null when the column is empty.
        stringBuilder.append(realmGet$isExistingHondaUser() != null ? realmGet$isExistingHondaUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identityType:");
        stringBuilder.append(realmGet$identityType() != null ? realmGet$identityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        // The password value itself is never appended: a stored password prints as eight
        // asterisks, and an empty column prints null.
        stringBuilder.append(realmGet$password() != null ? "********" : "null");
        stringBuilder.append("}");
        // A single closing bracket ends the list; the last entry has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the static helpers, which use it to read this object's realm and
     * row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row object key with the usual multiply-by-31 scheme,
     * so two proxies for the same row in the same file hash alike. The column values play no part,
     * so a change to a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example: path hash p, table hash t and key 5 give ((17*31 + p)*31 + t)*31 + 5, computed
        // with int overflow.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its halves; for key 4294967297 the shift
        // gives 1, the XOR gives 4294967296, and the int cast yields 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, frozen state, realm
     * version, table name and row object key. Column values are not compared, so equality means
     * same row at the same version rather than equal data.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared exactly, so a plain UserRegistration is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy aUserRegistration = (com_ralvivia_HondaTouch_data_UserRegistrationRealmProxy)o;
        BaseRealm otherRealm = aUserRegistration.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();

        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-aware, so two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        boolean isFrozen1 = realm.isFrozen();
        boolean isFrozen2 = otherRealm.isFrozen();
        // A frozen proxy never equals a live proxy of the same row, because their frozen flags
        // differ.
        if (isFrozen1 != isFrozen2) return false;

        // Proxies of the same row held at different realm versions are unequal, even though
        // hashCode gives them the same value.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aUserRegistration.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key identifies the row within the table that was just matched.
        return proxyState.getRow$realm().getObjectKey() == aUserRegistration.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Returns the model's name as used for the schema entry and column lookups in this class.
     */
    public static String getSimpleClassName() {
        return "UserRegistration";
    }

    /**
     * Exposes the same class name as a compile-time constant, for code that needs it as a constant
     * rather than through a method call.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserRegistration";
    }
}
