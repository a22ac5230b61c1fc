// Replacement for the ffmpeg library's probe helpers (com.tool.ffmpeglib, not served by any
// registry): reads a video's duration and size with Debian's ffprobe.
package com.tool.ffmpeglib.util;

import com.tool.ffmpeglib.entity.VideoInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

public class VideoUitls {

    /** Duration in ms, width and height of the first video stream; zeros when ffprobe can't read the file. */
    public static VideoInfo getVideoInfo(String path) {
        long duration = 0;
        int width = 0;
        int height = 0;
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:format=duration", "-of", "default=nw=1", path)
                    .redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] pair = line.split("=", 2);
                    if (pair.length < 2) continue;
                    try {
                        switch (pair[0]) {
                            case "width": width = Integer.parseInt(pair[1].trim()); break;
                            case "height": height = Integer.parseInt(pair[1].trim()); break;
                            case "duration": duration = (long) (Double.parseDouble(pair[1].trim()) * 1000); break;
                        }
                    } catch (NumberFormatException ignored) {
                        // "N/A" for a stream that has no such value
                    }
                }
            }
            process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return new VideoInfo(duration, width, height);
    }

    /** Whether the file has an audio stream (ffprobe lists one). */
    public static boolean hasAudio(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a",
                    "-show_entries", "stream=index", "-of", "csv=p=0", path).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line = reader.readLine();
                return process.waitFor() == 0 && line != null && !line.trim().isEmpty();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return false;
    }

    /** A size in bytes as text: "512B", "1.5KB", "2.0MB", "1.2GB". */
    public static String getSize(long size) {
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
