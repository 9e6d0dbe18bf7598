/*
 * Renders a reusable end or empty-state screen driven entirely by a LayoutData passed in by start
 * under the carrier key "layoutData". initialize reads it, hides the whole toolbar or just its
 * back button, fills the AppEmptyView and wires the single button. The button's target comes from
 * backToPage.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.LayoutData
import com.ralvivia.HondaTouch.ui.custom.AppEmptyView
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.toolbar.NUIToolbarImageButtonLeft
import com.ralvotro.nuicore.util.NUIDisplayUtil

class GeneralZeroStateActivity : AppActivity() {

    lateinit var layoutData : LayoutData

    override fun initialize() {
        // The !! throws when the activity is opened without the carrier entry, so open it through
        // start.
        layoutData = this.getObjectFromCarrier<LayoutData>("layoutData", LayoutData::class.java)!!

        if(layoutData.includeToolbar){
            // The returned title is discarded; the call's only effect here is to read layoutData
            // from the carrier again.
            getToolbarTitle()
            if(layoutData.includeToolbarBack){
                println("Show Toolbar Back Button is enabled")
            }else{
                println("Show Toolbar Back Button is disabled")
                // INVISIBLE keeps the button's space in the toolbar, so the title does not shift.
                findViewById<NUIToolbarImageButtonLeft>(R.id.tbBack).visibility = View.INVISIBLE
            }
        }else{
            // GONE removes the toolbar container entirely, leaving its space to the empty view.
            findViewById<View>(R.id.EmptyViewToolbar).visibility = View.GONE
        }


        // LayoutData paddings are in dp and are converted to pixels for the device, e.g. 40 dp
        // becomes 120 px at a density of 3.
        findViewById<AppEmptyView>(R.id.EmptyView).setImagePadding(NUIDisplayUtil.dp_to_px(layoutData.imagePadding, this).toInt())
        findViewById<AppEmptyView>(R.id.EmptyView).setEmptyImage(layoutData.layoutDrawable)
        findViewById<AppEmptyView>(R.id.EmptyView).setTitle(layoutData.layoutTitle)
        findViewById<AppEmptyView>(R.id.EmptyView).setDescription(layoutData.layoutDescription)
        findViewById<AppEmptyView>(R.id.EmptyView).setLabelsPadding(NUIDisplayUtil.dp_to_px(layoutData.labelPadding, this).toInt())
        findViewById<AppEmptyView>(R.id.EmptyView).setButtonLabel(layoutData.layoutButtonDesc)

        findViewById<NUIRippleButton>(R.id.btnEmpty).setOnClickListener {


            // LOGIN and MY_PROFILE open a fresh activity and finish this one. Any other value,
            // APPOINTMENT included, only finishes, returning to whatever activity is below in the
            // back stack.
            if(layoutData.backToPage == LOGIN){
                println("Moving back to Login Page")
                startActivity(Intent(this,LoginActivity::class.java))
                finish()
            }else if(layoutData.backToPage == MY_PROFILE){
                println("Moving back to My Profile")
                startActivity(Intent(this,UserProfileActivity::class.java))
                finish()
            }else{
                println("Moving bac to Appointments")
                finish()
            }

        }
    }

    override fun getToolbarTitle():String{
        // Reads the carrier itself instead of using the field, so it returns the title whether or
        // not initialize has already assigned layoutData.
        layoutData = this.getObjectFromCarrier<LayoutData>("layoutData", LayoutData::class.java)!!
        return layoutData.layoutToolbarTitle
    }

    override fun getLayoutId(): Int {
        return R.layout.include_general_zero_state_layout
    }

    override fun onRequestPermission(requestId: Int, isPermissionGranted: Boolean) {

    }

    companion object{
        const val LOGIN = 1
        const val MY_PROFILE = 2
        const val APPOINTMENT = 3

        fun start(context: Context, layoutData: LayoutData) {
            // Wraps the data in NUICarrierData under "layoutData", the same key initialize and
            // getToolbarTitle read back.
            NUIBaseActivity.start(GeneralZeroStateActivity::class.java, context,
                arrayOf(NUICarrierData("layoutData", layoutData))
            )
        }
    }
}
