/*
 * Shows the signed-in user's profile in a form built by AppFormActivity and lets the user edit and
 * save it. initialize gets the view models, fills the dropdowns and selection lists from the local
 * repos, wires the buttons, then fills the form from the stored user with
 * setUIDataWithPreviousDataFromDatabase. updateProfile reads the form result map back into that
 * same user object and sends it through UserViewModel. On success it posts a "profileUpdated" bus
 * event, which this activity also handles by filling the form again. Race, occupation and income
 * pickers return through onActivityResult, and their results are written into the widgets through
 * the small extension helpers that delegate to the UserProfileActivity* functions.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.facebook.internal.Utility
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.IncomeRange
import com.ralvivia.HondaTouch.data.PostcodeCityStateMapping
import com.ralvivia.HondaTouch.data.Race
import com.ralvivia.HondaTouch.data.Occupation
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.realm.repo.CityRepo
import com.ralvivia.HondaTouch.realm.repo.CountryRepo
import com.ralvivia.HondaTouch.realm.repo.IncomeRangeRepo
import com.ralvivia.HondaTouch.realm.repo.OccupationRepo
import com.ralvivia.HondaTouch.realm.repo.PostcodeCityStateMappingRepo
import com.ralvivia.HondaTouch.realm.repo.PreferredCommunicationRepo
import com.ralvivia.HondaTouch.realm.repo.RaceRepo
import com.ralvivia.HondaTouch.realm.repo.SalutationRepo
import com.ralvivia.HondaTouch.realm.repo.StateRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.ui.dialog.ConfirmCancelDialogFragment
import com.ralvivia.HondaTouch.ui.dialog.ProfileUpdateSuccessfulFragment
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDropdownSelect.DropdownSelect
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemRaceDropdownSelect.DropdownRaceSelect
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.MasterListViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iform.data.Answer
import com.braratra.istudio.iform.json.FormWidget
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.NUIStringUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.match
import kotlinx.android.synthetic.main.activity_user_profile.*
import service.ViewService
import java.util.Calendar

class UserProfileActivity : AppFormActivity() {

    lateinit var viewModelUser: UserViewModel
    lateinit var viewModelMasterList: MasterListViewModel
    lateinit var authVM: AuthViewModel

    /**
     * When true, initialize calls disableAllFormInput after the lists are loaded, and the gender
     * and marital-status fillers also lock the option that is not selected. It is checked only
     * inside this class, so it must be set before initialize runs.
     */
    var disableAllFields = false

    override fun getJSONFilename() = "user_profile_json.txt"

    override fun getToolbarTitle() = "My Profile"

    override fun getFormView() = this.findViewById<AppFormContentView>(R.id.formContent)

    override fun getLayoutId() = R.layout.activity_user_profile

    /**
     * Permission results need no handling on this screen.
     */
    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun onNUIToolbarItemSelected(itemId: Int) {
        // Back navigation uses the value saved under EMAIL_UPDATED_PREF in "MyPrefs" to choose the
        // result. Two values start MainActivity with AppActivity flags set first. Any other value
        // only sets the result code.
        if (itemId == com.ralvivia.HondaTouch.prod.R.id.tbBack) {

            val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
            // The default is the literal string "null", not a null reference, so a missing
            // preference falls through to the plain back branch.
            val resultState = sharedPreferences.getString(EMAIL_UPDATED_PREF, "null")

            if (resultState == "updatedRight") {
                Log.i("BackButtonClicked", "RESULT_OK -> DeepLink email updated to same")
                // The static AppActivity flags are written before MainActivity is started, so the
                // new activity can read them as soon as it starts.
                AppActivity.showBiometrics = false
                AppActivity.showEmailMismatchDialog = false
                setResult(RESULT_OK)
                startActivity(Intent(this, MainActivity::class.java))

            } else if (resultState == "updatedWrong") {
                Log.i("BackButtonClicked", "RESULT_CANCELLED -> Deeplink email updated to wrong")
                AppActivity.showBiometrics = false
                AppActivity.showEmailMismatchDialog = true
                setResult(RESULT_CANCELED)
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                Log.i("BackButtonClicked", "RESULT_NONE -> Normal back")
                // A result code of 1 matches Activity.RESULT_FIRST_USER, so the caller can tell a
                // plain back apart from RESULT_OK and RESULT_CANCELED.
                setResult(1)
            }
            // finish runs on every branch. After an email update, MainActivity is started and this
            // screen closes behind it.
            finish()
        }
    }

    /**
     * The view models are created first because setupUI calls authVM straight away. The selection
     * lists are loaded before the saved user values are filled in at the end.
     */
    override fun initialize() {
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)
        viewModelUser = ViewModelProvider(this).get(UserViewModel::class.java)
        viewModelMasterList = ViewModelProvider(this).get(MasterListViewModel::class.java)

        setupUI()
        getSalutationListFromRealm()
        getStateListFromRealm()
        getCityListFromRealm()
        getIncomeRangeListFromRealm()
        getCountryListFromRealm()
        getNewRaceListFromRealm()
        getPrefferedCommunicationListFromRealm()
        getOccupationListFromRealm()

        // disableAllFormInput uses !! on each component lookup, so every id it names must exist in
        // the form definition or this call throws.
        if (disableAllFields){
            disableAllFormInput()
        }

        // These two links toggle the "lytLinearMore" group and swap themselves, so only one of
        // them is visible at a time.
        tvViewMore.setOnClickListener {
            formContent.updateComponentVisibility("lytLinearMore", true)
            tvViewMore.visibility = View.GONE
            tvViewLess.visibility = View.VISIBLE
        }
        tvViewLess.setOnClickListener {
            formContent.updateComponentVisibility("lytLinearMore", false)
            tvViewMore.visibility = View.VISIBLE
            tvViewLess.visibility = View.GONE
        }

        btnUpdate.setOnClickListener { updateProfile() }
        btnChangePassword.setOnClickListener {
            val email = AppService.getLoggedInEmail(this)
            showLoading("Please hold on ...")
            // The flag is false for password and true for email. A successful check (a password
            // account) opens the in-app screen; a social account changes it on the website.
            authVM.checkGoogleLogin(this, email, false) { success, result ->
                hideLoading()
                if (!success) {
                    showDialogError("Change your password via My Honda website.")
                } else {
                    startActivity(getIntent(ChangePasswordActivity::class.java))
                }
            }
        }
        btnChangeEmail.setOnClickListener {
            val email = AppService.getLoggedInEmail(this)
            showLoading("Please hold on ...")
            // Same check as the password button, with the flag set to true for email. A successful
            // check opens the in-app email screen.
            authVM.checkGoogleLogin(this, email, true) { success, result ->
                hideLoading()
                if (!success) {
                    showDialogError("Change your email via My Honda website.")
                } else {
                    startActivity(getIntent(ChangeEmailActivity::class.java))
                }
            }
        }

        btnEditNameAndIc.setOnClickListener {
            // isHondaOwner is a nullable Boolean, so only an explicit false opens the edit screen.
            // Both true and null show the toast.
            if (AppService.getUser(this).isHondaOwner == false) {
                startActivityForResult(getIntent(ChangeNameAndIcnoActivity::class.java), REQ_CHANGE_NAME_AND_ICNO)
            } else {
                toast("Only guest can change name and identification number")
            }
        }
        AppService.getUser(this)
        // The button is hidden here regardless of ownership, so its listener runs only if the view
        // is made visible again.
        btnEditNameAndIc.visibility = View.GONE
        // The avatar picker result code is not handled in onActivityResult.
        btnUploadImage.setOnClickListener {
            startActivityForResult(AvatarSelectActivity.getIntent(this), REQ_AVATAR_SELECT)
        }


        getIform().updateComponent("txtMobile") {
        }

        // Looking up the postcode fills in state and city
        getIform().updateComponent("txtPostalCode") { it.apply {
            // The content check rejects an empty postcode. Every value change runs the postcode
            // lookup, which may overwrite the state and city.
            setContentCheck { value -> value.isNotEmpty() }
            setOnValueChange { _, value, _ ->
                autoPopulateStateAndCityBasedOnPostcode(value)
            }
        } }

        catch_ {
            // Only non-owners reach this date-of-birth update; owners get their date locked in
            // setUIDataWithPreviousDataFromDatabase.
            if (AppService.getUser(this).isHondaOwner == false) {
                getIform().updateComponent("txtDateofbirth") {
                }
            }
        }

        catch_ {
            // Fill the form with the saved user data
            setUIDataWithPreviousDataFromDatabase(AppService.getUser(this))
        }
    }

    /**
     * Turns off the update button and marks every listed form field read-only in one
     * updateComponents batch, with the affected ids passed after the block. cbCommunicationMode is
     * also made non-editable, because read-only alone may not stop checkbox toggling.
     */
    fun disableAllFormInput() {
        btnUpdate.isEnabled = false

        getIform().updateComponents({
            getIform().getComponentById("spnSalutation")!!.isReadOnly = true
            getIform().getComponentById("txtFullNameAsPerIC")!!.isReadOnly = true
            getIform().getComponentById("txtFirstName")!!.isReadOnly = true
            getIform().getComponentById("txtLastName")!!.isReadOnly = true
            getIform().getComponentById("spnIdentification")!!.isReadOnly = true
            getIform().getComponentById("tvIdentification")!!.isReadOnly = true
            getIform().getComponentById("spnMobileCountry")!!.isReadOnly = true
            getIform().getComponentById("txtMobile")!!.isReadOnly = true
            getIform().getComponentById("txtDateofbirth")!!.isReadOnly = true
            getIform().getComponentById("txtAddress")!!.isReadOnly = true
            getIform().getComponentById("txtAddress2")!!.isReadOnly = true
            getIform().getComponentById("txtAddress3")!!.isReadOnly = true
            getIform().getComponentById("txtPostalCode")!!.isReadOnly = true
            getIform().getComponentById("spnCity")!!.isReadOnly = true
            getIform().getComponentById("spnState")!!.isReadOnly = true
            getIform().getComponentById("spnCountry")!!.isReadOnly = true
            getIform().getComponentById("cbMaritalStatus")!!.isReadOnly = true
            getIform().getComponentById("tvRace")!!.isReadOnly = true
            getIform().getComponentById("tvMonthlyIncome")!!.isReadOnly = true
            getIform().getComponentById("tvOccupation")!!.isReadOnly = true
            getIform().getComponentById("cbCommunicationMode")!!.isReadOnly = true
            getIform().getComponentById("cbCommunicationMode")!!.isEditable = false
        },
            "spnSalutation",
            "txtFullNameAsPerIC",
            "txtFirstName",
            "txtLastName",
            "spnIdentification",
            "tvIdentification",
            "spnMobileCountry",
            "txtMobile",
            "txtDateofbirth",
            "txtAddress",
            "txtAddress2",
            "txtAddress3",
            "txtPostalCode",
            "spnCity",
            "spnState",
            "spnCountry",
            "tvRace",
            "tvMonthlyIncome",
            "tvOccupation",
            "cbCommunicationMode"
        )
    }

    fun getSalutationListFromRealm() {
        // Each populateSelection call gives a selection widget its option list straight from the
        // repo, in the order the repo returns.
        getIform().populateSelection("spnSalutation", SalutationRepo.get().getAll())
    }

    fun getStateListFromRealm() {
        // The state named "all" is removed by a case-insensitive comparison. A state with a null
        // name throws here because of !!.
        getIform().populateSelection("spnState", StateRepo.get().getAll().filter {
            it.stateName!!.toLowerCase() != "all"
        })
    }

    fun getCityListFromRealm() {
        // distinctBy keeps only the first city for each description, so two cities with the same
        // name (in different states, for example) appear as one option.
        val list = CityRepo.get().getAll("cityDesc").distinctBy {
            it.cityDesc
        }
        getIform().populateSelection("spnCity", list)
    }

    fun getCountryListFromRealm() {
        getIform().populateSelection("spnCountry", CountryRepo.get().getAll())
    }

    fun getPrefferedCommunicationListFromRealm() {
        getIform().populateSelection(
            "cbCommunicationMode",
            PreferredCommunicationRepo.get().getAll()
        )
    }

    fun getNewRaceListFromRealm() {
        // Builds the race picker list. Given races [A, B, C, Z, D], the result is A, B, C, D, Z:
        // the first three stay in repo order and the rest are sorted by name.
        val allRace = RaceRepo.get().getAll()
        // The first three races keep their order, the rest are sorted
        val topRace = allRace.take(3)
        val restOfTheRace = allRace.drop(3).sortedBy { it.race }
        val raceList = topRace + restOfTheRace
        val dropdownRaceSelectList = arrayListOf<DropdownRaceSelect>()
        raceList.forEach {
            dropdownRaceSelectList.add(
                DropdownRaceSelect(
                    it.raceId!!,
                    it.race!!
                )
            )
        }
        // tvRace has no inline options. Its right icon opens the race picker, which receives both
        // the dropdown entries and the full Race list.
        getIform().updateComponent("tvRace"){ it.apply {
            setOnRightIconClick(raceRightIconClick(dropdownRaceSelectList, raceList))
        } }
    }


    /**
     * Maps every income range to a DropdownSelect with code as id and description as label, then
     * attaches the list to tvMonthlyIncome's right icon. A null code or description throws.
     */
    fun getIncomeRangeListFromRealm() {
        val incomeRangeList = arrayListOf<IncomeRange>()

        incomeRangeList.addAll(IncomeRangeRepo.get().getAll())
        val dropdownIncomeRangeSelectList = arrayListOf<DropdownSelect>()
        incomeRangeList.forEach {
            dropdownIncomeRangeSelectList.add(
                DropdownSelect(
                    it.incomeCode!!,
                    it.incomeDesc!!
                )
            )
        }
        getIform().updateComponent("tvMonthlyIncome"){ it.apply {
            setOnRightIconClick(incomeRightIconClick(dropdownIncomeRangeSelectList))
        } }
    }

    /**
     * Same pattern as income, for occupations on tvOccupation, with the code as id and the
     * description as label.
     */
    fun getOccupationListFromRealm() {
        val occupationList = arrayListOf<Occupation>()
        occupationList.addAll(OccupationRepo.get().getAll())
        val dropdownOccupationSelectList = arrayListOf<DropdownSelect>()
        occupationList.forEach {
            dropdownOccupationSelectList.add(
                DropdownSelect(
                    it.occupationCode!!,
                    it.occupationDesc!!
                )
            )
        }

        getIform().updateComponent("tvOccupation") { it.apply {
            setOnRightIconClick(
                occupationRightIconClick(
                    dropdownOccupationSelectList
                )
            )
        } }
    }


    // The icon handlers and widget updates below are kept in the UserProfileActivity*.kt files.
    private fun raceRightIconClick(races: ArrayList<DropdownRaceSelect>, raceList: List<Race>): () -> Unit = UserProfileActivityRaceRightIconClick(this, races, raceList)
    private fun incomeRightIconClick(incomes: ArrayList<DropdownSelect>): () -> Unit = UserProfileActivityIncomeRightIconClick(this, incomes)
    private fun occupationRightIconClick(occupations: ArrayList<DropdownSelect>): () -> Unit = UserProfileActivityOccupationRightIconClick(this, occupations)
    /**
     * Each extension passes its receiving widget, plus any mapping or picked value and id, to the
     * matching UserProfileActivity* function.
     */
    private fun FormWidget.cbRace4Update() = UserProfileActivityClearValue(this)
    private fun FormWidget.stateUpdate(mapping: PostcodeCityStateMapping) = UserProfileActivityStateUpdate(mapping)(this)
    private fun FormWidget.cityUpdate(mapping: PostcodeCityStateMapping) = UserProfileActivityCityUpdate(mapping)(this)
    private fun FormWidget.raceResultUpdate(value: String, id: String) = UserProfileActivityRaceResultUpdate(value, id)(this)
    private fun FormWidget.occupationResultUpdate(value: String, id: String) = UserProfileActivityOccupationResultUpdate(value, id)(this)
    private fun FormWidget.incomeResultUpdate(value: String, id: String) = UserProfileActivityIncomeResultUpdate(value, id)(this)

    /**
     * Both dialog buttons only dismiss it. The dialog carries just the message.
     */
    private fun showDialogError(message: String) {
        ConfirmCancelDialogFragment.show(supportFragmentManager, message, null, "OK", "Close").apply {
            setOnLeftClick { dismiss() }
            setOnRightClick { dismiss() }
        }
    }

    /**
     * Reads validated form answers and copies them onto the stored user, then sends the update. If
     * validation fails, nothing is sent.
     */
    fun updateProfile() {
        // Start from the saved user and overwrite it with the form values
        val user = AppService.getUser(this)


        //Validate the form
        if (getIform().validate()) {
            // The result map is keyed by component id. Required fields are read with !!, so a
            // missing id throws. Spinners and checkboxes give a values list in which the first
            // entry's id is the stored code.
            getIform().getFormResultHashMap(false).let { map ->

                val fullName = map["txtFullNameAsPerIC"]!!.value
                val salutation = map["spnSalutation"]!!.values[0].id
                val race = map["tvRace"]!!.getValue()
                val mobileCode = map["spnMobileCountry"]!!.values[0].value!!
                val mobileNumber = map["txtMobile"]!!.value


                // Joins the trimmed country code and number. For example "+60 " and " 12 345" give
                // "+6012 345", and the spaces are removed when the value is stored in contactNo
                // below.
                val fullMobileNumber = mobileCode.trim() + mobileNumber!!.trim()
                val dateOfBirth = map["txtDateofbirth"]?.value
                val country = map["spnCountry"]!!.value
                val countryCode = map["spnCountry"]!!.values[0].id
                val address1 = map["txtAddress"]!!.value
                val address2 = map["txtAddress2"]?.value
                val address3 = map["txtAddress3"]?.value
                // When the country matches "singapore", the postcode and city are sent empty and
                // the state is fixed to "Singapore". user.postcode is later set to "0".
                val postcode =
                    if (country.match("singapore")) "" else map["txtPostalCode"]!!.value
                val city: String? =
                    if (country.match("singapore")) "" else map["spnCity"]!!.values.getOrNull(
                        0
                    )?.id ?: user.city
                val state: String? =
                    if (country.match("singapore")) "Singapore" else map["spnState"]!!.values.getOrNull(
                        0
                    )?.id ?: user.state

                val gender = map["cbGender"]!!.values[0].value!!
                // "Male" becomes "M"; any other value, including an unexpected one, becomes "F".
                val formattedGender = formatGender(gender)

                val maritalStatus = map["cbMaritalStatus"]!!.values[0].value!!

                // Turns the displayed date into the stored format, so "05/03/1990" becomes
                // "1990-03-05". An empty or missing date sends null.
                val formattedDateOfBirth =
                    if(!dateOfBirth.isNullOrEmpty()){
                        val parsedDate = NUIDateTimeUtil.stringToDate(dateOfBirth, "dd/MM/yyyy")
                        NUIDateTimeUtil.dateToString(parsedDate, "yyyy-MM-dd")
                    }
                    else{
                        null
                    }


                // The income is sent as its code, not the visible description.
                val monthlyIncome = map["tvMonthlyIncome"]!!.getCode()

                // "Other" occupations are sent as the typed text instead of the code
                val occupationValue = map["tvOccupation"]!!
                val occupation = if (occupationValue.getCode()
                        .match("other")
                ) occupationValue.getValue()!! else occupationValue.getCode()!!

                var communication = ""

                // Joins the ids of every checked option with commas, so "SMS" and "EMAIL" become
                // "SMS,EMAIL". With nothing checked the value is an empty string.
                // setUIDataWithPreviousDataFromDatabase splits this same format.
                map["cbCommunicationMode"]!!.values.forEach {
                    if (communication.isNotEmpty())
                        communication += ","
                    communication += it.id
                }

                val identityNo = map["tvIdentification"]?.value!!
                // The identification spinner's first selected id is stored as the identity type,
                // for example the value "4" that hides the date of birth when the form is filled.
                val idType = map["spnIdentification"]?.values!![0].id

                // The full name goes into both firstName and userFullName, and lastName is
                // cleared.
                user.firstName = fullName?.trim()
                user.lastName = ""
                user.userFullName = fullName?.trim()
                user.identityNo = identityNo
                user.identityType = idType
                user.contactNo = fullMobileNumber.replace(" ", "")

                user.salutation = salutation
                user.dateOfBirth = formattedDateOfBirth
                user.addressLine1 = address1
                user.addressLine2 = address2
                user.addressLine3 = address3
                user.postcode = if (country.match("singapore")) "0" else postcode!!
                user.city = city
                user.state = state
                user.gender = formattedGender
                user.race = race
                user.maritalStatus = maritalStatus
                user.incomeRange = monthlyIncome
                user.country = countryCode
                user.occupation = occupation
                user.preferredCommunication = communication

                showLoading("Updating profile ...")
                // On success, the profile details are fetched again with the result ignored, the
                // success dialog is shown and "profileUpdated" is posted. On failure, the server
                // message is shown as a toast.
                viewModelUser.updateProfile(this, user) { success, message ->
                    hideLoading()
                    if (success) {
                        viewModelUser.getUserProfileDetails(this) { _, _, _ ->
                        }
                        ProfileUpdateSuccessfulFragment().apply {
                            show(supportFragmentManager, javaClass.simpleName)
                        }
                        sendBusEvent(
                            BusEventSend(
                                "profileUpdated",
                                UserProfileActivity::class.java
                            )
                        )
                    } else {
                        toast(message)
                    }
                }
            }
        } else {
            toast("Please complete the form.")
        }
    }

    private fun formatGender(gender: String): String {
        return if (gender == "Male") "M" else "F"
    }

    /**
     * Fills the form again from the stored user. The bus event handler calls this after a profile
     * or avatar update.
     */
    private fun setUserBasicDetails() {
        setUIDataWithPreviousDataFromDatabase(AppService.getUser(this))
    }

    /**
     * Fills the form from a stored profile. It first sets up identification and the owner-only
     * read-only fields, then computes the displayed date of birth and age, fills widgets that need
     * lookups (occupation, income, race, gender, marital status), and finally passes the collected
     * answers to fill.
     */
    fun setUIDataWithPreviousDataFromDatabase(data: UserProfileDetail) {

        ViewService.loadProfileImage(data.profileImage, imgProfile)
        // A null isHondaOwner counts as a non-owner, so identification stays editable.
        val isIdentificationEditable = data.isHondaOwner == false
        ViewService.configureIdentificationSelection(
            getIform(),
            data.identityType,
            data.identityNo,
            isIdentificationEditable
        )
        // For owners, the name, identification type, number and date of birth are set and locked.
        // The date of birth is locked only when one is stored.
        if (data.isHondaOwner == true) {
            getIform().updateComponent("txtFullNameAsPerIC") { it.apply {
                setValue(data.fullName)
                setReadOnly(true)
            } }
            getIform().updateComponent("spnIdentification") { it.apply {
                setValue(data.identityType)
                setReadOnly(true)
            } }
            getIform().updateComponent("tvIdentification") { it.apply {
                val icNumber = data.identityNo
                setValue(icNumber)
                setReadOnly(true)
            } }
            getIform().updateComponent("txtDateofbirth") { it.apply {
                val dobString = data.dateOfBirth
                if (dobString != null) {
                    val date = NUIDateTimeUtil.stringToDate(dobString)
                    val dobToDisplay = NUIDateTimeUtil.dateToString(date, "dd/MM/yyyy")
                    setValue(dobToDisplay)
                    setReadOnly(true)
                }

            } }
        } else {
            // For non-owners, the name field is relabelled "Full Name", shown and left editable.
            getIform().updateComponent("txtFullNameAsPerIC") { it.apply {
                caption = "Full Name"
                setReadOnly(false)
                show = true
                setEditable(true)
            } }
            getIform().updateComponentVisibility("txtFullNameAsPerIC", true)
        }

        // The TIN field is filled only when a value is stored. Otherwise it keeps whatever the
        // form shows.
        if (data.tinNo != null) {
            getIform().updateComponent("txtTinNumber") { it.apply {
                setValue(data.tinNo)
            } }
        }

        // The header shows the identification number formatted by NUIStringUtil.formatNRIC.
        if (data.identityNo != null) {
            user_icnumber.text = NUIStringUtil.formatNRIC(data.identityNo!!)
        }
        tvUserName.text = data.fullName

        if (data.identityNo != null) {
            user_icnumber.text = NUIStringUtil.formatNRIC(data.identityNo!!)
        }
        // An empty string is the spnCity answer when no city is stored.
        val defaultCity = ""
        // Use the saved date of birth, otherwise derive it from the NRIC
        val dateOfBirth =
            if (!data.dateOfBirth.isNullOrEmpty()) {
                // Age is the number of full years since the birth date. The field is shown only
                // when a date is known.
                val parsedDate = NUIDateTimeUtil.stringToDate(data.dateOfBirth!!)
                parsedDate.let {
                    val dob = Calendar.getInstance()
                    dob.time = it
                    val now: Calendar = Calendar.getInstance()
                    // Counts whole years. For someone born in June, the year difference is reduced
                    // by one whenever today falls before that June day. Calendar.MONTH is
                    // zero-based on both sides, so the comparison holds.
                    var age = now[Calendar.YEAR] - dob[Calendar.YEAR]
                    if (now[Calendar.MONTH] < dob[Calendar.MONTH] || (now[Calendar.MONTH] == dob[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH])) age--
                    getIform().updateComponent("txtAge") { it.apply {
                        setValue("$age")
                    } }
                    getIform().updateComponentVisibility("txtAge", true)
                    NUIDateTimeUtil.dateToString(it, "dd/MM/yyyy")
                }
            } else {
                // Without a stored date of birth, the date is derived from the identification
                // number with hyphens removed. A null number becomes an empty string. If no date
                // can be derived, the date of birth and age fields are not set here.
                val nricNumber: String = (data.identityNo ?: "").replace("-", "")
                val dobFromNRIC = AppService.getDOBFromNRIC(nricNumber)
                if (dobFromNRIC != null) {
                    var formattedDate = NUIDateTimeUtil.dateToString(dobFromNRIC, "dd/MM/yyyy")
                    // Age calculation based on NRIC:
                    val dob = Calendar.getInstance()
                    dob.time = dobFromNRIC
                    val now: Calendar = Calendar.getInstance()
                    var age = now[Calendar.YEAR] - dob[Calendar.YEAR]
                    if (now[Calendar.MONTH] < dob[Calendar.MONTH] || (now[Calendar.MONTH] == dob[Calendar.MONTH] && now[Calendar.DAY_OF_MONTH] < dob[Calendar.DAY_OF_MONTH])) age--
                    getIform().updateComponent("txtAge") { it.apply {
                        setValue("$age")
                    } }
                    getIform().updateComponentVisibility("txtAge", true)
                    formattedDate
                } else null
            }

        // Plain answers are collected here and applied in one fill call at the very end, after the
        // widget-specific updates below.
        val map = HashMap<String, Answer>()
        map["txtFullNameAsPerIC"] = Answer(data.fullName)
        map["txtFirstName"] = Answer(data.firstName ?: "")
        map["txtLastName"] = Answer(data.lastName ?: "")
        map["spnMobileCountry"] = Answer(data.mobileCountryCode)
        map["txtMobile"] = Answer(data.mobileNumber)
        // The date of birth is added only when it is known, so fill does not overwrite the field
        // with an empty value.
        if (!dateOfBirth.isNullOrEmpty()) {
            map["txtDateofbirth"] = Answer(dateOfBirth)
        }
        map["txtAddress"] = Answer(data.addressLine1 ?: "")
        map["txtAddress2"] = Answer(data.addressLine2 ?: "")
        map["txtAddress3"] = Answer(data.addressLine3 ?: "")
        map["txtPostalCode"] =
            Answer(if (!Utility.isNullOrEmpty(data.postcode)) data.postCode else "")
        map["txtCity"] = Answer(data.city ?: "")
        map["spnSalutation"] = Answer(data.salutation ?: "")

        map["tvRace"] = Answer(data.race ?: "")
        //Set country
        map["spnCountry"] = Answer(data.country ?: "")

        map["spnState"] = Answer(data.state ?: "")
        map["spnCity"] = Answer(data.city ?: defaultCity)

        if (!data.preferredCommunication.isNullOrEmpty()) {
            // Splits the stored comma list so each id checks one option. For example "SMS,EMAIL"
            // becomes two answers.
            var communication: List<String> = data.preferredCommunication!!.split(",")
            log("Comm mode (" + data.preferredCommunication + ") " + communication)
            map["cbCommunicationMode"] = Answer(*communication.toTypedArray())
        }
        if (!data.occupation.isNullOrEmpty()) {
            // The code is looked up in OccupationRepo. If it is not found, the raw stored value is
            // shown as both text and id, which covers a typed "Other" occupation saved as free
            // text.
            val occupation = OccupationRepo.get().findByCode(data.occupation)
            getIform().updateComponent("tvOccupation") { it.apply {
                occupationResultUpdate(occupation?.occupationDesc ?: data.occupation!!, data.occupation!!)
            } }

        }


        if (!data.incomeRange.isNullOrEmpty()) {
            // The income is shown only if its code still exists in IncomeRangeRepo. An unknown
            // code leaves the field empty.
            val income = IncomeRangeRepo.get().getByCode(data.incomeRange)
            if (income != null) {
                getIform().updateComponent("tvMonthlyIncome") { it.apply {
                    incomeResultUpdate(income.incomeDesc!!, income.incomeCode!!)
                } }
            }
        }
        if (!data.race.isNullOrEmpty()) {
            // The race is stored and looked up by its name, not its id, matching updateProfile,
            // which saves tvRace's value.
            val race = RaceRepo.get().getByName(data.race!!)
            if (race != null) {
                getIform().updateComponent("tvRace") { it.apply {
                    setValue(race.race)
                } }
            }
        }


        // The option that is not selected is locked when all fields are disabled
        val cbGender1 = getIform().getComponentById("cbGender1")
        val cbGender2 = getIform().getComponentById("cbGender2")
        if (!data.gender.isNullOrEmpty()) {
            // Gender accepts "male" or "M" and "female" or "F". Any other stored value leaves both
            // options visible with none selected.
            if (data.gender.match("male") || data.gender.match("M")) {
                getIform().updateComponent("cbGender") { it.apply {
                    setReadOnly(false)
                    setEditable(true)
                    if(disableAllFields){
                        cbGender2?.isReadOnly = true
                    }
                    selectValue("cbGender1")
                } }
            } else if (data.gender.match("female") || data.gender.match("F")) {
                getIform().updateComponent("cbGender") { it.apply {
                    setReadOnly(false)
                    setEditable(true)
                    if(disableAllFields){
                        cbGender1?.isReadOnly = true
                    }
                    selectValue("cbGender2")
                } }
            } else {
                getIform().updateComponentVisibility("cbGender1", true)
                getIform().updateComponentVisibility("cbGender2", true)
            }
        }

        val cbMaritalStatus1 = getIform().getComponentById("cbMaritalStatus1")
        val cbMaritalStatus2 = getIform().getComponentById("cbMaritalStatus2")
        if (!data.maritalStatus.isNullOrEmpty()) {
            // Marital status accepts "SINGLE" or "MARRIED". Any other stored value shows both
            // options with none selected.
            if (data.maritalStatus.match("SINGLE")) {
                getIform().updateComponent("cbMaritalStatus") { it.apply {
                    setReadOnly(false)
                    setEditable(true)
                    if(disableAllFields){
                        cbMaritalStatus2?.isReadOnly = true
                    }
                    selectValue("cbMaritalStatus1")
                } }

            } else if (data.maritalStatus.match("MARRIED")) {
                getIform().updateComponent("cbMaritalStatus") { it.apply {
                    setReadOnly(false)
                    setEditable(true)
                    if(disableAllFields){
                        cbMaritalStatus1?.isReadOnly = true
                    }
                    selectValue("cbMaritalStatus2")
                } }
            } else {
                getIform().updateComponentVisibility("cbMaritalStatus1", true)
                getIform().updateComponentVisibility("cbMaritalStatus2", true)
            }
        }

        // For identity type "4", the date-of-birth field is cleared, locked and hidden.
        if (data.identityType.match("4")) {
            getIform().updateComponent("txtDateofbirth") { it.apply {
                setValue("")
                setReadOnly(true)
            } }
            getIform().updateComponentVisibility("txtDateofbirth", false)
        }
        // Applies every collected answer to its component by id.
        getIform().fill(map)
    }

    /**
     * Sets the visibility of the change-email and change-password buttons from the same check used
     * when they are clicked, using the flag false. It also styles the "view more" link and the
     * update button.
     */
    fun setupUI() {
        val email = AppService.getLoggedInEmail(this)
        // The change buttons are shown only when this check succeeds (a password account).
        authVM.checkGoogleLogin(this, email, false) { success, message ->
            hideLoading()
            if (success) {
                btnChangeEmail.visibility = View.VISIBLE
                btnChangePassword.visibility = View.VISIBLE
            } else {
                btnChangeEmail.visibility = View.GONE
                btnChangePassword.visibility = View.GONE
            }
        }
        tvViewMore.background = ViewUtil.getTransparentButtonBackground(this, 10)
        ViewUtil.setButtonRedGradientBackground(this, btnUpdate, true)
    }

    /**
     * Clicks need no shared handling on this screen.
     */
    override var allOnClickListener: (viewId: String) -> Unit = { }
        get() = field

    /**
     * Called for every value change in the form. A txtMobile change reconfigures phone validation
     * for the field that changed. A change to any cbRace option other than cbRace4 passes the
     * cbRace4 widget to UserProfileActivityClearValue.
     */
    override var allValueChangeListener: (viewId: String, field: String, value: Any?) -> Unit =
        { viewId, field, _ ->
            if (viewId.match("txtMobile")) {
                //Mobile number validation and configuration
                ViewService.configurePhoneNumberValidation(getIform(), field, "txtMobile")
            }

            if (viewId.match("cbRace") && field != "cbRace4") {
                getIform().updateComponent("cbRace4") { it.apply {
                    cbRace4Update()
                } }
            }
        }

    /**
     * Looks up the postcode in the local mapping. When it is found, the state and city widgets are
     * updated from the same mapping. When no mapping exists, the current state and city selections
     * are left as they are.
     */
    fun autoPopulateStateAndCityBasedOnPostcode(postcode: String) {
        val byPostCode = PostcodeCityStateMappingRepo.get().getByPostCode(postcode)
        if (byPostCode != null) {
            getIform().updateComponent("spnState") { it.apply {
                stateUpdate(byPostCode)
            } }
            getIform().updateComponent("spnCity") { it.apply {
                cityUpdate(byPostCode)
            } }
        }
    }


    /**
     * "profileUpdated" is posted by updateProfile in this same activity. Both events fill the form
     * again from the stored user.
     */
    override fun onBusEventReceived(event: BusEventReceive) {
        super.onBusEventReceived(event)
        when (event.type) {
            "profileUpdated" -> catch_ { setUserBasicDetails() }
            "avatarUpdated" -> {
                catch_ { setUserBasicDetails() }
                toast("Your profile has been updated.")
            }
        }
    }

    /**
     * Only RESULT_OK results are handled. Each picker must return both "id" and "value" in its
     * carrier, or the !! calls throw. Other request codes, including the avatar and name screens,
     * are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQ_SELECT_RACE -> {
                    NUICarrierInterface.fromIntent(data!!).run {
                        val id = getStringFromCarrier("id")!!
                        val value = getStringFromCarrier("value")!!
                        getIform().updateComponent("tvRace") { it.apply {
                            raceResultUpdate(value, id)
                        } }
                    }

                }

                REQ_SELECT_OCCUPATION -> {
                    NUICarrierInterface.fromIntent(data!!).run {
                        val id = getStringFromCarrier("id")!!
                        val value = getStringFromCarrier("value")!!
                        getIform().updateComponent("tvOccupation") { it.apply {
                            occupationResultUpdate(value, id)
                        } }
                    }
                }

                REQ_SELECT_MONTHLY_INCOME -> {
                    NUICarrierInterface.fromIntent(data!!).run {
                        val id = getStringFromCarrier("id")!!
                        val value = getStringFromCarrier("value")!!
                        getIform().updateComponent("tvMonthlyIncome") { it.apply {
                            incomeResultUpdate(value, id)
                        } }
                    }
                }

            }
        }
    }

}
