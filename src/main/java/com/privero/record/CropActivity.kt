package com.privero.record

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.tool.ffmpeglib.AVEditor

/**
 * 视频裁剪: the largest centred area of the picture with the chosen aspect ratio.
 */
class CropActivity : VideoEditActivity() {

    // Width:height of 1:1, 4:3, 16:9 and 9:16, in the order of tv_ratio1..4.
    private val ratios = arrayOf(intArrayOf(1, 1), intArrayOf(4, 3), intArrayOf(16, 9), intArrayOf(9, 16))
    private val ratioViews = intArrayOf(R.id.tv_ratio1, R.id.tv_ratio2, R.id.tv_ratio3, R.id.tv_ratio4)
    private var selectPos = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initScreen(R.layout.activity_crop, "视频裁剪")
        mVideoEntity = pickedVideo()
        showVideo()
        // The first ratio (1:1) is marked before any tap, matching the initial selectPos of 0.
        selectRatio(selectPos)
        ratioViews.forEachIndexed { pos, id ->
            findViewById<TextView>(id).setOnClickListener { selectRatio(pos) }
        }
    }

    /**
     * Only the ratio at pos is shown in red.
     */
    private fun selectRatio(pos: Int) {
        ratioViews.forEachIndexed { i, id ->
            findViewById<TextView>(id).setTextColor(Color.parseColor(if (i == pos) "#EA1F1F" else "#666666"))
        }
        selectPos = pos
    }

    fun cropVideo(view: View) {
        showRewardAd()
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        // selectPos indexes both ratios and ratioViews, so the two arrays must stay the same
        // length and in the same order.
        val ratio = ratios[selectPos]
        AVEditor.cropVideo(mVideoEntity!!.videoPath, outPath, ratio[0], ratio[1], editCallback("裁剪成功", playIntent(outPath)))
    }
}
