/*
 * Removes a logo from the picked video. DelogoCorners tracks the tapped corner, and delogo turns
 * it into a box in video pixels for AVEditor.delogo, then opens the output in the player.
 */
package com.privero.record

import android.os.Bundle
import android.view.View

import com.tool.ffmpeglib.AVEditor

class DelogoActivity : VideoEditActivity() {

    private lateinit var mCorners: DelogoCorners
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initScreen(R.layout.activity_delogo, "视频去水印")
        mVideoEntity = pickedVideo()
        showVideo()
        mCorners = DelogoCorners(this)
    }

    fun delogo(view: View) {
        showRewardAd()
        // mVideoInfo is filled by showVideo in onCreate.
        val (x, y, w, h) = mCorners.box(mVideoInfo!!.videoWidth, mVideoInfo!!.videoHeight)
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        AVEditor.delogo(mVideoEntity!!.videoPath, outPath, x, y, w, h, editCallback("去除成功", playIntent(outPath)))
    }
}
