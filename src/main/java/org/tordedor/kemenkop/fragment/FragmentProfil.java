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

import com.b.a.a.n;
import com.b.a.a.o;
import com.b.a.p;
import com.b.a.u;
import com.c.a.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterSettingAccount;
import org.tordedor.kemenkop.helper.LocalDataWriter;
import org.tordedor.kemenkop.helper.SessionManager;
import org.tordedor.kemenkop.model.Pair;

/**
 * Shows the stored name and photo, two account rows, and a logout menu action.
 */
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
     * Read from "myloginapp" in onCreateView. A missing key gives "".
     */
    String photoUrl;
    private String username, name, token;

    /**
     * "Ya" sends the logout request, then clears the local login, then calls finish().
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(m());

        builder.b("Apakah anda akan keluar dari aplikasi?");

        builder.a("Ya", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request takes token and username from this fragment's fields, read in
                // onCreateView. Clearing the stored login afterwards does not change what is
                // posted.
                logoutOnServer();
                LocalDataWriter.clearLogin(m());
                m().finish();
            }
        });

        // The empty handler means "Tidak" changes no state.
        builder.b("Tidak", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alert = builder.b();
        alert.show();
    }

    /**
     * Posts token and username. Both callbacks are empty, so the result is ignored and a failure
     * does not stop the local logout.
     */
    private void logoutOnServer() {
        n request = new n(1, "https://app.example/services/delete_token_kepala.php", new p.b<String>() {
                @Override
                public void a(String response) {

                }
            }, new p.a() {
                @Override
                public void a(u error) {
                }
            }) {
                @Override
                protected Map<String, String> l() {
                    // Values come from the fields, so they are whatever was read in onCreateView.
                    Map<String, String> map = new HashMap<>();
                    map.put("token", token);
                    map.put("username", username);
                    return map;
                }
            };

        o.a(m()).a(request);
    }

    /**
     * Rows appear in this order: name, then password.
     */
    private void loadItems() {
        Pair sa = new Pair(a(R.string.name));
        items.add(sa);

        sa = new Pair(a(R.string.password));
        items.add(sa);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profil, container, false);
        ButterKnife.bind(this, view);

        SharedPreferences prefs = m().getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        name = prefs.getString("nama", "");
        photoUrl = prefs.getString("foto", "");
        username = prefs.getString("username", "");
        // The token comes from SessionManager, not from the "myloginapp" preferences.
        token = SessionManager.getInstance(m().getApplicationContext()).getToken();

        c_2.a(this).a(photoUrl).a(itemImage);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(m());
        recyclerView.setLayoutManager(layoutManager);

        items = new ArrayList<Pair>();
        adapter = new CardAdapterSettingAccount(items, m());
        recyclerView.setAdapter(adapter);

        // Rows are appended after the adapter is attached to the same list.
        loadItems();

        txtPengguna.setText(name);
        toolbar.setTitle("Profil");
        toolbar.a(R.menu.menu_lainnya);
        toolbar.setOnMenuItemClickListener(new  Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_keluar)
                        showLogoutDialog();

                // Returns false for every item, including action_keluar.
                return false;
            }
        });

        return view;
    }
}
