/*
 * Creates a Firebase email and password account from two text fields. signUp trims the inputs and
 * rejects empty ones with a toast. Otherwise it calls createUserWithEmailAndPassword, whose
 * completion listener logs the new user's details on success or shows a failure toast. onResume
 * reads the "loggedin" flag from the "myloginapp" preferences and opens MainActivity when it is
 * true. onPause finishes the activity, so leaving the screen ends it.
 */
package org.tordedor.kemenkop.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import org.tordedor.kemenkop.R;

public class SignUpActivity extends Activity {
    @BindView(R.id.itemLogin)
    TextView itemLogin;
    @BindView(R.id.editTextEmailLogin)
    EditText editTextUsername;
    @BindView(R.id.editTextPasswordLogin)
    EditText editTextPassword;
    @BindView(R.id.buttonLogin)
    Button buttonLogin;
    @BindView(R.id.itemImage)
    ImageView itemImage;


    private String savedUsername;
    private String username;
    private String password;
    private FirebaseAuth firebaseAuth;
    /**
     * Read again from preferences on every onResume.
     */
    private boolean loggedIn = false;
    ProgressDialog progressDialog = null;

    /**
     * Sends "from" as "login" and savedUsername as "username" to MainActivity.
     */
    private void openMainActivity(){
        Intent i = new Intent(this,MainActivity.class);
        i.putExtra("from","login");
        i.putExtra("username",savedUsername);
        startActivity(i);
    }

    // Creates an account from the entered email and password
    @OnClick(R.id.buttonLogin)
    void signUp(){
        // Trimming makes input made only of spaces count as empty in the check below, for example
        // "   " becomes "".
        username = editTextUsername.getText().toString().trim();
        password = editTextPassword.getText().toString().trim();
        // The account service refuses empty values by throwing, so they get a message instead.
        if (username.equals("") || password.equals("")) {
            Toast.makeText(this, R.string.incomplete, Toast.LENGTH_SHORT).show();
            return;
        }

        // The listener is tied to this activity, so Firebase removes it when the activity stops,
        // and a result arriving after that is not delivered.
        firebaseAuth.createUserWithEmailAndPassword(username, password)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Success: log the current user's information
                            Log.d("creatnewuser", "createUserWithEmail:success");
                            // Creating an account also signs it in, so the current user here is
                            // the account just created.
                            FirebaseUser user = firebaseAuth.getCurrentUser();
                            logUserInfo(user);
                        } else {
                            // If it fails, display a message to the user.
                            Log.w("creatnewuser", "createUserWithEmail:failure", task.getException());
                            Toast.makeText(SignUpActivity.this, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Opening LoginActivity pauses this screen, and onPause then finishes it, so back from login
     * does not return here.
     */
    @OnClick(R.id.itemLogin)
    void openLogin(){
        startActivity(new Intent(this, LoginActivity.class));
    }


    /**
     * Does nothing for a null user; otherwise writes the display name, email and uid to the debug
     * log.
     */
    private void logUserInfo(FirebaseUser user) {
        if (user != null) {
            String name = user.getDisplayName();
            String email = user.getEmail();
            String uid = user.getUid();

            Log.d("creatnewuser", "nama : " + name + "\nemail : " + email + "\nuid : " + uid + "\n");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_email);
        ButterKnife.bind(this);

        firebaseAuth = FirebaseAuth.getInstance();

        Glide.with(this).load(R.drawable.icon_utama).into(itemImage);


        // Fullscreen hides the status bar on this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    @Override
    protected void onPause() {
        // Finishing on every pause keeps this screen out of the back stack.
        super.onPause();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MainActivity.MODE_PRIVATE is Context.MODE_PRIVATE reached through a subclass; the file
        // is the same one MainActivity reads the username from.
        SharedPreferences pref = getSharedPreferences("myloginapp", MainActivity.MODE_PRIVATE);
        loggedIn = pref.getBoolean("loggedin", false);
        // The check runs on every resume, so a stored login skips this screen whenever it comes to
        // the front.
        if (loggedIn){
            openMainActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Check auth on Activity start
        firebaseAuth.getCurrentUser();
    }

}
