/*
 * Fills the recyclerView field of FragmentSettingAccount from an inflated view and sets it back to
 * null on unbind. The lookup throws if the id is missing or the view is not a RecyclerView, and a
 * second unbind throws.
 */
package org.tordedor.kemenkop.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentSettingAccount_ViewBinding implements Unbinder {
  private FragmentSettingAccount target;

  public FragmentSettingAccount_ViewBinding(FragmentSettingAccount target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentSettingAccount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
