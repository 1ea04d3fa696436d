/*
 * Assigns the two row views of a CardAdapterMenuLamikro.ViewHolder to its fields, looking each one
 * up by id and type at construction. unbind clears both references.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterMenuLamikro$ViewHolder_ViewBinding implements Unbinder {
  private CardAdapterMenuLamikro.ViewHolder target;

  public CardAdapterMenuLamikro$ViewHolder_ViewBinding(CardAdapterMenuLamikro.ViewHolder target,
      View source) {
    this.target = target;

    target.itemJudul = Utils.findRequiredViewAsType(source, R.id.itemJudul, "field 'itemJudul'", TextView.class);
    target.layout_click = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared. A null target means
    // unbind already ran.
    CardAdapterMenuLamikro.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemJudul = null;
    target.layout_click = null;
  }
}
