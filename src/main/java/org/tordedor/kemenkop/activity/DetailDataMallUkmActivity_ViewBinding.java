/*
 * Looks up every annotated view of DetailDataMallUkmActivity in the given layout and stores it
 * into the activity's fields; unbind later sets them all back to null. No listeners are attached,
 * so binding is only lookups and unbinding is only clearing. It must be built after the activity's
 * content view is set, since each lookup searches that view tree.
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
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class DetailDataMallUkmActivity_ViewBinding implements Unbinder {
  /**
   * Used only to tell whether unbind has already run; it is null afterwards.
   */
  private DetailDataMallUkmActivity target;

  public DetailDataMallUkmActivity_ViewBinding(DetailDataMallUkmActivity target, View source) {
    this.target = target;

    // Every lookup is required: if an id is absent from the layout or the view is not of the
    // stated class, construction fails with an exception naming the field. All fourteen of these
    // ids must therefore exist in the layout.
    target.toolbar_ukm = Utils.findRequiredViewAsType(source, R.id.toolbar_ukm, "field 'toolbar_ukm'", Toolbar.class);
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
    target.app_bar_ukm = Utils.findRequiredViewAsType(source, R.id.app_bar_ukm, "field 'app_bar_ukm'", AppBarLayout.class);
    target.toolbar_layout_ukm = Utils.findRequiredViewAsType(source, R.id.toolbar_layout_ukm, "field 'toolbar_layout_ukm'", CollapsingToolbarLayout.class);
    target.layout_phone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layout_phone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DetailDataMallUkmActivity target = this.target;
    // Calling unbind twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code touching them after unbind would
    // throw NullPointerException.
    target.toolbar_ukm = null;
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
    target.app_bar_ukm = null;
    target.toolbar_layout_ukm = null;
    target.layout_phone = null;
  }
}
