/*
 * Walks the app's launch path as a single JUnit test: every activity the previous one starts is
 * rebuilt from its intent, and the visible texts of each screen go to standard output. The flow
 * needs the agreement dialog to be up on the login screen and the login click to start the next
 * activity asynchronously.
 */
package com.taltedex.international;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltedex.international.module.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app here (README: mvn test -Dtest=AppLauncher): IndexActivity under Robolectric against
 * the backend stand-in, agrees, logs in as admin and prints each screen's texts.
 */
public class AppLauncher extends AppTestBase {

    @Test
    public void launch() {
        Activity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Robolectric only records the intent IndexActivity starts; it does not launch it, so show
        // builds that activity by hand.
        Intent next = shadowOf(activity).getNextStartedActivity();
        activity = show(next);
        print(activity.getWindow().getDecorView());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        type(activity, R.id.accountEt, "admin");
        type(activity, R.id.passwordEt, "123456");
        ((CheckBox) activity.findViewById(R.id.agree_checkBox)).setChecked(true);
        // Drops intents queued during setup so waitForStarted sees only the one the login click
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        click(activity, R.id.loginBtn);
        Activity main = show(waitForStarted(activity));
        RecyclerView menus = main.findViewById(R.id.rvTop);
        // The top menu list fills after a network reply, so printing earlier would miss the menu
        // texts.
        waitUntil(() -> menus.getAdapter() != null && menus.getChildCount() > 0);
        print(main.getWindow().getDecorView());
    }

    private Activity show(Intent intent) {
        System.out.println("opened " + intent.getComponent().getShortClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) loadClass(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Wraps the checked exception so an unknown class name fails the test at once.
     */
    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, buttons and edit fields included, prints its text; empty texts
        // are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
