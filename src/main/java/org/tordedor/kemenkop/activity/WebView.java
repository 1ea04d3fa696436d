/*
 * Shows the page named by the "url" intent extra in a JavaScript-enabled WebView, with the "title"
 * extra as the toolbar title. A WebViewClient toggles the progress bar as each page starts and
 * finishes, and the up arrow finishes the activity.
 */
package org.tordedor.kemenkop.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.tordedor.kemenkop.R;

/**
 * Opens the "url" extra in a WebView under a toolbar titled with the "title" extra; the progress
 * bar shows while a page loads.
 */
public class WebView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final ProgressBar progressBar = findViewById(R.id.progressBar);
        android.webkit.WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a client also keeps link navigation inside this WebView instead of handing it to
        // another app. The callbacks fire for every page, so the bar shows again on each followed
        // link.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
