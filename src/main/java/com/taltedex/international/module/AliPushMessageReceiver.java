/*
 * Receives push callbacks from the Alibaba Cloud push SDK, logs each one, and turns onNotification
 * into a local system notification. createNotificationChannel makes sure the "foreground_channel"
 * channel exists on Android O and later. It then builds a tap intent that opens MainActivity2 with
 * the push's "url" extra and posts the notification only when isAppForeground finds the app's main
 * process in the foreground. Everything in that path runs inside one try block, so a failure is
 * logged and does not propagate into the SDK.
 */
package com.taltedex.international.module;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.taltedex.international.R;

import java.util.List;
import java.util.Map;

/**
 * 阿里云推送
 */
public class AliPushMessageReceiver extends MessageReceiver {
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.v("AliPushMessageReceiver", "onNotification 标题:" + title + "  内容:" + summary + "   map:" + extraMap.toString());
        // This is the only callback that posts anything; the others only log.
        createNotificationChannel(context, title, summary, extraMap);
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Log.v("AliPushMessageReceiver", "onMessage title: " + cPushMessage.getTitle());
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        Log.v("AliPushMessageReceiver", "onNotificationOpened title:" + title + "  summary:" + summary + "   extraMap:" + extraMap);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        Log.v("AliPushMessageReceiver", "onNotificationClickedWithNoAction title:" + title + "  summary:" + summary + "   extraMap:" + extraMap);
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        Log.v("AliPushMessageReceiver", "onNotificationRemoved messageId:" + messageId);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        Log.v("AliPushMessageReceiver", "onNotificationReceivedInApp title:" + title + "  summary:" + summary + "   openActivity:" + openActivity + "   openUrl:" + openUrl + "     map:" + extraMap);
    }

    public void createNotificationChannel(Context context, String title, String content,  Map<String, String> map) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                Log.v("", "创建通知频道");
                // The importance is high, which lets the notification show as a heads-up; creating
                // the channel again with the same id has no effect on the existing one.
                NotificationChannel channel = new NotificationChannel("foreground_channel", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }

            // 创建点击通知后的意图
            Intent intent = new Intent(context, MainActivity2.class);
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // replaces any existing task with a fresh MainActivity2.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // If the push carries no "url" key, the extra is null.
            intent.putExtra("url", map.get("url"));
            // The request code stays 10000 on every call, so each new notification reuses the same
            // PendingIntent and FLAG_UPDATE_CURRENT swaps in the latest "url". FLAG_IMMUTABLE
            // meets the mutability flag that Android 12 requires.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Log.v("", "创建通知构建器");
            // 创建通知构建器
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "foreground_channel")
                    .setSmallIcon(R.mipmap.ic_launcher_foreground)
                    .setContentTitle(title == null?"":title)
                    .setContentText(content == null?"":content)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent) // 设置点击通知后的意图
                    .setAutoCancel(true); // 设置自动取消通知

            // In the background nothing is posted here.
            if (isAppForeground(context)) {
                Log.v("", "在前台时显示通知");
                // With the fixed id 1, a new notification replaces the one still showing instead
                // of stacking.
                notificationManager.notify(1, builder.build());
            }
        } catch (Exception e) {
            Log.v("", "在前台时显示通知失败：" + e);
        }
    }


    // 判断APP是否处于前台
    private boolean isAppForeground(Context context) {
        // Returns true only for a foreground process whose name equals the package name, so a
        // separately named process such as "pkg:push" never counts.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            // A null list, meaning no processes are reported, is treated as background.
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

}
