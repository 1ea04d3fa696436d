/*
 * Looks up the four views NotifikasiActivity needs by id in source and stores them in its fields,
 * casting each to the declared type. A missing id or a wrong type makes the lookup throw, so a
 * layout mismatch fails in the constructor. unbind nulls the same four fields and drops the
 * target, and a second call throws IllegalStateException.
 */
package org.tordedor.kemenkop.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class NotifikasiActivity_ViewBinding implements Unbinder {
  private NotifikasiActivity target;

  public NotifikasiActivity_ViewBinding(NotifikasiActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshMain, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listPengaduan, "field 'recyclerView'", RecyclerView.class);
    target.tvnotif = Utils.findRequiredViewAsType(source, R.id.tvnotif, "field 'tvnotif'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NotifikasiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.tvnotif = null;
    target.toolbar = null;
  }
}
