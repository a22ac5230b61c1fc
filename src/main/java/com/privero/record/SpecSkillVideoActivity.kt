/*
 * Previews one chosen video on a SurfaceView and runs an effect over it through AVEditor, choosing
 * the effect by an integer intent extra, then opens the output in VideoPlayActivity. onCreate
 * reads the effect type and the first VideoEntity from the intent, probes the video's size with
 * VideoUitls and scales the surface to fit. The MediaPlayer is built only in surfaceChanged and
 * torn down in surfaceDestroyed, so playback follows the surface lifecycle. Taps on the surface
 * toggle mIsPaused, which surfaceChanged also honours. The reverse button starts the effect run
 * with a progress dialog driven by the ExecuteCallback, and may first show a reward ad.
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
import android.widget.Button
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

class SpecSkillVideoActivity : BaseActivity(), SurfaceHolder.Callback,
    TTAdNative.RewardVideoAdListener {

    /**
     * First VideoEntity from the launching intent; it supplies the path for both the preview
     * player and the effect run.
     */
    private var mVideoEntity: VideoEntity? = null
    /**
     * Rebuilt on each surfaceChanged and set to null in surfaceDestroyed, so it is null whenever
     * no surface exists; the tap handler uses ?. for that reason.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Probed once in onCreate; its width and height size the surface.
     */
    private var mVideoInfo: VideoInfo? = null
    private var w = 0f
    private var h = 0f
    private var x = 0f
    private var y = 0f

    // 0-渐入效果 1-色彩变幻 2-均匀噪声
    var type = -1
    /**
     * True while the user has paused; read by the tap handler and by surfaceChanged when the
     * player is rebuilt.
     */
    private var mIsPaused = false

    companion object {
        /**
         * Intent extra key for the effect type; when the extra is absent, getIntExtra yields -1
         * and the activity finishes.
         */
        const val SKILL_TYPE = "data:skill_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spec_skill)
        val surfaceView = findViewById<SurfaceView>(R.id.surface)
        surfaceView.holder.addCallback(this)

        type = intent.getIntExtra(SKILL_TYPE, -1)
        val backButton = findViewById<QMUITopBar>(R.id.top_bar).addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener(View.OnClickListener { finish() })
        // finish() only schedules the close, so onCreate carries on below; no title branch matches
        // a negative type.
        if (type < 0) {
            finish()
        }
        // Titles follow the mapping in the type comment; a type above 2 keeps the default title.
        if (type == 0) {
            findViewById<QMUITopBar>(R.id.top_bar).setTitle("渐入效果")
        }
        if (type == 1) {
            findViewById<QMUITopBar>(R.id.top_bar).setTitle("色彩变幻")
        }
        if (type == 2) {
            findViewById<QMUITopBar>(R.id.top_bar).setTitle("均匀噪声")
        }
        mVideoEntity = getVideoEntity()
        mVideoInfo = VideoUitls.getVideoInfo(mVideoEntity!!.videoPath)
        // The actual sizing waits inside changeSurfaceSize until the container has been laid out.
        changeSurfaceSize(mVideoInfo!!.videoWidth.toInt(), mVideoInfo!!.videoHeight.toInt())
        findViewById<SurfaceView>(R.id.surface).setOnClickListener {
            // mIsPaused starts false, so the first tap pauses and shows the play icon; each tap
            // then flips between pause and resume.
            if (mIsPaused) {
                findViewById<ImageView>(R.id.iv_play_status).visibility =
                    View.GONE
                mediaPlayer?.start()
            } else {
                findViewById<ImageView>(R.id.iv_play_status).visibility =
                    View.VISIBLE
                mediaPlayer?.pause()
            }
            mIsPaused = !mIsPaused
        }
        findViewById<Button>(R.id.btn_reverse).setOnClickListener { v: View? ->
            reverse()
        }
    }

    /**
     * Returns only the first entity of the list stored under VideoListsActivity.VIDEO_ENTITY, or
     * null when there are no extras or no list.
     */
    private fun getVideoEntity(): VideoEntity? {
        var entity: VideoEntity? = null
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            val listEntity =
                bundle!!.getParcelableArrayList<VideoEntity>(VideoListsActivity.VIDEO_ENTITY)
            if (listEntity != null) {
                entity = listEntity[0]
            }
        }
        return entity
    }

    private var adShowCnt: Int = 0

    fun reverse() {
        // adShowCnt increments on every call and starts at 0, so while ads stay open the reward
        // is offered on the first and every third call. The processing below always runs whether
        // or not an ad is shown.
        if (adShowCnt++ % 3 == 0 && AdSdk.getInstance().isAdOpen(applicationContext)) {
            AdSdk.getInstance().showReward(this@SpecSkillVideoActivity, true)
        }
        // The millisecond timestamp gives each run its own output file, so repeated taps do not
        // overwrite earlier results.
        val path = "sdcard/aveditor/reverse_" + System.currentTimeMillis() + ".mp4"
        // Built before the call but shown only from onStart; onProgress touches it only while it
        // is showing.
        val dialog: QMUITipDialog? =
            QMUITipDialog.CustomBuilder(this).setContent(R.layout.layout_progress).create()
        try {
            AVEditor.skillVideo(
                mVideoEntity!!.videoPath,
                path,
                type,
                object : ExecuteCallback {
                    override fun onStart(executionId: Long?) {
                        dialog!!.show()
                    }

                    override fun onProgress(progress: Float) {
                        if (dialog != null && dialog.isShowing) {
                            val progressBar =
                                dialog.findViewById<QMUIProgressBar>(R.id.progress_bar)
                            val tvProgress =
                                dialog.findViewById<TextView>(R.id.tv_progress)
                            // Progress is truncated and capped at 99, so the bar never reads
                            // complete before onSuccess: 42.7 shows "42/100" and 100.0 shows
                            // "99/100".
                            val i = progress.toInt()
                            var progressInt = if (i >= 100) 99 else i
                            tvProgress?.text =
                                String.format("%s/%s", progressInt, 100)
                            progressBar?.progress = progressInt
                        }
                    }

                    override fun onSuccess(executionId: Long) {
                        // Handler() binds to the looper of the thread this callback runs on; the
                        // dismiss, toast and launch run 200 ms later.
                        Handler().postDelayed({
                            if (dialog != null) {
                                dialog.dismiss()
                            }
                            ToastUtils.s(this@SpecSkillVideoActivity, "处理成功")
                            val intent = Intent(
                                this@SpecSkillVideoActivity,
                                VideoPlayActivity::class.java
                            )
                            // The player activity receives the new file's path plus a flag marking
                            // it as an external preview.
                            intent.putExtra("videoPath", path)
                            intent.putExtra(
                                "isExternalPreviewVideo",
                                true
                            )
                            startActivity(intent)
                        }, 200)
                    }

                    override fun onFailure(executionId: Long, error: String) {
                        if (dialog != null) {
                            dialog.dismiss()
                            // The error text is toasted only inside the null check, together with
                            // the dismiss.
                            ToastUtils.s(this@SpecSkillVideoActivity, error)
                        }
                    }

                    override fun onCancel(executionId: Long) {
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                    }

                    override fun onFFmpegExecutionMessage(logMessage: LogMessage?) {
                        Log.e("onFFmpegExecution", logMessage.toString())
                    }
                }
            )
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously by skillVideo; failures reported later
            // arrive through onFailure instead.
            ToastUtils.s(this@SpecSkillVideoActivity, e.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {}
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Without an entity no player is made, and the surface stays blank.
        if (mVideoEntity != null) {
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                if (mediaPlayer != null) {
                    mediaPlayer!!.release()
                }
            }
            // Each surface change stops and releases any earlier player and prepares a fresh one
            // bound to the current holder; prepare() is synchronous, so it blocks this callback
            // until the file is ready.
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer!!.setDataSource(mVideoEntity!!.videoPath)
                mediaPlayer!!.setDisplay(holder)
                mediaPlayer!!.prepare()
                // A player rebuilt while paused stays paused, in step with the icon.
                if (!mIsPaused) mediaPlayer!!.start()
            } catch (e: Exception) {
                // A file that the platform player can't open or prepare leaves the preview empty.
                ToastUtils.s(this@SpecSkillVideoActivity, e.toString())
            }
        }
    }

    /**
     * Stop, release and null, so taps become no-ops until the next surfaceChanged builds a new
     * player.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
        }
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
        }
        mediaPlayer = null
    }

    /**
     * Reward ad load errors are ignored; processing in reverse() continues regardless.
     */
    override fun onError(code: Int, message: String?) {
    }

    /**
     * A loaded reward ad is shown on this activity straight away.
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        ad?.showRewardVideoAd(this@SpecSkillVideoActivity)
    }

    override fun onRewardVideoCached() {
    }

    /**
     * 根据手机的屏幕的⼤⼩来改变surfaceView的⼤⼩
     */
    private fun changeSurfaceSize(videoWidth: Int, videoHeight: Int) {
        // post defers the measurement until after layout, when the container's height is known and
        // not zero.
        findViewById<ConstraintLayout>(R.id.surface_container).post {
            var containerHeight =
                findViewById<ConstraintLayout>(R.id.surface_container).height
            var screenWidth = ScreenUtils.getScreenWidth(this@SpecSkillVideoActivity)
            // The larger of the two ratios is used for both axes so the aspect ratio is kept and
            // both dimensions fit. Example: a 1920x1080 video in a 1500 px tall container on a
            // 1080 px wide screen gives ratios 0.72 and 1.78, so the surface becomes 1080x607; a
            // smaller video gives a ratio below 1 and is scaled up.
            val max =
                Math.max(
                    videoHeight.toFloat() / containerHeight.toFloat(),
                    videoWidth.toFloat() / screenWidth.toFloat()
                )//⽐例 ⼤的值
            var surfaceView: SurfaceView = findViewById(R.id.surface)
            surfaceView.layoutParams = (surfaceView.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = (videoWidth / max).toInt()
                height = (videoHeight / max).toInt()
                // Biases of 0.5 centre the resized surface in the container on both axes.
                verticalBias = 0.5f
                horizontalBias = 0.5f
            }
        }
    }
}
