/*
 * Sets up the feedback screen: the back button closes it, and the submit button reads the text
 * field. Non-empty text goes out as plain text through an ACTION_SEND chooser, after which a
 * thank-you toast shows and the screen closes.
 */
package com.privero.record

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.qmuiteam.qmui.widget.QMUITopBar

/**
 * Sends the typed feedback through a share chooser; empty text is refused with a toast.
 */
class FeedbackActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        val topBar = findViewById<QMUITopBar>(R.id.top_bar)
        val backButton = topBar.addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener { finish() }
        topBar.setTitle("意见反馈")
        findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            val content = findViewById<EditText>(R.id.et_content).text.toString()
            // Only empty text is refused; text made up only of spaces still goes out.
            if (content.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, content)
            startActivity(Intent.createChooser(intent, "意见反馈"))
            // The thanks and finish() follow as soon as the chooser opens, whether or not anything
            // is actually sent.
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_LONG).show()
            finish()
        }
    }
}
