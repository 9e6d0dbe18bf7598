/*
 * Wraps the appointment, service history, dealer slot and payment calls of ApisImpl in callback
 * methods for the UI layer, and holds no state of its own. Most methods follow one path: send the
 * request, and if a response body arrives, pass its success flag, message and data to the
 * callback. Otherwise they read the last JSON response that WebUtil stored for the request URL and
 * report only its success and message, with null data. Several methods instead hand the callback
 * to a handler object, and the processed and local appointment lists first load vehicles and then
 * wrap the caller's callback around the appointment list.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.AppointmentDetails
import com.ralvivia.HondaTouch.data.AppointmentPUD
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.data.OnlinePaymentReceipt
import com.ralvivia.HondaTouch.data.OnlineTransactionData
import com.ralvivia.HondaTouch.realm.repo.VehicleRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvivia.HondaTouch.web.request.ChangeAppointmentRequest
import com.ralvivia.HondaTouch.web.request.SubmitAppointmentRequest
import com.ralvivia.HondaTouch.web.response.ChangeAppointmentResponse
import com.ralvivia.HondaTouch.web.response.CheckInResponse
import com.ralvivia.HondaTouch.web.response.DealerAvailableDate
import com.ralvivia.HondaTouch.web.response.DealerAvailableTime
import com.ralvivia.HondaTouch.web.response.ServiceBookletDetails
import com.ralvivia.HondaTouch.web.response.ServicePackageTotalPriceResponse
import com.ralvivia.HondaTouch.web.response.SubmitAppointmentResponse
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.util.NUICalendarUtil
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.dateToString

import unnamed.DealerEPayment

import java.util.Date
import java.util.concurrent.TimeUnit

class AppointmentViewModel : ViewModel() {

    fun submitAppointment(
        context: Context,
        request: SubmitAppointmentRequest,
        callback: (Boolean, String?, SubmitAppointmentResponse?) -> Unit
    ) {
        // Dashes are stripped from both phone numbers before sending, so "012-3456789" becomes
        // "0123456789"; a null number stays null because of the safe call.
        request.contactNo = request.contactNo?.replace("-", "")
        request.senderContact = request.senderContact?.replace("-", "")

        ApisImpl.get().submitAppointment(context, request) { response, requestUrl ->
            if (response?.body() != null) {
                // The callback runs inside catch_, here and in every inline response branch below.
                catch_ {
                    // Success and message come from the body itself; the data part may still be
                    // null even when the body exists.
                    callback(response.body()!!.isSuccess, response.body()!!.message, response.body()?.data)
                }
            } else {
                // A null response or empty body falls back to the last JSON response recorded for
                // this requestUrl, so the caller still gets a success flag and message.
                val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)

                catch_ {
                    callback(lastResponse.success, lastResponse.message, null)
                }
            }
        }
    }

    fun changeAppointment(
        context: Context,
        appointmentId: String,
        date: String,
        time: String,
        action: String,
        typeOfService: String,
        mileage: Int,
        waitInServiceCentre: Boolean,
        carWash: Boolean,
        reasonsForAction: String,
        remarksForOthers: String,
        puds: List<AppointmentPUD>?,
        callback: (Boolean, String?, ChangeAppointmentResponse?) -> Unit
    ) {
        val request = ChangeAppointmentRequest()
        request.id = appointmentId
        request.date = date
        request.time = time
        request.action = action
        request.typeOfService = typeOfService
        request.mileage = mileage
        request.waitInServiceCentre = waitInServiceCentre
        request.carWash = carWash
        request.reasonsForAction = reasonsForAction
        request.remarksForOthers = remarksForOthers
        // Copies puds into a fresh ArrayList; a null puds argument becomes an empty list, so
        // pudList is never null.
        request.pudList = ArrayList(puds ?: ArrayList())

        ApisImpl.get().changeAppointment(context, request) { response, requestUrl ->
            if (response?.body() != null) {
                catch_ {
                    callback(response.body()!!.isSuccess, response.body()!!.message, response.body()?.data)
                }
            } else {
                val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)

                catch_ {
                    callback(lastResponse.success, lastResponse.message, null)
                }
            }
        }
    }

    fun getAppointmentList(
        context: Context,
        identityNo: String,
        startDate: Date?,
        endDate: Date?,
        callback: (Boolean, String?, List<Appointment>?) -> Unit
    ) {
        // With no startDate, the range starts from the earliest calendar value NUICalendarUtil
        // gives for the current day.
        val earliestCalendarOfDay = startDate ?: NUICalendarUtil.getEarliestCalendarOfDay(CalendarValue.getCalendarValue(Date())).time
        val startDateString = dateToString(earliestCalendarOfDay, "yyyy-MM-dd")
        // With no endDate, the range ends 31 days after now, that is now plus 2,678,400,000 ms;
        // both ends are sent as yyyy-MM-dd strings.
        val endDateString = dateToString(endDate ?: Date(Date().time + TimeUnit.DAYS.toMillis(31)), "yyyy-MM-dd")

        // The chassis numbers of all vehicles that VehicleRepo returns for appointments are sent
        // along with the identity number.
        ApisImpl.get().getAppointmentList(
            context, identityNo, VehicleRepo.get().getAllVehicleChassisForAppointment(),
            startDateString, endDateString
        ) { response, requestUrl ->
            if (response?.body() != null) {
                catch_ {
                    // The appointments are nested under data.appointmentList in the body.
                    callback(response.body()!!.isSuccess, response.body()!!.message, response.body()?.data?.appointmentList)
                }
            } else {
                val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)

                catch_ {
                    callback(lastResponse.success, lastResponse.message, null)
                }
            }
        }
    }

    fun getProcessedAppointmentList(
        context: Context,
        identityNo: String,
        startDate: Date?,
        endDate: Date?,
        callback: (Boolean, String?, List<Appointment>?) -> Unit
    ) {
        // The stored user must have identityNo and identityType, because both are forced with !!
        // before the vehicle request.
        val user = AppService.getUser(context)

        VehicleViewModel().getVehicleListFromAPI(context, user.identityNo!!, user.identityType!!) { success, message, vehicleList ->
            if (vehicleList != null) {
                // Only a null vehicle list counts as failure; the vehicle call's success flag and
                // message are ignored, and the caller's callback is wrapped in
                // ProcessedAppointmentListCallback together with the fetched vehicles.
                getAppointmentList(context, identityNo, startDate, endDate, ProcessedAppointmentListCallback(vehicleList, callback))
            } else {
                catch_ {
                    // The fixed message is reported with no appointment request sent.
                    callback(false, "error loading vehicle list", null)
                }
            }
        }
    }

    fun getLocalVehicleAppointmentList(
            context: Context,
            identityNo: String,
            startDate: Date?,
            endDate: Date?,
            callback: (Boolean, String?, List<Appointment>?) -> Unit
    ) {
        AppService.getUser(context)
        // Vehicles come from the local database, not the API, so this works without a vehicle list
        // request.
        val vehicles = VehicleViewModel().getVehicleFromDatabase()

        // An empty vehicle list ends the call with a failure; no appointment request is made.
        if (vehicles.isNotEmpty())
            getAppointmentList(context, identityNo,
                    startDate, endDate, LocalAppointmentListCallback(vehicles, callback))
        else
            catch_ {
                callback(false, "error loading vehicle list", null)
            }
    }

    /**
     * get online transaction of related chassis from server
     */
    fun getArchiveTransactionFromServer(
        context: Context,
        chassisNo: String,
        callback: (Boolean, String?, List<AppointmentRecord>?) -> Unit
    ) {
        // The handler gets both the callback and this view model.
        ApisImpl.get().getArchiveTransactionList(context, chassisNo, ArchiveTransactionFromServerHandler(callback, this))
    }

    fun getOnlineServiceReceipt(
        context: Context,
        chassisNo: String,
        invoiceNo: String,
        callback: (Boolean, String?, OnlinePaymentReceipt?) -> Unit
    ) {
        // Unlike the inline methods, the response handling lives in OnlineServiceReceiptCallback.
        ApisImpl.get().getOnlinePaymentReceipt(context, chassisNo, invoiceNo, OnlineServiceReceiptCallback(callback))
    }

    fun getServicePaymentHistory(
            context: Context,
            identityNo: String,
            callback: (Boolean, String?, List<AppointmentRecord>?) -> Unit) {
        // Same pattern as the archive call, keyed by identity number instead of chassis number.
        ApisImpl.get().getPaymentServiceHistoryList(
                context, identityNo, ServicePaymentHistoryHandler(callback, this))
    }

    /**
     * online transaction convertion
     */
    internal fun convertOnlineTransactionDataToAppointmentRecord(onlineTransactionDataList: List<OnlineTransactionData>): List<AppointmentRecord> {
        // Each OnlineTransactionData becomes one AppointmentRecord in the same order; an empty
        // input gives an empty list.
        val appointmentList = ArrayList<AppointmentRecord>()

        onlineTransactionDataList.apply {
            for (x in 0 until this.size) {
                val onlineTransactionData = this[x]
                val appointment = AppointmentRecord()
                // amountPay is turned into text with toString, while mileage goes to serviceMilage
                // and dealerNumber to contactNo.
                appointment.netTotal = onlineTransactionData.amountPay.toString()
                appointment.dealerState = onlineTransactionData.dealerState
                appointment.dealerName = onlineTransactionData.dealerName
                appointment.displayDate = onlineTransactionData.transactionDate
                appointment.paymentStatus = onlineTransactionData.paymentStatus
                appointment.chassisNo = onlineTransactionData.chassisNo
                appointment.identityNumber = onlineTransactionData.identityNumber
                appointment.invoiceNo = onlineTransactionData.invoiceNo
                appointment.serviceMilage = onlineTransactionData.mileage
                appointment.contactNo = onlineTransactionData.dealerNumber
                appointment.dealerEmail = onlineTransactionData.dealerEmail
                // Every converted record is marked clickable.
                appointment.isBodyClickable = true
                // displayDateCalendar is set only when transactionDate is present; otherwise it
                // keeps its default.
                onlineTransactionData.transactionDate?.let {
                    appointment.displayDateCalendar = NUIDateTimeUtil.stringToDate(it)
                }
                appointment.ePaymentStatus = onlineTransactionData.ePaymentStatus

                // The last record is shown without a divider
                if (!this.indices.contains(x + 1)) {
                    appointment.noDivider = true
                }

                appointmentList.add(appointment)
            }
        }

        return appointmentList
    }

    fun getAppointmentDetails(
        context: Context,
        appointmentId: String,
        callback: (Boolean, String?, AppointmentDetails?) -> Unit
    ) {
        val user = AppService.getUser(context)

        // The details request is sent only after the vehicle list call returns, whatever that
        // call's outcome was.
        VehicleViewModel().getVehicleListFromAPI(context, user.identityNo!!, user.identityType!!) { success, message, vehicleList ->
            ApisImpl.get().getAppointmentDetails(context, appointmentId) { response, requestUrl ->
                if (response?.body() != null) {
                    catch_ {
                        // The details sit under data.appointmentDetails.
                        callback(response.body()!!.isSuccess, response.body()!!.message, response.body()?.data?.appointmentDetails)
                    }
                } else {
                    val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)

                    catch_ {
                        callback(lastResponse.success, lastResponse.message, null)
                    }
                }
            }
        }
    }

    fun getDealerAvailableDate(
        context: Context,
        dealerCode: String,
        startDate: Date,
        endDate: Date,
        callback: (Boolean, String?, MutableList<DealerAvailableDate>?) -> Unit
    ) {
        // Both ends of the range are formatted as yyyy-MM-dd before the request.
        val startDateString = dateToString(startDate, "yyyy-MM-dd")
        val endDateString = dateToString(endDate, "yyyy-MM-dd")

        ApisImpl.get().getDealerAvailableDate(context, dealerCode, startDateString, endDateString,
            DealerAvailableDateResponseHandler(context) { success, message, dates -> callback(success, message, dates?.toMutableList()) })
    }

    fun getDealerTimeSlot(
        context: Context,
        dealerCode: String,
        selectedDate: Date,
        serviceType: String,
        callback: (Boolean, String?, MutableList<DealerAvailableTime>?) -> Unit
    ) {
        val dateString = dateToString(selectedDate, "yyyy-MM-dd")

        // serviceType is passed through unchanged with the yyyy-MM-dd date.
        ApisImpl.get().getDealerTimeSlot(context, dealerCode, dateString, serviceType) { response, requestUrl ->
            if (response?.body() != null) {
                catch_ {
                    // availableTime is copied into a MutableList so the caller can edit it.
                    callback(response.body()!!.isSuccess, response.body()!!.message, response.body()?.data?.availableTime?.toMutableList())
                }
            } else {
                val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)

                catch_ {
                    callback(lastResponse.success, lastResponse.message, null)
                }
            }
        }
    }

    fun getServiceHistoryAppt(
        context: Context,
        identityNumber: String,
        chassisNo: String,
        callback: (Boolean, String?, List<AppointmentRecord>?) -> Unit
    ) {
        // Calls the same endpoint and reads the same serviceHistoryList field as
        // getServiceHistoryList.
        ApisImpl.get().getServiceHistoryList(context, identityNumber, chassisNo) { response, requestUrl ->
            if (response?.body() != null) {
                catch_ {
                    callback(response.body()!!.isSuccess, response.body()!!.message, response.body()?.data?.serviceHistoryList)
                }
            } else {
                val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)

                catch_ {
                    callback(lastResponse.success, lastResponse.message, null)
                }
            }
        }
    }

    fun getServiceHistoryList(
            context: Context,
            identityNumber: String,
            chassisNo: String,
            callback: (Boolean, String?, List<AppointmentRecord>?) -> Unit
    ) {
        // Calls the same endpoint and reads the same serviceHistoryList field as
        // getServiceHistoryAppt.
        ApisImpl.get().getServiceHistoryList(context, identityNumber, chassisNo) { response, requestUrl ->
            if (response?.body() != null) {
                catch_ {
                    callback(response.body()!!.isSuccess, response.body()!!.message, response.body()?.data?.serviceHistoryList)
                }
            } else {
                val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)

                catch_ {
                    callback(lastResponse.success, lastResponse.message, null)
                }
            }
        }
    }

    fun getTax(
        context: Context,
        callback: (Boolean, String?, String?) -> Unit
    ) {
        // The result is not passed on to callback
        ApisImpl.get().getTax(context) { _, _ -> }
    }

    fun getDealerEPaymentMethod(context: Context, chassisNo: String, invoiceNo: String, callback: (Boolean, String?, List<DealerEPayment>?) -> Unit) {
        ApisImpl.get().getDealerEPaymentMethod(context, chassisNo, invoiceNo) { response, requestUrl ->
            if (response?.body() != null) {
                catch_ {
                    // The payment methods are read from data.dealerEPayments.
                    callback(response.body()!!.isSuccess, response.body()!!.message, response.body()?.data?.dealerEPayments)
                }
            } else {
                val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)

                catch_ {
                    callback(lastResponse.success, lastResponse.message, null)
                }
            }
        }
    }

    fun getServiceBookletList(context: Context, chassisNo: String, limit: Int, callback: (Boolean, String, List<ServiceBookletDetails>?) -> Unit) {
        // limit is passed through to the API, and ServiceBookletRequestHandler gets the context
        // and the callback, whose message type is a non-null String.
        ApisImpl.get().getServiceBookletList(context, chassisNo, limit, ServiceBookletRequestHandler(context, callback))
    }

    fun selfCheckInAppointment(context: Context, appointmentId: String, callback: (Boolean?, CheckInResponse?) -> Unit) {
        // The callback's success flag is a nullable Boolean, and the handler gets both the
        // callback and the context.
        ApisImpl.get().selfCheckInAppointment(context, appointmentId, SelfCheckInAppointmentHandler(callback, context))
    }
}
