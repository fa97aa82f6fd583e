/*
 * Shows a web page in the bound WebView with a back button, and on destroy blanks, detaches and
 * destroys that WebView before the base class cleanup runs.
 */
package com.sky.circlewifianalyzerapplock.activity

import android.view.ViewGroup
import android.webkit.WebView
import base.BaseActivity
import com.circleapplock.secure.privacy.R
import app.databinding.WebPageBaseBinding
import listener.BackClickListener
import network.ServerUrl

class PrivacyActivity : BaseActivity<WebPageBaseBinding>(R.layout.activity_privacy) {

    override fun initView() {
        binding().apply {
            webView.loadUrl(ServerUrl.of("https://privacy.example/home"))
            backButton.setOnClickListener(BackClickListener(this@PrivacyActivity))
        }
    }

    override fun onDestroy() {
        binding().apply {
            // Replace the loaded page with an empty document, clear history, then detach the view
            // from its parent; destroy() comes last, after the view is out of the hierarchy.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            webView.clearHistory()
            test(webView)
            webView.destroy()
        }
        super.onDestroy()
    }

    private fun test(webView: WebView) {
        val parent = webView.parent
        (parent as ViewGroup).removeView(webView)
    }
}
