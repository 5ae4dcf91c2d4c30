/*
 * Tests the launch screen's routing. It finishes itself and starts either LoginActivity or
 * MainActivity2, chosen by the remember flag and the age of the saved token timestamp. A
 * remembered login also restores the token, access token, agreement and language before the main
 * screen opens.
 */
package com.taltedex.international.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.taltedex.international.AppTestBase;
import com.taltedex.international.R;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class IndexActivityTest extends AppTestBase {

    /**
     * One day in milliseconds, 86,400,000; the long literal keeps 30 * DAY, 2,592,000,000, from
     * overflowing int.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private String launch() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        // Returns the class name of the activity the launch screen started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void freshInstallOpensLogin() {
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void rememberedWithoutTimestampSavesItAndOpensLogin() {
        prefs().saveRememberAccount(true);
        long before = System.currentTimeMillis();
        assertEquals(LoginActivity.class.getName(), launch());
        // A missing timestamp is filled with the launch time.
        assertTrue(prefs().getTokenTimestamp() >= before);
    }

    @Test
    public void tokenExpiresAtThirtyDays() {
        login("admin", "123456", true);
        HorsemanPrefs prefs = prefs();
        // A token exactly 30 days old counts as expired, giving the login screen plus the TokenTip
        // toast, while 29 days still opens the main screen.
        prefs.saveTokenTimestamp(System.currentTimeMillis() - 30 * DAY);
        assertEquals(LoginActivity.class.getName(), launch());
        assertEquals(app.getString(R.string.TokenTip), ShadowToast.getTextOfLatestToast());

        prefs.saveTokenTimestamp(System.currentTimeMillis() - 29 * DAY);
        assertEquals(MainActivity2.class.getName(), launch());
    }

    @Test
    public void rememberedLoginRestoresCachedTokens() {
        login("tester", "test123", true);
        HorsemanPrefs prefs = prefs();
        String token = prefs.getToken();
        // Wipes the tokens, language and agreement so the launch must restore them: the cached
        // token, a non-empty access token, agreement true and tester's en_US.
        prefs.saveToken(null);
        prefs.saveAccessToken(null);
        prefs.saveLangCode("zh_CN");
        prefs.saveAgreement(false);

        assertEquals(MainActivity2.class.getName(), launch());
        assertEquals(token, prefs.getToken());
        assertTrue(prefs.getAccessToken().length() > 0);
        assertTrue(prefs.getAgreement());
        assertEquals("en_US", prefs.getLangCode());
    }
}
