/*
 * Class with no fields, so any JSON parsed into it keeps no values.
 */
package com.ralvivia.HondaTouch.web.response

class LoginResponse
