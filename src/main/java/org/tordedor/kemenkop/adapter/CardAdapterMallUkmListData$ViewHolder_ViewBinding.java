/*
 * Connects the mall list row holder's profile image, three text views and clickable layout to
 * views found by id in the row's root view. unbind nulls those five fields and then target, and
 * once target is null further unbind calls return immediately.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterMallUkmListData$ViewHolder_ViewBinding implements Unbinder {
  private CardAdapterMallUkmListData.ViewHolder target;

  public CardAdapterMallUkmListData$ViewHolder_ViewBinding(CardAdapterMallUkmListData.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field, passed as the description string, when the
    // id is missing from the source view or has a different view type.
    target.imageProfilMitra = Utils.findRequiredViewAsType(source, R.id.imageProfilMitra, "field 'imageProfilMitra'", ImageView.class);
    target.itemNamaMitra = Utils.findRequiredViewAsType(source, R.id.itemNamaMitra, "field 'itemNamaMitra'", TextView.class);
    target.itemAlamatMitra = Utils.findRequiredViewAsType(source, R.id.itemAlamatMitra, "field 'itemAlamatMitra'", TextView.class);
    target.itemDistance = Utils.findRequiredViewAsType(source, R.id.itemDistance, "field 'itemDistance'", TextView.class);
    target.layout_click = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layout_click'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) {
      return;
    }
    target.imageProfilMitra = null;
    target.itemNamaMitra = null;
    target.itemAlamatMitra = null;
    target.itemDistance = null;
    target.layout_click = null;
    target = null;
  }
}
