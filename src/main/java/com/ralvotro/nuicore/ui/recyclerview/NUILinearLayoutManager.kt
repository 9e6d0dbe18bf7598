/*
 * Extends LinearLayoutManager with a switch that can block scrolling in both directions. Companion
 * factories pick between this class and NUICenterLayoutManager by the fitCenter flag, and the
 * factory called fixes the orientation as vertical or horizontal.
 */
package com.ralvotro.nuicore.ui.recyclerview

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralvotro.nuicore.ui.recyclerview.layoutmanager.NUICenterLayoutManager

class NUILinearLayoutManager(context: Context, orientation:Int, reverseLayout:Boolean)
    : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * When false, both canScroll methods return false. When true, they defer to the superclass,
     * which allows scrolling only along the orientation set at construction.
     */
    var canScroll = true
    override fun canScrollVertically(): Boolean {
        return canScroll && super.canScrollVertically()
    }

    override fun canScrollHorizontally(): Boolean {
        return canScroll && super.canScrollHorizontally()
    }

    companion object {
        /**
         * The declared return type is the base LinearLayoutManager, so reaching canScroll on the
         * result needs a cast.
         */
        fun getVerticalLayoutManager(context: Context, reverseLayout:Boolean = false, fitCenter:Boolean = false) : LinearLayoutManager{
            return if(fitCenter){
                NUICenterLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout)
            }else{
                NUILinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout)
            }
        }

        fun getHorizontalLayoutManager(context: Context, reverseLayout:Boolean = false, fitCenter:Boolean = false) : LinearLayoutManager{
            return if(fitCenter){
                NUICenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, reverseLayout)
            }else{
                NUILinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, reverseLayout)
            }
        }
    }
}
