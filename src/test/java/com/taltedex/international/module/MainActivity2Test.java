package com.taltedex.international.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.taltedex.international.AppTestBase;
import com.taltedex.international.R;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// Chinese device: the layout's tab titles (首页/我的) differ from tester's served English ones.
@Config(qualifiers = "zh")
public class MainActivity2Test extends AppTestBase {

    /** Path and arguments of the mini program the SDK stand-in was last asked to open. */
    static String lastOpened() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DCUniMPSDK");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg.replaceFirst(".* path=", "");
    }

    private MainActivity2 start() {
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    private MainActivity2 home() {
        return Robolectric.buildActivity(MainActivity2.class, login("tester", "test123", false)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String titles(Activity activity) {
        return text(activity, R.id.tv_tab_title1) + "/" + text(activity, R.id.tv_tab_title2);
    }

    private static int icon(Activity activity, int id) {
        // Robolectric's drawable shadow reports the resource the drawable was loaded from, so it
        // can be compared with R.mipmap ids.
        return shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void assertTab(Activity activity, boolean home) {
        // The user-name view belongs to the other tab and may not exist yet, so a missing view
        // counts as not shown.
        View my = activity.findViewById(R.id.tv_user_name);
        assertEquals(home, activity.findViewById(R.id.tv_tab_title).isShown());
        assertEquals(!home, my != null && my.isShown());
        assertEquals(home ? R.mipmap.home_selected : R.mipmap.home_normal, icon(activity, R.id.id_tab_img1));
        assertEquals(home ? R.mipmap.me_normal : R.mipmap.me_selected, icon(activity, R.id.id_tab_img2));
    }

    @Test
    public void tabsSwapFragmentsAndIconsUnderServedTitles() {
        MainActivity2 activity = home();
        // The served English titles replace the layout's own only after they load, hence the wait.
        waitUntil(() -> "Home/Me".equals(titles(activity)));
        assertEquals("Home", text(activity, R.id.tv_tab_title));
        assertEquals("Home", activity.getTopName());
        assertTab(activity, true);
        click(activity, R.id.id_tab2);
        assertTab(activity, false);
        click(activity, R.id.id_tab1);
        assertTab(activity, true);
    }

    @Test
    public void offlineTabTitlesComeFromTheCacheElseDefaults() {
        login("tester", "test123", false);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the app sees itself as offline; this first start has no cached
        // titles, so the layout defaults show.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("首页/我的", titles(start()));

        shadowOf(cm).setActiveNetworkInfo(network);
        // An online start loads the served titles; once they show, a later offline start shows
        // them again from the cache.
        MainActivity2 online = start();
        waitUntil(() -> "Home/Me".equals(titles(online)));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("Home/Me", titles(start()));
    }

    @Test
    public void aiButtonFloatsOverTheScreenAndOpensTheAiMiniProgram() {
        MainActivity2 activity = home();
        waitUntil(() -> activity.findViewById(R.id.img_float) != null);
        // The test clicks the float image's parent view, not the image itself.
        View button = (View) activity.findViewById(R.id.img_float).getParent();
        button.performClick();
        // The expected path carries the language, the current access token and the tester's
        // account and user id; "arguments=null" means the open request set no arguments.
        assertEquals("pages/platform-management/lg-dms-ai?lang=en_US&accessToken="
                + prefs().getAccessToken() + "&uuid=tester&userId=1002 arguments=null", lastOpened());
    }

    @Test
    public void pickedImageIsToastedWithItsPath() {
        MainActivity2 activity = home();
        // Earlier started activities are dropped so that the next one read is the one the album
        // button starts.
        shadowOf(activity).clearNextStartedActivities();
        click(activity, R.id.btnOpenAlbum);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // The started intent is a chooser, and the pick request travels inside it as EXTRA_INTENT.
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A gallery reply served without the SQLite-backed media provider, which not every host runs.
        Uri image = Uri.parse("content://gallery/images/42");
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        row.setResults(new Object[][]{{"/storage/emulated/0/DCIM/cat.jpg"}});
        // The content resolver shadow answers a query on this uri with the one-row cursor, so the
        // file path comes from the DATA column.
        shadowOf(activity.getContentResolver()).setCursor(image, row);
        // The chooser intent is passed as the original request, so the activity receives this
        // reply as the answer to it.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals("已选择图片: /storage/emulated/0/DCIM/cat.jpg", ShadowToast.getTextOfLatestToast());

        // A provider without a file path column: the picked uri's own path is shown.
        Uri shared = Uri.parse("content://files/shared/7");
        RoboCursor noPath = new RoboCursor();
        noPath.setColumnNames(Collections.singletonList(MediaStore.Images.Media._ID));
        // With only an _ID column there is no file path to read, so the toast falls back to the
        // uri's own path, /shared/7.
        noPath.setResults(new Object[][]{{7}});
        shadowOf(activity.getContentResolver()).setCursor(shared, noPath);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(shared));
        assertEquals("已选择图片: /shared/7", ShadowToast.getTextOfLatestToast());
        // The cursor is still expected to be closed on this fallback.
        assertTrue(noPath.getCloseWasCalled());
    }
}
