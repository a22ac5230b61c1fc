/*
 * Lets the user pick videos and concatenates them into one MP4. onCreate opens VideoListsActivity
 * straight away. Its result refills mVideos, which both the adapter and the merge read, and sets
 * the inherited mVideoEntity for the preview. mergeVideo needs at least two entries, shows a
 * reward ad and passes the paths to AVEditor, with the result handled by editCallback.
 */
package com.privero.record.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.tools.ToastUtils
import com.tool.ffmpeglib.AVEditor
import com.tool.ffmpeglib.entity.VideoEntity
import com.privero.record.R
import com.privero.record.VideoEditActivity
import com.privero.record.VideoListsActivity
import com.privero.record.adapter.VideoListsAdapter

/**
 * 视频拼接: picks two or more videos through VideoListsActivity and joins them in the picked order.
 */
class MergeVideoActivity : VideoEditActivity() {

    companion object {
        const val REQUEST_PICK = 1001
    }

    private val mVideos: MutableList<VideoEntity> = ArrayList()
    /**
     * The adapter keeps a reference to mVideos, so the list is changed in place rather than
     * replaced.
     */
    private val mAdapter = VideoListsAdapter(mVideos)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initScreen(R.layout.activity_merge, "视频拼接")
        val list = findViewById<RecyclerView>(R.id.video_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = mAdapter
        // The view argument is not used by pickVideos; the list is passed only to satisfy its
        // signature.
        pickVideos(list)
    }

    fun pickVideos(view: View) {
        startActivityForResult(Intent(this, VideoListsActivity::class.java), REQUEST_PICK)
    }

    /**
     * The picked videos replace the list, and the first one is previewed (none when none was picked).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request leaves the current list as it was.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) return
        val picked = data.getParcelableArrayListExtra<VideoEntity>(VideoListsActivity.VIDEO_ENTITY) ?: return
        mVideos.clear()
        mVideos.addAll(picked)
        mAdapter.notifyDataSetChanged()
        // An empty pick clears the list and sets mVideoEntity to null, so nothing is previewed.
        mVideoEntity = mVideos.firstOrNull()
        if (mVideoEntity != null) {
            showVideo()
        }
    }

    fun mergeVideo(view: View) {
        // Zero or one video is refused with a toast, and nothing is merged.
        if (mVideos.size < 2) {
            ToastUtils.s(this, "请至少选择两个视频")
            return
        }
        showRewardAd()
        // The millisecond timestamp gives each output its own name under the relative working
        // folder.
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        // Paths are joined in list order, which is VideoListsActivity's newest-first order. For
        // example, clips A, B and C added in that order merge as C, B, A.
        AVEditor.mergeVideo(mVideos.map { it.videoPath }, outPath, editCallback("拼接成功", playIntent(outPath)))
    }
}
