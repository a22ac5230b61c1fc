package com.privero.record.sticker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 气泡文字输入
 */
public class BubbleInputDialog extends Dialog {
    private CompleteCallBack mCompleteCallBack;

    public BubbleInputDialog(Context context) {
        super(context);
    }

    public void setCompleteCallBack(CompleteCallBack completeCallBack) {
        this.mCompleteCallBack = completeCallBack;
    }

    public interface CompleteCallBack {
        void onComplete(View bubbleTextView, String inputText);
    }
}
