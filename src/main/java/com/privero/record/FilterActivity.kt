/*
 * Applies one of three filters to the picked video. selectPos holds the chosen index, starts at 0,
 * and is the value filterVideo passes to AVEditor.filterVideo; the preview keeps playing the
 * unfiltered source. Taps on the three items call selectFilter, which repaints all of them and
 * marks one.
 */
package com.privero.record

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tool.ffmpeglib.AVEditor

/**
 * 视频滤镜: black and white, sharpen or blur.
 */
class FilterActivity : VideoEditActivity() {

    private var selectPos = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initScreen(R.layout.activity_filter, "视频滤镜")
        mVideoEntity = pickedVideo()
        showVideo()
        // Runs before the listeners are set, so index 0 shows as selected from the start.
        selectFilter(selectPos)
        // The indices follow the icon slots, not the listener order: blur is 2, sharpen is 1,
        // black and white is 0.
        findViewById<LinearLayout>(R.id.item_blur).setOnClickListener {
            selectFilter(2)
        }
        findViewById<LinearLayout>(R.id.item_sharp).setOnClickListener {
            selectFilter(1)
        }
        findViewById<LinearLayout>(R.id.item_black_white).setOnClickListener {
            selectFilter(0)
        }
    }

    /**
     * All three items go back to the unselected look, then the one at pos is highlighted.
     */
    private fun selectFilter(pos: Int) {
        // Each slot has its own unselected icon (re1 to re3) and its own selected one (re11, re22,
        // re33), so the slots cannot share a single drawable.
        findViewById<ImageView>(R.id.iv_filer1).setImageResource(R.drawable.re1)
        findViewById<ImageView>(R.id.iv_filer2).setImageResource(R.drawable.re2)
        findViewById<ImageView>(R.id.iv_filer3).setImageResource(R.drawable.re3)
        findViewById<TextView>(R.id.tv_filter1).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_filter2).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_filter3).setTextColor(Color.parseColor("#666666"))
        // A pos outside 0..2 leaves all three items unselected but is still stored in selectPos.
        when (pos) {
            0 -> {
                findViewById<TextView>(R.id.tv_filter1).setTextColor(Color.parseColor("#EA1F1F"))
                findViewById<ImageView>(R.id.iv_filer1).setImageResource(R.drawable.re11)
            }
            1 -> {
                findViewById<TextView>(R.id.tv_filter2).setTextColor(Color.parseColor("#EA1F1F"))
                findViewById<ImageView>(R.id.iv_filer2).setImageResource(R.drawable.re22)
            }
            2 -> {
                findViewById<TextView>(R.id.tv_filter3).setTextColor(Color.parseColor("#EA1F1F"))
                findViewById<ImageView>(R.id.iv_filer3).setImageResource(R.drawable.re33)
            }
        }
        selectPos = pos
    }

    fun filterVideo(view: View) {
        showRewardAd()
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        // The index itself is what gets passed, so reordering the items changes which filter is
        // applied.
        AVEditor.filterVideo(mVideoEntity!!.videoPath, outPath, selectPos, editCallback("滤镜成功", playIntent(outPath)))
    }
}
