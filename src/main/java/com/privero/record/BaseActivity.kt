/*
 * Gives every screen a logging tag and one progress dialog that is built lazily. Show, update and
 * dismiss do nothing until initProgressDialog has built the dialog, so a job's start callback must
 * call it first.
 */
package com.privero.record

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * The app's screens: a tag for logging, the progress dialog (layout_progress) and short messages.
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Uses the runtime class's simple name, so each subclass logs under its own name.
     */
    val TAG: String = javaClass.simpleName
    private var progressDialog: QMUITipDialog? = null

    fun setBackBtnVisible(visible: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }

    fun initProgressDialog() {
        // Builds the dialog once; later calls reuse it.
        if (progressDialog == null) {
            progressDialog = QMUITipDialog.CustomBuilder(this).setContent(R.layout.layout_progress).create()
        }
    }

    fun showProgressDialog() {
        progressDialog?.show()
    }

    /**
     * Shows progress as "n/100", capped at 99 until the work is done.
     */
    fun updateProgress(progress: Float) {
        val dialog = progressDialog ?: return
        // Truncates toward zero, so 45.9 shows as 45 and 120 shows as 99.
        val value = if (progress.toInt() > 99) 99 else progress.toInt()
        dialog.findViewById<TextView>(R.id.tv_progress)?.text = String.format("%s/%s", value, 100)
        dialog.findViewById<QMUIProgressBar>(R.id.progress_bar)?.progress = value
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    fun showMessage(message: String?) {
        ToastUtils.s(this, message)
    }
}
