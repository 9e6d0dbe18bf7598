/*
 * Creates a Realm object schema named after the model class, fills it with the class's fields
 * through IDatabaseSchemaObject, and returns that wrapper for further additions.
 */
package com.braratra.istudio.idatabase.realm

import io.realm.RealmModel
import io.realm.RealmSchema

class IDatabaseSchema<T : RealmModel>(
    val schema: RealmSchema,
    val dataClass: Class<T>
) {

    fun create(): IDatabaseSchemaObject<T> {
        val objectSchema = schema.create(dataClass.name)
        val schemaObject = IDatabaseSchemaObject(objectSchema, dataClass)
        schemaObject.addAllFieldsToObjectSchema(schema)
        return schemaObject
    }

}
