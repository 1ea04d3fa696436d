/*
 * Shows the logged-in user's profile: the name and photo URL from the "myloginapp" preferences,
 * two setting rows in a list, and a toolbar menu whose logout item opens a confirm dialog.
 * Confirming posts the session token and username to a logout service, clears the local login and
 * finishes the host activity. The token comes from SessionManager and, like the preference values,
 * is read once in onCreateView, and the logout request sends those field values.
 */
package org.tordedor.kemenkop.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterSettingAccount;
import org.tordedor.kemenkop.helper.LocalDataWriter;
import org.tordedor.kemenkop.helper.SessionManager;
import org.tordedor.kemenkop.model.Pair;

public class FragmentProfil extends Fragment
{
    @BindView(R.id.itemImage)
    ImageView itemImage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editTextPengguna)
    TextView txtPengguna;

    private List<Pair> items;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    /**
     * Set in onCreateView; username and token are read later by the getParams of the logout
     * request.
     */
    String photoUrl;
    private String username, name, token;

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage("Apakah anda akan keluar dari aplikasi?");

        builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request is only queued here, and its listeners ignore the outcome, so the
                // activity finishes without waiting for the server.
                logoutOnServer();
                // Clearing the local login does not change the username and token fields already
                // read, and getParams uses those fields when the request is sent.
                LocalDataWriter.clearLogin(getActivity());
                getActivity().finish();
            }
        });

        // No action; the dialog just closes.
        builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The two values go out as POST form parameters through getParams; the reply and any error are
     * ignored.
     */
    private void logoutOnServer() {
        StringRequest request = new StringRequest(Request.Method.POST, "https://app.example/services/delete_token_kepala.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("token", token);
                    map.put("username", username);
                    return map;
                }
            };

        // A new queue is made for each logout.
        Volley.newRequestQueue(getActivity()).add(request);
    }

    /**
     * Adds two rows, the name label then the password label. They are added after the adapter is
     * set but before the list's first layout, so no notify call follows.
     */
    private void loadItems() {
        items.add(new Pair(getString(R.string.name)));

        items.add(new Pair(getString(R.string.password)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profil, container, false);
        ButterKnife.bind(this, view);

        // A missing key gives an empty string, so the name and the photo URL can both be empty.
        SharedPreferences prefs = getActivity().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        name = prefs.getString("nama", "");
        photoUrl = prefs.getString("foto", "");
        username = prefs.getString("username", "");
        token = SessionManager.getInstance(getActivity().getApplicationContext()).getToken();

        Glide.with(this).load(photoUrl).into(itemImage);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        items = new ArrayList<Pair>();
        adapter = new CardAdapterSettingAccount(items, getActivity());
        recyclerView.setAdapter(adapter);

        loadItems();

        txtPengguna.setText(name);
        toolbar.setTitle("Profil");
        toolbar.inflateMenu(R.menu.menu_lainnya);
        toolbar.setOnMenuItemClickListener(new  Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the logout item does anything.
                if (item.getItemId() == R.id.action_keluar)
                        showLogoutDialog();

                // Returns false for every item, the logout item included, so the click is reported
                // as not handled.
                return false;
            }
        });

        return view;
    }
}
