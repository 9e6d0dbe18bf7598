/*
 * Turns a social-login check result into a success flag, message and optional payload for the
 * callback. When a parsed body's message is "Failure", the payload's msg field replaces it, or a
 * generic retry text if msg is missing; other parsed bodies pass through unchanged. Without a
 * body, the flag and message come from the stored JSON for the URL and data is null.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.BaseMessageResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

internal class CheckSocialLoginHandler(
    private val context: Context,
    private val callback: (Boolean, String, BaseMessageResponse?) -> Unit
) : (Response<ResponseWrapper<BaseMessageResponse>>?, String) -> Unit {
    override fun invoke(response: Response<ResponseWrapper<BaseMessageResponse>>?, url: String) {
        when {
            response?.body() != null ->{
                // The comparison is exact and case-sensitive, so a message such as "failure" takes
                // the pass-through branch.
                if(response.body()!!.message=="Failure")
                    catch_ {
                        callback(response.body()!!.success,
                            response.body()?.data?.msg ?: "Something went wrong, please try again!",
                            response.body()?.data
                        )
                    }else{catch_ {
                    callback(response.body()!!.success
                ,response.body()!!.message
                ,response.body()?.data)}}

            }
            else -> {
                val responseWrapper = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback(responseWrapper.success, responseWrapper.message, null) }
            }
        }
    }
}
