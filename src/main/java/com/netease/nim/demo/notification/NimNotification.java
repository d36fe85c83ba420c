package com.netease.nim.demo.notification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

/**
 * Call and missed-call notifications. init must run first; otherwise both activate methods do
 * nothing.
 */
public class NimNotification {

    private static final String CHANNEL_ID = "nim_avchat_channel";

    private static final int CALLING_NOTIFY_ID = 111;

    private static final int MISS_CALL_NOTIFY_ID = 112;

    private final Context context;

    private NotificationManager notificationManager;

    private String account;

    public NimNotification(Context context) {
        this.context = context;
    }

    public void init(String account) {
        this.account = account;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification is shown only on an existing channel. Creating the same
        // channel id again does no harm.
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "通话", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private Notification build(String title, String content, boolean ongoing) {
        // Tapping brings back the component class that owns this context. SINGLE_TOP reuses it
        // when it is already on top, and a non-Activity context needs NEW_TASK.
        Intent intent = new Intent(context, context.getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Both notifications share this request code and intent, so FLAG_UPDATE_CURRENT only
        // refreshes one PendingIntent. FLAG_IMMUTABLE is required when targeting Android 12 and
        // later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, CALLING_NOTIFY_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        // The calling notice stays until it is cancelled. The missed-call notice goes away when
        // tapped.
        builder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentIntent(pendingIntent)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .setWhen(System.currentTimeMillis());
        return builder.build();
    }

    public void activeCallingNotification(boolean active, String content) {
        if (notificationManager == null) {
            return;
        }
        if (active) {
            // The fixed id makes each update replace the notice already shown. Empty content gets
            // the default text.
            notificationManager.notify(CALLING_NOTIFY_ID,
                    build(account, TextUtils.isEmpty(content) ? "正在通话中" : content, true));
        } else {
            notificationManager.cancel(CALLING_NOTIFY_ID);
        }
    }

    public void activeMissCallNotification(boolean active) {
        if (notificationManager == null) {
            return;
        }
        if (active) {
            notificationManager.notify(MISS_CALL_NOTIFY_ID, build(account, "未接来电", false));
        } else {
            notificationManager.cancel(MISS_CALL_NOTIFY_ID);
        }
    }
}
