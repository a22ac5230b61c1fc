// Replacement for the ffmpeg library's editor (com.tool.ffmpeglib, not served by any registry): each
// operation runs Debian's ffmpeg program on a worker thread and reports through ExecuteCallback on
// the main looper.
package com.tool.ffmpeglib;

import android.os.Handler;
import android.os.Looper;

import com.tool.ffmpeglib.callback.ExecuteCallback;
import com.tool.ffmpeglib.entity.LogMessage;
import com.tool.ffmpeglib.util.VideoUitls;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AVEditor {
    private static final AtomicLong EXECUTION_IDS = new AtomicLong();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** A smaller H.264 MP4. */
    public static void compressVideo(String input, String output, ExecuteCallback callback) {
        execute(input, output, callback, "-i", input, "-c:v", "libx264", "-preset", "veryfast", "-crf", "35",
                "-c:a", "aac", "-b:a", "64k", output);
    }

    /** The container, and its default codecs, follow the output's extension. */
    public static void formatVideo(String input, String output, ExecuteCallback callback) {
        execute(input, output, callback, "-i", input, output);
    }

    /** Frames at rate per second, scaled to width x height, named by the pattern's %3d. */
    public static void video2pic(String input, String outputPattern, int width, int height, float rate,
                                 ExecuteCallback callback) {
        execute(input, outputPattern, callback, "-i", input,
                "-vf", String.format(Locale.US, "fps=%s,scale=%d:%d", rate, width, height), outputPattern);
    }

    /** A GIF of duration seconds from startTime seconds. */
    public static void video2Gif(String input, String output, int startTime, int duration,
                                 ExecuteCallback callback) {
        execute(input, output, callback, "-ss", String.valueOf(startTime), "-t", String.valueOf(duration),
                "-i", input, "-vf", "fps=10,scale=320:-2:flags=lanczos", output);
    }

    /** The video forward then backward, pos + 1 times over. */
    public static void multiReverse(String input, String output, int pos, ExecuteCallback callback) {
        int loops = pos + 1;
        StringBuilder graph = new StringBuilder(String.format(Locale.US,
                "[0:v]split=2[f][b];[b]reverse[r];[f][r]concat=n=2:v=1:a=0,split=%d", loops));
        StringBuilder parts = new StringBuilder();
        for (int i = 0; i < loops; i++) {
            graph.append("[l").append(i).append(']');
            parts.append("[l").append(i).append(']');
        }
        graph.append(';').append(parts).append(String.format(Locale.US, "concat=n=%d:v=1:a=0[out]", loops));
        execute(input, output, callback, "-i", input, "-filter_complex", graph.toString(), "-map", "[out]",
                "-c:v", "libx264", "-preset", "veryfast", output);
    }

    /** Type 0 fades in, 1 shifts the colours over time, 2 adds uniform noise. */
    public static void skillVideo(String input, String output, int type, ExecuteCallback callback) {
        String filter;
        switch (type) {
            case 0: filter = "fade=t=in:st=0:d=2"; break;
            case 1: filter = "hue=h=t*90"; break;
            case 2: filter = "noise=alls=30:allf=u"; break;
            default:
                fail(callback, "Unknown effect type " + type);
                return;
        }
        execute(input, output, callback, "-i", input, "-vf", filter, "-c:v", "libx264", "-preset", "veryfast",
                output);
    }

    /** The box at x, y (width x height pixels, off the frame's edges) filled in from around it. */
    public static void delogo(String input, String output, int x, int y, int width, int height,
                              ExecuteCallback callback) {
        execute(input, output, callback, "-i", input,
                "-vf", String.format(Locale.US, "delogo=x=%d:y=%d:w=%d:h=%d", x, y, width, height), output);
    }

    /** The mark image laid over every frame with its top left corner at x, y. */
    public static void addMark(String input, String output, String markPath, int x, int y,
                               ExecuteCallback callback) {
        execute(input, output, callback, "-i", input, "-i", markPath,
                "-filter_complex", String.format(Locale.US, "overlay=x=%d:y=%d", x, y), output);
    }

    private static void fail(ExecuteCallback callback, String error) {
        long id = EXECUTION_IDS.incrementAndGet();
        post(() -> callback.onStart(id));
        post(() -> callback.onFailure(id, error));
    }

    /**
     * Runs "ffmpeg -y args" for input, making output's folder first. Progress is the share of the
     * input's duration that ffmpeg's "time=" has reached; a failure carries ffmpeg's last line.
     */
    static void execute(String input, String output, ExecuteCallback callback, String... args) {
        long id = EXECUTION_IDS.incrementAndGet();
        post(() -> callback.onStart(id));
        WORKER.execute(() -> {
            if (input == null || !new File(input).isFile()) {
                post(() -> callback.onFailure(id, "No such file: " + input));
                return;
            }
            File parent = new File(output).getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            long duration = VideoUitls.getVideoInfo(input).getDuration();
            List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-hide_banner", "-nostdin"));
            command.addAll(Arrays.asList(args));
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                String last = readLines(new BufferedReader(new InputStreamReader(process.getInputStream())), duration, callback);
                int code = process.waitFor();
                if (code == 0) {
                    post(() -> callback.onSuccess(id));
                } else {
                    String error = last == null ? "ffmpeg exited with " + code : last;
                    post(() -> callback.onFailure(id, error));
                }
            } catch (IOException e) {
                post(() -> callback.onFailure(id, e.toString()));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                post(() -> callback.onCancel(id));
            }
        });
    }

    /** Passes every line (split at \r or \n) on as a message and progress; returns the last one. */
    private static String readLines(Reader in, long duration, ExecuteCallback callback) throws IOException {
        StringBuilder line = new StringBuilder();
        String last = null;
        int c;
        while (true) {
            c = in.read();
            if (c == '\r' || c == '\n' || c == -1) {
                if (line.length() > 0) {
                    String text = line.toString();
                    line.setLength(0);
                    last = text;
                    post(() -> callback.onFFmpegExecutionMessage(new LogMessage(text)));
                    Matcher m = TIME.matcher(text);
                    if (m.find() && duration > 0) {
                        double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                                + Double.parseDouble(m.group(3));
                        float percent = (float) (seconds * 1000 * 100 / duration);
                        post(() -> callback.onProgress(percent));
                    }
                }
                if (c == -1) return last;
            } else {
                line.append((char) c);
            }
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
