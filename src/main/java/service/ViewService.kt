/*
 * Collects the app's view helpers in one stateless object: image loading, identification and phone
 * and password form setup, dialogs, biometric prompts, vehicle labels, fonts and toasts. Image
 * helpers look up records in the Realm repositories and hand URLs to Glide with a placeholder. The
 * form helpers change IForm components by id, so the ids "tvIdentification" and
 * "spnIdentification" must exist in the form. The biometric path runs through showBiometricPrompt,
 * which builds the prompt info first, then the prompt, and only then calls authenticate.
 */
package service

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.HondaModel
import com.ralvivia.HondaTouch.data.IdentityType
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvivia.HondaTouch.realm.repo.HondaModelRepo
import com.ralvivia.HondaTouch.realm.repo.IdentityTypeRepo
import com.ralvivia.HondaTouch.realm.repo.VehicleRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.dialog.AppVersionOutdatedDialog
import com.ralvivia.HondaTouch.ui.dialog.EnableFingerprintDialog
import com.ralvivia.HondaTouch.ui.dialog.SocialPromptFragment
import com.braratra.istudio.iform.IForm
import com.braratra.istudio.iform.data.constants.InputFormat
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.view.IFormInputText
import com.braratra.istudio.iform.view.IFormSpinner
import com.ralvotro.nuicore.util.NUIPreferenceUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match
import com.ralvivia.HondaTouch.prod.R as ProdR

object ViewService {

    /**
     * Shown by showWebErrorMessage as a short toast.
     */
    const val ERROR_MESSAGE = "Something went wrong, please try again!"

    /*
     Load car image based on model group and set to imgCar imageView
    */
    fun loadCarImage(imgCar: ImageView, vehicle: VehicleDetailFull): HondaModel? {
        // When the vehicle has no model group id, the literal "not found" is used as the lookup
        // key, and the result may then be null.
        val modelGroup =
            HondaModelRepo.get().getByModelGroupId(vehicle.modelGroupId ?: "not found")

        // With DiskCacheStrategy.NONE nothing is written to Glide's disk cache, so the image is
        // fetched again whenever it is not in memory; the placeholder shows until the load
        // finishes.
        Glide.with(imgCar)
            .load(modelGroup?.modelUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.icon_car_transparent)
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE
                    )
            )
            .into(imgCar)
        // Returns the looked-up model group, or null, so callers can reuse it without a second
        // query.
        return modelGroup
    }

    /*
     Load profile image and will set to default image
     if there is no image
 */
    fun loadProfileImage(profileImage: String?, imageView: ImageView) {
        val user = AppService.getUser(imageView.context)
        // Only the placeholder depends on gender: a user that matches "male" gets the male avatar,
        // and any other value, including null or empty, gets the female one.
        if (match(user.gender, "male")) {
            Glide.with(imageView)
                .load(profileImage)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.avatar_default_male)
                )
                .into(imageView)
        } else {
            Glide.with(imageView)
                .load(profileImage)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.avatar_default_female)
                )
                .into(imageView)
        }
    }


    // keepValue = false clears the identification number already entered
    private fun updateInputID(
        form: IForm,
        idTypeSelected: (String) -> Unit,
        idTypeId: String,
        caption: String?,
        keepValue: Boolean
    ) {
        // Returns nothing to callers; every change below is made on this component and pushed back
        // to the form with updateComponent at the end.
        val tvIdentification = form.getComponentById("tvIdentification")

        log("Identification type id: $idTypeId, value: $caption")
        // The caller's callback runs before any view change, so it sees the new type id even if
        // the component is missing.
        idTypeSelected(idTypeId)
        // Maps type codes "0" to "9" to input formats. For example "2" gives ID_POLIS and "8"
        // gives ID_PENGENALAN_SEMENTARA. The codes "4", "5", "6" and any unknown or empty code get
        // ID_DEFAULT.
        when (idTypeId) {
            "0" -> {
                tvIdentification?.inputFormat = InputFormat.NRIC.value
            }
            "1" -> {
                tvIdentification?.inputFormat = InputFormat.NRIC.value
            }
            "2" -> {
                tvIdentification?.inputFormat = InputFormat.ID_POLIS.value
            }
            "3" -> {
                tvIdentification?.inputFormat = InputFormat.ID_TENTERA.value
            }
            "4" -> {
                tvIdentification?.inputFormat = InputFormat.ID_DEFAULT.value
            }
            "5" -> {
                tvIdentification?.inputFormat = InputFormat.ID_DEFAULT.value
            }
            "6" -> {
                tvIdentification?.inputFormat = InputFormat.ID_DEFAULT.value
            }
            "7" -> {
                tvIdentification?.inputFormat = InputFormat.ID_SIJIL_KELAHIRAN.value
            }
            "8" -> {
                tvIdentification?.inputFormat = InputFormat.ID_PENGENALAN_SEMENTARA.value
            }
            "9" -> {
                tvIdentification?.inputFormat = InputFormat.ID_NON_MALAYSIAN.value
            }
            else -> tvIdentification?.inputFormat = InputFormat.ID_DEFAULT.value
        }
        // When keepValue is false, both the bound form value and the displayed value are blanked,
        // so a number typed for the old type is not kept under the new format.
        if (!keepValue) {
            tvIdentification?.formValue?.value = ""
            tvIdentification?.value = ""
        }
        tvIdentification?.caption = caption.orEmpty()
        tvIdentification?.show = true
        // Tapping the right icon swaps back to the spinner and turns on reselect listening, so
        // picking the same type again still fires a change.
        tvIdentification?.onRightIconClick = {
            log("CLicked on type")
            form.updateComponentVisibility("tvIdentification", false)
            form.updateComponentVisibility("spnIdentification", true)
            var spinner = form.getSpecificComponentViewById("spnIdentification") as IFormSpinner?
            spinner?.spnInput?.setListenToReselect(true)
        }

        // The format, caption and visibility set above only take effect after this updateComponent
        // call. The spinner is hidden last, so only the text input stays visible.
        tvIdentification?.apply {
            form.updateComponent(this)
            form.updateComponentVisibility("tvIdentification", true)
        }
        form.updateComponentVisibility("spnIdentification", false)
    }

    /*
    Fill the identification type spinner and link it to the identification input
     */
    fun configureIdentificationSelection(
        iform: IForm,
        idType: String?,
        idValue: String?,
        allowEdit: Boolean = false,
        idTypeSelected: (name: String) -> Unit = {}
    ) {

        // Fills the spinner with one entry per stored identity type. It then sets up the initial
        // state from idType and idValue and installs the change handler. Finally it posts a
        // right-icon click.
        log(this, "Configure identification type : $idType, value : $idValue")
        val identityTypes = IdentityTypeRepo.get().getAll()
        var tvIdentification = iform.getComponentById("tvIdentification")
        iform.updateComponent("spnIdentification") { spnIdentification ->
            val widgets = arrayListOf<FormWidget>()
            var identityType: IdentityType? = null
            for (identity in identityTypes) {
                FormWidget().apply {
                    // The English description is preferred; if both descriptions are null, the !!
                    // throws.
                    caption = identity.identityDescEng ?: identity.identityDesc!!
                    this.inpId = identity.identityCode
                    fontHexColor = "000000"
                }.apply {
                    widgets.add(this)
                    // Remembers the identity whose code matches idType. With no match it stays
                    // null and the later calls fall back to empty strings.
                    if (match(idType, identity.identityCode)) {
                        identityType = identity
                    }
                }
            }

            spnIdentification.childElements = widgets

            // A preset type locks the spinner unless allowEdit is true, and it sets up the text
            // input with the type's format while keeping any value.
            if (!idType.isNullOrEmpty()) {
                spnIdentification.readOnly = !allowEdit
                spnIdentification.selectValue(idType)
                identityType?.apply {
                    log("Selected id type of : ${this.identityDescEng}")
                    updateInputID(
                        iform,
                        idTypeSelected,
                        idType,
                        identityDescEng ?: identityDesc!!,
                        true
                    )
                }
            } else {
                spnIdentification.readOnly = false
            }


            // A preset number is written into the input, and the input is shown in place of the
            // spinner. With no matched type, updateInputID receives "" and so applies ID_DEFAULT
            // with an empty caption.
            if (!idValue.isNullOrEmpty()) {
                tvIdentification?.readOnly = !allowEdit
                tvIdentification?.formValue?.value = idValue
                spnIdentification?.show = false
                tvIdentification?.show = true
                updateInputID(
                    iform,
                    idTypeSelected,
                    identityType?.identityCode ?: "",
                    identityType?.identityDescEng ?: "",
                    true
                )
            } else {
                tvIdentification?.readOnly = false
                tvIdentification?.show = false
                spnIdentification.show = true
            }
            // This pushes the tvIdentification reference fetched at the start of the method back
            // to the form after the branch changes above.
            iform.updateComponent(tvIdentification)


            // Counts spinner changes for this configuration. The first change keeps the entered
            // number (selectCount <= 1), and every later change clears it. For example, the first
            // selection gets keepValue true and the second gets false.
            var selectCount = 0
            spnIdentification?.onValueChange = { _, value, tag ->
                selectCount++
                if (tag is FormWidget) {
                    log("ID select count : $selectCount")
                    updateInputID(
                        iform,
                        idTypeSelected,
                        tag.inpId ?: "",
                        value ?: "",
                        selectCount <= 1
                    )
                }

            }
        }

        // Runs after the current UI work is done. If a right-icon handler was set by
        // updateInputID, invoking it switches the view back to the spinner.
        iform.formView.post {
            iform.getComponentById("tvIdentification")?.apply {
                onRightIconClick?.invoke()
            }
        }
    }


    /**
     * Sets an exact length on the phone input from the number's first two digits. A null or empty
     * value leaves the input unchanged.
     */
    fun configurePhoneNumberValidation(iform: IForm, value: String?, id: String) {
        value?.apply {
            if (isEmpty()) {
                return@apply
            }

            val telno = this

            // Prefixes "10" and "12" to "19" give 10 digits, "11" gives 11, and anything else
            // gives 9. For example, "123456789" starts with "12", so it needs 10 digits.
            var maxLength =
                if (telno.startsWith("10") || telno.startsWith("12") || telno.startsWith("13") || telno.startsWith(
                        "14"
                    )
                    || telno.startsWith("15") || telno.startsWith("16") || telno.startsWith("17") || telno.startsWith(
                        "18"
                    )
                    || telno.startsWith("19")
                ) {
                    10
                } else if (telno.startsWith("11")) {
                    11
                } else {
                    9
                }


            // Only an IFormInputText is changed. For any other view type, or no view, nothing
            // happens.
            when (val component = iform.getComponentViewById(id)) {
                is IFormInputText -> {

                    component.apply {
                        this.maxLength = maxLength
                        // With the minimum equal to the maximum, only numbers of exactly that
                        // length pass.
                        minLength = maxLength
                        setTextMaxLength(edtInput, maxLength)
                    }
                }
            }
        }
    }


    /**
     * Attaches the same content check to each field id given. The symbol list is built once and
     * shared by all of the checks.
     */
    fun configurePasswordInput(iform: IForm, vararg fields: String) {

        val symbols = arrayListOf(
            "~",
            "!",
            "@",
            "#",
            "$",
            "%",
            "^",
            "&",
            "*",
            "(",
            ")",
            "_",
            "-",
            "+",
            ".",
            ",",
            ":",
            ";",
            "/",
            "\\",
            "?",
            "'",
            ">",
            "<"
        )

        for (id in fields) {
            iform.updateComponent(id) { target ->
                target.contentCheck = { s: String? ->
                    var isValid: Boolean = !s.isNullOrEmpty()
                    if (isValid) {
                        // A value passes only if it is non-empty, has at least 8 characters and no
                        // space, and contains an A–Z capital, a digit and one of the listed
                        // symbols. For example, "Passw0rd!" passes, and "password1!" fails because
                        // it has no capital.
                        var symbolExist = symbols.any { s!!.contains(it) }
                        if (s!!.count() >= 8) {
                            if (s.contains(" ")) {
                                isValid = false
                            } else if (!s.contains(Regex("[A-Z]"))) {
                                isValid = false
                            } else if (!s.contains(Regex("[0-9]"))) {
                                isValid = false
                            } else if (!symbolExist) {
                                isValid = false
                            }
                        } else {
                            isValid = false
                        }
                    }
                    target.validateErrMsg = "8 min. chars, 1 capital, 1 lower , 1 special symbol and a digit"

                    isValid
                }
            }
        }
    }

    fun showSocialLoginErrorPrompt(fragmentManager: FragmentManager, context: Context) {
        SocialPromptFragment.show(fragmentManager)?.onConfirmClick = {
        }
    }

    fun showAppVersionOutdated(fragmentManager: FragmentManager, context: Context) {
        // Confirming sends the user to the store listing through AppService.
        AppVersionOutdatedDialog.show(fragmentManager).onConfirmClick = {
            AppService.goToPlaystore(context)
        }
    }


    fun showSetupFingerprintDialog(
        fragmentManager: FragmentManager,
        context: Context,
        callback: (Int) -> Unit
    ) {
        val biometricManager = BiometricManager.from(context)
        // The flow depends on whether strong biometrics are usable on this device.
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                // A stored status of 0, which is also the default when nothing is stored, is the
                // only case that shows the enable dialog. Any other stored value shows nothing and
                // never calls the callback.
                val pref = NUIPreferenceUtil.getPreference(
                    context,
                    "pref_biometrics_status",
                    0
                )

                if (pref == 0) {
                    EnableFingerprintDialog.show(fragmentManager).apply {
                        // On confirm, the code passed on to the callback comes from AppService's
                        // status check. The dialog is then dismissed.
                        onConfirmClick = {
                            AppService.checkBiometricStatusAndRedirect(context) {
                                callback(it)
                            }
                            dismiss()
                        }
                    }
                }
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // If no biometrics are enrolled, 8 is passed to the callback without showing a
                // dialog, and any other status passes 9.
                callback(8)
            }
            else -> {
                callback(9)
            }
        }

    }

    fun showLoginWithFingerprintDialog(
        context: Context, activity: AppCompatActivity,
        callback: (Boolean) -> Unit
    ) {
        // Passes action 6, which is the only action for which initBiometricPrompt reports success.
        // A failed or cancelled attempt never calls the callback.
        this.showBiometricPrompt(
            context, activity, "Verify Your Identity",
            "Use your fingerprint to verify your identity",
            "", 6
        ) {
            callback(it)
        }
    }

    fun showBiometricPrompt(
        context: Context,
        activity: AppCompatActivity,
        title: String,
        subtitle: String,
        description: String,
        biometricAction: Int,
        cryptoObject: BiometricPrompt.CryptoObject? = null,
        allowDeviceCredential: Boolean = false,
        callback: (Boolean) -> Unit
    ) {

        // The prompt info is built first, because authenticate needs it. The prompt is then bound
        // to the activity, and one authentication is started.
        this.setBiometricPromptInfo(
            title = title,
            subtitle = subtitle,
            description = description,
            allowDeviceCredential = allowDeviceCredential
        ).apply promptInfo@{
            initBiometricPrompt(
                context = context, activity = activity, biometricAction = biometricAction
            ) {
                callback(it)
            }.apply {
                // The crypto-bound overload is used only when a CryptoObject is given.
                if (cryptoObject == null) {
                    this.authenticate(this@promptInfo)
                } else {
                    this.authenticate(this@promptInfo, cryptoObject)
                }
            }
        }
    }

    private fun setBiometricPromptInfo(
        title: String,
        subtitle: String,
        description: String,
        allowDeviceCredential: Boolean
    ): BiometricPrompt.PromptInfo {

        // The prompt always asks for explicit confirmation and offers a "Cancel" button. androidx
        // requires that negative button text when device credentials are not allowed.
        val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
        promptInfoBuilder.setConfirmationRequired(true)
        promptInfoBuilder.setNegativeButtonText("Cancel")
        return promptInfoBuilder.build()
    }

    private fun initBiometricPrompt(
        context: Context,
        activity: AppCompatActivity,
        biometricAction: Int,
        bioCallback: (Boolean) -> Unit
    ): BiometricPrompt {
        lateinit var bioPrompt: BiometricPrompt
        // Callbacks run on the activity's main executor, so bioCallback can update views directly.
        val executor = ContextCompat.getMainExecutor(activity)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            // Errors and failed attempts are only logged; bioCallback is not called for them.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Log.e("Biometric", "Authentication error: $errString")
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                Log.e("Biometric", "Authentication failed")
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                // only the login action reports success back
                if (biometricAction == 6) {
                    bioCallback(true)
                }
            }
        }
        bioPrompt =
            BiometricPrompt(activity, executor, callback)

        return bioPrompt
    }

    fun setChassisAndLicensePlate(
        chassis: String, licPlate: String,
        view: View, appt: Appointment? = null
    ) {
        // The vehicle is looked up by chassis number. A blank licPlate falls back to the stored
        // license number, which may itself be null.
        val vehicle = VehicleRepo.get().getByChassisNo(chassis)
        var licensePlate: String? = licPlate
        if (licensePlate.isNullOrEmpty()) {
            licensePlate = vehicle?.licenseNo
        }
        log("Setting vehicle : ${Gson().toJson(vehicle)}")
        log("Has hori car plate : ${view.findViewById<TextView>(R.id.horizontal_car_plate) != null}, has vert car plate : ${view.findViewById<TextView>(ProdR.id.vertical_car_plate) != null}")

        // Both the vertical and horizontal layouts are handled. Each view is written only if it
        // exists in the given layout.
        view.findViewById<TextView>(ProdR.id.vertical_car_plate)?.text = licensePlate
        view.findViewById<TextView>(R.id.horizontal_car_plate)?.text = licensePlate

        vehicle?.apply {
            // An appointment's model description takes priority over the vehicle's own.
            view.findViewById<TextView>(ProdR.id.vertical_car_model)?.text =
                appt?.modelGroupDesc ?: modelGroupDesc
            view.findViewById<TextView>(R.id.horizontal_car_model)?.text =
                appt?.modelGroupDesc ?: modelGroupDesc

            log("Vehicle name : $modelGroupDesc, license plate : $licensePlate")
            // Each orientation's car image is loaded in its own catch_ block.
            catch_ {
                loadCarImage(view.findViewById<ImageView>(R.id.imgCarModelHorizontal), vehicle)
            }
            catch_ {
                loadCarImage(view.findViewById<ImageView>(R.id.imgCarModelVertical), vehicle)
            }

        } ?: kotlin.run {
            // With no stored vehicle, the model labels show the chassis number instead.
            view.findViewById<TextView>(ProdR.id.vertical_car_model)?.text = chassis
            view.findViewById<TextView>(R.id.horizontal_car_model)?.text = chassis
        }
    }


    fun showWebErrorMessage(context: Context) {
        toast(context, ERROR_MESSAGE)
    }

    /**
     * Nothing is shown for null or empty text.
     */
    fun toastIfNotNull(context: Context, text: String?) {
        text?.apply {
            if (this.isNotEmpty()) {
                toast(context, this)
            }
        }
    }

    fun setCustomFont(textView: TextView) {
        val assets = textView.context?.assets
        // Either a bold typeface style or the tag "bold" selects the bold asset; any other case
        // gets the regular one. The font is loaded from assets on each call.
        if (textView.typeface.style == Typeface.BOLD || textView.tag == "bold") {
            textView.typeface = Typeface.createFromAsset(assets, "fonts/Helvetica Bold.ttf")
        } else {
            textView.typeface = Typeface.createFromAsset(assets, "fonts/Helvetica.ttf")
        }
    }

    fun toast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
