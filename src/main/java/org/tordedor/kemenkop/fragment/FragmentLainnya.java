/*
 * Builds the "Lainnya" menu. It binds toolbar and recyclerView with ButterKnife, titles the
 * toolbar, and fills a vertical list of six title-only Pair rows handed to CardAdapterMenu.
 */
package org.tordedor.kemenkop.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.tordedor.kemenkop.R;
import org.tordedor.kemenkop.adapter.CardAdapterMenu;
import org.tordedor.kemenkop.model.Pair;

/**
 * The "Lainnya" menu; CardAdapterMenu opens each row by its position: ministry profile, news,
 * announcements, services and the two NIK pages.
 */
public class FragmentLainnya extends Fragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lainnya, container, false);
        // Binding must come before any use of toolbar or recyclerView, which stay null until then.
        ButterKnife.bind(this, view);
        toolbar.setTitle(R.string.lainnya);
        // Row indices run 0 to 5 in this order, and the adapter receives no key but the title.
        // Inserting or reordering a row shifts the position of every row after it, e.g. a new row
        // at index 0 moves the news row from 1 to 2.
        List<Pair> items = new ArrayList<>();
        items.add(new Pair(getString(R.string.tentang_kementerian)));
        items.add(new Pair(getString(R.string.berita_terkini)));
        items.add(new Pair(getString(R.string.pengumuman)));
        items.add(new Pair(getString(R.string.layanan)));
        items.add(new Pair(getString(R.string.nik_koperasi)));
        items.add(new Pair(getString(R.string.cek_nik)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new CardAdapterMenu(items, getActivity()));
        return view;
    }
}
