/*
 * Holds a user's profile as a Realm-stored object that Gson also maps to and from JSON, with each
 * exposed field tied to the JSON key in its @SerializedName. Each new instance gets a random UUID
 * as its primary key and an empty vehicle list. Read-only properties derive display and phone
 * values from the raw fields: mobileNumber first asks mobileCountryCode for the prefix to strip,
 * and displayName defers to fullName. toRegistationFormat copies part of the profile into a
 * UserRegistration.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvotro.nuicore.util.catch_
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class UserProfileDetail : RealmObject(){
    /**
     * Primary key for Realm; it carries no serialization annotations, so Gson's expose-only
     * mapping skips it.
     */
    @PrimaryKey
    var uid: String

    @Expose
    @SerializedName("identityNumber")
    var identityNo: String? = null

    @Expose
    @SerializedName("identityType")
    var identityType: String? = null

    @Expose
    @SerializedName("contactNo")
    var contactNo: String? = null

    @Expose
    @SerializedName("salutation")
    var salutation: String? = null

    @Expose
    @SerializedName("firstName")
    var firstName: String? = null

    @Expose
    @SerializedName("lastName")
    var lastName: String? = null


    @Expose
    @SerializedName("userFullName")
    var userFullName: String? = null

    @Expose
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null

    @Expose
    @SerializedName("addressLine1")
    var addressLine1: String? = null


    @Expose
    @SerializedName("addressLine2")
    var addressLine2: String? = null

    @Expose
    @SerializedName("addressLine3")
    var addressLine3: String? = null

    @Expose
    @SerializedName("postcode")
    var postcode: String? = null

    @Expose
    @SerializedName("city")
    var city: String? = null

    @Expose
    @SerializedName("gender")
    var gender: String? = null

    @Expose
    @SerializedName("state")
    var state: String? = null

    @Expose
    @SerializedName("country")
    var country: String? = null

    @Expose
    @SerializedName("race")
    var race: String? = null

    @Expose
    @SerializedName("incomeRange")
    var incomeRange: String? = null

    @Expose
    @SerializedName("maritalStatus")
    var maritalStatus: String? = null

    @Expose
    @SerializedName("occupation")
    var occupation: String? = null

    @Expose
    @SerializedName("preferredCommunication")
    var preferredCommunication: String? = null

    @Expose
    @SerializedName("category")
    var category: String? = null

    @Expose
    @SerializedName("profileImage")
    var profileImage: String? = null

    @Expose
    @SerializedName("verificationStep")
    var verificationStep: Int? = null

    /**
     * Non-null, unlike the other fields, because init always assigns an empty list before any use.
     */
    @Expose
    @SerializedName("Vehicle List")
    var vehicleList: RealmList<VehicleDetailFull>

    @Expose
    @SerializedName("cimsApproved")
    var CIMSApproved: Boolean? = null

    @Expose
    @SerializedName("receiveEmail")
    var receiveEmail: Boolean? = null

    @Expose
    @SerializedName("receivePushNotifications")
    var receiveNotification: Boolean? = null

    @Expose
    @SerializedName("Sound Alerts")
    var soundAlert: Boolean? = null

    @Expose
    @SerializedName("isHondaOwner")
    var isHondaOwner: Boolean? = null
    @Expose
    @SerializedName("tinNo")
    var tinNo: String? = null

    @Expose
    @SerializedName("provider")
    var provider: String? = null
    @Expose
    @SerializedName("providerToken")
    var providerToken: String? = null


    /**
     * Runs on every construction, so each instance starts with a fresh UUID and an empty vehicle
     * list until Realm or Gson fills in stored values.
     */
    init {
        uid = UUID.randomUUID().toString()
        vehicleList = RealmList()

    }

    val displayName: String get() {
        return fullName
    }

    /**
     * Copies only the listed fields; addressLine2, addressLine3, tinNo, provider and the
     * notification flags are not carried over, and isHondaOwner maps to existingHondaUser.
     */
    fun toRegistationFormat(): UserRegistration {
        var temp = UserRegistration()
        temp.firstName = firstName
        temp.lastName = lastName
        temp.dateOfBirth = dateOfBirth
        temp.contactNo = contactNo
        temp.salutation = salutation
        temp.gender = gender
        temp.maritalStatus = maritalStatus
        temp.addressLine1 = addressLine1
        temp.city = city
        temp.postcode = postcode
        temp.state = state
        temp.existingHondaUser = isHondaOwner
        temp.race = race
        temp.incomeRange = incomeRange
        temp.country = country
        temp.identityNo =identityNo
        temp.occupation = occupation
        temp.preferredComm = preferredCommunication
        return temp
    }

    // Takes the first three characters of an international number as its code, "+60" otherwise
    val mobileCountryCode: String get() {
        // A null or empty number falls back to the default code.
        if(contactNo.isNullOrEmpty())
            return "+60"
        var data:String?=null
        // Only a number starting with '+' yields a code; for "0123456789", data stays null and
        // "+60" is returned.
        if(contactNo!![0] == '+'){
            // data is set only if this substring step completes; otherwise the default below
            // applies.
            catch_ {
                data = contactNo!!.substring(0, 3)
            }
        }
        return data ?: "+60"
    }


    val fullName: String get() {
        // userFullName wins when present; otherwise the two parts are joined with a space, so
        // "Ali" and "Tan" give "Ali Tan".
        return if(userFullName.isNullOrEmpty()) firstName + " " + lastName else userFullName ?: ""
    }

    // Contact number without the country code and without a leading zero
    val mobileNumber: String get() {
        if(contactNo.isNullOrEmpty())
            return ""
        var countryCode = mobileCountryCode
        var number = contactNo!!
        if(countryCode.isNotEmpty())
            // For "+60123456789", the code "+60" is removed, leaving "123456789"; replace drops
            // every match, not just the prefix.
            number = number.replace(countryCode, "")
        // A local number such as "0123456789" keeps no code but loses its leading zero, giving
        // "123456789".
        if(number.startsWith("0"))
            return number.substring(1, number.length)
        return number
    }
    /**
     * Returns an empty string in place of a null postcode.
     */
    val postCode: String get() {
        return postcode?:""
    }

}
