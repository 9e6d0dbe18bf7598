/*
 * Wraps its content in two inner frames taken from its own inflated layout, and shows or hides one
 * of them from network status. A child carrying the lytNUIAdvanceLayout id attaches to this view
 * itself, and other children go into the frames. onCreate reads showNoInternet, builds a listener
 * and posts the registration of a connectivity callback through NUIInternetUtil. Each status
 * report reaches updateNoInternetState. Attaching resets the frame to the connected state, and
 * detaching unregisters the stored callback.
 */
package com.ralvotro.nuicore.ui.advance

import android.content.Context
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIExceptionUtil
import com.ralvotro.nuicore.util.NUIInternetUtil
import org.jetbrains.anko.runOnUiThread

/*
* Usage:
* <com.ralvotro.nuicore.ui.advance.NUIAdvanceLayout
        android:id="@+id/lytNUIAdvanceLayout"
        android:layout_width="match_parent"
        android:layout_height="match_parent"
        app:showNoInternet="false"
        >

        <FrameLayout
            android:layout_width="match_parent"
            android:layout_height="match_parent"
            android:background="@color/colorPrimary" />

        <com.ralvotro.nuicore.ui.advance.NUINoInternetContainerLayout
            android:id="@+id/lytNoInternetCont"
            android:layout_width="match_parent"
            android:layout_height="match_parent"
            android:background="@color/colorPrimaryDark"
            android:visibility="gone">

            <FrameLayout
                android:layout_width="match_parent"
                android:layout_height="match_parent"
                android:background="@color/colorPrimaryDark" />

        </com.ralvotro.nuicore.ui.advance.NUINoInternetContainerLayout>

    </com.ralvotro.nuicore.ui.advance.NUIAdvanceLayout>
    *
    * */

class NUIAdvanceLayout(context: Context, attrs: AttributeSet?) : BaseView(context, attrs) {

    /**
     * Both frames are looked up in baseView in onCreate. Any child added before that must take the
     * id branch in addView, because the other branch reads these lateinit fields.
     */
    lateinit var lytDefaultContainer: FrameLayout
    lateinit var lytInternetContainer: FrameLayout
    /**
     * Every check compares with == true, so null and false both leave listening and visibility
     * updates off.
     */
    private var showNoInternet:Boolean? = null

    private fun init() {
        showNoInternet = false
    }

    override fun getLayoutId(): Int {
        return R.layout.nui_advance_layout
    }

    override fun onCreate(attrs: AttributeSet?) {
        init()
        lytDefaultContainer = baseView.findViewById(R.id.lytDefaultContainer)
        lytInternetContainer = baseView.findViewById(R.id.lytInternetContainer)

        attrs?.let {
            val attrAry = context.obtainStyledAttributes(it, R.styleable.NUIAdvanceLayout)
            showNoInternet = attrAry.getBoolean(
                R.styleable.NUIAdvanceLayout_showNoInternet,
                false
            )
            // Recycled right after the single read, as obtainStyledAttributes requires.
            attrAry.recycle()
        }

        // NUIInternetUtil calls this with each status report. It forwards the report only if the
        // flag is true when the report arrives.
        networkStatusChangeListener = object: NUIInternetUtil.NetworkStatusChangeListener{
            override fun onNetworkStatusChange(hasInternet: Boolean) {
                if(showNoInternet == true){
                    Log.e("NUIAdvanceLayout", "Has internet : " + showNoInternet.toString())
                    updateNoInternetState(hasInternet)
                }
            }
        }
        // View.post on a view that is not yet attached queues the action until attach, so the flag
        // is read then and not during construction.
        post {
            if(showNoInternet == true)
            listenToNetworkChange()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach starts from the connected state, so the no-internet frame stays hidden until
        // a report says otherwise. On the first attach the posted registration runs after this
        // method, so networkCallback is still null here.
        updateNoInternetState(true)
        // Attached again after a detach released its callback: it listens again.
        if (networkCallback != null) listenToNetworkChange()
    }

    /**
     * Detached (its screen destroyed), the view stops listening, so the system's callback no longer
     * holds it and its screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The reference is not cleared; onAttachedToWindow checks it to decide whether to register
        // again.
        networkCallback?.let { (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it) }
    }

    lateinit var networkStatusChangeListener: NUIInternetUtil.NetworkStatusChangeListener
    /**
     * Null until listenToNetworkChange first runs. Each call replaces it, so only the latest
     * callback is unregistered on detach.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    fun listenToNetworkChange(){
        networkCallback = NUIInternetUtil.getConnectivityStatus(context, networkStatusChangeListener)
    }

    fun updateNoInternetState(hasInternet:Boolean){
        // Runs the change on the UI thread so it can be called from any thread. hasInternet is
        // inverted before being mapped to a visibility.
        context.runOnUiThread {
            NUIExceptionUtil.catch_ {
                lytInternetContainer.visibility =
                    NUIDisplayUtil.visibility_true_visible_false_gone(!hasInternet)
            }
        }
    }

    // Children other than the root layout are moved into the inner containers:
    // NUINoInternetContainerLayout goes to lytInternetContainer, the rest to lytDefaultContainer.
    override fun addViewInLayout(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?
    ): Boolean {
        if(child?.id == R.id.lytNUIAdvanceLayout) {
            return super.addViewInLayout(child, index, params)
        }
        if(child!=null){
            if(child is NUINoInternetContainerLayout)
                lytInternetContainer.addView(child, index, params)
        }
        return true
    }

    override fun addViewInLayout(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?,
        preventRequestLayout: Boolean
    ): Boolean {
        if(child?.id == R.id.lytNUIAdvanceLayout) {
            return super.addViewInLayout(child, index, params, preventRequestLayout)
        }
        if(child!=null){
            if(child is NUINoInternetContainerLayout)
                lytInternetContainer.addView(child, index, params)
            else lytDefaultContainer.addView(child, index, params)
        }
        return preventRequestLayout
    }

    override fun addView(child: View?) {
        if(child?.id == R.id.lytNUIAdvanceLayout) {
            super.addView(child)
            return
        }
        if(child!=null){
            if(child is NUINoInternetContainerLayout)
                lytInternetContainer.addView(child)
            else lytDefaultContainer.addView(child)
        }
    }

    override fun addView(child: View?, index: Int) {
        if(child?.id == R.id.lytNUIAdvanceLayout) {
            super.addView(child, index)
            return
        }
        if(child!=null){
            if(child is NUINoInternetContainerLayout)
                lytInternetContainer.addView(child, index)
            else lytDefaultContainer.addView(child, index)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        // BaseView's View.inflate adds the inflated root through addView before onCreate assigns
        // the frames. That root must therefore carry this id, or the lateinit frames would be read
        // too early.
        if(child?.id == R.id.lytNUIAdvanceLayout) {
            super.addView(child, params)
            return
        }
        if(child!=null){
            if(child is NUINoInternetContainerLayout)
                lytInternetContainer.addView(child, params)
            else lytDefaultContainer.addView(child, params)
        }
    }

    /**
     * index and params apply inside the target frame, not this layout. For example, addView(child,
     * 0, params) for an ordinary view puts it first in lytDefaultContainer.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if(child?.id == R.id.lytNUIAdvanceLayout) {
            super.addView(child, index, params)
            return
        }
        // A redirected child's parent is the inner frame, so getChildCount and removeView on this
        // layout see only the directly added root.
        if(child!=null){
            if(child is NUINoInternetContainerLayout)
                lytInternetContainer.addView(child, index, params)
            else lytDefaultContainer.addView(child, index, params)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if(child?.id == R.id.lytNUIAdvanceLayout) {
            super.addView(child, width, height)
            return
        }
        if(child!=null){
            if(child is NUINoInternetContainerLayout)
                lytInternetContainer.addView(child, width, height)
            else lytDefaultContainer.addView(child, width, height)
        }
    }
}
