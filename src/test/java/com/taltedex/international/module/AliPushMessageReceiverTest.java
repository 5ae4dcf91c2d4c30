/*
 * Feeds a push broadcast straight into AliPushMessageReceiver and checks two things: with an empty
 * running-process list it posts nothing, and with the process list restored it posts a
 * notification on an existing channel. That notification opens MainActivity2 in a fresh task,
 * where the pushed page is opened with the user's language, token, account and id appended.
 */
package com.taltedex.international.module;

import static com.taltedex.international.module.MainActivity2Test.lastOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.taltedex.international.AppTestBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AliPushMessageReceiverTest extends AppTestBase {

    /**
     * Builds the broadcast the receiver reads: title and summary extras, plus an extraMap whose
     * url entry is the page to open.
     */
    private void push() {
        HashMap<String, String> extras = new HashMap<>();
        extras.put("url", "pages/message/list?");
        new AliPushMessageReceiver().onReceive(app, new Intent(MessageReceiver.ACTION_RECEIVE)
                .putExtra("title", "New task").putExtra("summary", "Please check").putExtra("extraMap", extras));
    }

    @Test
    public void pushInFrontPostsANotificationThatOpensItsUrl() {
        login("tester", "test123", false);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ActivityManager activities = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Copies the current process list so it can be put back after the empty-list case.
        List<ActivityManager.RunningAppProcessInfo> inFront = new ArrayList<>(activities.getRunningAppProcesses());
        shadowOf(activities).setProcesses(new ArrayList<>());
        push();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        shadowOf(activities).setProcesses(inFront);
        push();
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The receiver must have created the channel the notification names.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals("New task", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Please check", notification.extras.getString(Notification.EXTRA_TEXT));

        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity2.class.getName(), open.getComponent().getClassName());
        // The two flags together start a fresh task for MainActivity2, dropping any activities
        // already in it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, open.getFlags());
        Robolectric.buildActivity(MainActivity2.class, open).setup();
        // lastOpened shows the pushed url with lang, accessToken, uuid and userId added after its
        // trailing '?', and no arguments object.
        assertEquals("pages/message/list?lang=en_US&accessToken="
                + prefs().getAccessToken() + "&uuid=tester&userId=1002 arguments=null", lastOpened());
    }
}
