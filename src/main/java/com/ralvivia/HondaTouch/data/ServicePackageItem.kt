/*
 * Parcelable holder that pairs a service package with its alternative packages and an isAlt flag,
 * all of which Gson can fill from JSON.
 */
package com.ralvivia.HondaTouch.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServicePackageItem() : Parcelable {

    @Expose
    @SerializedName("servicePackage")
    var servicePackage: ServicePackage? = null

    @Expose
    @SerializedName("altServicePackage")
    var altServicePackage: ArrayList<AltServicePackage> = arrayListOf()

    @Expose
    @SerializedName("isAlt")
    var isAlt: Boolean? = null

    /**
     * Reads back the single value that writeToParcel writes; the as? cast yields null when the
     * stored value was null.
     */
    constructor(parcel: Parcel) : this() {
        isAlt = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isAlt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding items from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ServicePackageItem> {
        override fun createFromParcel(parcel: Parcel): ServicePackageItem {
            return ServicePackageItem(parcel)
        }

        override fun newArray(size: Int): Array<ServicePackageItem?> {
            return arrayOfNulls(size)
        }
    }
}
