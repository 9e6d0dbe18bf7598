/*
 * Gives screens a view of the user's vehicles, drawn from the server and from a local store. Each
 * network method copies its arguments into a request object, sends it through the ApisImpl.get()
 * singleton, and reports back through a callback with a success flag, a message and, for some
 * calls, response data. When the response has no parsed body, the callback gets success and
 * message from WebUtil.getRequestLastJSONResponse and null data. The local reads return only what
 * updateVehicleDatabase last saved, so a list fetched by getVehicleListFromAPI must be passed
 * there before it appears in them.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.ralvivia.HondaTouch.data.VehicleDetailBasic
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvivia.HondaTouch.realm.repo.VehicleRepo
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemMyVehiclePending
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvivia.HondaTouch.web.request.AddNewVehicleRequest
import com.ralvivia.HondaTouch.web.request.RemoveVehicleRequest
import com.ralvivia.HondaTouch.web.request.UpdateInsuranceRenewalRequest
import com.ralvivia.HondaTouch.web.request.UpdateLicensePlateRequest
import com.ralvivia.HondaTouch.web.response.AddNewVehicleResponse
import com.ralvivia.HondaTouch.web.response.UpdateLicensePlateResponse
import com.ralvivia.HondaTouch.web.response.UploadImageResponse
import com.braratra.istudio.iauth.IAuth
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.NUIMediaCompressUtil
import com.ralvotro.nuicore.util.NUIMediaUtil
import com.ralvotro.nuicore.util.toJson

import java.io.File
import java.util.Date

/**
 * Declares no fields, so its calls share no state and can run in any order.
 */
class VehicleViewModel : ViewModel() {

    /**
     * Unlike the other server calls, the user id comes from IAuth rather than from a parameter,
     * with a fixed literal sent when IAuth has none.
     */
    fun getVehicleListFromAPI(
            context: Context,
            identityNo: String,
            identityType: String,
            callback: (result: Boolean, message: String, data: List<VehicleDetailFull>?) -> Unit
    ) {
        ApisImpl.get()
            .getVehicleList(context, IAuth.get().userId ?: "<userId>", identityNo, identityType) { result, request ->
                val data = result?.body()?.data?.vehicleList?.filterNotNull()
                if (result?.body() != null)
                    catch_ {
                        result.body()!!.let {
                            // The body's own success flag is forwarded as is, so a false result
                            // can still arrive alongside a non-null list.
                            callback(it.success, it.message, data)
                        }
                    }
                else
                    // No parsed body: fall back to the last raw JSON response of this request
                    WebUtil.getRequestLastJSONResponse(context, request).let {
                        catch_ {
                            // The fallback never carries the vehicle list, even when data was
                            // computed above.
                            callback(it.success, it.message, null)
                        }
                    }
            }
    }

    fun getVehicleFromDatabase(): List<VehicleDetailFull> = VehicleRepo.get().getAll()

    /**
     * Keeps the database order and wraps only vehicles pending approval. For example, [v1, v2
     * pending, v3] becomes [v1, PendingVehicle(v2), v3], which mixes two types and is why the
     * result is List<Any>.
     */
    fun getVehicleWithPending(): List<Any> = getVehicleFromDatabase().map { if (it.isPendingApproval) RecyclerItemMyVehiclePending.PendingVehicle(it) else it }

    fun updateVehicleDatabase(data: List<VehicleDetailFull>) {
        // Replaces or merges the stored vehicles with the given list, as decided by the
        // repository's save with its second argument set to true.
        VehicleRepo.get().save(data, true)
    }

    fun addNewVehicle(
            context: Context,
            vehicleInfo: VehicleDetailBasic,
            userId: String,
            nextServiceDate: Date,
            vocDoc: String,
            modelGroupId: String,
            identityNo: String,
            identityType: String,
            callback: (result: Boolean, message: String, data: AddNewVehicleResponse?) -> Unit
    ) {
        // Only the chassis and licence numbers are read from vehicleInfo. The document reference
        // comes separately, for example from the data returned by uploadVehicleVoc.
        val req = AddNewVehicleRequest()
        req.userId = userId
        req.chassisNo = vehicleInfo.chassisNo
        req.licenseNo = vehicleInfo.licenseNo
        req.vocDoc = vocDoc
        req.identityNo = identityNo
        req.identityType = identityType
        req.modelGroupId = modelGroupId
        log("Add vehicle request : ${req.toJson()}")
        ApisImpl.get()
                .addNewVehicle(context, req) { result, request ->
                    if (result?.body() != null)
                        catch_ {
                            result.body()!!.let {
                                // This response exposes isSuccess rather than success, and its
                                // data is read again through result.body().
                                callback(it.isSuccess, it.message, result.body()?.data)
                            }
                        }
                    else
                        WebUtil.getRequestLastJSONResponse(context, request).let {
                            catch_ {
                                callback(it.success, it.message, null)
                            }
                        }
                }
    }

    fun uploadVehicleVoc(
            context: Context,
            chassisNo: String,
            vocFront: File,
            callback: (result: Boolean, message: String?, data: UploadImageResponse?) -> Unit
    ) {
        // The image is compressed to NUIMediaUtil.OPTIMUM_SIZE before sending. The upload uses the
        // compressed result's file, not the original vocFront.
        val file = NUIMediaCompressUtil.compressImageFile(context, vocFront, NUIMediaUtil.OPTIMUM_SIZE)
        ApisImpl.get()
                .uploadVehicleVoc(context, chassisNo, file.file) { result, request ->
                    if (result?.body() != null)
                        catch_ {
                            result.body()!!.let {
                                callback(it.success, it.message, it.data!!)
                            }
                        }
                    else
                        WebUtil.getRequestLastJSONResponse(context, request).let {
                            catch_ {
                                callback(it.success, it.message, null)
                            }
                        }
                }
    }

    fun removeVehicle(
            context: Context,
            vehicleInfo: VehicleDetailBasic,
            identityNumber: String,
            identityType: String,
            userId: String,
            reason: String,
            additionalContent: String,
            callback: (result: Boolean, message: String) -> Unit
    ) {
        // Identifies the vehicle by both chassis and licence number and includes the user's
        // identity, reason and any extra text for the removal.
        val req = RemoveVehicleRequest()
        req.userId = userId
        req.chassisNo = vehicleInfo.chassisNo
        req.licenseNo = vehicleInfo.licenseNo
        req.reason = reason
        req.identityNo = identityNumber
        req.identityType = identityType
        req.additionalContent = additionalContent
        ApisImpl.get()
                .removeVehicle(context, req) { result, request ->
                    if (result?.body() != null)
                        catch_ {
                            result.body()!!.let {
                                // Removal reports only the flag and message; no response data is
                                // passed on.
                                callback(it.success, it.message)
                            }
                        }
                    else
                        WebUtil.getRequestLastJSONResponse(context, request).let {
                            catch_ {
                                callback(it.success, it.message)
                            }
                        }
                }
    }

    fun updateLicensePlate(
            context: Context,
            vehicleInfo: VehicleDetailBasic,
            userId: String,
            identityNum: String,
            identityType: String,
            vocDoc: String,
            reason: String,
            additionalContent: String,
            callback: (result: Boolean, message: String, data: UpdateLicensePlateResponse?) -> Unit
    ) {
        // Sends the new plate inside vehicleInfo.licenseNo together with the chassis number, so
        // the caller must put the new plate there before calling.
        val req = UpdateLicensePlateRequest()
        req.userId = userId
        req.identityNo = identityNum
        req.identityType = identityType
        req.chassisNo = vehicleInfo.chassisNo
        req.licenseNo = vehicleInfo.licenseNo
        req.reason = reason
        req.vocDoc = vocDoc
        req.additionalContent = additionalContent
        ApisImpl.get()
                .updateLicensePlate(context, req) { result, request ->
                    if (result?.body() != null)
                        catch_ {
                            result.body()!!.let {
                                callback(it.success, it.message, it.data!!)
                            }
                        }
                    else
                        WebUtil.getRequestLastJSONResponse(context, request).let {
                            catch_ {
                                callback(it.success, it.message, null)
                            }
                        }
                }
    }

    fun updateInsuranceRenewal(
            context: Context,
            vehicleInfo: VehicleDetailBasic,
            insuranceRenewal: String,
            callback: (result: Boolean, message: String) -> Unit
    ) {
        // Unlike the other requests, this one carries no user or identity fields, only the renewal
        // date string as given and the vehicle's two numbers.
        val req = UpdateInsuranceRenewalRequest()
        req.insuranceRenewalDate = insuranceRenewal
        req.chassisNo = vehicleInfo.chassisNo
        req.licenseNo = vehicleInfo.licenseNo
        ApisImpl.get()
                .updateInsuranceRenewal(context, req) { result, request ->
                    if (result?.body() != null)
                        catch_ {
                            result.body()!!.let {
                                callback(it.success, it.message)
                            }
                        }
                    else
                        WebUtil.getRequestLastJSONResponse(context, request).let {
                            catch_ {
                                // The error path here matches the success path, giving the caller
                                // just a flag and a message.
                                callback(it.success, it.message)
                            }
                        }
                }
    }
}
