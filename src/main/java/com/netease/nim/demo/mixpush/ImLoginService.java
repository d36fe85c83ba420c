/*
 * Runs as an IntentService started when push arrives with no UI. start uses startForegroundService
 * on API 26+ and startService below; on API 26+ onCreate makes sure a high-importance notification
 * channel exists and promotes the service to foreground with a notification on that channel.
 * onHandleIntent only writes a log line.
 */
package com.netease.nim.demo.mixpush;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;

public class ImLoginService extends IntentService {

    public OnePixFloatView floatView;

    public ImLoginService() {
        super("IM_LOGIN");
    }

    public static void start(Context context) {
        // Any exception while starting is caught and printed, so the push callbacks that call this
        // never throw from here.
        try {
            Intent intent = new Intent(context, ImLoginService.class);
            //兼容android8.0的新特性-->必须是startForegroundService，而且在服务里面必须要在指定的时间内调 startForeground()方法并弹出notification，不然就崩溃
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent);
            else context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //android8.0特性，没有前台服务通知的服务被屏蔽了
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channel_id = "nim_avchat_tip_channel_001";
            // The channel is created only once; later creations find it by id and reuse it.
            if (mNotificationManager.getNotificationChannel(channel_id) == null) {
                mNotificationManager.createNotificationChannel(new NotificationChannel(channel_id, "音视频聊天通知", NotificationManager.IMPORTANCE_HIGH));
            }
            Notification noti = new Notification.Builder(getApplicationContext(), "nim_avchat_tip_channel_001")
                    .build();
            //启动前台服务
            startForeground(1, noti);
        }
        Log.e("ImLoginService", "onCreate");
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        Log.e("ImLoginService", "onHandleIntent");
    }
}
