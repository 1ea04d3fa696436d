/*
 * Looks up the title text and clickable layout of a CardAdapterMenuBLU.ViewHolder by id in its row
 * and stores them in the holder's fields. unbind later sets both back to null.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterMenuBLU$ViewHolder_ViewBinding implements Unbinder {
  private CardAdapterMenuBLU.ViewHolder target;

  public CardAdapterMenuBLU$ViewHolder_ViewBinding(CardAdapterMenuBLU.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is missing or the view is not a TextView.
    target.itemJudul = Utils.findRequiredViewAsType(source, R.id.itemJudul, "field 'itemJudul'", TextView.class);
    target.layout_click = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardAdapterMenuBLU.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemJudul = null;
    target.layout_click = null;
  }
}
