/*
 * RelationshipDetails is a Realm-stored relationship option loaded from JSON, where the JSON "id"
 * maps to relationshipId; as a FormSelection, relation supplies both value and caption.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.braratra.istudio.iform.data.FormSelection
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RelationshipDetails() : RealmObject(), FormSelection {
    @PrimaryKey
    @SerializedName("id")
    @Expose
    var relationshipId: String? = null

    @SerializedName("relation")
    @Expose
    var relation: String? = null

    /**
     * value, id and caption each throw if their backing field is still null.
     */
    override val value: String
        get() = relation!!
    override val id: String
        get() = relationshipId!!
    override val caption: String
        get() = relation!!
    override var selected: Boolean = false

}
