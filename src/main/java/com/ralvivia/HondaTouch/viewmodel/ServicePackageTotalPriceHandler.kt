/*
 * Converts a service package total price response into a success, message and data callback. If a
 * body exists, success means only that it is non-null, and its message and data are passed on. A
 * null response or empty body instead reports the success flag and message of the last stored JSON
 * response for the request URL, with null data.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.ServicePackageTotalPriceResponse
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

class ServicePackageTotalPriceHandler(
    val context: Context,
    val callback: (Boolean, String, ServicePackageTotalPriceResponse?) -> Unit
) :
    ((Response<ResponseWrapper<ServicePackageTotalPriceResponse>>?, String) -> Unit) {
    override fun invoke(
        response: Response<ResponseWrapper<ServicePackageTotalPriceResponse>>?,
        requestUrl: String
    ) {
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
