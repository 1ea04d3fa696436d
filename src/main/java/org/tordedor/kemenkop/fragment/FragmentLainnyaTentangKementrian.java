/*
 * Builds the about-the-ministry menu of five entries; each pairs a localized title with either
 * text stored in preferences or a fixed image address. onCreateView first reads the history,
 * minister profile, minister photo and vision text from the "myloginapp" preferences. It then sets
 * up the vertical list and adapter. Last, it calls addMenuItems, which depends on those fields
 * already being loaded.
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
import org.tordedor.kemenkop.adapter.CardAdapterMenuTentang;
import org.tordedor.kemenkop.model.Pair;
import org.tordedor.kemenkop.helper.SessionManager;

public class FragmentLainnyaTentangKementrian extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    private List<Pair> items;

    private String name, sessionToken, username;

    private String about, history, tasks, regulation, ministerProfile, visionMission;
    String ministerPhoto;

    public FragmentLainnyaTentangKementrian() {}

    private void addMenuItems(){
        // Slots 0, 2, 3 and 4 copy preference values, and slot 1 is a fixed address for the
        // organisation chart image. A key absent from preferences gives an empty string, not null.
        String[] value = new String[5];
        value[0] = history;
        value[1] = "http://203.0.113.10/icon/struktur_organisasi.jpg";
        value[2] = ministerProfile;
        value[3] = ministerPhoto;
        value[4] = visionMission;
        /**
         * Menu item
         * */
        items.add(new Pair(getString(R.string.sejarah) , value[0]));
        items.add(new Pair(getString(R.string.struktur), value[1]));
        items.add(new Pair(getString(R.string.profil),value[2]));
        items.add(new Pair(getString(R.string.daftar_menteri),value[3]));
        items.add(new Pair(getString(R.string.visi_misi),value[4]));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lainnya_sub, container, false);
        ButterKnife.bind(this, view);
        SharedPreferences pref = getActivity().getSharedPreferences("myloginapp", 0);
        name = pref.getString("nama", "");
        // The minister list entry carries this photo value as its content.
        ministerPhoto = pref.getString("foto_daftar_menteri", "");
        username = pref.getString("username", "");
        sessionToken = SessionManager.getInstance(getActivity().getApplicationContext()).getToken();

        // These fields must be read before addMenuItems runs. If it ran earlier, its pairs would
        // carry null, because the fields start unset.
        about = pref.getString("tentang", "");
        history = pref.getString("sejarah", "");
        tasks = pref.getString("tugas", "");
        regulation = pref.getString("regulasi", "");
        ministerProfile = pref.getString("profil_menteri", "");
        visionMission = pref.getString("visi_misi", "");

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        items = new ArrayList<>();
        adapter = new CardAdapterMenuTentang(items, getActivity());
        recyclerView.setAdapter(adapter);

        addMenuItems();

        return view;
    }

}
