/*
 * Collects the old password, a new one and its confirmation, checks them in order, and posts the
 * username with the old and new password to a password update service. The checks stop at the
 * first failure: a new password under six characters marks its box, then an empty new or
 * confirmation box shows a toast, then a mismatch shows another. The server's reply text is shown
 * to the user as it is, and nothing is stored on the device.
 */
package org.tordedor.kemenkop.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

import org.tordedor.kemenkop.R;

public class FragmentEditPassword extends Fragment {
    @BindView(R.id.editTextPassBaru)
    EditText editTextPassBaru, editTextPassLama, editTextKonfirmPass;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * username is read once in onCreateView; the three passwords are refreshed on each save and
     * read again by getParams.
     */
    String oldPassword, newPassword, confirmPassword, username;
    private void savePassword() {
        oldPassword = editTextPassLama.getText().toString().trim();
        newPassword = editTextPassBaru.getText().toString().trim();
        confirmPassword = editTextKonfirmPass.getText().toString().trim();
        // Example: "abc12" has length 5, so the error is set on the new password box, focus moves
        // there and no request is made.
        if (newPassword.length() < 6) {
            editTextPassBaru.setError(getString(R.string.min_password));
            editTextPassBaru.requestFocus();
        } else if (newPassword.equals("") || confirmPassword.equals("")) {
            Toast.makeText(getActivity(), getString(R.string.incomplete), Toast.LENGTH_LONG).show();
        } else if (!newPassword.equals(confirmPassword)) {
            Toast.makeText(getActivity(), getString(R.string.password_not_match), Toast.LENGTH_LONG).show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // The answer may come after the user has left the screen, so it uses the application.
            final Context context = getActivity().getApplicationContext();
            StringRequest request = new StringRequest(Request.Method.POST, "https://pantau.service.example/kemenkop/services/update_password_kepala.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The response body becomes the toast text, whatever the server sent.
                            Toast.makeText(context, response.toString(), Toast.LENGTH_LONG).show();
                            Log.d("EDIT_PASS", response.toString());
                            progressBar.setVisibility(View.GONE);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.d("Eror", "message:"+error.toString());
                            progressBar.setVisibility(View.GONE);
                        }
                    })
            {
                @Override
                protected Map<String, String> getParams() {
                    // Posting parameters to the update url
                    Map<String, String> params = new HashMap<String, String>();
                    // The confirmation is checked only on the device and is not sent.
                    params.put("username", username);
                    params.put("oldpassword", oldPassword);
                    params.put("newpassword", newPassword);
                    return params;
                }
            };
            // Adding request to request queue
            Volley.newRequestQueue(getActivity()).add(request);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ubah_password, container, false);
        ButterKnife.bind(this, rootView);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        // A missing entry makes the text "Not Available" the username that is sent.
        username = sharedPreferences.getString("username", "Not Available");
        return rootView;
    }
    @OnClick(R.id.buttonSave)
    void saveAction() {
        savePassword();
    }

}
