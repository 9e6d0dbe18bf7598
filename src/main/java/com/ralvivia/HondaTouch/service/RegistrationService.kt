/*
 * Keeps the locally stored user registration record and a numeric registration status. The status
 * is an integer in private preferences under a fixed file name and key. The record lives in a
 * Realm repository reached through UserRegistrationRepo.get(). Each update overload reads the
 * current record through getUserRegistration, overwrites a set of fields from its source, saves it
 * and returns it. Callers therefore edit one shared record rather than creating new ones.
 */
package com.ralvivia.HondaTouch.service

import android.content.Context
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.data.UserRegistration
import com.ralvivia.HondaTouch.data.enums.RegistrationStatus
import com.ralvivia.HondaTouch.realm.repo.UserRegistrationRepo
import com.ralvivia.HondaTouch.web.response.UserVerificationResponse
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuicore.util.log

object RegistrationService {

    /**
     * getRegistrationStatus reads this back from the same preference file and key, so both names
     * must change together.
     */
    fun updateRegistrationStatus(context: Context, status: Int) {
        log("saving registration status as $status")
        NUIPrivatePreferenceUtil.savePreference(
            "myHonda",
            context,
            "pref_registration_status",
            status
        )
    }

    /**
     * If getFirst finds nothing after this, getUserRegistration hands out a new, unsaved record
     * until an update overload saves one.
     */
    fun clearUserRegistration(context: Context) {
        UserRegistrationRepo.get().clear()
    }

    /**
     * When nothing has been saved yet, the value of EMAIL_NOT_VERIFIED is returned, so a fresh
     * install reads as unverified.
     */
    fun getRegistrationStatus(context: Context): Int {
        val status = NUIPrivatePreferenceUtil.getPreference(
            "myHonda",
            context,
            "pref_registration_status",
            RegistrationStatus.EMAIL_NOT_VERIFIED.value
        )
        log("retrieving registration status as $status")

        return status as Int
    }

    fun getUserRegistration(context: Context): UserRegistration {
        // Refreshing first lets getFirst see Realm writes committed from other threads or
        // instances.
        UserRegistrationRepo.get().realm.refresh()
        val registration = UserRegistrationRepo.get().getFirst()
        // Never returns null: with no stored record a new, unsaved UserRegistration is returned,
        // which the update overloads then fill and save.
        return if (registration == null) {
            UserRegistration()
        } else {
            registration
        }
    }

    fun updateUserRegistration(
        user: UserRegistration?,
        context: Context
    ): UserRegistration? {
        // A null user throws NullPointerException here before anything is saved, so a returned
        // value is always the non-null argument.
        UserRegistrationRepo.get().save(user!!)
        UserRegistrationRepo.get().realm.refresh()

        return user
    }

    /**
     * Only contact number, email and password are replaced and all other stored fields are kept.
     * The social logins pass empty phone and password, which overwrite stored values with empty
     * strings.
     */
    fun updateUserRegistration(
        context: Context,
        phoneNo: String,
        email: String,
        password: String
    ): UserRegistration {
        val user = getUserRegistration(context)
        log("Cur email : ${user.email}, new email $email")
        user.contactNo = phoneNo

        user.email = email
        user.password = password

        UserRegistrationRepo.get().save(user)

        return user
    }

    /**
     * Email and password are left untouched here. Every copied field replaces the stored value,
     * even when the source field is null.
     */
    fun updateUserRegistration(
        context: Context,
        response: UserProfileDetail
    ): UserRegistration {
        val user = getUserRegistration(context)
        user.contactNo = response.contactNo
        user.firstName = response.firstName
        user.lastName = response.lastName
        user.dateOfBirth = response.dateOfBirth
        user.addressLine1 = response.addressLine1
        user.addressLine2 = response.addressLine2
        user.addressLine3 = response.addressLine3
        // An exception while converting or trimming is printed and swallowed, so the other fields
        // are still copied and saved with the old postcode kept. Example: " 43000 " is stored as
        // "43000".
        try {
            user.postcode = response.postcode?.toString()?.trim()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        user.salutation = response.salutation
        user.city = response.city
        user.gender = response.gender
        user.state = response.state
        user.race = response.race
        user.maritalStatus = response.maritalStatus
        user.identityNo = response.identityNo
        user.identityType = response.identityType
        user.existingHondaUser = response.isHondaOwner


        UserRegistrationRepo.get().save(user)

        return user
    }

    fun updateUserRegistration(
        context: Context,
        response: UserVerificationResponse?,
        identityNo: String?,
        identityType: String?,
        isHondaUser: Boolean
    ): UserRegistration {
        val user = getUserRegistration(context)
        // With a null response, only the identity number, identity type and existing-user flag
        // below are written, and the profile fields keep their stored values.
        if (response != null) {
            user.contactNo = response.mobileNo
            user.firstName = response.firstName
            user.lastName = response.lastName
            user.salutation = response.salutation
            user.dateOfBirth = response.processedDOB
            user.addressLine1 = response.addressLine1
            user.addressLine2 = response.addressLine2
            user.addressLine3 = response.addressLine3
            try {
                user.postcode = response.postcode?.trim()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            user.city = response.city
            user.gender = response.gender
            user.state = response.state
            user.race = response.race
            user.maritalStatus = response.maritalStatus
        }
        user.identityNo = identityNo
        user.identityType = identityType
        user.existingHondaUser = isHondaUser

        UserRegistrationRepo.get().save(user)

        return user
    }
}
