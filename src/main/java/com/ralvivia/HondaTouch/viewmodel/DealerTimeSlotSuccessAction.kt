/*
 * Passes a parsed time-slot response to the callback as the wrapper's isSuccess and message plus
 * data.availableTime. Because body and data are read with !!, a null data throws instead of
 * reporting.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.web.response.DealerAvailableTime
import com.ralvivia.HondaTouch.web.response.GetDealerTimeSlotResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import retrofit2.Response

internal class DealerTimeSlotSuccessAction(
    private val callback: (Boolean, String, List<DealerAvailableTime>?) -> Unit,
    private val response: Response<ResponseWrapper<GetDealerTimeSlotResponse>>
) : () -> Unit {
    override fun invoke() {
        callback(
            response.body()!!.isSuccess,
            response.body()!!.message,
            response.body()!!.data!!.availableTime
        )
    }
}
