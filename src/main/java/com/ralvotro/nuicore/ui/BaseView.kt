/*
 * Runs one shared setup from all four standard FrameLayout constructors. Each constructor passes
 * its own arguments to the superclass, then gives init the style values it received, with null for
 * those it did not get. Registering, sending and unregistering broadcasts go to
 * NUIBroadcastInterface's default bodies.
 */
package com.ralvotro.nuicore.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.interf.NUIBroadcastInterface
import com.ralvotro.nuicore.model.NUICarrierData

/*
 * View base: inflates getLayoutId() into itself, keeps the result in baseView
 * and then calls onCreate(attrs); the style overload of onCreate is only called
 * when both defStyleAttr and defStyleRes were given.
 */
abstract class BaseView : FrameLayout, NUIBroadcastInterface {
    override var mBroadcastReceiver: BroadcastReceiver? = null
    protected lateinit var baseView:View

    constructor(context: Context) : super(context) {
        init(null, null, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, null, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs, defStyleAttr, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Null means "not supplied", which is different from 0. For example, the three-argument
     * constructor passes defStyleAttr but a null defStyleRes, so only onCreate(attrs) runs.
     */
    private fun init(attrs: AttributeSet?, defStyleAttr: Int?, defStyleRes: Int?){
        baseView = View.inflate(context, getLayoutId(), this)
        // Runs from the constructor, before the subclass's own property initializers. Those
        // initializers run afterwards and replace any value onCreate stored in a property that has
        // one.
        onCreate(attrs)
        if (defStyleAttr != null && defStyleRes != null) onCreate(attrs, defStyleAttr, defStyleRes)
    }

    protected abstract fun getLayoutId(): Int

    protected abstract fun onCreate(attrs: AttributeSet?)

    /**
     * No-op by default, so only subclasses that need the style values override it. It always runs
     * after onCreate(attrs).
     */
    protected open fun onCreate(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int){}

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
