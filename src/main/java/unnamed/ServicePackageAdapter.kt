/*
 * Supplies one ServicePackageFragment page per ServicePackageItem to a ViewPager2. createFragment
 * gives each new page the current selection listener, a height callback into the wrapper and the
 * stored switch state, then records the page by position. updateRecyclerViewVisibility pushes a
 * new switch state to every recorded page and re-lays out the wrapper. The listener is copied into
 * a page only when that page is created.
 */
package unnamed

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvivia.HondaTouch.data.ServicePackageItem
import com.ralvivia.HondaTouch.ui.custom.DynamicHeightViewPager2Wrapper
import com.ralvivia.HondaTouch.ui.fragment.ServicePackageFragment

class ServicePackageAdapter(
    private val fm: FragmentActivity,
    private val items: List<ServicePackageItem>,
    private val viewPagerWrapper:DynamicHeightViewPager2Wrapper,
) : FragmentStateAdapter(fm) {

    private var servicePackageSelectedListener: ServicePackageFragment.OnServicePackageSelectedListener? =
        null
    /**
     * Switch state for all pages; it starts as true until updateRecyclerViewVisibility changes it.
     */
    private var isAltChecked: Boolean = true
    private val fragments = mutableMapOf<Int, ServicePackageFragment>()
    override fun getItemCount(): Int = items.size

    /**
     * Scans every position so that FragmentStateAdapter keeps a fragment only while some current
     * item still has its id.
     */
    override fun containsItem(itemId: Long): Boolean =
        items.indices.any { getItemId(it) == itemId }

    /**
     * Stable id taken from the item's itemNo, so itemNo 7 gives id 7. Without a servicePackage or
     * itemNo, the position is used instead.
     */
    override fun getItemId(position: Int): Long =
        items[position].servicePackage?.itemNo?.toLong() ?: position.toLong()


    override fun createFragment(position: Int): Fragment {
        Log.e("ServicePackageAdapter", "Creating fragment for position $position")
        val fragment = ServicePackageFragment.newInstance(items[position], position)
        fragment.onServicePackageSelectedListener = servicePackageSelectedListener
        fragment.setHeightChangeListener(object : ServicePackageFragment.HeightChangeListener{
            override fun onHeightChanged(height: Int) {
                // The captured position lets the wrapper store each page's height separately.
                viewPagerWrapper.setPageHeight(position, height)
            }
        })
        // updateItemVisibility does nothing before the page has a view, so the switch state is
        // applied each time this page's view is made, as updateRecyclerViewVisibility applies it.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { fragment.updateItemVisibility(isAltChecked) }
        fragments[position] = fragment
        return fragment
    }

    fun setServicePackageSelectedListener(listener: ServicePackageFragment.OnServicePackageSelectedListener?) {
        this.servicePackageSelectedListener = listener
    }

    fun refreshLayout(){
        notifyDataSetChanged()
    }


    fun getFragmentAt(position: Int): ServicePackageFragment? {
        return fragments[position]
    }


    fun updateRecyclerViewVisibility(isChecked: Boolean) {
        // Store the state
        isAltChecked = isChecked

        // Update all existing fragments
        fragments.values.forEach { fragment ->
            fragment.updateItemVisibility(isChecked)
        }
        // Lets the wrapper measure again after the pages have shown or hidden their items.
        viewPagerWrapper.requestLayout()

    }

}
