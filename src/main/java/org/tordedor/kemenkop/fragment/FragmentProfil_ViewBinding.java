/*
 * Fills the toolbar, txtPengguna, itemImage and recyclerView fields of FragmentProfil from an
 * inflated view, and sets them back to null on unbind. Each lookup throws if the id is missing or
 * the view has another type. txtPengguna is bound to the editTextPengguna id, and the error text
 * names the field rather than the id.
 */
package org.tordedor.kemenkop.fragment;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentProfil_ViewBinding implements Unbinder {
  private FragmentProfil target;

  public FragmentProfil_ViewBinding(FragmentProfil target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtPengguna = Utils.findRequiredViewAsType(source, R.id.editTextPengguna, "field 'txtPengguna'", TextView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'itemImage'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentProfil target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtPengguna = null;
    target.itemImage = null;
    target.recyclerView = null;
  }
}
