/*
 * Builds a survey submission request from the user's answers, sends it through ApisImpl, and
 * reports the outcome to the callback as a success flag and a message. When the response carries a
 * parsed body, the callback runs through doAsync and then NUIThreadUtil.uiThread. Otherwise the
 * last JSON response stored for the request URL is read, and the callback is called directly on
 * whichever thread delivered the response.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralvivia.HondaTouch.data.NonHondaUserSurveyAnswers
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvivia.HondaTouch.web.request.SubmitSurveyRequest
import com.ralvotro.nuicore.util.NUIThreadUtil
import org.jetbrains.anko.doAsync

class SurveyViewModel : ViewModel() {

    fun submitSurvey(context: Context, userID: String,
                     surveyAnswers: NonHondaUserSurveyAnswers,
                     callback: (Boolean, String) -> Unit) {
        // Every answer field is copied one to one, and the user ID is added, so the request
        // mirrors NonHondaUserSurveyAnswers exactly.
        val request = SubmitSurveyRequest().apply {
            this.userId = userID
            this.currAnswer = surveyAnswers.currAnswer
            this.prevAnswer = surveyAnswers.prevAnswer
            this.currCarBrand = surveyAnswers.currCarBrand
            this.currCarModel = surveyAnswers.currCarModel
            this.currCarUsagePeriod = surveyAnswers.currCarUsagePeriod
            this.prevCarBrand = surveyAnswers.prevCarBrand
            this.prevCarModel = surveyAnswers.prevCarModel
            this.prevCarUsagePeriod = surveyAnswers.prevCarUsagePeriod
            this.whenToPurchase = surveyAnswers.whenToPurchase
            this.typeOfPurchase = surveyAnswers.typeOfPurchase
            this.interestedModels = surveyAnswers.interestedModels
            this.factorsToPurchaseCar = surveyAnswers.factorsToPurchaseCar
            this.reasonsToPurchaseNewCar = surveyAnswers.reasonsToPurchaseNewCar
        }

        ApisImpl.get().submitSurvey(context, request) { response, requestUrl ->
            if (response?.body() != null) {
                // The body is read again inside the UI block instead of being captured first, so
                // it must still be readable when that block runs.
                doAsync {
                    NUIThreadUtil.uiThread {
                        callback(response.body()!!.success, response.body()!!.message)
                    }
                }
            } else {
                // No parsed body: fall back to the last stored JSON response for this URL
                val dummyResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                // Unlike the branch above, this callback is not switched to the UI thread.
                callback(dummyResponse.success, dummyResponse.message)
            }
        }
    }

}
