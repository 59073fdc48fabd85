/*
 * Receives posted and removed status bar notifications as a NotificationListenerService and reads
 * the title and text extras of each posted one.
 */
package com.seldevio.ldm.util.permission;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public final class NotificationMonitorService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        Bundle bundle = sbn.getNotification().extras;
        // Notifications with no extras bundle are skipped before any key is read.
        if (bundle == null) {
            return;
        }
        String title = bundle.getString(Notification.EXTRA_TITLE);
        CharSequence text = bundle.getCharSequence(Notification.EXTRA_TEXT);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
    }
}
