package org.tordedor.kemenkop.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b;

import org.tordedor.kemenkop.R;

public class FragmentProfil_ViewBinding implements Unbinder {
  private FragmentProfil target;

  public FragmentProfil_ViewBinding(FragmentProfil target, View source) {
    this.target = target;

    target.toolbar = b.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtPengguna = b.a(source, R.id.editTextPengguna, "field 'txtPengguna'", TextView.class);
    target.itemImage = b.a(source, R.id.itemImage, "field 'itemImage'", ImageView.class);
    target.recyclerView = b.a(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
}
