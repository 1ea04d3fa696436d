/*
 * Connects the cooperative list row holder's eight views, found by id within the row's root view:
 * six text views, one image view and the clickable row layout. unbind nulls all eight fields and
 * then target, so a second call finds target null and returns.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterKoperasi$ViewHolder_ViewBinding implements Unbinder {
  private CardAdapterKoperasi.ViewHolder target;

  public CardAdapterKoperasi$ViewHolder_ViewBinding(CardAdapterKoperasi.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an error naming the field, given as the third
    // argument, when the id is absent from the source view or the view there has another type.
    target.itemNumber = Utils.findRequiredViewAsType(source, R.id.itemNumber, "field 'itemNumber'", TextView.class);
    target.txtNama = Utils.findRequiredViewAsType(source, R.id.txtNama, "field 'txtNama'", TextView.class);
    target.txtNoBadanHukum = Utils.findRequiredViewAsType(source, R.id.txtNoBadanHukum, "field 'txtNoBadanHukum'", TextView.class);
    target.itemJenisKoperasi = Utils.findRequiredViewAsType(source, R.id.itemJenisKoperasi, "field 'itemJenisKoperasi'", TextView.class);
    target.txtKabupaten = Utils.findRequiredViewAsType(source, R.id.txtKabupaten, "field 'txtKabupaten'", TextView.class);
    target.txtJalan = Utils.findRequiredViewAsType(source, R.id.txtJalan, "field 'txtJalan'", TextView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'itemImage'", ImageView.class);
    target.layout_click = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) {
      return;
    }
    target.itemNumber = null;
    target.txtNama = null;
    target.txtNoBadanHukum = null;
    target.itemJenisKoperasi = null;
    target.txtKabupaten = null;
    target.txtJalan = null;
    target.itemImage = null;
    target.layout_click = null;
    target = null;
  }
}
