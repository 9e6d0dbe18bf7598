/*
 * Screen that lists service logs with a search bar above them. initialize() creates the list
 * fragment and loads it into the frame, then binds the search field. Each search calls
 * fragment.search and puts the watcher into processing. The fragment later reports completion
 * through doneSearchAction, which ends that processing state.
 */
package com.braratra.istudio.iweb.ui

import android.widget.EditText
import com.braratra.istudio.iweb.R
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import com.ralvotro.nuicore.ui.textview.NUITextWatcher
import com.ralvotro.nuicore.util.loadFragmentToView

class IWebServiceLogsActivity: NUIBaseActivity() {
    lateinit var fragment: IWebServiceLogsFragment
    lateinit var textWatcher: NUITextWatcher

    override fun getLayoutId() = R.layout.activity_service_logs

    override fun initialize() {
        fragment = IWebServiceLogsFragment.getFragment()
        // The lambda reads textWatcher only when it runs, and by then setupSearchBar has assigned
        // it.
        fragment.doneSearchAction = { textWatcher.endProcessing() }
        loadFragmentToView(fragment, supportFragmentManager, fragment::class.java.name,
            R.id.lytFrameFragment)
        setupSearchBar()
    }

    private fun setupSearchBar() {
        // Binds the field with 1500 passed to NUITextWatcher.bind. The callback hands the entered
        // text to fragment.search, then marks the watcher as processing until doneSearchAction
        // ends it.
        textWatcher = NUITextWatcher.bind(findViewById<EditText>(R.id.edtSearch), 1500) {
            fragment.search(it)
            textWatcher.startProcessing()
        }
        findViewById<NUIRippleImageButton>(R.id.ibClose).setOnClickListener { finish() }
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) { }
}
