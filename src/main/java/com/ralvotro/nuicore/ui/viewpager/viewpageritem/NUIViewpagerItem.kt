package com.ralvotro.nuicore.ui.viewpager.viewpageritem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Base class that defines a viewpager item
 * Subclass this for every item a viewpager can contain
 */

abstract class NUIViewpagerItem(val dataClassName: String, private val viewLayoutId: Int) {

    /**
     * WRAP_CONTENT and MATCH_PARENT use the same values as Android's ViewGroup.LayoutParams
     * constants. LAYOUT_NONE shares -1 with MATCH_PARENT, but it is only compared against layout
     * ids.
     */
    companion object {
        const val LAYOUT_NONE = -1
        const val WRAP_CONTENT = -2
        const val MATCH_PARENT = -1
    }

    abstract fun getUniqueId(data: Any): String?


    open fun preInitiateItem(parent: ViewGroup, data: Any, pagerItem: NUIViewpagerItem) {
        // do nothing, subclass can override this
    }

    /**
     * An item built with LAYOUT_NONE must override this, or the first inflation throws.
     */
    open fun inflateView(parent: ViewGroup, context: Context): View {
        val layoutId = viewLayoutId
        if (layoutId == LAYOUT_NONE) {
            throw Exception("Calling inflateView without a valid layout")
        }

        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // view itself.
        return LayoutInflater.from(context).inflate(layoutId, parent, false)
    }

    /**
     * do any field initializations here
     */
    abstract fun bindView(view: View, data: Any)

    /**
     * do any layout params changes here
     * typically must be an extension of [FrameLayout]
     */
    open fun postInitiateItem(parent: ViewGroup, itemView: View, data: Any, pagerItem: NUIViewpagerItem) {
        // do nothing, subclass can override this
    }

    /**
     * This replaces any existing layoutParams with FrameLayout params. The defaults are full width
     * and content height.
     */
    open fun setViewpagerViewParams(view: View, widthType: Int = MATCH_PARENT, heightType: Int = WRAP_CONTENT) {
        view.layoutParams = FrameLayout.LayoutParams(widthType, heightType)
    }


    /**
     * do any final removals from the [parent] viewgroup here
     */
    open fun preDestroyItem(parent: ViewGroup, itemView: View, data: Any, pagerItem: NUIViewpagerItem) {
        // do nothing, subclass can override this
    }

    open fun postDestroyItem(parent: ViewGroup, data: Any, pagerItem: NUIViewpagerItem) {
        // do nothing, subclass can override this
    }

}
