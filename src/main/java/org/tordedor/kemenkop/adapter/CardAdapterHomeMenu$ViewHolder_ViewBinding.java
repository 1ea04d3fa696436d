/*
 * Connects the home menu card holder's thumbnail image and title text to their views by id inside
 * the card's root view. On unbind it clears both fields and its target reference, and a repeat
 * unbind returns at once because target is already null.
 */
package org.tordedor.kemenkop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class CardAdapterHomeMenu$ViewHolder_ViewBinding implements Unbinder {
  private CardAdapterHomeMenu.ViewHolder target;

  public CardAdapterHomeMenu$ViewHolder_ViewBinding(CardAdapterHomeMenu.ViewHolder target,
      View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) {
      return;
    }
    target.thumbnail = null;
    target.title = null;
    target = null;
  }
}
