package com.privero.record.recoder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.privero.record.App;
import com.privero.record.R;

/**
 * Builds the recorder's notifications on the app's own channel, which is created on first use.
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "screen_record";

    private static NotificationHelper instance;

    private NotificationHelper() {
    }

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    /**
     * A builder for an ongoing notification with the app's icon; the caller adds the content.
     */
    public NotificationCompat.Builder createSystem() {
        Context context = App.getApp();
        // Channels exist from API 26; below that, NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // An existing channel is left alone, so settings the user changed on it are kept.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(
                        CHANNEL_ID, "屏幕录制", NotificationManager.IMPORTANCE_LOW));
            }
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setOngoing(true);
    }
}
