/*
 * Binds the toolbar and the list view of FragmentLainnya from its inflated layout, and releases
 * both on unbind.
 */
package org.tordedor.kemenkop.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentLainnya_ViewBinding implements Unbinder {
  private FragmentLainnya target;

  public FragmentLainnya_ViewBinding(FragmentLainnya target, View source) {
    this.target = target;

    // Both views are required; a missing id or a view of another type throws during binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentLainnya target = this.target;
    // unbind can run only once. The target is nulled first, so a repeat call throws instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
