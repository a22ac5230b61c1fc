package com.privero.record

import android.app.Activity
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The corner choice of the delogo screens (video and image): the four corner items in reading
 * order, top left 0, top right 1, bottom left 2, bottom right 3; a tap highlights only that one.
 */
class DelogoCorners(private val activity: Activity) {

    var selectPos = 0
        private set

    init {
        selectCorner(selectPos)
        activity.findViewById<LinearLayout>(R.id.item_left_top).setOnClickListener {
            selectCorner(0)
        }
        activity.findViewById<LinearLayout>(R.id.item_right_top).setOnClickListener {
            selectCorner(1)
        }
        activity.findViewById<LinearLayout>(R.id.item_left_bottom).setOnClickListener {
            selectCorner(2)
        }
        activity.findViewById<LinearLayout>(R.id.item_right_bottom).setOnClickListener {
            selectCorner(3)
        }
    }

    /**
     * Resets all four corners to the unselected look, then highlights only the one at pos.
     */
    private fun selectCorner(pos: Int) {
        // These ids must stay in the corner order used by the click listeners: top left, top
        // right, bottom left, bottom right.
        val icons = arrayOf(R.id.iv_corner1, R.id.iv_corner2, R.id.iv_corner3, R.id.iv_corner4)
        val labels = arrayOf(R.id.tv_corner1, R.id.tv_corner2, R.id.tv_corner3, R.id.tv_corner4)
        for (i in icons.indices) {
            activity.findViewById<ImageView>(icons[i]).setImageResource(if (i == pos) R.drawable.re11 else R.drawable.re1)
            activity.findViewById<TextView>(labels[i]).setTextColor(Color.parseColor(if (i == pos) "#EA1F1F" else "#666666"))
        }
        selectPos = pos
    }

    /**
     * The logo box (x, y, w, h) in the chosen corner of a width x height picture: a quarter of the
     * width and an eighth of the height, kept MARGIN pixels off the edges, where delogo cannot
     * fill it in from around.
     */
    fun box(width: Int, height: Int): IntArray {
        // Integer division rounds down, so a 1279-pixel-wide picture gives w 319.
        val w = width / 4
        val h = height / 8
        // Even positions (0, 2) are the left column, and positions below 2 are the top row. For
        // example, 1280x720 at pos 3 gives w 320, h 90, x 950, y 620.
        val x = if (selectPos % 2 == 0) MARGIN else width - w - MARGIN
        val y = if (selectPos < 2) MARGIN else height - h - MARGIN
        return intArrayOf(x, y, w, h)
    }

    companion object {
        const val MARGIN = 10
    }
}
