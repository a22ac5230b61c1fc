package com.privero.record

import android.content.Intent
import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import com.luck.picture.lib.tools.ToastUtils
import com.tool.ffmpeglib.entity.VideoInfo
import com.tool.ffmpeglib.util.VideoUitls

/**
 * A tool screen with a video preview: the SurfaceView in surface_container plays mVideoEntity,
 * sized to fit, and a tap pauses or resumes it (iv_play_status shows while paused).
 */
open class VideoEditActivity : ToolActivity(), SurfaceHolder.Callback {

    var mediaPlayer: MediaPlayer? = null
    private var mIsPaused: Boolean = false // 是否已暂停
    protected var mVideoInfo: VideoInfo? = null // 视频参数
    private var mHolder: SurfaceHolder? = null

    /**
     * The layout with its top bar and preview.
     */
    protected fun initScreen(layoutId: Int, screenTitle: String) {
        setContentView(layoutId)
        // The callback is registered before showVideo, because play only works once surfaceChanged
        // has supplied the holder.
        findViewById<SurfaceView>(R.id.surface).holder.addCallback(this)
        initTopBar(screenTitle)
        findViewById<SurfaceView>(R.id.surface).setOnClickListener {
            if (mIsPaused) {
                findViewById<ImageView>(R.id.iv_play_status).visibility = View.GONE
                mediaPlayer?.start()
            } else {
                findViewById<ImageView>(R.id.iv_play_status).visibility = View.VISIBLE
                mediaPlayer?.pause()
            }
            // Flipped after acting, so the icon and the player always switch together.
            mIsPaused = !mIsPaused
        }
    }

    /**
     * Sizes the preview to mVideoEntity (its VideoInfo in mVideoInfo) and plays it.
     */
    protected fun showVideo() {
        mVideoInfo = VideoUitls.getVideoInfo(mVideoEntity!!.videoPath)
        fitInContainer(findViewById<SurfaceView>(R.id.surface), mVideoInfo!!.videoWidth, mVideoInfo!!.videoHeight)
        play()
    }

    /**
     * Plays mVideoEntity from its start in place of any earlier player, once the surface is there.
     */
    private fun play() {
        // showVideo may run before the surface exists. In that case surfaceChanged plays the video
        // once the surface arrives.
        val holder = mHolder ?: return
        if (mVideoEntity == null) return
        // The old player is stopped and released first, so only one player ever draws to the
        // surface.
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = MediaPlayer()
        try {
            mediaPlayer!!.setDataSource(mVideoEntity?.videoPath)
            mediaPlayer!!.setDisplay(holder)
            // prepare() is synchronous and returns only once the file is ready to play.
            mediaPlayer!!.prepare()
            // A player rebuilt while paused stays paused, in step with the icon.
            if (!mIsPaused) mediaPlayer!!.start()
        } catch (e: Exception) {
            // A file that the platform player can't open or prepare leaves the preview empty.
            ToastUtils.s(this, e.toString())
        }
    }

    /**
     * VideoPlayActivity playing the job's output.
     */
    protected fun playIntent(outPath: String): Intent {
        val intent = Intent(this, VideoPlayActivity::class.java)
        intent.putExtra("videoPath", outPath)
        intent.putExtra("isExternalPreviewVideo", true)
        return intent
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    /**
     * This runs on every size change too, and each call rebuilds the player from the start of the
     * video.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        mHolder = holder
        play()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mHolder = null
        // With mHolder cleared, play does nothing until a new surface arrives.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
