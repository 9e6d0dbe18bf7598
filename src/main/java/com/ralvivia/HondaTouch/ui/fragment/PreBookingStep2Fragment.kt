/*
 * Handles the second step of pre-booking: a JSON-defined form that is prefilled from the logged-in
 * user's stored details and copied into the hosting PreBookingStepsMainActivity. initialize runs
 * first. It binds the host activity, adds a prefix check on the mobile number and fills the form.
 * After that, every value change goes through allValueChangeListener, which can lock or unlock the
 * TIN field and then calls validateForm. validateForm turns the activity's next button on or off
 * and, when the form is valid, writes the entered values into the activity's fields.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.PreBookingStepsMainActivity
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.braratra.istudio.iform.data.Answer
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuicore.util.match
import service.ViewService

class PreBookingStep2Fragment : AppFormFragment() {
    /**
     * Works only while the fragment's view exists, because view!! throws if it is null.
     */
    override fun getFormView(): IFormContentView = view!!.findViewById<AppFormContentView>(R.id.pre_booking_form_step_2)

    /**
     * Holds the result of the latest validateForm call.
     */
    var filled = false

    override fun getJSONFilename(): String = "pre_book_step_2_json.txt"

    override var allOnClickListener: (value: String) -> Unit = {}

    /**
     * Runs on every form change. txtMobile gets phone validation, txtFullName decides whether the
     * TIN field is locked, and every change, whatever its id, ends with a full revalidation.
     */
    override var allValueChangeListener: (id: String, oldValue: String, newValue: Any?)-> Unit = {id, oldValue: String, _ ->

        when {
            id.match("txtMobile") -> ViewService.configurePhoneNumberValidation(iform, oldValue, "txtMobile")
        }
        when {
            id.match("txtFullName") -> {
                val context = requireContext()
                val loggedInUser = AppService.getUser(context)
                val loggedInUserFullName: String? = loggedInUser.fullName
                // The comparison ignores case, so "abc" matches a stored "ABC" and goes to the
                // else branch. Any other name unlocks the TIN field.
                if(!oldValue.equals(loggedInUserFullName, true)){
                    iform.updateComponent("txtTinNumber"){ target ->
                        target.editable = true
                        target.readOnly = false
                        target.fontHexColor = "000000"
                    }
                }
                else{
                    val tinNumber: String? = loggedInUser.tinNo
                    // A matching name only relocks the field when the user has a stored TIN.
                    // Otherwise the field stays editable.
                    if(tinNumber.isNullOrEmpty()){
                        iform.updateComponent("txtTinNumber"){ target ->
                            target.readOnly = false
                            target.editable = true
                            target.fontHexColor = "000000"
                        }
                    }else{
                        iform.updateComponent("txtTinNumber"){ target ->
                            target.value = loggedInUser.tinNo
                            target.editable = false
                            target.readOnly = true
                            target.fontHexColor = "919191"
                        }
                    }
                }
            }
        }
        validateForm()
    }

    // Getter renamed so it does not clash with Fragment.getActivity()
    @get:JvmName("getActivity_2")
    lateinit var activity: PreBookingStepsMainActivity
    /**
     * activity must be assigned here before any change or validateForm call, because those read
     * the lateinit property.
     */
    override fun initialize(view: View) {
        activity = getActivity() as PreBookingStepsMainActivity
        // Mobile number must start with 10 to 19
        iform.updateComponent("txtMobile"){ target ->
            target.contentCheck = {text ->
                text!!.startsWith("10") ||
                        text.startsWith("12") ||
                        text.startsWith("13") ||
                        text.startsWith("14") ||
                        text.startsWith("15") ||
                        text.startsWith("16") ||
                        text.startsWith("17") ||
                        text.startsWith("18") ||
                        text.startsWith("19") ||
                        text.startsWith("11")
            }
        }
        // Runs after the contentCheck is installed, so the prefilled mobile number is checked
        // under that rule.
        populateWithDetailsFromDB()
    }

    private fun populateWithDetailsFromDB() {
        val context = requireContext()
        val loggedInUser = AppService.getUser(context)
        val loggedInUserEmail: String = NUIPrivatePreferenceUtil.getPreference("myHonda", context, "logged_in_email", "") as String
        val hashMap = hashMapOf<String, Answer>()
        hashMap["txtFullName"] = Answer(loggedInUser.fullName)
        hashMap["spnMobileCountry"] = Answer(loggedInUser.mobileCountryCode)
        hashMap["txtMobile"] = Answer(loggedInUser.mobileNumber)
        // All whitespace is removed from the stored email, so " a b " becomes "ab".
        hashMap["txtEmail"] = Answer( *arrayOf(loggedInUserEmail.filterNot { it.isWhitespace() }) )
        val tinNumber: String? = loggedInUser.tinNo
        // A null TIN is filled as an empty answer.
        hashMap["txtTinNumber"] = tinNumber?.let { Answer(it) } ?: Answer("")

        // The TIN field is compulsory only when identityType is exactly "9".
        if(loggedInUser.identityType == "9"){
            iform.updateComponent("txtTinNumber"){ t ->
                t.compulsory = true
            }
        }
        else{
            iform.updateComponent("txtTinNumber"){ t ->
                t.compulsory = false
            }
        }

        //Tin Number Edit Mode
        if(tinNumber.isNullOrEmpty()){
            iform.updateComponent("txtTinNumber"){ target ->
                target.editable = true
                target.readOnly = false
                target.fontHexColor = "000000"
            }
        }else{
            iform.updateComponent("txtTinNumber"){ target ->
                target.value = loggedInUser.tinNo
                target.editable = false
                target.readOnly = true
                target.fontHexColor = "919191"
            }
        }

        // The form is filled last, after all component settings have been applied.
        iform.fill(hashMap)
    }

    /**
     * Revalidates the whole form. On success it copies the values into the activity and enables
     * next. On failure it only clears filled and disables next.
     */
    fun validateForm() {
        val isValid = iform.validate(true)
        if(isValid){
            filled = true
            val hashMap = iform.getFormResultHashMap(false)
            var inputValue= (hashMap["spnSalutation"] as FormValue).value!!
            activity.inputSalutation = inputValue
            inputValue = (hashMap["txtFullName"] as FormValue).value!!
            activity.inputName = inputValue
            // The first selected value of the country spinner is used.
            var inputMobileCountry = (hashMap["spnMobileCountry"] as FormValue).values[0].value!!
            val inputMobileNo = (hashMap["txtMobile"] as FormValue).value
            // The activity keeps the country code untrimmed, but the combined number below uses
            // the trimmed code.
            activity.inputMobileCountry = inputMobileCountry
            inputMobileCountry = inputMobileCountry.trim()
            val apiMobileNo = (inputMobileNo!!.trim())
            // Trimmed code and number are joined with nothing between them, so " 60" and "123 "
            // give "60123".
            activity.inputMobileNo = inputMobileCountry+apiMobileNo
            activity.apiMobileNo = apiMobileNo
            inputValue = (hashMap["txtEmail"] as FormValue).value!!
            // Whitespace inside the email is stripped here as well, matching the prefill.
            activity.inputEmail = inputValue.filterNot { it.isWhitespace() }
            activity.tinNumber = (hashMap["txtTinNumber"] as FormValue).value!!
            activity.toggleNextButton(true)
        }
        else{
            filled = false
            activity.toggleNextButton(false)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_pre_booking_step_2
}
