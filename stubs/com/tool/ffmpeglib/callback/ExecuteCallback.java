// Stand-in for the ffmpeg library's callback (com.tool.ffmpeglib, not served by any registry):
// every method is called on the main looper.
package com.tool.ffmpeglib.callback;

import com.tool.ffmpeglib.entity.LogMessage;

public interface ExecuteCallback {
    void onStart(Long executionId);

    /** Percent of the input's duration done so far. */
    void onProgress(float progress);

    void onSuccess(long executionId);

    /** error is ffmpeg's last error line. */
    void onFailure(long executionId, String error);

    void onCancel(long executionId);

    void onFFmpegExecutionMessage(LogMessage logMessage);
}
