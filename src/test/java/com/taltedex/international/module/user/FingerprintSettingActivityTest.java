/*
 * Checks the fingerprint-login switch screen, reached as a user would reach it: log in, open
 * MainActivity2's second tab, tap the fingerprint row, then build the settings activity from the
 * intent that tap started. Device support is set through the BiometricManager shadow before the
 * screen is built. Turning the switch on starts a verification screen for a result, and when that
 * success is fed back to settings the feature is on; turning it off clears the stored owner.
 */
package com.taltedex.international.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import com.taltedex.international.AppTestBase;
import com.taltedex.international.R;
import com.taltedex.international.module.MainActivity2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

public class FingerprintSettingActivityTest extends AppTestBase {

    private ActivityController<FingerprintSettingActivity> settings(boolean supported) {
        login("admin", "123456", false);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class)))
                .setCanAuthenticate(supported);
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        click(main, R.id.id_tab2);
        click(main, R.id.ll_finger);
        ActivityController<FingerprintSettingActivity> controller = Robolectric.buildActivity(
                FingerprintSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        shadowOf(main).clearNextStartedActivities();
        return controller;
    }

    @Test
    public void switchOnVerifiesFingerprintAndOffClearsIt() {
        ActivityController<FingerprintSettingActivity> controller = settings(true);
        FingerprintSettingActivity activity = controller.get();
        assertFalse(activity.fingerSwitch.isChecked());
        // Turning the switch on starts the verification screen for a result, with request code
        // 101.
        activity.fingerSwitch.performClick();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FingerprintVerificationActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(101, request.requestCode);

        FingerprintVerificationActivity verification =
                Robolectric.buildActivity(FingerprintVerificationActivity.class, request.intent).setup().get();
        // The prompt shadow reports success to the running prompt, and idling the main looper runs
        // the callbacks it posted before the checks.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(verification.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verification).getResultCode());
        // The verification screen itself stores the logged-in account as the fingerprint owner.
        assertEquals("admin", prefs().getFingerprint());

        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(verification).getResultIntent());
        assertEquals(app.getString(R.string.finger_open_success), ShadowToast.getTextOfLatestToast());
        // Unchecking by hand and then cycling the lifecycle shows that the switch is set again
        // from saved preferences when the screen comes back.
        activity.fingerSwitch.setChecked(false);
        controller.pause().stop().restart().start().resume();
        assertTrue(activity.fingerSwitch.isChecked());
        assertTrue(prefs().isOpenFingerprintLogin());

        // Turning the switch off needs no verification: the owner becomes empty and the login flag
        // false at once.
        activity.fingerSwitch.performClick();
        assertFalse(activity.fingerSwitch.isChecked());
        assertEquals("", prefs().getFingerprint());
        assertFalse(prefs().isOpenFingerprintLogin());
    }

    @Test
    public void switchReturnsOffWithoutSupport() {
        FingerprintSettingActivity activity = settings(false).get();
        // Without support the tap is undone, a toast explains why, no verification starts and
        // nothing is saved.
        activity.fingerSwitch.performClick();
        assertFalse(activity.fingerSwitch.isChecked());
        assertEquals(app.getString(R.string.finger_unsupport), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals("", prefs().getFingerprint());
    }
}
