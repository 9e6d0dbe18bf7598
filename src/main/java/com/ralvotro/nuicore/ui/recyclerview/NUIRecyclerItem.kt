/*
 * Base for a recycler item type: each subclass ties a data class name to a layout resource and
 * supplies view holders and unique ids for that data. The repository finds items by dataClassName,
 * and inflateView and setRecyclerLayoutParams are helpers subclasses can use while building
 * holders.
 */
package com.ralvotro.nuicore.ui.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class NUIRecyclerItem{

    /**
     * Layout size constants for use with setRecyclerLayoutParams
     */
    companion object {
        const val WRAP_CONTENT = RecyclerView.LayoutParams.WRAP_CONTENT
        const val MATCH_PARENT = RecyclerView.LayoutParams.MATCH_PARENT
        /**
         * Marks an item with no layout resource; inflateView then throws instead of inflating.
         */
        const val LAYOUT_NONE = -1
    }

    val dataClassName:String
    private val viewLayoutId:Int

    abstract fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder?

    abstract fun getUniqueId(data:Any):String?

    constructor(dataClassName:String, viewLayoutId:Int){
        this.dataClassName = dataClassName
        this.viewLayoutId = viewLayoutId
    }

    constructor(dataClass:Class<*>, viewLayoutId:Int){
        this.dataClassName = dataClass.name
        this.viewLayoutId = viewLayoutId
    }

    open fun inflateView(parent: ViewGroup, context: Context) : View{
        return if(viewLayoutId == LAYOUT_NONE)
            throw Exception("Calling inflateView without a valid layout")
        else
            LayoutInflater.from(context).inflate(viewLayoutId, parent, false)
    }

    /**
     * Returning null makes the repository ignore a cached view and call getViewHolder instead;
     * override it to build a holder around a reused view.
     */
    open fun getViewHolderFromCache(v:View) : NUIRecyclerViewHolder?{
        return null
    }

    /**
     * Helper function to set the Parent Recycler View Layout Params of the NUIRecyclerItem
     */
    open fun setRecyclerLayoutParams(view:View, widthType:Int = MATCH_PARENT, heightType:Int = WRAP_CONTENT){
        val params = RecyclerView.LayoutParams(widthType, heightType)
        view.layoutParams = params
    }


}
