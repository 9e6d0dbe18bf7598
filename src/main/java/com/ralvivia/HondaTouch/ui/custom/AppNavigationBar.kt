/*
 * Card-based bottom navigation wrapper. onCreate finds the NUINavigationBar and, in a posted task,
 * registers a button listener. That listener calls selectTab and then passes the tab id and init
 * flag on to onTabSelectListener.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.BaseCardView
import com.ralvotro.nuicore.ui.navigationbar.NUINavigationBar
import com.ralvotro.nuicore.util.NUIDisplayUtil

class AppNavigationBar(context: Context, attrs: AttributeSet?) : BaseCardView(context, attrs) {
    private val cornerRadius = NUIDisplayUtil.dp_to_px(1f, context)

    lateinit var cardHome: CardView
    lateinit var cardMore: CardView
    lateinit var cardAppt: CardView
    lateinit var cardCalendar: CardView

    lateinit var navigationBar: NUINavigationBar
    /**
     * The default is a no-op, so the listener can be invoked without a null check. Assign a new
     * one to react to tab changes.
     */
    var onTabSelectListener: (tabId: Int, isInit: Boolean) -> Unit = { _: Int, _: Boolean ->

    }

    override fun onCreate(attrs: AttributeSet?) {
        navigationBar = baseView.findViewById(R.id.bottomNavigation)

        // Registering inside post defers the registration to a later UI-thread message, after
        // onCreate has returned.
        post {
            navigationBar.setButtonSelectListener { tabId, init ->
                selectTab(tabId)

                onTabSelectListener.invoke(tabId, init)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.include_navigation_bar
    }

    fun selectTab(buttonId: Int) {
    }
}
