/*
 * Wraps the pre-booking calls on ApisImpl and reports each outcome through a callback supplied by
 * the caller. getPreBookingList, createPreBooking and processPreBookPayment read the parsed
 * response body. When there is no body, they fall back to WebUtil.getRequestLastJSONResponse on
 * the raw JSON string for success and message. Master data sync stores the returned car, dealer,
 * model and state lists in their repositories before calling back. The view model itself keeps no
 * state between calls.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralvivia.HondaTouch.data.PreBooking
import com.ralvivia.HondaTouch.realm.repo.PreBookCarModelRepo
import com.ralvivia.HondaTouch.realm.repo.PreBookCarRepo
import com.ralvivia.HondaTouch.realm.repo.PreBookDealerRepo
import com.ralvivia.HondaTouch.realm.repo.PreBookStateRepo
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvivia.HondaTouch.web.response.CreatePreBookingResponse
import com.ralvivia.HondaTouch.web.response.GetPreBookVehicleDetailsResponse
import com.ralvotro.nuicore.util.catch_

class PreBookingViewModel : ViewModel() {

    /**
     * If the response or its body is null, the elvis branch parses rawResponseJsonString instead
     * and reports a null list. Because also returns its receiver, the fallback runs only when
     * there is no body, so the callback is reached from one branch.
     */
    fun getPreBookingList(
        context: Context,
        emailAddress: String,
        callback: (
            success: Boolean,
            message: String,
            preBookings: List<PreBooking>?
        ) -> Unit
    ) {
        ApisImpl.get()
            .getPreBookingList(context, emailAddress) { response, rawResponseJsonString ->
                response?.body()?.also {
                    catch_ { callback(it.success, it.message, it.data) }

                } ?: WebUtil.getRequestLastJSONResponse(
                    context,
                    rawResponseJsonString
                ).also {
                    catch_ { callback(it.success, it.message, null) }
                }
            }
    }

    /**
     * Repositories are written only when the API reports success; on failure the callback gets the
     * API's success flag and message and nothing is saved.
     */
    fun syncPreBookingMasterData(
        context: Context,
        callback: (success: Boolean, message: String) -> Unit
    ) {

        ApisImpl.get().syncPreBookMasterData(context) { success, message, response ->

            if (success) {
                // A successful sync is expected to carry body, data and masterData; a null at any
                // step throws before anything is saved or the callback runs.
                val masterData = response!!.body()!!.data!!.masterData!!

                val car = masterData.car
                val dealer = masterData.dealer
                // Model and state are unwrapped one level further than car and dealer, and both
                // must be non-null here.
                val model = masterData.model!!.results
                val state = masterData.state!!.state

                // Each list goes to its own repository, always with true as the second argument.
                PreBookCarRepo.get().save(car, true)
                PreBookDealerRepo.get().save(dealer, true)
                PreBookCarModelRepo.get().save(model, true)
                PreBookStateRepo.get().save(state, true)
            }

            // Runs after the saves, so a caller handling success can read the freshly stored
            // master data.
            callback(success, message)
        }
    }

    /**
     * On success the whole response body is handed to the callback; on failure the callback gets
     * null data.
     */
    fun getPreBookVehicleDetails(
        context: Context,
        modelType: String,
        dealerCode: String,
        modelGroup: String,
        onlineModelTypeGroup: String, callback: (
            success: Boolean,
            message: String,
            data: GetPreBookVehicleDetailsResponse?,
        ) -> Unit
    ) {
        ApisImpl.get()
            .getPreBookVehicleDetails(
                context,
                modelType,
                dealerCode,
                modelGroup,
                onlineModelTypeGroup
            ) { success, message, response ->
                if (success) {
                    response!!.body()!!.color
                    callback(success, message, response.body()!!)
                } else {
                    callback(success, message, null)
                }
            }
    }

    /**
     * Follows the same body-or-raw-JSON fallback as getPreBookingList. Every field is forwarded to
     * ApisImpl.createPreBooking in the order received.
     */
    fun createPreBooking(
        context: Context, salutation: String,
        fullName: String, emailAddress: String,
        mobileNumber: String, dealerLocation: String,
        dealerCode: String,
        dealerAddress: String,
        modelGroup: String,
        modelType: String,
        colorCode: String,
        accessories: String,
        stage: String,
        countryCode: String,
        testDrive: String,
        onlineBookingId: String,
        tinNumber: String,
        callback: (
            success: Boolean,
            message: String,
            data: CreatePreBookingResponse?,
        ) -> Unit
    ) {
        ApisImpl.get()
            .createPreBooking(
                context,
                salutation,
                fullName,
                emailAddress,
                mobileNumber,
                dealerLocation,
                dealerCode,
                dealerAddress,
                modelGroup,
                modelType,
                colorCode,
                accessories,
                stage,
                countryCode,
                testDrive,
                onlineBookingId,
                tinNumber
            ) { response, rawResponseJsonString ->
                response?.body()?.also {
                    catch_ { callback(it.success, it.message, it.data) }

                } ?: WebUtil.getRequestLastJSONResponse(
                    context,
                    rawResponseJsonString
                ).also {
                    catch_ { callback(it.success, it.message, null) }
                }

            }
    }

    /**
     * Same fallback pattern without a data value. Here rawResponseJsonString is asserted non-null,
     * so a missing body together with a null raw string throws instead of calling back.
     */
    fun processPreBookPayment(
        context: Context,
        preBookingId: String,
        callback: (
            success: Boolean,
            message: String
        ) -> Unit
    ) {
        ApisImpl.get()
            .processPreBookPayment(context, preBookingId) { response, rawResponseJsonString ->
                response?.body()?.also {
                    catch_ { callback(it.success, it.message) }

                } ?: WebUtil.getRequestLastJSONResponse(
                    context,
                    rawResponseJsonString!!
                ).also {
                    catch_ { callback(it.success, it.message) }
                }
            }
    }
}
