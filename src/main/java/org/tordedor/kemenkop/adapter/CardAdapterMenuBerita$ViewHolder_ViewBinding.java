/*
 * Binds a CardAdapterMenuBerita.ViewHolder's two view fields to views found by id in the row
 * passed to the constructor. unbind releases them again, so the holder stops referencing the row's
 * views.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterMenuBerita$ViewHolder_ViewBinding implements Unbinder {
  private CardAdapterMenuBerita.ViewHolder target;

  public CardAdapterMenuBerita$ViewHolder_ViewBinding(CardAdapterMenuBerita.ViewHolder target,
      View source) {
    this.target = target;

    target.itemJudul = Utils.findRequiredViewAsType(source, R.id.itemJudul, "field 'itemJudul'", TextView.class);
    target.layout_click = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardAdapterMenuBerita.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.itemJudul = null;
    target.layout_click = null;
  }
}
