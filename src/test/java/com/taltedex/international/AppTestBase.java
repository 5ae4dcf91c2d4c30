package com.taltedex.international;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.taltedex.international.common.ui.LoadingHelper;
import com.taltedex.international.module.LoginActivity;
import com.taltedex.international.server.BackendStub;
import com.taltedex.international.utils.network.prefs.HorsemanPrefs;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the backend stand-in once and points the app at it (before any app class reads
 * UrlConstant), and clears the app's singletons that outlive one test's Application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static {
        System.setProperty("server.url", BackendStub.start(0));
        // Retrofit picks its Android platform (callbacks on the main thread) by the VM name, as on
        // a device; the JVM here is not Dalvik, so say so while Retrofit looks.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    protected Application app;

    @Before
    public void resetApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field singleton = HorsemanPrefs.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        Field dialog = LoadingHelper.class.getDeclaredField("loadingDialog");
        dialog.setAccessible(true);
        dialog.set(null, null);
    }

    protected HorsemanPrefs prefs() {
        return HorsemanPrefs.get(app);
    }

    /** Runs the main looper until the condition holds, while the app's network threads work. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static Intent waitForStarted(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }

    /** Logs in through LoginActivity as a user who has agreed before; returns the started intent. */
    protected Intent login(String account, String password, boolean remember) {
        prefs().saveAgreement(true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.accountEt, account);
        type(activity, R.id.passwordEt, password);
        ((CheckBox) activity.findViewById(R.id.agree_checkBox)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.rememberPwd_checkBox)).setChecked(remember);
        shadowOf(activity).clearNextStartedActivities();
        click(activity, R.id.loginBtn);
        return waitForStarted(activity);
    }
}
