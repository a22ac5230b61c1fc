package com.privero.record.recoder.service;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.privero.record.StartRecordEvent;
import com.privero.record.recoder.interfaces.MediaProjectionNotificationEngine;
import com.privero.record.recoder.interfaces.MediaRecorderCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Holds the screen capture: the MediaProjection granted by the user, the VirtualDisplay mirroring
 * the screen and, while recording, the MediaRecorder that encodes it to an MP4. Bound by
 * MediaProjectionHelper; also started by the notification's buttons with extra "type":
 * 1 pauses (ends the recording in progress, reported through onFail), 2 posts StartRecordEvent.
 */
public class MediaProjectionService extends Service {

    /**
     * The same id is used for startForeground and updateDesc, so an update replaces the foreground
     * notification.
     */
    private static final int NOTIFICATION_ID = 1001;
    /** Recordings go here, relative to the working folder like the app's other outputs. */
    private static final String RECORD_DIR = "sdcard/aveditor/record/";

    private final IBinder binder = new MediaProjectionBinder();

    private MediaProjectionNotificationEngine notificationEngine;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;
    private int width;
    private int height;
    /**
     * False makes startMediaRecorder refuse, even with a display.
     */
    private boolean mediaRecorderEnable;

    private MediaRecorder mediaRecorder;
    private File recordFile;
    private MediaRecorderCallback recorderCallback;

    public class MediaProjectionBinder extends Binder {
        public MediaProjectionService getService() {
            return MediaProjectionService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start without "type", or a null intent, does nothing.
        int type = intent == null ? 0 : intent.getIntExtra("type", 0);
        if (type == 1) {
            stopRecording("录制已暂停");
        } else if (type == 2) {
            EventBus.getDefault().post(new StartRecordEvent());
        }
        // After being killed, the service is not recreated by the system.
        return START_NOT_STICKY;
    }

    /**
     * Must be set before createVirtualDisplay or updateDesc, which call the engine without a null
     * check.
     */
    public void setNotificationEngine(MediaProjectionNotificationEngine engine) {
        notificationEngine = engine;
    }

    /**
     * Takes the projection from the capture-permission result and mirrors the screen (its real
     * size and density) into a virtual display; recordings later give it their surface.
     */
    public void createVirtualDisplay(int resultCode, Intent data, boolean isScreenCaptureEnable,
                                     boolean isMediaRecorderEnable) {
        mediaRecorderEnable = isMediaRecorderEnable;
        // The projection may only be taken by a foreground service of type mediaProjection.
        showNotification();
        MediaProjectionManager manager =
                (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        mediaProjection = manager.getMediaProjection(resultCode, data);
        // With capture disabled, the projection is held but no display is made, so recording later
        // fails.
        if (mediaProjection == null || !isScreenCaptureEnable) {
            return;
        }
        // Called when the system ends the capture (e.g. the user stops it from the status bar).
        mediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                stopRecording("录屏已被系统停止");
            }
        }, null);
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        // No surface until a recording starts; frames are dropped until then.
        virtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecord", width, height,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, null, null, null);
    }

    /**
     * Starts encoding the virtual display (and the microphone when RECORD_AUDIO is granted) to a
     * new timestamped MP4; anything that prevents it is reported through callback.onFail.
     */
    public void startMediaRecorder(MediaRecorderCallback callback) {
        if (virtualDisplay == null || !mediaRecorderEnable) {
            callback.onFail("请先允许录屏权限");
            return;
        }
        File dir = new File(RECORD_DIR);
        // A mkdirs failure is not checked here; it surfaces as an open error below.
        dir.mkdirs();
        File file = new File(dir, "record_" + System.currentTimeMillis() + ".mp4");
        // The context constructor exists from API 31; older versions only have the no-argument
        // one.
        MediaRecorder recorder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new MediaRecorder(this) : new MediaRecorder();
        try {
            boolean audio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED;
            // MediaRecorder needs its sources before the output format, and the encoders and size
            // after it; reordering throws IllegalStateException.
            if (audio) {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            }
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            if (audio) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            recorder.setVideoSize(width, height);
            recorder.setVideoFrameRate(30);
            // 5 bits per pixel per second: 1080×2400 gives 12,960,000 bit/s.
            recorder.setVideoEncodingBitRate(5 * width * height);
            // The file is opened here, as prepare() would open a path; the encoder writes into it.
            RandomAccessFile out = new RandomAccessFile(file, "rw");
            try {
                recorder.setOutputFile(out.getFD());
                recorder.prepare();
            } finally {
                out.close();
            }
            // The recorder's surface is valid only after prepare().
            virtualDisplay.setSurface(recorder.getSurface());
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // Failure rolls back: the recorder is freed, the display detached from its surface,
            // and the partial file deleted.
            recorder.release();
            virtualDisplay.setSurface(null);
            file.delete();
            callback.onFail("录屏启动失败：" + e.getMessage());
            return;
        }
        // The fields are set only on success, so isRecording stays false after a failed start.
        mediaRecorder = recorder;
        recordFile = file;
        recorderCallback = callback;
    }

    /**
     * Ends the recording and reports the finished file through onSuccess.
     */
    public void stopMediaRecorder() {
        if (mediaRecorder == null) {
            return;
        }
        // Taken before endRecording, which clears these fields.
        MediaRecorderCallback callback = recorderCallback;
        File file = recordFile;
        if (endRecording()) {
            callback.onSuccess(file);
        } else {
            callback.onFail("录制时间太短，视频未保存");
        }
    }

    public boolean isRecording() {
        return mediaRecorder != null;
    }

    /**
     * Shows text as the content text of the engine's notification, while it is up.
     */
    public void updateDesc(String text) {
        // Null until createVirtualDisplay has run, before which there is no foreground
        // notification to update.
        if (mediaProjection == null) {
            return;
        }
        Notification notification = notificationEngine.getNotification();
        notification.extras.putCharSequence(Notification.EXTRA_TEXT, text);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE))
                .notify(NOTIFICATION_ID, notification);
    }

    @Override
    public void onDestroy() {
        // The recording is ended first, while the display it writes through still exists.
        stopRecording("录屏服务已停止");
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        if (mediaProjection != null) {
            // Stopping fires onStop, whose stopRecording finds no recorder and returns.
            mediaProjection.stop();
        }
        super.onDestroy();
    }

    private void showNotification() {
        Notification notification = notificationEngine.getNotification();
        // From API 29 the type must match the service's foregroundServiceType in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Ends the recording in progress, if any, for a reason other than the stop button.
     */
    private void stopRecording(String reason) {
        if (mediaRecorder == null) {
            return;
        }
        MediaRecorderCallback callback = recorderCallback;
        // The result is ignored; these reasons always report through onFail.
        endRecording();
        callback.onFail(reason);
    }

    /**
     * Finishes the file; false when the recorder had received no data (stop() then throws and the
     * file is useless, so it is deleted).
     */
    private boolean endRecording() {
        boolean ended = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            ended = false;
            recordFile.delete();
        }
        // Released whether or not stop() succeeded.
        mediaRecorder.release();
        // Only the surface is detached; the display stays for the next recording.
        virtualDisplay.setSurface(null);
        mediaRecorder = null;
        recordFile = null;
        recorderCallback = null;
        return ended;
    }
}
