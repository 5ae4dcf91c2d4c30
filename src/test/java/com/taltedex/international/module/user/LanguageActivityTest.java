/*
 * Checks, under the zh resources, that choosing a language on LanguageActivity saves it on the
 * server and moves the check mark to it. The screen is opened from MainActivity2's language row,
 * and marked reads the check marks from the laid-out rows.
 */
package com.taltedex.international.module.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltedex.international.AppTestBase;
import com.taltedex.international.R;
import com.taltedex.international.bean.LanguageBean;
import com.taltedex.international.module.MainActivity2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "zh")
public class LanguageActivityTest extends AppTestBase {

    private LanguageActivity open(Intent intent) {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        // The two language rows load after creation, so callers get the screen only once both are
        // in dataList.
        waitUntil(() -> activity.dataList.size() == 2);
        return activity;
    }

    /** Codes whose row shows the check mark. */
    private static List<String> marked(LanguageActivity activity) {
        RecyclerView rv = activity.mRecyclerView;
        // The RecyclerView gets no layout pass of its own here, so it is measured and laid out at
        // 1000 by 1000 to create the row view holders read below.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < activity.dataList.size(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            if (row.findViewById(R.id.iv_language_item_selected).getVisibility() == View.VISIBLE) {
                codes.add(activity.dataList.get(i).code);
            }
        }
        return codes;
    }

    @Test
    public void tapSavesTheOtherLanguageOnTheServer() {
        login("linguist", "lang123", false);
        String saved = prefs().getLangCode();
        // The language not currently saved is chosen, so the tap always changes it.
        String other = "zh_CN".equals(saved) ? "en_US" : "zh_CN";
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        click(main, R.id.id_tab2);
        click(main, R.id.ll_language);
        Intent intent = shadowOf(main).getNextStartedActivity();
        LanguageActivity activity = open(intent);
        TextView title = activity.findViewById(R.id.tv_title_base);
        assertEquals(intent.getStringExtra("title"), title.getText().toString());
        assertEquals(List.of(saved), marked(activity));

        int pos = activity.dataList.get(0).code.equals(other) ? 0 : 1;
        activity.mRecyclerView.findViewHolderForAdapterPosition(pos).itemView.performClick();
        waitUntil(() -> app.getString(R.string.saveSuccess).equals(ShadowToast.getTextOfLatestToast()));
        // The title is relabelled in the newly chosen language.
        waitUntil(() -> (other.equals("en_US") ? "Language" : "语言").equals(title.getText().toString()));
        assertEquals(other, prefs().getLangCode());
        assertEquals(List.of(other), marked(activity));

        // The local code is set back and the user logs in again; getting the chosen code back
        // shows it came from the server.
        prefs().saveLangCode(saved);
        login("linguist", "lang123", false);
        assertEquals(other, prefs().getLangCode());
        assertEquals(List.of(other), marked(open(intent)));
    }
}
