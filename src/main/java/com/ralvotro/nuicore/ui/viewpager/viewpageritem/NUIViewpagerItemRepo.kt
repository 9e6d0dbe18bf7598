package com.ralvotro.nuicore.ui.viewpager.viewpageritem

import com.ralvotro.nuicore.util.log

abstract class NUIViewpagerItemRepo {

    /**
     * must be implemented in the actual project, to register the actual viewpager items
     */
    abstract fun initializeAllViewpagerItems()

    /**
     * for registering system nui viewpager items
     * if any
     */
    private fun initializeNUIViewpagerItems() {
        // nothing right now
    }

    // the hashmap that stores every adapter object for every view type
    private val viewpagerItemsHashMap: HashMap<Int, NUIViewpagerItem> = HashMap()

    private val classToViewTypeHash: HashMap<String, Int> = HashMap()

    /**
     * System items register first, so they always get the lowest view type ids.
     */
    fun init() {
        initializeNUIViewpagerItems()
        initializeAllViewpagerItems()
    }

    fun registerViewpagerItem(viewpagerItem: NUIViewpagerItem) {
        // Ids are handed out as 0, 1, 2… in registration order. Registering a dataClassName again
        // points it at the newer item, while the older item keeps its id.
        val viewTypeId = viewpagerItemsHashMap.size
        log("Registering : ${viewpagerItem.dataClassName}")
        viewpagerItemsHashMap[viewTypeId] = viewpagerItem
        classToViewTypeHash[viewpagerItem.dataClassName] = viewTypeId
    }

    /**
     * it must always be non-null
     * so its safe to use unsafe double bang operator
     */
    fun getViewpagerItemFromDataClass(dataClass: String): NUIViewpagerItem {
        // An unregistered dataClass gives a null id, and the !! below then throws
        // NullPointerException.
        val viewpagerId = classToViewTypeHash[dataClass]
        return viewpagerItemsHashMap[viewpagerId]!!
    }
}
