/*
 * Connects FragmentDataMallUkm's list, refresh layout, empty-state layout and floating action
 * button fields to views of an inflated layout, and clears them again. ButterKnife.bind calls the
 * constructor, which fails if any of the four ids is missing or its view has the wrong type.
 * unbind sets the fields to null and throws if it is called again.
 */
package org.tordedor.kemenkop.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentDataMallUkm_ViewBinding implements Unbinder {
  private FragmentDataMallUkm target;

  public FragmentDataMallUkm_ViewBinding(FragmentDataMallUkm target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
    target.mFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.floating_action_button, "field 'mFloatingActionButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    FragmentDataMallUkm target = this.target;
    // Clearing target here makes any later unbind call fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.layoutEmpty = null;
    target.mFloatingActionButton = null;
  }
}
