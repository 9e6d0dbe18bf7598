/*
 * Passes the dealer stock result, a ResponseWrapper around a ResultWrapper of a Stock list,
 * straight to a lambda with the path WebUtil.getPath derives from the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.data.Stock
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import com.ralvivia.HondaTouch.web.response.base.ResultWrapper

import retrofit2.Call
import retrofit2.Response

/**
 * Extends BaseCallback<ResponseWrapper<ResultWrapper<List<Stock>>>> and narrows to the stock type only when handing the result over.
 */
class PUDDealerStockCallback(
    override val context: Context,
    private val callback: (response: Response<ResponseWrapper<ResultWrapper<List<Stock>>>>?, path: String) -> Unit
) : BaseCallback<ResponseWrapper<ResultWrapper<List<Stock>>>>() {


    override fun onResponse(
        call: Call<ResponseWrapper<ResultWrapper<List<Stock>>>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<ResultWrapper<List<Stock>>>>?,
        errorResponse: ErrorResponse?
    ) {

        // No branching: the success flag and errorResponse are ignored and a null response reaches
        // the lambda as null, so every check falls to the caller.
        callback.invoke(successResponse as Response<ResponseWrapper<ResultWrapper<List<Stock>>>>?, WebUtil.getPath(call))
    }
}
