package com.privero.record

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * Shows the page at "data:link" under the title "data:title".
 */
class WebPage : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val topBar = findViewById<QMUITopBar>(R.id.top_bar)
        val backButton = topBar.addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener { finish() }
        topBar.setTitle(intent.getStringExtra("data:title"))
        val webView = findViewById<WebView>(R.id.web_view)
        // Links open inside this page rather than in a browser.
        webView.webViewClient = WebViewClient()
        // A missing "data:link" extra throws here; a missing title only leaves the bar empty.
        webView.loadUrl(intent.getStringExtra("data:link")!!)
    }
}
