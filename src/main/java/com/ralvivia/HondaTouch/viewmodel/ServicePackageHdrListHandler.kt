/*
 * Turns a service package header response into a success, message and header-list callback,
 * logging the body's message and list first. With a body present, success only means the body
 * exists, and the message and nested list come from it. With no response or body, the flag and
 * message come from the last stored JSON response for the URL, and the list is null.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.data.ServicePackageHdr
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.ServicePackageHdrListResponse
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.log
import retrofit2.Response

class ServicePackageHdrListHandler(val context: Context, val callback: (Boolean, String, List<ServicePackageHdr>?) -> Unit):
    ((Response<ResponseWrapper<ServicePackageHdrListResponse>>?, String) -> Unit) {
    override fun invoke(response: Response<ResponseWrapper<ServicePackageHdrListResponse>>?, requestUrl: String) {
        // Both log lines use safe calls, so a null response or body logs the text null instead of
        // throwing.
        log(response?.body()?.message.toString())
        log(response?.body()?.data?.servicePackageHdrList.toString())
        if (response != null && response.body() != null) {
            catch_ {
                response?.let {
                    callback.invoke(it.body() != null, it.body()!!.message, it.body()!!.data?.servicePackageHdrList)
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
