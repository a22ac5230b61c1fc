/*
 * Plays one video file on a SurfaceView scaled to fit the screen width and the container's height.
 * The MediaPlayer exists only while the surface does. surfaceChanged builds a fresh player on the
 * holder each time it fires, and surfaceDestroyed releases it. mIsPaused outlives those rebuilds
 * and decides both the play-status icon and whether a new player starts.
 */
package com.privero.record

import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.luck.picture.lib.tools.ScreenUtils
import com.luck.picture.lib.tools.ToastUtils
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tool.ffmpeglib.util.VideoUitls

/**
 * Plays the video at "videoPath"; a tap pauses or resumes.
 */
class VideoPlayActivity : BaseActivity(), SurfaceHolder.Callback {
    /**
     * This is null from surfaceDestroyed until the next surfaceChanged, so a tap in that gap only
     * flips the flag and the icon.
     */
    var mediaPlayer: MediaPlayer? = null
    private var mIsPaused = false
    private var videoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)
        val topBar = findViewById<QMUITopBar>(R.id.top_bar)
        val backButton = topBar.addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener { finish() }
        topBar.setTitle("视频预览")
        videoPath = intent.getStringExtra("videoPath")
        findViewById<SurfaceView>(R.id.surface).holder.addCallback(this)
        val info = VideoUitls.getVideoInfo(videoPath)
        changeSurfaceSize(info.videoWidth, info.videoHeight)
        findViewById<SurfaceView>(R.id.surface).setOnClickListener {
            if (mIsPaused) {
                findViewById<ImageView>(R.id.iv_play_status).visibility = View.GONE
                mediaPlayer?.start()
            } else {
                findViewById<ImageView>(R.id.iv_play_status).visibility = View.VISIBLE
                mediaPlayer?.pause()
            }
            // The flag flips even with no player, and the next player built in surfaceChanged
            // follows it.
            mIsPaused = !mIsPaused
        }
    }

    /**
     * Playback is set up in surfaceChanged instead, because the platform calls it after creation
     * as well as on every size change.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (videoPath != null) {
            // The previous player is stopped and released before it is replaced, because
            // surfaceChanged can fire more than once.
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer!!.setDataSource(videoPath)
                mediaPlayer!!.setDisplay(holder)
                mediaPlayer!!.prepare()
                // A player rebuilt while paused stays paused, in step with the icon.
                if (!mIsPaused) mediaPlayer!!.start()
            } catch (e: Exception) {
                // A file that the platform player can't open or prepare leaves the preview empty.
                ToastUtils.s(this, e.toString())
            }
        }
    }

    /**
     * The display surface is going away, so the player goes too; the next surfaceChanged rebuilds
     * it.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun changeSurfaceSize(videoWidth: Int, videoHeight: Int) {
        // Non-positive sizes keep the layout's own size and avoid dividing by zero in the scale
        // below.
        if (videoWidth <= 0 || videoHeight <= 0) return
        // Posted so the container has been laid out and its height is real.
        findViewById<ConstraintLayout>(R.id.surface_container).post {
            val height = findViewById<ConstraintLayout>(R.id.surface_container).height
            // The larger ratio makes both sides fit while keeping the aspect. For example, a
            // container 1500 tall, a screen 1080 wide and a 1920x1080 video give max(0.72, 1.78) =
            // 1.78, so the surface becomes 1080x607.
            val max = Math.max(
                videoHeight.toFloat() / height,
                videoWidth.toFloat() / ScreenUtils.getScreenWidth(this)
            )
            val surface = findViewById<SurfaceView>(R.id.surface)
            surface.layoutParams = (surface.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = (videoWidth / max).toInt()
                // this. is needed here because the plain name height would mean the
                // container-height local above, not the layout params.
                this.height = (videoHeight / max).toInt()
            }
        }
    }
}
