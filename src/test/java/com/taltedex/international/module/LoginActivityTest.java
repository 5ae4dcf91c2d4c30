/*
 * Tests the login screen against the server's accounts. It covers the agreement dialog until
 * agreed, leaving on disagree, and a successful login that saves credentials and caches login and
 * user data. It also covers the server's error text on a wrong password, the local checks that
 * stop a request, and a remembered account filled in on the next start. AppTestBase resets the
 * shared singletons before each test.
 */
package com.taltedex.international.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import com.taltedex.international.AppTestBase;
import com.taltedex.international.R;
import com.taltedex.international.utils.CacheManager;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {

    /**
     * Builds and resumes the login screen with no intent extras.
     */
    private LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void agreementDialogUntilAgreed() {
        LoginActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no agreement stored, starting the screen shows the agreement dialog.
        assertTrue(dialog instanceof AgreementAlertDialog && dialog.isShowing());
        dialog.findViewById(R.id.btnAgree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs().getAgreement());
        assertFalse(activity.isFinishing());

        // Clears the recorded dialogs so the second start can prove none appears once agreed.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeLeavesTheApp() {
        prefs().saveAgreement(false);
        LoginActivity activity = start();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDisagree).performClick();
        // Disagreeing finishes the screen and leaves the agreement false.
        assertTrue(activity.isFinishing());
        assertFalse(prefs().getAgreement());
    }

    @Test
    public void rightPasswordSavesLoginAndOpensMain() {
        Intent next = login("admin", "123456", false);
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        HorsemanPrefs prefs = prefs();
        assertEquals("admin", prefs.getAccount());
        // The password is stored even with remember off.
        assertEquals("123456", prefs.getPwd());
        assertFalse(prefs.getRememberAccount());
        // admin's saved language is zh_CN, unlike tester's en_US in the other tests.
        assertEquals("zh_CN", prefs.getLangCode());
        assertTrue(prefs.getToken().length() > 0);
        // The token timestamp is set at login, so it lies within the last minute.
        assertTrue(System.currentTimeMillis() - prefs.getTokenTimestamp() < 60000);
        // The token in prefs matches the cached login data, and user id 1001 comes from the cached
        // user data.
        assertEquals(prefs.getToken(), CacheManager.getLoginData(app).data.token);
        assertEquals("1001", CacheManager.getUserData(app).userId);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        prefs().saveAgreement(true);
        LoginActivity activity = start();
        type(activity, R.id.accountEt, "admin");
        type(activity, R.id.passwordEt, "50%off");
        ((CheckBox) activity.findViewById(R.id.agree_checkBox)).setChecked(true);
        click(activity, R.id.loginBtn);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server rejects this password, and its two-language message becomes the toast word
        // for word.
        assertEquals("用户名或密码错误 / Wrong account or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // A rejected login stores no token.
        assertNull(prefs().getToken());
    }

    @Test
    public void loginNeedsBothFieldsAndTheAgreementTick() {
        prefs().saveAgreement(true);
        LoginActivity activity = start();
        type(activity, R.id.accountEt, "admin");
        // With the password empty, the field check shows its toast before any request.
        click(activity, R.id.loginBtn);
        assertEquals(app.getString(R.string.login_check_string_trim), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.passwordEt, "123456");
        // Both fields filled but the agreement box unticked gives a different toast, and no
        // activity starts.
        click(activity, R.id.loginBtn);
        assertEquals(app.getString(R.string.login_tip3), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rememberedAccountIsFilledAndPasswordCanBeShown() {
        // A login with remember on stores what the next start fills in.
        login("admin", "123456", true);
        LoginActivity activity = start();
        EditText password = activity.findViewById(R.id.passwordEt);
        assertEquals("admin", ((EditText) activity.findViewById(R.id.accountEt)).getText().toString());
        assertEquals("123456", password.getText().toString());
        assertTrue(((CheckBox) activity.findViewById(R.id.rememberPwd_checkBox)).isChecked());

        // showPwdBtn switches the password field between plain and masked text on each click.
        click(activity, R.id.showPwdBtn);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(activity, R.id.showPwdBtn);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
