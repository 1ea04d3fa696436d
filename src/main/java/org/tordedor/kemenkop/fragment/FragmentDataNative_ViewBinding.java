/*
 * Connects FragmentDataNative's WebView field to the itemKeterangan view when ButterKnife.bind
 * runs, and fails if that view is missing or is not a WebView. unbind sets the field to null and
 * throws if called twice.
 */
package org.tordedor.kemenkop.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentDataNative_ViewBinding implements Unbinder {
  private FragmentDataNative target;

  public FragmentDataNative_ViewBinding(FragmentDataNative target, View source) {
    this.target = target;

    target.itemKeterangan = Utils.findRequiredViewAsType(source, R.id.itemKeterangan, "field 'itemKeterangan'", WebView.class);
  }

  @Override
  public void unbind() {
    FragmentDataNative target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemKeterangan = null;
  }
}
