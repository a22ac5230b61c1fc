package com.privero.record

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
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

import java.io.File
import java.io.FileOutputStream

class AddMarkActivity : BaseActivity(), SurfaceHolder.Callback,
        TTAdNative.RewardVideoAdListener {

    var mediaPlayer: MediaPlayer? = null
    private var mBubbleInputDialog: BubbleInputDialog? = null
    private var mIsPlsyer: Boolean = false // 是否已暂停
    private var mVideoEntity: VideoEntity? = null // 视频参数
    private var mVideoInfo: VideoInfo? = null // 视频参数
    var adShowCnt = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_mark)
        findViewById<SurfaceView>(R.id.surface).holder.addCallback(this)
        val topbar = findViewById<QMUITopBar>(R.id.top_bar)
        val leftBackImageButton = topbar.addLeftBackImageButton()
        leftBackImageButton.setImageResource(R.drawable.back)
        leftBackImageButton.setOnClickListener {
            finish()
        }
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("视频加水印")
        title = "视频加水印"
        mVideoEntity = getVideoEntity()

        mBubbleInputDialog = BubbleInputDialog(this)
        mBubbleInputDialog?.setCompleteCallBack { view, inputText ->
            (view as (BubbleTextView)).setText(inputText, Color.parseColor("#FFFFFF"))
        }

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

    /**
     * Asks for the mark's text; the bubble (at the picture's top left until dragged) shows it.
     */
    fun addText(view: View) {
        mBubbleInputDialog?.setBubbleTextView(findViewById(R.id.bubble_text))
        mBubbleInputDialog?.show()
    }

    fun addMark(view: View) {
        val bubble = findViewById<BubbleTextView>(R.id.bubble_text)
        if (bubble.text.isEmpty()) {
            ToastUtils.s(this, "请先添加文字")
            return
        }
        if (adShowCnt % 3 == 0 && AdSdk.getInstance().isAdOpen(applicationContext)) {
            adShowCnt++
            AdSdk.getInstance().showReward(this, true)
        }
        // The surface shows the whole frame, so one factor turns preview pixels into video pixels,
        // for the mark's size as for its place.
        val surface = findViewById<SurfaceView>(R.id.surface)
        val scale = mVideoInfo!!.videoWidth.toFloat() / surface.width
        val markPath = saveMark(bubble, scale)
        val x = ((bubble.x - surface.x) * scale).toInt()
        val y = ((bubble.y - surface.y) * scale).toInt()
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        val builder = QMUITipDialog.CustomBuilder(this)
        builder.setContent(R.layout.layout_progress)
        val dialog = builder.create()
        AVEditor.addMark(mVideoEntity!!.videoPath, outPath, markPath, x, y, object : ExecuteCallback {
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
                    ToastUtils.s(this@AddMarkActivity, "添加成功")
                    val tent = Intent(this@AddMarkActivity, VideoPlayActivity::class.java)
                    tent.putExtra("videoPath", outPath)
                    tent.putExtra("isExternalPreviewVideo", true)
                    startActivity(tent)
                }, 200)
            }

            override fun onFailure(executionId: Long, error: String?) {
                if (dialog != null) {
                    dialog.dismiss()
                    ToastUtils.s(this@AddMarkActivity, error)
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
     * Draws the bubble, enlarged by scale, into a transparent PNG in the cache folder.
     */
    private fun saveMark(bubble: View, scale: Float): String {
        val bitmap = Bitmap.createBitmap((bubble.width * scale).toInt(), (bubble.height * scale).toInt(),
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(scale, scale)
        bubble.draw(canvas)
        val file = File(cacheDir, "mark.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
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
        ad?.showRewardVideoAd(this@AddMarkActivity)
    }
}
