/*
 * Robolectric test of WebViewActivity. It starts the activity with title and permalink extras,
 * then checks the action bar title, the loaded URL and the progress view. It then drives the
 * WebViewClient through a link and a page finish, and presses up.
 */
package com.soldaro.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvilia.tables.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsThePageKeepsLinksInsideAndHidesTheProgress() {
        String url = "https://github.com/bumptech/glide/blob/master/LICENSE";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("EXTRA_TITLE", "Glide").putExtra("EXTRA_PERMALINK", url);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("Glide", activity.getSupportActionBar().getTitle());
        // The permalink extra is loaded straight away, while the progress view stays visible.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A return of true means the client took the link itself, and it loaded the link in the
        // same WebView, as the next line checks.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://github.com/bumptech/glide"));
        assertEquals("https://github.com/bumptech/glide", shadowOf(webView).getLastLoadedUrl());
        // Finishing the page hides the progress view.
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());

        // Up in the action bar finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
