/*
 * Inflates fragment_lainnya_sub, whose root view is the RecyclerView, and fills it with three Pair
 * rows, each a title with its address, for CardAdapterMenuBerita in a vertical list.
 */
package org.tordedor.kemenkop.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterMenuBerita;
import org.tordedor.kemenkop.model.Pair;

/**
 * Menu of news links of the ministry's site, each a title with its address.
 */
public class FragmentLainnyaBerita extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast holds only while the layout's root is a RecyclerView; wrapping it in another
        // view would throw ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_lainnya_sub, container, false);
        // The addresses are fixed here, while the titles come from string resources, so a change
        // of device language alters only the titles.
        List<Pair> items = new ArrayList<>();
        items.add(new Pair(getString(R.string.berita_terkini), "https://www.ministry.example/berita"));
        items.add(new Pair(getString(R.string.siaran_pers), "https://www.ministry.example/siaran-pers"));
        items.add(new Pair(getString(R.string.artikel), "https://www.ministry.example/artikel"));
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new CardAdapterMenuBerita(items, getActivity()));
        return recyclerView;
    }
}
