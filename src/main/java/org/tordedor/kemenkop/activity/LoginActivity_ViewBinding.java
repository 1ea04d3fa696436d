/*
 * Wires LoginActivity's fields to views found under source and attaches click listeners that call
 * signup and login. Both clickable views are kept in fields so unbind can remove their listeners.
 * unbind nulls every field and throws IllegalStateException if run again.
 */
package org.tordedor.kemenkop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shobhitpuri.custombuttons.GoogleSignInButton;

import org.tordedor.kemenkop.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewItemSignup;

  private View viewButtonLogin;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // This single lookup feeds both the itemSignup field and the signup click, so a missing view
    // is reported under both names.
    view = Utils.findRequiredView(source, R.id.itemSignup, "field 'itemSignup' and method 'signup'");
    target.itemSignup = Utils.castView(view, R.id.itemSignup, "field 'itemSignup'", TextView.class);
    viewItemSignup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signup();
      }
    });
    target.editTextUsername = Utils.findRequiredViewAsType(source, R.id.editTextEmailLogin, "field 'editTextUsername'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPasswordLogin, "field 'editTextPassword'", EditText.class);
    // The login button gets a debouncing listener, so quick repeat taps start only one login
    // request.
    view = Utils.findRequiredView(source, R.id.buttonLogin, "field 'buttonLogin' and method 'login'");
    target.buttonLogin = Utils.castView(view, R.id.buttonLogin, "field 'buttonLogin'", Button.class);
    viewButtonLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    // The Google sign-in button is only bound; no click handler is attached here.
    target.sign_in_button = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'sign_in_button'", GoogleSignInButton.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSignup = null;
    target.editTextUsername = null;
    target.editTextPassword = null;
    target.buttonLogin = null;
    target.sign_in_button = null;

    // Both listeners are removed so neither view can call back into the unbound activity.
    viewItemSignup.setOnClickListener(null);
    viewItemSignup = null;
    viewButtonLogin.setOnClickListener(null);
    viewButtonLogin = null;
  }
}
