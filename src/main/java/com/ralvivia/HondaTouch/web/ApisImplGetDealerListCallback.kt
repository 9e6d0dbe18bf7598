/*
 * Hands the dealer-list result to a lambda that takes only the response, with no path argument and
 * no success flag.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.data.Dealer
import com.ralvivia.HondaTouch.web.response.ResponseWrapperList
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplGetDealerListCallback(
    override val context: Context,
    private val callback: (response: Response<ResponseWrapperList<Dealer>>?) -> Unit
) : BaseCallback<ResponseWrapperList<Dealer>>() {


    override fun onResponse(call: Call<ResponseWrapperList<Dealer>>,
                            success: Boolean,
                            successResponse: Response<ResponseWrapperList<Dealer>>?,
                            errorResponse: ErrorResponse?) {
        // Passed unchanged, so the value may be null or have a null body. The lambda has to
        // inspect both itself, and errorResponse is never forwarded.
        callback.invoke(successResponse)
    }
}
