/*
 * Connects a FragmentBLU to its inflated layout. The constructor finds each required view by id,
 * stores it in the fragment's fields and routes clicks on layout_click to next(); unbind() clears
 * those fields.
 */
package org.tordedor.kemenkop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentBLU_ViewBinding implements Unbinder {
    private FragmentBLU target;

    private View clickView;

    public FragmentBLU_ViewBinding(final FragmentBLU target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        // One lookup serves both the field and the click listener that calls next().
        View view = Utils.findRequiredView(source, R.id.layout_click, "field 'layout_click' and method 'next'");
        target.layout_click = Utils.castView(view, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.next();
            }

        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FragmentBLU target = this.target;
        // A second unbind() throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.layout_click = null;
        target.progressBar = null;
    }
}
