package com.braratra.istudio.idatabase.realm

import com.braratra.istudio.idatabase.IDatabase
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.Sort
import org.jetbrains.anko.doAsync

interface IDatabaseProcessor<M> {
    /**
     * Class of database module will process offer function and data
     */
    fun classOfModule(): Class<M>

    /**
     * Fun for get realm instance
     *
     * @return realm instance
     */
    fun getRealm(): Realm {
        // Opens a new instance on every call through the database registered for classOfModule().
        return IDatabase.get(classOfModule()).realm()
    }

    /**
     * Helper function for run realm transaction
     *
     * @param task task to be run
     */
    fun run(task: (realm: Realm) -> Unit) {
        // The transaction runs synchronously. If task throws, the transaction is cancelled and the
        // exception propagates.
        IDatabase.get(classOfModule()).realm().use { realm -> realm.executeTransaction {
            task.invoke(it)
        } }
    }

    /**
     * Fun for save realm model object
     *
     * @param data Realm object obj to be saved
     */
    fun saveData(data : RealmModel?){
        // Null input returns without opening a transaction.
        if(data==null) return
        var isFinish = false
        // If the transaction throws, the exception propagates and no refresh is scheduled.
        IDatabase.get(classOfModule()).realm().use { realm -> realm.executeTransaction {
            it.insertOrUpdate(data)
            isFinish = true
        } }

        // The refresh runs on a background thread, and any failure is only printed.
        doAsync {
            while (!isFinish){Thread.sleep(100)}
            try {
                getRealm().use { it.refresh() }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Fun for save list realm model object
     *
     * @param data Realm object array to be saved
     * @param dataClass Type of realm model object array will be saved
     * @param clearPrevious Delete all before inserted data into databse
     */
    fun <D : RealmModel> saveData(data : List<D>?, dataClass: Class<D>, clearPrevious: Boolean = false){
        if (data==null) return
        var isFinish = false
        IDatabase.get(classOfModule()).realm().use { realm -> realm.executeTransaction {
            // Delete and insert share one transaction, so they commit or fail together.
            if(clearPrevious){
                it.delete(dataClass)
            }
            it.insertOrUpdate(data)
            isFinish = true
        } }

        doAsync {
            while (!isFinish){Thread.sleep(100)}
            try {
                getRealm().use { it.refresh() }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Fun for clear realm object in database
     *
     * @param dataClass Type of realm model object will be delete
     */
    fun clear(dataClass: Class<out RealmModel>){
        var isFinish = false
        IDatabase.get(classOfModule()).realm().use { realm -> realm.executeTransaction {
            it.delete(dataClass)
            isFinish = true
        } }

        doAsync {
            while (!isFinish){Thread.sleep(100)}
            try {
                getRealm().use { it.refresh() }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns a detached copy, or null for null input.
     */
    fun <T : RealmModel> copyFromRealm(data : T?) : T?{
        if(data==null) return null
        return IDatabase.get(classOfModule()).realm().use { it.copyFromRealm(data) }
    }

    fun <T : RealmModel> copyFromRealm(data : List<T>) : List<T>{
        return IDatabase.get(classOfModule()).realm().use { it.copyFromRealm(data) }
    }

    /**
     * Avaiable function for improve code sort realm query object
     *
     * @param query realm query object
     * @param sortField Name of field sort
     * @param sortType @see <a href="https://realm.io/docs/java/latest/api/io/realm/Sort.html">Realm Sort enum</a>
     */
    fun <T : RealmModel> sort(query : RealmQuery<T>, sortField : String?, sortType: Sort = Sort.ASCENDING): RealmQuery<T> {
        // A null or empty field returns the query unsorted.
        if(sortField.isNullOrEmpty()) return query
        return query.sort(sortField, sortType)
    }
}
