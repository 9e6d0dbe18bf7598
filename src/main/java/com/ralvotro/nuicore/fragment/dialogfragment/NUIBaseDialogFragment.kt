/*
 * Provides an abstract base for dialog fragments that carries Bundle data, inflates a layout
 * supplied by the subclass, applies window settings from overridable getters and receives EventBus
 * events. Callers pass NUICarrierData through show() or carryData(), which hand each item to
 * saveToCarrier and then call setCarrier(this). onCreateView calls getCarrier(this) and inflates
 * getLayoutId(), and onViewCreated then runs preInitialize, initialize and postInitialize in that
 * order. onResume reapplies size, gravity, transparency, dim and cancelability on every resume.
 * Registration with the default EventBus in onCreate is paired with unregistration in onDestroy,
 * and received events are forwarded to onBusEventReceived.
 */
package com.ralvotro.nuicore.fragment.dialogfragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.interf.NUIBusEventInterface
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.interf.NUILoadingInterface
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.NUIToolbox

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class NUIBaseDialogFragment : DialogFragment(), NUIToolbox, NUICarrierInterface, NUIBusEventInterface, NUILoadingInterface {

    companion object {
        const val MATCH_PARENT = WindowManager.LayoutParams.MATCH_PARENT
        const val WRAP_CONTENT = WindowManager.LayoutParams.WRAP_CONTENT

        /**
         * Style resources meant to be returned from getEnterExitAnimation(); each pair has a
         * normal and a fast variant.
         */
        val ANIM_FADE_IN_OUT = R.style.NUIDialogAnimationFadeInOut
        val ANIM_FADE_IN_OUT_FAST = R.style.NUIDialogAnimationFadeInOutFast

        val ANIM_BOTTOM_UP = R.style.NUIDialogAnimationBottomUp
        val ANIM_BOTTOM_UP_FAST = R.style.NUIDialogAnimationBottomUpFast

        val ANIM_LEFT_RIGHT = R.style.NUIDialogAnimationLeftRight
        val ANIM_LEFT_RIGHT_FAST = R.style.NUIDialogAnimationLeftRightFast

        val ANIM_TOP_BOTTOM = R.style.NUIDialogAnimationTopBottom
        val ANIM_TOP_BOTTOM_FAST = R.style.NUIDialogAnimationTopBottomFast

        val ANIM_RIGHT_LEFT = R.style.NUIDialogAnimationRightLeft
        val ANIM_RIGHT_LEFT_FAST = R.style.NUIDialogAnimationRightLeftFast
    }

    override var dialogLoading: NUIBaseDialogFragment? = null

    override var carrier: Bundle = Bundle()

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getDialogHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    open fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * Zero means no dimming behind the dialog; the value is applied in onResume.
     */
    open fun getDimAmount(): Float = 0f

    open fun getEnterExitAnimation(): Int = R.style.NUIDialogAnimationFadeInOutFast

    open fun isCancellable(): Boolean = true

    /**
     * Final, so subclasses can set cancelability only by overriding isCancellable(), which is
     * assigned to this property in onCreateView and onResume.
     */
    final override fun isCancelable(): Boolean = super.isCancelable()

    protected abstract fun isDialogTransparent(): Boolean

    open fun isTransparentStatusBar(): Boolean = false

    open fun preInitialize() {}

    protected abstract fun getLayoutId(): Int

    protected abstract fun initialize(view: View)

    open fun postInitialize() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Load the data carried with this fragment
        getCarrier(this)

        // Gravity is fixed to CENTER here; the value from getDialogGravity() is applied later in
        // onResume. If there is no dialog, nothing is set.
        dialog?.window?.let { _mWindow ->
            _mWindow.attributes?.gravity = Gravity.CENTER
            _mWindow.attributes?.windowAnimations = getEnterExitAnimation()
        }

        val _mView = inflater.inflate(getLayoutId(), container, false)
        isCancelable = isCancellable()

        // A frameless, translucent fullscreen theme is requested only when the subclass asks for a
        // transparent status bar.
        if (isTransparentStatusBar()) {
            setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        }

        return _mView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This needs at least one @Subscribe method, which onReceiveBusEvent provides. It is
        // undone in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The hooks run in this fixed order after the view exists, so initialize can rely on work
        // done in preInitialize.
        preInitialize()
        initialize(view)
        postInitialize()
    }

    override fun onResume() {
        super.onResume()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(getDialogWidth(), getDialogHeight())
        dialog?.window?.setGravity(getDialogGravity())

        // The status bar flag is considered only when the dialog background is also transparent.
        if (isDialogTransparent()) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // FLAG_TRANSLUCENT_STATUS exists from API 19 onward.
            if ((isTransparentStatusBar() && Build.VERSION.SDK_INT >= 19)) {
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }

        dialog?.window?.setDimAmount(getDimAmount())
        // This is assigned after setCanceledOnTouchOutside(true), which also makes the Dialog
        // cancelable, so a false from isCancellable() takes effect.
        isCancelable = isCancellable()
    }

    override val toolsActivity: Activity
        get() = context as Activity

    override val toolsContext: Context
        get() = context!!

    fun show(fragmentManager: FragmentManager, vararg carrierData: NUICarrierData) {
        carrierData.forEach { carrierData -> saveToCarrier(carrierData) }
        setCarrier(this)
        // The simple class name is used as the transaction tag, so every instance of one subclass
        // shares a tag.
        show(fragmentManager, this.javaClass.simpleName)
    }

    /**
     * Does nothing by default; subclasses override it to react to events.
     */
    override fun onBusEventReceived(event: BusEventReceive) {
        // Listen to receive bus
    }

    fun carryData(vararg datas: NUICarrierData) {
        datas.forEach { data -> saveToCarrier(data) }
        setCarrier(this)
    }

    @Subscribe
    fun onReceiveBusEvent(event: BusEventReceive) {
        onBusEventReceived(event)
    }

    override fun onDestroy() {
        // Called before super.onDestroy so any loading dialog is hidden while this fragment is
        // still set up.
        hideLoading()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Both managers return childFragmentManager, so fragments shown through either are nested in
     * this dialog.
     */
    override val toolsFragmentManager: FragmentManager
        get() = childFragmentManager

    override val appFragmentManager: FragmentManager
        get() = childFragmentManager

}
