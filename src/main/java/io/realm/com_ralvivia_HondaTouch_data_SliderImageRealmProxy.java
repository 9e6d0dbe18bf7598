/*
 * Maps the SliderImage model onto a Realm table with four nullable string columns, keyed by
 * imageId. Each instance is a managed object. realm$injectObjectContext pulls the Realm, row and
 * column keys from a thread-local context, which the static factories here set just before each
 * `new` and clear afterwards. The accessors then read and write that row directly. The static
 * methods build the expected schema, resolve column keys, import from a JSONObject or a JsonReader
 * stream, copy or update plain objects into a Realm, bulk-insert through native table calls and
 * make detached copies. A null-aware lookup on imageId decides whether to create a row, update
 * one, or raise a duplicate-key error.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ralvivia.HondaTouch.data.SliderImage;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Proxy subclass of SliderImage whose getters and setters go to the bound database row instead of
 * Java fields. It only works after proxyState and columnInfo have been injected.
 */
public class com_ralvivia_HondaTouch_data_SliderImageRealmProxy extends SliderImage
    implements RealmObjectProxy, com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface {

    /**
     * Native column keys for the four SliderImage properties, looked up by property name in the
     * Realm's schema so the accessors can address cells without any name lookups.
     */
    static final class SliderImageColumnInfo extends ColumnInfo {
        long imageIdColKey;
        long imageActionUrlColKey;
        long mobileImageColKey;
        long desktopImageColKey;

        SliderImageColumnInfo(OsSchemaInfo schemaInfo) {
            // Declares room for exactly four column entries, one for each addColumnDetails call
            // below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SliderImage");
            this.imageIdColKey = addColumnDetails("imageId", "imageId", objectSchemaInfo);
            this.imageActionUrlColKey = addColumnDetails("imageActionUrl", "imageActionUrl", objectSchemaInfo);
            this.mobileImageColKey = addColumnDetails("mobileImage", "mobileImage", objectSchemaInfo);
            this.desktopImageColKey = addColumnDetails("desktopImage", "desktopImage", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class copies its own details, then
         * copy(src, this) copies the four keys.
         */
        SliderImageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SliderImageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SliderImageColumnInfo src = (SliderImageColumnInfo) rawSrc;
            final SliderImageColumnInfo dst = (SliderImageColumnInfo) rawDst;
            dst.imageIdColKey = src.imageIdColKey;
            dst.imageActionUrlColKey = src.imageActionUrlColKey;
            dst.mobileImageColKey = src.mobileImageColKey;
            dst.desktopImageColKey = src.desktopImageColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private SliderImageColumnInfo columnInfo;
    private ProxyState<SliderImage> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run for this object.
     * Every `new` of this class shown here is preceded by objectContext.set, which supplies that
     * context. Once construction is marked finished, setters write to the row instead of taking
     * the construction-time path.
     */
    com_ralvivia_HondaTouch_data_SliderImageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first Realm and row instead of
        // rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it only holds this object's data while a factory on the
        // same thread sits between objectContext.set and objectContext.clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SliderImageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SliderImage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made during construction are
        // stored. Factories that wrap an existing row pass false, so field initializers cannot
        // overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$imageId() {
        // Checks that the Realm is still usable before touching the native row, so a closed Realm
        // fails here rather than inside native code.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIdColKey);
    }

    /**
     * imageId is the primary key. During construction any value is dropped, and afterwards every
     * call throws, so the key can only be set through createObjectInternal or an object builder.
     */
    public void realmSet$imageId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'imageId' cannot be changed after object was created.
        throw new RealmException("Primary key field 'imageId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$imageActionUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageActionUrlColKey);
    }

    /**
     * Two paths. During construction the value is written only when defaults are accepted, passing
     * true for the default flag on the table setters. After construction the value goes straight
     * to the row. A null value clears the cell instead of storing a string.
     */
    public void realmSet$imageActionUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageActionUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageActionUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageActionUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageActionUrlColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$mobileImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileImageColKey);
    }

    /**
     * Same two-path rule as realmSet$imageActionUrl, applied to the mobileImage column.
     */
    public void realmSet$mobileImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileImageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileImageColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$desktopImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.desktopImageColKey);
    }

    /**
     * Same two-path rule as realmSet$imageActionUrl, applied to the desktopImage column.
     */
    public void realmSet$desktopImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.desktopImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.desktopImageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.desktopImageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.desktopImageColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares class "SliderImage" with 4 persisted and 0 computed properties. The numbers
        // must match the addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SliderImage", false, 4, 0);
        // Only imageId is the primary key. No property is marked required, so all four columns,
        // including the key, accept null.
        builder.addPersistedProperty(NO_ALIAS, "imageId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "imageActionUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "mobileImage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "desktopImage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the live schema. Keys can differ between Realm files, so they
     * are read from schemaInfo and never hard-coded.
     */
    public static SliderImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SliderImageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SliderImage";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SliderImage";
    }

    /**
     * Returns a managed object filled from the JSON. With update true, an existing row whose
     * imageId matches is reused; otherwise a new row is created with that key. Only keys present
     * in the JSON are written. For example, {"imageId":"a","mobileImage":null} on an existing row
     * "a" clears mobileImage and leaves the other two columns as stored.
     */
    public static SliderImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        SliderImage obj = null;
        if (update) {
            Table table = realm.getTable(SliderImage.class);
            long pkColumnKey = ((SliderImageColumnInfo) realm.getSchema().getColumnInfo(SliderImage.class)).imageIdColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a missing imageId searches
            // for the null-key row. If none exists, the has() check below throws.
            if (json.isNull("imageId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("imageId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with defaults refused, so the new proxy's field
                    // initializers cannot overwrite stored columns. The finally block clears the
                    // thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SliderImage.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A new row needs its key up front because
        // the imageId setter refuses changes after creation.
        if (obj == null) {
            if (json.has("imageId")) {
                if (json.isNull("imageId")) {
                    // An explicit JSON null creates the row whose primary key is null.
                    obj = (io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy) realm.createObjectInternal(SliderImage.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy) realm.createObjectInternal(SliderImage.class, json.getString("imageId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'imageId'.");
            }
        }
        com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) obj;
        if (json.has("imageActionUrl")) {
            if (json.isNull("imageActionUrl")) {
                objProxy.realmSet$imageActionUrl(null);
            } else {
                objProxy.realmSet$imageActionUrl((String) json.getString("imageActionUrl"));
            }
        }
        if (json.has("mobileImage")) {
            if (json.isNull("mobileImage")) {
                objProxy.realmSet$mobileImage(null);
            } else {
                objProxy.realmSet$mobileImage((String) json.getString("mobileImage"));
            }
        }
        if (json.has("desktopImage")) {
            if (json.isNull("desktopImage")) {
                objProxy.realmSet$desktopImage(null);
            } else {
                objProxy.realmSet$desktopImage((String) json.getString("desktopImage"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a plain SliderImage through its accessor interface, then stores
     * it with copyToRealmOrUpdate. A key already present is therefore updated, not rejected.
     */
    @SuppressWarnings("cast")
    public static SliderImage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SliderImage obj = new SliderImage();
        com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface objProxy = (com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasImageId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("imageId")) {
                // A null token still has to be consumed with skipValue before the next nextName,
                // or the reader's position goes wrong. The field is then set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageId(null);
                }
                // Records that the key was seen even when its value is null, because a null
                // primary key is allowed and only a missing one is an error.
                hasImageId = true;
            } else if (name.equals("imageActionUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageActionUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageActionUrl(null);
                }
            } else if (name.equals("mobileImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mobileImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mobileImage(null);
                }
            } else if (name.equals("desktopImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$desktopImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$desktopImage(null);
                }
            } else {
                // Unknown keys are skipped value and all, including nested objects or arrays. If a
                // name repeats, its last value wins.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has already been consumed when this
        // throws.
        if (!hasImageId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'imageId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with defaults refused. The context must be set right before
     * the constructor because injection reads it during construction.
     */
    static com_ralvivia_HondaTouch_data_SliderImageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SliderImage.class), false, Collections.<String> emptyList());
        io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy obj = new io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed SliderImage for object. A live managed object from this same Realm file
     * comes back unchanged. One from another thread is rejected. One from another file, or a
     * frozen one, is copied. With update true, an existing row with the same imageId is
     * overwritten by update(); otherwise copy() creates a new row.
     */
    public static com.ralvivia.HondaTouch.data.SliderImage copyOrUpdate(Realm realm, SliderImageColumnInfo columnInfo, SliderImage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a same-file object from another thread
                // is rejected, not returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so one source seen twice
        // in a single operation yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SliderImage) cachedRealmObject;
        }

        SliderImage realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SliderImage.class);
            long pkColumnKey = columnInfo.imageIdColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$imageId();
            // Primary-key lookup is null-aware: a null imageId matches the row stored with a null
            // key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No existing row means update() has nothing to write into, so the call falls back to
            // copy().
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_ralvivia_HondaTouch_data_SliderImageRealmProxy();
                    // Cached before update() writes, so any later reference to the same source in
                    // this operation gets this instance.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's four values and returns its proxy. The primary key goes
     * in through the builder, which bypasses the setter's refusal to change imageId.
     */
    public static SliderImage copy(Realm realm, SliderImageColumnInfo columnInfo, SliderImage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SliderImage) cachedRealmObject;
        }

        com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) newObject;

        Table table = realm.getTable(SliderImage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.imageIdColKey, realmObjectSource.realmGet$imageId());
        builder.addString(columnInfo.imageActionUrlColKey, realmObjectSource.realmGet$imageActionUrl());
        builder.addString(columnInfo.mobileImageColKey, realmObjectSource.realmGet$mobileImage());
        builder.addString(columnInfo.desktopImageColKey, realmObjectSource.realmGet$desktopImage());

        // Create the underlying object and cache it
        com_ralvivia_HondaTouch_data_SliderImageRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into the table without creating a proxy and returns the row's object key.
     * Returns early for an object already managed by this Realm file. A key already present in the
     * table raises a duplicate-primary-key exception.
     */
    public static long insert(Realm realm, SliderImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same-file managed objects already have a row, so their key is returned as is and
            // nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SliderImage.class);
        long tableNativePtr = table.getNativePtr();
        SliderImageColumnInfo columnInfo = (SliderImageColumnInfo) realm.getSchema().getColumnInfo(SliderImage.class);
        long pkColumnKey = columnInfo.imageIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$imageId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // The row is created with its key first; the other columns are filled in afterwards.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the key before filling columns, so the caller can map this source object to its
        // row.
        cache.put(object, rowIndex);
        String realmGet$imageActionUrl = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$imageActionUrl();
        // Null values are not written, so the new row keeps whatever value the column gets by
        // default.
        if (realmGet$imageActionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageActionUrlColKey, rowIndex, realmGet$imageActionUrl, false);
        }
        String realmGet$mobileImage = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$mobileImage();
        if (realmGet$mobileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileImageColKey, rowIndex, realmGet$mobileImage, false);
        }
        String realmGet$desktopImage = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$desktopImage();
        if (realmGet$desktopImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desktopImageColKey, rowIndex, realmGet$desktopImage, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: shares one table pointer and one set of column keys across all
     * objects. Objects already in the cache are skipped, and a key clash throws partway through,
     * after earlier objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SliderImage.class);
        long tableNativePtr = table.getNativePtr();
        SliderImageColumnInfo columnInfo = (SliderImageColumnInfo) realm.getSchema().getColumnInfo(SliderImage.class);
        long pkColumnKey = columnInfo.imageIdColKey;
        SliderImage object = null;
        while (objects.hasNext()) {
            object = (SliderImage) objects.next();
            // Skips any object handled earlier in this batch, so an element that appears twice is
            // written once and raises no duplicate error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A same-file managed object is only recorded with its existing key, with no
                    // write.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$imageId();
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
                String realmGet$imageActionUrl = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$imageActionUrl();
                if (realmGet$imageActionUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageActionUrlColKey, rowIndex, realmGet$imageActionUrl, false);
                }
                String realmGet$mobileImage = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$mobileImage();
                if (realmGet$mobileImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileImageColKey, rowIndex, realmGet$mobileImage, false);
                }
                String realmGet$desktopImage = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$desktopImage();
                if (realmGet$desktopImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.desktopImageColKey, rowIndex, realmGet$desktopImage, false);
                }
            }
        }
    }

    /**
     * Like insert, except an existing row with the same imageId is reused instead of rejected.
     * Each non-key column is then written, null included, so the row ends up matching the object.
     * For example, an object with mobileImage null clears a stored mobileImage, where insert would
     * leave it alone.
     */
    public static long insertOrUpdate(Realm realm, SliderImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SliderImage.class);
        long tableNativePtr = table.getNativePtr();
        SliderImageColumnInfo columnInfo = (SliderImageColumnInfo) realm.getSchema().getColumnInfo(SliderImage.class);
        long pkColumnKey = columnInfo.imageIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$imageId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Creates a row only when no row has this key; otherwise the found row is overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$imageActionUrl = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$imageActionUrl();
        if (realmGet$imageActionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageActionUrlColKey, rowIndex, realmGet$imageActionUrl, false);
        } else {
            // Unlike insert, null is written explicitly so that a stale value on the reused row is
            // cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.imageActionUrlColKey, rowIndex, false);
        }
        String realmGet$mobileImage = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$mobileImage();
        if (realmGet$mobileImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileImageColKey, rowIndex, realmGet$mobileImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileImageColKey, rowIndex, false);
        }
        String realmGet$desktopImage = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$desktopImage();
        if (realmGet$desktopImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desktopImageColKey, rowIndex, realmGet$desktopImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.desktopImageColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules. Cached and same-file managed
     * objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SliderImage.class);
        long tableNativePtr = table.getNativePtr();
        SliderImageColumnInfo columnInfo = (SliderImageColumnInfo) realm.getSchema().getColumnInfo(SliderImage.class);
        long pkColumnKey = columnInfo.imageIdColKey;
        SliderImage object = null;
        while (objects.hasNext()) {
            object = (SliderImage) objects.next();
            // The cache check keeps an object that appears twice in the iterator from being
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$imageId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // A missing key creates a row; a present key reuses that row. Both paths then
                // overwrite all three non-key columns.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$imageActionUrl = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$imageActionUrl();
                if (realmGet$imageActionUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageActionUrlColKey, rowIndex, realmGet$imageActionUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageActionUrlColKey, rowIndex, false);
                }
                String realmGet$mobileImage = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$mobileImage();
                if (realmGet$mobileImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileImageColKey, rowIndex, realmGet$mobileImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileImageColKey, rowIndex, false);
                }
                String realmGet$desktopImage = ((com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) object).realmGet$desktopImage();
                if (realmGet$desktopImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.desktopImageColKey, rowIndex, realmGet$desktopImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.desktopImageColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain SliderImage holding realmObject's current values. Returns null past maxDepth
     * or for a null source.
     */
    public static SliderImage createDetachedCopy(SliderImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SliderImage unmanagedObject;
        if (cachedObject == null) {
            // Cached before the fields are filled, so any later reference to the same source
            // resolves to this instance.
            unmanagedObject = new SliderImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SliderImage)cachedObject.object;
            }
            unmanagedObject = (SliderImage)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface unmanagedCopy = (com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) unmanagedObject;
        com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface realmSource = (com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Finally handle all regular field values
        unmanagedCopy.realmSet$imageId(realmSource.realmGet$imageId());
        unmanagedCopy.realmSet$imageActionUrl(realmSource.realmGet$imageActionUrl());
        unmanagedCopy.realmSet$mobileImage(realmSource.realmGet$mobileImage());
        unmanagedCopy.realmSet$desktopImage(realmSource.realmGet$desktopImage());

        return unmanagedObject;
    }

    /**
     * Writes newObject's four values onto the existing row matched by primary key and returns the
     * existing managed object. copyOrUpdate has already cached it.
     */
    static SliderImage update(Realm realm, SliderImageColumnInfo columnInfo, SliderImage realmObject, SliderImage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface realmObjectTarget = (com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) realmObject;
        com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface realmObjectSource = (com_ralvivia_HondaTouch_data_SliderImageRealmProxyInterface) newObject;
        Table table = realm.getTable(SliderImage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.imageIdColKey, realmObjectSource.realmGet$imageId());
        builder.addString(columnInfo.imageActionUrlColKey, realmObjectSource.realmGet$imageActionUrl());
        builder.addString(columnInfo.mobileImageColKey, realmObjectSource.realmGet$mobileImage());
        builder.addString(columnInfo.desktopImageColKey, realmObjectSource.realmGet$desktopImage());
        // The builder finds its target by the imageId just added, so the key must be among the
        // values passed in.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or no longer usable object. Otherwise every field is
     * listed, with null shown as text: for example SliderImage =
     * proxy[{imageId:a},{imageActionUrl:null},{mobileImage:m.png},{desktopImage:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SliderImage = proxy[");
        {
            stringBuilder.append("{imageId:");
            stringBuilder.append(realmGet$imageId() != null ? realmGet$imageId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{imageActionUrl:");
            stringBuilder.append(realmGet$imageActionUrl() != null ? realmGet$imageActionUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{mobileImage:");
            stringBuilder.append(realmGet$mobileImage() != null ? realmGet$mobileImage() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{desktopImage:");
            stringBuilder.append(realmGet$desktopImage() != null ? realmGet$desktopImage() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not content: the Realm file path, the table name and the row's object key,
     * combined with the usual 17/31 scheme. Field values play no part, so editing a column does
     * not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves. For example, key 5
        // contributes 5, and key 2^32 also contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, the same Realm path, the same
     * frozen state, the same Realm version, the same table and the same object key. The same row
     * read at two different versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_ralvivia_HondaTouch_data_SliderImageRealmProxy aSliderImage = (com_ralvivia_HondaTouch_data_SliderImageRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aSliderImage.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates snapshots of one file, for example a frozen copy taken
        // before a later write.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSliderImage.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSliderImage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
