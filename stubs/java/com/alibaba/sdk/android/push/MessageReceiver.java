/**
 * Stand-in for the Alibaba push SDK's MessageReceiver (not served by any registry here). The real
 * push service is not present; this receiver turns a broadcast carrying a push into the callbacks
 * below. Extras: "type" ("notification" when absent, or "message"), "title", "summary" and, for
 * a notification, "extraMap" (a HashMap of String to String).
 */
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";

    @Override
    @SuppressWarnings("unchecked")
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if (type == null) {
            type = "notification";
        }
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        if ("notification".equals(type)) {
            Serializable extra = intent.getSerializableExtra("extraMap");
            Map<String, String> extraMap = extra instanceof Map
                    ? (Map<String, String>) extra : new HashMap<String, String>();
            onNotification(context, title, summary, extraMap);
        } else if ("message".equals(type)) {
            onMessage(context, new CPushMessage(title, summary));
        }
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    protected void onMessage(Context context, CPushMessage message) {
    }

    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
    }

    protected void onNotificationRemoved(Context context, String messageId) {
    }

    protected void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
    }
}
