/*
 * Pairs a vehicle with its PUD sync status and an optional appointment.
 */
package com.ralvivia.HondaTouch.data

class PUDAppointment(
	var carDetail: VehicleDetailFull,
	var pud: PUDSyncStatus,
	var appointment: Appointment?
)
