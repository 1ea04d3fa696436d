/*
 * Builds a menu of three entries and shows it in a vertical RecyclerView; each entry pairs a
 * localized title with a web address. onCreateView inflates the shared sub-menu layout and binds
 * the list view. It then reads login details from preferences and the session token, sets a linear
 * layout manager and attaches the adapter. Only after that does addMenuItems fill the list.
 */
package org.tordedor.kemenkop.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterMenuDataInformasi;
import org.tordedor.kemenkop.model.Pair;
import org.tordedor.kemenkop.helper.SessionManager;

public class FragmentLainnyaDataInformasi extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    private List<Pair> items;

    private String name, sessionToken, username;
    String photo;

    public FragmentLainnyaDataInformasi() {}

    /**
     * Appends three title and address pairs in a fixed order. getString needs the fragment to be
     * attached, so this runs from onCreateView.
     */
    private void addMenuItems(){
        /**
         * Menu item
         * */
        items.add(new Pair(getString(R.string.kepegawaian),"https://www.ministry.example/kepegawaian"));
        items.add(new Pair(getString(R.string.kegiatan), "https://www.ministry.example/kegiatan"));
        items.add(new Pair(getString(R.string.pengadaan), "https://www.ministry.example/pengadaan-barang-dan-jasa"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lainnya_sub, container, false);
        ButterKnife.bind(this, view);
        // Mode 0 is the private mode, so only this app reads the "myloginapp" store. Each missing
        // key falls back to an empty string.
        SharedPreferences pref = getActivity().getSharedPreferences("myloginapp", 0);
        name = pref.getString("nama", "");
        photo = pref.getString("foto", "");
        username = pref.getString("username", "");
        sessionToken = SessionManager.getInstance(getActivity().getApplicationContext()).getToken();

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The list is handed to the adapter while still empty. addMenuItems fills it afterwards,
        // so the adapter holds the same list object the entries are added to.
        items = new ArrayList<>();
        adapter = new CardAdapterMenuDataInformasi(items, getActivity());
        recyclerView.setAdapter(adapter);

        addMenuItems();

        return view;
    }

}
