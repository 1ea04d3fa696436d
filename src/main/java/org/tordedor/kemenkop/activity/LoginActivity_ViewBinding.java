package org.tordedor.kemenkop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a;
import butterknife.a.b;

import com.shobhitpuri.custombuttons.GoogleSignInButton;

import org.tordedor.kemenkop.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewButtonLogin;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.itemSignup = b.a(source, R.id.itemSignup, "field 'itemSignup'", TextView.class);
    target.editTextUsername = b.a(source, R.id.editTextEmailLogin, "field 'editTextUsername'", EditText.class);
    target.editTextPassword = b.a(source, R.id.editTextPasswordLogin, "field 'editTextPassword'", EditText.class);
    view = b.a(source, R.id.buttonLogin, "field 'buttonLogin' and method 'posting'");
    target.buttonLogin = b.b(view, R.id.buttonLogin, "field 'buttonLogin'", Button.class);
    viewButtonLogin = view;
    view.setOnClickListener(new a() {
      @Override
      public void a(View v) {
        target.posting();
      }
    });
    target.sign_in_button = b.a(source, R.id.sign_in_button, "field 'sign_in_button'", GoogleSignInButton.class);
  }
}
