/*
 * Handles username and password login. Tapping the login button posts the trimmed credentials with
 * Volley, and a successful JSON reply is saved through LocalDataWriter before MainActivity opens.
 * Each time the screen resumes it reads the "loggedin" flag from the "myloginapp" preferences and
 * goes straight to MainActivity when the flag is set. onPause finishes the activity, so once
 * MainActivity or SignUpActivity covers this screen, it no longer waits behind them.
 */
package org.tordedor.kemenkop.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.helper.LocalDataWriter;

public class LoginActivity extends Activity {

    private RequestQueue requestQueue;
    private String loginUsername, loginPassword;
    private boolean loggedIn = false;
    /**
     * Created in login before the request is sent, so both response callbacks always have a dialog
     * to dismiss.
     */
    ProgressDialog progressDialog = null;

    @BindView(R.id.itemSignup) TextView itemSignup;
    @BindView(R.id.editTextEmailLogin) EditText editTextUsername;
    @BindView(R.id.editTextPasswordLogin) EditText editTextPassword;
    @BindView(R.id.buttonLogin) Button buttonLogin;
    @BindView(R.id.sign_in_button) GoogleSignInButton sign_in_button;

    private void goToMain() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_google);
        ButterKnife.bind(this);
        requestQueue = Volley.newRequestQueue(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause means returning to login requires a new launch, which runs
        // onCreate and onResume again.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sharedPref = getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        // A missing key reads as false, so a first launch stays on the login screen.
        loggedIn = sharedPref.getBoolean("loggedin", false);
        if(loggedIn){
            goToMain();
        }
    }

    @OnClick(R.id.itemSignup)
    void signup(){
        startActivity(new Intent(this, SignUpActivity.class));
    }

    @OnClick(R.id.buttonLogin)
    void login() {

        // Both values are trimmed, so leading and trailing spaces are also removed from the
        // password before sending.
        loginUsername = editTextUsername.getText().toString().trim();
        loginPassword = editTextPassword.getText().toString().trim();

        // The final false makes the dialog non-cancelable, so it blocks the screen until one of
        // the callbacks dismisses it.
        progressDialog = ProgressDialog.show(LoginActivity.this, "Login...", "Wait...", false, false);

        // The credentials are sent as form parameters supplied by getParams, and the reply is read
        // as plain text.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/services/login_kepala.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("percobaan", response);
                        // The reply is either "not set" or "not match" (any case), each shown as a
                        // toast, or else a JSON array whose first object carries id, nama and
                        // foto.
                        if (response.equalsIgnoreCase("not set")) {
                            Toast.makeText(LoginActivity.this, getString(R.string.password_not_set), Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        } else if (response.equalsIgnoreCase("not match")) {
                            Toast.makeText(LoginActivity.this, getString(R.string.password_not_match), Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        } else {
                            try {
                                // For example, [{"id":"7","nama":"N","foto":"f.jpg"}] saves id 7,
                                // name N, photo f.jpg and the typed username.
                                JSONArray jsonArray = new JSONArray(response);
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                String id = jsonObject.getString("id");
                                String nama = jsonObject.getString("nama");
                                String foto = jsonObject.getString("foto");
                                LocalDataWriter.saveLogin(LoginActivity.this, id, nama, loginUsername, foto);
                                goToMain();
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP errors only close the dialog; no message is shown.
                        progressDialog.dismiss();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("username", loginUsername);
                params.put("password", loginPassword);
                return params;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }

}
