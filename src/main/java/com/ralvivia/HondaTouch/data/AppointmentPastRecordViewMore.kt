/*
 * Has no members, so instances are distinguished only by type.
 */
package com.ralvivia.HondaTouch.data

class AppointmentPastRecordViewMore {

}
