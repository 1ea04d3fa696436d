/*
 * Connects the dashboard row holder's four view fields to views in the row's root view and later
 * clears them. The constructor looks up each field by id in the given source view and casts it to
 * the declared type. unbind nulls the fields and its own target reference.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterDashBoard$ViewHolder_ViewBinding implements Unbinder {
  private CardAdapterDashBoard.ViewHolder target;

  public CardAdapterDashBoard$ViewHolder_ViewBinding(CardAdapterDashBoard.ViewHolder target,
      View source) {
    this.target = target;

    target.itemJudul = Utils.findRequiredViewAsType(source, R.id.itemJudul, "field 'itemJudul'", TextView.class);
    target.itemData = Utils.findRequiredViewAsType(source, R.id.itemData, "field 'itemData'", TextView.class);
    target.itemJumlah = Utils.findRequiredViewAsType(source, R.id.itemJumlah, "field 'itemJumlah'", TextView.class);
    target.layout_click = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind call finds target already null and returns without touching anything.
    if (target == null) {
      return;
    }
    target.itemJudul = null;
    target.itemData = null;
    target.itemJumlah = null;
    target.layout_click = null;
    target = null;
  }
}
