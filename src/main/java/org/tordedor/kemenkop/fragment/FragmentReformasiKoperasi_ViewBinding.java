package org.tordedor.kemenkop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b;

import org.tordedor.kemenkop.R;

/**
 * Binds three fields and routes layout_click taps to next(). next() and the fields are reached
 * directly from this package, so none of them may be private.
 */
public class FragmentReformasiKoperasi_ViewBinding implements Unbinder {
  private FragmentReformasiKoperasi target;

  private View layoutClickView;

  public FragmentReformasiKoperasi_ViewBinding(final FragmentReformasiKoperasi target,
      View source) {
    this.target = target;

    target.image = b.a(source, R.id.image, "field 'image'", ImageView.class);
    // One lookup serves both the layout_click field and its click listener.
    View clickView = b.a(source, R.id.layout_click, "field 'layout_click' and method 'next'");
    target.layout_click = b.b(clickView, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
    layoutClickView = clickView;
    layoutClickView.setOnClickListener(new a() {
      @Override
      public void a(View clicked) {
        target.next();
      }
    });
    target.progressBar = b.a(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }
}
