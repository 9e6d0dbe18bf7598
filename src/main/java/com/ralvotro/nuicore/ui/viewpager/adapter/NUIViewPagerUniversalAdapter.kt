/*
 * Pages arbitrary data objects by asking the repository for an NUIViewpagerItem keyed by each
 * object's class name, and that item inflates and binds the page's view. setData copies the list
 * and refreshes the pager. instantiateItem and destroyItem then run the adapter's open hooks and
 * the item's own hooks around adding and removing each view. pageData remembers what each live
 * view was bound with, so teardown uses the same object.
 */
package com.ralvotro.nuicore.ui.viewpager.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ralvotro.nuicore.ui.viewpager.viewpageritem.NUIViewpagerItem
import com.ralvotro.nuicore.ui.viewpager.viewpageritem.NUIViewpagerItemRepo

import java.lang.ref.WeakReference

open class NUIViewPagerUniversalAdapter(
    viewPager: ViewPager,
    val repository: NUIViewpagerItemRepo
) : PagerAdapter() {

    private var viewPager: WeakReference<ViewPager>? = null

    init {
        this.viewPager = WeakReference(viewPager)
    }
    
    private var data = arrayListOf<Any>()

    /**
     * Data each shown page was bound with, keyed by its view.
     */
    private val pageData = hashMapOf<View, Any>()
    
    override fun getCount(): Int {
        return data.size
    }

    /**
     * instantiateItem returns the page view itself as the key object, so a page matches only its
     * own view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * The item is resolved from the data the page was bound with, so data may no longer hold
     * position when a page is destroyed.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val item = pageData.remove(`object`) ?: data[position]
        val pagerItem = repository.getViewpagerItemFromDataClass(item::class.java.name)
        preItemDestroy(container, `object` as View, position, pagerItem)
        pagerItem.preDestroyItem(container, `object`, item, pagerItem)
        container.removeView(`object`)
        postItemDestroy(container, position, pagerItem)
        pagerItem.postDestroyItem(container, item, pagerItem)
    }

    /**
     * Order per page: adapter pre hook, item pre hook, inflate, record in pageData, bind, add to
     * container, adapter post hook, item post hook.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pagerItem = getViewpagerItemFromPosition(position)
        preItemInitiate(container, position, pagerItem)
        pagerItem.preInitiateItem(container, data[position], pagerItem)
        val view = pagerItem.inflateView(container, container.context)
        pageData[view] = data[position]
        pagerItem.bindView(view, data[position])
        container.addView(view)
        postItemInitiate(container, view, position, pagerItem)
        pagerItem.postInitiateItem(container, view, data[position], pagerItem)
        return view
    }
    
    open fun postItemDestroy(container: ViewGroup, position: Int, pagerItem: NUIViewpagerItem){

    }

    open fun postItemInitiate(container: ViewGroup, itemView: View, position: Int, pagerItem: NUIViewpagerItem){

    }

    open fun preItemDestroy(container: ViewGroup, itemView: View, position: Int, pagerItem: NUIViewpagerItem){

    }

    open fun preItemInitiate(container: ViewGroup, position: Int, pagerItem: NUIViewpagerItem){

    }
    
    protected fun getViewpagerItemFromPosition(position: Int): NUIViewpagerItem {
        return repository.getViewpagerItemFromDataClass((data[position]::class.java.name))
    }
    
    fun getData(position: Int): Any{
        return data[position]
    }
    
    /**
     * A null list clears all pages. The list is copied, so later changes to the caller's list are
     * not seen until setData is called again.
     */
    fun setData(data: List<Any>?){
        this.data.clear()
        this.data.addAll(data ?: arrayListOf())
        notifyDataSetChanged()
    }
    
    fun getViewPager(): ViewPager {
        // Throws NullPointerException once the weakly held pager is no longer reachable.
        return viewPager!!.get()!!
    }
}
