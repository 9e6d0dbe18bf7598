/*
 * Second step of account deletion, in which the user picks a reason for deleting the account and,
 * for some reasons, types a remark. `initialize` creates the `UserViewModel` first and then asks
 * it for the reason list, which fills the "spnReason" selection. Every value change goes through
 * `allValueChangeListener`, which shows or hides "txtRemark" and then revalidates the form. The
 * host reads the chosen reason and remark back through the getters, which read the form's result
 * map.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.util.match
import service.ViewService

class DeleteAccountStep2Fragment : AppFormFragment() {
    lateinit var viewModelUser: UserViewModel

    companion object {
        fun getFragment(): DeleteAccountStep2Fragment {
            return DeleteAccountStep2Fragment()
        }
    }

    override fun initialize(view: View) {
        // The view model must be assigned before `getReason` on the next line, because `getReason`
        // reads this lateinit field and would throw if it were still unset.
        viewModelUser = ViewModelProvider(this).get(UserViewModel::class.java)
        getReason(view.context)
        ViewService.configureIdentificationSelection(getIform(), null, null)
    }

    override fun getFormView(): IFormContentView {
        return requireView().findViewById<AppFormContentView>(R.id.accountDeletion2_FormContent)
    }

    override var allOnClickListener: (name: String) -> Unit = {

    }

    // Shows the remark field only when the "Others"/"Other" reason is picked
    override var allValueChangeListener: (name: String, id: String, extraData: Any?) -> Unit =
        { name, id, extraData ->
            if (match(name, "spnReason")) {
                // The check is case-sensitive: "Others" and "Other" show the remark, but "other"
                // hides it.
                if ((!id.isNullOrEmpty() && id == "Others") || id.equals("Other") == true) {
                    getIform().formView.updateComponentVisibility("txtRemark", true)
                } else {
                    getIform().formView.updateComponentVisibility("txtRemark", false)
                }
            }
            getIform().validate(false)
        }

    fun getReason(context: Context) {
        // If the call fails or returns a null list, the selection is simply left empty and no
        // error is shown here.
        viewModelUser.getDeletionReason(context, "user"){ success, message, dataList ->
            if(success){
               if(dataList != null){
                   getIform().populateSelection("spnReason", dataList)
               }
            }
        }
    }

    fun isReasonSelected() : Boolean{
        val fv: FormValue? = getIform().getFormResultHashMap()["spnReason"]
        // A missing key gives a null `FormValue`, which counts as empty, so this returns false. It
        // returns true only for a non-empty value.
        return fv?.value.isNullOrEmpty().not()
    }

    fun getCurrentReason() : String{
        val fv: FormValue? = getIform().getFormResultHashMap()["spnReason"]
        // Returns an empty string when nothing has been chosen, so callers never get null.
        return fv?.value ?: ""
    }

    fun getCurrentRemark() : String{
        val fv: FormValue? = getIform().getFormResultHashMap()["txtRemark"]
        return fv?.value ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delete_account_step2
    }

    override fun getJSONFilename(): String {
        return "deleteaccount_step2_json.txt"
    }
}
