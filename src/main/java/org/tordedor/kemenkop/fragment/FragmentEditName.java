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
import org.tordedor.kemenkop.util.LocalDataWriter;

public class FragmentEditName extends g {
    @BindView
    EditText editTextName;
    @BindView
    Button buttonSave;
    @BindView
    ProgressBar progressBar;
    private String savedName, username, nameInput;

    private void saveName() {
        nameInput = editTextName.getText().toString().trim();
        if (nameInput.equals("")) {
            Toast.makeText(m(), a(R.string.incomplete), Toast.LENGTH_LONG).show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
            n StringRequest = new n(1, "http://pantau.service.example/kemenkop/services/update_nama.php",
                    new p.b<String>() {
                        @Override
                        public void a(String response) {
                            Toast.makeText(m(), FragmentEditName.this.a(R.string.save_data_succes), Toast.LENGTH_LONG).show();
                            LocalDataWriter.saveName(m(), nameInput);
                            Log.d("UPDATE_NAME", response.toString());
                            progressBar.setVisibility(View.GONE);
                        }
                    },
                    new p.a() {
                        @Override
                        public void a(u error) {
                            progressBar.setVisibility(View.GONE);
                            // Error handling
                            Log.d("Eror", "message:"+error.toString());
                        }
                    })
            {
                @Override
                protected Map<String, String> l() {
                    // Posting parameters to the update url
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("nama", nameInput);
                    params.put("username", username);
                    return params;
                }
            };
            // Adding request to request queue
            o.a(m()).a(StringRequest);
        }
    }
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ubah_name, container, false);
        ButterKnife.a(this, rootView);
        SharedPreferences sharedPreferences = m().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        username = sharedPreferences.getString("username", "Not Available");
        savedName = sharedPreferences.getString("nama", "Not Available");
        editTextName.setText(savedName);
        return rootView;
    }
    @OnClick
    void saveAction() {
        saveName();
    }
}
