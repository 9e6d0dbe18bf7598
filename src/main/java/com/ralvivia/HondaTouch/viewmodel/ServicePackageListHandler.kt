/*
 * Converts a service package list response into a success, message and data callback. When a body
 * exists, success just means the body is non-null, and the body's message and data are forwarded.
 * A null response or a missing body instead reports the success flag and message of the last JSON
 * response stored for the request URL, with null data.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.ServicePackageListResponse
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

class ServicePackageListHandler(
    val context: Context,
    val callback: (Boolean, String, ServicePackageListResponse?) -> Unit
) :
    ((Response<ResponseWrapper<ServicePackageListResponse>>?, String) -> Unit) {
    override fun invoke(response: Response<ResponseWrapper<ServicePackageListResponse>>?, requestUrl: String) {
        if (response != null && response.body() != null) {
            catch_ {
                response?.let {
                    callback.invoke(it.body() != null, it.body()!!.message, it.body()?.data)
                }
            }
        } else {
            // No body: report the last JSON response recorded for this request
            val lastResposne = WebUtil.getRequestLastJSONResponse(context, requestUrl)
            catch_ {
                callback.invoke(
                    lastResposne.success,
                    lastResposne.message,
                    null
                )
            }
        }
    }
}
