// Stand-in for the ffmpeg library's log line (com.tool.ffmpeglib, not served by any registry).
package com.tool.ffmpeglib.entity;

public class LogMessage {
    private final String text;

    public LogMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
