/*
 * Shows an HTML string, kept in the fragment's arguments under "html", in a WebView when the view
 * is created.
 */
package org.tordedor.kemenkop.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.tordedor.kemenkop.R;

/**
 * Renders HTML supplied through the constructor in a WebView; the arguments keep it when the
 * system recreates the fragment through the empty constructor.
 */
@SuppressLint("ValidFragment")
public class FragmentDataNative extends Fragment {
    private String htmlContent;
    @BindView(R.id.itemKeterangan)
    WebView itemKeterangan;

    public FragmentDataNative() {
    }

    /**
     * The HTML is stored in the arguments as well as the field; onCreateView reads only the
     * arguments.
     */
    public FragmentDataNative(String htmlContent) {
        this.htmlContent = htmlContent;
        Bundle args = new Bundle();
        args.putString("html", htmlContent);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_data_native, container, false);
        ButterKnife.bind(this, rootview);
        htmlContent = getArguments().getString("html");
        // loadData displays the string itself as UTF-8 HTML, so nothing is fetched from a URL.
        itemKeterangan.loadData(htmlContent, "text/html; charset=utf-8", "utf-8");
        return rootview;
    }
}
