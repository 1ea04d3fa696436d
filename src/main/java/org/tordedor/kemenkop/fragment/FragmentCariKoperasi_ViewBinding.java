/*
 * Connects a FragmentCariKoperasi to its inflated layout by finding the recycler view, swipe
 * layout and empty-state text by id and storing them in the fragment's fields. unbind() sets them
 * back to null.
 */
package org.tordedor.kemenkop.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentCariKoperasi_ViewBinding implements Unbinder {
    private FragmentCariKoperasi target;

    public FragmentCariKoperasi_ViewBinding(FragmentCariKoperasi target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a wrong view type fails here with the field
        // named in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
        target.text_data_empty = Utils.findRequiredViewAsType(source, R.id.text_data_empty, "field 'text_data_empty'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentCariKoperasi target = this.target;
        // Unbinding twice throws, since the first call drops target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeToRefresh = null;
        target.text_data_empty = null;
    }
}
