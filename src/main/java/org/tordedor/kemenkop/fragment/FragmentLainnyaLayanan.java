/*
 * Shows a menu of fourteen service entries in a vertical RecyclerView; each entry is built from a
 * localized title alone, with no address. onCreateView inflates the shared sub-menu layout and
 * binds the list view. It reads the login name, photo, username and session token, sets a linear
 * layout manager and attaches the adapter, and only then fills the list.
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
import org.tordedor.kemenkop.adapter.CardAdapterMenuLayanan;
import org.tordedor.kemenkop.model.Pair;
import org.tordedor.kemenkop.helper.SessionManager;

public class FragmentLainnyaLayanan extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    private List<Pair> items;

    private String name, sessionToken, username;
    String photo;

    public FragmentLainnyaLayanan() {}

    /**
     * Adds fourteen single-title pairs. The order of these calls is the order of the list given to
     * the adapter.
     */
    private void addMenuItems(){
        items.add(new Pair(getString(R.string.pejabat)));
        items.add(new Pair(getString(R.string.lpse)));
        items.add(new Pair(getString(R.string.rencana)));
        items.add(new Pair(getString(R.string.odsk)));
        items.add(new Pair(getString(R.string.odsu)));
        items.add(new Pair(getString(R.string.sismin)));
        items.add(new Pair(getString(R.string.pemula)));
        items.add(new Pair(getString(R.string.izin)));
        items.add(new Pair(getString(R.string.hakcipta)));
        items.add(new Pair(getString(R.string.ukmd)));
        items.add(new Pair(getString(R.string.satgas)));
        items.add(new Pair(getString(R.string.pengaduan)));
        items.add(new Pair(getString(R.string.seleksi)));
        items.add(new Pair(getString(R.string.monev)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lainnya_sub, container, false);
        ButterKnife.bind(this, view);
        SharedPreferences pref = getActivity().getSharedPreferences("myloginapp", 0);
        name = pref.getString("nama", "");
        photo = pref.getString("foto", "");
        username = pref.getString("username", "");
        // The token comes from the application-wide session helper rather than from the
        // preferences read above.
        sessionToken = SessionManager.getInstance(getActivity().getApplicationContext()).getToken();

        // A fixed size lets the RecyclerView skip re-measuring itself when item contents change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The empty list is created before the adapter, so the adapter holds the same list that
        // addMenuItems fills below.
        items = new ArrayList<>();
        adapter = new CardAdapterMenuLayanan(items, getActivity());
        recyclerView.setAdapter(adapter);

        addMenuItems();

        return view;
    }
}
