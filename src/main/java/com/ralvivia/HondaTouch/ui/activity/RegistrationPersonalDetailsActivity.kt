/*
 * Registration step that collects a user's personal details in a form, prefilled from the stored
 * registration record, and saves the answers when Done is tapped. initialize() loads the selection
 * lists from the Realm repos, fills the form from the record and wires the listeners.
 * allValueChangeListener is the shared change handler: it restyles the Done button, derives a date
 * of birth from the identity number and an age from the date of birth. The country listener hides
 * the address fields for Singapore, and a postcode entry starts the state and city lookup. Tapping
 * Done writes the answers back to the record, saves it and opens LetUsKnowMoreActivity; a
 * RESULT_OK from it finishes this screen.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.facebook.internal.Utility
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.UserRegistration
import com.ralvivia.HondaTouch.realm.repo.CityRepo
import com.ralvivia.HondaTouch.realm.repo.CountryRepo
import com.ralvivia.HondaTouch.realm.repo.OccupationRepo
import com.ralvivia.HondaTouch.realm.repo.SalutationRepo
import com.ralvivia.HondaTouch.realm.repo.StateRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.service.RegistrationService
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.MasterListViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iform.data.Answer
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.viewpager_indicator.NUIViewpagerIndicator
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.sleepAndRun
import com.ralvotro.nuicore.util.uiThread
import java.util.Calendar
import java.util.Locale
import org.jetbrains.anko.doAsync
import service.ViewService

class RegistrationPersonalDetailsActivity : AppFormActivity() {
	override fun getJSONFilename(): String = "registration_personal_details_json.txt"

	override fun getLayoutId(): Int {
		return R.layout.activity_registration_personal_details
	}

	override fun getToolbarTitle(): String {
		return "Personal Details"
	}

	/**
	 * Permission results are ignored on this screen.
	 */
	override fun onRequestPermission(requestCode: Int, status: Boolean) {

	}

	lateinit var viewModelMasterList: MasterListViewModel
	lateinit var userVM: UserViewModel

	override fun getFormView(): IFormContentView {
			return findViewById<AppFormContentView>(R.id.formContent_02)
		}

	/**
	 * The exit dialog reports whether the user confirmed. Only on confirmation does the default
	 * back handling run and the landing screen open; otherwise the user stays on the form.
	 */
	override fun onBackPressed() {
		showExitRegistrationDialog {
			if (it) {
				super.onBackPressed()
				AppService.directToLandingScreen(this)
			}
		}

	}

	/**
	 * The toolbar back item asks for the same confirmation as the system back button, but closes
	 * with finish().
	 */
	override fun onNUIToolbarItemSelected(id: Int) {
		if (id == com.ralvivia.HondaTouch.prod.R.id.tbBack) {
			showExitRegistrationDialog {
				if (it) {
					finish()
					AppService.directToLandingScreen(this)
				}
			}
		}
	}

	private lateinit var profileDetails: UserRegistration

	/**
	 * Clicks on form components need no handling here.
	 */
	override var allOnClickListener: (id: String) -> Unit = { }

	/**
	 * Runs on every change it is wired to. The Done button is restyled first from
	 * iform.validate(true), so its look follows the form's validity after each edit. An identity
	 * number that yields a date of birth locks the date field and fills it; one that does not
	 * makes the field editable again.
	 */
	override var allValueChangeListener: (id: String, strValue: String, values: Any?) -> Unit = { id, strValue, values ->
		ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.btnDone), iform.validate(true))
		if (id.match("txtDateofbirth")) {
			if (!strValue.isNullOrEmpty()) {
				updateDOB(strValue)
			}
		}

		if (id.match("tvIdentification")) {
			log("Id updated")
			strValue.let {
				// Dashes are stripped before parsing, so "900101-14-5678" is read as
				// "900101145678".
				val dob = AppService.getDOBFromNRIC((it ?: "").replace("-", ""))
				if (dob != null) {
					iform.updateComponent("txtDateofbirth") { widget -> widget.setReadOnly(true) }
					val dobStr = NUIDateTimeUtil.dateToString(dob, "dd/MM/yyyy")
					val answers = hashMapOf<String, Answer>()
					answers["txtDateofbirth"] = Answer(dobStr)
					// Filling the form here also changes txtDateofbirth, so the age is set
					// directly below and does not depend on that fill calling this listener again.
					iform.fill(answers)
					updateDOB(dobStr)
				} else {
					iform.updateComponent("txtDateofbirth") { widget -> widget.setReadOnly(false) }
				}
			}
		}
	}

	/**
	 * Identity type "4" makes the date of birth optional and hides it together with the age. Any
	 * other type makes the date compulsory and visible again.
	 */
	private fun hideDOBIfNeeded(identityType: String){
		if (identityType.match("4")){
			iform.updateComponent("txtDateofbirth") { it.setCompulsory(false) }
			iform.updateComponentVisibility("txtDateofbirth", false)
			iform.updateComponentVisibility("txtAge", false)
		}else{
			iform.updateComponent("txtDateofbirth") { it.setCompulsory(true) }
			iform.updateComponentVisibility("txtDateofbirth", true)
		}
	}

	/**
	 * Age counts whole years: the year difference, minus one if the birthday has not yet come this
	 * year. Born 15/08/1990, on 10/03/2024: 2024 - 1990 = 34, and March comes before August, so
	 * the age is 33. A date that does not parse leaves the age field unchanged.
	 */
	private fun updateDOB(dob: String) {
		catch_ {
			// Fill in the age from the date of birth
			val date = NUIDateTimeUtil.stringToDate(dob, "dd/MM/yyyy") ?: return@catch_
			val birth = Calendar.getInstance()
			birth.time = date
			val today = Calendar.getInstance()
			var age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
			if (today.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
				(today.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
					today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
			) {
				age--
			}
			val answers = hashMapOf<String, Answer>()
			answers["txtAge"] = Answer(age.toString())
			iform.fill(answers)
		}
	}

	/**
	 * The selection lists are populated before fillInUserProfileDetails runs, so the prefilled
	 * spinner answers have options to match against.
	 */
	override fun initialize() {
		this.userVM = ViewModelProvider(this).get(UserViewModel::class.java)
		this.viewModelMasterList = ViewModelProvider(this).get(MasterListViewModel::class.java)
		getSalutationListFromRealm()
		getStateListFromRealm()
		getCityListFromRealm()
		getOccupationListFromRealm()
		getCountryListFromRealm()
		this.profileDetails = RegistrationService.getUserRegistration(this)

		fillInUserProfileDetails(this.profileDetails)

		// One label for each step of the registration flow shown by the indicator.
		findViewById<NUIViewpagerIndicator>(R.id.registrationPersonalDetails_viewpager).setLabelList(arrayListOf("REGISTRATION", "EMAIL VERIFICATION", "VERIFICATION", "DETAILS"))

		findViewById<NUIRippleButton>(R.id.btnDone).setOnClickListener {
			// The values are read only after a successful validation. The !! reads below need
			// spnCountry, spnMobileCountry, tvIdentification and spnIdentification to hold a
			// value.
			if (iform.validate(false)) {
				val answers = iform.getFormResultHashMap(false)

				var selectedSalutationId = answers["spnTypeOfSalutation"]?.value
				var firstName = answers["txtFirstName"]?.value
				var lastName = answers["txtLastName"]?.value
				var dateOfBirth = answers["txtDateofbirth"]?.value
				val country = answers["spnCountry"]?.value
				val countryID = answers["spnCountry"]?.values!!.get(0).id
				var city: String? = ""
				var state: String? = ""
				var address: String? = ""
				var address2: String? = ""
				var address3: String? = ""
				var postcode: String? = ""


				val CountryCode = answers["spnMobileCountry"]!!.values!![0].value ?: ""
				val mobileNumber = answers["txtMobile"]?.value ?: ""

				// The code and the number are each trimmed and then joined, so " +60" and
				// "123456789 " give "+60123456789".
				val phoneNumber = "${CountryCode.trim()}${mobileNumber.trim()}"

				val nricId = answers["tvIdentification"]?.value!!.replace("-", "")

				var IdentificationId = answers["spnIdentification"]?.values!!.get(0).id
				var gender: String? = null

				// Singapore gets a fixed state, an empty city and postcode "0", and the address
				// lines stay empty strings. For other countries, state and city store the id of
				// the selected item, not its caption.
				if (country.match("singapore")) {
					state = "Singapore"
					city = ""
					postcode = "0"
				} else {
					postcode = answers["txtPostalCode"]?.value
					state = answers["spnState"]?.values!!.get(0).id
					address = answers["txtAddress"]?.value
					address2 = answers["txtAddress2"]?.value
					address3 = answers["txtAddress3"]?.value
					city = answers["spnCity"]?.values!!.get(0).id
				}

				// Gender comes from the salutation record with the selected name: "F" if it is
				// flagged female, "M" if flagged male. If no record matches, or neither flag is
				// set, the result is null and the gender already in the record is kept.
				var genderValue = SalutationRepo.get().getByName(selectedSalutationId ?: "" )?.let {
					when {
						it.isFemale -> "F"
						it.isMale -> "M"
						else -> null
					}
				}

				// Converts the form format to the stored format, e.g. 05/11/1988 becomes
				// 1988-11-05. An empty date is stored as null.
				if (!dateOfBirth.isNullOrEmpty()) {
					val date = NUIDateTimeUtil.stringToDate(dateOfBirth, "dd/MM/yyyy")
					dateOfBirth = NUIDateTimeUtil.dateToString(date, "yyyy-MM-dd")
				} else {
					dateOfBirth = null
				}

				profileDetails.salutation = selectedSalutationId
				profileDetails.firstName = firstName
				profileDetails.lastName = lastName
				profileDetails.dateOfBirth = dateOfBirth
				profileDetails.addressLine1 = address
				profileDetails.addressLine2 = address2
				profileDetails.addressLine3 = address3
				profileDetails.postcode = if(country.match("singapore")) "0" else postcode
				profileDetails.city = city
				profileDetails.state = state
				profileDetails.gender = genderValue ?: profileDetails.gender
				profileDetails.contactNo = phoneNumber
				profileDetails.country = countryID
				profileDetails.identityType = IdentificationId
				profileDetails.identityNo = nricId
				log("latest gender : ${profileDetails.gender}")
				// Saves the record and moves on to the next screen.
				updateUserProfile(profileDetails)
			} else {
				toast("Please fill in all the details")
			}
		}
		// The occupation spinner only forwards its changes to the shared listener.
		iform.updateComponent("spnOccupation") {
			it.setOnValueChange { id, strValue, values ->
				allValueChangeListener(id, strValue, values)
			}
		}
		// Toggles the address, state, city and postcode fields whenever the country changes, then
		// runs the shared listener.
		iform.updateComponent("spnCountry") {
			it.setOnValueChange { id, strValue, values ->
				// Singapore has no address, state, city or postcode to fill in
				val isSingapore = strValue.match("singapore")
				iform.updateComponentVisibility("txtAddress", !isSingapore)
				iform.updateComponentVisibility("txtAddress2", !isSingapore)
				iform.updateComponentVisibility("txtAddress3", !isSingapore)
				iform.updateComponentVisibility("spnState", !isSingapore)
				iform.updateComponentVisibility("spnCity", !isSingapore)
				iform.updateComponentVisibility("txtPostalCode", !isSingapore)
				allValueChangeListener(id, strValue, values)
			}
		}

		iform.updateComponent("txtPostalCode") {
			// Accepts only digits. An empty value passes, because all() is true for an empty
			// string.
			it.setContentCheck { content -> content.orEmpty().all(Char::isDigit) }

			// The shared listener runs first. A lookup is started only for a non-empty postcode.
			it.setOnValueChange { id, strValue, values ->
				allValueChangeListener(id, strValue, values)
				if (!strValue.isNullOrEmpty()) {
					autoPopulateStateAndCityBasedOnPostcode(strValue)
				}
			}
		}

		// For an existing user, both identity fields are locked, but only if an identity number is
		// already stored. The change is posted to the UI thread.
		profileDetails.isExistingHondaUser.let {
			if (it == true) {
				//need to update the view after the fill in functionality has been executed
				sleepAndRun(200) {
					uiThread {
						iform.updateComponents({
							iform.getComponentById("spnIdentification")?.setReadOnly(!profileDetails.identityNo.isNullOrEmpty())
							iform.getComponentById("tvIdentification")?.setReadOnly(!profileDetails.identityNo.isNullOrEmpty())
						}, "spnIdentification", "tvIdentification")
					}
				}
			}
		}
	}

	fun getSalutationListFromRealm() {
		this.iform.populateSelection("spnTypeOfSalutation", SalutationRepo.get().getAll())
	}

	fun getOccupationListFromRealm() {
		this.iform.populateSelection("spnOccupation", OccupationRepo.get().getAll())

	}

	fun getCountryListFromRealm() {
		this.iform.populateSelection("spnCountry", CountryRepo.get().getAll())
	}

	fun getStateListFromRealm() {
		// Leaves out the state named "all", in any letter case, so it cannot be chosen as an
		// address state.
		val list = StateRepo.get().getAll().filter {
			it.stateName!!.lowercase(Locale.getDefault()) != "all"
		}
		this.iform.populateSelection("spnState", list)
	}

	/**
	 * Keeps only the first city for each cityDesc. HashSet.add returns false for a name it has
	 * already seen, so later entries with that name are dropped.
	 */
	fun getCityListFromRealm() {
		val list = CityRepo.get().getAll("cityDesc")
		val alreadyAdded = hashSetOf<String?>()

		this.iform.populateSelection("spnCity", list.filter {
			if(alreadyAdded.add(it.cityDesc)) true else false
		})
	}

	/**
	 * Turns the stored record into form answers and applies one fill. Identity selection is
	 * editable unless the user is an existing user. The callback reapplies the date-of-birth
	 * visibility rules whenever the identity type changes.
	 */
	fun fillInUserProfileDetails(data: UserRegistration) {
		ViewService.configureIdentificationSelection(this.iform,data.identityType,data.identityNo,data.isExistingHondaUser != true) { identityType ->
			hideDOBIfNeeded(identityType)
		}

		val dob: String?
		val answers = hashMapOf<String, Answer>()
		var state = ""
		// Maps the stored state code to its display name by scanning every state; if several
		// match, the last one wins.
		StateRepo.get().getAll().forEach {
			if (it.stateCode == data.state) {
				state = it.stateName ?: ""
			}
		}

		// If either the state name or the city is missing, neither is filled directly. The stored
		// postcode, if there is one, is looked up instead.
		if (state.isNullOrEmpty() || data.city.isNullOrEmpty()) {
			data.postcode?.let {
				autoPopulateStateAndCityBasedOnPostcode(it)
			}
		}else{
			answers["spnState"] = Answer(state)
			answers["spnCity"] = Answer(data.city ?: "")
		}

		answers["txtFirstName"] = Answer(data.firstName ?: "")
		answers["txtLastName"] = Answer(data.lastName ?: "")

		answers["txtAddress"] = Answer(data.addressLine1 ?: "")
		answers["txtAddress2"] = Answer(data.addressLine2 ?: "")
		answers["txtAddress3"] = Answer(data.addressLine3 ?: "")

		answers["spnMobileCountry"] = Answer(data.mobileCountryCode)
		answers["txtMobile"] = Answer(data.mobileNumber)
		val postCode = if (!Utility.isNullOrEmpty(data.postcode)) data.postcode.toString() else ""
		answers["txtPostalCode"] = Answer(postCode)
		answers["spnTypeOfSalutation"] = Answer(data.salutation?:"")
		answers["spnCountry"] = Answer(data.country?:"")

		dob = data.dateOfBirth
		// A stored date of birth is reformatted to dd/MM/yyyy. Without one, the date is derived
		// from the identity number, but only when the identity type is "1".
		if (!dob.isNullOrEmpty()) {
			val date = NUIDateTimeUtil.stringToDate(dob)
			val dobStr = NUIDateTimeUtil.dateToString(date, "dd/MM/yyyy")
			answers["txtDateofbirth"] = Answer(dobStr)
			updateDOB(dobStr)
		} else {
			if (!data.identityNo.isNullOrEmpty() && data.identityType.match("1")) {
				data.identityNo!!.let {
					val dob = AppService.getDOBFromNRIC(it.replace("-", ""))
					if (dob != null) {
						val dobStr = NUIDateTimeUtil.dateToString(dob, "dd/MM/yyyy")
						answers["txtDateofbirth"] = Answer(dobStr)
						updateDOB(dobStr)
					}
				}
			}
		}
		// Runs before the fill, so the date of birth and age fields are already shown or hidden
		// when the answers land.
		hideDOBIfNeeded(data.identityType ?: "")

		iform.fill(answers)

		// In both cases txtFirstName is captioned as the full name and txtLastName is hidden and
		// not compulsory. An existing user also has the first name and identity fields locked when
		// they already hold stored values.
		data.isExistingHondaUser.let {
			if (it == true) {
				iform.updateComponents({
					iform.getComponentById("txtFirstName")?.setReadOnly(!data.firstName.isNullOrEmpty())
					iform.getComponentById("txtFirstName")?.setCaption("Full name")
					iform.getComponentById("txtFirstName")?.setValidateErrMsg("Please input valid full name")
					iform.getComponentById("txtLastName")?.setReadOnly(true)
					iform.getComponentById("txtLastName")?.setCompulsory(false)
					iform.getComponentById("txtLastName")?.setShow(false)
					iform.getComponentById("spnIdentification")?.setReadOnly(!data.identityNo.isNullOrEmpty())
					iform.getComponentById("tvIdentification")?.setReadOnly(!data.identityNo.isNullOrEmpty())
				}, "txtFirstName", "txtLastName","txtDateofbirth", "spnIdentification", "tvIdentification")
			} else {
				iform.updateComponents({
					iform.getComponentById("txtFirstName")?.setReadOnly(false)
					iform.getComponentById("txtFirstName")?.setCaption("Full name")
					iform.getComponentById("txtFirstName")?.setValidateErrMsg("Please input valid full name")
					iform.getComponentById("txtLastName")?.setReadOnly(true)
					iform.getComponentById("txtLastName")?.setCompulsory(false)
					iform.getComponentById("txtLastName")?.setShow(false)
					iform.getComponentById("txtDateofbirth")?.setReadOnly(false)
				}, "txtFirstName", "txtLastName", "txtDateofbirth")
			}
		}

	}

	/**
	 * Looks the postcode up in the postcode-to-city/state mapping; when found, state and city are
	 * selected. The callback gets whether a mapping was found.
	 */
	internal fun autoPopulateStateAndCityBasedOnPostcode(postcode: String, callback: (cityFound:Boolean) -> Unit = { }) {
		// The lookup runs off the main thread; state and city are then selected on the UI thread.
		doAsync(task = PostcodeAutoPopulate(postcode, callback, this))
	}

	/**
	 * Saves the updated record through RegistrationService, then opens the next screen and waits
	 * for its result in onActivityResult.
	 */
	fun updateUserProfile(userProfile: UserRegistration) {
		RegistrationService.updateUserRegistration(userProfile, this)
		val intent = LetUsKnowMoreActivity.getIntent(this)
		startActivityForResult(intent, REQ_LET_US_KNOW_MORE)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// This screen closes only when the next screen returns RESULT_OK for this request. Any
		// other result leaves the form open for editing.
		if (requestCode == REQ_LET_US_KNOW_MORE &&
			resultCode == Activity.RESULT_OK
		) {
			finish()
		}
	}

	companion object {
		/**
		 * Launches this activity through the shared NUIBaseActivity start helper.
		 */
		fun start(context: Context) {
			NUIBaseActivity.start(RegistrationPersonalDetailsActivity::class.java, context)
		}
	}
}
