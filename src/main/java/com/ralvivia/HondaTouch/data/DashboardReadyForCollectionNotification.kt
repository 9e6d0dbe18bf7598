/*
 * Carries the car plate number for a dashboard ready-for-collection notification.
 */
package com.ralvivia.HondaTouch.data

class DashboardReadyForCollectionNotification(var carPlateNo : String) {
}
