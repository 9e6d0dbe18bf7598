/*
 * A single shared handler with the response and URL shape, so a tax request can be given a
 * callback whose body does nothing.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import okhttp3.ResponseBody
import retrofit2.Response

// The tax response is not used.
object TaxHandler : (Response<ResponseWrapper<ResponseBody>>?, String) -> Unit {
    override fun invoke(
        response: Response<ResponseWrapper<ResponseBody>>?,
        requestUrl: String
    ) {
    }
}
