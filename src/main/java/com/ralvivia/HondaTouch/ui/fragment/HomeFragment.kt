/*
 * Drives the home dashboard screen. initialize gets nine view models scoped to this fragment,
 * wires the lists, shortcut buttons, bottom sheet and banner pager, and then starts the network
 * fetches whose callbacks fill those views. Events and reminders each pass through a fetch method
 * that shows skeletal rows, then through a setter that trims the list with the event view model
 * and switches between the empty view and the view-more link. The banner pager shares scheduleTask
 * with its page listener, so dragging stops the timed page advance and settling restarts it;
 * onDestroy stops it for good. onResume refreshes the weather, greeting and notification badge
 * each time the screen returns, while bus events and reselection reload the profile header or the
 * two lists.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.DashboardReadyForCollectionNotification
import com.ralvivia.HondaTouch.data.UpcomingEvent
import com.ralvivia.HondaTouch.data.UpcomingReminder
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.CalendarItemDetailActivity
import com.ralvivia.HondaTouch.ui.activity.ContactUsActivity
import com.ralvivia.HondaTouch.ui.activity.DealershipByServiceActivity
import com.ralvivia.HondaTouch.ui.activity.HCVehicleMultipleViewActivity
import com.ralvivia.HondaTouch.ui.activity.MainActivity
import com.ralvivia.HondaTouch.ui.activity.NotificationActivity
import com.ralvivia.HondaTouch.ui.activity.UserProfileActivity
import com.ralvivia.HondaTouch.ui.activity.VehicleMultipleViewActivity
import com.ralvivia.HondaTouch.ui.custom.AppEmptyView
import com.ralvivia.HondaTouch.ui.custom.AppNavigationBar
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.dialog.NoTelematicsDialog
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalUpcomingEvent
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.DashboardViewModel
import com.ralvivia.HondaTouch.viewmodel.DealerViewModel
import com.ralvivia.HondaTouch.viewmodel.EventViewModel
import com.ralvivia.HondaTouch.viewmodel.NotificationViewModel
import com.ralvivia.HondaTouch.viewmodel.PreBookingViewModel
import com.ralvivia.HondaTouch.viewmodel.SliderViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.ralvivia.HondaTouch.viewmodel.VehicleViewModel
import com.braratra.istudio.iauth.IAuth
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.model.NUIScheduleTask
import com.ralvotro.nuicore.ui.bottomsheet.NUIBottomSheetLayout
import com.ralvotro.nuicore.ui.decoration.NUIRecyclerViewDivider
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.ui.navigationbar.NUINavigationBarItem
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingImageView
import com.ralvotro.nuicore.ui.toolbar.NUIToolbarImageButton
import com.ralvotro.nuicore.ui.viewpager.adapter.NUIFragmentPagerAdapter
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIExceptionUtil
import com.ralvotro.nuicore.util.NUIMessageUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.NUIThreadUtil
import com.ralvotro.nuicore.util.log
import service.ViewService
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Every lookup here goes through requireView(), which throws when the fragment has no view, so all
 * of these methods and callbacks may only run while the view exists.
 */
class HomeFragment : AppFragment(){
    /**
     * Adapters hold items of type Any, and each click handler checks the item's type before acting
     * on it.
     */
    lateinit var adapterUpcomingEvent: AppRecyclerViewAdapter<Any>
    lateinit var adapterUpcomingReminder: AppRecyclerViewAdapter<Any>
    lateinit var adapterDashboardNotification: AppRecyclerViewAdapter<Any>

    lateinit var eventViewModel: EventViewModel
    lateinit var authenticationViewModel: AuthViewModel
    lateinit var vehicleViewModel: VehicleViewModel
    lateinit var dashboardVM: DashboardViewModel
    lateinit var userVM: UserViewModel
    lateinit var dealerVM: DealerViewModel
    lateinit var preBookingVM: PreBookingViewModel
    lateinit var notificationViewModel: NotificationViewModel

    lateinit var bannerPagerAdapter: NUIFragmentPagerAdapter
    /**
     * Handle of the banner auto-advance task. Null means nothing is scheduled, and the settling
     * branch of the page listener checks for that before it restarts the task.
     */
    private var scheduleTask: NUIScheduleTask? = null
    private var isDragging: Boolean = false
    /**
     * Kept so that setupBannerPager can detach a listener it attached earlier before it adds a new
     * one, which keeps one listener on the pager.
     */
    private var pageScrollListener: ViewPager.OnPageChangeListener? = null

    private var canShowHondaConnect: Boolean = false

    /**
     * Profile read once in initialize. setupUserDetails draws the name and image from this cached
     * copy.
     */
    private var user: UserProfileDetail? = null
    lateinit var sliderViewModel: SliderViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initialize(view: View) {

        // Read before the setup calls because setupUserDetails draws on it.
        user = AppService.getUser(requireContext())

        // ViewModelProvider(this) scopes each view model to this fragment, so they are not shared
        // with the host activity.
        notificationViewModel = ViewModelProvider(this).get(NotificationViewModel::class.java)

        sliderViewModel = ViewModelProvider(this).get(SliderViewModel::class.java)

        eventViewModel = ViewModelProvider(this).get(EventViewModel::class.java)

        authenticationViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)

        vehicleViewModel = ViewModelProvider(this).get(VehicleViewModel::class.java)

        dashboardVM = ViewModelProvider(this).get(DashboardViewModel::class.java)

        userVM = ViewModelProvider(this).get(UserViewModel::class.java)

        dealerVM = ViewModelProvider(this).get(DealerViewModel::class.java)

        preBookingVM = ViewModelProvider(this).get(PreBookingViewModel::class.java)

        // Setup has to come before the fetches: the fetch callbacks write into the lateinit
        // adapters and views configured here, and setupBannerPager needs sliderViewModel from
        // above.
        setupRecyclerView()
        setupShortcutButtons()
        setupNotificationShortcut()
        setupUserInfoPanel()
        setupBottomSheet()
        setupBannerPager()
        setupUserDetails(view.context)

        // Slider images load asynchronously. On success, updateBannerPage replaces the adapter
        // that setupBannerPager installed with a fresh one.
        getSliderImageFromAPI()
        setupLayoutChanges()

        // true shows skeletal placeholder rows while the first load runs.
        fetchUpcomingEvents(view.context,true)
        fetchUpcomingReminders(view.context,true)
        fetchVehicleListFromAPI(view.context)
        fetchDealers(view.context)
        fetchPreBookMasterData(view.context)
    }

    /**
     * Keeps the weather background image as tall as lytWeatherBackground. On every layout pass,
     * the layout's measuredHeight is copied into the image's params, for example 480 px becomes an
     * image height of 480. The cast requires the image's parent to be a FrameLayout.
     */
    private fun setupLayoutChanges() {
        requireView().findViewById<LinearLayout>(R.id.lytWeatherBackground).addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            //resize image to match with linear layout
            val params = requireView().findViewById<ImageView>(R.id.imgWeatherBackground).layoutParams as FrameLayout.LayoutParams
            params.height = requireView().findViewById<LinearLayout>(R.id.lytWeatherBackground).measuredHeight
            requireView().findViewById<ImageView>(R.id.imgWeatherBackground).layoutParams = params
            requireView().findViewById<ImageView>(R.id.imgWeatherBackground).invalidate()
            requireView().findViewById<ImageView>(R.id.imgWeatherBackground).requestLayout()
        }

    }

    /**
     * The profile screen opens inside the getUserProfileDetails callback whatever success reports,
     * so it appears only after that request answers.
     */
    private fun setupUserInfoPanel() {
        requireView().findViewById<LinearLayout>(R.id.dashboard_user_profile_container).setOnClickListener {

            userVM.getUserProfileDetails(requireContext()){ success, message, data ->
                startActivity(UserProfileActivity::class.java)
            }

        }
    }

    private fun setupRecyclerView() {
        adapterUpcomingEvent = object : AppRecyclerViewAdapter<Any>(
            requireView().findViewById(R.id.rvUpcomingEvents), 1
        ) {
            // Only UpcomingEvent items respond. The start and end strings are parsed into
            // Calendars, and the !! calls require startDateTime, endDateTime and title to be
            // non-null.
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {

                if (data is UpcomingEvent){
                    // Logs the tapped item serialized as JSON.
                    this@HomeFragment.log(this, Gson().toJson(data))
                    CalendarItemDetailActivity.start(
                        requireContext(),
                        Calendar.getInstance().apply {
                            time = NUIDateTimeUtil.stringToDate(data.startDateTime!!)
                        },
                        Calendar.getInstance().apply {
                            time = NUIDateTimeUtil.stringToDate(data.endDateTime!!)
                        },
                        data.title!!,
                        description = null,
                        location = data.location,
                        imageUrl = data.imageUrl
                    )

                }

            }
        }

        adapterUpcomingReminder = object : AppRecyclerViewAdapter<Any>(
            requireView().findViewById(R.id.rvUpcomingEvents), 1
        ) {
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {

                if (data is UpcomingEvent){
                }

            }
        }

        // Notification cards report a clickType string. On "delete", carPlateNo and this class's
        // name are passed to removeDataWithId to drop the matching entry.
        adapterDashboardNotification = object :AppRecyclerViewAdapter<Any>(requireView().findViewById(R.id.dashboardNotificationRecyclerView), 1){
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                if(data is DashboardReadyForCollectionNotification){
                    if(clickType == "delete"){
                        removeDataWithId(data.carPlateNo, DashboardReadyForCollectionNotification::class.java.name)
                    }
                    else if(clickType == "normal"){

                    }
                }
            }
        }

        // Adapters are attached only once all three exist. The two upcoming lists also get a
        // vertical layout manager and a gray divider, while the notification list gets only its
        // layout manager further down.
        requireView().findViewById<RecyclerView>(R.id.rvUpcomingEvents).adapter = adapterUpcomingEvent
        requireView().findViewById<RecyclerView>(R.id.rvUpcomingReminders).adapter = adapterUpcomingReminder
        requireView().findViewById<RecyclerView>(R.id.dashboardNotificationRecyclerView).adapter = adapterDashboardNotification


        requireView().findViewById<RecyclerView>(R.id.rvUpcomingEvents).layoutManager =
            NUILinearLayoutManager.getVerticalLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.rvUpcomingReminders).layoutManager =
            NUILinearLayoutManager.getVerticalLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.rvUpcomingEvents).addItemDecoration(
            NUIRecyclerViewDivider(
                requireContext(),R.color.grayLineColor,1,0,1
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rvUpcomingReminders).addItemDecoration(
            NUIRecyclerViewDivider(
                requireContext(),R.color.grayLineColor,1,0,1
            )
        )

        requireView().findViewById<RecyclerView>(R.id.dashboardNotificationRecyclerView).layoutManager =NUILinearLayoutManager.getVerticalLayoutManager(requireContext())

    }


    /**
     * Shows only what getLatest5Events returns. Passing isEmpty and its negation gives the empty
     * view and the view-more link opposite states, so a list with items hides the empty view and
     * shows the link, and an empty one does the reverse.
     */
    private fun setUpcomingEvents(eventList: ArrayList<UpcomingEvent>) {
        val latestEvent = eventViewModel.getLatest5Events(eventList)
        adapterUpcomingEvent.setData(latestEvent, false)


        requireView().findViewById<AppEmptyView>(R.id.lytEmptyEvent).visibility =
            NUIDisplayUtil.visibility_true_visible_false_gone(latestEvent.isEmpty())

        requireView().findViewById<AppTextView>(R.id.tvViewMoreEvent).visibility =
            NUIDisplayUtil.visibility_true_visible_false_gone(!latestEvent.isEmpty())

    }

    /**
     * Logs the size before trimming, then follows the same empty-view and view-more rule as
     * setUpcomingEvents, using the reminder views.
     */
    private fun setUpcomingReminders(reminderList: ArrayList<UpcomingReminder>) {
        log(this,"Setting reminder size : ${reminderList.size}")
        val latestEvent = eventViewModel.getLatest5Reminders(reminderList)
        adapterUpcomingReminder.setData(latestEvent, false)

        requireView().findViewById<AppEmptyView>(R.id.lytEmptyReminder).visibility =
            NUIDisplayUtil.visibility_true_visible_false_gone(latestEvent.isEmpty())

        requireView().findViewById<AppTextView>(R.id.tvViewMoreReminder).visibility =
            NUIDisplayUtil.visibility_true_visible_false_gone(!latestEvent.isEmpty())

    }

    /**
     * Each shortcut gets a transparent button background, and its click opens the matching
     * activity.
     */
    private fun setupShortcutButtons() {

        requireView().findViewById<LinearLayout>(R.id.lytNearbyDealers)
            .setBackground(ViewUtil.getTransparentButtonBackground(requireContext()))
        requireView().findViewById<LinearLayout>(R.id.lytMyVehicle)
            .setBackground(ViewUtil.getTransparentButtonBackground(requireContext()))
        requireView().findViewById<LinearLayout>(R.id.lytContactUs)
            .setBackground(ViewUtil.getTransparentButtonBackground(requireContext()))

        requireView().findViewById<LinearLayout>(R.id.lytNearbyDealers).setOnClickListener {
            startActivity(DealershipByServiceActivity::class.java)
        }

        requireView().findViewById<LinearLayout>(R.id.lytMyVehicle).setOnClickListener {
            startActivity(VehicleMultipleViewActivity::class.java)
        }

        requireView().findViewById<LinearLayout>(R.id.lytContactUs).setOnClickListener {
            startActivity(ContactUsActivity::class.java)
        }

    }

    private fun dummyDashboardNotification(){
        var notificationList = arrayListOf(DashboardReadyForCollectionNotification("WBB 1111"),
        DashboardReadyForCollectionNotification("ABC 1234"),
        DashboardReadyForCollectionNotification("ABC 4321"))

        adapterDashboardNotification.setData(notificationList,false)
    }

    /**
     * The code runs inside post so that the sheet has been measured, because before layout
     * measuredHeight is still 0. The peek height is half the sheet, and the main content is padded
     * down by that half minus 105 dp. For example, with a 1600 px sheet and 105 dp converting to
     * 315 px, the peek is 800 px and the top padding is 485 px.
     */
    private fun setupBottomSheet() {
        requireView().findViewById<NUIBottomSheetLayout>(R.id.bottomSheetLayout).post {
            val halfScreenHeight =
                requireView().findViewById<NUIBottomSheetLayout>(R.id.bottomSheetLayout).measuredHeight.toFloat() / 2
            val topCardHeight =
                halfScreenHeight - NUIDisplayUtil.dp_to_px(105f, requireContext())
            requireView().findViewById<NUIDividerLinearLayout>(R.id.lytBottomSheetMain)
                .setPadding(
                    0, topCardHeight.toInt(), 0, 0
                )
            requireView().findViewById<NUIBottomSheetLayout>(R.id.bottomSheetLayout)
                .setPeekHeight(halfScreenHeight.toInt())
        }
    }

    /**
     * With isDisplayLoading, three skeletal rows show and the empty view hides so it does not
     * appear during the load. The callback always stops the skeleton first. A null result is
     * turned into an empty list, so a failed fetch ends in the empty state.
     */
    private fun fetchUpcomingEvents(context: Context,isDisplayLoading: Boolean) {

        if(isDisplayLoading) {
            adapterUpcomingEvent.startSkeletalLoading(3,RecyclerItemSkeletalUpcomingEvent.SkeletalUpcomingEvent())
            requireView().findViewById<AppEmptyView>(R.id.lytEmptyEvent).visibility = View.GONE
        }

        eventViewModel.getEventList(context, null, null) { success, message, result ->

            adapterUpcomingEvent.stopSkeletalLoading()
            result?.let {
                setUpcomingEvents(ArrayList(it))
            } ?: run {
                setUpcomingEvents(ArrayList())
            }


        }

    }

    /**
     * Same flow as fetchUpcomingEvents for reminders. The user id comes from IAuth, and a fixed
     * string is sent instead when IAuth has none.
     */
    private fun fetchUpcomingReminders(context: Context,isDisplayLoading: Boolean){
        if(isDisplayLoading) {
            adapterUpcomingReminder.startSkeletalLoading(3,RecyclerItemSkeletalUpcomingEvent.SkeletalUpcomingEvent())
            requireView().findViewById<AppEmptyView>(R.id.lytEmptyReminder).visibility = View.GONE
        }

        eventViewModel.getReminderList(context,IAuth.get().getUserId() ?: "<userid>", null, null) { success, message, result ->

            adapterUpcomingReminder.stopSkeletalLoading()
            result?.let {
                setUpcomingReminders(ArrayList(it))
            } ?: run {
                setUpcomingReminders(ArrayList())
            }


        }

    }

    private fun setupBannerPager(){

        // Built from whatever slider fragments the view model holds at this moment.
        // updateBannerPage rebuilds it once getSliderImageFromAPI succeeds.
        bannerPagerAdapter = NUIFragmentPagerAdapter(
            ArrayList(sliderViewModel.getSliderImageFragmentToDisplay()),
            childFragmentManager,
            null
        )
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = bannerPagerAdapter

        // Removing the previous listener stops repeated setup from stacking listeners that would
        // each restart the task.
        if (pageScrollListener != null) {
            requireView().findViewById<ViewPager>(R.id.viewPager).removeOnPageChangeListener(
                pageScrollListener!!
            )
        }
        // pause the automatic banner paging while the user drags, resume once it settles
        pageScrollListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }

            // Dragging cancels the auto-advance. Settling restarts it only when no task is
            // scheduled, so the settle that follows a timed page change, while the task is still
            // set, leaves the timer alone. The idle state is not handled.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        isDragging = true
                        setScheduleTask(false)
                    }

                    ViewPager.SCROLL_STATE_SETTLING -> {
                        isDragging = false
                        if (scheduleTask == null) {
                            setScheduleTask(true)
                        }
                    }
                }
            }


        }
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(
            pageScrollListener!!
        )
        // Starts the auto-advance as soon as the pager is ready.
        setScheduleTask(true)

        // Switches to the calendar tab by invoking the navigation item's select listener and then
        // marking it selected. The cast requires the host activity to be MainActivity.
        requireView().findViewById<AppTextView>(R.id.tvViewMoreEvent).setOnClickListener {

            val item = (activity as MainActivity).findViewById<AppNavigationBar>(R.id.navigationBar).findViewById<NUINavigationBarItem>(R.id.navCalendar)

            item.onSelectListener.invoke (R.id.navCalendar,item)
            item.setIsSelected(true)

        }


        requireView().findViewById<AppTextView>(R.id.tvViewMoreReminder).setOnClickListener {
            val item = (activity as MainActivity).findViewById<AppNavigationBar>(R.id.navigationBar).findViewById<NUINavigationBarItem>(R.id.navCalendar)
            item.onSelectListener.invoke (R.id.navCalendar,item)
            item.setIsSelected(true)
        }
    }

    /**
     * Replaces the whole adapter instead of notifying the old one. The page listener and schedule
     * belong to the pager and stay attached, and animateViewPagerPage reads the size of the new
     * adapter on its next run.
     */
    private fun updateBannerPage(){
        bannerPagerAdapter = NUIFragmentPagerAdapter(
            ArrayList(sliderViewModel.getSliderImageFragmentToDisplay()),
            childFragmentManager,
            null
        )
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = bannerPagerAdapter

    }

    /**
     * Any current task is stopped first, so at most one auto-advance exists at a time. true passes
     * 5 seconds (5000 ms) to NUIThreadUtil.schedule, and false leaves scheduleTask null.
     */
    private fun setScheduleTask(shouldRun: Boolean) {
        if (scheduleTask != null) {
            scheduleTask!!.stop()
        }
        if (shouldRun) {
            scheduleTask = NUIThreadUtil.schedule(
                TimeUnit.SECONDS.toMillis(5)
            ) {
                // The page advance runs inside NUIExceptionUtil.catch_.
                NUIExceptionUtil.catch_{
                    animateViewPagerPage()
                }
            }
        } else {
            scheduleTask = null
        }
    }

    /**
     * Moves one page forward and wraps to the first page after the last one. With 3 fragments the
     * order is 0 to 1, then 1 to 2, and at 2 the check 3 < 3 fails, so it returns to 0. With no
     * fragments, 1 < 0 fails and it sets item 0.
     */
    internal fun animateViewPagerPage() {
        if (requireView().findViewById<ViewPager>(R.id.viewPager).currentItem + 1 < bannerPagerAdapter.fragments.size) {
            requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(
                requireView().findViewById<ViewPager>(R.id.viewPager).currentItem + 1
            )
        } else {
            requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0)
        }
    }

    /**
     * Icon, background, greeting text and label color all come from dashboardVM as one object,
     * with the images and color given as resource ids. Because this is called from onResume, they
     * are read again whenever the screen returns.
     */
    private fun updateWeatherAndGreeting(){
        val weatherAndGreeting = dashboardVM.getWeatherAndGreeting()

        requireView().findViewById<ImageView>(R.id.imgWeather).setImageResource(weatherAndGreeting.icon)
        requireView().findViewById<ImageView>(R.id.imgWeatherBackground).setImageResource(weatherAndGreeting.background)
        requireView().findViewById<AppTextView>(R.id.tvGreeting).text = weatherAndGreeting.greetingText
        requireView().findViewById<AppTextView>(R.id.tvNotInternetDesc).setTextColor(ContextCompat.getColor(requireContext(),weatherAndGreeting.labelColor))

    }

    /**
     * These steps run on every resume, not just once, so the greeting and the badge count stay
     * current after other screens close.
     */
    override fun onResume() {
        super.onResume()

        updateWeatherAndGreeting()


        val notificationButton = requireView().findViewById<NUIToolbarImageButton>(R.id.tbNoti)

        getNotificationCount(notificationButton)


        // Registration is skipped when the user id is null or empty, and its callback does nothing
        // with the response.
        if(!IAuth.get().getUserId().isNullOrEmpty()){
            authenticationViewModel.registerNew(requireContext()) { success, message, responseData ->

            }
        }
    }


    private fun setupNotificationShortcut() {
        requireView().findViewById<NUIToolbarImageButton>(R.id.tbNoti).setOnClickListener {
            startActivity(NotificationActivity::class.java)
        }
    }

    /**
     * On failure, the pager keeps the adapter built in setupBannerPager.
     */
    private fun getSliderImageFromAPI(){
        sliderViewModel.getSliderImages(requireContext()){ success, message, result ->
            if(success){
                updateBannerPage()
            }
        }
    }

    private fun fetchDealers(context: Context){
        dealerVM.getDealerList(context){ success, message, result ->

        }
    }

    /**
     * A null result counts as 0. The badge text is capped, so 150 shows "99+" and 42 shows "42".
     * showAlert is true only above 0, so a count of 0 hides the badge even though its text is set
     * to "0".
     */
    private fun getNotificationCount(notificationButton : NUIToolbarImageButton){


        notificationViewModel.getNotificationCount(requireContext(),IAuth.get().getUserId() ?: "<userid>"){ success, message, result ->
            val count = result?.notificationCount ?: 0

            notificationButton.setAlertText(if (count > 99) {
                "99+"
            }
            else {
                count.toString()
            })

            notificationButton.showAlert((count > 0))
        }
    }

    /**
     * Reads the user from AppService again instead of using the cached field, and sends missing
     * identity fields as empty strings. The callback then styles the telematics shortcut and saves
     * the list.
     */
    private fun fetchVehicleListFromAPI(context: Context){

        val user = AppService.getUser(context)

        vehicleViewModel.getVehicleListFromAPI(context,user.identityNo ?: "",user.identityType ?: ""){ success, message, result ->

            if(result != null){

                var hasHondaConnectEnabledVehicle : Boolean = false
                var hondaConnectChassisNo : String? = null
                // The lowercase comparison matches "TRUE" and "True" as well, while a null value
                // counts as off. Only the first enabled vehicle's chassisNo is recorded.
                result.forEach() {
                    if(it.telematicsEnabled?.lowercase() == "true"){
                        hasHondaConnectEnabledVehicle = true
                        if(hondaConnectChassisNo == null ){
                            hondaConnectChassisNo = it.chassisNo
                        }
                    }
                }

                // If any vehicle is enabled, the shortcut gets a blue ripple background. Its click
                // opens the vehicle view only on Android O (API 26) or later, and otherwise shows
                // a toast.
                if(hasHondaConnectEnabledVehicle){

                    requireView().findViewById<LinearLayout>(R.id.lytHondaConnect).background = NUIRippleUtil.getRippleButtonDrawable(requireContext(),
                        ContextCompat.getColor(requireContext(),R.color.hondaConnectBlue),
                        ContextCompat.getColor(requireContext(),R.color.hondaConnectBluePressed),
                        NUIDisplayUtil.dp_to_px(20,requireContext()))

                    requireView().findViewById<LinearLayout>(R.id.lytHondaConnect).setOnClickListener {

                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                            startActivity(HCVehicleMultipleViewActivity::class.java)

                        }
                        else {
                            toast("Android version not high enough")
                        }

                    }

                }
                else {

                    // With no enabled vehicle, the shortcut turns grey and its click shows
                    // NoTelematicsDialog. Confirming in that dialog starts a call intent to a
                    // fixed number through NUIMessageUtil.
                    requireView().findViewById<LinearLayout>(R.id.lytHondaConnect).setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.hondaConnectGrey))

                    requireView().findViewById<LinearLayout>(R.id.lytHondaConnect).setOnClickListener {
                        NoTelematicsDialog.show(requireActivity().supportFragmentManager)
                            .setOnConfirmSelect {
                                NUIMessageUtil.startCallIntent("1800555000",requireContext())
                            }
                    }

                }


                // The database is updated only when a list came back. A null result leaves the
                // stored vehicles as they were and only logs.
                vehicleViewModel.updateVehicleDatabase(result)

            }
            else {
                log("Fail to update vehicle list")
            }

        }
    }

    private fun fetchPreBookMasterData(context: Context){
        // Only failure is logged. Success needs no action here.
        preBookingVM.syncPreBookingMasterData(context) { success, message ->
            if(!success){
                log("Fail to get pre booking data")
            }
        }
    }


    /**
     * Sets the name from the cached user, which sets null text when there is no user, and passes
     * the possibly null image URL to ViewService.loadProfileImage.
     */
    fun setupUserDetails(context: Context) {

        requireView().findViewById<AppTextView>(R.id.tvName).text     = user?.displayName
        ViewService.loadProfileImage(user?.profileImage,
            requireView().findViewById<NUISkeletalLoadingImageView>(R.id.imgProfile))

    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the auto-advance so that no scheduled page change runs after the fragment is
        // destroyed.
        setScheduleTask(false)
    }

    override fun onBusEventReceived(event: BusEventReceive) {
        super.onBusEventReceived(event)
        // Only "profileUpdated" is handled. The context check skips the refresh while the fragment
        // is detached, because requireContext would throw then.
        if(event.type == "profileUpdated" && context != null){
            setupUserDetails(requireContext())
        }
    }
    /**
     * Reloads both upcoming lists with skeletal placeholders, and does nothing while the fragment
     * is detached.
     */
    fun onReselect(){
        if(context != null) {
            fetchUpcomingEvents(requireContext(),true)
            fetchUpcomingReminders(requireContext(),true)
        }

    }
}
