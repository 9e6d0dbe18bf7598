/*
 * Keeps a registry that maps data class names to integer view types and view types to
 * NUIRecyclerItem instances, and answers holder, unique-id and view-type requests from it. init
 * registers the built-in items first, then whatever the subclass registers. Each lookup checks the
 * cache maps before the registry and writes its result back into them. A holder reuses a view
 * popped from NUILayoutCache when the item can wrap it; otherwise the item builds a fresh one. It
 * also keeps a list of data class names with recycling disabled.
 */
package com.ralvotro.nuicore.ui.recyclerview

import android.util.SparseArray
import android.view.ViewGroup

import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIRecyclerItemAppChooser
import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIRecyclerItemBottomLoad
import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIRecyclerItemListSelection
import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIRecyclerItemNumberPicker
import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIRecyclerItemString
import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIRecyclerItemTopLoad
import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIRecyclerItemTopLoadDark
import com.ralvotro.nuicore.util.NUILayoutCache
import com.ralvotro.nuicore.util.log

abstract class NUIRecyclerItemRepository{
    /**
     * Keys run densely from 0, because registerRecyclerItem uses the current size as the next key.
     */
    private val recyclerItemsHashMap = SparseArray<NUIRecyclerItem>()
    private val classToViewTypeHash = HashMap<String, Int>()
    private val disableRecyclingDataClasses = ArrayList<String>()

    private val cacheRIHash = SparseArray<NUIRecyclerItem>()
    /**
     * Once a class name is resolved, this map keeps that type, so a later registration of the same
     * name does not reach lookups that already ran for it.
     */
    private val cacheClassToTypeHash = HashMap<String, Int>()

    /**
     * Built-ins are registered before the subclass's items, so they hold the lowest view types.
     */
    fun init(){
        initializeNUIRecyclerItems()
        initializeAllRecyclerItems()
    }

    abstract fun initializeAllRecyclerItems()
    abstract fun initializeAllDisabledReyclingDataClass()

    private fun initializeNUIRecyclerItems(){
        //Initialize bottom load recycler item
        registerRecyclerItem(NUIRecyclerItemBottomLoad())
        //Initialize top load (light theme) recycler item
        registerRecyclerItem(NUIRecyclerItemTopLoad())
        //Initialize top load (dark theme) recycler item
        registerRecyclerItem(NUIRecyclerItemTopLoadDark())
        //Initialize AppChooser recycler item
        registerRecyclerItem(NUIRecyclerItemAppChooser())
        //Initialize String recycler item
        registerRecyclerItem(NUIRecyclerItemString())
        //Initialize Number picker recycler item
        registerRecyclerItem(NUIRecyclerItemNumberPicker())
        //Initialize List_selection recycler item
        registerRecyclerItem(NUIRecyclerItemListSelection())
    }

    fun getDisabledRecyclingDataClasses(): ArrayList<String> {
        return disableRecyclingDataClasses
    }

    /**
     * Skips duplicates, so each name appears at most once in the list.
     */
    fun disableRecyclingForDataClass(dataClass:String){
        if(disableRecyclingDataClasses.contains(dataClass))
            return
        disableRecyclingDataClasses.add(dataClass)
    }

    fun registerRecyclerItem(recyclerItem:NUIRecyclerItem){
        // On a fresh repository, init's seven built-ins take types 0 to 6, so the first item from
        // initializeAllRecyclerItems gets 7. Registering the same class name again points the name
        // at the new type, while the old item stays in the array.
        val currentViewType = recyclerItemsHashMap.size()
        recyclerItemsHashMap.put(currentViewType, recyclerItem)
        classToViewTypeHash[recyclerItem.dataClassName] = currentViewType
    }

    fun getViewHolderFromDataClass(parent: ViewGroup, dataClass:String, cacheLayoutHash:NUILayoutCache?): NUIRecyclerViewHolder?{
        //Check if there's a cached version of RecyclerItem for associated dataClassName
        val itemViewType = cacheClassToTypeHash[dataClass] ?: classToViewTypeHash[dataClass]!!
        val item = cacheRIHash[itemViewType] ?: recyclerItemsHashMap[itemViewType]!!

        cacheClassToTypeHash[dataClass] = itemViewType
        cacheRIHash.put(itemViewType, item)

        //Check if NUILayoutCache has an available layout view for the specific dataClass
        val cachedView = cacheLayoutHash?.popView(item.dataClassName)

        return if(cachedView != null){
            val holder = item.getViewHolderFromCache(cachedView)
            // If getViewHolderFromCache returns null, a fresh holder is built, and the popped view
            // goes unused.
            holder ?: item.getViewHolder(parent)
        }else{
            item.getViewHolder(parent)
        }
    }

    fun getViewHolderFromViewType(parent: ViewGroup, viewType:Int, cacheLayoutHash:NUILayoutCache?): NUIRecyclerViewHolder?{

        val item = cacheRIHash[viewType] ?: recyclerItemsHashMap[viewType]!!
        cacheRIHash.put(viewType, item)

        //Check if NUILayoutCache has an available layout view for the specific dataClass
        val cachedView = cacheLayoutHash?.popView(item.dataClassName)
        // Only this path resets layout params on a reused view: match-parent width and
        // wrap-content height, unless the item overrides setRecyclerLayoutParams.
        cachedView?.let{
            item.setRecyclerLayoutParams(it)
        }
        return if(cachedView != null){
            log("Using cached view for recycler view item, ${item.dataClassName}")
            val holder = item.getViewHolderFromCache(cachedView)
            holder ?: item.getViewHolder(parent)
        }else{
            log("Inflating view for recycler item, ${item.dataClassName}")
            item.getViewHolder(parent)
        }
    }

    fun getUniqueIdFromDataClass(data:Any, dataClass:String) : String?{
        // If the class is in neither map, this throws an exception whose message names the class.
        val itemViewType = cacheClassToTypeHash[dataClass] ?: classToViewTypeHash[dataClass] ?:
            throw Exception("NUIRecyclerItemRepository : Data class of $dataClass has not been registered to NUIRecyclerItemRepo")
        val item = cacheRIHash[itemViewType] ?: recyclerItemsHashMap[itemViewType]!!
        cacheClassToTypeHash[dataClass] = itemViewType
        cacheRIHash.put(itemViewType, item)

        return item.getUniqueId(data)
    }

    /**
     * Resolves only the type; unlike the other lookups, it does not cache the item.
     */
    fun getViewTypeFromDataClass(dataClass:String) : Int{
        val itemViewType = cacheClassToTypeHash[dataClass] ?:
            classToViewTypeHash[dataClass]
            ?: throw Exception("NUIRecyclerItemRepository : Data class of $dataClass has not been registered to NUIRecyclerItemRepo")
        cacheClassToTypeHash[dataClass] = itemViewType

        return itemViewType
    }
}
