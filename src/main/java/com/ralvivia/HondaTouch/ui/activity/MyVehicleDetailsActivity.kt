/*
 * Shows the details of one registered vehicle and wires its action buttons. The vehicle arrives
 * serialized under the "vehicle" carrier key, placed there by start or getIntent. initialize reads
 * it back, copies its chassis and licence numbers into a smaller VehicleDetailBasic, styles and
 * fills the views, then attaches click handlers. Those handlers open the removal, update and
 * service-history screens, launch a connect link chosen by the vehicle's telematics and TCU flags,
 * and save a new insurance renewal date through VehicleViewModel. The handlers read the lateinit
 * fields that initialize sets, so initialize must run before any of them can fire.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.data.VehicleDetailBasic
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvivia.HondaTouch.data.deeplink.AocDynamicLink
import com.ralvivia.HondaTouch.data.deeplink.AocDynamicLinkParam
import com.ralvivia.HondaTouch.data.deeplink.AocDynamicLinkType
import com.ralvivia.HondaTouch.data.deeplink23M.AocDeepLink23M
import com.ralvivia.HondaTouch.data.deeplink23M.AocDeepLink23MParam
import com.ralvivia.HondaTouch.data.deeplink23M.AocDeepLink23MType
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.dialog.DatePickerFragment
import com.ralvivia.HondaTouch.ui.dialog.NoTelematicsDialog
import com.ralvivia.HondaTouch.viewmodel.VehicleViewModel
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIMessageUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.visibility_true_visible_false_gone

import java.util.Date

import service.ViewService

class MyVehicleDetailsActivity : AppActivity() {

    /**
     * View model used here only for the insurance renewal update.
     */
    lateinit var vehicleVM: VehicleViewModel

    /**
     * Set in initialize from the carrier extra, or to an empty VehicleDetailFull when the extra is
     * absent.
     */
    lateinit var vehicleDetail: VehicleDetailFull
    /**
     * Holds only the chassis and licence numbers copied from vehicleDetail; this reduced object is
     * what the removal, update and insurance-renewal calls receive.
     */
    private var basicVehicleDetail = VehicleDetailBasic()

    lateinit var user: UserProfileDetail

    companion object {
        /**
         * Both builders store the vehicle under the key "vehicle", which must match the key
         * initialize reads back.
         */
        fun start(context: Context, vehicle: VehicleDetailFull) {
            NUIBaseActivity.start(MyVehicleDetailsActivity::class.java, context, arrayOf(
                NUICarrierData("vehicle", vehicle)
            ))
        }

        fun getIntent(context: Context, vehicle: VehicleDetailFull) : Intent {
            return NUIBaseActivity.getIntent(MyVehicleDetailsActivity::class.java,context, arrayOf(
                NUICarrierData("vehicle", vehicle)
            ))
        }
    }

    /**
     * Empty: this screen does not act on any permission result.
     */
    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    /**
     * Only the back item is handled; any other id is ignored.
     */
    override fun onNUIToolbarItemSelected(itemId: Int) {
        when (itemId) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> {
                finish()
            }
        }
    }

    override fun initialize() {
        user = AppService.getUser(this)
        vehicleVM = ViewModelProvider(this).get(VehicleViewModel::class.java)
        vehicleDetail = getSerializableFromCarrier("vehicle", VehicleDetailFull::class.java) ?: VehicleDetailFull()

        // These copies are made before any handler is attached, because the removal, update and
        // renewal handlers all read basicVehicleDetail.
        basicVehicleDetail.chassisNo = vehicleDetail.chassisNo
        basicVehicleDetail.licenseNo = vehicleDetail.licenseNo

        setupUI()

        // Hide the remove button while the vehicle is already pending removal.
        findViewById<LinearLayout>(R.id.removeVehicleBtnContainer).visibility = (!vehicleDetail.isPendingRemoval).visibility_true_visible_false_gone()

        setDataWithVehicleObject(vehicleDetail)

        findViewById<LinearLayout>(R.id.removeVehicleBtnContainer).setOnClickListener {
            // Launches removal with request code 1006, then finishes this screen straight away.
            startActivityForResult(MyVehicleRemovalActivity.getIntent(this, basicVehicleDetail) , 1006)
            finish()
        }

        findViewById<NUIOutlineButton>(R.id.btnViewServiceHistory).setOnClickListener {
            // Service history is requested through an Appointment that carries only the chassis
            // and licence numbers.
            val app = Appointment()
            app.chassisNo = vehicleDetail.chassisNo
            app.licenseNo = vehicleDetail.licenseNo
            startActivity(AppointmentHistoryFullActivity.getIntent(this, app))
        }

        // Only style the Honda Connect button and open the app link if the vehicle has telematics
        if(vehicleDetail.telematicsEnabled?.lowercase() == "true"){
            // Blue ripple background with a 30 dp corner radius, converted to pixels for the
            // current display.
            findViewById<LinearLayout>(R.id.btnHondaConnectLayout).background = NUIRippleUtil.getRippleButtonDrawable(
                this,
                ContextCompat.getColor(this, R.color.hondaConnectBlue),
                ContextCompat.getColor(this, R.color.hondaConnectBluePressed),
                NUIDisplayUtil.dp_to_px(30, this)
            )

            findViewById<LinearLayout>(R.id.btnHondaConnectLayout).setOnClickListener {

                // The link path runs only on API 26 (O) or higher; on older versions a tap shows a
                // toast instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    if (vehicleDetail.telematicsEnabled?.lowercase() == "true") {
                        // tcuFlag is compared in lower case. "20m" builds a dynamic link from the
                        // chassis and identity numbers, "23m" builds a deep link from the chassis
                        // number and logged-in email, and any other value only logs.
                        if (vehicleDetail.tcuFlag?.lowercase() == "20m") {
                            val param = AocDynamicLinkParam(vehicleDetail.chassisNo, user.identityNo, AocDynamicLinkType.CarStatus)
                            // Any exception thrown while building or starting the link is caught
                            // and reported with a generic toast.
                            try {
                                var dynamicLink = AocDynamicLink.createLink(param, this)
                                Log.e("HondaConnect", "URL: $dynamicLink")
                                val openURL = Intent(Intent.ACTION_VIEW)
                                openURL.data = dynamicLink
                                startActivity(openURL)
                            } catch (e: Exception) {
                                print(e.localizedMessage)
                                toast("Oops, something went wrong...")
                            }
                        } else if (vehicleDetail.tcuFlag?.lowercase() == "23m") {
                            // The "23m" link is keyed by the logged-in email rather than the
                            // user's identity number.
                            val param = AocDeepLink23MParam(
                                vehicleDetail.chassisNo!!,
                                AppService.getLoggedInEmail(this),
                                AocDeepLink23MType.CarStatus
                            )
                            try {
                                var deepLink = AocDeepLink23M.createLink(param, this)
                                val openURL = Intent(Intent.ACTION_VIEW)
                                openURL.data = deepLink
                                startActivity(openURL)
                            } catch (e: Exception) {
                                print(e.localizedMessage)
                                toast("Oops, something went wrong...")
                            }
                        }else{
                            Log.i("telematics info:", "no telematics")
                        }
                    }
                } else toast("Android version not high enough")
            }
        }else{
            // Without telematics, offer a call instead of opening Honda Connect
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                // Tapping shows NoTelematicsDialog, and the call intent starts only when the user
                // confirms. On versions below O no listener is attached, and the toast appears
                // once while initialize runs.
                findViewById<LinearLayout>(R.id.btnHondaConnectLayout).setOnClickListener {
                    NoTelematicsDialog.show(supportFragmentManager).setOnConfirmSelect {
                        NUIMessageUtil.startCallIntent("1800000000",this)
                    }
                }
            } else toast("Android version not high enough")
        }

        findViewById<ImageButton>(R.id.edit_car_plate_button).setOnClickListener {
            // The pending states are checked in this order and the first match wins. Only when
            // none applies does the update screen open with request code 1005, after which this
            // screen finishes.
            if (vehicleDetail.isPendingApproval) {
                toast("Your vehicle is pending approval")
            } else if (vehicleDetail.isPendingRemoval) {
                toast("Your vehicle is pending removal")
            }else if (vehicleDetail.isPendingUpdate) {
                toast("Your vehicle is pending for update")
            }
            else{
                startActivityForResult(MyVehicleAddOrUpdateVehicleActivity.getIntent(this, MyVehicleAddOrUpdateVehicleActivity.Mode.UPDATE, basicVehicleDetail), 1005)
                finish()
            }
        }

        findViewById<ImageButton>(R.id.edit_insurance_renewal_button).setOnClickListener {
            // The mode is passed as its string name; the callback delivers the picked day,
            // zero-based month and year.
            DatePickerFragment.show(supportFragmentManager, null, DatePickerFragment.Mode.INSURANCE_RENEWAL.toString()).setOnDateSelect { dayOfMonth, monthOfYear, year ->
                var month = monthOfYear.toString()
                var day = dayOfMonth.toString()

                // The picker's month is zero-based
                if (monthOfYear < 12) {
                    // For example, monthOfYear 2 becomes "03".
                    month = "%02d".format(monthOfYear + 1)
                }

                // Single-digit days get a leading zero, so day 5 with monthOfYear 2 produces
                // "<year>-03-05". The year is inserted unpadded.
                if (dayOfMonth < 10) {
                    day = "%02d".format(dayOfMonth)
                }

                val date = "$year-$month-$day"
                // The display form is computed before the request so that the success callback can
                // show it without parsing again.
                val showDate = NUIDateTimeUtil.dateToString(NUIDateTimeUtil.stringToDate(date), "dd MMM yyyy")

                // Sends the year-month-day string. On success it updates the renewal label, posts
                // a "vehicleChanged" bus event with this class as sender, and shows a
                // confirmation. On failure it shows the message from the callback.
                vehicleVM.updateInsuranceRenewal(this, basicVehicleDetail, date) { success, message ->
                    if (success) {
                        findViewById<AppTextView>(R.id.tvRenewalDate).text = showDate
                        sendBusEvent(BusEventSend("vehicleChanged", this::class.java))
                        toast("Insurance renewal updated")
                    }else {
                        toast(message)
                    }
                }
            }

        }
    }


    /**
     * Fills every detail label from the given vehicle. modelGroupDesc feeds both tvCarModel and
     * tvVehicleModel, while colour, engine number and model year show "-" when null.
     */
    private fun setDataWithVehicleObject(detail: VehicleDetailFull) {
        val carImage = findViewById<ImageView>(R.id.imgCarModel)
        ViewService.loadCarImage(carImage, detail)

        findViewById<AppTextView>(R.id.tvCarPlateNumber).text = detail.licenseNo

        findViewById<AppTextView>(R.id.tvCarModel).text = detail.modelGroupDesc

        // A null renewal date is passed to the parser as an empty string before it is formatted as
        // "dd MMM yyyy".
        val renewalDate = NUIDateTimeUtil.stringToDate(detail.insuranceRenewalDate ?: "").dateToString("dd MMM yyyy")
        findViewById<AppTextView>(R.id.tvRenewalDate).text = renewalDate

        findViewById<AppTextView>(R.id.tvChasisNo).text = detail.chassisNo

        findViewById<AppTextView>(R.id.tvVehicleModel).text = detail.modelGroupDesc

        findViewById<AppTextView>(R.id.tvVehicleColour).text = detail.vehicleColour ?: "-"

        findViewById<AppTextView>(R.id.tvEngineNo).text = detail.engineNo ?: "-"

        findViewById<AppTextView>(R.id.tvModelYear).text = detail.modelYear ?: "-"

        // A null registration date falls back to a new Date(), so the current date is shown.
        findViewById<AppTextView>(R.id.tvRegistrationDate).text = NUIDateTimeUtil.dateToString(detail.registrationDate ?: Date(), "dd MMM yyyy")
    }

    private fun setupUI() {
        // Both gradient colours are transparent, so the remove button only shows colour while
        // pressed; it has a 10 dp radius and a left-to-right orientation.
        findViewById<LinearLayout>(R.id.removeVehicleBtnContainer).background = NUIRippleUtil.getGradientRippleButtonDrawable(
            this,
            ContextCompat.getColor(this, R.color.transparent),
            ContextCompat.getColor(this, R.color.transparent),
            ContextCompat.getColor(this, R.color.transparentPressed),
            NUIDisplayUtil.dp_to_px(10F, this),
             GradientDrawable.Orientation.LEFT_RIGHT
        )
    }

    /**
     * The base activity inflates this layout, and every view looked up above must exist in it.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_my_vehicle_details
    }

    override fun getToolbarTitle(): String {
        return "Vehicle Details"
    }
}
