/*
 * Formats typed form text and configures the input field, both driven by a FormWidget's
 * inputFormat or its inputAllowType. setInputTypeByComponent picks an input type code for an
 * IFormInputText. For identifier formats it also writes minLength, maxLength and
 * inputAllowRegularExpression into the implementer's state, then pushes the length to the inner
 * EditText. formatValue rewrites a value as NRIC, date or phone text and puts it back into the
 * EditText. The length setters follow the same pattern: they store the value, then reload it onto
 * the field.
 */
package com.braratra.istudio.iform.view

import android.widget.EditText
import com.braratra.istudio.iform.data.constants.InputFormat
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.util.FormTextUtil
import com.ralvotro.nuicore.util.NUIStringUtil
import com.ralvotro.nuicore.util.catch_

interface IFormTextInterface {

    /**
     * State owned by the implementer. Within this interface, only maxLength is ever passed to an
     * EditText, and that happens through reloadMinMaxLength.
     */
    var inputAllowRegularExpression: String?
    var minLength: Int?
    var maxLength: Int?

    fun formatValue(value: String, editText: EditText?, component: FormWidget?) {
        // A null component leaves the text as it is, and a null editText makes every write below a
        // no-op.
        if(component == null) return
        if(component.inputFormat != null) {
            val inputFormat = component.inputFormat
            if(inputFormat == InputFormat.NRIC.value) {
                val nric = formatNRIC(value)
                // Text is written back only when formatting changed it. Already formatted text
                // therefore passes through untouched, and the cursor jumps to the end only after a
                // real change.
                if(NUIStringUtil.match(nric, value).not()) {
                    editText?.setText(nric)
                    editText?.setSelection(nric.length)
                }
            } else if(inputFormat == InputFormat.DATE.value) {
                val date = formatDate(value)
                if(NUIStringUtil.match(date, value).not()) {
                    editText?.setText(date)
                    editText?.setSelection(date.length)
                }
            } else if(inputFormat == InputFormat.PHONE_NUMBER.value) {
                val phoneNumber = formatPhoneNumber(value)
                if(NUIStringUtil.match(phoneNumber, value).not()) {
                    // Only the two phone branches run their writes inside catch_.
                    catch_ {
                        editText?.setText(phoneNumber)
                        editText?.setSelection(phoneNumber.length)
                    }
                }
            } else if(inputFormat == InputFormat.PHONE_NUMBER_WITH_COUNTRY.value) {
                val phoneNumberWithCountry = formatPhoneNumberWithCountry(value)
                if(NUIStringUtil.match(phoneNumberWithCountry, value).not()) {
                    catch_ {
                        editText?.setText(phoneNumberWithCountry)
                        editText?.setSelection(phoneNumberWithCountry.length)
                    }
                }
            }
        }
    }

    fun formatPhoneNumberWithCountry(mobile: String): String {
        // Dashes and spaces go first, then "+60" becomes "0" and any other plus is dropped. Over
        // two characters, the first two are split off with a dash. For example, "+65 9123 4567"
        // becomes "6591234567" and then "65-91234567", while "+60123456789" becomes "01-23456789".
        // Two characters or fewer come back stripped only.
        var mobileWithoutHypen = mobile.trim().replace("-", "").replace(" ", "").replace("+60", "0").replace("+", "")

        if(mobileWithoutHypen.length > 2) {
            val countryCode = mobileWithoutHypen.substring(0, 2)
            val newNumber = mobileWithoutHypen.substring(2, mobileWithoutHypen.length)
            mobileWithoutHypen = "${countryCode}-${newNumber}"
        }

        return mobileWithoutHypen
    }

    fun formatPhoneNumber(date: String): String {
        // After stripping, as in the country variant, the result is grouped by length. Ten
        // characters give "012-345 6789", eleven give "012-3456 7890", and longer input puts the
        // rest in a fourth group, as in "012345678901" giving "012-3456 7890 1". Anything under
        // ten is returned stripped but ungrouped.
        var dateWithoutHyphen = date.trim().replace("-", "").replace(" ", "").replace("+60", "0").replace("+", "")
        if(dateWithoutHyphen.length == 10) {
            val prefix = dateWithoutHyphen.substring(0,3)
            val suffixDash = dateWithoutHyphen.substring(3,6)
            val suffixNumber = dateWithoutHyphen.substring(6,10)
            dateWithoutHyphen = "$prefix-$suffixDash $suffixNumber"
        } else if(dateWithoutHyphen.length == 11) {
            val prefix = dateWithoutHyphen.substring(0,3)
            val suffixDash = dateWithoutHyphen.substring(3,7)
            val suffixNumber = dateWithoutHyphen.substring(7,11)
            dateWithoutHyphen = "$prefix-$suffixDash $suffixNumber"
        } else if (dateWithoutHyphen.length > 11) {
            val prefix = dateWithoutHyphen.substring(0,3)
            val suffixDash = dateWithoutHyphen.substring(3,7)
            val suffixNumber =  dateWithoutHyphen.substring(7,11)
            val suffixOther = dateWithoutHyphen.substring(11, dateWithoutHyphen.length)
            dateWithoutHyphen = "$prefix-$suffixDash $suffixNumber $suffixOther"
        }
        return dateWithoutHyphen
    }

    fun formatDate(date: String): String {
        // All slashes are removed first, so the contains check below never matches and the full
        // branch depends only on a length of eight. For example, "01022020" becomes "01/02/2020".
        var dateWithoutSlash = date.trim().replace("/", "")

        if(dateWithoutSlash.length == 8 && NUIStringUtil.contains(dateWithoutSlash, "/").not()) {

            val dd = dateWithoutSlash.substring(0,2)
            val mm = dateWithoutSlash.substring(2,4)
            val yy = dateWithoutSlash.substring(4,8)
            dateWithoutSlash = "$dd/$mm/$yy"
        } else {
            // Partial input is built up as it is typed. "0102" becomes "01/02/" and "010" becomes
            // "01/0/". Digits beyond the eighth are dropped, so "010220201" becomes "01/02/2020".
            val dd = try { dateWithoutSlash.substring(0, minOf(2, dateWithoutSlash.length)) } catch (ex: Exception) { "" }
            // substring throws when a part's start lies past the input length. The catch turns
            // that into an empty part, so "0" gives "0/" and empty input gives "".
            val mm = try { dateWithoutSlash.substring(2, minOf(4, dateWithoutSlash.length)) } catch (ex: Exception) { "" }
            val yy = try { dateWithoutSlash.substring(4, minOf(8, dateWithoutSlash.length)) } catch (ex: Exception) { "" }

            dateWithoutSlash = ""
            dateWithoutSlash += dd

            // The slash follows the day even when it has just one digit.
            if(dd.isNotEmpty()) dateWithoutSlash += "/"

            if(mm.isNotEmpty()) {
                dateWithoutSlash += mm
                dateWithoutSlash += "/"
            }

            if(yy.isNotEmpty()) {
                dateWithoutSlash += yy
            }
        }

        return dateWithoutSlash
    }

    fun formatNRIC(nric: String): String {
        // Dashes are removed before the length test, so an already formatted "123456-78-9012"
        // rebuilds to the same text and formatValue leaves it alone. Other lengths return the
        // original argument, untrimmed.
        val nricWithoutDash = nric.trim().replace("-", "")

        if(nricWithoutDash.length == 12) {
            val ic = nricWithoutDash.substring(0,6)
            val nationality = nricWithoutDash.substring(6,8)
            val locationCode = nricWithoutDash.substring(8,12)
            return "$ic-$nationality-$locationCode"
        }

        // anything that is not a full 12-digit number is left untouched
        return nric
    }

    // input type codes below are the ones understood by IFormInputText
    fun setInputTypeByComponent(editText: IFormInputText?, component: FormWidget?) {
        // inputFormat takes precedence, and inputAllowType is read only when inputFormat is null.
        // Whenever a listed value matches, editText must be non-null, because the !! below throws
        // otherwise.
        if(component == null) return
        if(component.inputFormat != null) {
            val inputFormat = component.inputFormat
            if(inputFormat == InputFormat.TEXT.value) {
                editText!!.setInputType(0)
            } else if(inputFormat == InputFormat.CAP_SENTENCE.value) {
                editText!!.setInputType(1)
            } else if(inputFormat == InputFormat.CAP_WORD.value) {
                editText!!.setInputType(2)
            } else if(inputFormat == InputFormat.CAP_ALL.value) {
                editText!!.setInputType(9)
            } else if(inputFormat == InputFormat.EMAIL.value) {
                editText!!.setInputType(4)
            } else if(inputFormat == InputFormat.PASSWORD.value) {
                editText!!.setInputType(3)
            } else if(inputFormat == InputFormat.PHONE_NUMBER.value) {
                editText!!.setInputType(8)
            } else if(inputFormat == InputFormat.PHONE_NUMBER_WITH_COUNTRY.value) {
                editText!!.setInputType(8)
            } else if(inputFormat == InputFormat.NUMBER.value) {
                editText!!.setInputType(6)
            } else if(inputFormat == InputFormat.DECIMAL.value) {
                editText!!.setInputType(7)
            } else if(inputFormat == InputFormat.NRIC.value) {
                editText!!.setInputType(6)
                // Fourteen allows the twelve digits plus the two dashes that formatNRIC inserts.
                minLength = 12
                maxLength = 14
                // This applies maxLength to the inner field; minLength is only stored.
                reloadMinMaxLength(editText.edtInput as EditText?)
            } else if(inputFormat == InputFormat.ID_POLIS.value) {
                editText!!.setInputType(9)
                minLength = 5
                maxLength = 20
                // The pattern accepts letters, digits and the characters / - _ @ & $. It is stored
                // for the implementer and is not applied here.
                inputAllowRegularExpression = "[a-zA-Z0-9/\\-_@&$]+"

                reloadMinMaxLength(editText.edtInput as EditText?)
            } else if(inputFormat == InputFormat.ID_TENTERA.value) {
                editText!!.setInputType(9)
                minLength = 5
                maxLength = 20
                inputAllowRegularExpression = "[a-zA-Z0-9/\\-_@&$]+"

                reloadMinMaxLength(editText.edtInput as EditText?)
            } else if(inputFormat == InputFormat.ID_NON_MALAYSIAN.value) {
                editText!!.setInputType(9)
                minLength = 5
                maxLength = 20
                inputAllowRegularExpression = "[a-zA-Z0-9]+"

                reloadMinMaxLength(editText.edtInput as EditText?)
            } else if(inputFormat == InputFormat.ID_ORANG_AWAM.value) {
                editText!!.setInputType(6)
                minLength = 5
                maxLength = 12
                inputAllowRegularExpression = "[a-zA-Z0-9]+"

                reloadMinMaxLength(editText.edtInput as EditText?)
            } else if(inputFormat == InputFormat.ID_PENDUDUK_TETAP.value) {
                editText!!.setInputType(6)
                minLength = 12
                // No pattern is assigned in this branch, so an inputAllowRegularExpression left by
                // an earlier call on the same object remains.
                maxLength = 12

                reloadMinMaxLength(editText.edtInput as EditText?)
            } else if(inputFormat == InputFormat.ID_PENGENALAN_SEMENTARA.value) {
                editText!!.setInputType(9)
                minLength = 5
                maxLength = 20
                inputAllowRegularExpression = "[a-zA-Z0-9]+"

                reloadMinMaxLength(editText.edtInput as EditText?)
            } else if(inputFormat == InputFormat.ID_SIJIL_KELAHIRAN.value) {
                editText!!.setInputType(9)
                minLength = 5
                maxLength = 20
                inputAllowRegularExpression = "[a-zA-Z0-9]+"

                reloadMinMaxLength(editText.edtInput as EditText?)
            } else if(inputFormat == InputFormat.ID_DEFAULT.value) {
                editText!!.setInputType(9)
                minLength = 5
                maxLength = 20
                inputAllowRegularExpression = "[a-zA-Z0-9/\\-_@&$]+"

                reloadMinMaxLength(editText.edtInput as EditText?)
            } else if(inputFormat == InputFormat.NAME.value) {
                editText!!.setInputType(2)
            } else if(inputFormat == InputFormat.DATE.value) {
                // Date and time fields disable direct typing on the inner input but still get a
                // numeric type code.
                editText!!.edtInput?.isEnabled = false
                editText.setInputType(6)
            } else if(inputFormat == InputFormat.TIME.value) {
                editText!!.edtInput?.isEnabled = false
                editText.setInputType(6)
            }
        } else if(component.inputAllowType != null) {
            val inputAllowType = component.inputAllowType
            // inputAllowType is compared as a Double. Codes 1001 to 1010 map onto the same type
            // codes as the formats above, and unlisted values change nothing.
            if(inputAllowType == 1001.0) {
                editText!!.setInputType(0)
            } else if(inputAllowType == 1002.0) {
                editText!!.setInputType(0)
            } else if(inputAllowType == 1003.0) {
                editText!!.setInputType(0)
            } else if(inputAllowType == 1004.0) {
                editText!!.setInputType(0)
            } else if(inputAllowType == 1005.0) {
                editText!!.setInputType(7)
            } else if(inputAllowType == 1006.0) {
                editText!!.setInputType(0)
            } else if(inputAllowType == 1007.0) {
                editText!!.setInputType(0)
            } else if(inputAllowType == 1008.0) {
                editText!!.setInputType(4)
            } else if(inputAllowType == 1009.0) {
                editText!!.setInputType(3)
            } else if(inputAllowType == 1010.0) {
                editText!!.setInputType(3)
            }
        }
    }

    fun setTextMinLength(editText: EditText?, length: Int?) {
        // The stored minimum takes no visible effect, because the reload applies only maxLength.
        minLength = length
        reloadMinMaxLength(editText)
    }

    fun setTextMaxLength(editText: EditText?, length: Int?) {
        maxLength = length
        reloadMinMaxLength(editText)
    }

    fun reloadMinMaxLength(edtInput: EditText?) {
        // A null field skips the call, but the value set by setTextMaxLength is still kept in
        // maxLength.
        edtInput?.let { FormTextUtil.setTextMaxLength(it, maxLength) }
    }

}
