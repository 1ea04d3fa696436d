/*
 * Created when the fragment binds its view. It keeps the header view separately, so unbind can
 * remove the click listener after the fragment's fields are cleared.
 */
package org.tordedor.kemenkop.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

/**
 * Binds three views and wires the header click to openTentang().
 */
public class FragmentMallUkm_ViewBinding implements Unbinder {
  private FragmentMallUkm target;

  /**
   * Kept apart from the target so the listener can still be detached in unbind after the target's
   * fields are nulled.
   */
  private View layoutTentangView;

  public FragmentMallUkm_ViewBinding(final FragmentMallUkm target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The header is looked up untyped first because it serves both a field and a click method;
    // castView then checks that it is a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.layout_tentang, "field 'layout_tentang' and method 'openTentang'");
    target.layout_tentang = Utils.castView(view, R.id.layout_tentang, "field 'layout_tentang'", LinearLayout.class);
    layoutTentangView = view;
    // The debouncing listener ignores a click that comes right after a previous one. This helps
    // avoid opening the screen twice on a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTentang();
      }
    });
    target.layout_line = Utils.findRequiredViewAsType(source, R.id.layout_line, "field 'layout_line'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMallUkm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_tentang = null;
    target.layout_line = null;

    // Removing the listener drops its reference to the fragment.
    layoutTentangView.setOnClickListener(null);
    layoutTentangView = null;
  }
}
