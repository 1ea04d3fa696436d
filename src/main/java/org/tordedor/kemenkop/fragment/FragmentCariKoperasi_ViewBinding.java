package org.tordedor.kemenkop.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b;

import org.tordedor.kemenkop.R;

public class FragmentCariKoperasi_ViewBinding implements Unbinder {
    private FragmentCariKoperasi target;

    /**
     * Assigns the three views by id to FragmentCariKoperasi's fields of the same names. No click
     * handlers are wired here.
     */
    public FragmentCariKoperasi_ViewBinding(FragmentCariKoperasi target, View source) {
        this.target = target;

        target.recyclerView = b.a(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeToRefresh = b.a(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.text_data_empty = b.a(source, R.id.text_data_empty, "field 'text_data_empty'", TextView.class);
    }

}
