/*
 * Pairs registration stages with integers, -1 for unverified email, then 1 through 4.
 */
package com.ralvivia.HondaTouch.data.enums

enum class RegistrationStatus(val value: Int) {
    EMAIL_NOT_VERIFIED(-1),
    EMAIL_VERIFIED(1),
    OWNER_VERIFIED(2),
    DETAIL_VERIFIED(3),
    SURVEY_SUBMITTED(4)
}
