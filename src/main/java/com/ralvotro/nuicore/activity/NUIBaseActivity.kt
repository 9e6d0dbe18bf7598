package com.ralvotro.nuicore.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.exception.NUIExceptionHandler
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.interf.NUIBusEventInterface
import com.ralvotro.nuicore.interf.NUICarrierInterface
import com.ralvotro.nuicore.interf.NUILoadingInterface
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.toolbar.NUIToolbar
import com.ralvotro.nuicore.ui.toolbar.NUIToolbarImageButton
import com.ralvotro.nuicore.ui.toolbar.NUIToolbarTextButton
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIStringUtil
import com.ralvotro.nuicore.util.NUIToolbox

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * <p>
 *     This is a base activity containing functions and methods to be used by child activities to make writing of codes simpler, easier, and faster.
 *     To maximize the usage of this class, simply extend this class to create a new activity.
 * </p>
 */
abstract class NUIBaseActivity : AppCompatActivity(), NUIToolbox, NUICarrierInterface, NUIBusEventInterface, NUILoadingInterface {

    /**
     * <p>
     *     Special prop to indicate no menu
     * </p>
     */
    val NO_MENU = -1

    /**
     * <p>
     *     A prop to use if no custom status bar color is set.
     * </p>
     */
    val STATUS_BAR_COLOR_NONE = "none"

    /**
     * <p>
     *     Interface property to this activity.
     *     Interface used for loading overlay.
     * </p>
     */
    override var dialogLoading: NUIBaseDialogFragment? = null

    /**
     * <p>
     *     Status bar color string, or [STATUS_BAR_COLOR_NONE] to keep the default.
     * </p>
     */
    protected open var statusBarColor = STATUS_BAR_COLOR_NONE

    override var carrier: Bundle = Bundle()

    enum class ScreenMode {
        FULLSCREEN_NO_STATUS_BAR,
        FULLSCREEN_TRANPARENT_STATUS_BAR,
        NORMAL
    }

    /**
     * <p>
     *     Returns the ID of the main layout for this activity
     * </p>
     */
    protected abstract fun getLayoutId(): Int

    /**
     * <p>
     *     Returns the menu resource ID of this activity.
     *     Return [NO_MENU] if there's no menu.
     * </p>
     */
    open fun getMenuId(): Int {
        return NO_MENU
    }

    /**
     * <p>
     *     Returns the [ScreenMode] of this activity
     * </p>
     */
    open fun getScreenMode(): ScreenMode {
        return ScreenMode.NORMAL
    }

    /**
     * <p>
     *     Utility method to show log on console using [Log.e].
     * </p>
     * @param message Log message
     */
    fun log(message: String) {
        // Uses the error level so messages show even with a verbose-filtered logcat, tagged with
        // the runtime subclass name.
        Log.e(this::class.java.name, message)
    }

    /**
     * <p>
     *     Lets the window extend beyond the screen decorations.
     * </p>
     */
    fun setFullScreen(){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    fun configureScreenMode(){
        val screenMode = getScreenMode()
        if(screenMode == ScreenMode.NORMAL){
            // A custom status bar color is applied only in NORMAL mode. The fullscreen modes
            // always use the transparent color.
            if(!NUIStringUtil.match(statusBarColor,STATUS_BAR_COLOR_NONE)) {
                // Color.parseColor throws on an unrecognised string. The failure is only printed,
                // and the default status bar color is kept.
                try {
                    this.setStatusBarColor(Color.parseColor(statusBarColor))
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }else if(screenMode == ScreenMode.FULLSCREEN_TRANPARENT_STATUS_BAR){
            //Transparent Status bar
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
                this.setStatusBarColor(ContextCompat.getColor(this,R.color.nui_transparent))
                val window = this.window
                // FLAG_LAYOUT_NO_LIMITS is cleared so the layout-fullscreen flag and the
                // transparent status bar decide how the content sits under the status bar.
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }else if(screenMode==ScreenMode.FULLSCREEN_NO_STATUS_BAR){
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
                this.setStatusBarColor(ContextCompat.getColor(this,R.color.nui_transparent))
                val window = this.window
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
        // This is ORed in after the mode flags above, so it adds to
        // SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN instead of replacing it. The light-status-bar flag
        // takes effect only from API 23.
        if(isDarkStatusBarText()){
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun setStatusBarColor(colorInt: Int){
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP){
            val window = this.window
            window.statusBarColor = colorInt
        }
    }

    /**
     * <p>
     *     Returns if the status bar text color should be dark.
     *     Returning true means the status bar text color is dark. In other words, if this method returns true,
     *     then the status bar background should be light in color.
     * </p>
     */
    open fun isDarkStatusBarText(): Boolean {
        return false
    }

    /**
     * The order matters. FLAG_SECURE is set before any content is shown. The carrier is read
     * before setContentView, so initialize can use it. The toolbar is wired and the crash report
     * checked before preInitialize and initialize run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (screenSecure()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Registering here means every subclass receives BusEventReceive events from creation
        // until onDestroy, not only while visible.
        EventBus.getDefault().register(this)
        this.getCarrier(this)
        setContentView(getLayoutId())
        /**
         * <p>
         *     Configure screen mode
         * </p>
         */
        configureScreenMode()

        setupNUIToolbar()

        // Runs on every onCreate, including recreation after rotation, unless canShowCrashReport
        // returns false.
        showCrashLogIfCrashedPreviously()

        preInitialize()

        initialize()

        postInitialize()
    }

    /**
     * <p>
     *     Preinitialize activity.
     *     Use this to do some tasks prior to activity initialization even if activity initialization is overriden.
     * </p>
     */
    open fun preInitialize() { }

    /**
     * <p>
     *     Initialize activity views and properties within this method.
     *     Use findViewById for initzalizing views.
     * </p>
     */
    protected abstract fun initialize()

    /**
     * <p>
     *     Postinitialize Activity method.
     *     This is called after initialize.
     * </p>
     */
    open fun postInitialize(){}

    /**
     * <p>
     *     Use this to determine if app can show a crash log report.
     * </p>
     */
    open fun canShowCrashReport(): Boolean{
        return true
    }

    /**
     * <p>
     *     This method is called to show crash log if app crashed from previous session.
     * </p>
     */
    fun showCrashLogIfCrashedPreviously(){
        Log.d("NUIBaseActivity","Checking for crashes occurrence on previous run")
        if(canShowCrashReport())
            NUIExceptionHandler.checkForPreviousCrash(this, getErrorColor())
    }

    /**
     * <p>
     *     Returns the status bar height.
     * </p>
     */
    fun getStatusBarHeight(): Int?{
        return NUIDisplayUtil.getStatusBarHeight(this)
    }

    override val toolsContext: Context get() {
        return this
    }

    override val toolsActivity: Activity get() {
        return this
    }

    /**
     * <p>
     *     Returns the NUIToolbar of this activity. Return null if none
     * </p>
     */
    open fun getNUIToolbar(): NUIToolbar?{
        return null
    }

    /**
     * <p>
     *     Set up the implementation of NUIToolbar element click events.
     * </p>
     */
    private fun setupNUIToolbar(){
        // This runs before preInitialize and initialize, so a getNUIToolbar that depends on fields
        // assigned there gets null here and no listeners are attached.
        val nuiToolbar = this.getNUIToolbar()
        if(nuiToolbar == null){
            return
        }
        // Only NUIToolbarImageButton and NUIToolbarTextButton get click listeners. Any other view
        // in the toolbar is ignored, and the callback receives the clicked view's id.
        for(view in nuiToolbar.getAllButtons()){
            if(view is NUIToolbarImageButton){
                view.setOnClickListener {
                    onNUIToolbarItemSelected(view.id)
                }
            }else if(view is NUIToolbarTextButton){
                view.setOnClickListener {
                    onNUIToolbarItemSelected(view.id)
                }
            }
        }
    }

    /**
     * <p>
     *     Called when one of NUIToolbar Item is selected.
     * </p>
     */
    open fun onNUIToolbarItemSelected(id: Int){}

    /**
     * Used to hide keyboard. To use it, just pass 'this'.
     * Make sure that the activity is not null.
     */
    fun hideKeyboard(context: Activity) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (inputMethodManager != null) {
            // When nothing has focus, the window token is null.
            inputMethodManager.hideSoftInputFromWindow(context.currentFocus?.windowToken, 0)
        }
    }

    /**
     * <p>
     *     Hides the keyboard when a touch happens outside the focused EditText.
     * </p>
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = currentFocus
        // Only UP and MOVE are checked, so dragging off the focused field also hides the keyboard.
        // The event always reaches super, so the touched view still gets it.
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) {
            if (view is EditText) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // Converts the screen-space touch into the EditText's parent coordinates so it can
                // be compared with left/right/top/bottom. For example, a field at screen x 100
                // with left 20, touched at rawX 90, gives x = 90 + 20 - 100 = 10, which is below
                // 20 and counts as outside.
                val x = ev.rawX + view.left - location[0]
                val y = ev.rawY + view.top - location[1]
                if (x < view.left || x > view.right || y < view.top || y > view.bottom) {
                    hideKeyboard(this)
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * <p>
     *     Request permissions, and implement the onRequestPermission method on your child activity instead of the original method.
     * </p>
     */
    fun requestPermissions(requestCode: Int,permissions: Array<String>){
        ActivityCompat.requestPermissions(this,permissions,requestCode)
    }

    /**
     * <p>
     *     This is called on request permission result.
     * </p>
     */
    protected abstract fun onRequestPermission(requestCode: Int,success: Boolean)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result decides success, so with several permissions the rest are
        // ignored. An empty result array is reported as not granted.
        if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            onRequestPermission(requestCode,true)
        }else{
            onRequestPermission(requestCode,false)
        }
    }

    /**
     * <p>
     *     When toolbar is set to AppBar of activity, use this to configure left navigation for closing the activity.
     * </p>
     */
    fun setupToolbarNavigation(toolbar: Toolbar, navigationIcon: Int) {
        this.setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(navigationIcon)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Navigation finishes the activity directly instead of going through
                // onOptionsItemSelected.
                finish()
            }
        })
    }

    /**
     * <p>
     *     Set toolbar title
     * </p>
     */
    fun setToolbarTitle(toolbar: Toolbar, title: String) {
        toolbar.setTitle(title)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // NO_MENU is -1, which never matches a valid resource id, so nothing is inflated unless a
        // subclass overrides getMenuId.
        if (getMenuId() != NO_MENU) {
            menuInflater.inflate(getMenuId(), menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * <p>
     *     This is called when a menu item is selected
     * </p>
     */
    open fun onMenuItemSelected(id: Int){}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item, including the home/up button, is forwarded. The return value still comes
        // from super, so a subclass handling the item here does not mark it consumed.
        onMenuItemSelected(item.itemId)
        return super.onOptionsItemSelected(item)
    }

    /**
     * <p>
     *     Utility function for returning result with carrier data.
     * </p>
     * @param resultCode Result code
     * @param carrierData Carrier data contents
     */
    fun setResult(resultCode: Int, vararg carrierData: NUICarrierData) {
        val intent = Intent()
        // A throwaway carrier with its own Bundle collects the result data, so the activity's own
        // carrier is left untouched.
        object : NUICarrierInterface{

            override var carrier: Bundle = Bundle()
        }.apply {
            for (cData in carrierData) {
                this.saveToCarrier(cData)
            }
            this.setCarrier(intent)
        }
        setResult(resultCode, intent)
    }

    override val appFragmentManager: androidx.fragment.app.FragmentManager get() {
        return supportFragmentManager
    }

    override val toolsFragmentManager: FragmentManager get() {
        return supportFragmentManager
    }

    /**
     * BUS EVENTS
     */
    @Subscribe
    fun onReceiveBusEvent(event: BusEventReceive){
        onBusEventReceived(event)
    }

    override fun onBusEventReceived(event: BusEventReceive) {

    }

    /**
     * <p>
     *     Override this method to return true to mark the window as secure,
     *     which blocks screenshots and insecure displays.
     * </p>
     */
    open fun screenSecure(): Boolean{
        return false
    }

    override fun onPause() {
        super.onPause()
    }
    /**
     * hideLoading runs before super.onDestroy, while the activity's fragment manager is still
     * usable. The bus is unregistered to match the register in onCreate.
     */
    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    open fun startSkeletalLoading() {
    }

    open fun stopSkeletalLoading() {
    }

    open fun getErrorColor(): Int {
        return ContextCompat.getColor(toolsContext, R.color.nui_error_red)
    }
    companion object{

        /**
         * <p>
         *     Starts an activity with the given carrier data and optional intent flags.
         * </p>
         * @param intentClass Intent class
         * @param context Intent context
         * @param datas Carrier data contents
         */
        public fun start(intentClass: Class<*>, context: Context, datas: Array<NUICarrierData>, intentFlag: Int? = null) {
            val intent = Intent(context, intentClass)
            object : NUICarrierInterface{

                override var carrier: Bundle = Bundle()
            }.apply {
                for (d in datas) {
                    this.saveToCarrier(d)
                }
                this.setCarrier(intent)
            }
            if(intentFlag!=null){
                // Assigning flags replaces any flags already on the intent rather than adding to
                // them.
                intent.flags = intentFlag.toInt()
            }
            context.startActivity(intent)
        }

        /**
         * <p>
         *     Returns an intent related with the class name
         * </p>
         * @param intentClass Intent class
         * @param context Intent context
         * @param datas Carrier data contents
         * @return Return intent for the intent class provided
         */
        public fun getIntent(intentClass: Class<*>, context: Context, datas: Array<NUICarrierData>, intentFlag: Int? = null): Intent {
            val intent = Intent(context, intentClass)
            object : NUICarrierInterface{

                override var carrier: Bundle = Bundle()
            }.apply {
                for (d in datas) {
                    this.saveToCarrier(d)
                }
                // Flags are assigned before the carrier is written. Either order gives the same
                // intent, since they touch different parts of it.
                if(intentFlag!=null){
                    intent.flags = intentFlag.toInt()
                }
                this.setCarrier(intent)
            }
            return intent
        }

        /** start with the carrier data listed one by one, as most callers pass it. */
        public fun start(intentClass: Class<*>, context: Context, vararg datas: NUICarrierData) =
            start(intentClass, context, arrayOf(*datas))

        /** getIntent with the carrier data listed one by one, as most callers pass it. */
        public fun getIntent(intentClass: Class<*>, context: Context, vararg datas: NUICarrierData): Intent =
            getIntent(intentClass, context, arrayOf(*datas))
    }

}
