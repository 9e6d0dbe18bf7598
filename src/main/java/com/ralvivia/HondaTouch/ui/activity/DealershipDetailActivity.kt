/*
 * Shows one dealership handed over through a carrier under the key "dealer". Its dealerInfo
 * entries are split into sales, service and body & paint records, which back three tabs of a
 * non-swiping pager. initialize reads the listing, sorts the entries by type and takes the phone
 * number and coordinates of the first typed entry. It then wires the call and map buttons, builds
 * the pager and opens the first tab that has a record. onTabStateUpdate labels each tab and
 * disables any tab without a record, while onPageSelected points the distance, coordinates and
 * call number at the chosen tab's record.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.DealerInfo
import com.ralvivia.HondaTouch.data.MoreListingDealership
import com.ralvivia.HondaTouch.data.enums.DealerType
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.fragment.FragmentDealershipServiceDetails
import com.ralvivia.HondaTouch.utils.LocationUtil
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.DealerViewModel
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.data.ListSelection
import com.ralvotro.nuicore.data.LocationUpdate
import com.ralvotro.nuicore.fragment.dialogfragment.NUIListDialogFragment
import com.ralvotro.nuicore.interf.NUIWithFragmentViewPager
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.toolbar.NUIToolbar
import com.ralvotro.nuicore.ui.viewpager.NUINonSwipeViewPager
import com.ralvotro.nuicore.ui.viewpager.adapter.NUIFragmentPagerAdapter
import com.ralvotro.nuicore.util.NUIMessageUtil
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.toJson

import org.imperiumlabs.geofirestore.util.GeoUtils

/**
 * Detail screen whose three tab pages each receive one DealerInfo. The fields below are shared by
 * initialize, the tab callbacks and the button listeners.
 */
class DealershipDetailActivity : AppActivity(), NUIWithFragmentViewPager {
    companion object {

        /**
         * Starts the dealership detail screen.
         * @param context context
         * @param data dealership to show
         */
        fun start(context: Context, data: MoreListingDealership) {
            // Stores the listing under "dealer", the same key that initialize and the fragments
            // getter read back with getObjectFromCarrier.
            NUIBaseActivity.start(
                DealershipDetailActivity::class.java,context,
                NUICarrierData("dealer",       data)
            )
        }
    }

    /**
     * Gives each tab its label and icon. Tabs 0, 1 and 2 map to these values in declaration order,
     * matching the order of the fragments list.
     */
    enum class ServiceType(val title: String, val image: Int) {
        SHOWROOM("SHOWROOM", R.drawable.vect_sales),
        SERVICE_CENTRE("SERVICE CENTRE", R.drawable.vect_service_17dp),
        BODYPAINT("BODY & PAINT", R.drawable.vect_body_paint_red)
    }

    /**
     * Each of these stays null when the listing has no entry of its type. A later entry of the
     * same type overwrites an earlier one.
     */
    private var salesDealerInfo: DealerInfo? = null
    private var serviceDealerInfo: DealerInfo? = null
    private var bodyPaintDealerInfo: DealerInfo? = null
    lateinit var viewModel: DealerViewModel
    override lateinit var pagerAdapter: NUIFragmentPagerAdapter
    /**
     * Last known device location, read once in initialize. While it is null, the distance text
     * shows "N/A".
     */
    private var latestLocation: LocationUpdate?=null
    /**
     * Coordinates used by the Go Now button, first set in initialize and then replaced whenever a
     * tab is selected.
     */
    private var lat: Double? = null
    private var lng: Double? = null
    lateinit var dealershipListing: MoreListingDealership
    override fun onNUIToolbarItemSelected(itemId: Int) {

        // The back item id comes from the prod R class rather than the app's own R.
        if (itemId == com.ralvivia.HondaTouch.prod.R.id.tbBack) {
            finish()
        }
    }

    /**
     * Each read re-reads the carrier and builds new fragments in the order sales, service, body
     * paint. A missing record is passed to its fragment as null.
     */
    override val fragments: List<Fragment> get() {
        dealershipListing =
            getObjectFromCarrier("dealer", MoreListingDealership::class.java)!!
        return arrayListOf(
            FragmentDealershipServiceDetails.getFragment(
                salesDealerInfo
            ),
            FragmentDealershipServiceDetails.getFragment(
                serviceDealerInfo
            ),
            FragmentDealershipServiceDetails.getFragment(
                bodyPaintDealerInfo
            )
        )
    }

    override val tabLayout: TabLayout get() {
        return findViewById(R.id.tabLayout)
    }

    override val viewPager: ViewPager get() {
        return findViewById<NUINonSwipeViewPager>(R.id.viewPager)
    }

    override fun getCustomTabLayoutId(context: Context): Int? {
        return R.layout.tablayout_tab_item_service
    }

    override val tabItemWidth: Int? get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Any position outside 0 to 2 falls back to SERVICE_CENTRE.
     */
    private fun getServiceTypeByPosition(position: Int): ServiceType {
        return when (position) {
            0 -> ServiceType.SHOWROOM
            1 -> ServiceType.SERVICE_CENTRE
            2 -> ServiceType.BODYPAINT
            else -> ServiceType.SERVICE_CENTRE
        }
    }

    override fun onTabStateUpdate(
        selected: Boolean,
        position: Int,
        view: View,
        tabView: View
    ) {
        val tvTab = view.findViewById<TextView>(R.id.tvTab)
        val imgTab = view.findViewById<ImageView>(R.id.imgTab)

        val title = getServiceTypeByPosition(position).title
        val image = getServiceTypeByPosition(position).image

        tvTab.text = title
        imgTab.setImageResource(image)

        val selectedServiceType =
            getServiceTypeByPosition(position)
        // Enabled is set to true first, so only a missing record for this tab's type disables it.
        // For example, position 2 with bodyPaintDealerInfo null ends disabled.
        tabView.isEnabled = true
        if (selectedServiceType == ServiceType.SERVICE_CENTRE && serviceDealerInfo == null) {
            tabView.isEnabled = false
        }
        if (selectedServiceType == ServiceType.BODYPAINT && bodyPaintDealerInfo == null) {
            tabView.isEnabled = false
        }
        if (selectedServiceType == ServiceType.SHOWROOM && salesDealerInfo == null) {
            tabView.isEnabled = false
        }
        // The selected tab gets gray text with a dark red icon; the others are fully gray.
        if (selected) {
            tvTab?.setTextColor(ContextCompat.getColor(this, R.color.textLabelGray))
            imgTab?.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.dark_red)
            )

        } else {
            tvTab?.setTextColor(ContextCompat.getColor(this, R.color.imageGray))
            imgTab?.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.imageGray)
            )
        }


    }
    /**
     * Steps run in order: read the location and listing, fill the three records, wire the call
     * button, build the pager, fill the header, then wire Go Now.
     */
    override fun initialize() {
        latestLocation = LocationUtil.getLastLocation(this)
        viewModel = ViewModelProvider(this).get(DealerViewModel::class.java)
        dealershipListing =
            getObjectFromCarrier("dealer", MoreListingDealership::class.java)!!
        log("Dealer detail : " + dealershipListing.toJson())

        // The call listener captures this variable, so a click uses the value left after the loop.
        var callingNo: String? = null
        findViewById<NUIToolbar>(R.id.myhondaToolbar)
            .setTitleText(dealershipListing.dealer!!.dealerName)
        val list = dealershipListing.dealer!!.dealerInfo

        // If dealerInfo is empty, all three records stay null and callingNo, lat and lng stay
        // null, so neither button does anything.
        if (list!!.isNotEmpty()) {
            for (item in list!!) {
                // An entry only claims the phone and coordinates while callingNo is still null or
                // empty. With entries [SERVICE tel "", SALES tel "123"], SALES supplies the number
                // and position.
                if (item.type.match(DealerType.SALES.value)) {
                    salesDealerInfo = item
                    if (callingNo.isNullOrEmpty()) {
                        callingNo = item.tel
                        lat = item.latitude
                        lng = item.longitude
                    }
                } else if (item.type.match(DealerType.SERVICE.value)) {
                    serviceDealerInfo = item
                    if (callingNo.isNullOrEmpty()) {
                        callingNo = item.tel
                        lat = item.latitude
                        lng = item.longitude
                    }
                } else if (item.type.match(DealerType.BODY_PAINT.value)) {
                    bodyPaintDealerInfo = item
                    if (callingNo.isNullOrEmpty()) {
                        callingNo = item.tel
                        lat = item.latitude
                        lng = item.longitude
                    }
                }
            }
        }
        // Spaces are removed and the number is split on commas. "03 11, 03 22" becomes ["0311",
        // "0322"] and opens a pick list; a single number is dialled directly.
        findViewById<View>(R.id.btnCall).setOnClickListener {
            val number = callingNo
            if (!number.isNullOrEmpty()) {
                val list = number.replace(" ", "").split(",")
                if (list.size > 1) {
                    val fragment =
                        NUIListDialogFragment.show(supportFragmentManager, list)!!
                    fragment.onDataSelectListener = object :
                        NUIListDialogFragment.OnDataSelectListener {
                        override fun onDataSelect(data: String) {
                            fragment.dismiss()
                            NUIMessageUtil.startCallIntent(
                                data,
                                this@DealershipDetailActivity
                            )
                        }

                        override fun onDataSelect(data: ListSelection) {}
                    }
                } else {
                    NUIMessageUtil.startCallIntent(number, this)
                }
            }
        }
        // Runs after the loop has filled the three records that the fragments getter hands to each
        // page.
        setupViewPager()

        showDataToUI(dealershipListing)

        ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.btnGoNow), true)
        findViewById<NUIRippleButton>(R.id.btnGoNow).setOnClickListener {
            // The map opens only when both coordinates are known.
            if(lat!=null&&lng!=null) {
                AppService.showMap(lat!!,lng!!,packageManager,this)
            }
        }

    }

    /**
     * Opens the first tab with a record, checking sales, service, then body paint. With no
     * records, the current item is left unchanged.
     */
    private fun showDataToUI(data: MoreListingDealership) {
        if (salesDealerInfo != null) {
            findViewById<NUINonSwipeViewPager>(R.id.viewPager).currentItem = 0
        } else if (serviceDealerInfo != null) {
            findViewById<NUINonSwipeViewPager>(R.id.viewPager).currentItem = 1
        } else if (bodyPaintDealerInfo != null) {
            findViewById<NUINonSwipeViewPager>(R.id.viewPager).currentItem = 2
        }
        findViewById<NUIToolbar>(R.id.myhondaToolbar).tvTitle.text =
            data.dealer!!.dealerName
        findViewById<AppTextView>(R.id.tvDealerName).text =
            data.dealer!!.dealerName
        findViewById<AppTextView>(R.id.tvLocation).text =
            data.dealer!!.dealerLocationAddress

        // The distance comes from the outlet's own calculatedDistanceKM. "%.2f" rounds to two
        // places, so 3.456 shows as "3.46 KM".
        if(latestLocation !=null){
          val value =   data!!.outlet!!.run {
               calculatedDistanceKM(latestLocation!!)
            }

            findViewById<AppTextView>(R.id.tvKilometres).text =
                "%.2f KM".format(value)
        }else{
            findViewById<AppTextView>(R.id.tvKilometres).text = "N/A"
        }
    }

    /**
     * Points lat, lng and the call number at the record of the selected tab. Any position other
     * than 0 to 2 keeps the earlier lat and lng and leaves the number null.
     */
    override fun onPageSelected(position: Int) {
        repeat(3) {
            var callingNo:String?=null
            if (position == 0) {
                lat = salesDealerInfo?.latitude
                lng = salesDealerInfo?.longitude
                callingNo = salesDealerInfo?.tel

            } else if (position == 1) {
                lat = serviceDealerInfo?.latitude
                lng = serviceDealerInfo?.longitude
                callingNo = serviceDealerInfo?.tel

            } else if (position == 2) {
                lat = bodyPaintDealerInfo?.latitude
                lng = bodyPaintDealerInfo?.longitude
                callingNo = bodyPaintDealerInfo?.tel

            }



            // GeoUtils.distance gives metres, so dividing by 1000 yields kilometres: 2500 becomes
            // "2.50 KM".
            if(latestLocation !=null){
                // Calculate the distance from that lat lng
             val value =   latestLocation!!.run {
                 GeoUtils.distance(
                     this.latitude, this.longitude,
                     this@DealershipDetailActivity.lat!!, this@DealershipDetailActivity.lng!!
                 ).let { it / 1000.0F }
             }

                findViewById<AppTextView>(R.id.tvKilometres).text =
                    "%.2f KM".format(value)
            }else{
                findViewById<AppTextView>(R.id.tvKilometres).text = "N/A"
            }

            // Replaces the call listener so that the call button dials the selected tab's number,
            // splitting it the same way as in initialize.
            findViewById<View>(R.id.btnCall).setOnClickListener {
                    val number = callingNo
                    if (!number.isNullOrEmpty()) {
                        val list = number.replace(" ", "").split(",")
                        if (list.size > 1) {
                            val fragment =
                                NUIListDialogFragment.show(supportFragmentManager, list)!!
                            fragment.onDataSelectListener = object :
                                NUIListDialogFragment.OnDataSelectListener {
                                override fun onDataSelect(data: String) {
                                    fragment.dismiss()
                                    NUIMessageUtil.startCallIntent(
                                        data,
                                        this@DealershipDetailActivity
                                    )
                                }

                                override fun onDataSelect(data: ListSelection) {}
                            }
                        } else {
                            NUIMessageUtil.startCallIntent(number, this)
                        }
                    }
                }
        }

    }

    /**
     * Passes this activity and the support fragment manager to the pager setup of
     * NUIWithFragmentViewPager.
     */
    private fun setupViewPager() {
        setupViewPager(this, supportFragmentManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_more_listing_dealership_details
    }

    /**
     * No titles are supplied, because onTabStateUpdate writes each tab's label and icon into the
     * custom tab layout.
     */
    override val titles: List<String>? get() {
        return null
    }

    override fun onRequestPermission(code: Int, astrue: Boolean) {

    }

    override fun showCustomLayout(): Boolean = true
    /**
     * initialize and showDataToUI overwrite the toolbar title with the dealer name.
     */
    override fun getToolbarTitle(): String {
        return "DEALER_NAME"
    }
}
