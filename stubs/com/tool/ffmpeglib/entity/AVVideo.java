// Stand-in for the ffmpeg library's input description (com.tool.ffmpeglib, not served by any registry).
package com.tool.ffmpeglib.entity;

public class AVVideo {
    private final String path;

    public AVVideo(String path) {
        this.path = path;
    }
}
