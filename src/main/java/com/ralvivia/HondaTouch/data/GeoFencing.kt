/*
 * Defines a Realm record keyed by geoFencingID. It stores a user id and a notification date-time
 * as text.
 */
package com.ralvivia.HondaTouch.data

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GeoFencing(): RealmObject() {

    @PrimaryKey
    var geoFencingID: String? = null
    var userId: String? = null
    var notificationDateTime: String? = null
}
