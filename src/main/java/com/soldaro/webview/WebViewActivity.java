/*
 * Displays a web page inside the app. onCreate takes the toolbar title and URL from intent extras,
 * turns on JavaScript and DOM storage, and loads the URL. The toolbar's up button acts as back,
 * and PageLoadClient keeps link navigation inside the same view and hides the progress bar.
 */
package com.soldaro.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.ixvilia.tables.R;

import compat.ThemedActivity;

public class WebViewActivity extends ThemedActivity {

    /**
     * Hidden when a page first finishes, and nothing here shows it again for later pages.
     */
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Safe to dereference because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        progressBar = findViewById(R.id.progress);

        Intent intent = getIntent();
        String title = intent.getStringExtra("EXTRA_TITLE");
        // Either extra may be absent, giving a null title or URL.
        String url = intent.getStringExtra("EXTRA_PERMALINK");

        getSupportActionBar().setTitle(title);

        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new PageLoadClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles the toolbar up arrow like the back key, then still defers to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public class PageLoadClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in this same view and returns true, so navigation never leaves the
            // app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favIcon) {
            // Only defers to the superclass; the progress bar is not shown again here.
            super.onPageStarted(view, url, favIcon);
        }
    }
}
