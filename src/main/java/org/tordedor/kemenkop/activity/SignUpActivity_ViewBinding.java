/*
 * The constructor fills five fields of SignUpActivity and hooks two click handlers, keeping each
 * clicked view in its own field. unbind clears the fields, removes both listeners and nulls the
 * target, and a second unbind throws IllegalStateException.
 */
package org.tordedor.kemenkop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.tordedor.kemenkop.R;

/**
 * Binds the sign-up views and routes the two clicks to openLogin and signUp; required lookups throw
 * if an id is missing.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  private SignUpActivity target;

  /**
   * Held apart from the target's fields because unbind nulls those first and still needs these
   * views to remove their listeners.
   */
  private View itemLoginView;
  private View buttonLoginView;

  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    this.target = target;

    // One local is reused for both clickable views: each is found as a plain View, stored, cast
    // into the target field and given its listener before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.itemLogin, "field 'itemLogin' and method 'openLogin'");
    target.itemLogin = Utils.castView(view, R.id.itemLogin, "field 'itemLogin'", TextView.class);
    itemLoginView = view;
    // The "itemLogin" text opens the login screen through openLogin().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openLogin();
      }
    });
    // The email field goes into editTextUsername, and signUp sends its text as the email address.
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editTextEmailLogin, "field 'editTextUsername'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPasswordLogin, "field 'editTextPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonLogin, "field 'buttonLogin' and method 'signUp'");
    target.buttonLogin = Utils.castView(view, R.id.buttonLogin, "field 'buttonLogin'", Button.class);
    buttonLoginView = view;
    // The button creates the account through signUp(); debouncing drops rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signUp();
      }
    });
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'itemImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLogin = null;
    target.editTextUsername = null;
    target.editTextPassword = null;
    target.buttonLogin = null;
    target.itemImage = null;

    // Removing the listeners breaks the link from the views to the anonymous listeners that hold
    // the activity.
    itemLoginView.setOnClickListener(null);
    itemLoginView = null;
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
  }
}
