/*
 * Hosts the app's main screen: a four-page view pager switched by a bottom navigation bar, with a
 * floating call button above it. initialize() creates the view models, requests notification
 * permission on API 33 and up, creates the notification channel and sets up the IStudio client. It
 * then builds the pager, retries stored geo-fencing notifications and selects the home tab. Next
 * it opens a tab passed through the carrier data, or otherwise checks the PUD list against the
 * user's vehicles to decide whether to show PUDPromptFragment. A weak static reference to the
 * current instance is exposed through getInstance() and cleared in onDestroy().
 */
package com.ralvivia.HondaTouch.ui.activity

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.GeoFencing
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.data.PUDSyncStatus
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvivia.HondaTouch.realm.repo.GeoFencingRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.MovableFloatingActionButton
import com.ralvivia.HondaTouch.ui.dialog.PUDPromptFragment
import com.ralvivia.HondaTouch.ui.dialog.SelfCheckInDialog
import com.ralvivia.HondaTouch.service.LocationForegroundService
import com.ralvivia.HondaTouch.ui.fragment.AppointmentsFragment
import com.ralvivia.HondaTouch.ui.fragment.CalendarFragment
import com.ralvivia.HondaTouch.ui.fragment.HomeFragment
import com.ralvivia.HondaTouch.ui.fragment.MoreListingFragment
import com.ralvivia.HondaTouch.utils.GeoFencingUtil
import com.ralvivia.HondaTouch.utils.LocationUtil
import com.ralvivia.HondaTouch.viewmodel.MasterListViewModel
import com.ralvivia.HondaTouch.viewmodel.NotificationViewModel
import com.ralvivia.HondaTouch.viewmodel.PUDViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.ralvivia.HondaTouch.viewmodel.VehicleViewModel
import com.braratra.istudio.core.IStudio
import com.braratra.istudio.iauth.IAuth
import com.braratra.istudio.ilog.web.ILog
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.service.NUILocationTrackingService
import com.ralvotro.nuicore.ui.navigationbar.NUINavigationBarItem
import com.ralvotro.nuicore.ui.viewpager.adapter.NUIFragmentPagerAdapter
import com.ralvotro.nuicore.util.NUIMessageUtil
import com.ralvotro.nuicore.util.NUIPermissionUtil
import com.ralvotro.nuicore.util.catch
import kotlinx.android.synthetic.main.activity_main.*
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.math.roundToInt

class MainActivity : AppActivity() {
    companion object {
        /**
         * Request code passed to requestPermissions for POST_NOTIFICATIONS and matched again in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_NOTIFICATION_PERMISSION = 1234

        /**
         * Hands the launch and the optional push notification to AppService, which does the
         * routing.
         */
        fun start(context: Context, pushNoti: Notification? = null) = AppService.directToMainScreen(context, pushNoti)
        /**
         * fragmentChosen carries a navigation item id such as R.id.navCalendar, which initialize()
         * reads back and hands to goToTab.
         */
        fun start(context: Context, fragmentChosen: Int) {
            // Launch the main activity with the chosen fragment
            NUIBaseActivity.start(MainActivity::class.java,context,
                NUICarrierData("fragmentChosen", fragmentChosen))
        }

        /**
         * Held weakly so the companion does not keep a destroyed activity alive; set in
         * initialize() and nulled in onDestroy().
         */
        private var instance: WeakReference<AppActivity?>? = null
        /**
         * Returns null both when no reference was set and when the referenced activity has already
         * been collected.
         */
        fun getInstance(): AppActivity? = if (instance == null) null else instance!!.get()
    }

    /**
     * Built in setupViewPager() with the pages in the order home, calendar, appointment, more.
     */
    lateinit var pagerAdapter: NUIFragmentPagerAdapter
    //fragment
    lateinit var fragHome: HomeFragment
    lateinit var fragAppointment: AppointmentsFragment
    lateinit var fragCalendar: CalendarFragment
    lateinit var fragMoreListing: MoreListingFragment
    lateinit var pudVM: PUDViewModel
    lateinit var vehicleVM: VehicleViewModel
    lateinit var masterVM: MasterListViewModel
    lateinit var userVM: UserViewModel
    var showIcMismatchDialog = false
    lateinit var notificationVM: NotificationViewModel

    // UI
    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * Order matters here: notificationVM must exist before the geo-fencing retry uses it, and the
     * pager and lateinit fragments must be built before any tab selection calls
     * viewPager.setCurrentItem or touches fragAppointment.
     */
    override fun initialize() {
        // Keep a weak reference to the latest instance so that getInstance() can return it
        instance = WeakReference(this)

        // ViewModelProvider(this) scopes each view model to this activity, so the same instances
        // survive configuration changes.
        pudVM = ViewModelProvider(this)[PUDViewModel::class.java]
        userVM = ViewModelProvider(this)[UserViewModel::class.java]
        masterVM = ViewModelProvider(this)[MasterListViewModel::class.java]
        notificationVM = ViewModelProvider(this)[NotificationViewModel::class.java]
        vehicleVM = ViewModelProvider(this)[VehicleViewModel::class.java]

        //notification permission
        if (Build.VERSION.SDK_INT >= 33) {
            Log.e("MainActivity", "Requesting notification permission")
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // The user's answer arrives asynchronously in onRequestPermissionsResult with
                // REQUEST_NOTIFICATION_PERMISSION.
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATION_PERMISSION)
            }
        }

        createNotificationChannel()

        // setup autolog
        try {
            // Both base URLs fall back to a fixed default when the system property is absent. Any
            // exception during setup is only printed, so the screen still loads.
            IStudio.Builder(this)
                .setBaseUrl(System.getProperty("hondatouch.server.url") ?: "https://service.example/api")
                .withIAuth(IAuth.Builder(this).initGoogleAuth("YOUR_GOOGLE_CLIENT_ID"))
                .withILog(ILog.Builder(this)
                    .appVersion("2.1.0")
                    .setBaseUrl(System.getProperty("hondatouch.server.url") ?: "https://service.example/api")
                    .showCrashErrorOnRestart(false))
                .build()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        // setup ui
        setupViewPager()

        // API
        sendUnsentGeoFencingNotifications()

        // The listener is attached only afterwards, so this first selection does not go through
        // onTabSelect and the pager stays on its default page 0.
        navigationBar.selectTab(R.id.navHome)
        navigationBar.onTabSelectListener = { i, b -> onTabSelect(i,b) }

        // setup location service
        if (NUIPermissionUtil.hasLocationPermission(this)) {
            // The callback is empty here; the call only sets up the location service before
            // foreground tracking starts.
            LocationUtil.getLocationService(this, true) {}
            NUILocationTrackingService.startOnForeground(this, LocationForegroundService())
        }

        // Tab passed in by the caller; without it, check for pending PUD instead
        val isFragmentChosen = getIntegerFromCarrier("fragmentChosen")
        // Null when the activity was started without the fragmentChosen carrier value.
        if (isFragmentChosen != null)
            // Passes false so the chosen tab is handled as a fresh selection and no onReselect
            // hook runs.
            goToTab(isFragmentChosen, false)
        else
            checkIfThereAreAnyPUD()

        checkIfHasPushNoti()
        checkForRedirect()
        checkForICMismatch()
        checkAppVersion {  }
        checkSocialLogin()
        showFingerprintBiometricsDialogIfNotSetup()

        // Handler for extra button, the floating action button.
        findViewById<MovableFloatingActionButton>(R.id.movable_floating_action_button).setOnClickListener {
            // Tapping the floating button starts a call intent to a fixed number.
            NUIMessageUtil.startCallIntent("1800000000", this)
        }

    }
    /**
     * Switches the page through onTabSelect, then posts the highlight update to the bar's message
     * queue. The posted code clears all four items and selects only isTabChosen. isTabChosen must
     * be one of the four navigation ids, or the final findViewById finds no item.
     */
    fun goToTab(isTabChosen: Int, isReselect: Boolean) {
        onTabSelect(isTabChosen,isReselect)
        navigationBar.post() {
            navigationBar.navigationBar.findViewById<NUINavigationBarItem>(R.id.navAppointment).setIsSelected(false)
            navigationBar.navigationBar.findViewById<NUINavigationBarItem>(R.id.navCalendar).setIsSelected(false)
            navigationBar.navigationBar.findViewById<NUINavigationBarItem>(R.id.navHome).setIsSelected(false)
            navigationBar.navigationBar.findViewById<NUINavigationBarItem>(R.id.navMore).setIsSelected(false)
            navigationBar.findViewById<NUINavigationBarItem>(isTabChosen).setIsSelected(true)
        }
    }

    // Retry the geo-fencing notifications stored locally that were not sent yet
    private fun sendUnsentGeoFencingNotifications() {
        // Each stored record is retried on its own request, and a record is deleted from the local
        // repo only after its save succeeds.
        val unsent = GeoFencingRepo.get().getAll()
        if (unsent.isNotEmpty()) {
            for (item in unsent) {
                // notificationDateTime is asserted non-null, so a stored record without one throws
                // here. On failure the original record stays in the repo and is tried again on the
                // next start.
                notificationVM.saveGeoFencing(applicationContext,item.notificationDateTime!!){ status, message, response ->
                    if(status) GeoFencingRepo.get().deleteItem { it.equalTo("geoFencingID",item.geoFencingID) }
                    else{
                        val newItem = GeoFencing()
                        newItem.geoFencingID = UUID.randomUUID().toString()
                        newItem.notificationDateTime = item.notificationDateTime
                        newItem.userId = IAuth.get().getUserId()
                    }
                }
            }
        }
    }

    /**
     * Registers getLocationAndUpdateUI() as the callback of the location service.
     */
    private fun initializeLocationServiceOnce() = LocationUtil.getLocationService(this, true) {
        getLocationAndUpdateUI()
    }

    private fun getLocationAndUpdateUI() {
        // Returns without any request while no last location is known.
        val location = LocationUtil.lastLocation ?: return
        // Location accuracy is in metres and is rounded before GeoFencingUtil picks the radius,
        // e.g. 12.6 becomes 13.
        val accuracy = location.accuracy.roundToInt()
        val geoFencing = GeoFencingUtil.calculateBestRadius(accuracy)
        // The popup flag is compared as a string, so a null data turns into "null" and no popup is
        // shown; only the exact text "true" opens the dialog.
        notificationVM.geoFenceNotification(this,location.latitude,location.longitude,geoFencing) { status, data ->
            if(data?.getPopup().toString()=="true"){
                selfCheckInPopup((data?.getAppointmentId()).toString())
            }
        }
    }

    /**
     * Hands the appointment id to the dialog before showing it, and uses the dialog class's simple
     * name as the fragment tag.
     */
    private fun selfCheckInPopup(appointmentId: String) {
        val dialog = SelfCheckInDialog()
        dialog.setAppointmentId(appointmentId)
        dialog.show(supportFragmentManager, dialog::class.java.simpleName)
    }

    /**
     * Notification channels exist only from Android O, so earlier versions skip this. Calling
     * createNotificationChannel again with the same id does not create a second channel.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel("myhonda_touch", "App Channel", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "App notifications"
            channel.enableLights(true)
            channel.enableVibration(true)
            // Uses the default notification ringtone with notification usage and sonification
            // content type.
            channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build())
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Runs two nested asynchronous calls. The PUD list is fetched first, and only a successful,
     * non-empty result leads to the vehicle request. A failure or an empty list at either step
     * shows nothing.
     */
    fun checkIfThereAreAnyPUD() {
        var pudList: List<PUDSyncStatus>? = null
        // Missing identity number or type is sent to the vehicle request as an empty string.
        val user = AppService.getUser(this)
        pudVM.getPUDList(this) { status,message,list ->
            if (status) {
                // The list is asserted non-null whenever status is true.
                if (list!!.isNotEmpty()) {
                    pudList = list
                    var vehicleList: List<VehicleDetailFull>? = null
                    var showPUD: Boolean? = false
                    // Prompts only when a PUD record matches a vehicle with no pending approval, removal or update
                    val vehicleCheck = { vehicleStatus: Boolean, vehicleMessage: String, vehicles: List<VehicleDetailFull>? ->
                        if(vehicleStatus){
                            if(vehicles!!.isNotEmpty()){
                                vehicleList = vehicles
                                for(pud in pudList!!){
                                    for(vehicle in vehicleList!!){
                                        // Example: a PUD record with chassis A and vehicles A
                                        // (pending update) and B give no match, so no prompt.
                                        // Several matches still set the same flag, so the dialog
                                        // opens at most once per call.
                                        if(pud.chassisNo==vehicle.chassisNo&&!vehicle.isPendingApproval&&!vehicle.isPendingRemoval&&!vehicle.isPendingUpdate){
                                            showPUD = true
                                        }
                                    }
                                }
                                if(showPUD!!){
                                    val dialogFragment = PUDPromptFragment()
                                    dialogFragment.show(supportFragmentManager, dialogFragment::class.java.simpleName)
                                }
                            }
                        }
                    }
                    // The user's vehicles decide, in vehicleCheck, whether the prompt shows.
                    if(pudList!=null&&pudList!!.isNotEmpty()){
                        vehicleVM.getVehicleListFromAPI(this, user.identityNo ?: "", user.identityType ?: "", vehicleCheck)
                    }
                }
            }
        }
    }

    override fun getToolbarTitle(): String = "Calendar"

    override fun getScreenMode() = ScreenMode.FULLSCREEN_NO_STATUS_BAR

    // UI events handler
    private fun onTabSelect(position: Int, isReselect: Boolean) {
        // Maps each navigation id to a fixed pager index matching setupViewPager's order: home 0,
        // calendar 1, appointment 2, more 3. Pages change without animation, and the floating call
        // button is hidden only on More.
        when (position) {
            R.id.navHome -> {
                findViewById<MovableFloatingActionButton>(R.id.movable_floating_action_button).visibility =
                    View.VISIBLE
                nuiToolbar?.setTitleText("Home")
                viewPager.setCurrentItem(0, false)
                // The reselect hook is wrapped in catch so an exception in the fragment does not
                // propagate out of tab handling.
                if (isReselect) catch { fragHome.onReselect() }
            }
            R.id.navCalendar -> {
                findViewById<MovableFloatingActionButton>(R.id.movable_floating_action_button).visibility =
                    View.VISIBLE
                nuiToolbar?.setTitleText("Calendar")
                viewPager.setCurrentItem(1, false)
            }
            R.id.navAppointment -> {
                findViewById<MovableFloatingActionButton>(R.id.movable_floating_action_button).visibility =
                    View.VISIBLE
                nuiToolbar?.setTitleText("Appointment")
                viewPager.setCurrentItem(2, false)
                // The appointment page reloads its data and notification count on every selection,
                // not only on reselect.
                fragAppointment.refreshAppointment(false,false)
                fragAppointment.getNotificationCount()
                if (isReselect) catch { fragAppointment.onReselect() }
            }
            R.id.navMore -> {
                findViewById<MovableFloatingActionButton>(R.id.movable_floating_action_button).visibility =
                    View.GONE
                nuiToolbar?.setTitleText("More")
                viewPager.setCurrentItem(3, false)
            }
        }
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // super runs first so the base activity's own permission handling still sees the result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_NOTIFICATION_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }
        }
    }

    private fun setupMovableFloatingActionButton() {
        // Converts 153 dp to pixels with the screen density, e.g. 459 px at density 3.0, and moves
        // the button up by that amount.
        val extraMarginPx = 153 * resources.displayMetrics.density
        findViewById<MovableFloatingActionButton>(R.id.movable_floating_action_button).also {
            it.y = it.y - extraMarginPx
        }
    }

    private fun setupViewPager() = with(viewPager) {
        fragHome = HomeFragment()
        fragAppointment = AppointmentsFragment()
        fragCalendar = CalendarFragment()
        fragMoreListing = MoreListingFragment()
        // The list order fixes the page indices that onTabSelect uses in setCurrentItem.
        pagerAdapter = NUIFragmentPagerAdapter(arrayListOf(fragHome, fragCalendar, fragAppointment, fragMoreListing), supportFragmentManager, arrayListOf())
        setAdapter(pagerAdapter)
        // A limit of 4 with four pages keeps every page's fragment alive, so switching tabs does
        // not recreate them.
        offscreenPageLimit = 4
    }

    /**
     * Back leaves the screen only after the user confirms in showConfirmExitDialog, whose callback
     * runs the default back handling.
     */
    override fun onBackPressed() = showConfirmExitDialog() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference so getInstance() returns null once this activity is
        // destroyed.
        instance = null
    }
}
