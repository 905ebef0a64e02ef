/*
 * Shows a web page inside a WebView, with the URL and heading taken from the launching intent's
 * extras. onCreate inflates the layout, reads those extras and starts the load, then sets up the
 * view's settings and a WebViewClient. The client's onPageFinished callback hides the loading view
 * and reveals the page. Two header buttons are wired up: one leaves the screen through
 * onBackPressed, and the other hands a fixed Messenger link to whatever app can view it.
 */
package com.zalmerio.wejammin.ui.webView

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.zalmerio.wejammin.databinding.ActivityWebViewBinding
import com.zalmerio.wejammin.utiils.customtoast

class WebViewActivity : AppCompatActivity() {
    private lateinit var binding : ActivityWebViewBinding
    var LOAD_URL = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if the activity was started with no extras at all. If only the key is
        // absent, getString gives null and toString turns it into the literal text "null", which
        // is then loaded as the URL.
        LOAD_URL = intent.extras!!.getString("LOAD_URL").toString()
        binding.webTitle.text = intent.extras!!.getString("WEB_TITLE").toString()
        binding.webView.loadUrl(LOAD_URL)
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.settings.javaScriptEnabled = true;
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true;
        binding.webView.setInitialScale(1);
        binding.webView.settings.loadWithOverviewMode = true;
        binding.webView.settings.useWideViewPort = true;
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.isScrollbarFadingEnabled = false;
        binding.webView.webViewClient = object : WebViewClient() {
            // This can run once for each finished page, including redirects. Setting the same
            // visibilities again does no harm.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.loading.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            }
        }
        binding.back.setOnClickListener {
            onBackPressed()
        }
        binding.messenger.setOnClickListener {
            openMessenger()
        }
    }

    /**
     * Sends an implicit VIEW intent, so the system picks the handler, for example the Messenger
     * app or a browser.
     */
    private fun openMessenger() {
        val sendIntent = Intent()
        sendIntent.action = "android.intent.action.VIEW"
        sendIntent.data = Uri.parse("http://m.me/example.page")
        try {
            startActivity(sendIntent)
        } catch (e : ActivityNotFoundException) {
            customtoast(this, "Can't open Facebook messenger right now. Please try again later.", false)
        }
    }
}
