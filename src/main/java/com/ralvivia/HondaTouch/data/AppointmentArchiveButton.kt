/*
 * Carries only the chassis number of the vehicle this archive button targets.
 */
package com.ralvivia.HondaTouch.data

class AppointmentArchiveButton(val chassisNo : String)
