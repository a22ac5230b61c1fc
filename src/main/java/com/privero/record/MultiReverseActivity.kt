/*
 * Previews one video handed over by the previous screen and renders a reversed copy of it through
 * AVEditor, using one of three options picked in a row below the preview. onCreate takes the first
 * VideoEntity from the intent, reads its size and duration, fits the SurfaceView to the video and
 * wires the option rows to selectFilter, which stores the choice in selectPos. A MediaPlayer is
 * rebuilt in surfaceChanged and released in surfaceDestroyed, and mIsPaused is shared by the tap
 * handler and that rebuild. reverseVideo passes selectPos to AVEditor.multiReverse, drives a
 * progress dialog from the callbacks and opens VideoPlayActivity on the output file after success.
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
 * 视频反转
 */
class MultiReverseActivity : BaseActivity(), SurfaceHolder.Callback, TTAdNative.RewardVideoAdListener {

    /**
     * Holds the metadata read from the file; onCreate uses only its duration, width and height.
     */
    private var mVideoInfo: VideoInfo? = null
    private var mIsPaused: Boolean = false
    private var mStartTime: Long = 0
    private var mEndTime: Long = 0
    private var mTotalTime: Long = 0
    private var mVideoEntity: VideoEntity? = null
    private val mThumbnail: MutableList<File> = mutableListOf()
    var mediaPlayer: MediaPlayer? = null

    private var mBubbleInputDialog: BubbleInputDialog? = null
    private var mCurrentView: StickerView? = null
    var adShowCnt = 0

    /**
     * Option index, 0 to 2, sent unchanged to AVEditor.multiReverse; it starts at 0, so the first
     * row is lit when the screen opens.
     */
    private var selectPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multi_reverse)
        val surfaceView: SurfaceView = findViewById(R.id.surface)
        // Registering before the surface exists lets the later surfaceChanged call build the
        // player.
        surfaceView.holder.addCallback(this)

        val topBar = findViewById<QMUITopBar>(R.id.top_bar)
        val backButton = topBar.addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener {
            finish()
        }
        topBar.setTitle("视频反转")
        title = "视频反转"
        // The !! calls below throw when this is null, so the screen needs the
        // VideoListsActivity.VIDEO_ENTITY list in its extras.
        mVideoEntity = getVideoEntity()
        mBubbleInputDialog = BubbleInputDialog(this)
        mBubbleInputDialog?.setCompleteCallBack(object : BubbleInputDialog.CompleteCallBack {
            override fun onComplete(bubbleTextView: View?, inputText: String?) {
                (bubbleTextView as BubbleTextView).setText(inputText, Color.parseColor("#FFFFFF"))
            }
        })
        mVideoInfo = VideoUitls.getVideoInfo(mVideoEntity!!.videoPath)
        mTotalTime = mVideoInfo?.duration!!.toLong()
        // Both dimensions go through !!, so missing width or height metadata throws here.
        changeSurfaceSize(mVideoInfo?.videoWidth?.toInt()!!, mVideoInfo?.videoHeight?.toInt()!!)
        findViewById<SurfaceView>(R.id.surface).setOnClickListener {
            // mIsPaused starts false, so the first tap pauses playback and shows the play icon;
            // each tap after that flips between start and pause.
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
        // Row to index: black and white is 0, sharp is 1, blur is 2. The index chooses which label
        // and icon pair is lit and what multiReverse receives.
        findViewById<LinearLayout>(R.id.item_blur)
            .setOnClickListener {
                selectFilter(2)
            }
        findViewById<LinearLayout>(R.id.item_sharp)
            .setOnClickListener {
                selectFilter(1)
            }
        findViewById<LinearLayout>(R.id.item_black_white)
            .setOnClickListener {
                selectFilter(0)
            }
    }

    /**
     * Resets all three icons to re1 to re3 and all labels to grey, then lights only the one at
     * position with red text and its re11, re22 or re33 icon. A position outside 0 to 2 leaves
     * every row grey but is still stored.
     */
    private fun selectFilter(position: Int) {
        findViewById<ImageView>(R.id.iv_filer1).setImageResource(R.drawable.re1)
        findViewById<ImageView>(R.id.iv_filer2).setImageResource(R.drawable.re2)
        findViewById<ImageView>(R.id.iv_filer3).setImageResource(R.drawable.re3)
        findViewById<TextView>(R.id.tv_filter1).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_filter2).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_filter3).setTextColor(Color.parseColor("#666666"))
        when (position) {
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
        when (position) {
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
        selectPos = position
    }

    /**
     * Returns the first entry of the parcelable list. With no extras or no list it returns null,
     * and an empty list throws at index 0.
     */
    private fun getVideoEntity(): VideoEntity? {
        var videoEntity: VideoEntity? = null
        intent?.extras?.apply {
            val videoEntities: ArrayList<VideoEntity>? =
                getParcelableArrayList(VideoListsActivity.VIDEO_ENTITY)
            if (videoEntities != null) {
                videoEntity = videoEntities[0]
            }
        }
        return videoEntity
    }

    /**
     * 生成反转视频
     */
    fun reverseVideo(view: View) {
        // The reward ad is offered on the first reverse and then on every third one, but only if
        // ads are enabled; adShowCnt grows on every reverse. The reverse itself starts right away,
        // whether or not an ad is shown.
        if (adShowCnt++ % 3 == 0) {
            if (AdSdk.getInstance().isAdOpen(applicationContext)) {
                AdSdk.getInstance().showReward(this, true)
            }
        }
        // The file name carries the current time in milliseconds, so runs started in different
        // milliseconds write different files.
        val outPath = "sdcard/aveditor/editor_" + System.currentTimeMillis() + ".mp4"

        // 处理进度显示
        val builder: QMUITipDialog.CustomBuilder = QMUITipDialog.CustomBuilder(this)
        builder.setContent(R.layout.layout_progress)
        // One dialog per call, captured by every callback below; it appears only when onStart
        // runs.
        val dialog: QMUITipDialog = builder.create()

        AVEditor.multiReverse(
            mVideoEntity!!.videoPath,
            outPath,
            selectPos,
            object : ExecuteCallback {

                override fun onStart(executionId: Long?) {
                    // 进度条显示
                    dialog.show()
                }

                override fun onSuccess(executionId: Long) {
                    // Posts to the Looper of the thread that runs onSuccess and waits 200 ms
                    // before closing the dialog and opening the player screen.
                    Handler().postDelayed({
                        dialog.dismiss()
                        ToastUtils.s(this@MultiReverseActivity, "制作成功")
                        val intent = Intent(this@MultiReverseActivity, VideoPlayActivity::class.java)
                        // The output path is handed over under the videoPath key.
                        intent.putExtra("videoPath", outPath)
                        intent.putExtra("isExternalPreviewVideo", true)
                        startActivity(intent)
                    }, 200)
                }

                // Closes the dialog and shows the error text as a toast.
                override fun onFailure(executionId: Long, error: String?) {
                    dialog.apply {
                        dismiss()
                        ToastUtils.s(this@MultiReverseActivity, error)
                    }
                }

                // Does nothing while the dialog is hidden. The label turns any value above 100
                // into 99, so 42.9 shows "42/100" and 150 shows "99/100". The bar still gets the
                // unclamped integer.
                override fun onProgress(progress: Float) {
                    // 更新进度
                    if (dialog != null && dialog.isShowing()) {
                        val customProgressBar: QMUIProgressBar? = dialog.findViewById(R.id.progress_bar)
                        val tvProgress: TextView? = dialog.findViewById(R.id.tv_progress)
                        if (tvProgress != null) {
                            tvProgress.setText(
                                String.format(
                                    "%s/%s", if (progress.toInt() > 100) 99 else progress.toInt(), 100
                                )
                            )
                        }
                        if (customProgressBar != null) {
                            customProgressBar.setProgress(progress.toInt())
                        }
                    }
                }

                override fun onCancel(executionId: Long) {
                    dialog.dismiss()
                }

                // Every FFmpeg message is logged at error level under the tag onFFmpegExecution.
                override fun onFFmpegExecutionMessage(logMessage: LogMessage?) {
                    Log.e("onFFmpegExecution", logMessage.toString())
                }
            })
    }

    /**
     * The player is not released here; surfaceDestroyed does that.
     */
    override fun onDestroy() {
        super.onDestroy()
        mThumbnail.clear()
    }

    /**
     * Can run more than once for one surface. Each call stops and releases the old player and
     * prepares a new one on the same file, so playback starts again from the beginning. prepare()
     * blocks until the file is ready.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mVideoEntity?.apply {
            if (mediaPlayer != null) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
            }
            mediaPlayer = MediaPlayer()
            //播放那个url
            try {
                mediaPlayer?.setDataSource(videoPath)
                //关联surface
                mediaPlayer?.setDisplay(holder)
                mediaPlayer?.prepare()
                // A player rebuilt while paused stays paused, in step with the icon.
                if (!mIsPaused) mediaPlayer?.start()
            } catch (e: Exception) {
                // A file that the platform player can't open or prepare leaves the preview empty.
                ToastUtils.s(this@MultiReverseActivity, e.toString())
            }
        }
    }

    /**
     * Setting the field to null makes the next surfaceChanged skip stopping a player that is
     * already released.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Runs in post so the container height has been measured. Dividing both sides by the larger of
     * the two ratios fits the video inside and keeps its aspect ratio. For example, 1920x1080 in a
     * 1080-wide screen with a container 1500 high gives ratios 0.72 and 1.778, so the size becomes
     * 1080x607. The width compares against the screen width, not the container width.
     */
    private fun changeSurfaceSize(
        videoW: Int,
        videoH: Int
    ) {
        findViewById<ConstraintLayout>(R.id.surface_container).post {
            val parentHeight: Int =
                findViewById<ConstraintLayout>(R.id.surface_container).height
            val parentWidth: Int = ScreenUtils.getScreenWidth(this@MultiReverseActivity)
            val ratioHeight = videoH.toFloat() / parentHeight
            val ratioWidth = videoW.toFloat() / parentWidth
            val ratio = Math.max(ratioHeight, ratioWidth)
            val params =
                findViewById<SurfaceView>(R.id.surface).layoutParams as ConstraintLayout.LayoutParams
            params.width = (videoW / ratio).toInt()
            params.height = (videoH / ratio).toInt()
            // Even biases centre the resized surface in the container on both axes.
            params.verticalBias = 0.5f
            params.horizontalBias = 0.5f
            findViewById<SurfaceView>(R.id.surface).layoutParams = params
        }
    }

    /**
     * Shows the reward ad as soon as it loads. The cache and error callbacks below are left empty.
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        ad?.showRewardVideoAd(this)
    }

    override fun onRewardVideoCached() {

    }

    override fun onError(code: Int, message: String?) {

    }

    /**
     * Nothing is set up here; the player is created in surfaceChanged, which follows creation.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {

    }

}
