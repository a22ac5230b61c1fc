package com.privero.record

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.qmuiteam.qmui.widget.QMUITopBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tool.ffmpeglib.AVEditor
import com.tool.ffmpeglib.callback.ExecuteCallback
import com.tool.ffmpeglib.entity.LogMessage
import com.tool.ffmpeglib.entity.VideoEntity
import com.tool.ffmpeglib.entity.VideoInfo
import com.tool.ffmpeglib.util.VideoUitls
import com.privero.record.ad.AdSdk

class DelogoActivity : BaseActivity(), SurfaceHolder.Callback,
        TTAdNative.RewardVideoAdListener {

    var mediaPlayer: MediaPlayer? = null
    private var mIsPlsyer: Boolean = false // 是否已暂停
    private var mVideoEntity: VideoEntity? = null // 视频参数
    private var mVideoInfo: VideoInfo? = null // 视频参数
    private var selectPos = 0
    var adShowCnt = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delogo)
        findViewById<SurfaceView>(R.id.surface).holder.addCallback(this)
        val topbar = findViewById<QMUITopBar>(R.id.top_bar)
        val leftBackImageButton = topbar.addLeftBackImageButton()
        leftBackImageButton.setImageResource(R.drawable.back)
        leftBackImageButton.setOnClickListener {
            finish()
        }
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("视频去水印")
        title = "视频去水印"
        mVideoEntity = getVideoEntity()

        mVideoInfo = VideoUitls.getVideoInfo(mVideoEntity!!.videoPath)
        val videoWidth = mVideoInfo!!.videoWidth.toInt()
        val videoHeight = mVideoInfo!!.videoHeight.toInt()

        changeSurfaceSize(videoWidth, videoHeight)

        findViewById<SurfaceView>(R.id.surface).setOnClickListener {
            // mIsPlsyer is true while paused: a tap resumes, otherwise it pauses.
            if (mIsPlsyer) {
                findViewById<ImageView>(R.id.iv_play_status).visibility = View.GONE
                mediaPlayer?.start()
            } else {
                findViewById<ImageView>(R.id.iv_play_status).visibility = View.VISIBLE
                mediaPlayer?.pause()
            }
            mIsPlsyer = !mIsPlsyer
        }
        selectCorner(selectPos)

        // The corners in reading order: top left 0, top right 1, bottom left 2, bottom right 3.
        findViewById<LinearLayout>(R.id.item_left_top).setOnClickListener {
            selectCorner(0)
        }
        findViewById<LinearLayout>(R.id.item_right_top).setOnClickListener {
            selectCorner(1)
        }
        findViewById<LinearLayout>(R.id.item_left_bottom).setOnClickListener {
            selectCorner(2)
        }
        findViewById<LinearLayout>(R.id.item_right_bottom).setOnClickListener {
            selectCorner(3)
        }
    }

    /**
     * Resets all four corners to the unselected look, then highlights only the one at pos.
     */
    private fun selectCorner(pos: Int) {
        val icons = arrayOf(R.id.iv_corner1, R.id.iv_corner2, R.id.iv_corner3, R.id.iv_corner4)
        val labels = arrayOf(R.id.tv_corner1, R.id.tv_corner2, R.id.tv_corner3, R.id.tv_corner4)
        for (i in icons.indices) {
            findViewById<ImageView>(icons[i]).setImageResource(if (i == pos) R.drawable.re11 else R.drawable.re1)
            findViewById<TextView>(labels[i]).setTextColor(Color.parseColor(if (i == pos) "#EA1F1F" else "#666666"))
        }
        selectPos = pos
    }

    private fun getVideoEntity(): VideoEntity? {
        var videoEntity: VideoEntity? = null
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                val videoEntities = bundle.getParcelableArrayList<VideoEntity>(VideoListsActivity.VIDEO_ENTITY)
                if (videoEntities != null)
                    videoEntity = videoEntities[0]
            }
        }
        return videoEntity
    }

    fun delogo(view: View) {
        if (adShowCnt % 3 == 0 && AdSdk.getInstance().isAdOpen(applicationContext)) {
            adShowCnt++
            AdSdk.getInstance().showReward(this, true)
        }
        // The logo box is a quarter of the width and an eighth of the height, kept MARGIN pixels
        // off the frame's edges, where delogo cannot fill it in from around.
        val videoWidth = mVideoInfo!!.videoWidth.toInt()
        val videoHeight = mVideoInfo!!.videoHeight.toInt()
        val w = videoWidth / 4
        val h = videoHeight / 8
        val x = if (selectPos % 2 == 0) MARGIN else videoWidth - w - MARGIN
        val y = if (selectPos < 2) MARGIN else videoHeight - h - MARGIN
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        val builder = QMUITipDialog.CustomBuilder(this)
        builder.setContent(R.layout.layout_progress)
        val dialog = builder.create()
        AVEditor.delogo(mVideoEntity!!.videoPath, outPath, x, y, w, h, object : ExecuteCallback {
            override fun onStart(executionId: Long?) {
                dialog.show()
            }

            override fun onProgress(progress: Float) {
                if (dialog != null && dialog.isShowing) {
                    val progressBar = dialog.findViewById<QMUIProgressBar>(R.id.progress_bar)
                    val tvProgress = dialog.findViewById<TextView>(R.id.tv_progress)
                    if (tvProgress != null) {
                        tvProgress.text = String.format(
                                "%s/%s",
                                if (progress.toInt() > 100) 99 else progress.toInt(),
                                100
                        )
                    }
                    progressBar?.setProgress(progress.toInt())
                }
            }

            override fun onSuccess(executionId: Long) {
                Handler().postDelayed({
                    if (dialog != null) dialog.dismiss()
                    ToastUtils.s(this@DelogoActivity, "去除成功")
                    val tent = Intent(this@DelogoActivity, VideoPlayActivity::class.java)
                    tent.putExtra("videoPath", outPath)
                    tent.putExtra("isExternalPreviewVideo", true)
                    startActivity(tent)
                }, 200)
            }

            override fun onFailure(executionId: Long, error: String?) {
                if (dialog != null) {
                    dialog.dismiss()
                    ToastUtils.s(this@DelogoActivity, error)
                }
            }

            override fun onCancel(executionId: Long) {
                if (dialog != null) dialog.dismiss()
            }

            override fun onFFmpegExecutionMessage(logMessage: LogMessage?) {
                Log.e("onFFmpegExecution", logMessage.toString())
            }
        })
    }

    /**
     * Each size change releases any existing player and builds a new one.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (mVideoEntity != null) {
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
            }
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(mVideoEntity?.videoPath)
            mediaPlayer!!.setDisplay(holder)
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun changeSurfaceSize(videoWidth: Int, videoHeight: Int) {
        // Posted: the container is measured only after the first layout pass.
        findViewById<ConstraintLayout>(R.id.surface_container).post {
            val height = findViewById<ConstraintLayout>(R.id.surface_container).height
            val screenWidth = ScreenUtils.getScreenWidth(this)
            // The larger ratio fits the video inside both bounds with its aspect kept.
            val max1 = videoHeight.toFloat() / height
            val max2 = videoWidth.toFloat() / screenWidth
            val max = Math.max(max1, max2)
            val params = findViewById<SurfaceView>(R.id.surface).layoutParams
            val params1 = params as ConstraintLayout.LayoutParams
            params1.width = ((videoWidth / max).toInt())
            params1.height = ((videoHeight / max).toInt())
            params1.verticalBias = 0.5f
            params1.horizontalBias = 0.5f
            findViewById<SurfaceView>(R.id.surface).layoutParams = params1
        }
    }

    override fun onError(code: Int, message: String?) {
    }

    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        ad?.showRewardVideoAd(this@DelogoActivity)
    }

    companion object {
        const val MARGIN = 10
    }
}
