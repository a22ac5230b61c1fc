/*
 * Trims the picked video. On open, the screen plays the preview, shows the full duration and has
 * AVEditor extract thumbnails into an emptied folder; once that job succeeds, the thumbnails fill
 * the RecyclerView strip. The RangeSlider listener turns the thumb positions into milliseconds in
 * mStartTime and mEndTime, seeks the preview and refreshes the labels. clipVideo passes that range
 * to AVEditor.cutVideo in seconds and opens the output in the player.
 */
package com.privero.record

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tool.ffmpeglib.AVEditor
import com.tool.ffmpeglib.callback.ExecuteCallback
import com.tool.ffmpeglib.entity.LogMessage
import com.privero.record.adapter.ThumbnailAdapter
import com.privero.record.utils.FileUtils
import com.privero.record.utils.TimeUtil
import com.privero.record.widget.RangeSlider
import java.io.File

/**
 * 视频剪辑: keeps the time range chosen on the slider.
 */
class ClipActivity : VideoEditActivity() {

    private var mStartTime = 0L
    private var mEndTime = 0L

    private var mThumbnail: MutableList<File> = mutableListOf()
    private var mTotalTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initScreen(R.layout.activity_clip, "视频剪辑")
        mVideoEntity = pickedVideo()
        showVideo()
        // showVideo must run first, because it fills mVideoInfo, which this line's !! needs.
        mTotalTime = mVideoInfo!!.duration
        // Until the slider moves, the range covers the whole video, so clipping straight away
        // keeps all of it.
        mEndTime = mTotalTime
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
                // For example, with mTotalTime at 60000 ms, thumbs at 25 and 75 give mStartTime
                // 15000 and mEndTime 45000.
                mEndTime = (rThumbIndex / 100F * mTotalTime).toLong()
                // Type 1 seeks the preview to the new start and type 2 to the new end; any other
                // type only refreshes the labels.
                when (type) {
                    1 -> mediaPlayer?.seekTo(mStartTime.toInt())
                    2 -> mediaPlayer?.seekTo(mEndTime.toInt())
                }
                findViewById<TextView>(R.id.tv_end_time).text = TimeUtil.format(mEndTime)
                findViewById<TextView>(R.id.tv_duration).text = TimeUtil.format(mEndTime - mStartTime)
            }
        })
    }

    private fun setThumbnailData(thumbnailAdapter: ThumbnailAdapter) {
        val f = File("sdcard/aveditor/thumbnail/")
        // The folder is emptied first, so onSuccess lists only this video's frames.
        FileUtils.deleteDirectory(f)
        f.mkdirs()
        AVEditor.video2pic(mVideoEntity!!.videoPath, f.absolutePath + "/" + System.currentTimeMillis() + "_%3d.jpg", 60, 60, 1F, object :
            ExecuteCallback {
            override fun onStart(executionId: Long?) {
                initProgressDialog()
                showProgressDialog()
            }

            override fun onSuccess(executionId: Long) {
                // Sorting by path puts the strip in the order of the frame numbers in the file
                // names.
                f.listFiles()?.sorted()?.forEach { mThumbnail.add(it) }
                thumbnailAdapter.notifyDataSetChanged()
                dismissProgressDialog()
            }

            override fun onFailure(executionId: Long, error: String?) {
                // A failure leaves the strip empty, but the trim controls still work.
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

    fun clipVideo(view: View) {
        showRewardAd()
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        // cutVideo takes seconds: a start of 15000 ms becomes 15.0, and a 30000 ms range becomes a
        // length of 30.0.
        AVEditor.cutVideo(mVideoEntity!!.videoPath, outPath, mStartTime / 1000F, (mEndTime - mStartTime) / 1000F,
            editCallback("剪辑成功", playIntent(outPath)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears only the file references; the thumbnail files stay on disk until the next clip
        // screen empties the folder.
        mThumbnail.clear()
    }
}
