package org.tordedor.kemenkop.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b;

import org.tordedor.kemenkop.R;

public class DetailKoperasiActivity_ViewBinding implements Unbinder {
  private DetailKoperasiActivity target;

  private View viewLayoutPhone;

  public DetailKoperasiActivity_ViewBinding(final DetailKoperasiActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = b.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageProfilMitra = b.a(source, R.id.imageProfilMitra, "field 'imageProfilMitra'", ImageView.class);
    target.itemAlamat = b.a(source, R.id.itemAlamat, "field 'itemAlamat'", TextView.class);
    target.itemTema = b.a(source, R.id.itemTema, "field 'itemTema'", TextView.class);
    target.itemBerdiri = b.a(source, R.id.itemBerdiri, "field 'itemBerdiri'", TextView.class);
    target.itemPhone = b.a(source, R.id.itemPhone, "field 'itemPhone'", TextView.class);
    target.itemJenisKoperasi = b.a(source, R.id.itemJenisKoperasi, "field 'itemJenisKoperasi'", TextView.class);
    target.itemUsaha = b.a(source, R.id.itemUsaha, "field 'itemUsaha'", TextView.class);
    target.itemAnggota = b.a(source, R.id.itemAnggota, "field 'itemAnggota'", TextView.class);
    target.itemAset = b.a(source, R.id.itemAset, "field 'itemAset'", TextView.class);
    target.itemOmset = b.a(source, R.id.itemOmset, "field 'itemOmset'", TextView.class);
    target.app_bar = b.a(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.toolbar_layout = b.a(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
    view = b.a(source, R.id.layout_phone, "field 'layout_phone' and method 'actionCall'");
    target.layout_phone = b.b(view, R.id.layout_phone, "field 'layout_phone'", LinearLayout.class);
    viewLayoutPhone = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View v) {
        target.actionCall();
      }
    });
  }
}
