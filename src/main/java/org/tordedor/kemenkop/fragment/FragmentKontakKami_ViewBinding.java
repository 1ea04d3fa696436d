/*
 * ButterKnife binding for FragmentKontakKami. It finds the two rows, stores them in the fragment,
 * and attaches click listeners that call telpon and navigation. The views are also kept here so
 * that unbind can detach those listeners; clearing only the fragment's fields would leave them
 * calling into the fragment.
 */
package org.tordedor.kemenkop.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentKontakKami_ViewBinding implements Unbinder {
  private FragmentKontakKami target;

  /**
   * Holds the exact view each listener was set on, so unbind can remove it again.
   */
  private View telponView;
  private View alamatView;

  public FragmentKontakKami_ViewBinding(final FragmentKontakKami target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks that the view is a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_click_telepon, "field 'layout_click_telepon' and method 'telpon'");
    target.layout_click_telepon = Utils.castView(view, R.id.layout_click_telepon, "field 'layout_click_telepon'", LinearLayout.class);
    telponView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // opens one call dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.telpon();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_click_alamat, "field 'layout_click_alamat' and method 'navigation'");
    target.layout_click_alamat = Utils.castView(view, R.id.layout_click_alamat, "field 'layout_click_alamat'", LinearLayout.class);
    alamatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigation();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentKontakKami target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_click_telepon = null;
    target.layout_click_alamat = null;

    // Listeners are removed before the references are dropped, so a later tap cannot reach the
    // unbound fragment.
    telponView.setOnClickListener(null);
    telponView = null;
    alamatView.setOnClickListener(null);
    alamatView = null;
  }
}
