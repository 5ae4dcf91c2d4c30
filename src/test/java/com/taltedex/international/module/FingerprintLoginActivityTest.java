package com.taltedex.international.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.taltedex.international.AppTestBase;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBiometricPrompt;

public class FingerprintLoginActivityTest extends AppTestBase {

    /** A user who logged in before and turned fingerprint login on. */
    private HorsemanPrefs fingerprintUser() {
        login("admin", "123456", false);
        HorsemanPrefs prefs = prefs();
        prefs.saveFingerprint("admin");
        return prefs;
    }

    @Test
    public void passedFingerprintLogsInAgainAndOpensMain() {
        HorsemanPrefs prefs = fingerprintUser();
        String oldToken = prefs.getToken();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(FingerprintLoginActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        FingerprintLoginActivity activity = Robolectric.buildActivity(FingerprintLoginActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(MainActivity2.class.getName(), waitForStarted(activity).getComponent().getClassName());
        assertNotEquals(oldToken, prefs.getToken());
    }

    @Test
    public void offlineFingerprintOpensMainWithoutLogin() {
        HorsemanPrefs prefs = fingerprintUser();
        String oldToken = prefs.getToken();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        FingerprintLoginActivity activity = Robolectric.buildActivity(FingerprintLoginActivity.class).setup().get();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MainActivity2.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(oldToken, prefs.getToken());
    }
}
