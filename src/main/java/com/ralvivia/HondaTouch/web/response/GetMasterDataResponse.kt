/*
 * Gson target for the master data reply, which carries many lookup tables in one object. Each
 * field takes the JSON array under its capitalised, often space-separated key, and the key must
 * match exactly or that field stays null. Both each list and each element inside it are nullable,
 * so callers have to check the list and its entries.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.CancelRemark
import com.ralvivia.HondaTouch.data.Avatar
import com.ralvivia.HondaTouch.data.City
import com.ralvivia.HondaTouch.data.ConfigData
import com.ralvivia.HondaTouch.data.Country
import com.ralvivia.HondaTouch.data.CustomerCategory
import com.ralvivia.HondaTouch.data.HondaModel
import com.ralvivia.HondaTouch.data.IdentityType
import com.ralvivia.HondaTouch.data.IncomeRange
import com.ralvivia.HondaTouch.data.Occupation
import com.ralvivia.HondaTouch.data.PostcodeCityStateMapping
import com.ralvivia.HondaTouch.data.PreferredCommunication
import com.ralvivia.HondaTouch.data.Race
import com.ralvivia.HondaTouch.data.RelationshipDetails
import com.ralvivia.HondaTouch.data.RemoveReason
import com.ralvivia.HondaTouch.data.RescheduleRemark
import com.ralvivia.HondaTouch.data.Salutation
import com.ralvivia.HondaTouch.data.ServiceType
import com.ralvivia.HondaTouch.data.State
import com.ralvivia.HondaTouch.data.Status

class GetMasterDataResponse {
    /**
     * Gson matches on the SerializedName value, not the property name, so a property such as citys
     * can be renamed as long as its key string stays the same.
     */
    @SerializedName("City")
    @Expose
    var citys: List<City?>? = null

    /**
     * The key is "Country Code", yet the elements are read as Country objects.
     */
    @SerializedName("Country Code")
    @Expose
    var countrys: List<Country?>? = null

    @SerializedName("Identity Type")
    @Expose
    var identityTypes: List<IdentityType?>? = null

    @SerializedName("Income Range")
    @Expose
    var incomeRanges: List<IncomeRange?>? = null

    @SerializedName("Occupations")
    @Expose
    var occupations: List<Occupation?>? = null

    @SerializedName("Race")
    @Expose
    var races: List<Race?>? = null

    @SerializedName("Reschedule Remarks")
    @Expose
    var rescheduleRemarks: List<RescheduleRemark?>? = null

    /**
     * CancelRemark is imported from the root package, while the other element types here come from
     * the data package.
     */
    @SerializedName("Cancel Remarks")
    @Expose
    var cancelRemarks: List<CancelRemark?>? = null

    @SerializedName("Remove Reasons")
    @Expose
    var removeReasons: List<RemoveReason?>? = null

    @SerializedName("Honda Models")
    @Expose
    var hondaModels: List<HondaModel?>? = null

    @SerializedName("Avatar Details")
    @Expose
    var avatarDetails: List<Avatar?>? = null

    @SerializedName("Postcode Mapping")
    @Expose
    var postcodeCityStateMappings: List<PostcodeCityStateMapping?>? = null

    @SerializedName("Config Data")
    @Expose
    var configData: List<ConfigData?>? = null

    @SerializedName("Preferred Communication")
    @Expose
    var preferredCommunications: List<PreferredCommunication?>? = null

    /**
     * Unlike the other properties, this name is singular even though it holds a list of State
     * entries.
     */
    @SerializedName("State")
    @Expose
    var state: List<State?>? = null

    @SerializedName("Customer Category")
    @Expose
    var customerCategorys: List<CustomerCategory?>? = null

    @SerializedName("Status")
    @Expose
    var status: List<Status?>? = null

    /**
     * The key "Type Of Service" fills a list of ServiceType.
     */
    @SerializedName("Type Of Service")
    @Expose
    var typeOfServices: List<ServiceType?>? = null

    @SerializedName("Relationship Details")
    @Expose
    var relationshipDetailsList: List<RelationshipDetails?>? = null

    @SerializedName("Salutation")
    @Expose
    var salutations: List<Salutation?>? = null
}
