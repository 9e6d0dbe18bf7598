/*
 * A base for bottom sheet dialogs that open fully expanded on a transparent sheet and close
 * themselves when dragged down. Subclasses supply the layout, the setup hooks, and the cancel,
 * size and transparency choices. onCreateView reads carried data and inflates the layout.
 * onViewCreated then runs preInitialize, initialize and postInitialize in that order. onResume
 * applies the window size and background. The fragment registers on the default EventBus in
 * onCreate and unregisters in onDestroy, and each received event is routed to onBusEventReceived.
 */
package com.ralvotro.nuicore.fragment.dialogfragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.interf.NUIBusEventInterface
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.interf.NUILoadingInterface
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.NUIToolbox
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class NUIBaseBottomSheetDialogFragment : BottomSheetDialogFragment(), NUIToolbox,
    NUICarrierInterface, NUIBusEventInterface, NUILoadingInterface {

    override var dialogLoading: NUIBaseDialogFragment? = null
    /**
     * Starts empty; show and carryData add each NUICarrierData to it before setCarrier(this) runs.
     */
    override var carrier = Bundle()
    /**
     * Assigned only in the show listener, so reading it before the dialog first appears throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val sheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container and its behavior are looked up once the dialog is actually showing.
        sheetDialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialog: DialogInterface?) {
                val sheetDialog = dialog as BottomSheetDialog
                val sheet =
                    sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // The !! throws if the design_bottom_sheet view is absent; clearing its background
                // leaves only the inflated layout visible.
                sheet!!.setBackgroundColor(Color.TRANSPARENT)
                bottomSheetBehavior = BottomSheetBehavior.from(sheet)
                bottomSheetBehavior.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            // Subclass hook called each time a drag begins; the default
                            // implementation does nothing.
                            controlBottomSheetScroll(bottomSheetBehavior)
                        }
                        // The collapsed state is never kept. For example, a sheet dragged partway
                        // down settles collapsed, is pushed to hidden, and the hidden branch then
                        // dismisses it.
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }
                })
                // Opens at full height rather than at the peek height.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
        return sheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects registration of a class with no @Subscribe method, and
        // onReceiveBusEvent supplies one for every subclass.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Load the data carried to this fragment
        getCarrier(this)

        // The layout is not attached to the container here because the dialog attaches the
        // returned view itself.
        val view: View? =
            inflater.inflate(getLayoutId(), container, false)

        // Apply the cancellable status
        isCancelable = isCancellable()

        return view
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        // Perform pre-initialization
        preInitialize()

        // Initialize the views
        initialize(v)

        // Perform post-initialization
        postInitialize()
    }

    override fun onResume() {
        super.onResume()
        // Set canceled on touch
        dialog?.setCanceledOnTouchOutside(true)

        // Set dialog width and height
        val window = if (dialog != null) dialog!!.window else null
        // Runs on every resume, so overridden sizes are re-applied after returning. With both
        // defaults at MATCH_PARENT, the window fills the screen.
        window?.setLayout(getDialogWidth(), getDialogHeight())

        // Check transparency
        if (isDialogTransparent() && window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Method that returns the fragment context
     */
    override val toolsContext: Context get() {
        // Throws if the fragment is not attached to a context.
        return context!!
    }

    /**
     * Method that returns the fragment activity
     */
    override val toolsActivity: Activity get() {
        // Assumes the fragment's context is the hosting Activity itself; any other Context type
        // fails the cast.
        return context as Activity
    }

    /**
     * Method that gives the child fragment manager
     */
    override val toolsFragmentManager: FragmentManager get() {
        return childFragmentManager
    }

    /**
     * Show that dialog
     */
    fun show(fragmentManager: FragmentManager, vararg carrierData: NUICarrierData) {
        for (cData in carrierData)
            saveToCarrier(cData)
        setCarrier(this)
        // The tag is the concrete subclass's simple name, so two sheets of the same class share
        // one tag.
        show(fragmentManager, this.javaClass.simpleName)
    }

    /**
     * Method that is used to carry data across
     */
    fun carryData(vararg datas: NUICarrierData) {
        // Fills the carrier the same way show does but does not display the dialog.
        for (cData in datas)
            saveToCarrier(cData)
        setCarrier(this)
    }

    /**
     * Abstract method to return layout ID
     */
    protected abstract fun getLayoutId(): Int

    /**
     * Method to Perform pre-initial operations
     */
    open fun preInitialize() {}

    /**
     * Abstract method for initializing the UI elements of the
     * fragment elements
     */
    protected abstract fun initialize(view: View?)

    /**
     * Method to Perform post-initial operations
     */
    open fun postInitialize() {}


    /**
     * Check if the dialog is cancellable by pressing the back button on the phone
     */
    open fun isCancellable(): Boolean {
        return true
    }

    open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    protected abstract fun isDialogTransparent(): Boolean

    open fun controlBottomSheetScroll(behavior: BottomSheetBehavior<*>) {}

    /**
     * Register for the Bus events of the application
     * This method triggers whenever there is an event
     */
    @Subscribe
    fun onReceiveBusEvent(event: BusEventReceive) {
        // Forwards to the overridable hook so subclasses handle events without declaring their own
        // @Subscribe method.
        onBusEventReceived(event)
    }

    override fun onBusEventReceived(event: BusEventReceive) {

    }

    override fun onDestroy() {
        // hideLoading runs before the base fragment's own teardown.
        hideLoading()
        super.onDestroy()
        // Unregister the bus
        EventBus.getDefault().unregister(this)
    }

    override val appFragmentManager: FragmentManager get() {
        return childFragmentManager
    }

    companion object {
        /**
         * These match the values of ViewGroup.LayoutParams MATCH_PARENT (-1) and WRAP_CONTENT
         * (-2), so either can be returned from getDialogWidth or getDialogHeight.
         */
        const val MATCH_PARENT = -1
        const val WRAP_CONTENT = -2
    }

}
