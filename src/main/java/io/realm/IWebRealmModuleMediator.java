/*
 * Routes each per-class request that Realm makes for this module to the static methods of the
 * ServiceLog proxy class, which is the one model class this module registers. Most methods first
 * work out the model class and compare it with ServiceLog.class, then either delegate or throw the
 * missing-proxy exception. For a managed object, the model class is found by stepping up from the
 * proxy subclass to its superclass. The only shared state is the unmodifiable MODEL_CLASSES set.
 * newInstance also uses the thread-local object context, which it fills before building a proxy
 * and clears afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.braratra.istudio.iweb.model.ServiceLog;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method that takes a class, name or object recognises only ServiceLog, and anything else
 * ends in getMissingProxyClassException. hasPrimaryKeyImpl is the exception: it returns false for
 * unrelated classes instead of throwing.
 */
@RealmModule
class IWebRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set is built once in the static block and wrapped unmodifiable, so getModelClasses can
     * give the same instance to every caller without any of them being able to add classes. Its
     * initial capacity of 1 matches the single entry.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(1);
        modelClasses.add(ServiceLog.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call and holds exactly one entry: ServiceLog mapped to the
        // object schema its proxy reports.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(1);
        infoMap.put(ServiceLog.class, com_braratra_istudio_iweb_model_ServiceLogRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before the ServiceLog comparison, so any rejection it makes happens
        // before a column lookup is attempted; the same ordering is used in
        // getSimpleClassNameImpl, newInstance and both JSON methods.
        checkClass(clazz);

        if (clazz.equals(ServiceLog.class)) {
            // The proxy builds the column info from the schemaInfo passed in, not from anything
            // cached here.
            return com_braratra_istudio_iweb_model_ServiceLogRealmProxy.createColumnInfo(schemaInfo);
        }

        throw getMissingProxyClassException(clazz);
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(ServiceLog.class)) {
            // getClazzImpl maps this same literal back to the class, so the two must stay in step
            // for the round trip ServiceLog.class to "ServiceLog" and back to ServiceLog.class.
            return "ServiceLog";
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // The match is exact and case-sensitive, so "servicelog" falls through to the
        // missing-proxy exception.
        if (className.equals("ServiceLog")) {
            return ServiceLog.class;
        }
        throw getMissingProxyClassException(className);
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom is used rather than equals, so both ServiceLog and its proxy subclass
        // return true; an unrelated class returns false without calling checkClass.
        return ServiceLog.class.isAssignableFrom(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context is per thread. It is filled before the proxy is constructed so the new proxy
        // can take its realm, row and column info from it. Clearing it in finally means a thrown
        // exception cannot leave stale values for the next object created on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(ServiceLog.class)) {
                // The no-argument proxy constructor receives its state only through the context
                // set above, which is why construction has to happen inside the try.
                return clazz.cast(new com_braratra_istudio_iweb_model_ServiceLogRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of the proxy subclass, so its superclass is the model
        // class, while an unmanaged object already is the model class. For example, both a
        // ServiceLog proxy and new ServiceLog() resolve to ServiceLog.class.
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(ServiceLog.class)) {
            // Column info is looked up from the realm's schema; update, cache and flags are passed
            // to the proxy unchanged.
            return clazz.cast(com_braratra_istudio_iweb_model_ServiceLogRealmProxy.copyOrUpdate(realm, (com_braratra_istudio_iweb_model_ServiceLogRealmProxy.ServiceLogColumnInfo) realm.getSchema().getColumnInfo(ServiceLog.class), (ServiceLog) obj, update, cache, flags));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        // The long returned is whatever the proxy's insert returns, and the caller's cache map is
        // passed straight through.
        if (clazz.equals(ServiceLog.class)) {
            return com_braratra_istudio_iweb_model_ServiceLogRealmProxy.insert(realm, (ServiceLog) object, cache);
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        @SuppressWarnings("unchecked") Class<RealmModel> clazz;
        // For an empty collection the first hasNext is false, so nothing is inserted and no
        // exception is thrown.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // One cache, sized to the collection, is shared by the single-object insert and the
            // iterator insert, so together they work from one map across the whole batch.
            Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
            // Only the first element's class is inspected. The first element is inserted on its
            // own because next() has already consumed it, and the iterator passed on afterwards
            // starts at the second element.
            if (clazz.equals(ServiceLog.class)) {
                com_braratra_istudio_iweb_model_ServiceLogRealmProxy.insert(realm, (ServiceLog) object, cache);
                if (iterator.hasNext()) {
                    if (clazz.equals(ServiceLog.class)) {
                        com_braratra_istudio_iweb_model_ServiceLogRealmProxy.insert(realm, iterator, cache);
                    } else {
                        throw getMissingProxyClassException(clazz);
                    }
                }
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        if (clazz.equals(ServiceLog.class)) {
            // Same class resolution as the single insert, but delegates to the proxy's
            // insertOrUpdate.
            return com_braratra_istudio_iweb_model_ServiceLogRealmProxy.insertOrUpdate(realm, (ServiceLog) obj, cache);
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        @SuppressWarnings("unchecked") Class<RealmModel> clazz;
        // An empty collection does nothing here as well, and no class check is reached.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // As in insert, the cache is sized to the whole collection and reused across the first
            // element and the iterator that follows.
            Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
            if (clazz.equals(ServiceLog.class)) {
                // The first element is handled alone because next() already took it; the rest
                // follow through the iterator overload, with only the first element's class having
                // been checked.
                com_braratra_istudio_iweb_model_ServiceLogRealmProxy.insertOrUpdate(realm, (ServiceLog) object, cache);
                if (iterator.hasNext()) {
                    if (clazz.equals(ServiceLog.class)) {
                        com_braratra_istudio_iweb_model_ServiceLogRealmProxy.insertOrUpdate(realm, iterator, cache);
                    } else {
                        throw getMissingProxyClassException(clazz);
                    }
                }
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(ServiceLog.class)) {
            // The update flag is passed through to the proxy, and a JSONException raised while
            // reading json propagates out of this method.
            return clazz.cast(com_braratra_istudio_iweb_model_ServiceLogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(ServiceLog.class)) {
            // The proxy consumes the reader, and an IOException from reading propagates unchanged.
            return clazz.cast(com_braratra_istudio_iweb_model_ServiceLogRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, the superclass is taken unconditionally here, so realmObject is
        // expected to be a proxy instance; an unmanaged ServiceLog would resolve to its own
        // superclass and not match.
        if (clazz.equals(ServiceLog.class)) {
            // Depth counting starts at 0 and is bounded by maxDepth; cache holds copies already
            // made during this detach.
            return clazz.cast(com_braratra_istudio_iweb_model_ServiceLogRealmProxy.createDetachedCopy((ServiceLog) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(ServiceLog.class)) {
            // ServiceLog is not an embedded type, so the answer is false; any other class throws
            // rather than answering.
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because managedObject is generated by RealmProxy
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();
        if (clazz.equals(ServiceLog.class)) {
            // Because ServiceLog is not embedded, this method never returns normally: ServiceLog
            // gets the not-embedded exception and every other class gets the missing-proxy one.
            throw getNotEmbeddedClassException("com.braratra.istudio.iweb.model.ServiceLog");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // Fixed at true, with no input and no branch.
        return true;
    }
}
