/*
 * Lists the device's videos from MediaStore and hands back the ones the user ticks. loadVideos
 * fills videos once, before the adapter is built, so the adapter, the click listener and the
 * confirm button all work on the same VideoEntity objects. A tap flips isSelect on the entity
 * itself and redraws only that row. Confirm then reads those flags straight from the list.
 */
package com.privero.record

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tool.ffmpeglib.entity.VideoEntity
import com.privero.record.adapter.VideoListsAdapter

/**
 * The device's videos; a tap selects or unselects one, confirm returns the selected ones under
 * VIDEO_ENTITY.
 */
class VideoListsActivity : BaseActivity() {
    private val videos: MutableList<VideoEntity> = ArrayList()

    companion object {
        // MergeVideoActivity reads the result list back under this same key.
        const val VIDEO_ENTITY = "data:video_entity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_lists)
        val topBar = findViewById<QMUITopBar>(R.id.top_bar)
        val backButton = topBar.addLeftBackImageButton()
        backButton.setImageResource(R.drawable.back)
        backButton.setOnClickListener { finish() }
        topBar.setTitle("选择视频")
        topBar.addRightTextButton("确定", R.id.btn_confirm).setOnClickListener {
            // The result keeps the list's order, newest added first, not the order of the taps.
            // Confirming with nothing ticked still returns RESULT_OK with an empty list.
            val selected = ArrayList(videos.filter { it.isSelect })
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(VIDEO_ENTITY, selected))
            finish()
        }
        // This has to run before the adapter is created, because the list is filled in place and
        // the adapter is never told about later additions.
        loadVideos()
        val adapter = VideoListsAdapter(videos)
        adapter.setOnItemClickListener(object : VideoListsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, videoEntity: VideoEntity) {
                // The flag lives on the shared entity, which is how the confirm button's filter
                // sees it.
                videoEntity.isSelect = !videoEntity.isSelect
                adapter.notifyItemChanged(position)
            }
        })
        val list = findViewById<RecyclerView>(R.id.video_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    private fun loadVideos() {
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE
        )
        // A null cursor leaves the list empty; use closes the cursor once the loop ends.
        contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Video.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns are read by position, so indices 0 to 4 must keep matching the
                // projection's order.
                videos.add(
                    VideoEntity(
                        cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3), cursor.getLong(4), false
                    )
                )
            }
        }
    }
}
