/*
 * Runs a contact form built from a JSON form definition, where the user picks a category, can
 * choose a dealer, enters vehicle details and sends them through ContactUsViewModel. The
 * value-change listener reshapes the form on every change: the category sets which fields are
 * shown and compulsory, and the current user's owner flag chooses between the relationship field
 * and the vehicle fields. It then re-validates the form and enables or disables the send button.
 * initialize must run before any change or submit, because it sets contactUsVM and currentUser,
 * which both paths read. A dealer is picked in NearbyDealershipActivity and comes back through
 * onActivityResult, which stores it in selectedDealer so its code is sent on submit.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.DealerInfo
import com.ralvivia.HondaTouch.data.SelectDealershipDealer
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.realm.repo.RelationshipRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.ui.dialog.ContactUsSubmittedDialog
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.ContactUsViewModel
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIMessageUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

class ContactUsActivity : AppFormActivity() {

    /**
     * Registration number taken from the "licenseNo" intent extra; when it is non-null, initialize
     * copies it into txtVehicleRegistration.
     */
    var deepLinkLicenseNo: String? = null

    lateinit var contactUsVM: ContactUsViewModel

    /**
     * Set only by a dealer pick in onActivityResult; while it is null, submitFeedback sends an
     * empty dealer code.
     */
    private var selectedDealer: DealerInfo? = null

    /**
     * The value-change listener reads isHondaOwner with !!, so a change that arrives before
     * initialize, or a null owner flag, throws.
     */
    lateinit var currentUser: UserProfileDetail

    override fun getJSONFilename(): String = "contact_us_json.txt"

    /**
     * Clicks on form components are ignored here; the dealer field gets its own icon listener in
     * setupForm.
     */
    override var allOnClickListener: (String) -> Unit = {
    }

    /**
     * Called for every component change; only the component id and its new value are used, and the
     * third argument is ignored.
     */
    override var allValueChangeListener: (String, String, Any?) -> Unit =
        { componentId: String, componentValue: String, _: Any? ->

            when (componentId) {
                "spnCategory" -> {

                    // Feedback shows the dealer row. For owners the relationship spinner is hidden
                    // and optional, for others it is shown and compulsory, and the vehicle fields
                    // are left as they were.
                    if (componentValue == "Feedback") {

                        iform.updateComponentVisibility("lytLinearAuthorisedDealer", true)

                        if (currentUser.isHondaOwner!!) {

                            iform.updateComponentVisibility("spnTypeRelationship", false)

                            // not mandatory
                            iform.updateComponents({
                                iform.getComponentById("spnTypeRelationship")
                                    ?.setCompulsory(false)
                            }, "spnTypeRelationship")

                        } else {

                            iform.updateComponentVisibility("spnTypeRelationship", true)

                            // mandatory
                            iform.updateComponents({
                                iform.getComponentById("spnTypeRelationship")
                                    ?.setCompulsory(true)
                            }, "spnTypeRelationship")
                        }
                    } else {

                        // hide Relationship field
                        iform.updateComponentVisibility("spnTypeRelationship", false)

                        // hide AuthorisedDealer field
                        iform.updateComponentVisibility("lytLinearAuthorisedDealer", false)

                        // not mandatory
                        iform.updateComponents(
                            {
                                // Any other category first makes all three conditional fields
                                // optional, and the owner flag below then decides the vehicle
                                // fields. For example, an owner ends with registration and mileage
                                // compulsory and relationship hidden, while a non-owner ends with
                                // all three optional.
                                iform.getComponentById("spnTypeRelationship")
                                    ?.setCompulsory(false)
                                iform.getComponentById("txtVehicleRegistration")
                                    ?.setCompulsory(false)
                                iform.getComponentById("txtCarMileage")
                                    ?.setCompulsory(false)
                            },
                            "txtVehicleRegistration",
                            "txtCarMileage",
                            "spnTypeRelationship"
                        )

                        // compulsory
                        if (!currentUser.isHondaOwner!!) {

                            iform.updateComponents(
                                {
                                    iform.getComponentById("txtVehicleRegistration")
                                        ?.setCompulsory(false)
                                    iform.getComponentById("txtCarMileage")
                                        ?.setCompulsory(false)
                                },
                                "txtVehicleRegistration",
                                "txtCarMileage"
                            )

                        } else {

                            iform.updateComponents(
                                {
                                    iform.getComponentById("txtVehicleRegistration")
                                        ?.setCompulsory(true)
                                    iform.getComponentById("txtCarMileage")
                                        ?.setCompulsory(true)
                                },
                                "txtVehicleRegistration",
                                "txtCarMileage"
                            )
                        }
                    }
                }
            }

            if (iform.validate(true)) {
                // Validation runs after every change, not only after spnCategory changes, so the
                // send button follows the requirements that were just applied.
                enableSubmitButton()
            } else {
                disableSubmitButton()
            }
        }

    override fun initialize() {

        // The view model comes from ViewModelProvider, so it is scoped to this activity.
        contactUsVM = ViewModelProvider(this)[ContactUsViewModel::class.java]
        currentUser = AppService.getUser(this)

        deepLinkLicenseNo = intent.getStringExtra("licenseNo")
        deepLinkLicenseNo?.let {
            // The registration is filled in before the form listeners and the dealer picker are
            // set up.
            populateLicenseNo()
        }

        setupUI()

        setupForm()

        // A submitted dialog rebuilt after a rotation has lost its confirm handler; it closes
        // this screen as the one set in submitFeedback does.
        (supportFragmentManager.findFragmentByTag(ContactUsSubmittedDialog::class.java.simpleName) as? ContactUsSubmittedDialog)
            ?.setOnConfirmClick { finish() }
    }

    private fun setupForm() {

        // Each relationship row from RelationshipRepo becomes an option in spnTypeRelationship.
        val listRelationship = RelationshipRepo.get().getAll()
        iform.populateSelection("spnTypeRelationship", listRelationship)

        // listener when authorized dealer is clicked
        iform.getComponentById("edtOutlet")!!.setOnWholeIconClick {
            val intent =
                NearbyDealershipActivity.getIntent(this, NearbyDealershipActivity.Mode.CONTACT_US, null)
            // The chosen dealer comes back through onActivityResult under REQ_SELECT_DEALER.
            startActivityForResult(intent, REQ_SELECT_DEALER)
        }
    }

    private fun setupUI() {

        // The button starts disabled and stays that way until a value change produces a valid
        // form.
        disableSubmitButton()

        // set background: btnCallUs
        findViewById<NUIDividerLinearLayout>(R.id.btnCallUs).background =
            NUIRippleUtil.getRippleButtonOutlineDrawable(
                this,
                ContextCompat.getColor(this, R.color.transparent),
                ContextCompat.getColor(this, R.color.transparentPressed),
                ContextCompat.getColor(this, R.color.green),
                NUIDisplayUtil.dp_to_px(25f, this)
            )

        // on click: btnSendFeedback
        findViewById<NUIRippleButton>(R.id.btnSendFeedback).setOnClickListener {
            submitFeedback()
        }

        // on click: btnCallUs
        findViewById<NUIDividerLinearLayout>(R.id.btnCallUs).setOnClickListener {
            // Hands the fixed number to NUIMessageUtil to start a call intent.
            NUIMessageUtil.startCallIntent(
                "1800555010",
                this
            )
        }
    }

    /**
     * Checks the form, then the declaration checkbox; either failure shows a toast and returns
     * before the loading view appears.
     */
    private fun submitFeedback() {

        // validate
        if (!iform.validate()) {
            toast("Please enter all required fields")
            return
        }

        // validate: declaration checkbox
        if (!findViewById<AppCompatCheckBox>(R.id.cbDeclaration).isChecked) {
            toast("Please agree to declaration")
            return
        }

        // Values are looked up by component id, and a missing entry or a null value becomes an
        // empty string, so fields that were hidden are still sent as "".
        val formValue = iform.getFormResultHashMap()

        // get value: spnCategory
        val category = formValue["spnCategory"]?.value ?: ""

        // get value: spnTypeOfComment
        val typesOfComment = formValue["spnTypeOfComment"]?.value ?: ""

        // get value: relationship
        val relationship = formValue["spnTypeRelationship"]?.value ?: ""

        // get value: txtVehicleRegistration
        val vehicleNo = formValue["txtVehicleRegistration"]?.value ?: ""

        // get value: txtCarMileage
        val mileage = formValue["txtCarMileage"]?.value ?: ""

        // get value: edtRemarks
        val remarks = formValue["edtRemarks"]?.value ?: ""

        // submit feedback
        showLoading("Submitting feedback ...")

        val dealerCode = selectedDealer?.dealerCode ?: ""

        // The callback ignores its first parameter. It clears the loading view, then shows the
        // submitted dialog with the returned message, and confirming the dialog closes this
        // screen.
        contactUsVM.contactUs(
            this,
            category,
            typesOfComment,
            dealerCode,
            vehicleNo,
            mileage,
            remarks,
            relationship
        ) { _, message ->

            hideLoading()

            // submitted dialog
            ContactUsSubmittedDialog.show(
                supportFragmentManager,
                message
            )
                .setOnConfirmClick {
                    finish()
                }
        }
    }

    /**
     * The !! calls mean this must run only while deepLinkLicenseNo is set, as initialize ensures,
     * and only when the form definition contains txtVehicleRegistration.
     */
    private fun populateLicenseNo() {
        // populate: txtVehicleRegistration
        iform.updateComponents(
            {
                iform.getComponentById("txtVehicleRegistration")!!
                    .formValue.value = deepLinkLicenseNo!!
            },
            "txtVehicleRegistration"
        )
    }

    override fun onNUIToolbarItemSelected(itemId: Int) {
        when (itemId) {
            // The back item's id comes from the prod package's R; any other item id does nothing.
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> finish()
        }
    }

    override fun getToolbarTitle(): String = "Contact Us"

    override fun getLayoutId(): Int = R.layout.activity_contact_us

    override fun getFormView(): IFormContentView {
        return findViewById<AppFormContentView>(R.id.contact_us_formView)
    }

    /**
     * Enabling the button and styling it happen together so the gradient matches whether it can be
     * clicked; disableSubmitButton passes false for both.
     */
    private fun enableSubmitButton() {
        findViewById<NUIRippleButton>(R.id.btnSendFeedback).isEnabled = true
        ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.btnSendFeedback), true)
    }

    private fun disableSubmitButton() {
        findViewById<NUIRippleButton>(R.id.btnSendFeedback).isEnabled = false
        ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.btnSendFeedback), false)
    }

    override fun onRequestPermission(permissionCode: Int, isOK: Boolean) {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Cancelled results return here and leave any earlier dealer choice in place.
        if (resultCode != RESULT_OK) return

        if (requestCode == REQ_SELECT_DEALER) {
            // The intent must carry a "dealer" object of type SelectDealershipDealer, and the
            // first entry of its dealerInfo list is kept. A null intent, object or entry throws
            // through the !! calls, and an empty list throws on index 0.
            val carrier = NUICarrierInterface.fromIntent(intent!!)
                .getObjectFromCarrier("dealer", SelectDealershipDealer::class.java)!!

            selectedDealer = carrier.dealer.dealerInfo!![0]!!

            // update value: edtOutlet
            iform.updateComponent(
                "edtOutlet"
            ) {
                // The outlet field shows the dealer name, while the code sent on submit comes from
                // selectedDealer.
                it.setValue(carrier.dealer.dealerName)
            }
        }
    }

}
