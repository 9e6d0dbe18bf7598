/*
 * Checks the rules of the sign-up personal-details form through its IForm. An identity number
 * fills a locked date of birth and the age, while a passport number unlocks the date. Postcodes
 * must be five digits and fill state and city, and choosing Singapore makes the address optional.
 * Each test gets a fresh screen from details(), which waits for the master data's states to be
 * stored first. The birth-date parsing is also called directly through AppService.getDOBFromNRIC.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.view.IFormInputText
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.realm.repo.StateRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.service.RegistrationService
import com.ralvivia.HondaTouch.viewmodel.MasterListViewModel
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The rules of the sign-up personal-details form: date of birth and age, postcode, country. */
@RunWith(RobolectricTestRunner::class)
class RegistrationFormRulesTest {

    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.start()
    }

    private fun details(): RegistrationPersonalDetailsActivity {
        AppHost.device()
        MasterListViewModel().getMasterDataAndSyncRealm(RuntimeEnvironment.getApplication(), true) { _, _ -> }
        assertTrue(AppHost.settle(10) { StateRepo.get().getAll().isNotEmpty() })
        RegistrationService.updateUserRegistration(RuntimeEnvironment.getApplication(), null, "", "", false)   // a new user, as "proceed as non-owner" leaves it
        return AppHost.launch(RegistrationPersonalDetailsActivity::class.java).also { AppHost.settle(1) }
    }

    /**
     * answer reads the form's result map, so it gives what the form would submit rather than what
     * it displays.
     */
    private fun RegistrationPersonalDetailsActivity.answer(id: String) = iform.getFormResultHashMap(false)[id]
    /**
     * valid asks the text input to validate its current value.
     */
    private fun RegistrationPersonalDetailsActivity.valid(id: String) = (iform.getComponentViewById(id) as IFormInputText).quietValidate()

    @Test
    fun identityNumberGivesDateOfBirthAndAge() {
        val form = details()
        form.iform.type("tvIdentification", "900101-10-1234")
        AppHost.settle(1)
        val dob = form.iform.getComponentById("txtDateofbirth")!!
        assertEquals("01/01/1990", dob.formValue.value)
        assertTrue(dob.readOnly)
        val now = Calendar.getInstance()
        // The age here is the plain year difference, which holds because 1 January has always
        // passed in the year the test runs; a run in year Y expects Y minus 1990.
        assertEquals((now.get(Calendar.YEAR) - 1990).toString(), form.answer("txtAge")?.value)
        form.iform.type("tvIdentification", "A12345678")             // a passport: no date in it
        AppHost.settle(1)
        // A passport number holds no date, so the date-of-birth field becomes editable.
        assertFalse(form.iform.getComponentById("txtDateofbirth")!!.readOnly)

        // the birthday not yet reached this year counts one year less
        val birth = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); add(Calendar.YEAR, -30) }
        form.iform.type("txtDateofbirth", NUIDateTimeUtil.dateToString(birth.time, "dd/MM/yyyy"))
        AppHost.settle(1)
        assertEquals("29", form.answer("txtAge")?.value)

        // two-digit years past this year's fall in the last century; a month 00 gives no date
        val pivot = (now.get(Calendar.YEAR) % 100 - 1).toString().padStart(2, '0')
        assertEquals(now.get(Calendar.YEAR) - 1, Calendar.getInstance().apply { time = AppService.getDOBFromNRIC("${pivot}0505101234")!! }.get(Calendar.YEAR))
        assertEquals(1990, Calendar.getInstance().apply { time = AppService.getDOBFromNRIC("900505101234")!! }.get(Calendar.YEAR))
        assertNull(AppService.getDOBFromNRIC("900005101234"))
        // Ten digits, two short of twelve, give null.
        assertNull(AppService.getDOBFromNRIC("9001011012"))
    }

    @Test
    fun postcodeTakesFiveDigitsAndFillsStateAndCity() {
        val form = details()
        form.iform.type("txtPostalCode", "4600A")
        assertFalse(form.valid("txtPostalCode"))
        form.iform.type("txtPostalCode", "4600")
        assertFalse(form.valid("txtPostalCode"))
        // PostcodeLengthCheck is checked on its own as well and rejects four digits.
        assertFalse(PostcodeLengthCheck("4600"))
        form.iform.type("txtPostalCode", "46000")
        assertTrue(form.valid("txtPostalCode") && PostcodeLengthCheck("46000"))
        assertTrue(AppHost.settle(5) { form.answer("spnCity")?.values?.firstOrNull()?.id == "PJ" })
        assertEquals("10", form.answer("spnState")!!.values!![0].id)
        form.iform.type("txtPostalCode", "99999")                      // no mapping: state and city stay
        AppHost.settle(2)
        assertEquals("PJ", form.answer("spnCity")!!.values!![0].id)
    }

    @Test
    fun singaporeMakesTheAddressOptionalAndOtherCountriesRequireIt() {
        val form = details()
        form.iform.pick("spnCountry", "Singapore")
        // Calling CountryValueChangeListener directly applies the country rules right after the
        // pick.
        CountryValueChangeListener(form)("spnCountry", "Singapore", null)
        assertEquals(listOf(false, false, false, false), listOf("txtAddress", "txtPostalCode", "spnCity", "spnState").map { form.iform.getComponentById(it)!!.compulsory })
        // With Singapore chosen, the state field is set to Singapore too.
        assertEquals("Singapore", form.iform.getComponentById("spnState")!!.formValue.value)
        form.iform.pick("spnCountry", "Malaysia")
        CountryValueChangeListener(form)("spnCountry", "Malaysia", null)
        assertTrue(form.iform.getComponentById("txtAddress")!!.compulsory && form.iform.getComponentById("spnCity")!!.compulsory)
    }
}
