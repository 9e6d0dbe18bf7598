/*
 * Keeps one lazily created repository for stored VehicleDetailFull records, with lookups by
 * chassis number or id and a listing ordered by license number. The chassis-list method builds on
 * that listing.
 */
package com.ralvivia.HondaTouch.realm.repo

import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvivia.HondaTouch.realm.AppRealmModule
import com.braratra.istudio.idatabase.realm.IDatabaseRepository
import io.realm.Sort

class VehicleRepo : IDatabaseRepository<VehicleDetailFull, AppRealmModule>(VehicleDetailFull::class.java, AppRealmModule::class.java) {
    companion object {
        private var instance: VehicleRepo? = null
        /**
         * The instance is created on the first call and reused by every later call.
         */
        fun get(): VehicleRepo {
            if (instance == null) {
                instance = VehicleRepo()
            }

            return instance!!
        }
    }

    fun getByChassisNo(chassis: String) : VehicleDetailFull? {
        return getFirstFilter { query ->
            query.equalTo("chassisNo", chassis)
        }
    }

    fun getById(id: String) : VehicleDetailFull? {
        return getFirstFilter { query ->
            query.equalTo("id", id)
        }
    }

    /**
     * Joins the chassis numbers of vehicles that are not pending approval, removal or update, in
     * license-number order. For example, A, B (pending) and C give "A,C". The result is an empty
     * string when no vehicle qualifies.
     */
    fun getAllVehicleChassisForAppointment(): String {
        var allChassis = ""
        val allVehicle = getAll()
        allVehicle.forEach {
            if(!it.isPendingApproval && !it.isPendingRemoval && !it.isPendingUpdate){
                if (allChassis.isEmpty()) {
                    allChassis = it.chassisNo!!
                } else {
                    allChassis += "," + it.chassisNo!!
                }
            }
        }
        return allChassis
    }

    fun getAll(): List<VehicleDetailFull>{
        return getAll("licenseNo", Sort.ASCENDING)
    }
}
