/*
 * Previews a chosen video and converts it into another file format picked from four options.
 * onCreate takes the first VideoEntity from the launching intent and reads its size and duration.
 * It sizes the SurfaceView to that size and wires a tap-to-pause handler and four format items
 * that set selectPos and suffix. The SurfaceHolder callbacks own the MediaPlayer, building it in
 * surfaceChanged and releasing it in surfaceDestroyed. formatVideo hands the source path and a
 * timestamped output path with the current suffix to AVEditor, shows progress in a dialog and
 * opens VideoPlayActivity once the conversion succeeds.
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
import android.view.ViewGroup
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

class FormatActivity : BaseActivity(), SurfaceHolder.Callback, TTAdNative.RewardVideoAdListener {
    private val mThumbnail: MutableList<File> = mutableListOf()

    private var mCurrentView: StickerView? = null
    private var mBubbleInputDialog: BubbleInputDialog? = null
    /**
     * Null until the first surfaceChanged and again after surfaceDestroyed; the tap handler uses
     * safe calls, so a tap while no player exists only flips the icon and mIsPaused.
     */
    var mediaPlayer: MediaPlayer? = null
    private var mIsPaused = false
    private var selectPos = 0
    /**
     * Output extension including the dot; a tapped format item replaces it with its tag, and this
     * default holds until one is tapped.
     */
    private var suffix = ".avi"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_format)
        val surfaceView = findViewById<SurfaceView>(R.id.surface)
        surfaceView.holder.addCallback(this)
        val leftBackImageButton = findViewById<QMUITopBar>(R.id.top_bar)
            .addLeftBackImageButton()
        leftBackImageButton.setImageResource(R.drawable.back)
        leftBackImageButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("格式转换");
        title = "格式转换"
        // Must run before the getVideoInfo call below, which dereferences mVideoEntity with !!, so
        // a launch without the list extra stops onCreate there.
        mVideoEntity = getVideoEntity()


        mBubbleInputDialog = BubbleInputDialog(this)
        mBubbleInputDialog!!.setCompleteCallBack { bubbleTextView, s ->
            (bubbleTextView as BubbleTextView).setText(s, Color.parseColor("#FFFFFF"))
        }
        val videoInfo: VideoInfo = VideoUitls.getVideoInfo(mVideoEntity!!.videoPath)
        mVideoInfo = videoInfo
        mTotalTime = videoInfo.duration.toLong()
        var width = videoInfo.videoWidth.toInt()
        var height = videoInfo.videoHeight.toInt()
        // The SurfaceView is resized to the video's own width and height, scaled down to fit the
        // container.
        changeSurfaceSize(width, height)
        findViewById<SurfaceView>(R.id.surface).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // mIsPaused is true while playback is paused. The first tap pauses the video and
                // shows the play icon, because playback starts automatically in surfaceChanged.
                if (mIsPaused) {
                    findViewById<ImageView>(R.id.iv_play_status).visibility = View.GONE
                    mediaPlayer?.start()
                } else {
                    findViewById<ImageView>(R.id.iv_play_status).visibility = View.VISIBLE
                    mediaPlayer?.pause()
                }

                mIsPaused = !mIsPaused
            }

        })
        // Highlights item 0 at start, matching the initial selectPos.
        selectFormat(selectPos)
        findViewById<LinearLayout>(R.id.item_format1).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                selectFormat(0)
                // The tapped view's tag becomes the extension used by the next formatVideo call,
                // so each item's tag must hold a dotted extension.
                suffix = v!!.tag.toString()
            }
        })
        findViewById<LinearLayout>(R.id.item_format2).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                selectFormat(1)
                suffix = v!!.tag.toString()
            }
        })
        findViewById<LinearLayout>(R.id.item_format3).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                selectFormat(2)
                suffix = v!!.tag.toString()
            }
        })
        findViewById<LinearLayout>(R.id.item_format4).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                selectFormat(3)
                suffix = v!!.tag.toString()
            }
        })
    }


    /**
     * Resets all four labels to the plain color, then colors only the chosen one; a pos outside
     * 0..3 leaves none highlighted but is still stored in selectPos.
     */
    private fun selectFormat(pos: Int) {
        //图标前景色变色
        findViewById<TextView>(R.id.format1).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.format2).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.format3).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.format4).setTextColor(Color.parseColor("#666666"))


        when (pos) {
            0 -> findViewById<TextView>(R.id.format1).setTextColor(Color.parseColor("#EA1F1F"))
            1 -> findViewById<TextView>(R.id.format2).setTextColor(Color.parseColor("#EA1F1F"))
            2 -> findViewById<TextView>(R.id.format3).setTextColor(Color.parseColor("#EA1F1F"))
            3 -> findViewById<TextView>(R.id.format4).setTextColor(Color.parseColor("#EA1F1F"))
        }
        selectPos = pos
    }

    private var mVideoEntity: VideoEntity? = null
    /**
     * Returns only the first entry of the parcelable list, or null when the intent has no extras
     * or no such list; an empty list throws at data[0].
     */
    private fun getVideoEntity(): VideoEntity? {
        var entity: VideoEntity? = null
        if (intent != null && intent.extras != null) {
            val data = intent.extras!!.getParcelableArrayList<VideoEntity>(
                VideoListsActivity.VIDEO_ENTITY
            )
            if (data != null) {
                entity = data[0]
            }
        }
        return entity
    }


    /**
     * Starts one conversion per call, with no guard against a conversion already running; each run
     * writes to its own file.
     */
    fun formatVideo(view: View) {
        // adShowCnt grows on every run, so the ad shows on the first and every third run.
        if (adShowCnt++ % 3 == 0 && AdSdk.getInstance().isAdOpen(applicationContext)) {
            AdSdk.getInstance().showReward(this, true)
        }
        // The millisecond timestamp gives each run a distinct file name, and suffix is read at
        // call time, so the last tapped format applies.
        val outputPath = "sdcard/aveditor/editor_" +
                System.currentTimeMillis() + suffix
        val builder = QMUITipDialog.CustomBuilder(this)
        builder.setContent(R.layout.layout_progress)
        val dialog: QMUITipDialog = builder.create()
        // The dialog is built before the call but shown only when the editor reports onStart; the
        // other callbacks close it.
        val executeCallBack = object : ExecuteCallback {
            override fun onFFmpegExecutionMessage(msg: LogMessage?) {
                Log.e("onFFmpegExecution", msg.toString())
            }

            override fun onStart(executionId: Long?) {
                dialog.show()
            }

            override fun onProgress(progress: Float) {
                if (dialog != null && dialog.isShowing) {
                    var progressBar: QMUIProgressBar? = dialog.findViewById(R.id.progress_bar)
                    var progressTxt = dialog.findViewById<TextView>(R.id.tv_progress)
                    if (progressTxt != null) {
                        // The label is capped below 100, so a reported 104.2 shows "99/100" while
                        // the bar itself receives 104.
                        val progressText = String.format(
                            "%s/%s",
                            if (progress.toInt() > 100) 99 else progress.toInt(), 100
                        )
                        progressTxt.text = progressText
                    }
                    progressBar?.progress = progress.toInt()
                }

            }

            override fun onSuccess(executionId: Long) {
                // Waits 200 ms before closing the dialog and opening the player on outputPath, the
                // same path passed to AVEditor below.
                Handler().postDelayed(Runnable {
                    dialog.dismiss()
                    ToastUtils.s(this@FormatActivity,"转换成功")
                    val intent = Intent(this@FormatActivity, VideoPlayActivity::class.java)
                    intent.putExtra("videoPath", outputPath)
                    intent.putExtra("isExternalPreviewVideo", true)
                    startActivity(intent)
                }, 200)

            }

            override fun onFailure(executionId: Long, error: String?) {
                if (dialog != null) {
                    dialog.dismiss()
                    ToastUtils.s(this@FormatActivity, error)
                }
            }

            override fun onCancel(executionId: Long) {
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        }
        // Relies on mVideoEntity being non-null, as onCreate already required.
        AVEditor.formatVideo(mVideoEntity!!.videoPath, outputPath, executeCallBack)
    }


    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    var adShowCnt = 0
    override fun onDestroy() {
        super.onDestroy()
        mThumbnail.clear()
    }

    private var mVideoInfo: VideoInfo? = null


    private var mStartTime: Long = 0
    private var mEndTime: Long = 0
    private var mTotalTime: Long = 0

    /**
     * Can run several times for one surface; each call stops and releases the previous player
     * before building a new one, so only one player draws to the holder. prepare() blocks until
     * the file is ready.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (mVideoEntity == null)
            return


        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer!!.setDataSource(mVideoEntity!!.videoPath)
            mediaPlayer!!.setDisplay(holder)
            mediaPlayer!!.prepare()
            // A player rebuilt while paused stays paused, in step with the icon.
            if (!mIsPaused) mediaPlayer!!.start()
        } catch (e: Exception) {
            // A file that the platform player can't open or prepare leaves the preview empty.
            ToastUtils.s(this@FormatActivity, e.toString())
        }
    }

    /**
     * Nulls the field after release so later taps use no released player and the next
     * surfaceChanged starts from a fresh MediaPlayer.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * Posted so the container's height is read after layout. Both sides are divided by the larger
     * of the two ratios, so the video fits inside and keeps its aspect. Example: 1920x1080 video,
     * container height 800, screen width 1080 gives ratios 1.35 and 1.78, so the surface becomes
     * 1080x607.
     */
    private fun changeSurfaceSize(videoWidth: Int, videoHeight: Int) {
        findViewById<ConstraintLayout>(R.id.surface_container).post {
            val height: Int = findViewById<ConstraintLayout>(R.id.surface_container).height
            val width: Int = ScreenUtils.getScreenWidth(this)
            val heightRatio = videoHeight.toFloat() / height.toFloat()
            val widthRatio = videoWidth.toFloat() / width.toFloat()
            val ratio: Float = java.lang.Float.max(heightRatio, widthRatio)
            var lp = findViewById<SurfaceView>(R.id.surface).layoutParams as ConstraintLayout.LayoutParams
            lp.width = (videoWidth / ratio).toInt()
            lp.height = (videoHeight / ratio).toInt()
            lp.verticalBias = 0.5f
            lp.horizontalBias = 0.5f
            findViewById<SurfaceView>(R.id.surface).layoutParams = lp
        }

    }

    /**
     * Load errors from the reward-ad listener are ignored.
     */
    override fun onError(code: Int, message: String?) {
    }

    /**
     * A loaded reward ad is shown at once on this activity.
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        ad?.showRewardVideoAd(this)
    }


    override fun onRewardVideoCached() {
    }
}
