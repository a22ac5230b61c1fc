/*
 * Previews the selected video on a SurfaceView, lets the user pick a time range with a slider
 * above a strip of thumbnails, and turns that range into a GIF with the ffmpeg editor. onCreate
 * reads the video from the intent, probes its size and duration, sizes the surface and starts
 * thumbnail extraction. The player is built in surfaceChanged and torn down in surfaceDestroyed.
 * The slider writes mStartTime and mEndTime in milliseconds, which toGif turns into whole seconds.
 * A finished GIF opens the result screen with its path.
 */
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
import com.tool.ffmpeglib.entity.AVVideo
import com.tool.ffmpeglib.entity.LogMessage
import com.tool.ffmpeglib.entity.VideoEntity
import com.tool.ffmpeglib.entity.VideoInfo
import com.tool.ffmpeglib.util.VideoUitls
import com.privero.record.ad.AdSdk
import com.privero.record.adapter.ThumbnailAdapter
import com.privero.record.main.PictureResultActivity
import com.privero.record.utils.FileUtils
import com.privero.record.utils.TimeUtil
import com.privero.record.widget.RangeSlider
import java.io.File

class GifActivity: BaseActivity(), SurfaceHolder.Callback, TTAdNative.RewardVideoAdListener {

    /**
     * Null until the surface reports a size, and again after surfaceDestroyed; each surfaceChanged
     * replaces it with a fresh instance.
     */
    var mediaPlayer: MediaPlayer?= null
    /**
     * Set by tapping the surface and also read by surfaceChanged, so a rebuilt player keeps the
     * user's paused state.
     */
    private var mIsPaused = false
    /**
     * Selection bounds in milliseconds; mEndTime starts at the full length, so an untouched slider
     * covers the whole video.
     */
    private var mStartTime = 0L
    private var mEndTime = 0L
    private var mVideoEntity : VideoEntity ?= null

    /**
     * The adapter holds this same list instance, so it is cleared and filled in place, never
     * reassigned.
     */
    private var mThumbnail: MutableList<File> = mutableListOf()
    private var mVideoInfo : VideoInfo ?= null
    /**
     * Milliseconds, as seekTo and the division by 1000 in toGif treat it.
     */
    private var mTotalTime = 0L

    var adShowCnt = 0
    /**
     * getVideoEntity returns null when the intent has no video list, and the !! on the next step
     * then throws before any view is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gif)
        val surfaceView = findViewById<SurfaceView>(R.id.surface)
        // Registering this activity means surfaceChanged builds the player once the surface has a
        // size.
        surfaceView.holder.addCallback(this)
        val btnBack = findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        btnBack.setImageResource(R.drawable.back)
        btnBack.setOnClickListener {
            finish()
        }
        findViewById<QMUITopBar>(R.id.top_bar).setTitle("生成GIF")
        setTitle("生成GIF")
        setBackBtnVisible(true)
        mVideoEntity = getVideoEntity()
        mVideoInfo = VideoUitls.getVideoInfo(mVideoEntity!!.videoPath)
        mTotalTime = mVideoInfo!!.duration.toLong()
        mEndTime = mTotalTime
        var vWidth = mVideoInfo!!.videoWidth.toInt()
        var vHeight = mVideoInfo!!.videoHeight.toInt()
        changeSurfaceSize(vWidth, vHeight)
        var time = TimeUtil.format(mTotalTime)
        findViewById<TextView>(R.id.tv_duration).text = time
        findViewById<TextView>(R.id.tv_end_time).text = time

        findViewById<RecyclerView>(R.id.video_thumbnails).layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)
        // Emptied before the adapter takes it, so rows come only from this run's extraction.
        mThumbnail.clear()
        val adapter = ThumbnailAdapter(mThumbnail)
        findViewById<RecyclerView>(R.id.video_thumbnails).adapter = adapter
        setThumbnailData(adapter)

        findViewById<RangeSlider>(R.id.range_seek_bar).setRangeChangeListener(object: RangeSlider.OnRangeChangeListener{
            override fun onRangeChange(
                view: RangeSlider,
                type: Int,
                lThumbIndex: Int,
                rThumbIndex: Int
            ) {
                // Thumb indexes are read as percentages of the length: with 60000 ms total, a left
                // index of 25 gives 15000 ms.
                mStartTime = (lThumbIndex / 100F * mTotalTime).toLong()
                mEndTime = (rThumbIndex / 100F * mTotalTime).toLong()
                val duration = mEndTime - mStartTime
                runOnUiThread(object : Runnable{
                    override fun run() {
                        // Type 1 seeks to the new start and type 2 to the new end; any other type
                        // only refreshes the labels.
                        when(type) {
                            1 -> {
                                mediaPlayer?.seekTo(mStartTime.toInt())
                            }
                            2 -> {
                                mediaPlayer?.seekTo(mEndTime.toInt())
                            }
                        }
                        findViewById<TextView>(R.id.tv_end_time).text = TimeUtil.format(mEndTime)
                        findViewById<TextView>(R.id.tv_duration).text = TimeUtil.format(duration)
                    }
                })

            }

        })


        // Each tap flips mIsPaused after acting on its old value, and the play icon shows only
        // while paused.
        findViewById<SurfaceView>(R.id.surface).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (mIsPaused){
                    findViewById<ImageView>(R.id.iv_play_status).visibility = View.GONE
                    mediaPlayer?.start()
                }else{
                    findViewById<ImageView>(R.id.iv_play_status).visibility = View.VISIBLE
                    mediaPlayer?.pause()
                }
                mIsPaused = !mIsPaused
            }

        })
    }

    /**
     * Extracts frames from the video into a fixed directory and, when done, fills the adapter's
     * list with every file found there; a progress dialog covers the run.
     */
    private fun setThumbnailData(thumbnailAdapter: ThumbnailAdapter) {
        val f = File("sdcard/aveditor/thumbnail/")
        // Wiping the folder first means the listing on success holds only this run's frames.
        FileUtils.deleteDirectory(f)
        f.mkdirs()
        // Each name gets the current time as a prefix and %3d as the frame number filled in by
        // ffmpeg.
        AVEditor.video2pic(mVideoEntity!!.videoPath, f.absolutePath + "/" + System.currentTimeMillis() + "_%3d.jpg", 60, 60, 1F, object :
            ExecuteCallback {
            override fun onStart(executionId: Long?) {
                initProgressDialog()
                showProgressDialog()
            }

            override fun onSuccess(executionId: Long) {
               Log.e(TAG, "video2pic ok")
                val listFiles = f.listFiles()
                for (file in listFiles) {
                    mThumbnail.add(file)
                }

                thumbnailAdapter.notifyDataSetChanged()
                dismissProgressDialog()
            }

            override fun onFailure(executionId: Long, error: String?) {
               Log.e(TAG, "video2pic error:$error")
                showMessage(error)
                dismissProgressDialog()
            }

            override fun onProgress(progress : Float) {
                Log.e(TAG, "video2pic onProgress:$progress")
                updateProgress(progress)
            }

            override fun onCancel(executionId: Long) {

            }

            override fun onFFmpegExecutionMessage(logMessage: LogMessage?) {
                Log.d(TAG, logMessage?.text)

            }
        })
    }

    /**
     * Takes only the first entry of the parcelable list; returns null if there is no intent, no
     * extras or no list, and throws on an empty list.
     */
    private fun getVideoEntity(): VideoEntity? {
        var videoEntity : VideoEntity ?= null
        if (intent != null) {
            val bundle: Bundle? = intent.extras
            if (bundle != null) {
                val videoEntityList: MutableList<VideoEntity>? =
                    bundle.getParcelableArrayList(VideoListsActivity.VIDEO_ENTITY)
                if (videoEntityList != null) {
                    videoEntity = videoEntityList[0]
                }
            }
        }
        return videoEntity
    }

    /**
     * Builds its own progress dialog on each call and runs the conversion over the slider range;
     * the dialog lives only as long as this one job.
     */
    fun toGif(view: View) {
        // The ad is shown on the first tap and every third one after it; on those taps no GIF is
        // made. The counter advances on every tap.
        if (adShowCnt++ % 3 == 0 && AdSdk.getInstance().isAdOpen(applicationContext)) {
            AdSdk.getInstance().showReward(this, true)
            return
        }
        var inputVideoPath = mVideoEntity!!.videoPath
        val avVideo = AVVideo(inputVideoPath)
        // Seconds are truncated: start 15300 ms and end 42800 ms give startTime 15 and duration
        // (42.8 - 15) = 27.8, so 27.
        val startTime = (mStartTime/1000F).toInt()
        val duration = (mEndTime/1000F - startTime).toInt()
        // The current time in the name keeps each run from writing over an earlier GIF.
        var outputVideo = "sdcard/DCIM/Camera/clip_" +  System.currentTimeMillis() + ".gif"
        val builder: QMUITipDialog.CustomBuilder = QMUITipDialog.CustomBuilder(this)
        builder.setContent(R.layout.layout_progress);
        val dialog: QMUITipDialog = builder.create()
        AVEditor.video2Gif(mVideoEntity!!.videoPath, outputVideo, startTime, duration, object: ExecuteCallback {
            override fun onStart(executionId: Long?) {
                dialog.show()
            }

            override fun onProgress(progress: Float) {
                if (dialog != null && dialog.isShowing) {
                    val progressBar: QMUIProgressBar? =
                        dialog.findViewById<QMUIProgressBar>(R.id.progress_bar)
                    val tvProgress = dialog.findViewById<TextView>(R.id.tv_progress)
                    // The label is held at 99 while the bar takes the raw value, so at 100 the bar
                    // is full but the text reads 99/100.
                    tvProgress?.text = String.format("%s/%s", if (progress.toInt() > 99) 99 else progress.toInt(), 100)
                    progressBar?.progress = progress.toInt()
                }
            }

            override fun onSuccess(executionId: Long) {
                // The dialog is closed and the result screen started 300 ms after success; the
                // path goes under the key "data:image_path".
                Handler().postDelayed(object : Runnable{
                    override fun run() {
                        dialog.dismiss()
                        val intent = Intent(this@GifActivity, PictureResultActivity::class.java)
                        intent.putExtra("data:image_path", outputVideo)
                        startActivity(intent)
                    }
                }, 300)
            }

            override fun onFailure(executionId: Long, error: String?) {
                if(dialog!=null) {
                    dialog.dismiss()
                    ToastUtils.s(this@GifActivity, error)
                }
            }

            override fun onCancel(executionId: Long) {
                if(dialog!=null) {
                    dialog.dismiss()
                }
            }

            override fun onFFmpegExecutionMessage(logMessage: LogMessage?) {
                Log.e("onFFmpegExecution",logMessage.toString())
            }
        })
    }

    /**
     * Only the thumbnail list is cleared here; the player is released in surfaceDestroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mThumbnail.clear()
    }
    override fun surfaceCreated(holder: SurfaceHolder) {

    }

    /**
     * Any earlier player is stopped and released before a new one is built, so one surface never
     * has two players. prepare blocks until the file is ready.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (mVideoEntity != null){
            mediaPlayer?.apply {
                stop()
                release()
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
                ToastUtils.s(this@GifActivity, e.toString())
            }
        }
    }

    /**
     * Setting the field to null lets the ?. calls in the slider and tap handlers do nothing until
     * a new surface arrives.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Scales the surface down by the larger of the two ratios to fit the container. For example, a
     * 1920x1080 video in a 1200 px high container on a 1080 px wide screen gives ratios 0.9 and
     * 1.78, so the surface is 1080x607, centred.
     */
    private fun changeSurfaceSize(videoWidth: Int, videoHeight: Int) {
        // The container's height is read inside a posted task, after layout has run, since it can
        // be zero before that.
        findViewById<ConstraintLayout>(R.id.surface_container).post(object : Runnable{
            override fun run() {
                val containerHeight = findViewById<ConstraintLayout>(R.id.surface_container).height
                val screenWidth = ScreenUtils.getScreenWidth(this@GifActivity)
                val heightRatio = videoHeight.toFloat() / containerHeight
                val widthRatio = videoWidth.toFloat() / screenWidth
                val zoom = Math.max(heightRatio, widthRatio)
                val surfaceView = findViewById<SurfaceView>(R.id.surface)
                val params =
                    surfaceView.layoutParams as ConstraintLayout.LayoutParams
                params.width = (videoWidth / zoom).toInt()
                params.height = (videoHeight / zoom).toInt()
                params.verticalBias = 0.5f
                params.horizontalBias = 0.5f
                surfaceView.layoutParams = params
            }

        })
    }

    /**
     * Ad load errors are ignored, so a failed ad just leaves the screen as it is.
     */
    override fun onError(code: Int, message: String?) {

    }

    /**
     * A loaded reward ad is shown at once over this activity.
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        ad?.showRewardVideoAd(this)
    }

    override fun onRewardVideoCached() {

    }
}
