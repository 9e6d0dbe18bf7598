/*
 * Realm-stored, Gson-mapped service type that serves as a FormSelection entry. It shows
 * serviceDesc as the caption and serviceCode as the id, uses a fixed 15sp font and has no value or
 * hint.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import com.braratra.istudio.iform.data.constants.FontStyle
import com.braratra.istudio.iform.data.constants.LinearLayoutType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ServiceType: RealmObject(), FormSelection {
    /**
     * Realm primary key: each serviceCode can be stored only once.
     */
    @PrimaryKey
    @Expose
    @SerializedName("serviceCode")
    var serviceCode : String? = null
    @Expose
    @SerializedName("serviceDesc")
    var serviceDesc : String? = null
    @Expose
    @SerializedName("createdDate")
    var createdDate : String? = null
    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate : String? = null

    override var selected: Boolean = false

    override fun selectable(): Boolean {
        return super<FormSelection>.selectable()
    }

    /**
     * Both caption and id use !! and throw NullPointerException when serviceDesc or serviceCode is
     * null, so only fully loaded records should reach a form.
     */
    override val caption: String get() = serviceDesc!!

    override val id: String get() = serviceCode!!

    override val value: String? get() {
        return null
    }

    override val fontStyle: FontStyle? get() {
        return super<FormSelection>.fontStyle
    }

    override val fontHexColor: String get() {
        return super<FormSelection>.fontHexColor
    }

    override val fontSizeSp: Int get() {
        return 15
    }

    override val hint: String? get() {
        return null
    }

    override val otherInputLayout: LinearLayoutType get() {
        return super<FormSelection>.otherInputLayout
    }
}
