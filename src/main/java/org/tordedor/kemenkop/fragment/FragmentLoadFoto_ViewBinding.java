/*
 * Links FragmentLoadFoto's image view field to the view with id imageStruktur, and releases it on
 * unbind.
 */
package org.tordedor.kemenkop.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentLoadFoto_ViewBinding implements Unbinder {
  private FragmentLoadFoto target;

  public FragmentLoadFoto_ViewBinding(FragmentLoadFoto target, View source) {
    this.target = target;

    // Throws when the layout lacks this id or the view is not an ImageView.
    target.imageStruktur = Utils.findRequiredViewAsType(source, R.id.imageStruktur, "field 'imageStruktur'", ImageView.class);
  }

  @Override
  public void unbind() {
    FragmentLoadFoto target = this.target;
    // The stored target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageStruktur = null;
  }
}
