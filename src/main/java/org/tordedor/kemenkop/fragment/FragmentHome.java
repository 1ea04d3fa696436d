/*
 * Shows a fixed web page in a WebView under a titled toolbar, with a progress bar that follows
 * page loads. setupWebView installs a client that keeps every link inside the WebView, clears
 * cache and history, turns on JavaScript and zoom controls, and adds a touch listener. That
 * listener swallows multi-pointer gestures and pins each drag to the x position where it began, so
 * only vertical movement reaches the page. onCreateView binds the views, configures the WebView
 * and then loads the page.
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

public class FragmentHome extends Fragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * x of the last ACTION_DOWN, reused by the touch listener for the later events of the same
     * gesture.
     */
    private float touchX;

    private void setupWebView()
    {
        // The chrome client adds no behaviour over the default; it only stores a context.
        webView.setWebChromeClient(new HomeChromeClient(getActivity()));
        webView.setWebViewClient(new WebViewClient(){

            @SuppressLint("RestrictedApi")
            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is shown on each page start and hidden on finish or on an error, so
                // every redirect shows it again.
                progressBar.setVisibility(View.GONE);
            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @SuppressLint("RestrictedApi")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
            }

            // Loading the url here and returning true keeps every link inside this WebView instead
            // of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                webView.loadUrl(url);
                return true;
            }

        });
        // Runs before the first load, so the first page is not served from the WebView cache and
        // there is no earlier history to go back to.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A gesture with two or more pointers is consumed here and never reaches the
                // WebView, so pinch gestures do not reach the page.
                if(event.getPointerCount()>1){
                    //Multi touch detected
                    return true;
                }

                // Example: a drag that goes down at x=120 and moves to x=300 is delivered with
                // x=120 on every move and on the release, so only the vertical change reaches the
                // WebView.
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN: {
                        // save the x
                        touchX = event.getX();
                    }
                    break;

                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        // set x so that it doesn't move
                        event.setLocation(touchX, event.getY());
                    }
                    break;
                }
                // Returning false lets the WebView handle the adjusted event as usual.
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, rootView);
        toolbar.setTitle("Home");
        // Enable Javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // force links and redirects to open in the WebView instead of in a browser
        setupWebView();
        final String webUrl = "http://www.ministry.example/";
        webView.loadUrl(webUrl);

        return rootView;
    }

    /**
     * Holds a context but overrides nothing, so the WebView gets default chrome handling.
     */
    private class HomeChromeClient extends WebChromeClient {

        public HomeChromeClient(Context context) {

            this.context = context;

        }

        Context context;

    }
}
