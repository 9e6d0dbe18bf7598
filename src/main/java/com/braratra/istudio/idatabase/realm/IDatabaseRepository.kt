/*
 * Provides a generic Realm repository for one model class C: saving, clearing, querying with an
 * optional filter lambda and sort, and deleting matching rows. Realm access, copying and sorting
 * go through the IDatabaseProcessor helpers getRealm, saveData, clear, copyFromRealm and sort. A
 * last-sync timestamp for each class is kept in private preferences under a key built from the
 * class name. saveWithLastSync writes that timestamp only after a non-empty save,
 * clearWithLastSync removes it, and getLastSyncDate reads it back.
 */
package com.braratra.istudio.idatabase.realm

import android.content.Context
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.stringToDate
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.kotlin.deleteFromRealm
import java.util.Date

abstract class IDatabaseRepository<C : RealmModel, M>(
    private val dataClass: Class<C>,
    private val classOfModule: Class<M>
) : IDatabaseProcessor<M> {

    override fun classOfModule(): Class<M> {
        return classOfModule
    }

    val realm: Realm @JvmName("realm") get() = getRealm()

    open fun save(data: C) {
        saveData(data)
    }

    /**
     * Null entries are dropped before saving, a null list is passed on as null, and clearPrevious
     * is forwarded unchanged.
     */
    open fun save(data: List<C?>?, clearPrevious: Boolean = false) {
        saveData(data?.filterNotNull(), dataClass, clearPrevious)
    }

    open fun saveWithLastSync(context: Context, data: List<C>?, clearPrevious: Boolean = false) {
        save(data, clearPrevious)
        // The timestamp is written only when something was saved, so an empty or null list leaves
        // the previous sync date in place.
        if (!data.isNullOrEmpty()) {
            val folder = "IDatabaseRepository"
            NUIPrivatePreferenceUtil.savePreference(
                folder,
                context,
                getPreferenceKey(),
                Date().dateToString(LAST_SYNC_DATE_FORMAT)
            )
        }
    }

    open fun clear() {
        clear(dataClass)
    }

    /**
     * The preference key is removed even when no rows existed, so the stored sync date and the
     * cleared table stay consistent.
     */
    open fun clearWithLastSync(context: Context) {
        clear()
        val folder = "IDatabaseRepository"
        NUIPrivatePreferenceUtil.deletePreference(folder, context, getPreferenceKey())
    }

    open fun getFirst(sortField: String? = null, sortType: Sort = Sort.ASCENDING): C? {
        return copyFromRealm(sort(getRealm().where(dataClass), sortField, sortType).findFirst())
    }

    open fun getAll(sortField: String? = null, sortType: Sort = Sort.ASCENDING): List<C> {
        return copyFromRealm(sort(getRealm().where(dataClass), sortField, sortType).findAll())
    }

    open fun getFirstFilter(
        filtering: (RealmQuery<C>) -> RealmQuery<C>,
        sortField: String? = null,
        sortType: Sort = Sort.ASCENDING
    ): C? {
        // The caller's lambda receives the bare query for dataClass and must return the query to
        // run; sorting is applied after its conditions.
        val query = getRealm().where(dataClass)
            .let { builder -> filtering(builder) }
        return copyFromRealm(sort(query, sortField, sortType).findFirst())
    }

    /**
     * Passes null as sortField, so results are not explicitly sorted; the same applies to the
     * getAllFilter overload below.
     */
    fun getFirstFilter(filtering: (RealmQuery<C>) -> RealmQuery<C>) = getFirstFilter(filtering, null)

    fun deleteItem(
        filtering: (RealmQuery<C>) -> RealmQuery<C>,
    ) {
        // Matches are found before the guarded block, so an exception thrown by the filter lambda
        // or the query is not caught by catch_.
        val results = getRealm().where(dataClass)
            .let { builder -> filtering(builder) }
            .findAll()

        catch_ {
            val db = getRealm()

            //Check whether there is a previous transaction
            if (!db.isInTransaction) {
                db.beginTransaction()
            }

            // Each result is deleted while the transaction is open, before the single commit.
            for (result in results) {
                result.deleteFromRealm()
            }

            db.commitTransaction()
        }
    }

    open fun getAllFilter(
        filtering: (RealmQuery<C>) -> RealmQuery<C>,
        sortField: String? = null,
        sortType: Sort = Sort.ASCENDING
    ): List<C> {
        val query = getRealm().where(dataClass)
            .let { builder -> filtering(builder) }
        return copyFromRealm(sort(query, sortField, sortType).findAll())
    }

    fun getAllFilter(filtering: (RealmQuery<C>) -> RealmQuery<C>) = getAllFilter(filtering, null)

    fun getLastSyncDate(context: Context): Date? {
        val folder = "IDatabaseRepository"
        val lastSyncDate =
            NUIPrivatePreferenceUtil.getPreference(folder, context, getPreferenceKey(), "") as String
        // The empty string is the default given to getPreference, so a missing key yields null
        // without attempting to parse a date.
        if (lastSyncDate.isEmpty()) {
            return null
        } else {
            log("Last sync for ${dataClass.name} : $lastSyncDate")
        }
        return lastSyncDate.stringToDate()
    }

    private fun getPreferenceKey(): String {
        // For a class named a.b.Item the key is a.b.Item_idatabase_pref, so each model class keeps
        // its own timestamp.
        return "${dataClass.name}$PREF_APPENDIX"
    }

    companion object {
        private const val LAST_SYNC_DATE_FORMAT = "yyyyMMdd_HHmmss"
        private const val PREF_FOLDER = "IDatabaseRepository"
        private const val PREF_APPENDIX = "_idatabase_pref"
    }

}
