/*
 * Reports a pre-book master data sync to the supplied lambda as a success flag, a message and the
 * response.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.SyncPreBookMasterDataResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import com.ralvivia.HondaTouch.web.response.base.PreBookMasterDataWrapper
import retrofit2.Call
import retrofit2.Response

class SyncPreBookMasterDataCallback(context: Context?,
                        private val callback: (Boolean, String, Response<ResponseWrapper<PreBookMasterDataWrapper<SyncPreBookMasterDataResponse>>>?) -> Unit)
    : BaseCallback<ResponseWrapper<PreBookMasterDataWrapper<SyncPreBookMasterDataResponse>>>() {

    override val context: Context? = context

    override fun onResponse(call: Call<ResponseWrapper<PreBookMasterDataWrapper<SyncPreBookMasterDataResponse>>>, result: Boolean,
                            response: Response<ResponseWrapper<PreBookMasterDataWrapper<SyncPreBookMasterDataResponse>>>?, errorResponse: ErrorResponse?) {
        // A non-null body counts as success whatever result says, and the message is Retrofit's
        // HTTP status message.
        if(response?.body()!=null){
            callback(true, response.message(), response)
        }else {
            // On failure the message falls back from the HTTP message to the ErrorResponse
            // message, then to an empty string, and the response is dropped.
            callback(false, response?.message() ?: errorResponse?.message ?: "", null)
        }
    }
}
