/*
 * Hands a parsed available-date response to the callback. The date list is passed on in every
 * case, and only the message depends on success and data.msg.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.web.response.DealerAvailableDate
import com.ralvivia.HondaTouch.web.response.GetDealerAvailableDateResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import retrofit2.Response

internal class DealerAvailableDateSuccessAction(
    private val response: Response<ResponseWrapper<GetDealerAvailableDateResponse>>,
    private val callback: (Boolean, String, List<DealerAvailableDate>?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // A success with an empty or null msg sends "". Otherwise msg is used, and the wrapper
        // message only when msg is null, so a failure with msg "" still sends "".
        if (response.body()!!.data!!.msg.isNullOrEmpty() && response.body()!!.isSuccess &&
            response.body()!!.data!!.msg.isNullOrEmpty()
        )
            callback(
                response.body()!!.isSuccess,
                "",
                response.body()!!.data!!.availableDate
            )
        else
            callback(
                response.body()!!.isSuccess,
                response.body()!!.data!!.msg ?: response.body()!!.message,
                response.body()!!.data!!.availableDate
            )
    }

}
