/*
 * Collects a registering user's extra profile details in a form built from a JSON file: gender,
 * marital status, race, monthly income, occupation and preferred communication. initialize loads
 * the stored registration and fills the dropdowns and selections from the repositories. It then
 * pre-selects known answers and wires the done button. Race, income and occupation pickers run as
 * separate activities; their results come back through onActivityResult by request code and are
 * written into the form components. On done, formToProfile copies the form into the shared
 * profileDetails object and updateProfile saves it and chains the remote calls. Leaving by toolbar
 * or system back saves the form locally first.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.UserRegistration
import com.ralvivia.HondaTouch.data.enums.RegistrationStatus
import com.ralvivia.HondaTouch.realm.repo.IncomeRangeRepo
import com.ralvivia.HondaTouch.realm.repo.OccupationRepo
import com.ralvivia.HondaTouch.realm.repo.PreferredCommunicationRepo
import com.ralvivia.HondaTouch.realm.repo.RaceRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.service.RegistrationService
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDropdownSelect
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDropdownSelectOther
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemRaceDropdownSelect
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.util.catch
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.sleepAndRun
import com.ralvotro.nuicore.util.uiThread

import java.util.Locale

import kotlinx.android.synthetic.main.activity_let_us_know_more.*

class LetUsKnowMoreActivity : AppFormActivity() {
    // start launches through the NUIBaseActivity helper, while getIntent only builds the explicit
    // Intent without starting anything.
    companion object {
        fun start(context: Context) {
            NUIBaseActivity.start(LetUsKnowMoreActivity::class.java, context)
        }
        fun getIntent(context: Context) = Intent(context, LetUsKnowMoreActivity::class.java)
    }
    // Both listeners are no-ops; clicks are wired per component through updateComponent instead.
    override var allOnClickListener: (clickKey: String) -> Unit =  {}
    override var allValueChangeListener: (eventKey: String, key: String, value: Any?) -> Unit =  { _, _, _ -> }
    // Assigned first in initialize; formToProfile mutates this same object in place, and
    // updateProfile and saveLatestDetailsLocal persist it. Reading it before initialize throws
    // UninitializedPropertyAccessException.
    lateinit var profileDetails : UserRegistration
    lateinit var userViewModel : UserViewModel


    // Toolbar back saves the partly filled form locally before finishing, so entered values are
    // kept in the stored registration.
    override fun onNUIToolbarItemSelected(viewId: Int) {
        when (viewId) {
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> {
                saveLatestDetailsLocal()
                finish()
            }
        }
    }

    override fun getFormView(): IFormContentView = formContent
    override fun getJSONFilename(): String = "let_us_know_more_json.txt"
    override fun getLayoutId(): Int = R.layout.activity_let_us_know_more
    override fun getToolbarTitle(): String = "Let Us Know More"

    // profileDetails must be loaded before displayHondaUserDetail, which reads it for
    // pre-selection and for the existing-user check.
    override fun initialize() {
        profileDetails = RegistrationService.getUserRegistration(this)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        getNewRaceListFromRealm()
        getIncomeRangeListFromRealm()
        getPrefferedCommunicationListFromRealm()
        getOccupationListFromRealm()
        displayHondaUserDetail(profileDetails)


        // Posting defers the label setup until the indicator view has been processed by its
        // message queue.
        pagerIndicator.post {
            setupUI()
        }

        // Only a form that passes validate is copied into profileDetails and submitted; otherwise
        // just a toast is shown.
        getIform().updateComponent("btnDone") {
            it.setOnClick {
                if (this.getIform().validate()) {
                    formToProfile()
                    updateProfile(profileDetails)
                }
                else toast("Please fill in all details")
            }
        }
    }

    // Example: stored races A, B, C, Z, D become A, B, C, D, Z. The ordered race objects are
    // passed to the picker along with their dropdown items.
    fun getNewRaceListFromRealm() {
        val allRaceRealm = RaceRepo.get().getAll()
        // The first three races keep their stored order; the remaining ones are sorted by name
        val as_chk = allRaceRealm.take(3)
        val as_rest = allRaceRealm.drop(3).sortedBy { it.race }

        val raceList = as_chk.plus(as_rest)
        // The !! on raceId and race throws if any stored race lacks either field.
        val raceListDropdown = raceList.map { RecyclerItemRaceDropdownSelect.DropdownRaceSelect(it.raceId!!, it.race!!) }
        getIform().updateComponent("tvRace") {
            it.setOnWholeIconClick {
                DropdownRaceSelectActivity.getIntent(
                    this@LetUsKnowMoreActivity,
                    "Race",
                    raceListDropdown,
                    raceList,
                    null
                ).run { startActivityForResult(this, REQ_SELECT_RACE) }
            }
        }
    }

    fun getIncomeRangeListFromRealm()
    {
        val incomeRangeList = IncomeRangeRepo.get().getAll()
        // Code becomes the item id and description the shown text; a null in either throws.
        val incomeRangeDropdown = incomeRangeList.map { RecyclerItemDropdownSelect.DropdownSelect(it.incomeCode!!, it.incomeDesc!!) }

        getIform().updateComponent("tvMonthlyIncome") {
            it.setOnWholeIconClick {
                DropdownSelectActivity.getIntent(
                    this@LetUsKnowMoreActivity,
                    "Monthly Income",
                    incomeRangeDropdown,
                    null
                ).run { startActivityForResult(this, REQ_SELECT_MONTHLY_INCOME) }
            }
        }
    }

    // Reads every answer from the form result map, writes them onto profileDetails and returns
    // that same object.
    fun formToProfile():UserRegistration
    {
        val formResultMap = getIform().getFormResultHashMap()
        log(formResultMap.toString())


        val genderSelect = formResultMap["cbGender"]
        // With no gender selected, the raw value defaults to "Male", which formatGender turns into
        // "M".
        val genderRaw = genderSelect?.values?.getOrNull(0)?.value ?: "Male"

        val gender = formatGender(genderRaw)
        // Stored uppercased, e.g. "Single" becomes "SINGLE"; null when nothing is selected.
        val maritalStatus = formResultMap["cbMaritalStatus"]?.values?.getOrNull(0)?.value?.uppercase(Locale.getDefault())
        // Race keeps the display value, while income keeps the code set by onActivityResult.
        val race   = formResultMap["tvRace"]?.value
        val income   = formResultMap["tvMonthlyIncome"]?.code
        val occupationSelect = formResultMap["tvOccupation"]
        // When the code matches "other", the value of the "Others" choice is stored instead of the
        // code.
        val occupation = if(match(occupationSelect?.code, "other")) occupationSelect?.value else occupationSelect?.code


        val communicationModeButtonSelect = formResultMap["cbCommunicationMode"]

        // Selected ids are joined with commas, e.g. ids 1 and 3 give "1,3"; no selection gives an
        // empty string.
        var comm = ""
        communicationModeButtonSelect?.values?.forEach {
            if (comm.length > 0) comm += ","
            comm += it.id
        }

        profileDetails.gender = gender
        profileDetails.race = race
        profileDetails.maritalStatus = maritalStatus
        profileDetails.incomeRange = income
        profileDetails.occupation = occupation
        profileDetails.preferredComm = comm

        return profileDetails
    }

    // Only "male" in any case gives "M"; every other string, including unexpected ones, gives "F".
    private fun formatGender(gender: String): String
    {
        return when(gender.lowercase(Locale.getDefault())) {
            "male" -> "M"
            else -> "F"
        }
    }


    fun getOccupationListFromRealm()
    {
        val occupationList = OccupationRepo.get().getAll()
        val occupationListDropdown = occupationList.map {
            RecyclerItemDropdownSelect.DropdownSelect(
                it.occupationCode!!,
                it.occupationDesc!!
            )
        }

        getIform().updateComponent("tvOccupation") {
            it.setOnWholeIconClick {
                // The extra DropdownSelectOther entry uses code "other", the same code
                // formToProfile checks for.
                DropdownSelectActivity.getIntent(this@LetUsKnowMoreActivity, "Occupation", occupationListDropdown,
                    RecyclerItemDropdownSelectOther.DropdownSelectOther("other", "Others", null, "Please specify")).run { startActivityForResult(this, REQ_SELECT_OCCUPATION) }
            }
        }
    }

    fun getPrefferedCommunicationListFromRealm()
    {
        val accountPreferredCommunicationRealm = PreferredCommunicationRepo.get().getAll()
        // The communication options from the repository become the choices of the
        // cbCommunicationMode selection.
        getIform().populateSelection("cbCommunicationMode", accountPreferredCommunicationRealm)
    }

    // Pre-selects gender and marital status from the stored registration. Both "male" and "m"
    // select option 1 and both "female" and "f" select option 2. A null or unrecognised value
    // selects nothing and makes both options editable.
    fun displayHondaUserDetail(userDetail : UserRegistration)
    {
        getIform().updateComponents({
            val genderSelect = getIform().getComponentById("cbGender")
            val genderSelect1 = getIform().getComponentById("cbGender1")
            val genderSelect2 = getIform().getComponentById("cbGender2")

            when (userDetail.gender?.lowercase(Locale.getDefault())) {
                "male", "m" -> genderSelect?.selectValue("cbGender1")
                "female", "f" -> genderSelect?.selectValue("cbGender2")
                else -> {
                    genderSelect2?.setReadOnly(false)
                    genderSelect1?.setReadOnly(false)
                }
            }
        })

        getIform().updateComponents({
            val maritalStatusSelect = getIform().getComponentById("cbMaritalStatus")
            val maritalStatusSelect1 = getIform().getComponentById("cbMaritalStatus1")
            val maritalStatusSelect2 = getIform().getComponentById("cbMaritalStatus2")

            // Only "single" and "married" in any case are recognised here.
            when (userDetail.maritalStatus?.lowercase(Locale.getDefault())) {
                "single" -> maritalStatusSelect?.selectValue("cbMaritalStatus1")
                "married" -> maritalStatusSelect?.selectValue("cbMaritalStatus2")
                else -> {
                    maritalStatusSelect1?.setReadOnly(false)
                    maritalStatusSelect2?.setReadOnly(false)
                }
            }
        })

        // Only for existing users: after a 200 ms delay, validate(false) runs on the UI thread
        // over the pre-filled form.
        if (profileDetails.isExistingHondaUser == true) sleepAndRun(200)
        {
            uiThread {
                getIform().validate(false)
            }
        }
    }

    // Saves the profile locally, shows the loader, and chains registerNew, then the profile update
    // and, for existing users, a profile fetch. Every ending branch hides the loader.
    fun updateProfile(userProfile: UserRegistration)
    {
        RegistrationService.updateUserRegistration(userProfile, context = this)
        showLoading("Please hold on ...")
        AuthViewModel().registerNew(context = this)
        { isSuccess, message, registerResult ->
            userViewModel.updateProfile(context = this, profileDetails = userProfile) {
                success, message ->

                if (success){
                    // Existing users move on only after their details are fetched. Then the status
                    // becomes DETAIL_VERIFIED, login is marked true and MainActivity opens; this
                    // branch does not call finish.
                    if (userProfile.isExistingHondaUser == true) {
                        userViewModel.getUserProfileDetails(context = this)
                        {
                            detailSuccess, inmessage, userDetail ->
                            hideLoading()
                            if (detailSuccess && userDetail != null) {
                                RegistrationService.updateRegistrationStatus(context = this, status = RegistrationStatus.DETAIL_VERIFIED.value)
                                AppService.updateLoginStatus(true, this)
                                MainActivity.start(this)
                                setResult(RESULT_OK)
                            }
                            else toast(inmessage)
                        }
                    }
                    else {
                        // Other users are marked DETAIL_VERIFIED, go to the survey screen, and
                        // this screen finishes.
                        hideLoading()
                        RegistrationService.updateRegistrationStatus(context = this, status = RegistrationStatus.DETAIL_VERIFIED.value)
                        start(NonHondaUserSurveyActivity::class.java)
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                else
                {
                    hideLoading()
                    toast(message)
                }
            }
        }
    }

    override fun onRequestPermission(requestCode: Int, isGranted: Boolean) {

    }

    // Only RESULT_OK results are applied, so a cancelled picker leaves the field as it was. Each
    // branch reads "id" and "value" from the returned carrier and throws if the Intent or either
    // string is missing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK)
        {
            when (requestCode) {
                REQ_SELECT_MONTHLY_INCOME -> {
                    val carrier = NUICarrierInterface.fromIntent(data!!)
                    val key = carrier.getStringFromCarrier("id")!!
                    val value = carrier.getStringFromCarrier("value")!!

                    // The display text and the form value's value and code are all set, because
                    // formToProfile reads code for income and occupation and value for race.
                    getIform().updateComponent("tvMonthlyIncome") {
                        it.setValue(value)
                        it.formValue.value = value
                        it.formValue.code  = key
                    }
                }

                // The returned id becomes the code, which formToProfile compares against "other".
                REQ_SELECT_OCCUPATION -> {
                    val carrier = NUICarrierInterface.fromIntent(data!!)
                    val key = carrier.getStringFromCarrier("id")!!
                    val value = carrier.getStringFromCarrier("value")!!

                    getIform().updateComponent("tvOccupation") {
                        it.setValue(value)
                        it.formValue.value = value
                        it.formValue.code  = key
                    }
                }

                REQ_SELECT_RACE -> {
                    val carrier = NUICarrierInterface.fromIntent(data!!)
                    val key = carrier.getStringFromCarrier("id")!!
                    val value = carrier.getStringFromCarrier("value")!!

                    getIform().updateComponent("tvRace") {
                        it.setValue(value)
                        it.formValue.value = value
                        it.formValue.code  = key
                    }
                }
            }
        }
    }

    private fun setupUI()
    {
        // The four labels name the registration steps shown by the indicator.
        pagerIndicator.setLabelList(arrayListOf("REGISTRATION", "EMAIL VERIFICATION", "VERIFICATION", "DETAILS"))
    }

    // Copies the form into profileDetails and stores it locally, with both steps run inside the
    // catch helper.
    private fun saveLatestDetailsLocal()
    {
        catch {
            this.formToProfile()
            RegistrationService.updateUserRegistration(profileDetails, this)
        }
    }

    // The save runs after super.onBackPressed, still within this call.
    override fun onBackPressed() {
        super.onBackPressed()
        saveLatestDetailsLocal()
    }
}
