/*
 * Connects FragmentCariUkm's three @BindView fields to views of an inflated layout and clears them
 * again. ButterKnife.bind calls the constructor, which fails if an id is missing or its view has
 * the wrong type. unbind sets the fields to null and may run only once.
 */
package org.tordedor.kemenkop.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentCariUkm_ViewBinding implements Unbinder {
  private FragmentCariUkm target;

  public FragmentCariUkm_ViewBinding(FragmentCariUkm target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.text_data_empty = Utils.findRequiredViewAsType(source, R.id.text_data_empty, "field 'text_data_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentCariUkm target = this.target;
    // Because target is cleared below, a second unbind call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.text_data_empty = null;
  }
}
