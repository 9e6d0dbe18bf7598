/*
 * Registry that fills itself lazily. The first lookup calls initializeAllArrayItems, which is
 * expected to call registerArrayItem for each item; later lookups only read the map. An
 * unregistered class throws instead of returning null.
 */
package com.ralvotro.nuicore.ui.arrayadapter

/**
 * The NUIArrayItems of an app by data class name; rows of a class registered as disabled cannot be
 * picked in the dropdown.
 */
abstract class NUIArrayItemRepository {

    private val arrayItems = HashMap<String, NUIArrayItem>()
    private val disabledDataClasses = HashSet<String>()
    private var initialized = false

    abstract fun initializeAllArrayItems()

    /**
     * Registering the same class again replaces its item, but a class once marked disabled stays
     * disabled.
     */
    fun registerArrayItem(arrayItem: NUIArrayItem, disabled: Boolean = false) {
        arrayItems[arrayItem.dataClassName] = arrayItem
        if (disabled) disabledDataClasses.add(arrayItem.dataClassName)
    }

    fun getArrayItemFromDataClass(dataClass: String): NUIArrayItem {
        if (!initialized) {
            // The flag is set before the call, so a lookup made from inside
            // initializeAllArrayItems does not start initialization again.
            initialized = true
            initializeAllArrayItems()
        }
        return arrayItems[dataClass]
            ?: throw Exception("NUIArrayItemRepository : Data class of $dataClass has not been registered")
    }

    fun isDataClassDisabled(dataClass: String): Boolean {
        // Called for its side effects: it runs initialization if needed and throws for an
        // unregistered class before the disabled check.
        getArrayItemFromDataClass(dataClass)
        return disabledDataClasses.contains(dataClass)
    }
}
