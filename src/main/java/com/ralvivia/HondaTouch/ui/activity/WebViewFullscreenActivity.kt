/*
 * Shows the same web content as WebViewActivity, but in a fullscreen layout with an empty toolbar
 * title and a close button that finishes the activity.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context

import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData

import kotlinx.android.synthetic.main.activity_webview_fullscreen.*

class WebViewFullscreenActivity : WebViewActivity() {

    companion object {
        fun start(context: Context, url: String, title: String) {

            NUIBaseActivity.start(
                WebViewFullscreenActivity::class.java,
                context,
                NUICarrierData("url", url),
                NUICarrierData("title", title)
            )

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview_fullscreen
    }


    override fun getToolbarTitle(): String {
        return ""
    }


    override fun initialize() {
        // The parent's setup runs first, reading the carrier data and loading the page, and only
        // then is the close button wired.
        super.initialize()

        btnClose.setOnClickListener {

           finish()

        }



    }

}
