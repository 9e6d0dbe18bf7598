/*
 * Builds Android send, email and dial intents, and shows the send and email choices in the app's
 * own NUIAppChooserDialogFragment instead of the system chooser. getMessageIntentAppList and
 * startEmailIntent ask the PackageManager for matching activities. They build one explicit intent
 * per activity and wrap each in a NUIRecyclerItemModelAppModel. startCustomAppChooser then shows
 * that list and starts whichever intent the user picks. startSmsIntent and startCallIntent skip
 * the chooser and launch at once.
 */
package com.ralvotro.nuicore.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.ralvotro.nuicore.fragment.dialogfragment.NUIAppChooserDialogFragment
import com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel.NUIRecyclerItemModelAppModel

/**
 * Stateless singleton; the only shared value is the allow list below.
 */
object NUIMessageUtil {

    /*
     * SUPPORTED_MESSAGE_APP list all the package names of the supported
     * message app. The list is used to filtered out unsupported message apps
     * so that these unsupported apps wont be listed on the app chooser
     */
    val SUPPORTED_MESSAGE_APP = arrayListOf(
            "com.whatsapp",
            "com.tencent.mm",
            "com.facebook.orca",
            "com.android.mms",
            "com.instagram.android",
            "com.snapchat.android",
            "jp.naver.line.android"
    )

    /**
     * The listener captures the caller's context, so the chosen app's prepared intent is started
     * from that context. The dialog is shown under the tag "NUIMessageUtil".
     */
    fun startCustomAppChooser(title: String, appList: ArrayList<NUIRecyclerItemModelAppModel>, fragmentManager: FragmentManager, context: Context) {
        val nuiAppChooserDialogFragment = NUIAppChooserDialogFragment()
        nuiAppChooserDialogFragment.title = title
        nuiAppChooserDialogFragment.appList = appList
        nuiAppChooserDialogFragment.appChooseListener = (object : NUIAppChooserDialogFragment.OnAppChooseListener {
            override fun onAppChosen(app: NUIRecyclerItemModelAppModel) {
                context.startActivity(app.intent)
            }
        })
        nuiAppChooserDialogFragment.show(fragmentManager, "NUIMessageUtil")
    }

    /**
     * Utility function to perform checking if package name of provided application
     * listed on the supported package list
     */
    fun checkPackageNameForMatch(supportedList: ArrayList<String>, packagename: String): Boolean {
        // Matches by containment, not equality, and returns on the first hit.
        // "com.android.mms.service" matches "com.android.mms". An empty supportedList always gives
        // false.
        for (supportedPackagename in supportedList) {
            if (packagename.contains(supportedPackagename)) {
                return true
            }
        }
        return false
    }

    //this method can start a sms type intent directly
    fun startSmsIntent(context: Context, addr: String? = "", uri: Uri?) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        // Takes the first activity that handles plain-text ACTION_SEND and whose package name
        // contains "mms", and makes it the explicit target. If none matches, the intent stays
        // implicit and startActivity resolves it normally.
        val packageNameList = context.packageManager.queryIntentActivities(sendIntent, 0)
        for (resInfo in packageNameList) {
            val packageName = resInfo.activityInfo.packageName
            if (packageName.contains("mms")) {
                sendIntent.component = ComponentName(resInfo.activityInfo.packageName, resInfo.activityInfo.name)
                break
            }
        }
        // The "SMS " prefix is stripped, so "SMS 5551234" becomes "5551234". The default is an
        // empty string, but passing null explicitly throws a NullPointerException here.
        sendIntent.putExtra("address", addr!!.replace("SMS ", ""))
        // The type is reset after the target is picked. A uri sends an image stream; otherwise an
        // empty text body is sent.
        if (uri != null) {
            sendIntent.type = "image/*"
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
        } else {
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, "")
        }
        context.startActivity(sendIntent)
    }

    fun getMessageIntentAppList(context: Context, uri: Uri?, text: String?, phoneNumber: String? = null, allowedAppPackageNames: List<String>? = SUPPORTED_MESSAGE_APP): List<NUIRecyclerItemModelAppModel> {
        val emailHtmlText = "Text"
        val emailSubject = "Subject"

        val emailIntent = Intent()
        emailIntent.action = Intent.ACTION_SEND
        emailIntent.putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(emailHtmlText, HtmlCompat.FROM_HTML_MODE_LEGACY))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
        if (!phoneNumber.isNullOrEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_PHONE_NUMBER, phoneNumber)
        }
        emailIntent.type = "message/rfc822"

        val packageManager = context.packageManager
        val triggerIntent = Intent(Intent.ACTION_SEND)
        triggerIntent.type = "text/plain"

        // Candidates are the activities that accept plain-text ACTION_SEND. An app that only
        // declares image types is not listed, even when a uri is passed.
        val allShareOptions = packageManager.queryIntentActivities(triggerIntent, 0)

        val customShareOptions = ArrayList<NUIRecyclerItemModelAppModel>()
        for (resolveInfo in allShareOptions) {
            val packageName = resolveInfo.activityInfo.packageName
            Log.e("AppService","Package name : $packageName")
            // A null allow list turns filtering off. An empty list filters out every app and
            // yields an empty result.
            if (allowedAppPackageNames != null) { //perform checking to see if has custom app package names filters
                // The list is copied because checkPackageNameForMatch takes an ArrayList
                // parameter.
                if (checkPackageNameForMatch(java.util.ArrayList(allowedAppPackageNames), packageName)) {
                    val intent = Intent()
                    intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
                    intent.action = Intent.ACTION_SEND
                    // When a uri is given, text is ignored. The type is set to match the
                    // content sent.
                    if (uri != null) {
                        intent.type = "image/*"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                    } else if (text != null){
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, text)
                    }
                    // The phone number extra is only added when it is non-empty. If uri and text
                    // are both null, the intent carries no type or content, only this optional
                    // number.
                    if (!phoneNumber.isNullOrEmpty()) {
                        intent.putExtra(Intent.EXTRA_PHONE_NUMBER, phoneNumber)
                    }
                    // Model arguments are the label, the icon, the package name, the prepared
                    // explicit intent and the source ResolveInfo, in that order.
                    val packAppModel = NUIRecyclerItemModelAppModel(
                            resolveInfo.loadLabel(packageManager).toString(),
                            resolveInfo.loadIcon(packageManager),
                            packageName,
                            intent,
                            resolveInfo
                    )
                    customShareOptions.add(packAppModel) // use filter so dont show other options
                }
            } else { //perform no filter, return all available apps
                val intent = Intent()
                intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
                intent.action = Intent.ACTION_SEND
                if (uri != null) {
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                } else if (text != null){
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                }
                if (!phoneNumber.isNullOrEmpty()) {
                    intent.putExtra(Intent.EXTRA_PHONE_NUMBER, phoneNumber)
                }
                val packAppModel = NUIRecyclerItemModelAppModel(
                        resolveInfo.loadLabel(packageManager).toString(),
                        resolveInfo.loadIcon(packageManager),
                        packageName,
                        intent,
                        resolveInfo
                )
                customShareOptions.add(packAppModel)
            }
        }
        // Entries keep the order returned by queryIntentActivities.
        return customShareOptions
    }

    fun startMessageIntent(context: Context, uri: Uri?, text: String?, phoneNumber: String? = null) {
        // The list is copied into an ArrayList to fit startCustomAppChooser, and the default
        // SUPPORTED_MESSAGE_APP filter applies.
        val appList = ArrayList(getMessageIntentAppList(context, uri, text, phoneNumber))
        if (appList.isNotEmpty()) {
            // If resolving a FragmentActivity from the context or showing the dialog throws, the
            // exception is only printed, and the user sees no chooser and no toast.
            try {
                val fragmentManager = NUIContextUtil.getFragmentActivityFromContext(context).supportFragmentManager
                startCustomAppChooser("Choose an app to message", appList, fragmentManager, context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(context, "No other message app available", Toast.LENGTH_SHORT).show()
        }
    }

    fun startEmailIntent(context: Context, recipients: Array<String>, emailSubject: String, uri: Uri?) {
        // Recipients are joined with commas after the prefix, so ["a@x", "b@y"] gives "mailto:
        // a@x,b@y". An empty array leaves just "mailto: ".
        var to = "mailto: "
        if (recipients.isNotEmpty()) {
            to += recipients[0]
            if (recipients.size > 1) {
                for (i in 1 until recipients.size) {
                    to += "," + recipients[i]
                }
            }
        }
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(to)
            putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            if (uri != null) {
                putExtra(Intent.EXTRA_STREAM, uri)
            }
        }
        val packageManager = context.packageManager
        val triggerIntent = Intent(Intent.ACTION_SEND)
        triggerIntent.type = "text/plain"

        // Queries with the ACTION_SENDTO mailto intent, so only activities that handle that scheme
        // are listed.
        val allShareOptions = packageManager.queryIntentActivities(emailIntent, 0)

        val customShareOptions = ArrayList<NUIRecyclerItemModelAppModel>()
        for (resolveInfo in allShareOptions) {
            val packageName = resolveInfo.activityInfo.packageName
            Log.e("AppService","Package name : $packageName")
            // Each candidate gets an explicit copy of the same mailto data, subject and optional
            // stream.
            val intent = Intent()
            intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
            intent.action = Intent.ACTION_SENDTO
            intent.data = Uri.parse(to)
            intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            if (uri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, uri)
            }
            val packAppModel = NUIRecyclerItemModelAppModel(
                    resolveInfo.loadLabel(packageManager).toString(),
                    resolveInfo.loadIcon(packageManager),
                    packageName,
                    intent,
                    resolveInfo
            )
            customShareOptions.add(packAppModel)
        }

        // Unlike startMessageIntent, this is not wrapped in a try, so a failure to find a
        // FragmentActivity propagates to the caller.
        if (customShareOptions.isNotEmpty()) {
            val fragmentManager = NUIContextUtil.getFragmentActivityFromContext(context).supportFragmentManager
            startCustomAppChooser("Choose an app to email", customShareOptions, fragmentManager, context)
        } else {
            Toast.makeText(context, "No other email app available", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Starts a phone call intent using the default phone dialler
     *
     * @param phoneNumber The number to call
     */
    fun startCallIntent(phoneNumber: String, context: Context) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // number is inserted into the "tel:" URI as given, without any formatting or encoding.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        context.startActivity(intent)
    }
}
