/*
 * Builds a Firebase Dynamic Link whose deep link carries two encrypted values, then can open it.
 * createLinkForType encrypts and URL-encodes each DynamicLinkParam field and places both under the
 * type's path on the production deep-link URL. It then wraps that URL for the production domain
 * and Android package. The redirect method passes the resulting URI to an ACTION_VIEW intent.
 */
package com.example.deeplinkclient.Utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ralvivia.HondaTouch.utils.AESUtil
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

object DynamicLinkUtil {

    private val domainURIPrefix = "https://links-uat.carapp.example"

    private const val productionDomainUriPrefix = "https://links.carapp.example"

    private const val applicationID = "com.example.carapp.uat"

    private const val productionApplicationId = "com.example.carapp.prod"

    private const val deepLinkUrl = "https://carapp-uat.example"

    private const val productionDeepLinkUrl = "https://carapp.example"

    @Throws(UnsupportedEncodingException::class)
    fun createLinkForType(type: HondaTouchDynamicLinkType, data: DynamicLinkParam): Uri {
        // URL-encoding after encryption escapes any reserved characters in the ciphertext so it
        // survives as a query value.
        val encodedChassisNo = URLEncoder.encode(
            AESUtil.encrypt(data.chassisNo),
            StandardCharsets.UTF_8.name()
        )
        val encodedIdentityNo = URLEncoder.encode(
            AESUtil.encrypt(data.identityNo),
            StandardCharsets.UTF_8.name()
        )
        val deepLink =
            "$productionDeepLinkUrl/${type.path}?chassisNo=$encodedChassisNo&email=$encodedIdentityNo"

        Log.d("HondaTouchDynamicLink", "Dynamic generation started with deep link: $deepLink")

        // buildDynamicLink assembles the long link locally, so the URI is ready without a network
        // call.
        val dynamicLink = FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLink(Uri.parse(deepLink))
            .setDomainUriPrefix(productionDomainUriPrefix)
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(productionApplicationId).build()
            ).buildDynamicLink()

        Log.d(
            "HondaTouchDynamicLink",
            "Dynamic generation completed with uri: ${dynamicLink.uri}"
        )

        return dynamicLink.uri
    }

    @Throws(UnsupportedEncodingException::class)
    fun redirectToHondaTouch(chassisNo:String, identityNo: String, context: Context, type: HondaTouchDynamicLinkType) {
        val uri = createLinkForType(type, DynamicLinkParam(chassisNo, identityNo))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        // No new-task flag is set, so the context must be able to start activities directly, such
        // as an Activity.
        context.startActivity(intent)
    }
}
