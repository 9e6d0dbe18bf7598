/*
 * Realm-persisted, Gson-mapped record of one vehicle's details, keyed by id, whose raw string
 * status fields feed a set of derived checks. Each JSON key maps to a public field, and
 * hand-written get/set pairs give Java-style access to the same fields. The ownership checks
 * combine vehicleStatus, action and vehicleAction against enum values. The appointment checks read
 * serviceStatus alone and accept either an enum's value or its desc.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.enums.ServiceStatus
import com.ralvivia.HondaTouch.data.enums.VehicleAction
import com.ralvivia.HondaTouch.data.enums.VehicleInnerAction
import com.ralvivia.HondaTouch.data.enums.VehicleStatus
import com.ralvotro.nuicore.util.match
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * Realm needs Kotlin model classes to be open so it can subclass them with its proxies, and
 * Serializable lets instances pass through Java serialization.
 */
open class VehicleDetailFull : RealmObject(), Serializable {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    @JvmField var id: String? = null

    fun getId(): String? {
        return  id
    }

    fun setId(value: String?) {
        id = value;
    }

    @SerializedName("licenseNo")
    @Expose
    @JvmField var licenseNo: String? = null

    fun getLicenseNo(): String? {
        return  licenseNo;
    }

    fun setLicenseNo(value: String?) {
        licenseNo = value;
    }

    @SerializedName("chassisNo")
    @Expose
    @JvmField var chassisNo: String? = null

    fun getChassisNo(): String? {
        return  chassisNo
    }

    fun setChassisNo(value: String?) {
        chassisNo = value;
    }

    /**
     * Unlike insuranceRenewalDate, this field is typed Date, so Gson must parse the incoming text
     * with its configured date format or deserialization throws.
     */
    @SerializedName("registrationDate")
    @Expose
	@JvmField var registrationDate: Date? = null

    fun getRegistrationDate(): Date? {
        return  registrationDate
    }

    fun setRegistrationDate(value: Date?) {
        registrationDate = value;
    }

    @SerializedName("modelGroupId")
    @Expose
    @JvmField var modelGroupId: String? = null

    fun getModelGroupId(): String? {
        return  modelGroupId
    }

    fun setModelGroupId(value: String?) {
        modelGroupId = value;
    }

    /**
     * The JSON key is modelName while the field and accessors use modelGroupDesc, so the field can
     * be renamed freely only if the SerializedName value stays.
     */
    @SerializedName("modelName")
    @Expose
    @JvmField var modelGroupDesc: String? = null

    fun getModelGroupDesc(): String? {
        return  modelGroupDesc;
    }

    fun setModelGroupDesc(value: String?) {
        modelGroupDesc = value;
    }

    @SerializedName("vehicleColour")
    @Expose
    @JvmField var vehicleColour: String? = null

    fun getVehicleColour(): String? {
        return  vehicleColour
    }

    fun setVehicleColour(value: String?) {
        vehicleColour = value;
    }

    @SerializedName("engineNo")
    @Expose
    @JvmField var engineNo: String? = null

    fun getEngineNo(): String? {
        return  engineNo
    }

    fun setEngineNo(value: String?) {
        engineNo = value;
    }

    @SerializedName("modelYear")
    @Expose
    @JvmField var modelYear: String? = null

    fun getModelYear(): String? {
        return  modelYear
    }

    fun setModelYear(value: String?) {
        modelYear = value;
    }

    @SerializedName("insuranceRenewalDate")
    @Expose
    @JvmField var insuranceRenewalDate: String? = null

    fun getInsuranceRenewalDate(): String? {
        return  insuranceRenewalDate;
    }

    fun setInsuranceRenewalDate(value: String?) {
        insuranceRenewalDate = value;
    }

    /**
     * May hold either the value or the desc form of a ServiceStatus, and the appointment checks
     * below test both forms.
     */
    @SerializedName("serviceStatus")
    @Expose
    @JvmField var serviceStatus: String? = null

    fun getServiceStatus(): String? {
        return  serviceStatus;
    }

    fun setServiceStatus(value: String?) {
        serviceStatus = value;
    }

    /**
     * vehicleStatus, vehicleAction and action are read together by the pending and readiness
     * checks below, so each must hold the matching enum value string.
     */
    @SerializedName("vehicleStatus")
    @Expose
    @JvmField var vehicleStatus: String? = null

    fun getVehicleStatus(): String? {
        return  vehicleStatus;
    }

    fun setVehicleStatus(value: String?) {
        vehicleStatus = value;
    }

    @SerializedName("vehicleAction")
    @Expose
    @JvmField var vehicleAction: String? = null

    fun getVehicleAction(): String? {
        return  vehicleAction
    }
    fun setVehicleAction(value: String?) {
        vehicleAction = value;
    }

    @SerializedName("action")
    @Expose
    @JvmField var action: String? = null

    fun getAction(): String? {
        return  action;
    }

    fun setAction(value: String?) {
        action = value;
    }

    @SerializedName("status")
    @Expose
    @JvmField var status: String? = null

    fun getStatus(): String? {
        return  status;
    }

    fun setStatus(value: String?) {
        status = value;
    }

    @SerializedName("reason")
    @Expose
    @JvmField var reason: String? = null

    fun getReason(): String? {
        return  reason;
    }

    fun setReason(value: String?) {
        reason = value;
    }

    @SerializedName("lastVisitedDealerCode")
    @Expose
    @JvmField var lastVisitedDealerCode: String? = null

    fun getLastVisitedDealerCode(): String? {
        return  lastVisitedDealerCode
    }

    fun setLastVisitedDealerCode(value: String?) {
        lastVisitedDealerCode = value;
    }

    @SerializedName("lastVisitedDealerName")
    @Expose
    @JvmField var lastVisitedDealerName: String? = null

    fun getLastVisitedDealerName(): String? {
        return  lastVisitedDealerName;
    }

    fun setLastVisitedDealerName(value: String?) {
        lastVisitedDealerName = value;
    }

    @SerializedName("telematicsEnabled")
    @Expose
    @JvmField var telematicsEnabled: String? = null

    fun getTelematicsEnabled(): String? {
        return  telematicsEnabled;
    }

    fun setTelematicsEnabled(value: String?) {
        telematicsEnabled = value;
    }

    @SerializedName("tcuFlag")
    @Expose
    @JvmField var tcuFlag: String? = null

    fun getTcuFlag(): String? {
        return  tcuFlag;
    }

    fun setTcuFlag(value: String?) {
        tcuFlag = value;
    }

    /**
     * True when an ownership change (action CHANGE_OWNERSHIP) to ADD or REMOVE the vehicle is
     * either CONFIRMED or PENDING. For example CONFIRMED, CHANGE_OWNERSHIP and ADD gives true
     * here, while isPendingApproval stays false because it demands PENDING.
     */
    fun isPUDReady(): Boolean {
        return  ((vehicleStatus.match(VehicleStatus.CONFIRMED.value)
                || vehicleStatus.match(VehicleStatus.PENDING.value))
                && action.match(VehicleInnerAction.CHANGE_OWNERSHIP.value)) &&
                (vehicleAction.match(VehicleAction.ADD.value)
                        || vehicleAction.match(VehicleAction.REMOVE.value))
    }

    /**
     * Pending ownership add requires PENDING, CHANGE_OWNERSHIP and ADD to all match, so any object
     * passing this also passes isPUDReady.
     */
    val isPendingApproval: Boolean get() {
        return (vehicleStatus.match(VehicleStatus.PENDING.value)
                && action.match(VehicleInnerAction.CHANGE_OWNERSHIP.value) &&
                vehicleAction.match(VehicleAction.ADD.value))
    }

    /**
     * Same test as isPendingApproval but with REMOVE as the vehicle action.
     */
    val isPendingRemoval: Boolean get() {
        return  (vehicleStatus.match(VehicleStatus.PENDING.value)
                && action.match(VehicleInnerAction.CHANGE_OWNERSHIP.value) &&
                vehicleAction.match(VehicleAction.REMOVE.value))
    }

    /**
     * Pending edit request, keyed on CHANGE_REQUEST and UPDATE rather than the ownership values.
     */
    val isPendingUpdate: Boolean get() {
        return  (vehicleStatus.match(VehicleStatus.PENDING.value)
                && action.match(VehicleInnerAction.CHANGE_REQUEST.value) &&
                vehicleAction.match(VehicleAction.UPDATE.value))
    }

    /**
     * Compares serviceStatus with both the value and the desc of REGISTRATION, READY, JOB_DONE and
     * WIP, so either the code form or the label form counts as ongoing.
     */
    fun hasOngoingAppointment(): Boolean {
        return  (serviceStatus.match(ServiceStatus.REGISTRATION.value)
                || serviceStatus.match(ServiceStatus.READY.value)
                || serviceStatus.match(ServiceStatus.JOB_DONE.value)
                || serviceStatus.match(ServiceStatus.WIP.value)
                || serviceStatus.match(ServiceStatus.REGISTRATION.desc)
                || serviceStatus.match(ServiceStatus.READY.desc)
                || serviceStatus.match(ServiceStatus.JOB_DONE.desc)
                || serviceStatus.match(ServiceStatus.WIP.desc))
    }

    /**
     * Accepts value or desc like hasOngoingAppointment, but a null or empty serviceStatus also
     * returns true, so a vehicle with no service status reads as closed here.
     */
    fun appointmentClosedOrCancelled(): Boolean {
        return (serviceStatus.match(ServiceStatus.CLOSED.value)
                || serviceStatus.match(ServiceStatus.CLOSED.desc)
                || serviceStatus.match(ServiceStatus.CANCELLED.value)
                || serviceStatus.match(ServiceStatus.CANCELLED.desc)
                || serviceStatus.isNullOrEmpty())
    }
}
