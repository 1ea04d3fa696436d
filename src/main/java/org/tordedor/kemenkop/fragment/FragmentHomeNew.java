/*
 * Builds a home screen from three parts: a background image fetched with Glide, a three-column
 * grid of six menu cards, and a WebView that shows a header page. onCreateView first binds the
 * views. It then creates the list and adapter that loadMenuItems fills, and configures the WebView
 * through setupWebView before loading the page. While a page loads, the progress bar shows from
 * start until the page finishes or fails. A touch listener pins each one-finger gesture to the x
 * where it began, so the page scrolls only vertically.
 */
package org.tordedor.kemenkop.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterHomeMenu;
import org.tordedor.kemenkop.model.NamedCode;
import org.tordedor.kemenkop.helper.GridSpacingDecoration;

public class FragmentHomeNew extends Fragment {
    /**
     * Backing list shared with menuAdapter; loadMenuItems appends to it, so it must exist before
     * that call.
     */
    private List<NamedCode> menuItems;
    private CardAdapterHomeMenu menuAdapter;
    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.img_bg_home) ImageView img_bg_home;

    /**
     * X of the last ACTION_DOWN on the WebView, reused for every later event of the same gesture.
     */
    private float touchStartX;

    /**
     * Must run after ButterKnife.bind, because the clients and listener use webView and
     * progressBar.
     */
    private void setupWebView() {
        webView.setWebChromeClient(new ChromeClient(getActivity()));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        // Cache and back history are emptied each time the view is built, so the header starts
        // fresh.
        webView.clearCache(true);
        webView.clearHistory();

        // Disable the horizontal scrollbar
        webView.getSettings().setJavaScriptEnabled(true);
        // Only the scrollbar is hidden here; the touch listener below is what stops sideways
        // movement.
        webView.setHorizontalScrollBarEnabled(false);


        // Disable user scrolling horizontally
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Gestures with two or more fingers are consumed here and never reach the WebView,
                // so pinching does not zoom.
                if (event.getPointerCount() > 1) {
                    //Multi touch detected
                    return true;
                }

                // A one-finger drag keeps its x at touchStartX, while the y passes through. For
                // example, a touch down at x=120 followed by a move to x=40 is rewritten to x=120.
                // Returning false lets the WebView handle the rewritten event.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // save the x
                        touchStartX = event.getX();
                    } break;
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        // set x so that it doesn't move
                        event.setLocation(touchStartX, event.getY());
                    } break;
                }
                return false;
            }
        });
    }

    /**
     * Keeps the context it is given but overrides no callback, so the WebView gets default chrome
     * behaviour.
     */
    private class ChromeClient extends WebChromeClient {
        Context context;

        public ChromeClient(Context context) {
            this.context = context;
        }

    }


    private void loadMenuItems() {
        // Icons are picked by index and the add order below differs from this array order; the
        // third card uses urls[3] and the fifth uses urls[2].
        final String[] urls = new String[]{
                "http://203.0.113.10/icon/icotentangkementerian.png",
                "http://203.0.113.10/icon/icoberintadaninformasi.png",
                "http://203.0.113.10/icon/icoservice.png",
                "http://203.0.113.10/icon/icodatakoperasi.png",
                "http://203.0.113.10/icon/icodataumkm.png",
                "http://203.0.113.10/icon/icomallumkm.png"
        };
        menuItems.add(new NamedCode("Profil Kementerian", urls[0]));
        menuItems.add(new NamedCode("Reformasi Total Koperasi", urls[1]));
        menuItems.add(new NamedCode("ODS Koperasi", urls[3]));
        menuItems.add(new NamedCode("ODS UMKM", urls[4]));
        menuItems.add(new NamedCode("Badan Layanan Umum (BLU)", urls[2]));
        menuItems.add(new NamedCode("Lamikro", urls[5]));
        // The adapter is notified once, after all six cards are in the list.
        menuAdapter.notifyDataSetChanged();
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_new, container, false);
        // Fills the @BindView fields from rootView; every view access below depends on it.
        ButterKnife.bind(this, rootView);

        menuItems = new ArrayList<>();
        menuAdapter = new CardAdapterHomeMenu(menuItems,getActivity());
        Glide.with(this).load("http://203.0.113.10/icon/bg_home_2.png").into(img_bg_home);
        // Three columns, matching the count given to GridSpacingDecoration; six cards make two
        // full rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(3));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(menuAdapter);

        // Runs after setAdapter, so the notify inside loadMenuItems reaches an attached adapter.
        loadMenuItems();

        webView.getSettings().setJavaScriptEnabled(true);
        setupWebView();
        // Loaded after setupWebView so the clients are already in place when this first load
        // reports its start and finish.
        webView.loadUrl("http://203.0.113.10/header/");

        return rootView;
    }
}
