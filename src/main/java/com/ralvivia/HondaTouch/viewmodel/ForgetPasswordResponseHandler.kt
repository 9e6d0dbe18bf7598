/*
 * Turns a Retrofit forgot-password response into a success flag, message and data for the
 * callback. When no parsed body arrived, it falls back to the last recorded JSON response for the
 * request URL.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

internal class ForgetPasswordResponseHandler(
    private val context: Context,
    private val callback: (Boolean, String, BaseEmptyResponse?) -> Unit
) : (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit {

    override fun invoke(response: Response<ResponseWrapper<BaseEmptyResponse>>?, requestUrl: String) {
        if (response == null || response.body() == null) {
            // The stored response supplies only success and message, so data is null on this path.
            WebUtil.getRequestLastJSONResponse(context, requestUrl).run {
                catch_ {
                    callback(success, message, null)
                }
            }
        } else {
            catch_ {
                callback(response.body()!!.success, response.body()!!.message, response.body()?.data)
            }
        }
    }

}
