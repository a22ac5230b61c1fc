package com.privero.record.sticker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 气泡文字
 */
public class BubbleTextView extends AppCompatTextView {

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
}
