/*
 * Fills in the two view fields of a CardAdapterMenu.ViewHolder from its inflated row and empties
 * them again on unbind. The lookups run in the constructor, so the row must already contain both
 * ids by then.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterMenu$ViewHolder_ViewBinding implements Unbinder {
  private CardAdapterMenu.ViewHolder target;

  public CardAdapterMenu$ViewHolder_ViewBinding(CardAdapterMenu.ViewHolder target, View source) {
    this.target = target;

    target.itemJudul = Utils.findRequiredViewAsType(source, R.id.itemJudul, "field 'itemJudul'", TextView.class);
    target.layout_click = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardAdapterMenu.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemJudul = null;
    target.layout_click = null;
  }
}
