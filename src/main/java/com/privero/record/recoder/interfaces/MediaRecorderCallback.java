package com.privero.record.recoder.interfaces;

import java.io.File;

/**
 * Told how a recording ended: onSuccess with the finished MP4 when stopMediaRecorder ends it,
 * onFail with a reason when it could not start or was ended any other way.
 */
public class MediaRecorderCallback {

    /**
     * Both callbacks do nothing by default; subclasses override only what they need.
     */
    public void onSuccess(File file) {
    }

    public void onFail(String reason) {
    }
}
