/*
 * Checks that the web page screen, reached from the user-agreement entry on the main screen's
 * second tab, loads the URL and shows the title its intent carries, and that its progress bar
 * follows page progress.
 */
package com.taltedex.international.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltedex.international.AppTestBase;
import com.taltedex.international.R;
import com.taltedex.international.module.MainActivity2;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebViewActivityTest extends AppTestBase {

    @Test
    public void loadsUrlWithTitleAndProgress() {
        // The intent login returns is ignored; the main screen is built without it.
        login("admin", "123456", false);
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        click(main, R.id.id_tab2);
        click(main, R.id.ll_user_agreement);
        Intent intent = shadowOf(main).getNextStartedActivity();

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The web view must have loaded exactly the url extra that the main screen put into the
        // intent.
        assertEquals(intent.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
        assertEquals(intent.getStringExtra("title"),
                ((TextView) activity.findViewById(R.id.tv_title_base)).getText().toString());

        ProgressBar progress = activity.findViewById(R.id.progressBar1);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        // Drives the app's own chrome client by hand: at 40 the bar is visible and shows 40, and
        // at 100 it is gone.
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }
}
