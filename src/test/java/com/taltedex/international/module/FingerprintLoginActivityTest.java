/*
 * Tests fingerprint login for a user who logged in once and turned it on. A passed fingerprint
 * with a network logs in again and opens MainActivity2 with a new token. Offline, it opens
 * MainActivity2 and keeps the old token. When the login call gets an error status, it shows the
 * failure toast and starts nothing. Robolectric's biometric prompt shadow stands in for the user's
 * finger.
 */
package com.taltedex.international.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.taltedex.international.AppTestBase;
import com.taltedex.international.R;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;
import com.taltedex.international.utils.retrofit.APIService;
import com.taltedex.international.utils.retrofit.ApiFactory;
import com.taltedex.international.utils.retrofit.http.OKHttpFactory;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBiometricPrompt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FingerprintLoginActivityTest extends AppTestBase {

    /** A user who logged in before and turned fingerprint login on. */
    private HorsemanPrefs fingerprintUser() {
        // A real login first leaves a token in prefs for the tests to compare against;
        // saveFingerprint then marks admin for fingerprint login.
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
        // With fingerprint login on, the ordinary login screen forwards to the fingerprint screen
        // at once.
        assertEquals(FingerprintLoginActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        FingerprintLoginActivity activity = Robolectric.buildActivity(FingerprintLoginActivity.class).setup().get();
        // Drops intents from setup so waitForStarted waits for the one the login reply triggers.
        shadowOf(activity).clearNextStartedActivities();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(MainActivity2.class.getName(), waitForStarted(activity).getComponent().getClassName());
        // A different token shows that the app really logged in again.
        assertNotEquals(oldToken, prefs.getToken());
    }

    @Test
    public void offlineFingerprintOpensMainWithoutLogin() {
        HorsemanPrefs prefs = fingerprintUser();
        String oldToken = prefs.getToken();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        FingerprintLoginActivity activity = Robolectric.buildActivity(FingerprintLoginActivity.class).setup().get();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // No network call is waited for here, so one idle of the main looper is enough before
        // reading the started activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(MainActivity2.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The unchanged token shows that no login request replaced it.
        assertEquals(oldToken, prefs.getToken());
    }

    @Test
    public void loginAnsweredWithAnErrorStatusShowsFailureAndStays() throws Exception {
        fingerprintUser();
        // The login goes to a path the server answers with 404, so the call has no parsed body.
        Field service = ApiFactory.class.getDeclaredField("apiService");
        service.setAccessible(true);
        // Puts in a service whose base url ends in gone/, so every call lands on an unknown path;
        // ApiFactory hands out this instance until the field is reset.
        service.set(null, new Retrofit.Builder().baseUrl(System.getProperty("server.url") + "gone/")
                .client(OKHttpFactory.INSTANCE.getOkHttpClient()).addConverterFactory(GsonConverterFactory.create())
                .build().create(APIService.class));
        try {
            FingerprintLoginActivity activity = Robolectric.buildActivity(FingerprintLoginActivity.class).setup().get();
            shadowOf(activity).clearNextStartedActivities();
            ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
            waitForToast(app.getString(R.string.login_failed));
            // The failed login leaves the fingerprint screen without starting another activity.
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // Setting the field back to null makes ApiFactory build the normal service again for
            // later tests.
            service.set(null, null);
        }
    }
}
