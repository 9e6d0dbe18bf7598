package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.DealerAvailableTime
import com.ralvivia.HondaTouch.web.response.GetDealerTimeSlotResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

internal class DealerTimeSlotResponseHandler(
    private val context: Context,
    private val callback:  (Boolean, String, List<DealerAvailableTime>?) -> Unit) : (Response<ResponseWrapper<GetDealerTimeSlotResponse>>?, String) -> Unit {

        /**
         * A null response falls back to the last cached response, like the e-payment handler.
         */
        override fun invoke(
        response: Response<ResponseWrapper<GetDealerTimeSlotResponse>>?,
        requestUrl: String
    ) {
        // A parsed body goes to DealerTimeSlotSuccessAction. Without one, only the cached success
        // flag and message reach the callback, and the slot list is null.
        if (response != null && response.body() != null) {
            catch_(
                DealerTimeSlotSuccessAction(
                    callback,
                    response
                )
            )
        } else {
            // No parsed body: fall back to the last raw JSON response for this URL
            val lastResponse = WebUtil.getRequestLastJSONResponse(
                context,
                requestUrl
            )
            catch_(
                DealerTimeSlotFallbackAction(
                    callback,
                    lastResponse
                )
            )
        }
    }
}
