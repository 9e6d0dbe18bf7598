/*
 * Class with no fields, so a reply parsed into it keeps nothing.
 */
package com.ralvivia.HondaTouch.web.response

class ChangeAppointmentResponse
