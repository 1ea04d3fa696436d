/*
 * Fills the three view fields of FragmentPengumuman from an inflated view when ButterKnife.bind is
 * called, and sets them back to null on unbind. Each lookup throws if the id is missing or the
 * view has another type, and the quoted text names the field in that error.
 */
package org.tordedor.kemenkop.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentPengumuman_ViewBinding implements Unbinder {
  private FragmentPengumuman target;

  public FragmentPengumuman_ViewBinding(FragmentPengumuman target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentPengumuman target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeToRefresh = null;
    target.layoutEmpty = null;
  }
}
