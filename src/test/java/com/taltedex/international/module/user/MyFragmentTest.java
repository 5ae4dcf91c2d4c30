/*
 * Checks the user tab of MainActivity2: the user details it shows online and, from the cache,
 * offline; the rows that open the language, fingerprint, privacy policy and user agreement
 * screens; and logout. Each test logs in first, then builds MainActivity2 and switches to the
 * second tab.
 */
package com.taltedex.international.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.taltedex.international.AppTestBase;
import com.taltedex.international.R;
import com.taltedex.international.bean.UserResponse;
import com.taltedex.international.common.WebViewActivity;
import com.taltedex.international.module.LoginActivity;
import com.taltedex.international.module.MainActivity2;
import com.taltedex.international.utils.CacheManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFragmentTest extends AppTestBase {

    private MainActivity2 myTab() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        click(main, R.id.id_tab2);
        return main;
    }

    private static String text(MainActivity2 main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a row and checks the class of the activity it started; each call takes that intent
     * off the shadow's queue, so successive calls see successive rows.
     */
    private static Intent open(MainActivity2 main, int row, Class<?> expected) {
        click(main, row);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void showsUserAndRowsOpenTheirScreens() {
        login("admin", "123456", false);
        MainActivity2 main = myTab();
        // The user's details arrive after the tab opens, hence the wait; the account shown is the
        // login name.
        waitUntil(() -> "管理员".equals(text(main, R.id.tv_user_name)));
        assertEquals("admin@taltedex.example", text(main, R.id.tv_user_email));
        assertEquals("admin", text(main, R.id.tvSwitchAccounts));

        // The language screen is given the row's label as its title.
        assertEquals(text(main, R.id.languageTv),
                open(main, R.id.ll_language, LanguageActivity.class).getStringExtra("title"));
        open(main, R.id.ll_finger, FingerprintSettingActivity.class);
        Intent web = open(main, R.id.ll_privacy_policy, WebViewActivity.class);
        assertEquals("https://privacy-b.example/PrivacyPolicy.html", web.getStringExtra("url"));
        assertEquals(text(main, R.id.tv_privacy_policy), web.getStringExtra("title"));
        web = open(main, R.id.ll_user_agreement, WebViewActivity.class);
        assertEquals("https://privacy-b.example/UserAgreement.html", web.getStringExtra("url"));
        assertEquals(text(main, R.id.tv_user_agreement), web.getStringExtra("title"));
    }

    @Test
    public void logoutClearsAccountAndRestartsLogin() {
        login("admin", "123456", true);
        MainActivity2 main = myTab();
        Intent next = open(main, R.id.ll_logout, LoginActivity.class);
        // The flags must be exactly these two, so the login screen starts in a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // Logout empties the saved account and password and removes both tokens.
        assertEquals("", prefs().getAccount());
        assertEquals("", prefs().getPwd());
        assertNull(prefs().getToken());
        assertNull(prefs().getAccessToken());
    }

    @Test
    public void offlineShowsCachedUser() {
        login("tester", "test123", false);
        UserResponse cached = CacheManager.getUserData(app);
        cached.name = "Cached Tester";
        CacheManager.saveUserData(app, cached);
        // With the cached name changed and no active network, the tab can only show the name it
        // reads from the cache.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        MainActivity2 main = myTab();
        // No wait is needed here: the cached user shows as soon as the tab opens.
        assertEquals("Cached Tester", text(main, R.id.tv_user_name));
        assertEquals("tester@taltedex.example", text(main, R.id.tv_user_email));
    }
}
