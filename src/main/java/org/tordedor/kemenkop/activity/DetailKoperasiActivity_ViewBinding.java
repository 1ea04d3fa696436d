/*
 * Connects DetailKoperasiActivity's annotated fields to views found under a given root, routes
 * taps on the phone row to actionCall, and undoes all of this in unbind. The constructor looks up
 * each id in source and assigns it to its field with the declared type. It keeps the phone row in
 * viewLayoutPhone so unbind can detach that listener later. unbind may run only once: a second
 * call finds target null and throws IllegalStateException.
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

public class DetailKoperasiActivity_ViewBinding implements Unbinder {
  private DetailKoperasiActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View viewLayoutPhone;

  public DetailKoperasiActivity_ViewBinding(final DetailKoperasiActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, and the quoted text names the field in
    // the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageProfilMitra = Utils.findRequiredViewAsType(source, R.id.imageProfilMitra, "field 'imageProfilMitra'", ImageView.class);
    target.itemAlamat = Utils.findRequiredViewAsType(source, R.id.itemAlamat, "field 'itemAlamat'", TextView.class);
    target.itemTema = Utils.findRequiredViewAsType(source, R.id.itemTema, "field 'itemTema'", TextView.class);
    target.itemBerdiri = Utils.findRequiredViewAsType(source, R.id.itemBerdiri, "field 'itemBerdiri'", TextView.class);
    target.itemPhone = Utils.findRequiredViewAsType(source, R.id.itemPhone, "field 'itemPhone'", TextView.class);
    target.itemJenisKoperasi = Utils.findRequiredViewAsType(source, R.id.itemJenisKoperasi, "field 'itemJenisKoperasi'", TextView.class);
    target.itemUsaha = Utils.findRequiredViewAsType(source, R.id.itemUsaha, "field 'itemUsaha'", TextView.class);
    target.itemAnggota = Utils.findRequiredViewAsType(source, R.id.itemAnggota, "field 'itemAnggota'", TextView.class);
    target.itemAset = Utils.findRequiredViewAsType(source, R.id.itemAset, "field 'itemAset'", TextView.class);
    target.itemOmset = Utils.findRequiredViewAsType(source, R.id.itemOmset, "field 'itemOmset'", TextView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layout_phone' and method 'actionCall'");
    target.layout_phone = Utils.castView(view, R.id.layout_phone, "field 'layout_phone'", LinearLayout.class);
    viewLayoutPhone = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers actionCall
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionCall();
      }
    });
  }

  @Override
  public void unbind() {
    DetailKoperasiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.toolbar = null;
    target.imageProfilMitra = null;
    target.itemAlamat = null;
    target.itemTema = null;
    target.itemBerdiri = null;
    target.itemPhone = null;
    target.itemJenisKoperasi = null;
    target.itemUsaha = null;
    target.itemAnggota = null;
    target.itemAset = null;
    target.itemOmset = null;
    target.app_bar = null;
    target.toolbar_layout = null;
    target.layout_phone = null;

    // Detaching the listener stops the view from calling back into an activity whose bindings are
    // gone.
    viewLayoutPhone.setOnClickListener(null);
    viewLayoutPhone = null;
  }
}
