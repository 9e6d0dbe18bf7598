/*
 * Builds Realm schema fields for a model class by reflection. getAllValidFields scans the class's
 * declared fields, skips static and transient ones and those annotated Ignore or Transient, and
 * records each field's type, primary-key flag and link flags. addAllFieldsToObjectSchema then adds
 * plain fields and object links to the wrapped object schema. List fields must be added afterwards
 * through addRealmList, which returns this so that calls can be chained.
 */
package com.braratra.istudio.idatabase.realm

import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import kotlin.jvm.Transient
import java.lang.reflect.Modifier

class IDatabaseSchemaObject<T : RealmModel>(
    private val objectSchema: RealmObjectSchema,
    private val dataClass: Class<T>
) {

    fun getAllValidFields(): List<DatabaseField> {
        return mutableListOf<DatabaseField>().apply {
            // declaredFields covers only fields declared on dataClass itself, not inherited ones.
            dataClass.declaredFields.forEach { field ->
                val annotations = field.annotations
                val isRealmList = RealmList::class.java.isAssignableFrom(field.type)
                // A field whose type implements RealmModel or extends RealmObject is treated as a
                // link to another object rather than as a plain value.
                val isRealmObject = RealmObject::class.java.isAssignableFrom(field.type) ||
                    RealmModel::class.java.isAssignableFrom(field.type)
                val type = field.type
                var isPrimaryKey = false
                // The flag starts as true for static or transient modifiers; the annotation loop
                // below can only set it, never clear it.
                var ignored = Modifier.isStatic(field.modifiers) || Modifier.isTransient(field.modifiers)
                annotations.forEach { anno ->
                    if (anno is PrimaryKey) {
                        isPrimaryKey = true
                    }
                    if (anno is Ignore || anno is Transient) {
                        ignored = true
                    }
                }

                if (!ignored) {
                    add(
                        DatabaseField(
                            field.name,
                            type,
                            isPrimaryKey,
                            isRealmList,
                            isRealmObject
                        )
                    )
                }
            }
        }
    }

    fun addAllFieldsToObjectSchema(schema: RealmSchema) {
        getAllValidFields().forEach {
            if (it.isRealmList) {
                // RealmList fields are added separately through addRealmList
            } else if (it.isRealmObject) {
                // The linked class must already be in the schema under its class name, otherwise
                // the non-null assertion throws, so linked classes have to be created first.
                objectSchema.addRealmObjectField(it.name, schema.get(it.type.name)!!)
            } else {
                // PRIMARY_KEY is applied only to fields annotated PrimaryKey; every other plain
                // field is passed a null attribute.
                objectSchema.addField(
                    it.name,
                    it.type,
                    if (it.isPrimaryKey) FieldAttribute.PRIMARY_KEY else null
                )
            }
        }
    }

    fun addRealmList(schema: RealmSchema, name: String, realmListDataType: Class<*>): IDatabaseSchemaObject<T> {
        // The element class must already be in the schema, or the non-null assertion throws.
        objectSchema.addRealmListField(name, schema.get(realmListDataType.name)!!)
        return this
    }


    /**
     * Holds the reflection results for one field; isRealmList takes precedence over isRealmObject
     * because it is checked first in addAllFieldsToObjectSchema.
     */
    class DatabaseField(
        val name: String,
        val type: Class<*>,
        val isPrimaryKey: Boolean,
        val isRealmList: Boolean,
        val isRealmObject: Boolean
    )
}
