/*
 * Supplies the app's recycler item types to the NUIRecyclerItemRepository base class by overriding
 * two of its hooks. One hook constructs and registers each item type the app's lists use. The
 * other could name data classes with recycling disabled, but its body is empty. Nothing in this
 * file calls either hook, so they run only when the base class invokes them. The companion object
 * creates one shared instance on first request and caches it. AppRecyclerViewAdapter does not use
 * that cached instance; it builds its own through the constructor.
 */
package com.ralvivia.HondaTouch.ui.recyclerview

import com.ralvivia.HondaTouch.data.RecyclerItemPreBooking
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemActiveRecordBottomBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemAppointment
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemAppointmentArchiveButton
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemAppointmentFooter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemAppointmentPastRecord
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemAppointmentPastRecordHeader
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemAppointmentPastRecordViewMore
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemAvatar
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemAvatarUpload
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemCalendar
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemCalendarHeader
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDashboardReadyForCollectionNotification
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDealerZeroState
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDropdownSelect
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemDropdownSelectOther
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemFilteredDealership
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemHCVehicle
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemMoreListing
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemMoreListingDealership
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemMyVehicle
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemMyVehicleFooter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemMyVehiclePending
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemNotification
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemNotificationLinks
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemOnlinePaymentHistory
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPUDAppointment
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPastAppointmentTopBorder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPlaceHolder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPreBookAccessory
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPreBookAccessoryQuestion
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPreBookColourQuestion
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPreBookTestDrive
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPreBookTotalSellingPrice
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPreBookVariantQuestion
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPreBookingFooter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemPudPartRequired
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemRaceDropdownSelect
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemSelectAppointmentOutlet
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemString
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemStringHeader
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemSurveyImageQuestionCollapsed
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemSurveyInterestDialog
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemSurveyInterestFactorsQuestion
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemSurveyInterestModelQuestion
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemSurveyInterestReasonQuestion
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemSurveyTimeQuestion
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemSurveyTypeQuestion
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemUpcomingEvents
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.RecyclerItemUpcomingReminder
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalAppointment
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalCalendar
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalDealership
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalHCVehicle
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalMyVehicle
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalServiceHistory
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalUpcomingEvent
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItemRepository

/**
 * App Recycler Item Repository
 *
 * This class manages a repository of all @NUIRecyclerItem classes
 *
 **/
class AppRecyclerItemRepo: NUIRecyclerItemRepository() {
    /**
     * Builds one new object per item type and passes it straight to registerRecyclerItem. It
     * registers fifty content and decoration types, then seven skeletal loading types. A new item
     * class is passed to the base class only once a matching line is added here, and deleting a
     * line means that type is no longer passed at all. RecyclerItemPreBooking is imported from the
     * data package, while every other item comes from the recycleritem packages.
     */
    override fun initializeAllRecyclerItems() {
        //Register all required recycler items
        registerRecyclerItem(RecyclerItemString())
        registerRecyclerItem(RecyclerItemAppointment())
        registerRecyclerItem(RecyclerItemNotification())
        registerRecyclerItem(RecyclerItemSelectAppointmentOutlet())
        registerRecyclerItem(RecyclerItemMyVehicle())
        registerRecyclerItem(RecyclerItemAppointmentPastRecord())
        registerRecyclerItem(RecyclerItemAppointmentPastRecordHeader())
        registerRecyclerItem(RecyclerItemAppointmentPastRecordViewMore())
        registerRecyclerItem(RecyclerItemMoreListing())
        registerRecyclerItem(RecyclerItemMyVehicleFooter())
        registerRecyclerItem(RecyclerItemFilteredDealership())
        registerRecyclerItem(RecyclerItemMoreListingDealership())
        registerRecyclerItem(RecyclerItemCalendar())
        registerRecyclerItem(RecyclerItemPUDAppointment())
        registerRecyclerItem(RecyclerItemSurveyInterestDialog())
        registerRecyclerItem(RecyclerItemSurveyTimeQuestion())
        registerRecyclerItem(RecyclerItemSurveyInterestModelQuestion())
        registerRecyclerItem(RecyclerItemSurveyTypeQuestion())
        registerRecyclerItem(RecyclerItemSurveyInterestFactorsQuestion())
        registerRecyclerItem(RecyclerItemSurveyInterestReasonQuestion())
        registerRecyclerItem(RecyclerItemUpcomingEvents())
        registerRecyclerItem(RecyclerItemUpcomingReminder())
        registerRecyclerItem(RecyclerItemPudPartRequired())
        registerRecyclerItem(RecyclerItemSurveyImageQuestionCollapsed())
        registerRecyclerItem(RecyclerItemDashboardReadyForCollectionNotification())
        registerRecyclerItem(RecyclerItemPlaceHolder())
        registerRecyclerItem(RecyclerItemStringHeader())
        registerRecyclerItem(RecyclerItemDropdownSelect())
        registerRecyclerItem(RecyclerItemRaceDropdownSelect())
        registerRecyclerItem(RecyclerItemDropdownSelectOther())
        registerRecyclerItem(RecyclerItemMyVehiclePending())
        registerRecyclerItem(RecyclerItemAvatar())
        registerRecyclerItem(RecyclerItemAvatarUpload())
        registerRecyclerItem(RecyclerItemCalendarHeader())
        registerRecyclerItem(RecyclerItemDealerZeroState())
        registerRecyclerItem(RecyclerItemAppointmentFooter())
        registerRecyclerItem(RecyclerItemNotificationLinks())
        registerRecyclerItem(RecyclerItemPreBookAccessoryQuestion())
        registerRecyclerItem(RecyclerItemPreBookAccessory())
        registerRecyclerItem(RecyclerItemPreBookTestDrive())
        registerRecyclerItem(RecyclerItemPreBookTotalSellingPrice())
        registerRecyclerItem(RecyclerItemPreBooking())
        registerRecyclerItem(RecyclerItemPreBookingFooter())
        registerRecyclerItem(RecyclerItemPreBookColourQuestion())
        registerRecyclerItem(RecyclerItemPreBookVariantQuestion())

        // These five calls work the same way as the group above. Each one constructs a fresh
        // object and hands it to the base class, with no state shared between calls.
        registerRecyclerItem(RecyclerItemPastAppointmentTopBorder())
        registerRecyclerItem(RecyclerItemAppointmentArchiveButton())
        registerRecyclerItem(RecyclerItemActiveRecordBottomBorder())
        registerRecyclerItem(RecyclerItemOnlinePaymentHistory())
        registerRecyclerItem(RecyclerItemHCVehicle())

        //Skeletal Loading
        registerRecyclerItem(RecyclerItemSkeletalAppointment())
        // The skeletal items go through the same registerRecyclerItem call as the content items.
        // The base class therefore receives them the same way as any other type, and no separate
        // registration path exists for them in this class.
        registerRecyclerItem(RecyclerItemSkeletalCalendar())
        registerRecyclerItem(RecyclerItemSkeletalMyVehicle())
        registerRecyclerItem(RecyclerItemSkeletalDealership())
        registerRecyclerItem(RecyclerItemSkeletalUpcomingEvent())
        registerRecyclerItem(RecyclerItemSkeletalServiceHistory())
        registerRecyclerItem(RecyclerItemSkeletalHCVehicle())
    }

    /**
     * Unlike initializeAllRecyclerItems, this override makes no calls into the base class when it
     * is invoked. To opt a data class out here, a call would have to be added to this body.
     */
    override fun initializeAllDisabledReyclingDataClass() {
        //No data class has recycling disabled
    }

    /**
     * Functions used to create and get instance of AppRecyclerItemRepo class
     * Instance should be cached here within .getInstance()
     **/
    companion object {
        /**
         * Starts as null and holds the repository once getInstance() has created it. Nothing in
         * this class sets it back to null, so after the first request the same object is kept for
         * as long as the companion object lives.
         */
        private var instance: AppRecyclerItemRepo? = null

        /**
         * Creates the repository on the first call and returns that same object on every later
         * call. For example, two calls in a row give one instance, not two. Objects built directly
         * with AppRecyclerItemRepo(), as the adapter does, are separate from this cached one and
         * do not go through this method.
         */
        fun getInstance(): AppRecyclerItemRepo {
            if (instance == null) {
                instance = AppRecyclerItemRepo()
            }

            // On this call path the null check just above ensures instance holds a value, so the
            // non-null assertion does not throw. The value returned is the cached reference
            // itself, so every caller gets the same object.
            return instance!!
        }
    }
}
