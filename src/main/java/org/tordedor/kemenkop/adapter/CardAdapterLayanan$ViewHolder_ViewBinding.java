/*
 * Connects the service list row holder's title text view and its clickable layout to views found
 * by id in the row's root view. On unbind it nulls both fields and the target reference, and
 * returns early when an earlier call has already made target null.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterLayanan$ViewHolder_ViewBinding implements Unbinder {
  private CardAdapterLayanan.ViewHolder target;

  public CardAdapterLayanan$ViewHolder_ViewBinding(CardAdapterLayanan.ViewHolder target,
      View source) {
    this.target = target;

    target.itemJudul = Utils.findRequiredViewAsType(source, R.id.itemJudul, "field 'itemJudul'", TextView.class);
    target.layout_click = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) {
      return;
    }
    target.itemJudul = null;
    target.layout_click = null;
    target = null;
  }
}
