/*
 * Finds the toolbar under the source view and assigns it to FragmentToActivity.toolbar, then
 * clears it in unbind, which throws IllegalStateException if called a second time.
 */
package org.tordedor.kemenkop.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentToActivity_ViewBinding implements Unbinder {
  private FragmentToActivity target;

  public FragmentToActivity_ViewBinding(FragmentToActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FragmentToActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
