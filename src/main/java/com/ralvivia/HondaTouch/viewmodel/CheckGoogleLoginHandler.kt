/*
 * Maps a Google login check to a boolean and a user-facing message for the callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.web.response.BaseMessageResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import retrofit2.Response

internal class CheckGoogleLoginHandler(
    private val callback: (Boolean, String) -> Unit
) : (Response<ResponseWrapper<BaseMessageResponse>>?, String) -> Unit{
    override fun invoke(response: Response<ResponseWrapper<BaseMessageResponse>>?, url: String){
        if(response?.body()?.isSuccess()==true){
            callback(true,"You may proceed to reset your password")
        }
        else{
            // A null response, null body or failed check all land here, showing the payload's msg
            // if present, else the generic retry text.
            callback(false,response?.body()?.data?.msg ?: "Something went wrong, please try again!")
        }
    }

}
