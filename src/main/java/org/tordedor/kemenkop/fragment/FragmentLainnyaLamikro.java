/*
 * Inflates fragment_lainnya_sub, whose root view is the RecyclerView. It shows two rows, each a
 * title with its address, for the Lamikro page and its guide, through CardAdapterMenuLamikro in a
 * vertical list.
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
import org.tordedor.kemenkop.adapter.CardAdapterMenuLamikro;
import org.tordedor.kemenkop.model.Pair;

/**
 * Menu of Lamikro (micro-business bookkeeping) links of the ministry's site, each a title with its address.
 */
public class FragmentLainnyaLamikro extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast holds only while the layout's root is a RecyclerView; wrapping it in another
        // view would throw ClassCastException here.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_lainnya_sub, container, false);
        // The addresses are fixed strings and only the titles come from resources, so the titles
        // follow the device language while the links do not.
        List<Pair> items = new ArrayList<>();
        items.add(new Pair(getString(R.string.lamikro), "https://www.ministry.example/lamikro"));
        items.add(new Pair(getString(R.string.panduan_lamikro), "https://www.ministry.example/lamikro/panduan"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new CardAdapterMenuLamikro(items, getActivity()));
        return recyclerView;
    }
}
