/*
 * Fetches reference data from the web API and stores it in local repositories.
 * getMasterDataAndSyncRealm issues three requests in turn: master data, car brand models and
 * payment methods. Only the master-data outcome reaches its callback, while the other two lists
 * are saved without reporting anything. getMasterData sends a stored last-sync timestamp, or an
 * empty one when reset is true, then saves every list through saveMasterData and records a new
 * timestamp. getAppVersion replaces the stored app versions and reports through its own callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.ralvivia.HondaTouch.realm.repo.AppVersionRepo
import com.ralvivia.HondaTouch.realm.repo.AvatarRepo
import com.ralvivia.HondaTouch.realm.repo.CancelRemarkRepo
import com.ralvivia.HondaTouch.realm.repo.CityRepo
import com.ralvivia.HondaTouch.realm.repo.ConfigDataRepo
import com.ralvivia.HondaTouch.realm.repo.CountryRepo
import com.ralvivia.HondaTouch.realm.repo.CustomerCategoryRepo
import com.ralvivia.HondaTouch.realm.repo.HondaModelRepo
import com.ralvivia.HondaTouch.realm.repo.IdentityTypeRepo
import com.ralvivia.HondaTouch.realm.repo.IncomeRangeRepo
import com.ralvivia.HondaTouch.realm.repo.OccupationRepo
import com.ralvivia.HondaTouch.realm.repo.PostcodeCityStateMappingRepo
import com.ralvivia.HondaTouch.realm.repo.PreferredCommunicationRepo
import com.ralvivia.HondaTouch.realm.repo.RaceRepo
import com.ralvivia.HondaTouch.realm.repo.RelationshipRepo
import com.ralvivia.HondaTouch.realm.repo.RemoveReasonRepo
import com.ralvivia.HondaTouch.realm.repo.RescheduleRemarkRepo
import com.ralvivia.HondaTouch.realm.repo.SalutationRepo
import com.ralvivia.HondaTouch.realm.repo.ServiceTypeRepo
import com.ralvivia.HondaTouch.realm.repo.StateRepo
import com.ralvivia.HondaTouch.realm.repo.StatusRepo
import com.ralvivia.HondaTouch.realm.repo.CarBrandModelRepo
import com.ralvivia.HondaTouch.realm.repo.PaymentMethodRepo
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvivia.HondaTouch.web.response.GetMasterDataResponse
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.log

import java.util.Date

class MasterListViewModel: ViewModel() {
    /**
     * The callback is driven only by getMasterData, so a failure in getCarBrandModels or
     * getPaymentMethods never reaches the caller.
     */
    fun getMasterDataAndSyncRealm(context: Context, reset: Boolean, callback:(success: Boolean, message: String)->Unit){
        getMasterData(context, reset){success, message, result->
            callback(success, message)
        }
        getCarBrandModels(context)
        getPaymentMethods(context)
    }

    fun getCarBrandModels(context: Context){
        ApisImpl.get().getCarBrandModels(context){response, result->
            response?.body()?.let {
                // A null response or body is ignored. This passes a fixed true where
                // saveMasterData passes the caller's reset flag.
                CarBrandModelRepo.get().save(it.data?.carBrandModels, true)
            }
        }
    }

    fun getPaymentMethods(context: Context){
        ApisImpl.get().getPaymentMethods(context){response, result->
            response?.body()?.let {
                // Same pattern as getCarBrandModels: a null response or body leaves the repository
                // untouched and is not reported.
                PaymentMethodRepo.get().save(it.data?.paymentMethodList, true)
            }
        }
    }

    fun getAppVersion(context: Context, callback:(success: Boolean, message: String)->Unit) {
        ApisImpl.get().getAppVersion(context){response, result->
            if(response?.body()?.data?.appVersions?.androidAppVersions != null) {
                response.body()?.data?.appVersions.let {
                    // The clear runs only after a usable response arrives, so a failed fetch
                    // leaves the previously stored versions in place.
                    AppVersionRepo.get().clear()
                    AppVersionRepo.get().save(it!!.androidAppVersions!!)
                    it.iosAppVersions?.let { ios -> AppVersionRepo.get().save(ios) }
                    log(this, "Get app version success : ${Gson().toJson(it)}")
                    callback(true, "Get app version data success")
                }
                // Returning here skips the failure log and callback below, so the callback runs
                // exactly once per response.
                return@getAppVersion
            }
             log(this, "Get app version failed")
             callback(false, "Failed to get app version")
        }
    }

    fun getMasterData(context: Context, reset: Boolean, callback:(success: Boolean, message: String, result: GetMasterDataResponse?)->Unit){
        // The same reset flag also goes to saveMasterData and then to every repository save, so
        // one flag controls both the request and how the results are stored.
        val strLastSync = if(reset) {
            ""
        }else{
            // The default is an empty string, so a call before any successful sync sends the same
            // value as a reset request.
            NUIPrivatePreferenceUtil.getPreference("myHonda", context, "masterLastSyncDate", "") as String
        }
        ApisImpl.get().getMasterData(context, strLastSync){response, result->
            if(response?.body() != null) {
                response.body()!!.let {
                    if(it.success){
                        saveMasterData(it.data, reset)
                        // Recorded only when it.success is true. The next
                        // call without reset sends this value.
                        val strSyncDate = dateToString(Date(), "yyyy-MM-dd HH:mm:ss")
                        NUIPrivatePreferenceUtil.savePreference("myHonda", context, "masterLastSyncDate", strSyncDate)
                    }
                    // This runs even when it.success is false, passing the server's message and
                    // data. Only the success branch above saves anything.
                    callback(it.success, it.message, it.data)
                }
            }else{
                // A null body covers both error responses and missing responses. The success flag
                // and message then come from WebUtil for this result, and no data is passed.
                val jsonResponse = WebUtil.getRequestLastJSONResponse(context, result)
                callback(jsonResponse.success, jsonResponse.message, null)
            }
        }
    }

    /**
     * Each list has its null entries removed before saving. If the response or a list is null, the
     * repository receives null.
     */
    private fun saveMasterData(response: GetMasterDataResponse?, reset: Boolean) {
        StatusRepo.get().save(response?.status?.filterNotNull(), reset)
        PreferredCommunicationRepo.get().save(response?.preferredCommunications?.filterNotNull(), reset)
        ServiceTypeRepo.get().save(response?.typeOfServices?.filterNotNull(), reset)
        PostcodeCityStateMappingRepo.get().save(response?.postcodeCityStateMappings?.filterNotNull(), reset)
        RescheduleRemarkRepo.get().save(response?.rescheduleRemarks?.filterNotNull(), reset)
        OccupationRepo.get().save(response?.occupations?.filterNotNull(), reset)
        StateRepo.get().save(response?.state?.filterNotNull(), reset)
        CancelRemarkRepo.get().save(response?.cancelRemarks?.filterNotNull(), reset)
        IncomeRangeRepo.get().save(response?.incomeRanges?.filterNotNull(), reset)
        CityRepo.get().save(response?.citys?.filterNotNull(), reset)
        CountryRepo.get().save(response?.countrys?.filterNotNull(), reset)
        CustomerCategoryRepo.get().save(response?.customerCategorys?.filterNotNull(), reset)
        IdentityTypeRepo.get().save(response?.identityTypes?.filterNotNull(), reset)
        SalutationRepo.get().save(response?.salutations?.filterNotNull(), reset)
        RaceRepo.get().save(response?.races?.filterNotNull(), reset)
        RemoveReasonRepo.get().save(response?.removeReasons?.filterNotNull(), reset)
        ConfigDataRepo.get().save(response?.configData?.filterNotNull(), reset)
        HondaModelRepo.get().save(response?.hondaModels?.filterNotNull(), reset)
        AvatarRepo.get().save(response?.avatarDetails?.filterNotNull(), reset)
        RelationshipRepo.get().save(response?.relationshipDetailsList?.filterNotNull(), reset)
    }
}
