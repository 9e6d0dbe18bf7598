/*
 * Shows one calendar item's details from values passed in the launch extras: start date, optional
 * end date, title, description, location, image URL and links. start() and getIntent() pack each
 * value into an NUICarrierData under a string key. initialize() reads the values back by the same
 * keys, so the keys on both sides must match. It then fills the views, hides empty sections,
 * builds a one-page banner pager, and sizes the bottom sheet once layout has run.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.NotificationLink
import com.ralvivia.HondaTouch.data.SliderImage
import com.ralvivia.HondaTouch.ui.fragment.BannerImageFragment
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.viewmodel.SliderViewModel
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.ui.viewpager.adapter.NUIFragmentPagerAdapter
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.visibility_true_visible_false_gone

import kotlinx.android.synthetic.main.activity_calendar_item_detail.*

import java.util.ArrayList
import java.util.Calendar
import java.util.UUID

class CalendarItemDetailActivity : com.ralvivia.HondaTouch.ui.activity.AppActivity() {
    lateinit var bannerPagerAdapter: NUIFragmentPagerAdapter
    lateinit var adapter: AppRecyclerViewAdapter<Any>
    lateinit var sliderVM: SliderViewModel


    /**
     * initialize() later replaces this fixed text on the toolbar with the formatted start date.
     */
    override fun getToolbarTitle() = "Wednesday, 18 Dec 2019"

    override fun onNUIToolbarItemSelected(id: Int) {
        when (id) {
            // Only the back item is handled, and it closes the screen. Any other toolbar id is
            // ignored.
            com.ralvivia.HondaTouch.prod.R.id.tbBack -> finish()
        }
    }

    override fun getLayoutId()= R.layout.activity_calendar_item_detail

    override fun initialize() {
        sliderVM = ViewModelProvider(this).get(SliderViewModel::class.java)

        // The "date" extra is required, and !! throws if it is missing. Both start() and
        // getIntent() always supply it, because their date parameter is non-null.
        val calendar= getSerializableFromCarrier("date", Calendar::class.java)!!
        val endCalendar= getSerializableFromCarrier("endDate", Calendar::class.java)

        // Each part is formatted on its own with a single pattern and then joined as "<EEE>, <dd>
        // <MMM> <yyyy>". The end date below is built the same way.
        val tvTopTitle: String=  dateToString(calendar.time, "EEE")+", "+
                dateToString(calendar.time,"dd")+" "+
                dateToString(calendar.time,"MMM") + " "+
                dateToString(calendar.time,"yyyy")

        val title=getStringFromCarrier("title")
        val description=getStringFromCarrier("description")
        val location=getStringFromCarrier("location")
        val imageUrl=getStringFromCarrier("imageUrl")
        // Intents from getIntent() carry no "links" extra, so this can be null. The list setup and
        // visibility checks below both accept null.
        val links=getObjectFromCarrier("links", Array<NotificationLink>::class.java)

        myhondaToolbar.setTitleText(tvTopTitle)
        tvTitle.text=title
        tvItemDesc.text=description

        // Item clicks and swipe-refresh are both no-ops, so the links list is display-only.
        adapter = object : AppRecyclerViewAdapter<Any>(links_rv,1 ){
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
            }


            override fun onSwipeRefresh() {

            }

        }
        links_rv.adapter = adapter
        val llVertical = NUILinearLayoutManager.getVerticalLayoutManager(this)
        links_rv.layoutManager = llVertical
        adapter.setData(links?.toList(),false)

        // With no end date, the date line repeats the toolbar text. Otherwise it spans three
        // lines: the start date, "until", then the end date.
        if(endCalendar==null){
            tvDate.text= tvTopTitle
        }
        else{
            val tvEndTitle: String=  dateToString(endCalendar.time, "EEE")+", "+
                    dateToString(endCalendar.time,"dd")+" "+
                    dateToString(endCalendar.time,"MMM") + " "+
                    dateToString(endCalendar.time,"yyyy")
            tvDate.text= tvTopTitle+"\n"+"until"+"\n"+tvEndTitle
        }

        tvLocation.text=location

        // The links, description and location sections collapse to GONE when their value is null
        // or empty. The title and date are always shown.
        lytLink.visibility= visibility_true_visible_false_gone(!links.isNullOrEmpty())
        tvItemDesc.visibility= visibility_true_visible_false_gone(!description.isNullOrEmpty())
        lytLocation.visibility= visibility_true_visible_false_gone(!location.isNullOrEmpty())

        setupBannerPager(imageUrl)

        // Peek at everything below the fixed header; pad the content so it fills the sheet.
        bottomSheetLayout.post {
            // The code runs inside post() so that it executes after layout, when the measured
            // heights are real. For example, a 1800px sheet with a 600px fixed header gives a peek
            // of 1200. If bottom_white is shorter than that and bottom_container is 700px, the
            // bottom padding becomes 1200-700+150 = 650px.
            val peekHeight = bottomSheetLayout.height - fixed_layout.height
            if (bottom_white.height < peekHeight) {
                bottom_white.setPadding(DPToPixels(30),DPToPixels(10),DPToPixels(30),peekHeight-bottom_container.height+150)
            }
            bottomSheetLayout.setPeekHeight(peekHeight)
        }
    }

    private fun DPToPixels(dp: Int): Int {
        // Multiplies by the screen density and truncates toward zero, so 30dp at density 2.75
        // gives 82px.
        return (dp * applicationContext.resources.displayMetrics.density).toInt()
    }

    private fun setupBannerPager(imageUrl:String?) {
        val list=ArrayList<Fragment>()

        // The pager always holds exactly one page built from imageUrl, which may be null. Each
        // opening of the screen gives that image a new random id.
        val sliderImage=SliderImage().also {
            it.mobileImage=imageUrl
            it.imageId= UUID.randomUUID().toString()

        }
        list.add(BannerImageFragment.getFragment(sliderImage, false))

        bannerPagerAdapter = NUIFragmentPagerAdapter(list, supportFragmentManager, null)
        viewPager.adapter = bannerPagerAdapter
    }

    override fun onRequestPermission(requestCode: Int, permissionGranted: Boolean) {

    }

    companion object {
        fun start(
            context:           Context,
            date:               Calendar,
            endDate :           Calendar?,
                title:          String,
             description:       String?,
             location:          String?,
             imageUrl:          String?,
            links :             List<NotificationLink>? =null
        ) {
            // The list is converted to an array because initialize() reads "links" back as
            // Array<NotificationLink>.
            val items  = links?.toTypedArray()
            NUIBaseActivity.start(
                CalendarItemDetailActivity::class.java, context,
                NUICarrierData("date",date),
                NUICarrierData("endDate",endDate),
                NUICarrierData("title",title),
                NUICarrierData("location",location),
                NUICarrierData("description",description),
                NUICarrierData("imageUrl",imageUrl),
                NUICarrierData("links",items)
                )

        }

        /**
         * Unlike start(), this puts no imageUrl or links into the intent. The opened screen
         * therefore hides the links section and hands the banner a null image URL.
         */
        fun getIntent(
            context: Context,
            date: Calendar,
            endDate: Calendar?,
            title: String,
            description: String?,
            location: String?
        ) =
            NUIBaseActivity.getIntent(CalendarItemDetailActivity::class.java, context,
                NUICarrierData("date",date),
                NUICarrierData("endDate",endDate),
                NUICarrierData("title",title),
                NUICarrierData("location",location),
                NUICarrierData("description",description),
            )
    }
}
