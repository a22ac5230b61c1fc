/*
 * A dialog with no title and one text field for editing a bubble's text. The caller sets the
 * bubble and a completion callback. The Done button passes that same bubble and the typed text to
 * the callback, then closes the dialog. Both setters only store a field, so they can be called any
 * time before Done is pressed.
 */
package com.privero.record.sticker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.privero.record.R;

/**
 * 气泡文字输入
 */
public class BubbleInputDialog extends Dialog {
    /**
     * Null until set. Done then only dismisses the dialog.
     */
    private CompleteCallBack mCompleteCallBack;
    /**
     * Handed back unchanged as the callback's view. It is null if never set.
     */
    private BubbleTextView mBubbleTextView;
    private EditText mEditText;

    public BubbleInputDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bubble_input);
        mEditText = findViewById(R.id.et_bubble_input);
        // Done hands the typed text to the callback together with the bubble being edited.
        findViewById(R.id.tv_action_done).setOnClickListener(v -> {
            if (mCompleteCallBack != null) {
                mCompleteCallBack.onComplete(mBubbleTextView, mEditText.getText().toString());
            }
            dismiss();
        });
    }

    /**
     * The bubble whose text this dialog edits.
     */
    public void setBubbleTextView(BubbleTextView bubbleTextView) {
        this.mBubbleTextView = bubbleTextView;
    }

    public void setCompleteCallBack(CompleteCallBack completeCallBack) {
        this.mCompleteCallBack = completeCallBack;
    }

    public interface CompleteCallBack {
        void onComplete(View bubbleTextView, String inputText);
    }
}
