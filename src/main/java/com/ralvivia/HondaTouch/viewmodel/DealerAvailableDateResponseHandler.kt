package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.DealerAvailableDate
import com.ralvivia.HondaTouch.web.response.GetDealerAvailableDateResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

internal class DealerAvailableDateResponseHandler(
    private val context: Context,
    private val callback: (Boolean, String, List<DealerAvailableDate>?) -> Unit
) : (Response<ResponseWrapper<GetDealerAvailableDateResponse>>?, String) -> Unit {

    /**
     * A null response is handled the same way as a missing body.
     */
    override fun invoke(response: Response<ResponseWrapper<GetDealerAvailableDateResponse>>?, requestUrl: String) {
        // A parsed body goes to DealerAvailableDateSuccessAction. Without one, only the cached
        // success flag and message are passed on.
        if (response != null && response.body() != null) {
            catch_(
                DealerAvailableDateSuccessAction(
                    response,
                    callback
                )
            )
        } else {
            // No parsed body: fall back to the last raw JSON response for this URL
            val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)
            catch_(
                DealerAvailableDateFallbackAction(
                    callback,
                    lastResponse
                )
            )
        }
    }

}
