/*
 * Holds app-wide helpers: readable device-name formatting built from the platform Build fields,
 * and a picker that opens any listed screen or dialog. getDeviceName relies on capitalize to tidy
 * the first letter of whichever part leads the result. showShortcutList keeps all of its state in
 * a local list of names. It shows that list in an NUIListDialogFragment, and the listener maps the
 * chosen name back to a concrete launch. Activities start through the given NUIToolbox or its
 * toolsContext, and dialog fragments are shown on the FragmentManager the caller passes in.
 */
package com.ralvivia.HondaTouch.utils

import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.ui.activity.AppointmentHistoryActivity
import com.ralvivia.HondaTouch.ui.activity.AppointmentMadeDetailActivity
import com.ralvivia.HondaTouch.ui.activity.AppointmentSelectOutletActivity
import com.ralvivia.HondaTouch.ui.activity.CalendarItemDetailActivity
import com.ralvivia.HondaTouch.ui.activity.CancelAppointmentActivity
import com.ralvivia.HondaTouch.ui.activity.ChangeEmailActivity
import com.ralvivia.HondaTouch.ui.activity.ChangePasswordActivity
import com.ralvivia.HondaTouch.ui.activity.ContactUsActivity
import com.ralvivia.HondaTouch.ui.activity.DealershipByServiceActivity
import com.ralvivia.HondaTouch.ui.activity.DealershipDetailActivity
import com.ralvivia.HondaTouch.ui.activity.EmailVerificationActivity
import com.ralvivia.HondaTouch.ui.activity.ForgotPasswordEmailVerificationActivity
import com.ralvivia.HondaTouch.ui.activity.ForgotPwEmailActivity
import com.ralvivia.HondaTouch.ui.activity.LetUsKnowMoreActivity
import com.ralvivia.HondaTouch.ui.activity.MainActivity
import com.ralvivia.HondaTouch.ui.activity.MoreListingMySettingActivity
import com.ralvivia.HondaTouch.ui.activity.MyVehicleAddOrUpdateVehicleActivity
import com.ralvivia.HondaTouch.ui.activity.MyVehicleDetailsActivity
import com.ralvivia.HondaTouch.ui.activity.MyVehicleRemovalActivity
import com.ralvivia.HondaTouch.ui.activity.NearbyDealershipActivity
import com.ralvivia.HondaTouch.ui.activity.NonHondaUserSurveyActivity
import com.ralvivia.HondaTouch.ui.activity.NotificationActivity
import com.ralvivia.HondaTouch.ui.activity.PUDAppointmentActivity
import com.ralvivia.HondaTouch.ui.activity.PudHistoryActivity
import com.ralvivia.HondaTouch.ui.activity.RegistrationActivity
import com.ralvivia.HondaTouch.ui.activity.RegistrationPdpaActivity
import com.ralvivia.HondaTouch.ui.activity.RegistrationPersonalDetailsActivity
import com.ralvivia.HondaTouch.ui.activity.SetAppointmentMainActivity
import com.ralvivia.HondaTouch.ui.activity.SetNewPasswordActivity
import com.ralvivia.HondaTouch.ui.activity.SubmissionErrorActivity
import com.ralvivia.HondaTouch.ui.activity.UserProfileActivity
import com.ralvivia.HondaTouch.ui.activity.VehicleMultipleViewActivity
import com.ralvivia.HondaTouch.ui.activity.VerificationActivity
import com.ralvivia.HondaTouch.ui.dialog.DatePickerFragment
import com.ralvivia.HondaTouch.ui.dialog.LogoutPromptFragment
import com.ralvivia.HondaTouch.ui.dialog.PUDPromptFragment
import com.ralvivia.HondaTouch.ui.dialog.ProfileUpdateSuccessfulFragment
import com.ralvivia.HondaTouch.web.Apis
import com.braratra.istudio.iweb.IWeb
import com.ralvotro.nuicore.data.ListSelection
import com.ralvotro.nuicore.fragment.dialogfragment.NUIListDialogFragment
import com.ralvotro.nuicore.util.NUIToolbox

object AppUtil {

    /**
     * Joins manufacturer and model unless the model already begins with the manufacturer, so the
     * brand is not printed twice. For example, manufacturer "abc" with model "X1" gives "Abc X1",
     * while manufacturer "abc" with model "abc x1" gives "Abc x1".
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Both sides are lowercased, so a prefix match ignores case. "ABC" matches "abc x1". In
        // that branch only the model is returned, so the manufacturer's own casing is dropped.
        return if (model.lowercase().startsWith(manufacturer.lowercase())) {
            capitalize(model)
        } else {
            "${capitalize(manufacturer)} $model"
        }
    }

    /**
     * Returns "" for null or empty input and otherwise changes at most the first character,
     * leaving the rest untouched. So "abc def" becomes "Abc def", not "Abc Def".
     */
    fun capitalize(s: String?): String {
        if (s == null || s.isEmpty()) {
            return ""
        }
        // Indexing is valid here because the empty case has already returned.
        val first = s[0]
        // When the first character is already uppercase, the original string is returned as is.
        // Characters with no case, such as a leading digit, go to the else branch, where
        // toUpperCase leaves them unchanged, so "1x" still comes back as "1x".
        return if (Character.isUpperCase(first)) {
            s
        } else {
            Character.toUpperCase(first).toString() + s.substring(1)
        }
    }

    /**
     * Shows a list of screen and dialog names and opens whichever one is picked. Activities launch
     * from toolbox.toolsContext, and dialog fragments attach to fragmentManager, which must still
     * be usable when the user taps an entry.
     */
    fun showShortcutList(fragmentManager: FragmentManager, toolbox: NUIToolbox) {
        // Each entry is plain text that must equal a branch label in the when below, character for
        // character. Renaming a class does not update these strings, and a name with no matching
        // branch does nothing when picked.
        val array = arrayListOf(
            "IWebServiceLogsActivity", "MainActivity", "RegistrationActivity", "VerificationActivity", "RegistrationPersonalDetailsActivity",
            "EmailVerificationActivity", "ForgotPasswordEmailVerificationActivity", "LetUsKnowMoreActivity", "SetNewPasswordActivity",
            "UserProfileActivity", "CancelAppointmentActivity", "NotificationActivity", "VehicleMultipleViewActivity",
            "AppointmentHistoryActivity", "CalendarItemDetailActivity", "ChangePasswordActivity", "ChangeEmailActivity",
            "NonHondaUserSurveyActivity", "NearbyDealershipActivity", "AppointmentSelectOutletActivity", "MyVehicleAddOrUpdateVehicleActivity",
            "MyVehicleDetailsActivity", "DealershipByServiceActivity", "DealershipDetailActivity", "MyVehicleRemovalActivity",
            "MyVehicleUpdateVehicleActivity", "ContactUsActivity", "PUDAppointmentActivity", "MoreListingMySettingActivity",
            "RegistrationPdpaActivity", "AppointmentMadeDetailActivity", "PUDPromptFragment",
            "LogoutPromptFragment", "ProfileUpdateSuccessfulFragment", "PudHistoryActivity", "ForgotPwEmailActivity",
            "DatePickerFragment", "SubmissionErrorActivity", "SetAppointmentMainActivity"
        )
        // The listener is attached to the fragment returned by show, so it is set after the dialog
        // is requested. It is in place before any user tap can reach it.
        NUIListDialogFragment.show(fragmentManager, array).onDataSelectListener = object : NUIListDialogFragment.OnDataSelectListener {
            // Receives the picked entry as the same string that was put in the list.
            override fun onDataSelect(data: String) {
                // This when has no else branch, so an unmatched string is ignored. Most branches
                // call toolbox.startActivity with a bare class. Entries that need extras or a
                // factory intent, such as SubmissionErrorActivity's getIntent with two message
                // strings, build an Intent and start it from toolsContext instead.
                when (data) {
                    "IWebServiceLogsActivity" -> IWeb.get(Apis::class.java).showServiceLogs(toolbox.toolsContext)
                    "RegistrationActivity" -> toolbox.startActivity(RegistrationActivity::class.java)
                    "VerificationActivity" -> toolbox.startActivity(VerificationActivity::class.java)
                    "RegistrationPersonalDetailsActivity" -> toolbox.startActivity(RegistrationPersonalDetailsActivity::class.java)
                    "EmailVerificationActivity" -> toolbox.startActivity(EmailVerificationActivity::class.java)
                    "ForgotPasswordEmailVerificationActivity" -> toolbox.startActivity(ForgotPasswordEmailVerificationActivity::class.java)
                    "LetUsKnowMoreActivity" -> toolbox.startActivity(LetUsKnowMoreActivity::class.java)
                    "SetNewPasswordActivity" -> toolbox.startActivity(SetNewPasswordActivity::class.java)
                    "UserProfileActivity" -> toolbox.startActivity(UserProfileActivity::class.java)
                    "MainActivity" -> toolbox.startActivity(MainActivity::class.java)
                    "NotificationActivity" -> toolbox.startActivity(NotificationActivity::class.java)
                    "VehicleMultipleViewActivity" -> toolbox.startActivity(VehicleMultipleViewActivity::class.java)
                    "AppointmentHistoryActivity" -> toolbox.startActivity(AppointmentHistoryActivity::class.java)
                    "CancelAppointmentActivity" -> toolbox.startActivity(CancelAppointmentActivity::class.java)
                    "CalendarItemDetailActivity" -> toolbox.startActivity(CalendarItemDetailActivity::class.java)
                    "ChangePasswordActivity" -> toolbox.startActivity(ChangePasswordActivity::class.java)
                    "ChangeEmailActivity" -> toolbox.startActivity(ChangeEmailActivity::class.java)
                    "NonHondaUserSurveyActivity" -> toolbox.startActivity(NonHondaUserSurveyActivity::class.java)
                    "NearbyDealershipActivity" -> toolbox.startActivity(NearbyDealershipActivity::class.java)
                    "AppointmentSelectOutletActivity" -> toolbox.startActivity(AppointmentSelectOutletActivity::class.java)
                    "MyVehicleAddOrUpdateVehicleActivity" -> {
                        // The add and update entries open the same activity and differ only in the
                        // "addOrUpdate" extra, "add" here and "update" below. A hand-built Intent
                        // is used because the toolbox calls here take only a class.
                        val intent = Intent(toolbox.toolsContext, MyVehicleAddOrUpdateVehicleActivity::class.java).apply {
                            putExtra("addOrUpdate", "add")
                        }
                        toolbox.toolsContext.startActivity(intent)
                    }

                    "MyVehicleDetailsActivity" -> toolbox.startActivity(MyVehicleDetailsActivity::class.java)
                    "DealershipByServiceActivity" -> toolbox.startActivity(DealershipByServiceActivity::class.java)
                    "DealershipDetailActivity" -> toolbox.startActivity(DealershipDetailActivity::class.java)
                    "MyVehicleRemovalActivity" -> toolbox.startActivity(MyVehicleRemovalActivity::class.java)
                    "MyVehicleUpdateVehicleActivity" -> {
                        // Same target as the add branch, with the "addOrUpdate" extra set to
                        // "update" instead.
                        val intent = Intent(toolbox.toolsContext, MyVehicleAddOrUpdateVehicleActivity::class.java).apply {
                            putExtra("addOrUpdate", "update")
                        }
                        toolbox.toolsContext.startActivity(intent)
                    }

                    "ContactUsActivity" -> toolbox.startActivity(ContactUsActivity::class.java)
                    "PUDAppointmentActivity" -> toolbox.startActivity(PUDAppointmentActivity::class.java)
                    "MoreListingMySettingActivity" -> toolbox.startActivity(MoreListingMySettingActivity::class.java)
                    "RegistrationPdpaActivity" -> toolbox.startActivity(RegistrationPdpaActivity::class.java)
                    "AppointmentMadeDetailActivity" -> toolbox.startActivity(AppointmentMadeDetailActivity::class.java)
                    "PUDPromptFragment" -> {
                        // Each prompt is a new instance shown on the caller's fragmentManager,
                        // tagged with its simple class name. Picking it again adds another
                        // instance rather than reusing one.
                        val fragment = PUDPromptFragment()
                        fragment.show(fragmentManager, fragment.javaClass.simpleName)
                    }

                    "LogoutPromptFragment" -> {
                        val fragment = LogoutPromptFragment()
                        fragment.show(fragmentManager, fragment.javaClass.simpleName)
                    }

                    "ProfileUpdateSuccessfulFragment" -> {
                        val fragment = ProfileUpdateSuccessfulFragment()
                        fragment.show(fragmentManager, fragment.javaClass.simpleName)
                    }

                    "PudHistoryActivity" -> toolbox.startActivity(PudHistoryActivity::class.java)
                    "ForgotPwEmailActivity" -> toolbox.startActivity(ForgotPwEmailActivity::class.java)
                    "DatePickerFragment" -> {
                        // Unlike the other dialogs, this tag is a fixed literal rather than
                        // fragment.javaClass.simpleName.
                        val fragment = DatePickerFragment()
                        fragment.show(fragmentManager, "DatePickerFragment")
                    }

                    "SubmissionErrorActivity" -> toolbox.toolsContext.startActivity(SubmissionErrorActivity.getIntent(toolbox.toolsContext, "Submissions Error 2", "Donc click"))
                    "SetAppointmentMainActivity" -> {
                        // SetAppointmentMainActivity is built through its own getIntent factory,
                        // here given a default-constructed Appointment and four empty strings.
                        val appointment = Appointment()
                        toolbox.toolsContext.startActivity(SetAppointmentMainActivity.getIntent(toolbox.toolsContext, appointment, "", "", "", ""))
                    }
                }
            }

            override fun onDataSelect(data: ListSelection) {

            }
        }
    }
}
