package com.privero.record.recoder.interfaces;

import android.app.Notification;

/**
 * Supplies the notification that MediaProjectionService shows while it is in the foreground; asked
 * again each time the notification is shown or its text changes.
 */
public abstract class MediaProjectionNotificationEngine {

    /**
     * Must not return null; startForeground and updateDesc use the result directly.
     */
    public abstract Notification getNotification();
}
