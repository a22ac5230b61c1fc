/*
 * A text view the user drags with one finger. It remembers the finger's last raw screen position
 * and moves itself through its translation offsets, so its layout position never changes.
 * setText(String, int) sets the text and its colour in one call.
 */
package com.privero.record.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 气泡文字
 */
public class BubbleTextView extends AppCompatTextView {
    /**
     * These are raw screen coordinates, not view-relative ones, because the view moves under the
     * finger and a view-relative x would shift with it.
     */
    private float mLastX;
    private float mLastY;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text, int color) {
        setText(text);
        setTextColor(color);
    }

    /**
     * Follows the finger: each move shifts the bubble by the distance moved since the last event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, a finger moving from raw x 100 to raw x 130 adds 30 to
                // translationX.
                setTranslationX(getTranslationX() + event.getRawX() - mLastX);
                setTranslationY(getTranslationY() + event.getRawY() - mLastY);
                mLastX = event.getRawX();
                mLastY = event.getRawY();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
