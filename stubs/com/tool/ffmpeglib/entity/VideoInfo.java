// Stand-in for the ffmpeg library's probe result (com.tool.ffmpeglib, not served by any registry).
package com.tool.ffmpeglib.entity;

public class VideoInfo {
    /** Milliseconds. */
    private final long duration;
    private final int videoWidth;
    private final int videoHeight;

    public VideoInfo(long duration, int videoWidth, int videoHeight) {
        this.duration = duration;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public long getDuration() {
        return duration;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
