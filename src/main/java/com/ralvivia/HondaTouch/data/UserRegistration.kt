/*
 * Stores a user's registration details as a Realm object keyed by email and turns them into a
 * UserProfileDetail through toServiceRequest, which copies the profile fields but not email,
 * password or the existing-user flag. Two derived getters split contactNo: mobileCountryCode reads
 * the dialling prefix, and mobileNumber calls it to strip that prefix and a leading zero.
 */
package com.ralvivia.HondaTouch.data

import com.ralvotro.nuicore.util.catch_
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UserRegistration : RealmObject() {

    /**
     * Realm uses email as the unique key, so saving another registration with the same email
     * targets the same stored record.
     */
    @PrimaryKey
    var email: String? = null
    var identityNo: String? = null
    var contactNo: String? = null
    var salutation: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var addressLine3: String? = null
    var postcode: String? = null
    var city: String? = null
    var gender: String? = null
    var state: String? = null
    var country: String? = null
    var race: String? = null
    var incomeRange: String? = null
    var occupation: String? = null
    var preferredComm: String? = null
    var maritalStatus: String? = null
    var isExistingHondaUser: Boolean? = null
    /**
     * Both properties share one stored value; the setter gets its own JVM name because the setter
     * generated for isExistingHondaUser is already named setExistingHondaUser.
     */
    var existingHondaUser: Boolean?
        get() = isExistingHondaUser
        @JvmName("setExistingHondaUserValue") set(value) { isExistingHondaUser = value }
    var identityType: String? = null
    var password: String? = null

    fun toServiceRequest(): UserProfileDetail{
        return UserProfileDetail().apply {
            identityNo = this@UserRegistration.identityNo
            identityType = this@UserRegistration.identityType
            // Spaces are stripped, so "+60 12 345 6789" is sent as "+60123456789".
            contactNo = this@UserRegistration.contactNo?.replace(" ", "")
            salutation = this@UserRegistration.salutation
            firstName = this@UserRegistration.firstName
            lastName = this@UserRegistration.lastName
            if (userFullName?.trim().isNullOrEmpty()) {
                // The names are joined with one space only when lastName has text, e.g. "Ali" and
                // "Tan" give "Ali Tan", while "Ali" with no last name gives "Ali".
                userFullName = this@UserRegistration.firstName.plus(
                    if (this@UserRegistration.lastName.isNullOrEmpty()) {
                        ""
                    } else {
                        " ".plus(this@UserRegistration.lastName)
                    }
                )
            }
            userFullName?.trim()
            dateOfBirth = this@UserRegistration.dateOfBirth
            addressLine1 = this@UserRegistration.addressLine1
            addressLine2 = this@UserRegistration.addressLine2
            addressLine3 = this@UserRegistration.addressLine3
            postcode = this@UserRegistration.postcode
            city = this@UserRegistration.city
            gender = this@UserRegistration.gender
            state = this@UserRegistration.state
            country = this@UserRegistration.country
            race = this@UserRegistration.race
            incomeRange = this@UserRegistration.incomeRange
            maritalStatus = this@UserRegistration.maritalStatus
            occupation = this@UserRegistration.occupation
            preferredCommunication = this@UserRegistration.preferredComm
        }
    }

    /**
     * Gives "+60" when contactNo is null, empty or does not start with '+'; "+60123456789" gives
     * "+60" and "0123456789" gives "+60".
     */
    val mobileCountryCode: String get() {
        if(contactNo.isNullOrEmpty()){
            return "+60"
        }
        var phoneCode: String? = null
        if(contactNo!![0] == '+'){
            // The country code is taken as the first three characters of the number
            catch_ {
                phoneCode = contactNo!!.substring(0, 3)
            }
        }
        return phoneCode ?: "+60"
    }

    val mobileNumber: String get() {
        if(contactNo.isNullOrEmpty()){
            return ""
        }
        val phoneCode = mobileCountryCode
        var number = contactNo!!
        if(phoneCode.isNotEmpty()){
            // This removes every occurrence of the code, not
            // just the prefix.
            number =
                number.replace(phoneCode, "")
        }
        // Worked example: "+60123456789" loses "+60" and gives "123456789"; "0123456789" has no
        // "+60" to remove, so its leading zero is dropped, also giving "123456789".
        if (number.startsWith("0")) {
            return number.substring(1, number.length)
        }
        return number
    }
}
