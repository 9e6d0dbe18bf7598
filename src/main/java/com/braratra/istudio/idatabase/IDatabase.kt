/*
 * Configures and registers Realm databases. Builder checks the name, version, migration and
 * module, then constructs an IDatabase whose init initializes Realm, sets the configuration as the
 * default and opens it once. Each built instance is stored in a companion map under its module's
 * class name, and get looks it up there later. After that, realm() hands out new Realm instances
 * from a configuration rebuilt from the same fields. build must run before any get call, or get
 * throws.
 */
package com.braratra.istudio.idatabase

import android.content.Context
import com.braratra.istudio.idatabase.realm.IDatabaseMigration
import com.braratra.istudio.idatabase.realm.IDatabaseModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import java.lang.ref.WeakReference

/**
 * The constructor is private, so instances come only from Builder.build, which also registers
 * them.
 */
class IDatabase private constructor(
    val databaseName: String,
    val databaseVersion: Long,
    val databaseMigration: IDatabaseMigration,
    context: Context,
    val databaseModule: Any?,
    val deleteIfMigrate: Boolean
): IDatabaseInterface {

    private var weakContext: WeakReference<Context>? = null
    companion object {
        // Registered databases, keyed by the class name of their module
        @Volatile private var iDatabaseModuleHash: HashMap<String, IDatabase> = HashMap()
        /**
         * Throws until at least one build has completed; otherwise returns an element of the
         * registered values, which is the only one when a single module has been built.
         */
        fun get(): IDatabase {
            if(iDatabaseModuleHash.values.isEmpty()) {
                throw IllegalStateException(
                    "IDatabase has not been initialized. Call IDatabase.Builder.build() to complete initialization."
                )
            }
            return ArrayList(iDatabaseModuleHash.values)[0]
        }
        /**
         * Looks up by module.name, the same key set uses, so pass the class of the object given to
         * Builder.module.
         */
        fun get(module: Class<*>): IDatabase =
            iDatabaseModuleHash[module.name] ?: throw IllegalStateException(
                "IDatabase for module ${module.name} has not been initialized. Call IDatabase.Builder.build() to complete initialization."
            )

        internal fun set(iDatabase: IDatabase, module: Class<*>) {
            // A later build with a module of the same class replaces the earlier entry.
            iDatabaseModuleHash[module.name] = iDatabase
        }
    }

    class Builder constructor(private val mContext: Context) {

        private var databaseName: String? = null
        private var databaseModule: Any? = null
        private var databaseVersion: Long? = null
        private var databaseMigration: IDatabaseMigration? = null
        private var deleteIfMigrate: Boolean = false


        fun name(name: String): Builder {
            databaseName = name
            return this
        }

        fun module(module: Any): Builder {
            databaseModule = module
            return this
        }

        fun version(version: Long): Builder {
            databaseVersion = version
            return this
        }

        fun migration(migration: IDatabaseMigration): Builder {
            databaseMigration = migration
            return this
        }

        fun deleteIfMigrate(deleteIfMigrate: Boolean): Builder {
            this.deleteIfMigrate = deleteIfMigrate
            return this
        }

        /**
         * The four checks run in this order, so the first missing setting decides the exception
         * message; registration happens only after construction, and thus the Realm open in init,
         * succeeds.
         */
        fun build(): IDatabase {
            if (databaseName.isNullOrEmpty()) {
                throw IllegalStateException("IDatabase : Database name not configured")
            }

            if(databaseVersion == null) {
                throw IllegalStateException("IDatabase : Database version not configured")
            }

            if(databaseMigration == null) {
                throw IllegalStateException("IDatabase : Database migration not configured")
            }

            if(databaseModule == null) {
                throw IllegalStateException("IDatabase : Database module not configured")
            }

            synchronized(IDatabase::class.java) {
                return IDatabase(databaseName!!, databaseVersion!!, databaseMigration!!, mContext, databaseModule!!, deleteIfMigrate)
                    .also {
                        IDatabase.set(it, databaseModule!!.javaClass)
                    }
            }
        }
    }

    init {
        this.weakContext = WeakReference(context)

        // Realm.init must come before building the configuration and opening any instance.
        Realm.init(context)

        val realmConfig = getRealmConfig()

        Realm.setDefaultConfiguration(realmConfig)

        // Opening here applies the schema version, either running the migration or deleting the
        // file when a migration is needed, at build time rather than on first use.
        Realm.getInstance(realmConfig)
    }

    private fun getRealmConfig(): RealmConfiguration {
        return RealmConfiguration.Builder()
            .name(databaseName)
            .schemaVersion(databaseVersion)
            .modules(databaseModule ?: IDatabaseModule())
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .run {
                // deleteRealmIfMigrationNeeded returns the builder, so both branches yield a
                // builder for the chained calls.
                if (deleteIfMigrate) {
                    deleteRealmIfMigrationNeeded()
                } else {
                    this
                }
            }
            .migration(databaseMigration)
            .build()
    }

    /**
     * Builds a fresh configuration from the same fields as init and returns a new instance; the
     * caller must close it, as IDatabaseProcessor does with use.
     */
    fun realm(): Realm {
        return Realm.getInstance(getRealmConfig())
    }

    fun <T: RealmModel, M: Any> repo(
        classOfT: Class<T>,
        classOfModule: Class<M>
    ) = object: IDatabaseRepository<T, M>(classOfT, classOfModule){}
}
