/*
 * Service package header record that is stored by Realm, mapped from JSON by Gson and offered as a
 * FormSelection entry. Its caption is the description, and both its id and its value are the
 * servicePackage code. Every styling member delegates to the FormSelection defaults.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import com.braratra.istudio.iform.data.constants.FontStyle
import com.braratra.istudio.iform.data.constants.LinearLayoutType
import io.realm.RealmObject
import java.io.Serializable

open class ServicePackageHdr : RealmObject(), Serializable, FormSelection {
    /**
     * The three text fields default to an empty string rather than null, so caption, id and value
     * need no null checks.
     */
    @Expose
    @SerializedName("lvMainType")
    var lvMainType: String = ""

    @Expose
    @SerializedName("servicePackage")
    var servicePackage: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    /**
     * Nullable, so a header whose JSON omits serviceMileage keeps null rather than zero.
     */
    @Expose
    @SerializedName("serviceMileage")
    var serviceMileage: Int? = null

    @Expose
    @SerializedName("packageStatus")
    var packageStatus: String? = null

    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null

    @Expose
    @SerializedName("createdBy")
    var createdBy: String? = null

    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null

    @Expose
    @SerializedName("modifiedBy")
    var modifiedBy: String? = null

    override var selected : Boolean = false

    override fun selectable(): Boolean {
        return super<FormSelection>.selectable()
    }

    override val caption: String get() = description

    override val id: String get() = servicePackage

    /**
     * Unlike Salutation and ServiceType, value is the package code itself, so a selection yields
     * the same string as id.
     */
    override val value: String? get() = servicePackage

    override val fontStyle: FontStyle? get() {
        return super<FormSelection>.fontStyle
    }

    override val fontHexColor: String get() {
        return super<FormSelection>.fontHexColor
    }

    override val fontSizeSp: Int get() {
        return super<FormSelection>.fontSizeSp
    }

    override val hint: String? get() {
        return super<FormSelection>.hint
    }

    override val otherInputLayout: LinearLayoutType get() {
        return super<FormSelection>.otherInputLayout
    }
}
