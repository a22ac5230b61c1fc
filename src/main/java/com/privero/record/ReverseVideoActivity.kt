/*
 * Plays the picked video as a preview. The button runs AVEditor.reverseVideo into a new mp4 and
 * opens it in the player on success.
 */
package com.privero.record

import android.os.Bundle
import android.view.View
import com.tool.ffmpeglib.AVEditor

/**
 * 视频倒序: the whole video backwards, its sound too.
 */
class ReverseVideoActivity : VideoEditActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initScreen(R.layout.activity_reverse, "视频倒序")
        mVideoEntity = pickedVideo()
        showVideo()
    }

    fun reverseVideo(view: View) {
        showRewardAd()
        // Each output file is named by the current millisecond.
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        AVEditor.reverseVideo(mVideoEntity!!.videoPath, outPath, editCallback("倒序成功", playIntent(outPath)))
    }
}
