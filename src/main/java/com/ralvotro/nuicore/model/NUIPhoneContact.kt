/*
 * A mutable contact record where every field starts empty and the address starts as one empty
 * string.
 */
package com.ralvotro.nuicore.model

class NUIPhoneContact {
    var name: String = ""
    var phone: String = ""
    var email: String = ""
    var address: Array<String> = arrayOf("")
}
