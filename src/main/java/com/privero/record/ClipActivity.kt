package com.privero.record

import android.content.Intent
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.privero.record.adapter.ThumbnailAdapter
import com.privero.record.utils.FileUtils
import com.privero.record.utils.TimeUtil
import com.privero.record.widget.RangeSlider
import java.io.File

/**
 * 视频剪辑: keeps the time range chosen on the slider.
 */
class ClipActivity : BaseActivity(), SurfaceHolder.Callback, TTAdNative.RewardVideoAdListener {

    var mediaPlayer: MediaPlayer? = null
    private var mIsPlsyer = false
    private var mStartTime = 0L
    private var mEndTime = 0L
    private var mVideoEntity: VideoEntity? = null

    private var mThumbnail: MutableList<File> = mutableListOf()
    private var mVideoInfo: VideoInfo? = null
    private var mTotalTime = 0L

    var adShowCnt = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clip)
        findViewById<SurfaceView>(R.id.surface).holder.addCallback(this)
        val btnBack = findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        btnBack.setImageResource(R.drawable.back)
        btnBack.setOnClickListener {
            finish()
        }
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("视频剪辑")
        title = "视频剪辑"
        mVideoEntity = getVideoEntity()
        mVideoInfo = VideoUitls.getVideoInfo(mVideoEntity!!.videoPath)
        mTotalTime = mVideoInfo!!.duration
        mEndTime = mTotalTime
        changeSurfaceSize(mVideoInfo!!.videoWidth, mVideoInfo!!.videoHeight)
        val time = TimeUtil.format(mTotalTime)
        findViewById<TextView>(R.id.tv_duration).text = time
        findViewById<TextView>(R.id.tv_end_time).text = time

        findViewById<RecyclerView>(R.id.video_thumbnails).layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        val adapter = ThumbnailAdapter(mThumbnail)
        findViewById<RecyclerView>(R.id.video_thumbnails).adapter = adapter
        setThumbnailData(adapter)

        findViewById<RangeSlider>(R.id.range_seek_bar).setRangeChangeListener(object : RangeSlider.OnRangeChangeListener {
            override fun onRangeChange(view: RangeSlider, type: Int, lThumbIndex: Int, rThumbIndex: Int) {
                // The thumbs report 0..100, a percentage of the whole video.
                mStartTime = (lThumbIndex / 100F * mTotalTime).toLong()
                mEndTime = (rThumbIndex / 100F * mTotalTime).toLong()
                when (type) {
                    1 -> mediaPlayer?.seekTo(mStartTime.toInt())
                    2 -> mediaPlayer?.seekTo(mEndTime.toInt())
                }
                findViewById<TextView>(R.id.tv_end_time).text = TimeUtil.format(mEndTime)
                findViewById<TextView>(R.id.tv_duration).text = TimeUtil.format(mEndTime - mStartTime)
            }
        })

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
    }

    private fun setThumbnailData(thumbnailAdapter: ThumbnailAdapter) {
        val f = File("sdcard/aveditor/thumbnail/")
        FileUtils.deleteDirectory(f)
        f.mkdirs()
        AVEditor.video2pic(mVideoEntity!!.videoPath, f.absolutePath + "/" + System.currentTimeMillis() + "_%3d.jpg", 60, 60, 1F, object :
            ExecuteCallback {
            override fun onStart(executionId: Long?) {
                initProgressDialog()
                showProgressDialog()
            }

            override fun onSuccess(executionId: Long) {
                f.listFiles()?.sorted()?.forEach { mThumbnail.add(it) }
                thumbnailAdapter.notifyDataSetChanged()
                dismissProgressDialog()
            }

            override fun onFailure(executionId: Long, error: String?) {
                Log.e(TAG, "video2pic error:$error")
                showMessage(error)
                dismissProgressDialog()
            }

            override fun onProgress(progress: Float) {
                updateProgress(progress)
            }

            override fun onCancel(executionId: Long) {
            }

            override fun onFFmpegExecutionMessage(logMessage: LogMessage?) {
                Log.d(TAG, logMessage?.text)
            }
        })
    }

    private fun getVideoEntity(): VideoEntity? {
        val videoEntityList: MutableList<VideoEntity>? =
            intent?.extras?.getParcelableArrayList(VideoListsActivity.VIDEO_ENTITY)
        return videoEntityList?.get(0)
    }

    fun clipVideo(view: View) {
        if (adShowCnt % 3 == 0 && AdSdk.getInstance().isAdOpen(applicationContext)) {
            adShowCnt++
            AdSdk.getInstance().showReward(this, true)
        }
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        val builder = QMUITipDialog.CustomBuilder(this)
        builder.setContent(R.layout.layout_progress)
        val dialog = builder.create()
        AVEditor.cutVideo(mVideoEntity!!.videoPath, outPath, mStartTime / 1000F, (mEndTime - mStartTime) / 1000F, object : ExecuteCallback {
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
                    ToastUtils.s(this@ClipActivity, "剪辑成功")
                    val tent = Intent(this@ClipActivity, VideoPlayActivity::class.java)
                    tent.putExtra("videoPath", outPath)
                    tent.putExtra("isExternalPreviewVideo", true)
                    startActivity(tent)
                }, 200)
            }

            override fun onFailure(executionId: Long, error: String?) {
                dialog.dismiss()
                ToastUtils.s(this@ClipActivity, error)
            }

            override fun onCancel(executionId: Long) {
                dialog.dismiss()
            }

            override fun onFFmpegExecutionMessage(logMessage: LogMessage?) {
                Log.e("onFFmpegExecution", logMessage.toString())
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mThumbnail.clear()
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
