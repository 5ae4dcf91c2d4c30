/*
 * Checks that a connectivity broadcast updates the state HttpNetUtil reports, first with no active
 * network and then with the original one restored.
 */
package com.taltedex.international.utils.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.taltedex.international.AppTestBase;

import org.junit.Test;

public class NetWorkReceiverTest extends AppTestBase {

    private void broadcast() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast to receivers before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityBroadcastUpdatesNetworkState() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // A null active network stands for being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        broadcast();
        assertFalse(HttpNetUtil.isConnected());

        shadowOf(cm).setActiveNetworkInfo(connected);
        broadcast();
        assertTrue(HttpNetUtil.isConnected());
    }
}
