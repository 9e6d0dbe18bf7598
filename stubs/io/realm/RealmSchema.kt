/*
 * Stand-in for io.realm.RealmMigration, io.realm.DynamicRealm, io.realm.RealmSchema,
 * io.realm.RealmObjectSchema and io.realm.FieldAttribute (realm-android-library 10.x): the schema
 * of an in-memory store of Realm.kt as a migration sees it. A class's schema lists the fields of its
 * model class; removing a field resets its stored values to the model's default.
 */
package io.realm

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

class DynamicRealm internal constructor(val schema: RealmSchema)

enum class FieldAttribute { INDEXED, PRIMARY_KEY, REQUIRED }

class RealmSchema internal constructor(private val store: RealmStore) {
    private val objectSchemas = LinkedHashMap<String, RealmObjectSchema>()

    /** The schema of a class by its name (simple or full); null when the store has no such class. */
    fun get(className: String): RealmObjectSchema? = objectSchemas[className]
        ?: store.classes().firstOrNull { it.simpleName == className || it.name == className }?.let { clazz ->
            RealmObjectSchema(className, store, clazz).also { objectSchemas[className] = it }
        }

    /**
     * The store keeps every model class it was given, whatever its version, so a class it already
     * holds gives that class's schema.
     */
    fun create(className: String): RealmObjectSchema =
        get(className) ?: RealmObjectSchema(className, store, null).also { objectSchemas[className] = it }
}

class RealmObjectSchema internal constructor(
    val className: String,
    private val store: RealmStore,
    private val clazz: Class<*>?
) {
    private val fields = LinkedHashMap<String, Class<*>>().apply {
        clazz?.let { c -> RealmStore.fields(c).forEach { put(it.name, it.type) } }
    }

    /**
     * Attributes are ignored and an existing name is overwritten here, while Realm applies the
     * attributes and throws when the field already exists.
     */
    fun addField(fieldName: String, fieldType: Class<*>, vararg attributes: FieldAttribute?): RealmObjectSchema {
        fields[fieldName] = fieldType
        return this
    }

    fun addRealmObjectField(fieldName: String, objectSchema: RealmObjectSchema) = addField(fieldName, RealmModel::class.java)

    fun addRealmListField(fieldName: String, objectSchema: RealmObjectSchema) = addField(fieldName, RealmList::class.java)

    fun removeField(fieldName: String): RealmObjectSchema {
        // A name not in the schema is ignored here, while Realm throws.
        fields.remove(fieldName)
        val field = clazz?.let { c -> RealmStore.fields(c).firstOrNull { it.name == fieldName } } ?: return this
        val fresh = clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        store.all(clazz).forEach { field.set(it, field.get(fresh)) }
        return this
    }
}
