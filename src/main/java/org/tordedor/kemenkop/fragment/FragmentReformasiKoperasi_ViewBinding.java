/*
 * Fills the image, layout_click and progressBar fields of FragmentReformasiKoperasi from an
 * inflated view, and sends clicks on layout_click to its next method. unbind sets the three fields
 * back to null and throws if called twice. Each lookup throws if the id is missing or the view has
 * another type.
 */
package org.tordedor.kemenkop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentReformasiKoperasi_ViewBinding implements Unbinder {
  private FragmentReformasiKoperasi target;

  private View layoutClickView;

  public FragmentReformasiKoperasi_ViewBinding(final FragmentReformasiKoperasi target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The view is found once as a plain View, then cast for the field and kept for the listener;
    // the error text names both the field and the method, since both need it.
    View clickView = Utils.findRequiredView(source, R.id.layout_click, "field 'layout_click' and method 'next'");
    target.layout_click = Utils.castView(clickView, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
    layoutClickView = clickView;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // processed.
    layoutClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.next();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FragmentReformasiKoperasi target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.layout_click = null;
    target.progressBar = null;
  }
}
