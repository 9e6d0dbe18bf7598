/*
 * Realm-stored, Gson-mapped salutation record that also serves as a FormSelection entry. A form
 * list shows salutationName as the caption and uses salutationCode as the id. isMale and isFemale
 * check the gender code against the MALE and FEMALE constants.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import com.braratra.istudio.iform.data.constants.FontStyle
import com.braratra.istudio.iform.data.constants.LinearLayoutType
import com.ralvotro.nuicore.util.match
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs model classes to be open so it can subclass them for managed objects.
 */
open class Salutation: RealmObject(), FormSelection {
    companion object{
        const val MALE = "M"
        const val FEMALE = "F"
    }

    /**
     * Realm primary key: two records with the same salutationCode cannot both be stored.
     */
    @PrimaryKey
    @Expose
    @SerializedName("salutationCode")
    var salutationCode : String? = null
    @Expose
    @SerializedName("salutationName")
    var salutationName : String? = null
    @Expose
    @SerializedName("createdDate")
    var createdDate : String? = null
    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate : String? = null
    @Expose
    @SerializedName("gender")
    var gender : String? = null

    override var selected : Boolean = false

    override fun selectable(): Boolean {
        return super<FormSelection>.selectable()
    }

    /**
     * Throws NullPointerException when salutationName is null, so a record must carry a name
     * before a form shows it.
     */
    override val caption: String get() = salutationName!!

    override val id: String get() = salutationCode!!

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

    val isMale : Boolean
        get() = gender.match(MALE)
    val isFemale : Boolean
        get() = gender.match(FEMALE)

    override val otherInputLayout: LinearLayoutType get() {
        return super<FormSelection>.otherInputLayout
    }
}
