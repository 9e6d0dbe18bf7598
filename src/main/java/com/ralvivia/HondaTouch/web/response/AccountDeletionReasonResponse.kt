/*
 * Response wrapper whose accountDeletionReason array is read into reasonList. The list stays null
 * when that key is absent.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.AccountDeletionReason

class AccountDeletionReasonResponse{

    @SerializedName("accountDeletionReason")
    @Expose
    var reasonList:List<AccountDeletionReason>?=null

}
