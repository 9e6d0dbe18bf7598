/*
 * Abstract fragment base that turns lifecycle callbacks into overridable hooks. onCreateView reads
 * the carrier and inflates the subclass layout. onViewCreated then runs preInitialize, initialize
 * and postInitialize in that order. The first resume after each view creation fires onDisplay.
 * From onCreate to onDestroy the fragment is registered with the default EventBus, and it forwards
 * BusEventReceive events to onBusEventReceived, while permission results and visibility hints
 * reach subclasses through further hooks.
 */
package com.ralvotro.nuicore.fragment

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.interf.NUIBusEventInterface
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.interf.NUILoadingInterface
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.NUIToolbox

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class NUIBaseFragment : Fragment(), NUIToolbox, NUICarrierInterface, NUIBusEventInterface, NUILoadingInterface {

    /**
     * True between onAttach and onDetach.
     */
    private var attached: Boolean = false
    override var dialogLoading: NUIBaseDialogFragment? = null
    /**
     * Set on each view creation and cleared by the first onResume that finds the fragment visible,
     * so onDisplay fires once per created view.
     */
    private var isFirstDisplay: Boolean = false

    override var carrier: Bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; the default EventBus keeps a reference to this
        // fragment until then.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before inflation, so getCarrier has finished before any initialize hook runs.
        getCarrier(this)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val fragmentView = inflater.inflate(getLayoutId(), container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isFirstDisplay = true

        /** initialize */
        preInitialize(view)
        initialize(view)
        postInitialize(view)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        onVisibilityChange(isVisibleToUser)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result decides; an empty array, as on a cancelled request, reports false.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onRequestPermission(requestCode, true)
        } else {
            onRequestPermission(requestCode, false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true
    }

    override fun onDetach() {
        super.onDetach()
        attached = false
    }

    override fun onResume() {
        super.onResume()

        // Example: the view is created, then the fragment resumes while visible and onDisplay
        // runs; a later pause and resume skips it until onViewCreated runs again.
        if (isVisible && isFirstDisplay) {
            isFirstDisplay = false
            onDisplay()
        }
    }

    override val toolsActivity: Activity
        get() = context as Activity

    override val toolsContext: Context
        get() = context!!

    open fun onDisplay() {
    }

    /**
     * Saves each item in argument order, then calls setCarrier once; with no arguments only
     * setCarrier runs.
     */
    fun carryData(vararg datas: NUICarrierData) {
        datas.forEach { data ->
            saveToCarrier(data)
        }

        setCarrier(this)
    }

    override val toolsFragmentManager: FragmentManager
        get() = this.childFragmentManager

    /**
     * Receives BusEventReceive posts while registered and hands them to the overridable handler
     * below.
     */
    @Subscribe
    fun onReceiveBusEvent(event: BusEventReceive) {
        onBusEventReceived(event)
    }

    override fun onBusEventReceived(event: BusEventReceive) {  /** no-op by default, override to handle received bus events */
    }

    open fun onVisibilityChange(visible: Boolean) { /** leave it open, only override this whenever needed */
    }

    open fun preInitialize(view: View) {
        /** leave it open, only override this whenever needed */
    }

    open fun postInitialize(view: View) {
        /** leave it open, only override this whenever needed */
    }

    protected abstract fun initialize(view: View)

    protected abstract fun getLayoutId(): Int

    override val appFragmentManager: FragmentManager
        get() = this.childFragmentManager

    override fun onDestroy() {
        // Called before the superclass teardown and before the bus unregistration.
        hideLoading()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    open protected fun onRequestPermission(requestCode: Int, success: Boolean) { /* override it when needed */
    }

    override fun onPause() {
        super.onPause()
    }
}
