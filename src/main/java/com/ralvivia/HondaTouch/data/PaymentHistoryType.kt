/*
 * Tells a payment history row's kind: service payment or pre-booking.
 */
package com.ralvivia.HondaTouch.data

enum class PaymentHistoryType{
    SERVICE_PAYMENT,
    PRE_BOOKING
}
