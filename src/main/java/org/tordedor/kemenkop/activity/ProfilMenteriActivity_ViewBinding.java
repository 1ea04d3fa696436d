/*
 * Fills ProfilMenteriActivity's eight view fields from source by id, throwing on a missing id or
 * wrong type. It also attaches a click listener to the phone row that calls actionCall. unbind
 * clears all eight fields, removes that listener and drops both the target and the stored row
 * view; a second call throws IllegalStateException.
 */
package org.tordedor.kemenkop.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class ProfilMenteriActivity_ViewBinding implements Unbinder {
  private ProfilMenteriActivity target;

  /**
   * The phone row is kept here so unbind can remove the click listener from the same view after
   * the target's field has been cleared.
   */
  private View layoutPhoneView;

  public ProfilMenteriActivity_ViewBinding(ProfilMenteriActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageProfilMitra = Utils.findRequiredViewAsType(source, R.id.imageProfilMitra, "field 'imageProfilMitra'", ImageView.class);
    target.itemAlamat = Utils.findRequiredViewAsType(source, R.id.itemAlamat, "field 'itemAlamat'", TextView.class);
    target.itemTema = Utils.findRequiredViewAsType(source, R.id.itemTema, "field 'itemTema'", TextView.class);
    target.itemBerdiri = Utils.findRequiredViewAsType(source, R.id.itemBerdiri, "field 'itemBerdiri'", TextView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    // The phone row is looked up once as a plain View and then cast, because the same view serves
    // both the layout_phone field and the click handler; the error text names both uses.
    View view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layout_phone' and method 'actionCall'");
    target.layout_phone = Utils.castView(view, R.id.layout_phone, "field 'layout_phone'", LinearLayout.class);
    layoutPhoneView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after a
    // click, so a quick double tap opens only one call dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.actionCall();
      }
    });
  }

  @Override
  public void unbind() {
    ProfilMenteriActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageProfilMitra = null;
    target.itemAlamat = null;
    target.itemTema = null;
    target.itemBerdiri = null;
    target.app_bar = null;
    target.toolbar_layout = null;
    target.layout_phone = null;

    // Removing the listener ends the reference from the view to the anonymous listener, which
    // holds the activity.
    layoutPhoneView.setOnClickListener(null);
    layoutPhoneView = null;
  }
}
