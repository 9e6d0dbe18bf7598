/*
 * Gives card subclasses a fixed construction order: the constructor hands attrs to init, so a
 * subclass only names its layout and fills in onCreate. NUIBroadcastInterface is met by keeping
 * the receiver in mBroadcastReceiver and passing registering, sending and unregistering to the
 * interface's default bodies.
 */
package com.ralvotro.nuicore.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.interf.NUIBroadcastInterface
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.cardview.NUICardView

/*
 * Card base: inflates getLayoutId() into itself, keeps the result in baseView
 * and then calls onCreate(attrs).
 */
abstract class BaseCardView : NUICardView, NUIBroadcastInterface {
    override var mBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Assigned during construction before onCreate runs, so onCreate and any later code can read
     * it without a lateinit failure.
     */
    protected lateinit var baseView:View

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        baseView = View.inflate(context, getLayoutId(), this)
        onCreate(attrs)
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun onCreate(attrs: AttributeSet?)

    /**
     * Empty by default, so subclasses override it only when they react to events.
     */
    override fun onBroadcastReceived(event: BusEventReceive) {}

    override fun registerBroadcastReceiver() {
        super<NUIBroadcastInterface>.registerBroadcastReceiver()
    }

    override fun sendBroadcast(event: BusEventSend, vararg datas: NUICarrierData) {
        super<NUIBroadcastInterface>.sendBroadcast(event, *datas)
    }

    override fun unregisterBroadcastReceiver() {
        super<NUIBroadcastInterface>.unregisterBroadcastReceiver()
    }

}
