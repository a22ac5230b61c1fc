/*
 * Shows this app's About screen, reading its icon, name and version name from the installed
 * package through AppUtil using its own packageName. The top bar's back button closes the screen.
 */
package com.privero.record

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.privero.record.utils.AppUtil

/**
 * The app's icon, name and version, read from the installed package.
 */
class AboutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        val topBar = findViewById<QMUITopBar>(R.id.top_bar)
        val backButton = topBar.addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener { finish() }
        topBar.setTitle("关于我们")
        findViewById<ImageView>(R.id.iv_icon).setImageDrawable(AppUtil.getAppIcon(this, packageName))
        findViewById<TextView>(R.id.tv_name).text = AppUtil.getAppName(this, packageName)
        // The version name is appended to a fixed label, in a single string.
        findViewById<TextView>(R.id.tv_version).text = "版本号：" + AppUtil.getAppVersionName(this, packageName)
    }
}
