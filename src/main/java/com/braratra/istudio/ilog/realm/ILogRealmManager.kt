/*
 * Opens the library's own Realm database, which has its own file name, is limited to
 * ILogRealmModule's classes and sits at schema version 1. A lazily created shared manager hands
 * out Realm instances. init must run before any getRealm call, because it passes the context to
 * Realm.init and sets the default configuration.
 */
package com.braratra.istudio.ilog.realm

import android.content.Context
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration

class ILogRealmManager {

    private val realmConfig: RealmConfiguration
        get() = RealmConfiguration.Builder()
            .name("com.braratra.istudio.ilog")
            .schemaVersion(1)
            .migration(ILogRealmMigration())
            .modules(ILogRealmModule())
            .build()

    val realm: Realm
        get() = Realm.getInstance(realmConfig)

    fun init(context: Context) {
        Realm.init(context)
        val config = realmConfig
        Realm.setDefaultConfiguration(config)
        Realm.getInstance(config)
    }

    inner class ILogRealmMigration : RealmMigration {
        override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
            realm.schema
        }

        /**
         * Each read of realmConfig builds a new migration object, so equality by type keeps
         * configurations built at different times equal when Realm compares them.
         */
        override fun equals(other: Any?): Boolean {
            return other is ILogRealmMigration
        }

        override fun hashCode(): Int {
            return 0
        }
    }

    companion object {
        private var instance: ILogRealmManager? = null
        fun get(): ILogRealmManager {
            if (instance == null) {
                instance = ILogRealmManager()
            }
            return instance!!
        }

        fun getRealm(): Realm {
            return get().realm
        }
    }
}
