/*
 * Stand-in for io.realm.Realm and io.realm.RealmConfiguration (realm-android-library 10.x), whose
 * native core loads only on Android. An in-memory object store: one store per configuration name,
 * kept for the life of the process, with write transactions (one writer at a time, rolled back on
 * cancel), upsert by @PrimaryKey, detached copies, and schema-version migration on open.
 */
package io.realm

import android.content.Context
import java.util.concurrent.locks.ReentrantLock

class Realm private constructor(val configuration: RealmConfiguration, private val store: RealmStore) : java.io.Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    val isInTransaction: Boolean
        get() = store.isWriter()

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(clazz, store.all(clazz))

    fun beginTransaction() {
        check(!isInTransaction) { "The Realm is already in a write transaction in ${configuration.name}" }
        store.begin()
    }

    fun commitTransaction() {
        check(isInTransaction) { "Changing Realm data can only be done from inside a transaction." }
        store.end(commit = true)
    }

    fun cancelTransaction() {
        check(isInTransaction) { "Changing Realm data can only be done from inside a transaction." }
        store.end(commit = false)
    }

    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
            commitTransaction()
        } catch (e: Throwable) {
            if (isInTransaction) cancelTransaction()
            throw e
        }
    }

    fun insertOrUpdate(obj: RealmModel) {
        checkInTransaction()
        store.upsert(obj)
    }

    fun insertOrUpdate(objects: Collection<RealmModel>) {
        checkInTransaction()
        objects.forEach { store.upsert(it) }
    }

    fun delete(clazz: Class<out RealmModel>) {
        checkInTransaction()
        store.clear(clazz)
    }

    /** Returns a detached copy: later changes to it do not reach the store. */
    fun <E : RealmModel> copyFromRealm(realmObject: E): E = RealmStore.copy(realmObject, null)

    /**
     * Any object is copied here, managed or not, while Realm throws IllegalArgumentException for
     * an object it does not manage.
     */
    fun <E : RealmModel> copyFromRealm(realmObjects: Iterable<E>): List<E> = realmObjects.map { copyFromRealm(it) }

    /** The store is one shared in-memory copy, so every instance already sees the latest commit. */
    fun refresh() {
        check(!isInTransaction) { "Cannot refresh a Realm instance inside a transaction." }
    }

    /** Each instance only points at the shared store, which stays for the process: nothing to release. */
    override fun close() {}

    private fun checkInTransaction() =
        check(isInTransaction) { "Cannot modify managed objects outside of a write transaction." }

    companion object {
        @Volatile internal var initialized = false
        private var defaultConfiguration: RealmConfiguration? = null
        private val stores = HashMap<String, RealmStore>()

        fun init(context: Context) {
            // The context is ignored here, whereas Realm keeps it and loads its native library.
            initialized = true
        }

        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        /**
         * Opens the store named by the configuration (creating it on first use). A higher schema
         * version runs the migration (or empties the store with deleteRealmIfMigrationNeeded).
         */
        fun getInstance(configuration: RealmConfiguration): Realm = synchronized(stores) {
            // An instance is not bound to the thread that opened it, as Realm's are, so any thread
            // may use one without the IllegalStateException Realm throws.
            val store = stores.getOrPut(configuration.name) { RealmStore(configuration.schemaVersion) }
            if (configuration.schemaVersion < store.version) {
                throw IllegalArgumentException(
                    "Provided schema version ${configuration.schemaVersion} is less than last set version ${store.version}."
                )
            }
            if (configuration.schemaVersion > store.version) {
                if (configuration.deleteRealmIfMigrationNeeded) {
                    store.clearAll()
                } else {
                    val migration = configuration.migration
                        ?: throw IllegalStateException("Migration is required due to a schema version change, but no migration is set.")
                    migration.migrate(DynamicRealm(store.schema), store.version, configuration.schemaVersion)
                }
                store.version = configuration.schemaVersion
            }
            Realm(configuration, store)
        }
    }
}

class RealmConfiguration private constructor(
    val name: String,
    val schemaVersion: Long,
    val migration: RealmMigration?,
    val deleteRealmIfMigrationNeeded: Boolean,
    val modules: List<Any>
) {
    class Builder {
        private var name = "default.realm"
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null
        private var deleteRealmIfMigrationNeeded = false
        /**
         * Modules are kept but never read, so every model class can be stored, whereas Realm
         * limits the schema to the modules' classes.
         */
        private var modules: List<Any> = emptyList()

        init {
            check(Realm.initialized) { "Call `Realm.init(Context)` before creating a RealmConfiguration" }
        }

        fun name(name: String) = apply { require(name.isNotEmpty()) { "A non-empty filename must be provided" }; this.name = name }
        fun schemaVersion(schemaVersion: Long) = apply {
            require(schemaVersion >= 0) { "Realm schema version numbers must be 0 (zero) or higher. Yours was: $schemaVersion" }
            this.schemaVersion = schemaVersion
        }
        fun migration(migration: RealmMigration) = apply { this.migration = migration }
        fun deleteRealmIfMigrationNeeded() = apply { deleteRealmIfMigrationNeeded = true }
        fun modules(baseModule: Any, vararg additionalModules: Any) = apply { modules = listOf(baseModule, *additionalModules) }
        /**
         * Both UI-thread flags are ignored here, while Realm rejects work on the UI thread unless
         * the matching flag is true.
         */
        fun allowQueriesOnUiThread(allowQueriesOnUiThread: Boolean) = this
        fun allowWritesOnUiThread(allowWritesOnUiThread: Boolean) = this
        fun build() = RealmConfiguration(name, schemaVersion, migration, deleteRealmIfMigrationNeeded, modules)
    }
}

/** The objects of one configuration name: a list per model class, in insertion order. */
internal class RealmStore(var version: Long) {
    private val tables = LinkedHashMap<Class<*>, MutableList<RealmModel>>()
    private val lock = ReentrantLock()
    private var snapshot: Map<Class<*>, MutableList<RealmModel>>? = null
    val schema = RealmSchema(this)

    fun isWriter() = lock.isHeldByCurrentThread

    fun begin() {
        lock.lock()
        synchronized(this) { snapshot = tables.mapValues { it.value.toMutableList() } }
    }

    fun end(commit: Boolean) {
        synchronized(this) {
            if (!commit) {
                tables.clear()
                tables.putAll(snapshot!!)
            }
            snapshot = null
        }
        lock.unlock()
    }

    @Suppress("UNCHECKED_CAST")
    fun <E> all(clazz: Class<E>): List<E> = synchronized(this) { (tables[clazz] ?: emptyList<E>()).toList() as List<E> }

    fun classes(): Set<Class<*>> = synchronized(this) { tables.keys.toSet() }

    fun clear(clazz: Class<*>) = synchronized(this) { tables.remove(clazz) }

    fun clearAll() = synchronized(this) { tables.clear() }

    fun remove(obj: RealmModel) = synchronized(this) { tables[obj.javaClass]?.removeAll { it === obj } }

    /** Stores a managed copy of obj (and of the models it links), replacing the one with its primary key. */
    fun upsert(obj: RealmModel): RealmModel = synchronized(this) {
        if ((obj as? RealmObject)?.realmStore === this) return obj
        val managed = copy(obj, this)
        insertManaged(managed)
        managed
    }

    private fun insertManaged(managed: RealmModel) {
        val table = tables.getOrPut(managed.javaClass) { mutableListOf() }
        val key = primaryKey(managed.javaClass)
        val index = if (key == null) -1 else table.indexOfFirst { key.get(it) == key.get(managed) }
        if (index >= 0) table[index] = managed else table.add(managed)
    }

    companion object {
        fun fields(clazz: Class<*>): List<java.lang.reflect.Field> {
            val result = mutableListOf<java.lang.reflect.Field>()
            var c: Class<*>? = clazz
            while (c != null && c != RealmObject::class.java && c != Any::class.java) {
                c.declaredFields.filter {
                    !java.lang.reflect.Modifier.isStatic(it.modifiers) &&
                        !java.lang.reflect.Modifier.isTransient(it.modifiers) &&
                        !it.isAnnotationPresent(io.realm.annotations.Ignore::class.java)
                }.forEach { it.isAccessible = true; result.add(it) }
                c = c.superclass
            }
            return result
        }

        fun field(clazz: Class<*>, name: String) = fields(clazz).firstOrNull { it.name == name }
            ?: throw IllegalArgumentException("Invalid query: field '$name' not found in class '${clazz.simpleName}'.")

        fun primaryKey(clazz: Class<*>) = fields(clazz).firstOrNull { it.isAnnotationPresent(io.realm.annotations.PrimaryKey::class.java) }

        /**
         * Deep copy of a model: linked models and RealmLists are copied too. With a store, linked
         * models are stored as well (upserted by primary key) and the copies are marked managed by it.
         */
        @Suppress("UNCHECKED_CAST")
        fun <E : RealmModel> copy(obj: E, store: RealmStore?, seen: MutableMap<Any, Any> = java.util.IdentityHashMap()): E {
            seen[obj]?.let { return it as E }
            val constructor = obj.javaClass.getDeclaredConstructor().apply { isAccessible = true }
            val result = constructor.newInstance()
            seen[obj] = result
            fields(obj.javaClass).forEach { f -> f.set(result, copyValue(f.get(obj), store, seen)) }
            if (store != null) (result as? RealmObject)?.realmStore = store
            return result
        }

        private fun copyValue(value: Any?, store: RealmStore?, seen: MutableMap<Any, Any>): Any? = when (value) {
            is RealmModel -> {
                val first = !seen.containsKey(value)
                copy(value, store, seen).also { if (store != null && first) store.insertManaged(it) }
            }
            is RealmList<*> -> RealmList<Any?>().apply { value.forEach { add(copyValue(it, store, seen)) } }
            else -> value
        }
    }
}
