/*
 * Shows a video passed in through the launching intent on a SurfaceView sized to fit, lets the
 * user pause it with a tap and pick one of three highlighted filter items, and compresses it with
 * AVEditor into a new file. onCreate reads the first VideoEntity from the intent, probes its size
 * and duration, and registers this activity as the surface callback. The MediaPlayer is built in
 * surfaceChanged and released in surfaceDestroyed, so its lifetime follows the surface.
 * compressVideo may first show a reward ad, then runs compression while a progress dialog follows
 * the ExecuteCallback events, and on success opens VideoPlayActivity on the output file.
 */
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
import com.privero.record.sticker.BubbleInputDialog
import com.privero.record.sticker.BubbleTextView
import com.privero.record.sticker.StickerView

import java.io.File

/**
 * Serves as the surface callback that drives preview playback and as the reward-ad listener, which
 * shows an ad as soon as one loads.
 */
class CompressActivity : BaseActivity(), SurfaceHolder.Callback,
        TTAdNative.RewardVideoAdListener {

    /**
     * 选中中的贴纸
     */
    private var mCurrentView: StickerView? = null
    /**
     * Null whenever no surface exists: it is created in surfaceChanged and released and cleared in
     * surfaceDestroyed, so the tap handler uses safe calls.
     */
    var mediaPlayer: MediaPlayer? = null
    private var mBubbleInputDialog: BubbleInputDialog? = null
    // 视频总时长
    private var mTotalTime: Long = 0
    private var mStartTime: Long = 0
    private var mEndTime: Long = 0
    private var mThumbnail: MutableList<File> = ArrayList()
    private var mIsPaused: Boolean = false // 是否已暂停
    /**
     * Set once in onCreate from the intent and read for its videoPath by playback and compression.
     */
    private var mVideoEntity: VideoEntity? = null // 视频参数
    private var mVideoInfo: VideoInfo? = null // 视频参数
    /**
     * Index of the highlighted filter item, 0 to 2; it starts at 0, so the first item is
     * highlighted when the screen opens.
     */
    private var selectPos = 0
    /**
     * Counts compressVideo calls for this activity instance and starts again at 0 when the
     * activity is recreated.
     */
    var adShowCnt = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compress)
        findViewById<SurfaceView>(R.id.surface).holder.addCallback(this)
        val topbar = findViewById<QMUITopBar>(R.id.top_bar)
        val leftBackImageButton = topbar.addLeftBackImageButton()
        leftBackImageButton.setImageResource(R.drawable.back)
        leftBackImageButton.setOnClickListener {
            finish()
        }
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("视频压缩")
        title = "视频压缩"
        // Later lines dereference this with !!, so opening the screen without the VIDEO_ENTITY
        // extra fails here in onCreate.
        mVideoEntity = getVideoEntity()

        mBubbleInputDialog = BubbleInputDialog(this)
        // Whatever text the dialog returns is written into the given BubbleTextView in white.
        mBubbleInputDialog?.setCompleteCallBack { view, inputText ->
            (view as BubbleTextView).setText(inputText, Color.parseColor("#FFFFFF"))
        }


        mVideoInfo = VideoUitls.getVideoInfo(mVideoEntity!!.videoPath)
        mTotalTime = mVideoInfo!!.duration.toLong()
        // Width and height from the same probe feed changeSurfaceSize below.
        val videoWidth = mVideoInfo!!.videoWidth.toInt()
        val videoHeight = mVideoInfo!!.videoHeight.toInt()

        changeSurfaceSize(videoWidth,videoHeight)

        findViewById<SurfaceView>(R.id.surface).setOnClickListener {

            // mIsPaused is true while paused: a tap resumes playback and hides the status icon,
            // otherwise it pauses and shows it. The flag flips after either branch.
            if (mIsPaused) {
                findViewById<ImageView>(R.id.iv_play_status).visibility = View.GONE
                mediaPlayer?.start()

            } else {
                findViewById<ImageView>(R.id.iv_play_status).visibility = View.VISIBLE
                mediaPlayer?.pause()
            }
            mIsPaused = !mIsPaused
        }
        selectFilter(selectPos)

        // Item-to-index mapping: blur is 2, sharp is 1, and black-and-white is 0; selectFilter
        // changes only the highlighting and selectPos.
        findViewById<LinearLayout>(R.id.item_blur).setOnClickListener {
            selectFilter(2)
        }
        findViewById<LinearLayout>(R.id.item_sharp).setOnClickListener {
            selectFilter(1)
        }
        findViewById<LinearLayout>(R.id.item_black_white).setOnClickListener {
            selectFilter(0)
        }
    }

    /**
     * Resets all three icons and labels to the unselected look first, then highlights only the one
     * at pos, so exactly one item stands out. A pos outside 0 to 2 leaves none highlighted but is
     * still stored.
     */
    private fun selectFilter(pos: Int) {
        findViewById<ImageView>(R.id.iv_filer1).setImageResource(R.drawable.re1)
        findViewById<ImageView>(R.id.iv_filer2).setImageResource(R.drawable.re2)
        findViewById<ImageView>(R.id.iv_filer3).setImageResource(R.drawable.re3)

        findViewById<TextView>(R.id.tv_filter1).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_filter2).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_filter3).setTextColor(Color.parseColor("#666666"))
        when (pos) {
            0 -> {
                findViewById<TextView>(R.id.tv_filter1).setTextColor(Color.parseColor("#EA1F1F"))
            }
            1 -> {
                findViewById<TextView>(R.id.tv_filter2).setTextColor(Color.parseColor("#EA1F1F"))
            }
            2 -> {
                findViewById<TextView>(R.id.tv_filter3).setTextColor(Color.parseColor("#EA1F1F"))
            }
        }
        when (pos) {
            0 -> {
                findViewById<ImageView>(R.id.iv_filer1).setImageResource(R.drawable.re11)
            }
            1 -> {
                findViewById<ImageView>(R.id.iv_filer2).setImageResource(R.drawable.re22)
            }
            2 -> {
                findViewById<ImageView>(R.id.iv_filer3).setImageResource(R.drawable.re33)
            }
        }
        selectPos = pos
    }

    /**
     * Takes the first element of the parcelable list under VideoListsActivity.VIDEO_ENTITY. It
     * returns null when the intent, its extras or the list is missing, and an empty list throws at
     * index 0.
     */
    private fun getVideoEntity(): VideoEntity? {
        var videoEntity: VideoEntity? = null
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

    fun compressVideo(view: View) {
        // Ad gate runs only when adShowCnt is a multiple of 3 and the ad switch is on. The
        // counter advances on every run, so the reward ad shows on the first and every third run.
        if (adShowCnt++ % 3 == 0 && AdSdk.getInstance().isAdOpen(applicationContext)) {
            AdSdk.getInstance().showReward(this, true)
        }
        // Timestamped name so each run writes a separate file; the same path is later handed to
        // VideoPlayActivity.
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        val builder = QMUITipDialog.CustomBuilder(this)
        builder.setContent(R.layout.layout_progress)
        val dialog = builder.create()
        // The dialog is shown from onStart and closed by success, failure or cancel.
        AVEditor.compressVideo(mVideoEntity!!.videoPath, outPath, object : ExecuteCallback {
            override fun onStart(executionId: Long?) {
                dialog.show()
            }

            override fun onProgress(progress: Float) {
                if (dialog != null && dialog.isShowing) {
                    val progressBar = dialog.findViewById<QMUIProgressBar>(R.id.progress_bar)
                    val tvProgress = dialog.findViewById<TextView>(R.id.tv_progress)
                    if (tvProgress != null) {
                        // The shown value is capped at 99 when progress exceeds 100, e.g. 104.7
                        // shows 99/100 and 57.9 shows 57/100, while the bar below gets the
                        // uncapped truncated value.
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
                // Waits 200 ms before dismissing the dialog, showing the confirmation and opening
                // VideoPlayActivity with the output path and isExternalPreviewVideo set.
                Handler().postDelayed({
                    if (dialog != null) dialog.dismiss()
                    ToastUtils.s(this@CompressActivity, "压缩成功")
                    val intent = Intent(this@CompressActivity, VideoPlayActivity::class.java)
                    intent.putExtra("videoPath", outPath)
                    intent.putExtra("isExternalPreviewVideo", true)
                    startActivity(intent)
                }, 200)
            }

            override fun onFailure(executionId: Long, error: String?) {
                if (dialog != null) {
                    dialog.dismiss()
                    // The error text from the callback is shown as it is.
                    ToastUtils.s(this@CompressActivity, error)
                }
            }

            override fun onCancel(executionId: Long) {
                if (dialog != null) dialog.dismiss()
            }

            override fun onFFmpegExecutionMessage(logMessage: LogMessage?) {
                // Every FFmpeg log message is written at error level under one tag.
                Log.e("onFFmpegExecution", logMessage.toString())
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        mThumbnail.clear()
    }


    /**
     * Each surface change replaces the player: the old one is stopped and released, then a new one
     * is bound to this holder and prepared synchronously with the same file.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (mVideoEntity != null) {
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
            }
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer!!.setDataSource(mVideoEntity?.videoPath)
                mediaPlayer!!.setDisplay(holder)
                mediaPlayer!!.prepare()
                // A player rebuilt while paused stays paused, in step with the icon.
                if (!mIsPaused) mediaPlayer!!.start()
            } catch (e: Exception) {
                // A file that the platform player can't open or prepare leaves the preview empty.
                ToastUtils.s(this@CompressActivity, e.toString())
            }
        }
    }


    /**
     * Nothing to do here; playback starts in surfaceChanged, which follows creation.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    /**
     * Clearing the field lets surfaceChanged and the tap handler see that no player exists.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Scales the video to fit inside the container height and the screen width while keeping its
     * aspect ratio, dividing both sides by the larger of the two ratios. E.g. with container
     * height 1000, screen width 1080 and a 1920x1080 video, the ratios are 1.08 and about 1.78, so
     * the surface becomes 1080x607, centred by the 0.5 biases.
     */
    private fun changeSurfaceSize(videoWidth: Int, videoHeight: Int) {
        // Posted so the container height is read after layout; during onCreate it is still zero.
        findViewById<ConstraintLayout>(R.id.surface_container).post {
            val height = findViewById<ConstraintLayout>(R.id.surface_container).height
            val screenWidth = ScreenUtils.getScreenWidth(this)
            val max1 = videoHeight.toFloat() / height
            val max2 = videoWidth.toFloat() / screenWidth
            var max = Math.max(max1, max2)
            val params = findViewById<SurfaceView>(R.id.surface).layoutParams as ConstraintLayout.LayoutParams
            params.width = ((videoWidth / max).toInt())
            params.height = ((videoHeight / max).toInt())
            params.verticalBias = 0.5f
            params.horizontalBias = 0.5f
            findViewById<SurfaceView>(R.id.surface).layoutParams = params
        }

    }

    override fun onError(code: Int, message: String?) {
    }

    override fun onRewardVideoCached() {
    }

    /**
     * An ad is shown the moment it loads; onError and onRewardVideoCached do nothing.
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        ad?.showRewardVideoAd(this@CompressActivity)
    }
}
