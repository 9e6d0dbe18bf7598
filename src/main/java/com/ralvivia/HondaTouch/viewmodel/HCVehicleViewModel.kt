/*
 * Loads the HC vehicle list for an identity number and type from ApisImpl and stores vehicle lists
 * through HCVehicleRepo. The API path copies any returned vehicles and reports success, message
 * and list to the callback; the other two methods read or save the stored list.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralvivia.HondaTouch.data.HCVehicleDetail
import com.ralvivia.HondaTouch.realm.repo.HCVehicleRepo
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.ApisImpl
import com.braratra.istudio.iauth.IAuth
import com.ralvotro.nuicore.util.catch_

class HCVehicleViewModel : ViewModel() {

    fun getHCVehicleListFromAPI(context: Context, identityNo: String, identityType: String, callback: (Boolean, String, List<HCVehicleDetail>?) -> Unit) {
        ApisImpl.get().getHCVehicleList(context, IAuth.get().userId ?: "<userId>", identityNo, identityType) { getHCVehicleListResponse, url ->
            val vehicleList: ArrayList<HCVehicleDetail> = ArrayList()
            // A null or empty vehicle list leaves an empty list, so a parsed body always reports a
            // non-null list.
            val apiVehicleList = getHCVehicleListResponse?.body()?.data?.vehicleList
            if (!apiVehicleList.isNullOrEmpty()) {
                for (vehicle in apiVehicleList) vehicleList.add(vehicle)
            }
            // The list is passed as null only when no body was parsed, so callers can tell a
            // missing body from an empty one.
            if (getHCVehicleListResponse?.body() != null) {
                val responseWrapper = getHCVehicleListResponse.body()
                catch_ { callback(responseWrapper!!.success, responseWrapper!!.message, vehicleList)}
            } else {
                // No parsed body: fall back to the last raw JSON response recorded for this request
                val lastResponse = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback(lastResponse.success, lastResponse.message, null)
                }
            }
        }
    }

    fun getHCVehicleFromDatabase(): List<HCVehicleDetail> {
        return HCVehicleRepo.get().getAllHC()
    }

    fun updateHCVehicleDatabase(data: List<HCVehicleDetail>) {
        HCVehicleRepo.get().save(data, true)
    }
}
