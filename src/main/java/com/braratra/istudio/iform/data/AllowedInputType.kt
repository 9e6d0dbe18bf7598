/*
 * Maps numeric input-type codes to the characters each type permits. The codes are Doubles, so a
 * value such as 1005.0 matches Numeric1005 directly. getAllowTypeValue builds a HashMap of
 * InputType records, one per code, each holding the code, its constant name and a range string
 * written with regex escapes such as \s but no surrounding brackets.
 */
package com.braratra.istudio.iform.data

object AllowedInputType {

    const val AlphanumericWithoutSpace1001 = 1001.0
    const val AlphanumericWithSpace1002 = 1002.0
    const val AlphabetAZAndSpecialChars1003 = 1003.0
    const val AlphanumericWithSpecialChars1004 = 1004.0
    const val Numeric1005 = 1005.0
    const val AlphabetAZWithoutSpace1006 = 1006.0
    const val AlphabetAZWithSpace1007 = 1007.0
    const val Email1008 = 1008.0
    const val Password1009 = 1009.0
    const val PasswordMask1010 = 1010.0
    const val Address1011 = 1011.0
    const val AlphabetOnly1012 = 1012.0

    /**
     * A new map is built on each call. A code outside 1001.0 to 1012.0, or a fractional one such
     * as 1005.5, returns null. AlphabetAZWithoutSpace1006 and AlphabetOnly1012 map to the same
     * range.
     */
    fun getAllowTypeValue(type: Double): InputType? {
        val map = HashMap<Double, InputType>()
        map[AlphanumericWithoutSpace1001] = (InputType(AlphanumericWithoutSpace1001, "AlphanumericWithoutSpace1001", "a-zA-Z0-9"))
        map[AlphanumericWithSpace1002] = (InputType(AlphanumericWithSpace1002, "AlphanumericWithSpace1002", "a-zA-Z0-9\\s"))
        // Letters plus space, apostrophe, @, dot, comma, slash and hyphen, but no digits.
        map[AlphabetAZAndSpecialChars1003] = (InputType(AlphabetAZAndSpecialChars1003, "AlphabetAZAndSpecialChars1003", "a-zA-Z\\s'@\\.\\,/\\-"))
        map[AlphanumericWithSpecialChars1004] = (InputType(AlphanumericWithSpecialChars1004, "AlphanumericWithSpecialChars1004", "a-zA-Z0-9\\-/"))
        map[Numeric1005] = (InputType(Numeric1005, "Numeric1005", "0-9"))
        map[AlphabetAZWithoutSpace1006] = (InputType(AlphabetAZWithoutSpace1006, "AlphabetAZWithoutSpace1006", "A-Za-z"))
        map[AlphabetAZWithSpace1007] = (InputType(AlphabetAZWithSpace1007, "AlphabetAZWithSpace1007", "A-Za-z\\s"))
        map[Email1008] = (InputType(Email1008, "Email1008", "A-Za-z0-9@\\._"))
        // Password1009 and PasswordMask1010 carry "any" instead of a character
        // range.
        map[Password1009] = (InputType(Password1009, "Password1009", "any"))
        map[PasswordMask1010] = (InputType(PasswordMask1010, "PasswordMask1010", "any"))
        map[Address1011] = (InputType(Address1011, "Address1011", "a-zA-Z0-9\\s\\.\\,/\\-"))
        map[AlphabetOnly1012] = (InputType(AlphabetOnly1012, "AlphabetOnly1012", "A-Za-z"))
        return map[type]
    }
}
