/*
 * Connects the fragment's recyclerView field to the view with id recyclerView in the inflated
 * layout, and clears that field again on unbind.
 */
package org.tordedor.kemenkop.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentLainnyaDataInformasi_ViewBinding implements Unbinder {
  private FragmentLainnyaDataInformasi target;

  public FragmentLainnyaDataInformasi_ViewBinding(FragmentLainnyaDataInformasi target, View source) {
    this.target = target;

    // Throws if the layout has no such view or the view is not a RecyclerView, so a broken layout
    // fails at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentLainnyaDataInformasi target = this.target;
    // A second unbind call throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
