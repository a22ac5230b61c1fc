/*
 * A two-thumb range bar drawn directly on the canvas. Each thumb holds an index from 0 to 100,
 * which is mapped across the width minus one thumb width so both thumbs stay fully inside the
 * view. A touch down picks the nearer thumb. Each move snaps that thumb to the index under the
 * finger without letting it pass the other thumb, then redraws and notifies the listener. Thumb
 * width is a third of the view height.
 */
package com.privero.record.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A track with two thumbs, each at an index from 0 to 100; dragging one reports the new range.
 */
class RangeSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnRangeChangeListener {
        /** type is 1 when the left thumb moved, 2 when the right one did. */
        fun onRangeChange(view: RangeSlider, type: Int, lThumbIndex: Int, rThumbIndex: Int)
    }

    private var listener: OnRangeChangeListener? = null
    private var leftIndex = 0
    private var rightIndex = 100
    /**
     * 0 when no thumb is held, 1 for the left thumb, 2 for the right. The same value goes to the
     * listener as its type.
     */
    private var dragging = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setRangeChangeListener(listener: OnRangeChangeListener) {
        this.listener = listener
    }

    private val thumbWidth get() = height / 3f

    /**
     * Example: a 330x30 view has a thumbWidth of 10, so index 0 maps to x 5 and index 100 to x
     * 325, the thumb centres at the two ends.
     */
    private fun xOf(index: Int) = thumbWidth / 2 + (width - thumbWidth) * index / 100f

    /**
     * This is the inverse of xOf, truncated and clamped. In the same 330x30 view, x 165 gives
     * 160*100/320 = 50, and a finger past either end pins the index to 0 or 100.
     */
    private fun indexOf(x: Float) =
        ((x - thumbWidth / 2) * 100 / (width - thumbWidth)).toInt().coerceIn(0, 100)

    override fun onDraw(canvas: Canvas) {
        // Same colour as the thumbs but with 0x66 alpha, so the selected range is drawn
        // see-through between them.
        paint.color = Color.parseColor("#66EA1F1F")
        canvas.drawRect(xOf(leftIndex), 0f, xOf(rightIndex), height.toFloat(), paint)
        paint.color = Color.parseColor("#EA1F1F")
        for (index in intArrayOf(leftIndex, rightIndex)) {
            val x = xOf(index)
            canvas.drawRect(x - thumbWidth / 2, 0f, x + thumbWidth / 2, height.toFloat(), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb follows the finger.
                dragging = if (Math.abs(event.x - xOf(leftIndex)) <= Math.abs(event.x - xOf(rightIndex))) 1 else 2
                moveThumb(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveThumb(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = 0
        }
        return true
    }

    private fun moveThumb(x: Float) {
        val index = indexOf(x)
        when (dragging) {
            // The left index is capped at the right one and the right is floored at the left, so
            // the thumbs can meet but never cross.
            1 -> leftIndex = Math.min(index, rightIndex)
            2 -> rightIndex = Math.max(index, leftIndex)
            else -> return
        }
        invalidate()
        listener?.onRangeChange(this, dragging, leftIndex, rightIndex)
    }
}
