/*
 * Connects the fragment's recyclerView field to the view with id recyclerView, and sets the field
 * back to null on unbind.
 */
package org.tordedor.kemenkop.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentLainnyaLayanan_ViewBinding implements Unbinder {
  private FragmentLainnyaLayanan target;

  public FragmentLainnyaLayanan_ViewBinding(FragmentLainnyaLayanan target, View source) {
    this.target = target;

    // A missing view or a view of another type throws here, during binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentLainnyaLayanan target = this.target;
    // The target is nulled on the first unbind, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
