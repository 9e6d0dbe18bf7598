/*
 * Fills an appointment summary screen from the host SetAppointmentMainActivity: contact details,
 * dealer, date and time come from its newAppointment and display fields, and the service
 * description is looked up in ServiceTypeRepo by service code. Quotation entries become one row
 * each, plus a summed total. The car-wash and wait switches write their state back into
 * newAppointment, and the make-appointment button hands control to onProceedToNextListener.
 * initialize does all of this, and refreshView re-runs it once the view exists, so the host must
 * fill newAppointment first.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.realm.repo.ServiceTypeRepo
import com.ralvivia.HondaTouch.ui.activity.SetAppointmentMainActivity
import com.ralvivia.HondaTouch.ui.custom.AppSwitch
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.web.request.QuotationRequest
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingLinearLayout
import com.ralvotro.nuicore.util.visibility_true_visible_false_gone

class FragmentSetAppointment5thSummaryFragment : AppFragment() {

    /**
     * Set by the host; while it is null, tapping the button only disables the button and nothing
     * proceeds.
     */
    var onProceedToNextListener: SetAppointmentMainActivity.OnProceedToNextListener? = null
    /**
     * Flipped on each tap of viewEQuotation and never reset by initialize, so its state carries
     * across refreshView calls; starting from false, the first tap makes it true and hides
     * eQuotationSummaryLayout.
     */
    var showViewEQuotation = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_set_appointment_2nd_date
    }

    /**
     * Each view.context cast throws ClassCastException unless the fragment sits in
     * SetAppointmentMainActivity, and requireView() throws if the fragment's view has not been
     * created.
     */
    override fun initialize(view: View) {

        val tvName = requireView().findViewById<AppTextView>(R.id.tvName)
        tvName.text =
            (view.context as SetAppointmentMainActivity).newAppointment.senderName

        val tvPhoneNo = requireView().findViewById<AppTextView>(R.id.tvPhoneNo)
        tvPhoneNo.text =
            (view.context as SetAppointmentMainActivity).newAppointment.senderContact

        val tvLocation = requireView().findViewById<AppTextView>(R.id.tvLocation)
        tvLocation.text = (view.context as SetAppointmentMainActivity).selectedDealer

        // Takes the first stored service type whose serviceCode equals typeOfService; when none
        // matches, serviceData is null and the service type text is set to null.
        val serviceData = ServiceTypeRepo.get().getFirstFilter({ query ->
            query.equalTo("serviceCode", (view.context as SetAppointmentMainActivity).newAppointment.typeOfService)
        })
        val tvServiceType = requireView().findViewById<AppTextView>(R.id.tvServiceType)
        tvServiceType.text = serviceData?.serviceDesc

        val tvMileage = requireView().findViewById<AppTextView>(R.id.tvMileage)
        val mileage = (view.context as SetAppointmentMainActivity).newAppointment.mileage
        // With %s a null mileage is printed as the text "null", and a number uses its toString
        // form, so 12000 shows as "12000".
        val mileageStr: String = String.format("%s", mileage);
        tvMileage.text = mileageStr

        val tvDate = requireView().findViewById<AppTextView>(R.id.tvDate)
        tvDate.text = (view.context as SetAppointmentMainActivity).displayDate

        val tvTime = requireView().findViewById<AppTextView>(R.id.tvTime)
        tvTime.text = (view.context as SetAppointmentMainActivity).displayTime

        val tvRemark = requireView().findViewById<AppTextView>(R.id.tvRemark)
        val additionalContent = (view.context as SetAppointmentMainActivity).newAppointment.additionalContent
        tvRemark.text = additionalContent ?: "No remarks"

        val lytRemark = requireView().findViewById<LinearLayout>(R.id.lytRemark)
        // The remark row is shown only when additionalContent is neither null nor empty.
        lytRemark.visibility = visibility_true_visible_false_gone(
            !((view.context as SetAppointmentMainActivity).newAppointment.additionalContent.isNullOrEmpty())
        )

        Log.e("Ayamzz", "showViewEQuotation : ${(view.context as SetAppointmentMainActivity).selectAtDealer}")
        Log.e("Ayamzz", "showViewEQuotation : ${(view.context as SetAppointmentMainActivity).fragApp1st.selectedServiceType}")
        // The quotation block is hidden for at-dealer bookings; otherwise it shows only for the
        // service types "PM-GR" and "PM". selectAtDealer is compared with true, so a null value
        // takes the else branch.
        if ((view.context as SetAppointmentMainActivity).selectAtDealer == true) {
            requireView().findViewById<NUISkeletalLoadingLinearLayout>(R.id.quotationLayout).visibility =
                View.GONE
        } else {
            if((view.context as SetAppointmentMainActivity).fragApp1st.selectedServiceType == "PM-GR"){
                requireView().findViewById<NUISkeletalLoadingLinearLayout>(R.id.quotationLayout).visibility =
                    View.VISIBLE
            } else if((view.context as SetAppointmentMainActivity).fragApp1st.selectedServiceType == "PM"){
                requireView().findViewById<NUISkeletalLoadingLinearLayout>(R.id.quotationLayout).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<NUISkeletalLoadingLinearLayout>(R.id.quotationLayout).visibility =
                    View.GONE
            }

        }

        requireView().findViewById<AppTextView>(R.id.viewEQuotation).setOnClickListener {
            showViewEQuotation = !showViewEQuotation
            if (showViewEQuotation == true) {
                requireView().findViewById<NUIDividerLinearLayout>(R.id.eQuotationSummaryLayout).visibility =
                    View.GONE
            } else {
                requireView().findViewById<NUIDividerLinearLayout>(R.id.eQuotationSummaryLayout).visibility =
                    View.VISIBLE
            }
        }
        // Clearing the list first keeps repeated initialize calls from refreshValue stacking
        // duplicate rows.
        requireView().findViewById<LinearLayout>(R.id.serviceListView).removeAllViews()
        (view.context as SetAppointmentMainActivity).newAppointment.quotationList?.forEach {
            createServiceListView(view , it)
        }
        (view.context as SetAppointmentMainActivity).newAppointment.quotationList?.let {
            setPriceView(view , it)
        }

        requireView().findViewById<AppTextView>(R.id.appointment_made_car_wash).visibility = View.GONE
        requireView().findViewById<AppTextView>(R.id.appointment_made_wait_centre).visibility = View.GONE

        // Each switch writes its current state straight into newAppointment, so the flags are
        // already set when the button is pressed.
        requireView().findViewById<AppSwitch>(R.id.swCarWash).setOnSwitchListener { stats ->
            (view.context as SetAppointmentMainActivity).newAppointment.carWash = stats
        }
        requireView().findViewById<AppSwitch>(R.id.swWait).setOnSwitchListener { stats ->
            (view.context as SetAppointmentMainActivity).newAppointment.waitInCentre = stats
        }

        // context!! throws if the fragment is detached from its activity.
        ViewUtil.setButtonRedGradientBackground(context!!, requireView().findViewById<NUIRippleButton>(R.id.btnMakeAppointment), true)
        requireView().findViewById<NUIRippleButton>(R.id.btnMakeAppointment).setOnClickListener {
            // Disabling the button before calling onProceed stops a second tap from firing twice;
            // nothing in this class turns it back on.
            requireView().findViewById<NUIRippleButton>(R.id.btnMakeAppointment).isEnabled = false
            onProceedToNextListener?.onProceed()
        }

        Log.e("knanvnkasv", "kndvjnvjjd")
        Log.e("knanvnkasv", (view.context as SetAppointmentMainActivity).newAppointment.quotationList.toString())
    }

    /**
     * Builds a horizontal row: the service name fills the remaining width and wraps onto as many
     * lines as needed, and the price sits in a fixed 210-pixel column aligned to the end.
     */
    private fun createServiceListView(view: View, quotationRequest: QuotationRequest) {
        val llRow = LinearLayout(view.context)
        llRow.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llRow.orientation = LinearLayout.HORIZONTAL

        val col1 = AppTextView(view.context, null)
        val col1Params = LinearLayout.LayoutParams(
            0,  // width = 0 because we're using weight
            LinearLayout.LayoutParams.WRAP_CONTENT  // height = wrap_content
        ).apply {
            weight = 1f  // This takes 1 part of available space
        }
        col1.setPadding(0, 0, 0, 0)
        col1Params.setMargins(0, 0, 0, 0)
        col1.layoutParams = col1Params
        col1.text = quotationRequest.name
        col1.textSize = 14f
        col1.maxLines = Integer.MAX_VALUE
        col1.ellipsize = null
        col1.isSingleLine = false

        val col2 = AppTextView(view.context, null)
        val col2Params = LinearLayout.LayoutParams(
            210,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        col2Params.setMargins(0, 0, 0, 0)
        col2.layoutParams = col2Params
        col2.gravity = Gravity.END
        // A price of 45.5 is shown as "RM 45.50".
        val priceStr: String = String.format("RM %.2f", quotationRequest.price)
        col2.text = priceStr
        col2.textSize = 14f
        col2.maxLines = 1

        llRow.addView(col1)
        llRow.addView(col2)

        requireView().findViewById<LinearLayout>(R.id.serviceListView).addView(llRow)
    }

    /**
     * Adds up every entry's price, counting a null price as 0, and writes the result with two
     * decimals. For example, prices 45.50, null and 120.00 give "RM 165.50".
     */
    private fun setPriceView(view: View, quotationRequest: ArrayList<QuotationRequest>) {
        var totalPrice = 0.00
        quotationRequest?.forEach {
            // A null price makes the safe-call result null, which falls back to false and is
            // negated to true, so the entry is still added as 0.00.
            if (!(it.price?.equals(null) ?: false)) {
                totalPrice += it.price ?: 0.00
            }
        }
        val priceStr: String = String.format("RM %.2f", totalPrice)
        requireView().findViewById<AppTextView>(R.id.tvTotalPrice).text = priceStr
    }

    /**
     * Re-populates the summary from the current appointment data
     */
    fun refreshView() {
        Log.e("FragmentSetAppointment5thServicePackageFragment", "refresh view: View created")
        // If view is already created, refresh the content
        view?.let { initialize(it) } ?: run {
            Log.e("FragmentSetAppointment5thServicePackageFragment", "Cannot refresh view: View not created yet")
        }
    }
}
