package com.ralvivia.HondaTouch.data

/**
 * Year header row ("2024") above the past records of that year.
 */
class AppointmentPastRecordHeader(val year: String)
