/*
 * Shows one fixed web page in a WebView under a toolbar titled "UKM". configureWebView attaches
 * the clients before the page is loaded: the page client shows the progress bar while a page
 * loads, hides it when the page finishes or an error arrives, and keeps every followed link inside
 * this WebView. A touch listener consumes multi-finger gestures and pins the x of single-finger
 * events to where the finger went down, so the page scrolls only vertically.
 */
package org.tordedor.kemenkop.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.tordedor.kemenkop.R;

public class FragmentUkmURL extends Fragment {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * X position of the latest ACTION_DOWN, reused for every later event of the same gesture.
     */
    private float lastTouchX;

    /**
     * Keeps the Context it is given and overrides no WebChromeClient callback, so it behaves like
     * the default client.
     */
    private class ContextChromeClient extends WebChromeClient {
        Context context;

        public ContextChromeClient(Context context) {
            super();
            this.context = context;
        }
    }

    private void configureWebView() {
        webView.setWebChromeClient(new FragmentUkmURL.ContextChromeClient(getActivity()));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressLint("RestrictedApi")
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //hide progress
                progressBar.setVisibility(View.GONE);
            }

            @Override
            @SuppressLint("RestrictedApi")
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //show progress
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            @SuppressLint("RestrictedApi")
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // An error hides the progress bar just as a finished page does.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing the link to another app.
                webView.loadUrl(url);

                return true;
            }
        });
        //clears all cached previous data
        webView.clearCache(true);
        // History is cleared as well, so the back stack starts with the page loaded in
        // onCreateView.
        webView.clearHistory();
        //enables javascript execution
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        //disallow horizontal movement of WebView
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any event with two or more pointers is consumed here and never reaches the
                // WebView, so pinch gestures do not zoom the page.
                if (event.getPointerCount() > 1) {
                    //Multi touch detected
                    return true;
                }

                // Example: a finger down at x 120 then moved to x 300, y 500 reaches the WebView
                // as a move to x 120, y 500, so only vertical scrolling remains.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // save the x
                        lastTouchX = event.getX();
                    }
                    break;
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        // set x so that it doesn't move
                        event.setLocation(lastTouchX, event.getY());
                    }
                    break;
                }

                // Returning false passes the possibly rewritten event on to the WebView's own
                // handling.
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, root);

        toolbar.setTitle("UKM");

        webView.getSettings().setJavaScriptEnabled(true);

        configureWebView();

        // Loaded last, after configureWebView, so the progress and link handling already apply to
        // this first page.
        webView.loadUrl("https://portal.example/pages/index.html");

        return root;
    }
}
