/*
 * Binds the four profile text views and the settings icon of FragmentPengguna, and sends clicks on
 * the icon to settingAction. The icon view is looked up once and stored as settingView. It serves
 * both as the field value and as the click source, so unbind can detach the listener after the
 * fragment's fields are cleared.
 */
package org.tordedor.kemenkop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

public class FragmentPengguna_ViewBinding implements Unbinder {
  private FragmentPengguna target;

  private View settingView;

  public FragmentPengguna_ViewBinding(final FragmentPengguna target, View source) {
    this.target = target;

    target.txtPengguna = Utils.findRequiredViewAsType(source, R.id.editTextPengguna, "field 'txtPengguna'", TextView.class);
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editTextUsername, "field 'editTextUsername'", TextView.class);
    target.editTextHP = Utils.findRequiredViewAsType(source, R.id.editTextHP, "field 'editTextHP'", TextView.class);
    target.editTextAlamat = Utils.findRequiredViewAsType(source, R.id.editTextAlamat, "field 'editTextAlamat'", TextView.class);
    // Looked up without a type first because this view serves both a field and a click method;
    // castView then requires an ImageView.
    View view = Utils.findRequiredView(source, R.id.itemSetting, "field 'itemSetting' and method 'settingAction'");
    target.itemSetting = Utils.castView(view, R.id.itemSetting, "field 'itemSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingAction();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPengguna target = this.target;
    // Calling unbind a second time throws, because the target is already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPengguna = null;
    target.editTextUsername = null;
    target.editTextHP = null;
    target.editTextAlamat = null;
    target.itemSetting = null;

    // Detaching the listener drops the anonymous listener's hold on the fragment.
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
