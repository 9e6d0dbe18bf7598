/*
 * Realm schema migration hook whose onMigrate changes nothing in the schema, whatever the old and
 * new versions are.
 */
package com.braratra.istudio.iweb.database

import com.braratra.istudio.idatabase.realm.IDatabaseMigration
import io.realm.RealmSchema

class IWebRealmMigration : IDatabaseMigration() {
    override fun onMigrate(schema: RealmSchema, oldVersion: Long, newVersion: Long) {
    }
}
