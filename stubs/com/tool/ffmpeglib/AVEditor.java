// Replacement for the ffmpeg library's editor (com.tool.ffmpeglib, not served by any registry): each
// operation runs Debian's ffmpeg program on a worker thread and reports through ExecuteCallback on
// the main looper.
package com.tool.ffmpeglib;

import android.os.Handler;
import android.os.Looper;

import com.tool.ffmpeglib.callback.ExecuteCallback;
import com.tool.ffmpeglib.entity.LogMessage;
import com.tool.ffmpeglib.entity.VideoInfo;
import com.tool.ffmpeglib.util.VideoUitls;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

    /** The part of duration seconds from startTime seconds. */
    public static void cutVideo(String input, String output, float startTime, float duration,
                                ExecuteCallback callback) {
        execute(input, output, callback, "-ss", String.valueOf(startTime), "-t", String.valueOf(duration),
                "-i", input, "-c:v", "libx264", "-preset", "veryfast", "-c:a", "aac", output);
    }

    /** The largest centred area of the picture with the aspect ratio width:height (sides made even). */
    public static void cropVideo(String input, String output, int width, int height, ExecuteCallback callback) {
        execute(input, output, callback, "-i", input, "-vf", String.format(Locale.US,
                        "crop='trunc(min(iw,ih*%1$d/%2$d)/2)*2':'trunc(min(ih,iw*%2$d/%1$d)/2)*2'", width, height),
                "-c:v", "libx264", "-preset", "veryfast", "-c:a", "aac", output);
    }

    /** Type 0 black and white, 1 sharpen, 2 blur. */
    public static void filterVideo(String input, String output, int type, ExecuteCallback callback) {
        String filter;
        switch (type) {
            case 0: filter = "hue=s=0"; break;
            case 1: filter = "unsharp=7:7:2.5"; break;
            case 2: filter = "boxblur=6:1"; break;
            default:
                fail(callback, "Unknown filter type " + type);
                return;
        }
        execute(input, output, callback, "-i", input, "-vf", filter, "-c:v", "libx264", "-preset", "veryfast",
                "-c:a", "aac", output);
    }

    /** Picture and sound (when there is sound) speed times as fast; speed 0.5 or more (atempo's range). */
    public static void speedVideo(String input, String output, float speed, ExecuteCallback callback) {
        execute(input, output, callback, "-i", input, "-map", "0:v:0", "-map", "0:a:0?",
                "-vf", String.format(Locale.US, "setpts=PTS/%s", speed), "-af", String.format(Locale.US, "atempo=%s", speed),
                "-c:v", "libx264", "-preset", "veryfast", "-c:a", "aac", output);
    }

    /** The whole video backwards, its sound too when there is sound. */
    public static void reverseVideo(String input, String output, ExecuteCallback callback) {
        execute(input, output, callback, "-i", input, "-map", "0:v:0", "-map", "0:a:0?", "-vf", "reverse",
                "-af", "areverse", "-c:v", "libx264", "-preset", "veryfast", "-c:a", "aac", output);
    }

    /**
     * The inputs one after another, each scaled and padded to the first's size at 30 frames per
     * second; with sound only when every input has sound.
     */
    public static void mergeVideo(List<String> inputs, String output, ExecuteCallback callback) {
        VideoInfo first = VideoUitls.getVideoInfo(inputs.get(0));
        int width = first.getVideoWidth() / 2 * 2;
        int height = first.getVideoHeight() / 2 * 2;
        boolean audio = true;
        for (String input : inputs) audio &= VideoUitls.hasAudio(input);
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        StringBuilder parts = new StringBuilder();
        for (int i = 0; i < inputs.size(); i++) {
            args.add("-i");
            args.add(inputs.get(i));
            graph.append(String.format(Locale.US, "[%d:v]scale=%d:%d:force_original_aspect_ratio=decrease,"
                    + "pad=%d:%d:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30[v%d];", i, width, height, width, height, i));
            parts.append("[v").append(i).append(']').append(audio ? "[" + i + ":a:0]" : "");
        }
        graph.append(parts).append(String.format(Locale.US, "concat=n=%d:v=1:a=%d[v]%s", inputs.size(),
                audio ? 1 : 0, audio ? "[a]" : ""));
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]"));
        if (audio) args.addAll(Arrays.asList("-map", "[a]", "-c:a", "aac"));
        args.addAll(Arrays.asList("-c:v", "libx264", "-preset", "veryfast", output));
        execute(inputs, output, callback, args.toArray(new String[0]));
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
        execute(Collections.singletonList(input), output, callback, args);
    }

    /** As above, for several inputs: progress is against their durations' sum. */
    static void execute(List<String> inputs, String output, ExecuteCallback callback, String... args) {
        long id = EXECUTION_IDS.incrementAndGet();
        post(() -> callback.onStart(id));
        WORKER.execute(() -> {
            long duration = 0;
            for (String input : inputs) {
                if (input == null || !new File(input).isFile()) {
                    post(() -> callback.onFailure(id, "No such file: " + input));
                    return;
                }
                duration += VideoUitls.getVideoInfo(input).getDuration();
            }
            File parent = new File(output).getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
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
