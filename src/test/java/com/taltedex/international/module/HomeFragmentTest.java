/*
 * Tests the home tab of MainActivity2 as the server's tester and fieldworker accounts see it. It
 * covers menu titles in the two top grids and in the group list, badge counts, the page a tapped
 * menu opens along with its user parameters, and a system notice that shows until it is confirmed.
 * Menus, badges and notices arrive over the network. The checks therefore poll the main looper
 * with waitUntil and count the app's log lines tagged Taltedex as progress markers.
 */
package com.taltedex.international.module;

import static com.taltedex.international.module.MainActivity2Test.lastOpened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltedex.international.AppTestBase;
import com.taltedex.international.R;
import com.taltedex.international.common.ui.AlertDialog;
import com.taltedex.international.utils.CacheManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

// A tall screen leaves room for the group list under the two top grids.
@Config(qualifiers = "h1500dp")
public class HomeFragmentTest extends AppTestBase {

    /**
     * Logs in as tester and builds the main screen from the intent login started, returning its
     * root view.
     */
    private View home() {
        return Robolectric.buildActivity(MainActivity2.class, login("tester", "test123", false)).setup().get()
                .getWindow().getDecorView();
    }

    /** The cell once its list has laid it out after the last data change. */
    private static View cell(View parent, int listId, int position) {
        RecyclerView list = parent.findViewById(listId);
        // The holder stays null until the list has bound and laid out that position, which happens
        // only after the data arrives.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String badge(View cell, int id) {
        TextView badge = cell.findViewById(id);
        // Returns null for a gone badge, else its visibility number and text; a visible badge
        // showing 5 gives "0:5", since View.VISIBLE is 0.
        return badge.getVisibility() == View.GONE ? null : badge.getVisibility() + ":" + badge.getText();
    }

    private static long logged(String text) {
        // Counts every logged message containing the text, so later calls see a larger number as
        // more replies come in.
        return ShadowLog.getLogsForTag("Taltedex").stream().filter(log -> log.msg.contains(text)).count();
    }

    private static List<Dialog> notices() {
        // Only AlertDialog instances count as notices; other dialogs shown meanwhile are left out.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).collect(Collectors.toList());
    }

    @Test
    public void menusFillTheTopGridsAndGroupsInTheUserLanguage() {
        View home = home();
        assertEquals("Approvals", text(cell(home, R.id.rvTop, 1), R.id.tv_title));
        assertEquals("Repairs", text(cell(home, R.id.rvTopII, 2), R.id.tv_title));
        View tools = cell(home, R.id.fragment_home_recyclerView, 1);
        assertEquals("Tools", text(tools, R.id.tvGroupTitle));
        RecyclerView toolMenus = tools.findViewById(R.id.rvGroup);
        // Group menus lay out four to a row.
        assertEquals(4, ((GridLayoutManager) toolMenus.getLayoutManager()).getSpanCount());
        assertEquals("Reports", text(cell(tools, R.id.rvGroup, 2), R.id.tv_title));
        // For tester, the cached second top grid holds three menus.
        assertEquals(3, CacheManager.getHomeMenuData(app).topTaskMenusII.size());
    }

    @Test
    public void badgeShowsOnlyForANonZeroCount() {
        View home = home();
        // Waits for six requestIndex log lines so the counts are in before badges are read; a zero
        // count leaves the badge gone.
        waitUntil(() -> logged("requestIndex:") >= 6);
        assertEquals("0:5", badge(cell(home, R.id.rvTop, 0), R.id.tv_red));
        assertNull(badge(cell(home, R.id.rvTop, 1), R.id.tv_red));
        assertEquals("0:2", badge(cell(home, R.id.rvTopII, 0), R.id.tv_count));
        assertNull(badge(cell(home, R.id.rvTopII, 1), R.id.tv_count));
    }

    @Test
    public void userWithoutTheFirstGridGetsSecondGridBadgesCached() {
        // fieldworker has no first top grid; here three requestIndex lines are awaited, and the
        // cached badge data then holds three entries.
        View home = Robolectric.buildActivity(MainActivity2.class, login("fieldworker", "field123", false)).setup().get()
                .getWindow().getDecorView();
        waitUntil(() -> logged("requestIndex:") >= 3);
        assertEquals("0:2", badge(cell(home, R.id.rvTopII, 0), R.id.tv_count));
        assertEquals(3, CacheManager.getHomeMenuRedHotData(app).size());
    }

    @Test
    public void tappingAMenuOpensItsMiniProgramWithTheUser() {
        cell(home(), R.id.rvTop, 0).performClick();
        // A grid menu opens its page with no user query; the user travels instead as an arguments
        // JSON with language, uuid, account and access token.
        assertEquals("pages/task/list? arguments={\"lang\":\"en_US\",\"uuid\":\"tester\","
                + "\"account\":\"tester\",\"accessToken\":\"" + prefs().getAccessToken() + "\"}", lastOpened());
    }

    @Test
    public void viewsWindowUrlsCarryTheUserInThePath() {
        View platform = cell(home(), R.id.fragment_home_recyclerView, 0);
        // Views-window pages instead carry the user in the url query and pass no arguments object.
        String user = "&lang=en_US&accessToken=" + prefs().getAccessToken() + "&uuid=tester arguments=null";
        cell(platform, R.id.rvGroup, 0).performClick();
        assertEquals("pages/platform-management/views-window?id=7" + user, lastOpened());

        // The same rule holds for a url handed to MainActivity2 in a new-task intent, as a
        // notification would send it.
        Intent open = new Intent(app, MainActivity2.class).putExtra("url", "pages/platform-management/views-window?id=9")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Robolectric.buildActivity(MainActivity2.class, open).setup();
        assertEquals("pages/platform-management/views-window?id=9" + user, lastOpened());
    }

    // The only test that reads tester's notice: it stays unread on the server until the confirm here.
    @Test
    public void noticeShowsOnceInTheUserLanguageAndConfirmMarksItRead() {
        home();
        // The notice arrives after login; one AlertDialog on record means it was shown.
        waitUntil(() -> notices().size() == 1);
        assertEquals("System maintenance", text(notices().get(0).getWindow().getDecorView(), R.id.tvTitle));
        // A second start fetches the notice again (two SystemNoticeBean lines) but shows no new
        // dialog while the saved notice id is set.
        Robolectric.buildActivity(MainActivity2.class).setup();
        waitUntil(() -> logged("SystemNoticeBean") == 2);
        assertEquals(1, notices().size());

        // Clearing the saved id and switching to zh_CN brings the same notice back, now with its
        // Chinese title.
        prefs().saveSystemNoticeId("");
        prefs().saveLangCode("zh_CN");
        Robolectric.buildActivity(MainActivity2.class).setup();
        waitUntil(() -> notices().size() == 2);
        Dialog notice = notices().get(1);
        assertEquals("系统维护通知", text(notice.getWindow().getDecorView(), R.id.tvTitle));
        // Confirm closes the dialog and sends exactly one read=true report.
        notice.findViewById(R.id.btnConfirm).performClick();
        assertFalse(notice.isShowing());
        waitUntil(() -> logged("read=true") == 1);

        // Once the notice is read, clearing the id again no longer brings it back: four fetches,
        // still two dialogs.
        prefs().saveSystemNoticeId("");
        Robolectric.buildActivity(MainActivity2.class).setup();
        waitUntil(() -> logged("SystemNoticeBean") == 4);
        assertEquals(2, notices().size());
    }
}
