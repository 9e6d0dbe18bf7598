/*
 * Fetches PUD data through ApisImpl and reports success, message and a list to a callback.
 * getPUDDealerStock and getPUDList read these from the response body and call the callback inside
 * catch_. When the response or its body is missing, they take success and message from the reply
 * WebUtil last recorded for the request URL, and the list is null. checkIfVehicleHasPUD builds on
 * getPUDList and picks the entry whose chassis number matches the given one.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralvivia.HondaTouch.data.PUDSyncStatus
import com.ralvivia.HondaTouch.data.Stock
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.match

class PUDViewModel : ViewModel()
{
    fun getPUDDealerStock(
        context: Context,
        identityNo: String,
        state: String,
        chassisNo: String,
        pudID: String,
        callback: (
            success: Boolean,
            message: String,
            stocks: List<Stock>?
        ) -> Unit
    )
    {
        ApisImpl.get().getPUDDealerStock(context, identityNo, state, chassisNo, pudID) { response, requestUrl ->
            if (response != null && response.body() != null)
            {
                catch_ {
                    val body = response.body()!!
                    // A body without data, such as an error reply, gives null stocks.
                    callback(body.success, body.message, body.data?.result)
                }

            }
            else
            {
                // With no usable body, the fallback reply supplies only the flag and message, so
                // stocks are always null on this path.
                val basicResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                catch_ {
                    callback(basicResponse.success, basicResponse.message, null)
                }
            }
        }
    }
    fun getPUDList(
        context: Context,
        callback: (
            success: Boolean,
            message: String,
            pudsList: List<PUDSyncStatus>?
        ) -> Unit

    )
    {
        ApisImpl.get().getPUDList(context) { response, requestUrl ->
            if (response != null && response.body() != null)
            {
                catch_ {
                    val body = response.body()!!
                    val success = body.success
                    val msg = body.message
                    val data = response.body()?.data
                    // pudList is null when the body carries no data.
                    val pudList = data?.PUDList

                    callback(success, msg, pudList)
                }
            }
            else {
                val basicResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                catch_ { callback(basicResponse.success, basicResponse.message, null) }
            }
        }
    }

    fun checkIfVehicleHasPUD(context: Context, chassisNo: String, callback:(Boolean, String, PUDSyncStatus?) -> Unit)
    {
        // The fetch's own success and message are ignored; a failed fetch arrives with a null list
        // and is reported as false, the same as an empty list.
        getPUDList(context) { _, _, pudList ->
            if(pudList == null || pudList.isEmpty()) callback(false, "No PUD for this vehicle", null)
            else
            {
                var vehiclePUD : PUDSyncStatus? = null
                // The loop stops at the first matching entry, so a later entry with the same
                // chassis number is never returned.
                for(pud in pudList)
                {
                    if(chassisNo.match(pud.chassisNo))
                    {
                        vehiclePUD = pud
                        break
                    }
                }
                // A non-empty list with no match still reports true, with "No PUD for this
                // vehicle" and a null PUD, so callers must check the third argument and not only
                // the flag.
                callback(true, if(vehiclePUD == null) "No PUD for this vehicle" else "PUD found", vehiclePUD)
            }
        }
    }
}
