/*
 * Shows the stored name for editing and posts the trimmed new name together with the stored
 * username to a name update service, storing the name locally once a reply arrives. onCreateView
 * must run first: it binds the views and reads the username and current name from the login
 * preferences that saveName relies on.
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
import org.tordedor.kemenkop.helper.LocalDataWriter;

public class FragmentEditName extends Fragment {
    @BindView(R.id.editTextName)
    EditText editTextName;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * username and savedName come from preferences; nameInput holds the last submitted text and is
     * read again by both getParams and the success callback.
     */
    private String savedName, username, nameInput;

    private void saveName() {
        nameInput = editTextName.getText().toString().trim();
        // Input of only spaces trims to empty and is rejected with a toast and no request.
        if (nameInput.equals("")) {
            Toast.makeText(getActivity(), getString(R.string.incomplete), Toast.LENGTH_LONG).show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // The answer may come after the user has left the screen, so it uses the application.
            final Context context = getActivity().getApplicationContext();
            StringRequest request = new StringRequest(Request.Method.POST, "https://pantau.service.example/kemenkop/services/update_nama.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Toast.makeText(context, context.getString(R.string.save_data_succes), Toast.LENGTH_LONG).show();
                            // Any response Volley delivers counts as success; the name is written
                            // locally only here, so a failed request leaves the stored name as it
                            // was.
                            LocalDataWriter.saveGoogleName(context, nameInput);
                            Log.d("UPDATE_NAME", response.toString());
                            progressBar.setVisibility(View.GONE);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Failure is only logged and the progress bar hidden.
                            progressBar.setVisibility(View.GONE);
                            // Error handling
                            Log.d("Eror", "message:"+error.toString());
                        }
                    })
            {
                // Read by Volley when it builds the body, after saveName has returned.
                @Override
                protected Map<String, String> getParams() {
                    // Posting parameters to the update url
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("nama", nameInput);
                    params.put("username", username);
                    return params;
                }
            };
            // Adding request to request queue
            Volley.newRequestQueue(getActivity()).add(request);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ubah_name, container, false);
        ButterKnife.bind(this, rootView);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        username = sharedPreferences.getString("username", "Not Available");
        // A missing entry puts the text "Not Available" in the box.
        savedName = sharedPreferences.getString("nama", "Not Available");
        editTextName.setText(savedName);
        return rootView;
    }
    @OnClick(R.id.buttonSave)
    void saveAction() {
        // Validation and the request happen in saveName.
        saveName();
    }
}
