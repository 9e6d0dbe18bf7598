/*
 * Inflates layouts ahead of time on a background thread and hands them out one at a time, keyed by
 * the item class name each CacheView reports. The constructor starts the inflation and returns at
 * once. popView takes views from the per-class stack and never puts any back, so each cached view
 * is handed out once.
 */
package com.ralvotro.nuicore.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import java.util.Stack
import org.jetbrains.anko.doAsync

class NUILayoutCache {

    private val cacheViews : List<CacheView>

    /**
     * Maps an item class name to the stack of inflated views not yet handed out for that class.
     */
    private val cachedViewsHash = HashMap<String, Stack<View>>()

    constructor(context: Context, cacheViews: List<CacheView>) {

        this.cacheViews = cacheViews

        // Inflate the cached views on a background thread, keyed by item class name
        doAsync {
            cacheViews.forEach {
                log(this@NUILayoutCache, "Caching view for item : " + it.getItemClass().name)
                val stack = Stack<View>()
                (0..it.getCacheCount()).forEach { _ ->
                    stack.push(it.getView(context))
                }
                cachedViewsHash[it.getItemClass().name] = stack
            }
            log(this@NUILayoutCache, "Cache views complete")
        }
    }

    fun popView(itemClass: Class<out Any>) : View? {
        return popView(itemClass.name)
    }

    fun popView(itemClass: String) : View? {
        try {
            // Gives null while the class has no stack yet, for example before the background work
            // has reached it. Popping an empty stack throws EmptyStackException, which is caught
            // and also yields null.
            return cachedViewsHash[itemClass]?.pop()
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    interface CacheView {
        fun getView(context: Context) : View
        fun getItemClass() :  Class<out Any>
        fun getCacheCount() : Int
    }

    class CacheViewItem(private val itemClass: Class<out Any>, private val cacheCount: Int, val layout: Int) : CacheView {

        override fun getView(context: Context): View {
            // The layout is inflated with no parent, so the root's layout params are not applied
            // until the view is attached somewhere.
            return LayoutInflater.from(context).inflate(layout, null)
        }

        override fun getItemClass(): Class<out Any> {
            return itemClass
        }

        override fun getCacheCount(): Int {
            return cacheCount
        }
    }
}
