/*
 * Checks the registration service's local record. The status defaults to email-not-verified on a
 * fresh store, and the two update overloads fill one stored record in turn. The contact number
 * keeps its country code, while the displayed mobile number drops it.
 */
package com.ralvivia.HondaTouch.service

import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.data.UserRegistration
import com.ralvivia.HondaTouch.data.enums.RegistrationStatus
import com.ralvivia.HondaTouch.realm.repo.UserRegistrationRepo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegistrationServiceTest {

    // Sign-up keeps one registration record: the sign-up step's details, then the profile's.
    @Test
    fun oneRegistrationCarriesSignUpThenProfileDetails() {
        val context = RuntimeEnvironment.getApplication()
        // Runs before any update, so it checks the status reported when no registration is stored
        // yet.
        assertEquals(RegistrationStatus.EMAIL_NOT_VERIFIED.value, RegistrationService.getRegistrationStatus(context))

        RegistrationService.updateUserRegistration(context, "0123456789", "aina@example.com", "secret")
        RegistrationService.updateUserRegistration(context, UserProfileDetail().apply {
            firstName = "Aina"; identityNo = "900101-01-1234"; isHondaOwner = true
        })
        RegistrationService.updateRegistrationStatus(context, RegistrationStatus.DETAIL_VERIFIED.value)

        val stored = RegistrationService.getUserRegistration(context)
        // The count catches a second update that creates a new record instead of merging into the
        // first.
        assertEquals(1, UserRegistrationRepo.get().getAll().size)
        assertEquals("aina@example.com", stored.email)
        assertEquals("Aina", stored.firstName)
        assertEquals("900101-01-1234", stored.identityNo)
        assertEquals(true, stored.existingHondaUser)
        assertEquals(RegistrationStatus.DETAIL_VERIFIED.value, RegistrationService.getRegistrationStatus(context))
    }

    // The form shows the number without its country code; the stored number keeps it.
    @Test
    fun mobileNumberLeavesTheStoredContactNumber() {
        val registration = UserRegistration().apply { contactNo = "+60123456789" }
        // From "+60123456789" the expected display form drops the leading "+60", leaving nine
        // digits.
        assertEquals("123456789", registration.mobileNumber)
        assertEquals("+60123456789", registration.contactNo)
    }
}
