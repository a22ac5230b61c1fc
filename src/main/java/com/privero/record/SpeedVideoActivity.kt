/*
 * Changes the picked video's speed. selectPos indexes speeds and starts at 0, which is 0.5x. Taps
 * on the three items go through selectSpeed, which repaints all three and marks one. speedVideo
 * passes the chosen factor to AVEditor.speedVideo and opens the output in the player; the preview
 * keeps playing at normal speed.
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
 * 视频变速: the picture and its sound at 0.5x, 1.5x or 2x.
 */
class SpeedVideoActivity : VideoEditActivity() {

    /**
     * The factors follow the item order: item_speed1 is 0.5, item_speed2 is 1.5 and item_speed3 is
     * 2.
     */
    private val speeds = floatArrayOf(0.5F, 1.5F, 2F)
    private var selectPos = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initScreen(R.layout.activity_speed, "视频变速")
        mVideoEntity = pickedVideo()
        showVideo()
        // Shows the default, 0.5x, as selected before any tap.
        selectSpeed(selectPos)
        findViewById<LinearLayout>(R.id.item_speed1).setOnClickListener {
            selectSpeed(0)
        }
        findViewById<LinearLayout>(R.id.item_speed2).setOnClickListener {
            selectSpeed(1)
        }
        findViewById<LinearLayout>(R.id.item_speed3).setOnClickListener {
            selectSpeed(2)
        }
    }

    /**
     * All three items go back to the unselected look, then the one at pos is highlighted.
     */
    private fun selectSpeed(pos: Int) {
        // Uses the same drawables as the filter screen: re1 to re3 when unselected, and re11,
        // re22, re33 when selected, one pair per slot.
        findViewById<ImageView>(R.id.iv_speed1).setImageResource(R.drawable.re1)
        findViewById<ImageView>(R.id.iv_speed2).setImageResource(R.drawable.re2)
        findViewById<ImageView>(R.id.iv_speed3).setImageResource(R.drawable.re3)
        findViewById<TextView>(R.id.tv_speed1).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_speed2).setTextColor(Color.parseColor("#666666"))
        findViewById<TextView>(R.id.tv_speed3).setTextColor(Color.parseColor("#666666"))
        // Callers pass only 0..2, and each value also serves as an index into speeds.
        when (pos) {
            0 -> {
                findViewById<TextView>(R.id.tv_speed1).setTextColor(Color.parseColor("#EA1F1F"))
                findViewById<ImageView>(R.id.iv_speed1).setImageResource(R.drawable.re11)
            }
            1 -> {
                findViewById<TextView>(R.id.tv_speed2).setTextColor(Color.parseColor("#EA1F1F"))
                findViewById<ImageView>(R.id.iv_speed2).setImageResource(R.drawable.re22)
            }
            2 -> {
                findViewById<TextView>(R.id.tv_speed3).setTextColor(Color.parseColor("#EA1F1F"))
                findViewById<ImageView>(R.id.iv_speed3).setImageResource(R.drawable.re33)
            }
        }
        selectPos = pos
    }

    fun speedVideo(view: View) {
        showRewardAd()
        val outPath = "sdcard/aveditor/editor_${System.currentTimeMillis()}.mp4"
        // For example, with item_speed3 chosen, selectPos is 2 and 2F is sent.
        AVEditor.speedVideo(mVideoEntity!!.videoPath, outPath, speeds[selectPos], editCallback("变速成功", playIntent(outPath)))
    }
}
