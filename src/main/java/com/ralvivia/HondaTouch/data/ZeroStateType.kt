/*
 * Lists the four kinds of zero state, with no values or behaviour attached to the constants.
 */
package com.ralvivia.HondaTouch.data

enum class ZeroStateType {
    PRE_BOOKING,
    ARCHIVE_TRANSACTION,
    DEALER,
    SERVICE_PAYMENT
}
