package org.tordedor.kemenkop.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.g;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b.a.a.n;
import com.b.a.a.o;
import com.b.a.p;
import com.b.a.u;

import java.util.HashMap;
import java.util.Map;

import org.tordedor.kemenkop.R;

public class FragmentEditPassword extends g {
    @BindView
    EditText editTextPassBaru, editTextPassLama, editTextKonfirmPass;
    @BindView
    Button buttonSave;
    @BindView
    ProgressBar progressBar;
    String oldPassword, newPassword, confirmPassword, username;
    private void savePassword() {
        oldPassword = editTextPassLama.getText().toString().trim();
        newPassword = editTextPassBaru.getText().toString().trim();
        confirmPassword = editTextKonfirmPass.getText().toString().trim();
        if (newPassword.length() < 6) {
            editTextPassBaru.setError(a(R.string.min_password));
            editTextPassBaru.requestFocus();
        } else if (newPassword.equals("") || confirmPassword.equals("")) {
            Toast.makeText(m(), a(R.string.incomplete), Toast.LENGTH_LONG).show();
        } else if (!newPassword.equals(confirmPassword)) {
            Toast.makeText(m(), a(R.string.password_not_match), Toast.LENGTH_LONG).show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            n StringRequest = new n(1, "https://pantau.service.example/kemenkop/services/update_password_kepala.php",
                    new p.b<String>() {
                        @Override
                        public void a(String response) {
                            Toast.makeText(m(), response.toString(), Toast.LENGTH_LONG).show();
                            Log.d("EDIT_PASS", response.toString());
                            progressBar.setVisibility(View.GONE);
                        }
                    },
                    new p.a() {
                        @Override
                        public void a(u error) {
                            Log.d("Eror", "message:"+error.toString());
                            progressBar.setVisibility(View.GONE);
                        }
                    })
            {
                @Override
                protected Map<String, String> l() {
                    // Posting parameters to the update url
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("username", username);
                    params.put("oldpassword", oldPassword);
                    params.put("newpassword", newPassword);
                    return params;
                }
            };
            // Adding request to request queue
            o.a(m()).a(StringRequest);
        }
    }
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ubah_password, container, false);
        ButterKnife.a(this, rootView);
        SharedPreferences sharedPreferences = m().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        username = sharedPreferences.getString("username", "Not Available");
        return rootView;
    }
    @OnClick
    void saveAction() {
        savePassword();
    }

}
