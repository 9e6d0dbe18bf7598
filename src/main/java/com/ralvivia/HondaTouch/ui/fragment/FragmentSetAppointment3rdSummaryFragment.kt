/*
 * Summary page of the appointment flow. Every value it shows comes from the
 * `SetAppointmentMainActivity` that hosts it, because `view.context` is cast to that activity, and
 * any other host would throw a ClassCastException. The service type code is turned into a
 * description through a `ServiceTypeRepo` lookup. The car-wash and wait switches write straight
 * into the activity's `newAppointment`, so their choices are part of what gets submitted. The host
 * must set `onProceedToNextListener` before the button is tapped; otherwise the tap only disables
 * the button.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import android.widget.LinearLayout
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.realm.repo.ServiceTypeRepo
import com.ralvivia.HondaTouch.ui.activity.SetAppointmentMainActivity
import com.ralvivia.HondaTouch.ui.custom.AppSwitch
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.util.visibility_true_visible_false_gone

class FragmentSetAppointment3rdSummaryFragment : AppFragment() {
    var onProceedToNextListener : SetAppointmentMainActivity.OnProceedToNextListener? = null
    override fun initialize(view: View) {
        requireView().findViewById<AppTextView>(R.id.tvName).setText((view.context as SetAppointmentMainActivity).newAppointment.senderName)
        requireView().findViewById<AppTextView>(R.id.tvPhoneNo).setText((view.context as SetAppointmentMainActivity).newAppointment.senderContact)
        requireView().findViewById<AppTextView>(R.id.tvLocation).setText((view.context as SetAppointmentMainActivity).selectedDealer)
        // Finds the first service type whose "serviceCode" equals the appointment's
        // `typeOfService`. If none matches, the result is null.
        val servicetype = ServiceTypeRepo.get().getFirstFilter{
            it.equalTo("serviceCode", (view.context as SetAppointmentMainActivity).newAppointment.typeOfService)
        }
        requireView().findViewById<AppTextView>(R.id.tvServiceType).setText(servicetype?.serviceDesc)
        requireView().findViewById<AppTextView>(R.id.tvMileage).setText((view.context as SetAppointmentMainActivity).newAppointment.mileage.toString())
        requireView().findViewById<AppTextView>(R.id.tvDate).setText((view.context as SetAppointmentMainActivity).displayDate)
        requireView().findViewById<AppTextView>(R.id.tvTime).setText((view.context as SetAppointmentMainActivity).displayTime)
        // The "No remarks" text is used only when `additionalContent` is null; an empty string is
        // shown as it is.
        requireView().findViewById<AppTextView>(R.id.tvRemark).setText((view.context as SetAppointmentMainActivity).newAppointment.additionalContent ?: "No remarks")
        // The remark row is visible only for non-empty content. For example, "" gives
        // isNullOrEmpty true, not() gives false, and so the row is GONE.
        requireView().findViewById<LinearLayout>(R.id.lytRemark).visibility = (view.context as SetAppointmentMainActivity).newAppointment.additionalContent.isNullOrEmpty().not().visibility_true_visible_false_gone()
        requireView().findViewById<AppTextView>(R.id.appointment_made_car_wash).visibility = View.GONE
        requireView().findViewById<AppTextView>(R.id.appointment_made_wait_centre).visibility = View.GONE
        // Each toggle updates `newAppointment` right away; nothing is written back when the screen
        // is left.
        requireView().findViewById<AppSwitch>(R.id.swCarWash).setOnSwitchListener{
            (view.context as SetAppointmentMainActivity).newAppointment.carWash = it

        }
        requireView().findViewById<AppSwitch>(R.id.swWait).setOnSwitchListener{
            (view.context as SetAppointmentMainActivity).newAppointment.waitInCentre = it

        }

        ViewUtil.setButtonRedGradientBackground(requireContext(), requireView().findViewById<NUIRippleButton>(R.id.btnMakeAppointment), true)
        requireView().findViewById<NUIRippleButton>(R.id.btnMakeAppointment).setOnClickListener{
            // The button is disabled before calling `onProceed`, so a second tap cannot start the
            // step again. Nothing in this fragment enables it again.
            requireView().findViewById<NUIRippleButton>(R.id.btnMakeAppointment).isEnabled = false
           onProceedToNextListener?.onProceed()
        }
    }

    override fun getLayoutId(): Int {
      return R.layout.fragment_set_appointment_3rd_summary
    }

}
