/*
 * String keys naming app-wide events such as profile, avatar, appointment, notification, session,
 * dealer and vehicle changes. Every value is distinct, so code that matches on one constant never
 * picks up a different event.
 */
package com.ralvivia.HondaTouch.data.constants

object BusEvents {
    const val DEEP_LINK_IC_INVALID  = "deepLinkICInvalid"
    const val MASTER_DATA_UPDATED   = "masterDataUpdated"
    const val PROFILE_UPDATED       = "profileUpdated"
    const val AVATAR_UPDATED        = "avatarUpdated"
    const val NOTIFICATION_RECEIVED = "notificationReceived"
    const val NOTIFICATION_OPENED   = "notificationOpened"
    const val APPOINTMENT_MADE      = "appointmentMade"
    const val APPOINTMENT_UPDATED    = "appointmentUpdated"
    const val APPOINTMENT_CANCELLED = "appointmentCancelled"
    const val SESSION_EXPIRED       = "sessionExpired"
    const val CALENDER_REFRESH      = "calendarRefresh"
    const val DEALER_SELECTED       = "dealerSelected"
    const val VEHICLE_CHANGED       = "vehicleChanged"
}
