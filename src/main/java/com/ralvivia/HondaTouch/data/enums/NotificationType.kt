/*
 * Lists notification kinds, each with the exact string in value that identifies it, covering
 * appointment, vehicle and profile screens and service-order and payment events.
 */
package com.ralvivia.HondaTouch.data.enums

enum class NotificationType(val value: String) {
    APPOINTMENT("Appointment"),
    APPOINTMENT_DETAIL("AppointmentDetail"),
    VEHICLE("VehicleDetail"),
    TUTORIAL("TutorialScreen"),
    NOTIFICATION_DETAIL("NotificationDetail"),
    CONTACT_US("ContactUs"),
    /**
     * The value includes parentheses, so any match against it must include them exactly.
     */
    PRODUCT_UPDATE("ProductUpdate(PUD)"),
    MY_PROFILE("MyProfile"),
    BIRTHDAY("Birthday"),
    /**
     * Unlike most values here, this one contains spaces.
     */
    SERVICING("Servicing Status Update"),
    NEW_PURCHASE("NewPurchase"),
    SERVICE_ORDER_COMPLETED("ServiceOrderCompleted"),
    SERVICE_ORDER_CANCELLED("ServiceOrderCancelled"),
    SERVICE_ORDER_REVISED("ServiceOrderRevised"),
    SERVICE_PAYMENT_SUCCESS ("ServicePayment"),
    HOSS ("HOSS")
}
