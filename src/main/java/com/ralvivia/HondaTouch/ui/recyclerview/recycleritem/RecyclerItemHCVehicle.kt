/*
 * Binds a vehicle entry to a list row: it shows the licence number and sets up the row's connect
 * button. The button turns blue with a link-opening click when telematicsEnabled reads "true" in
 * any case, or grey with a dialog otherwise. getViewHolder inflates and sizes the row and wraps it
 * in ViewHolder, whose bindValue reads the logged-in email and user from AppService and attaches
 * the listener. On click, tcuFlag chooses between two link builders, "20m" with the user's
 * identity number and "23m" with the email, and the resulting URI is opened with an ACTION_VIEW
 * intent. getUniqueId keys rows by chassis number.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.HCVehicleDetail
import com.ralvivia.HondaTouch.data.deeplink.AocDynamicLink
import com.ralvivia.HondaTouch.data.deeplink.AocDynamicLinkParam
import com.ralvivia.HondaTouch.data.deeplink.AocDynamicLinkType
import com.ralvivia.HondaTouch.data.deeplink23M.AocDeepLink23M
import com.ralvivia.HondaTouch.data.deeplink23M.AocDeepLink23MParam
import com.ralvivia.HondaTouch.data.deeplink23M.AocDeepLink23MType
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.dialog.NoTelematicsDialog
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIMessageUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

import java.util.Locale

import service.ViewService

/**
 * Passes the HCVehicleDetail class name and the listitem_hc_vehicle layout to NUIRecyclerItem.
 */
class RecyclerItemHCVehicle : NUIRecyclerItem(
    HCVehicleDetail::class.java.name,
    R.layout.listitem_hc_vehicle
) {

    /**
     * Looks up its child views once at construction, so each rebind only sets text, backgrounds
     * and listeners.
     */
    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        var vehicleContainer: FrameLayout
        var carPlateNo: TextView
        var lytLinearContent: View
        val btnHondaConnectLayout: LinearLayout

        /**
         * Overrides the base holder's margins in dp: 15 on top, 35 on each side, and none in the
         * middle or below.
         */
        override var topMarginDp = 15f
        override var leftMarginDp = 35f
        override var rightMarginDp = 35f
        override var middleMarginDp = 0f
        override var bottomMarginDp = 0f



        init {
            carPlateNo = view.findViewById(R.id.car_plate_number)
            lytLinearContent = view.findViewById(R.id.lytLinearContent)
            vehicleContainer = view.findViewById(R.id.hc_vehicle_container)
            // This id is taken from the prod package's R class rather than the module's own R.
            btnHondaConnectLayout = view.findViewById(com.ralvivia.HondaTouch.prod.R.id.btnHondaConnectLayout)

            // Sets the inherited skeletalView to this row's skeletal layout.
            skeletalView = view.findViewById(R.id.vehicle_hc_skeletal_layout)
        }

        /**
         * The email and user are fetched before the type check, so they are read on every bind.
         * Data that is not an HCVehicleDetail leaves the row's views as they were.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            val loginEmail = AppService.getLoggedInEmail(itemView.context)
            val loginUser = AppService.getUser(itemView.context)

            if (data is HCVehicleDetail) {
                // display car plate no
                carPlateNo.text = data.licenseNo

                lytLinearContent.background = ViewUtil.getTransparentButtonBackground(itemView.context)

                // chassisNo is captured only on the enabled path, which is also the only path that
                // attaches the link-opening listener.
                var chassisNo: String? = null
                var enabledHC = false
                // check HC is enabled
                if (data.telematicsEnabled?.lowercase(Locale.ROOT) == "true") {
                    if (chassisNo == null) {
                        chassisNo = data.chassisNo
                    }
                    enabledHC = true
                }


                // onclick callback to open simple dashboard
                if (enabledHC) {
                    // The normal and pressed colours differ, so the button gives visible press
                    // feedback.
                    btnHondaConnectLayout.background = NUIRippleUtil.getRippleButtonDrawable(
                        btnHondaConnectLayout.context,
                        ContextCompat.getColor(btnHondaConnectLayout.context, R.color.hondaConnectBlue),
                        ContextCompat.getColor(btnHondaConnectLayout.context, R.color.hondaConnectBluePressed)
                    )
                    // The listener checks the Android version, telematicsEnabled and tcuFlag again
                    // at click time rather than relying only on the bind-time result.
                    btnHondaConnectLayout.setOnClickListener {
                        // the dashboard links require Android 8.0 or higher
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            // check if telematics is enabled
                            if (data.telematicsEnabled?.lowercase(Locale.ROOT) == "true") {
                                // check if 20M or 23M based on the TCU flag
                                if (data.tcuFlag?.lowercase(Locale.ROOT) == "20m") {
                                    // use 20M telematics param
                                    Log.i("Click HC Button", "telematics 20m enabled")
                                    // A tcuFlag of "20M" lowercases to "20m" and takes this
                                    // branch. The link carries the chassis number, the user's
                                    // identity number and the Dashboard type.
                                    val url = AocDynamicLink.createLink(
                                        AocDynamicLinkParam(
                                            chassisNo!!,
                                            loginUser.identityNo,
                                            AocDynamicLinkType.Dashboard
                                        ),
                                        itemView.context
                                    )

                                    // The intent is started from the item view's context with no
                                    // extra flags, unlike the 23m branch.
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = url
                                    itemView.context.startActivity(intent)
                                } else if (data.tcuFlag?.lowercase(Locale.ROOT) == "23m") {
                                    // use 23M telematics param
                                    Log.i("Click HC Button", "telematics 23m enabled")
                                    // The 23m link uses the login email in place of the identity
                                    // number and is built with the holder's view context.
                                    val url = AocDeepLink23M.createLink(
                                        AocDeepLink23MParam(
                                            chassisNo!!,
                                            loginEmail,
                                            AocDeepLink23MType.Dashboard
                                        ),
                                        view.context
                                    )

                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = url
                                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when
                                    // the context is not an Activity.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    itemView.context.startActivity(intent)

                                } else {
                                    // Any other tcuFlag, including null, only logs and opens
                                    // nothing.
                                    Log.i("telematics info: ", "no telematics")
                                }
                            } else {
                                // If the click-time check finds telematics off, the button is
                                // greyed and its listener replaced, so the next tap shows the
                                // dialog instead.
                                btnHondaConnectLayout.background = NUIRippleUtil.getRippleButtonDrawable(
                                    btnHondaConnectLayout.context,
                                    ContextCompat.getColor(btnHondaConnectLayout.context, R.color.hondaConnectGrey),
                                    ContextCompat.getColor(btnHondaConnectLayout.context, R.color.hondaConnectGrey)
                                )
                                btnHondaConnectLayout.setOnClickListener {
                                    showNoTelematicsDialog()
                                }
                            }
                        } else {
                            // Below Android 8.0 a tap only shows a toast.
                            ViewService.toast(itemView.context, "Android version not high enough")
                        }
                    }
                } else {
                    // telematics not enabled: grey button launches the no telematics dialog
                    btnHondaConnectLayout.background = NUIRippleUtil.getRippleButtonDrawable(
                        btnHondaConnectLayout.context,
                        ContextCompat.getColor(btnHondaConnectLayout.context, R.color.hondaConnectGrey),
                        ContextCompat.getColor(btnHondaConnectLayout.context, R.color.hondaConnectGrey)
                    )
                    // Grey buttons share the dialog path with the click-time fallback above.
                    btnHondaConnectLayout.setOnClickListener {
                        showNoTelematicsDialog()
                    }
                }
            }


        }

        /**
         * The dialog appears only when a FragmentManager can be found from the view's context;
         * otherwise the tap does nothing. Confirming the dialog starts a call intent to the number
         * given.
         */
        private fun showNoTelematicsDialog() {
            view.context.getFragmentManagerFromView()?.let { fragmentManager ->
                NoTelematicsDialog.show(fragmentManager).setOnConfirmSelect {
                    NUIMessageUtil.startCallIntent("1800555000", itemView.context)
                }
            }
        }

        /**
         * Recursively unwraps android.view.ContextThemeWrapper layers until it reaches a
         * FragmentActivity. For example, an activity wrapped twice resolves after two baseContext
         * steps. Any other context type yields null.
         */
        private fun Context.getFragmentManagerFromView(): FragmentManager? {
            return when (this) {
                is FragmentActivity -> this.supportFragmentManager
                is ContextThemeWrapper -> this.baseContext.getFragmentManagerFromView()
                else -> null
            }
        }

    }


    /**
     * Inflates the row layout, applies the base item's layout params, then wraps the view in a new
     * ViewHolder.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val acontext = parent.context
        val alistitem = inflateView(parent, acontext)

        setRecyclerLayoutParams(alistitem)
        return ViewHolder(alistitem)
    }

    /**
     * A vehicle row's identity is its chassis number; any other data gives null.
     */
    override fun getUniqueId(data: Any): String? {
        if(data is HCVehicleDetail){
            return data.chassisNo
        }
        return null
    }

}
