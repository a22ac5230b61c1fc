/*
 * An image view with only the two standard constructors. The one-argument form passes a null
 * attribute set on to the other.
 */
package com.privero.record.sticker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 贴纸
 */
public class StickerView extends AppCompatImageView {

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
