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

/**
 * 视频裁剪: the largest centred area of the picture with the chosen aspect ratio.
 */
class CropActivity : BaseActivity(), SurfaceHolder.Callback, TTAdNative.RewardVideoAdListener {

    var mediaPlayer: MediaPlayer? = null
    private var mIsPlsyer: Boolean = false
    private var mVideoEntity: VideoEntity? = null
    private var mVideoInfo: VideoInfo? = null
    // Width:height of 1:1, 4:3, 16:9 and 9:16, in the order of tv_ratio1..4.
    private val ratios = arrayOf(intArrayOf(1, 1), intArrayOf(4, 3), intArrayOf(16, 9), intArrayOf(9, 16))
    private val ratioViews = intArrayOf(R.id.tv_ratio1, R.id.tv_ratio2, R.id.tv_ratio3, R.id.tv_ratio4)
    private var selectPos = 0
    var adShowCnt = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        findViewById<SurfaceView>(R.id.surface).holder.addCallback(this)
        val topbar = findViewById<QMUITopBar>(R.id.top_bar)
        val leftBackImageButton = topbar.addLeftBackImageButton()
        leftBackImageButton.setImageResource(R.drawable.back)
        leftBackImageButton.setOnClickListener {
            finish()
        }
        topbar.setTitle("视频裁剪")
        title = "视频裁剪"
        mVideoEntity = getVideoEntity()
        mVideoInfo = VideoUitls.getVideoInfo(mVideoEntity!!.videoPath)
        changeSurfaceSize(mVideoInfo!!.videoWidth, mVideoInfo!!.videoHeight)

        findViewById<SurfaceView>(R.id.surface).setOnClickListener {
            if (mIsPlsyer) {
                findViewById<ImageView>(R.id.iv_play_status).visibility = View.GONE
                mediaPlayer?.start()
            } else {
                findViewById<ImageView>(R.id.iv_play_status).visibility = View.VISIBLE
                mediaPlayer?.pause()
            }
            mIsPlsyer = !mIsPlsyer
        }
        selectRatio(selectPos)
        ratioViews.forEachIndexed { pos, id ->
            findViewById<TextView>(id).setOnClickListener { selectRatio(pos) }
        }
    }

    /**
     * Only the ratio at pos is shown in red.
     */
    private fun selectRatio(pos: Int) {
        ratioViews.forEachIndexed { i, id ->
            findViewById<TextView>(id).setTextColor(Color.parseColor(if (i == pos) "#EA1F1F" else "#666666"))
        }
        selectPos = pos
    }

    private fun getVideoEntity(): VideoEntity? {
        val videoEntities: MutableList<VideoEntity>? =
            intent?.extras?.getParcelableArrayList(VideoListsActivity.VIDEO_ENTITY)
        return videoEntities?.get(0)
    }

    fun cropVideo(view: View) {
        if (adShowCnt % 3 == 0 && AdSdk.getInstance().isAdOpen(applicationContext)) {
            adShowCnt++
            AdSdk.getInstance().showReward(this, true)
        }
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        val builder = QMUITipDialog.CustomBuilder(this)
        builder.setContent(R.layout.layout_progress)
        val dialog = builder.create()
        val ratio = ratios[selectPos]
        AVEditor.cropVideo(mVideoEntity!!.videoPath, outPath, ratio[0], ratio[1], object : ExecuteCallback {
            override fun onStart(executionId: Long?) {
                dialog.show()
            }

            override fun onProgress(progress: Float) {
                if (dialog.isShowing) {
                    dialog.findViewById<TextView>(R.id.tv_progress)?.text =
                        String.format("%s/%s", if (progress.toInt() > 99) 99 else progress.toInt(), 100)
                    dialog.findViewById<QMUIProgressBar>(R.id.progress_bar)?.progress = progress.toInt()
                }
            }

            override fun onSuccess(executionId: Long) {
                Handler().postDelayed({
                    dialog.dismiss()
                    ToastUtils.s(this@CropActivity, "裁剪成功")
                    val tent = Intent(this@CropActivity, VideoPlayActivity::class.java)
                    tent.putExtra("videoPath", outPath)
                    tent.putExtra("isExternalPreviewVideo", true)
                    startActivity(tent)
                }, 200)
            }

            override fun onFailure(executionId: Long, error: String?) {
                dialog.dismiss()
                ToastUtils.s(this@CropActivity, error)
            }

            override fun onCancel(executionId: Long) {
                dialog.dismiss()
            }

            override fun onFFmpegExecutionMessage(logMessage: LogMessage?) {
                Log.e("onFFmpegExecution", logMessage.toString())
            }
        })
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (mVideoEntity != null) {
            mediaPlayer?.apply {
                stop()
                release()
            }
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(mVideoEntity?.videoPath)
            mediaPlayer!!.setDisplay(holder)
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun changeSurfaceSize(videoWidth: Int, videoHeight: Int) {
        // Posted so the container has been laid out; the video fits inside it with its aspect kept.
        findViewById<ConstraintLayout>(R.id.surface_container).post {
            val containerHeight = findViewById<ConstraintLayout>(R.id.surface_container).height
            val screenWidth = ScreenUtils.getScreenWidth(this)
            val zoom = Math.max(videoHeight.toFloat() / containerHeight, videoWidth.toFloat() / screenWidth)
            val surfaceView = findViewById<SurfaceView>(R.id.surface)
            val params = surfaceView.layoutParams as ConstraintLayout.LayoutParams
            params.width = (videoWidth / zoom).toInt()
            params.height = (videoHeight / zoom).toInt()
            params.verticalBias = 0.5f
            params.horizontalBias = 0.5f
            surfaceView.layoutParams = params
        }
    }

    override fun onError(code: Int, message: String?) {
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        ad?.showRewardVideoAd(this)
    }

    override fun onRewardVideoCached() {
    }
}
