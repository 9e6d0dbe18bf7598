/*
 * Adapts Realm's migration callback into onMigrate, which receives only the schema and the version
 * numbers.
 */
package com.braratra.istudio.idatabase.realm

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.RealmSchema

abstract class IDatabaseMigration: RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        realm.schema.also { onMigrate(it, oldVersion, newVersion) }
    }

    abstract fun onMigrate(schema: RealmSchema, oldVersion: Long, newVersion: Long)

    /**
     * Any two IDatabaseMigration objects compare equal, and the constant hash keeps hashCode
     * consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        return other is IDatabaseMigration
    }

    override fun hashCode(): Int {
        return 0
    }
}
