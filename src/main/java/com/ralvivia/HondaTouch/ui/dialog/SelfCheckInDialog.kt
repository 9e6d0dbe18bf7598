/*
 * Shows a centered dialog that lets the user check in to an appointment whose id is set beforehand
 * through setAppointmentId. Pressing check-in passes that id and a callback to
 * AppointmentViewModel.selfCheckInAppointment. On success the callback posts an
 * "appointmentUpdated" bus event; otherwise it toasts the response. The remind-later and close
 * buttons only dismiss.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import com.ralvotro.nuicore.util.NUIRippleUtil

class SelfCheckInDialog : NUIBaseDialogFragment() {
    lateinit var appointmentVM: AppointmentViewModel
    /**
     * Stays null until setAppointmentId is called; while null, pressing check-in makes no request
     * and only dismisses the dialog.
     */
    private var appointmentId:String?=null

    /**
     * Call this before the user can press check-in, since the click listener reads the field only
     * at click time.
     */
    fun setAppointmentId(id:String){
        appointmentId=id
    }

    override fun getLayoutId(): Int = R.layout.dialog_self_check_in

    override fun initialize(view: View) {
        // Scoped to this fragment, so the view model lives only as long as this dialog.
        appointmentVM = ViewModelProvider(this).get(AppointmentViewModel::class.java)

        this.requireView().findViewById<NUIRippleButton>(R.id.btnCheckIn).background =
            NUIRippleUtil.getGradientDrawable(Color.parseColor("#CC3333"),Color.parseColor("#E63B50"), 60f,0, GradientDrawable.Orientation.TL_BR)
        this.requireView().findViewById<NUIRippleButton>(R.id.btnCheckIn).setOnClickListener {
            Log.d("response", "clicked "+appointmentId)
            try {
                appointmentId?.let {
                    appointmentVM.selfCheckInAppointment(view.context,it) {
                        isSuccess, response->
                        if(isSuccess == true){
                            sendBusEvent(BusEventSend("appointmentUpdated",javaClass))
                        }
                        else{
                            Toast.makeText(view.context, response.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            }catch (e:Exception){
                Log.e("response",e.message.toString())
            }

            // Runs on every check-in press, including when appointmentId is null or the request
            // call throws.
            dismiss()
        }

        this.requireView().findViewById<NUIRippleButton>(R.id.btnRemindLater).setOnClickListener {
            dismiss()
        }

        this.requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.6f

    override fun isDialogTransparent(): Boolean = true

}
