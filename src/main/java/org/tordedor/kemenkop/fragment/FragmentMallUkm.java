/*
 * Lists province records from the local database as a vertical menu, and shows an extra header row
 * that opens a web text screen. onCreateView inflates the general list layout and reads login
 * details and the session token. It loads the provinces through loadLocations, then hands that
 * list to the adapter, so loading must happen before the adapter is built.
 */
package org.tordedor.kemenkop.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.activity.WebViewText;
import org.tordedor.kemenkop.adapter.CardAdapterMenuMallUKM;
import org.tordedor.kemenkop.database.DatabaseHelper;
import org.tordedor.kemenkop.model.Koperasi;
import org.tordedor.kemenkop.helper.SessionManager;

public class FragmentMallUkm extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_tentang)
    LinearLayout layout_tentang;
    @BindView(R.id.layout_line)
    LinearLayout layout_line;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    private String name, sessionToken, username;

    /**
     * The database helper is created on each view creation and is used only for the province
     * query.
     */
    private DatabaseHelper locationStore;
    private List<Koperasi> locations;
    /**
     * Holds the number of loaded provinces. It starts at zero and is refreshed on each
     * loadLocations call.
     */
    int locationCount = 0;

    public FragmentMallUkm() {
    }

    /**
     * Replaces the list with a fresh query result and logs its size under the tag DataLokasi.
     */
    private void loadLocations() {
        locations = locationStore.getProvinces();
        Log.d("DataLokasi","" + locations.size());
        locationCount = locations.size();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lainnya, container, false);
        ButterKnife.bind(this, view);
        SharedPreferences pref = getActivity().getSharedPreferences("myloginapp", 0);
        name = pref.getString("nama", "");
        username = pref.getString("username", "");
        sessionToken = SessionManager.getInstance(getActivity().getApplicationContext()).getToken();

        locationStore = new DatabaseHelper(getActivity());
        loadLocations();

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new CardAdapterMenuMallUKM(locations, getActivity());
        recyclerView.setAdapter(adapter);

        // The header row and its divider are made visible here, so this screen shows them whatever
        // their state in the layout file.
        layout_tentang.setVisibility(View.VISIBLE);
        layout_line.setVisibility(View.VISIBLE);

        return view;
    }

    @OnClick(R.id.layout_tentang)
    void openTentang() {
        startActivity(new Intent(getActivity(),WebViewText.class));
    }

}
