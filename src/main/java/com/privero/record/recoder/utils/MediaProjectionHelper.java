package com.privero.record.recoder.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjectionManager;
import android.os.IBinder;

import com.privero.record.recoder.interfaces.MediaProjectionNotificationEngine;
import com.privero.record.recoder.interfaces.MediaRecorderCallback;
import com.privero.record.recoder.service.MediaProjectionService;

/**
 * The app's entry to screen recording: binds MediaProjectionService, asks the system for screen
 * capture, and passes the grant and the recording calls on to the service.
 */
public class MediaProjectionHelper {

    /** Request code of the screen-capture request; its result goes to createVirtualDisplay. */
    public static final int REQUEST_CODE = 10086;

    /**
     * One helper per process, made on the first getInstance call, so the service and its
     * connection are shared by every caller.
     */
    private static MediaProjectionHelper instance;

    private MediaProjectionNotificationEngine notificationEngine;
    private ServiceConnection serviceConnection;
    private MediaProjectionService service;

    private MediaProjectionHelper() {
    }

    public static MediaProjectionHelper getInstance() {
        if (instance == null) {
            instance = new MediaProjectionHelper();
        }
        return instance;
    }

    /**
     * The engine is also kept here, so a service bound later gets it in onServiceConnected.
     */
    public void setNotificationEngine(MediaProjectionNotificationEngine engine) {
        notificationEngine = engine;
        if (service != null) {
            service.setNotificationEngine(engine);
        }
    }

    /**
     * Binds the service (once), then asks the system for screen capture on the activity, whose
     * onActivityResult gets REQUEST_CODE. A grant is used once, so the request is made whatever
     * grant says.
     */
    public void startService(final Activity activity, boolean grant) {
        // Already bound: only a new capture request is needed, since each grant serves one
        // projection.
        if (service != null) {
            requestScreenCapture(activity);
            return;
        }
        // Kept in a field so stopService can unbind with the same connection object.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = ((MediaProjectionService.MediaProjectionBinder) binder).getService();
                service.setNotificationEngine(notificationEngine);
                // The request waits for the bind because createVirtualDisplay drops any result
                // that arrives while service is null.
                requestScreenCapture(activity);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only called when the service's process dies. Calls then do nothing and
                // startMediaRecorder reports failure, while serviceConnection stays set so
                // stopService still unbinds.
                service = null;
            }
        };
        // Bound through the application context, so the binding is not tied to this activity's
        // lifecycle.
        Context context = activity.getApplicationContext();
        context.bindService(new Intent(context, MediaProjectionService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    private void requestScreenCapture(Activity activity) {
        MediaProjectionManager manager =
                (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
    }

    /**
     * Hands the screen-capture result to the service, which takes the projection and makes the
     * virtual display; isMediaRecorderEnable allows recording it.
     */
    public void createVirtualDisplay(int requestCode, int resultCode, Intent data,
                                     boolean isScreenCaptureEnable, boolean isMediaRecorderEnable) {
        // Results for other request codes, or ones that come before the bind completes, are
        // ignored.
        if (service == null || requestCode != REQUEST_CODE) {
            return;
        }
        service.createVirtualDisplay(resultCode, data, isScreenCaptureEnable, isMediaRecorderEnable);
    }

    public void startMediaRecorder(MediaRecorderCallback callback) {
        if (service == null) {
            // Without a bound service, the failure goes to the callback and nothing is started.
            callback.onFail("请先允许录屏权限");
            return;
        }
        service.startMediaRecorder(callback);
    }

    /**
     * Ends the recording; the callback given to startMediaRecorder gets the file.
     */
    public void stopMediaRecorder() {
        if (service != null) {
            service.stopMediaRecorder();
        }
    }

    public boolean isRecording() {
        return service != null && service.isRecording();
    }

    public void updateDesc(String text) {
        if (service != null) {
            service.updateDesc(text);
        }
    }

    /**
     * Unbinds and stops the service, which ends any recording and releases the capture.
     */
    public void stopService(Context context) {
        // Nothing was bound, so there is nothing to undo; a second call does nothing.
        if (serviceConnection == null) {
            return;
        }
        Context app = context.getApplicationContext();
        // Both steps are needed, since a service that is bound and started is destroyed only once
        // it is unbound and stopped.
        app.unbindService(serviceConnection);
        app.stopService(new Intent(app, MediaProjectionService.class));
        serviceConnection = null;
        // unbindService does not call onServiceDisconnected, so the reference is cleared here.
        service = null;
    }
}
