package com.privero.record

import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tool.ffmpeglib.callback.ExecuteCallback
import com.tool.ffmpeglib.entity.LogMessage
import com.tool.ffmpeglib.entity.VideoEntity
import com.privero.record.ad.AdSdk

/**
 * What the tool screens for a picked video or image share: the top bar, the picked file, the
 * reward ad before a job and the callback that shows a job's progress and then its result.
 */
open class ToolActivity : BaseActivity(), TTAdNative.RewardVideoAdListener {

    protected var mVideoEntity: VideoEntity? = null // 视频参数 (for an image, videoPath is the image's path)
    /**
     * This counts jobs started on this screen. showRewardAd reads it before incrementing it.
     */
    var adShowCnt = 0

    /**
     * The top bar: back closes the screen, and the title is the screen's too.
     */
    protected fun initTopBar(screenTitle: String) {
        val topbar = findViewById<QMUITopBar>(R.id.top_bar)
        val leftBackImageButton = topbar.addLeftBackImageButton()
        leftBackImageButton.setImageResource(R.drawable.back)
        leftBackImageButton.setOnClickListener {
            finish()
        }
        topbar.setTitle(screenTitle)
        title = screenTitle
    }

    /**
     * The first of the files the screen was started with (VideoListsActivity.VIDEO_ENTITY).
     */
    protected fun pickedVideo(): VideoEntity? {
        val videoEntities: MutableList<VideoEntity>? =
            intent?.extras?.getParcelableArrayList(VideoListsActivity.VIDEO_ENTITY)
        // This is null when the screen was started without the list. A list that is present but
        // empty makes get(0) throw.
        return videoEntities?.get(0)
    }

    /**
     * Loads the reward ad when adShowCnt is a multiple of 3 and ads are on. The count goes up on
     * every call, so the ad loads on the first and every third job.
     */
    protected fun showRewardAd() {
        // The post-increment means counts 0, 3 and 6 load the ad, which is the 1st, 4th and 7th
        // job.
        if (adShowCnt++ % 3 == 0 && AdSdk.getInstance().isAdOpen(applicationContext)) {
            AdSdk.getInstance().showReward(this, true)
        }
    }

    /**
     * Sizes view (in surface_container) to fit the container with the picture's aspect kept.
     */
    protected fun fitInContainer(view: View, width: Int, height: Int) {
        // Posted so the container has been laid out.
        findViewById<ConstraintLayout>(R.id.surface_container).post {
            val containerHeight = findViewById<ConstraintLayout>(R.id.surface_container).height
            val screenWidth = ScreenUtils.getScreenWidth(this)
            // The larger ratio wins so both sides fit. A 1920x1080 video on a 1080-wide screen in
            // an 800-high container gives zoom max(1.35, 1.78) = 1.78 and a size of 1080x607.
            val zoom = Math.max(height.toFloat() / containerHeight, width.toFloat() / screenWidth)
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            params.width = (width / zoom).toInt()
            params.height = (height / zoom).toInt()
            // Biases of 0.5 centre the sized view within the container.
            params.verticalBias = 0.5f
            params.horizontalBias = 0.5f
            view.layoutParams = params
        }
    }

    /**
     * The callback of a job: the progress dialog from the start; on success, after 200 ms, the
     * dialog goes, successText is toasted and result is started; a failure closes the dialog and
     * toasts the error; a cancel closes it.
     */
    protected fun editCallback(successText: String, result: Intent): ExecuteCallback {
        return object : ExecuteCallback {
            override fun onStart(executionId: Long?) {
                initProgressDialog()
                showProgressDialog()
            }

            override fun onProgress(progress: Float) {
                updateProgress(progress)
            }

            override fun onSuccess(executionId: Long) {
                Handler().postDelayed({
                    dismissProgressDialog()
                    ToastUtils.s(this@ToolActivity, successText)
                    startActivity(result)
                }, 200)
            }

            override fun onFailure(executionId: Long, error: String?) {
                dismissProgressDialog()
                ToastUtils.s(this@ToolActivity, error)
            }

            override fun onCancel(executionId: Long) {
                dismissProgressDialog()
            }

            override fun onFFmpegExecutionMessage(logMessage: LogMessage?) {
                Log.e("onFFmpegExecution", logMessage.toString())
            }
        }
    }

    /**
     * A failed ad load is ignored. The job itself is started separately and goes on.
     */
    override fun onError(code: Int, message: String?) {
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        // The ad shows as soon as it has loaded. A null ad shows nothing.
        ad?.showRewardVideoAd(this)
    }

    override fun onRewardVideoCached() {
    }
}
