/*
 * Shows a web page in a WebView inside a pull-to-refresh container, with the url and title passed
 * in as carrier data by start. initialize reads both values and then calls setupWebView, which
 * configures the view, wires refresh, download and back-key handling, and loads the page. Urls
 * that contain ".pdf" are sent through the Google Docs viewer. The refresh spinner is switched on
 * at load time, and once the first page finishes it is switched off and pull-to-refresh is
 * disabled.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.ViewTreeObserver
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.contains

import kotlinx.android.synthetic.main.activity_webview.*

open class WebViewActivity : AppActivity() {

    companion object {
        /**
         * Packs url and title under the keys "url" and "title", which initialize and
         * getToolbarTitle read back with !!, so both must be present.
         */
        fun start(context: Context, url: String, title: String) {

            NUIBaseActivity.start(
                WebViewActivity::class.java,
                context,
                NUICarrierData("url", url),
                NUICarrierData("title", title)
            )

        }

    }

    lateinit var url: String
    lateinit var onScrollChangeListener: ViewTreeObserver.OnScrollChangedListener

    override fun getToolbarTitle(): String {
        return getStringFromCarrier("title")!!
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    override fun initialize() {
        // url must be set before setupWebView, which reads it to choose and load the page.
        url = getStringFromCarrier("url")!!
        val title = getStringFromCarrier("title")!!
        setTitle( title )
        setupWebView()

    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }



    private fun setupWebView() {

        swipeRefresh.setOnRefreshListener {
            webView.reload()
            // The spinner is cleared at once rather than when the reload finishes.
            swipeRefresh.isRefreshing = false
        }


        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.setSupportZoom(true)
        WebView.setWebContentsDebuggingEnabled(false)
        webView.settings.builtInZoomControls = true

        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)

                setLoadPageSuccess(false)
            }


            override fun onPageFinished(view: WebView, url: String) {
                swipeRefresh.isRefreshing = false
                // Because this runs after every finished page, pull-to-refresh works only until
                // the first page has loaded.
                swipeRefresh.isEnabled = false
            }

        }


        // Set DownloadListener
        webView.setDownloadListener { url, _, _, _, _ ->
            val i = Intent(Intent.ACTION_VIEW)
            // Downloads are handed to whichever app handles ACTION_VIEW for the url, instead of
            // being fetched by the WebView.
            i.data = Uri.parse(url)
            startActivity(i)
        }


        webView.setOnKeyListener { _, keyCode, event ->

            if (event.action !== KeyEvent.ACTION_DOWN) return@setOnKeyListener true

            // Back steps through the WebView history and is consumed even when no history is left.
            if (keyCode === KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack()
                }

                true

            } else false


        }


        // PDFs are shown through the Google Docs viewer
        if (contains(url, ".pdf")) {
            webView.settings.pluginState = WebSettings.PluginState.ON
            // The pdf url is encoded so that its own query characters stay inside the viewer's url
            // parameter.
            webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));

        } else {

            log("Loading url : $url")
            webView.loadUrl(url)

        }


        swipeRefresh.isRefreshing = true

    }


    private fun setLoadPageSuccess(b: Boolean) {

    }


}
